/*
 * Renders one contract result as a compact row inflated from view_score_contract. Each setResult
 * call first hides every part, then shows only what the result needs: a pass label alone, or a
 * level number with a strain icon, an optional double marker and a side code, plus a trailing
 * comma when more items follow.
 */
package com.brilaro.presenter.common.widjets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.brilaro.domain.entities.hand.Dbl
import com.brilaro.domain.entities.hand.Result
import com.brilaro.domain.entities.hand.Side
import com.brilaro.domain.entities.hand.StrainType
import com.brilaro.presenter.common.widjets.game.CardSymbolView
import com.brilaro.presenter.common.widjets.typeFace.TextViewTypeFace
import com.brilaro.ubid.R

class ScoreContractView: ConstraintLayout {
    constructor(context: Context): super(context) {
        initUi()
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        initUi()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        initUi()
    }

    /**
     * Adds a right padding of 5 dp converted to pixels and truncated, e.g. density 1.5 gives 7.5,
     * stored as 7 px.
     */
    private fun initUi() {
        View.inflate(context, R.layout.view_score_contract, this)
        setPadding(0, 0, (5 * context.resources.displayMetrics.density).toInt() ,0)
    }

    /**
     * Hiding every part first means a repeated call, for example on rebinding, never leaves parts
     * of an earlier result visible. isLastItem defaults to true, so the comma stays hidden unless
     * the caller says more items follow.
     */
    fun setResult(result: Result, isLastItem: Boolean = true) {
        findViewById<CardSymbolView>(R.id.vsc_csv_icon).visibility = View.GONE
        findViewById<TextViewTypeFace>(R.id.vsc_tv_text).visibility = View.GONE
        findViewById<TextViewTypeFace>(R.id.vsc_tv_dbl).visibility = View.GONE
        findViewById<TextViewTypeFace>(R.id.vsc_tv_side).visibility = View.GONE
        findViewById<TextViewTypeFace>(R.id.vsc_tv_comma).visibility = if (!isLastItem) View.VISIBLE else View.GONE

        // A pass shows only the pass text; the comma state set above still applies.
        if(result.detail.isPass) {
            findViewById<TextViewTypeFace>(R.id.vsc_tv_text).visibility = View.VISIBLE
            findViewById<TextViewTypeFace>(R.id.vsc_tv_text).setText(R.string.txt_pass)
            return
        }

        setStrainAndLevel(result.detail.strainType, result.detail.level)
        setDbl(result.detail.dbl)

        // The side code is shown for every side except WEST_EAST.
        if(result.detail.side != Side.WEST_EAST) {
            findViewById<TextViewTypeFace>(R.id.vsc_tv_side).visibility = View.VISIBLE
            findViewById<TextViewTypeFace>(R.id.vsc_tv_side).text = result.detail.side.smallCode
        }

    }

    /**
     * Shows the X or XX marker for DBL or RDBL and returns whether anything was shown; NONE leaves
     * the marker hidden.
     */
    private fun setDbl(dbl: Dbl): Boolean {

        when(dbl) {
            Dbl.DBL -> {
                findViewById<TextViewTypeFace>(R.id.vsc_tv_dbl).visibility = View.VISIBLE
                findViewById<TextViewTypeFace>(R.id.vsc_tv_dbl).setText(R.string.txt_bk_dbl_x)
                return true
            }
            Dbl.RDBL -> {
                findViewById<TextViewTypeFace>(R.id.vsc_tv_dbl).visibility = View.VISIBLE
                findViewById<TextViewTypeFace>(R.id.vsc_tv_dbl).setText(R.string.txt_bk_rdbl_xx)
                return true
            }
            Dbl.NONE -> {
                return false
            }
        }
    }

    private fun setStrainAndLevel(strainType: StrainType, level: Int) {
        // Needs both a positive level and a strain other than NONE; level 3 with NONE, or level 0
        // with any strain, leaves text and icon hidden.
        if(level > 0 && strainType != StrainType.NONE) {
            findViewById<TextViewTypeFace>(R.id.vsc_tv_text).visibility = View.VISIBLE
            findViewById<CardSymbolView>(R.id.vsc_csv_icon).visibility = View.VISIBLE
            findViewById<TextViewTypeFace>(R.id.vsc_tv_text).text = level.toString()
            findViewById<CardSymbolView>(R.id.vsc_csv_icon).setIcon(strainType)
        }
    }
}
