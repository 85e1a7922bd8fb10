/*
 * Serves chats and game details to callers by delegating to the chat and game repositories.
 * getLocalGame turns a stored game into GameDetails and falls back to the repository's temporary
 * game id when none is given. sendMessage rejects empty or blank text before reaching the
 * repository, and it relays each Chat that the repository emits.
 */
package com.brilaro.domain.useCases.chat

import com.brilaro.data.repository.BaseObserver
import com.brilaro.domain.entities.Chat
import com.brilaro.domain.entities.GameDetails
import com.brilaro.domain.exceptions.MessageIsEmptyException
import com.brilaro.domain.repository.IChatRepository
import com.brilaro.domain.repository.IGameRepository

import io.reactivex.Observable

import javax.inject.Inject

class ChatUseCase @Inject
constructor(private val chatRepository: IChatRepository,
            private val gameRepository: IGameRepository) : IChatUseCase {

    override fun getLocalChat(gameId: String): Observable<Chat> {
        return chatRepository.getLocalChat(gameId)
    }

    /**
     * Если gameId равен null, используется временный идентификатор игры
     */
    override fun getLocalGame(gameId: String?): Observable<GameDetails> {

        return if (gameId != null) {
            gameRepository
                    .getLocalGame(gameId)
                    .map { game -> game.getGameDetailsFrom() }
        } else {
            // The temporary id is fetched first, and then flatMap chains the game lookup onto each
            // id it emits.
            return gameRepository
                    .getTempGameId()
                    .flatMap { emitterId ->
                        gameRepository
                                .getLocalGame(emitterId)
                                .map { game -> game.getGameDetailsFrom() }
                    }
        }
    }

    override fun sendMessage(text: String): Observable<Chat> {

        // Text made only of whitespace, such as "  ", fails with MessageIsEmptyException and never
        // reaches chatRepository.
        return Observable.create { emitter ->
            if (text.isNotEmpty() && !text.isBlank()) {
                chatRepository.sendMessage(text).subscribe(object : BaseObserver<Chat, Chat>(emitter) {
                    override fun onNext(data: Chat) {
                        // Only onNext is overridden here, so each sent Chat is passed on to the
                        // outer emitter.
                        emitter.onNext(data)
                    }
                })
            } else {
                emitter.onError(MessageIsEmptyException())
            }
        }
    }

    override fun loadChat(isUnRead: Boolean): Observable<Chat> {
        return chatRepository.getChat(isUnRead)
    }
}
