/*
 * Passes save and refresh requests for dialogs, tips, the logged-in player, chats and games
 * straight to five injected repositories. Each method makes a single repository call and returns
 * that stream unchanged. The class keeps no state and needs no particular call order.
 */
package com.brilaro.domain.useCases.cloudMessaging

import com.brilaro.domain.entities.Dialog
import com.brilaro.domain.entities.Tip
import com.brilaro.domain.entities.hand.Game
import com.brilaro.domain.repository.IChatRepository
import com.brilaro.domain.repository.IDialogRepository
import com.brilaro.domain.repository.IGameRepository
import com.brilaro.domain.repository.IPlayerRepository
import com.brilaro.domain.repository.ITipRepository

import io.reactivex.Observable

import javax.inject.Inject

class CloudMessagingUseCase @Inject
constructor(private val gameRepository: IGameRepository,
            private val chatRepository: IChatRepository,
            private val playerRepository: IPlayerRepository,
            private val dialogRepository: IDialogRepository,
            private val tipRepository: ITipRepository) : ICloudMessagingUseCase {

    /**
     * Сохранение диалога
     */
    override fun saveDialog(dialog: Dialog): Observable<Void> {
        return dialogRepository.saveDialog(dialog)
    }

    override fun saveTip(tip: Tip): Observable<Void> {
        return tipRepository.saveTip(tip)
    }

    override fun updateLoginUser(): Observable<Void> {
        return playerRepository.updateLoginPlayer()
    }

    override fun updateChat(gameId: String): Observable<Void> {
        // The second argument is always true for chats refreshed through this use case.
        return chatRepository.updateChat(gameId, true)
    }

    override fun updateGame(gameId: String): Observable<Void> {
        // Refreshing a game calls loadGame on the repository rather than doing a local read.
        return gameRepository.loadGame(gameId)
    }

    override fun getLocalGame(gameId: String): Observable<Game> {
        return gameRepository.getLocalGame(gameId)
    }
}
