/*
 * Game actions a presenter exposes: starting new games, replaying one by id, loading game lists
 * and requesting PDF-shared games for a list of ids.
 */
package com.brilaro.presenter.common.base

import com.brilaro.domain.entities.PartnerShipsDomain

interface IGame {
    fun createNewGame(isGameDetails: Boolean = false)
    fun replayGame(gameId: String?)
    fun createNewGame(partnership: PartnerShipsDomain)
    fun loadAllGameList()
    fun loadLastAllGameList()
    fun getPdfSharedGames(gameIdList: List<String>, isGameList: Boolean = true)
}
