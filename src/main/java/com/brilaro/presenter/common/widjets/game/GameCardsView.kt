/*
 * Shows a hand as four suit rows in an inflated layout. The init block inflates the layout and
 * passes null to each row's setText. setCardFormat later refills the rows from a list of Cards,
 * and it resets all four rows first, so a suit missing from the new list keeps nothing from the
 * previous hand.
 */
package com.brilaro.presenter.common.widjets.game

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.brilaro.domain.entities.hand.Cards
import com.brilaro.domain.entities.hand.StrainType
import com.brilaro.ubid.R
import kotlinx.android.synthetic.main.view_game_cards.view.*

class GameCardsView : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(
        context: Context, attrs: AttributeSet, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    private fun initUi() {
        inflate(context, R.layout.view_game_cards, this)

        vgcs_gcv_spades.setText(null)
        vgcs_gcv_diamonds.setText(null)
        vgcs_gcv_hearts.setText(null)
        vgcs_gcv_clubs.setText(null)
    }

    init {
        initUi()
    }

    fun setCardFormat(cards: List<Cards>) {
        vgcs_gcv_spades.setText(null)
        vgcs_gcv_diamonds.setText(null)
        vgcs_gcv_hearts.setText(null)
        vgcs_gcv_clubs.setText(null)

        // Each entry goes to the row for its StrainType, and any other type is skipped. If two
        // entries share a suit, the later one overwrites the earlier.
        cards.forEach { handCards ->
            when (handCards.type) {
                StrainType.SPADES -> vgcs_gcv_spades.setText(handCards)
                StrainType.DIAMONDS -> vgcs_gcv_diamonds.setText(handCards)
                StrainType.HEARTS -> vgcs_gcv_hearts.setText(handCards)
                StrainType.CLUBS -> vgcs_gcv_clubs.setText(handCards)
                else -> {}
            }
        }
    }
}
