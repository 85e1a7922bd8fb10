/*
 * Groups a game's result list with counts of three-, two- and one-star results.
 */
package com.brilaro.domain.entities

import com.brilaro.domain.entities.hand.Result

data class ScoreBoard(
  val gameId: String = "-1",
  val resultList: List<Result> = emptyList(),
  val resultThreeStars: Int = 0,
  val resultTwoStars: Int = 0,
  val resultOneStar: Int = 0,
)
