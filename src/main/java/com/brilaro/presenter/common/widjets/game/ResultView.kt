/*
 * A horizontal compound view that inflates view_game_result and shows a contract as level, strain
 * symbol, double marker and declarer side, each in its own child. setContract fills all four
 * children from contract.detail and looks each one up by id on every call, so the inflated layout
 * must contain all of those ids.
 */
package com.brilaro.presenter.common.widjets.game

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.LinearLayoutCompat

import com.brilaro.domain.entities.hand.Contract
import com.brilaro.domain.entities.hand.Dbl
import com.brilaro.domain.entities.hand.Side
import com.brilaro.presenter.common.widjets.typeFace.TextViewTypeFace
import com.brilaro.ubid.R

class ResultView : LinearLayoutCompat {
    constructor(ctx: Context) : super(ctx) {
        initUi()
    }

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        initUi()
    }

    constructor(ctx: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        ctx,
        attrs,
        defStyleAttr
    ) {
        initUi()
    }

    private fun initUi() {
        inflate(context, R.layout.view_game_result, this)
        orientation = HORIZONTAL
    }

    fun setContract(contract: Contract) {
        setValue(contract)
        findViewById<CardSymbolView>(R.id.vgr_csv_symbol).setIcon(contract.detail.strainType)
        setDbl(contract.detail.dbl)
        setSide(contract.detail.side)
    }

    private fun setValue(contract: Contract) {
        // A level of 0 shows the pass string instead of the number 0.
        if (contract.detail.level == 0) {
            findViewById<TextViewTypeFace>(R.id.vgr_tv_bid_value).setText(R.string.txt_pass)
        } else {

            findViewById<TextViewTypeFace>(R.id.vgr_tv_bid_value).text = contract.detail.level.toString()
        }
    }

    private fun setDbl(dbl: Dbl) {
        // Only DBL and RDBL produce text. Any other value sets the field to empty, so a reused
        // view drops an earlier marker.
        val text=when(dbl){
            Dbl.DBL->context.resources.getString(R.string.txt_double)
            Dbl.RDBL->context.resources.getString(R.string.txt_redouble)
            else-> ""

        }
        findViewById<TextViewTypeFace>(R.id.vgr_tv_dbl).text = text
    }

    private fun setSide(side: Side) {
        // Partnership sides and NONE show nothing. A single seat shows its smallCode with a
        // leading space, which separates it from the double marker before it.
        val t=when (side){
            Side.WEST_EAST, Side.NORTH_SOUTH, Side.NONE -> ""
            else -> " ${side.smallCode}"
        }


        findViewById<TextViewTypeFace>(R.id.vgr_tv_side).text=t
    }
}
