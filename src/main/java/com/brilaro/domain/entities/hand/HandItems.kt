/*
 * Holds game lists grouped by turn and status, plus game ids and a mutable progress counter.
 */
package com.brilaro.domain.entities.hand

data class HandItems(
    val myTurn: List<GameItem> = emptyList(),
    val partnerTurn: List<GameItem> = emptyList(),
    val finished: List<GameItem> = emptyList(),
    val delete: List<GameItem> = emptyList(),
    val gameIdList: List<String> = emptyList(),
    var progress: Int = -1
) {
    companion object {
        const val MIN_PROGRESS = -1
        const val MAX_PROGRESS = 200
    }
    /**
     * Checks only the four game lists; gameIdList and progress are ignored.
     */
    fun isEmpty():Boolean{
        return myTurn.isEmpty() && partnerTurn.isEmpty() && finished.isEmpty() && delete.isEmpty()
    }
}
