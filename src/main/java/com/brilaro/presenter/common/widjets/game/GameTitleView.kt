/*
 * A text view that builds one-line game headings from either a GameItem or a GameDetails and
 * assigns them to its own text, so whichever setter runs last wins. Three private lookups turn
 * scoring, dealer side and vulnerability into fixed English strings, and each returns an empty
 * string for any value it does not list. The GameDetails variants also force the view visible.
 */
package com.brilaro.presenter.common.widjets.game

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.StringRes

import com.brilaro.domain.entities.BiddingSystemType
import com.brilaro.domain.entities.GameDetails
import com.brilaro.domain.entities.TurnType
import com.brilaro.domain.entities.hand.GameItem
import com.brilaro.domain.entities.hand.Scoring
import com.brilaro.domain.entities.hand.Side
import com.brilaro.domain.entities.hand.Vulnerability
import com.brilaro.presenter.common.widjets.typeFace.TextViewTypeFace
import com.brilaro.ubid.R

@SuppressLint("AppCompatCustomView")
class GameTitleView : TextViewTypeFace {

    constructor(ctx: Context) : super(ctx)
    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs)

    fun setTitle(gameItem: GameItem) {
        val bidSystemName = BiddingSystemType.getBiddingSystemTypeName(gameItem.biddingSystemType)
        // Finished items show the deal set, its copy, the theme and the bidding system name. Every
        // other item shows scoring, dealer and vulnerability. For example, bidBoard 3 with IMPS,
        // NORTH and NS gives "#3: IMPs, North/NS".
        val title = if (gameItem.type == TurnType.FINISHED) {
            "#${gameItem.bidBoard}: ${gameItem.dealSet}, -${gameItem.dealSetCopy}. -${gameItem.theme} - $bidSystemName"
        } else {
            "#${gameItem.bidBoard}: ${this.getScoring(gameItem.scoring)}, ${this.getDealerSide(gameItem.dealerSide)}${
                this.getVulnerability(gameItem.vulnerability)
            }"
        }
        text = title

    }

    fun setHandListTitle(gameItem: GameItem) {
        // Unlike setTitle, an empty dealSet or dealSetCopy also drops its separator, and the
        // bidding system name is left out. A finished item with both fields empty reads "#5:
        // theme" rather than "#5: , -. theme".
        val dealSet = if (gameItem.dealSet.isEmpty())"" else "${gameItem.dealSet}, "
        val dealSetCopy = if (gameItem.dealSetCopy.isEmpty()) "" else "-${gameItem.dealSetCopy}. "
        val title = if (gameItem.type == TurnType.FINISHED) {
            "#${gameItem.bidBoard}: $dealSet$dealSetCopy${gameItem.theme}"
        } else {
            "#${gameItem.bidBoard}: ${this.getScoring(gameItem.scoring)}, ${this.getDealerSide(gameItem.dealerSide)}${
                this.getVulnerability(gameItem.vulnerability)
            }"
        }
        text = title

    }

    /**
     * Each result starts with a slash so it can be appended straight after the dealer name. An
     * unlisted vulnerability leaves only the dealer, as in "North".
     */
    private fun getVulnerability(vulnerability: Vulnerability): String {
        return when (vulnerability) {
            Vulnerability.NS -> "/NS"
            Vulnerability.ALL -> "/All"
            Vulnerability.EW -> "/EW"
            else -> ""
        }
    }

    private fun getScoring(scoring: Scoring): String {
        return when (scoring) {
            Scoring.MATCHPOINTS -> "Match points"
            Scoring.IMPS -> "IMPs"
            else -> ""
        }
    }

    private fun getDealerSide(side: Side): String {
        return when (side) {
            Side.NORTH -> "North"
            Side.SOUTH -> "South"
            Side.EAST -> "East"
            Side.WEST -> "West"
            Side.NORTH_SOUTH -> "North-South"
            Side.WEST_EAST -> "West-East"
            else -> ""
        }
    }
    fun setTitle(game: GameDetails, @StringRes titleRes: Int = R.string.title_my_hands) {
        visibility = View.VISIBLE
        // The id "-1" shows the given string resource, which defaults to title_my_hands, in place
        // of a composed title. Otherwise gameId "12" with MATCHPOINTS, WEST and ALL gives "12.
        // Match points, West/All".
        if(game.gameId=="-1"){
            setText(titleRes)
            return
        }
        val text = "${game.gameId}. ${this.getScoring(game.scoring)}, ${this.getDealerSide(game.dealerSide)}${
            this.getVulnerability(
                game.vulnerability
            )
        }"
        this.text = text
    }

    fun setSubTitle(game: GameDetails) {
        visibility = View.VISIBLE

        // Unlike the item titles, this uses bidBoardId and theme only, for example "#7: theme".
        val text = "#${game.bidBoardId}: ${game.theme}"
        this.text = text
    }
}
