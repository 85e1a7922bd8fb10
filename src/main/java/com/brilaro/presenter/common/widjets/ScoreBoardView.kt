/*
 * Displays a score board. Three ResultStarsView rows show the counts for three-, two- and one-star
 * results. Three containers list each individual result as a ScoreContractView, grouped by its
 * score. setResults is the entry point and can be called again with new data, because the
 * containers are cleared before being refilled.
 */
package com.brilaro.presenter.common.widjets

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.brilaro.domain.entities.ResultScore
import com.brilaro.domain.entities.ScoreBoard
import com.brilaro.domain.entities.hand.Result
import com.brilaro.ubid.R
import kotlinx.android.synthetic.main.view_score_board.view.*

class ScoreBoardView : ConstraintLayout {

    constructor(context: Context) : super(context) {
        initUi()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initUi()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        initUi()
    }

    private fun initUi() {
        inflate(context, R.layout.view_score_board, this)
    }

    // Each row receives its count from the board, and ResultStarsView turns it into zero to three
    // filled stars.
    fun setResults(scoreBoard: ScoreBoard) {
        vfgi_rb_three_stars.setNumFullStars(scoreBoard.resultThreeStars)
        vfgi_rb_two_stars.setNumFullStars(scoreBoard.resultTwoStars)
        vfgi_rb_one_stars.setNumFullStars(scoreBoard.resultOneStar)
        initNumFullStar(scoreBoard)
    }

    private fun initNumFullStar(scoreBoard: ScoreBoard) {
        // Clearing first prevents duplicate entries when setResults runs again.
        vfgi_ll_one_stars.removeAllViews()
        vfgi_ll_two_stars.removeAllViews()
        vfgi_ll_three_stars.removeAllViews()
        val lastIndex = scoreBoard.resultList.lastIndex
        // sortedBy is stable, so results sharing a score keep their relative order and end up next
        // to each other.
        val sorted = scoreBoard.resultList.sortedBy(Result::score)
        sorted
            .forEachIndexed { i, result ->
                val current = i + 1
                ScoreContractView(vfgi_ll_one_stars.context).let {
                    it.layoutParams = LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT
                    )
                    // The flag is true for the last result of each score group: it is true at the
                    // final index, otherwise only when the next result has a different score id.
                    // For scores ONE, ONE, TWO the flags are false, true, true. Checking i ==
                    // lastIndex first stops sorted[current] from reading past the end.
                    it.setResult(result, (i == lastIndex) || result.score.id != sorted[current].score.id)
                    // A result with any other score gets a view built, but that view is not added
                    // to any container.
                    when (result.score) {
                        ResultScore.ONE -> {
                            vfgi_ll_one_stars.addView(it)
                        }
                        ResultScore.TWO -> {
                            vfgi_ll_two_stars.addView(it)
                        }
                        ResultScore.THREE -> {
                            vfgi_ll_three_stars.addView(it)
                        }
                        else -> {}
                    }
                }
            }
    }
}
