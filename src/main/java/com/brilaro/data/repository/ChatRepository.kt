/*
 * Serves a game's chat by chaining three sources inside RxJava Observable.create: the temporary
 * game id from preferences, the local database and the remote request client. Each method nests
 * subscriptions and hands the same outer emitter to every nested BaseObserver, so results are
 * pushed from the innermost callback. Nothing runs until the returned observable is subscribed,
 * and each subscription reads the game id again. sendMessage posts first and then reuses getChat
 * to reload, so its emissions follow getChat's order of stored chat first, then refreshed chat.
 */
package com.brilaro.data.repository

import com.brilaro.data.local.DbClient
import com.brilaro.data.local.preferences.PreferencesClient
import com.brilaro.data.remote.retrofit.RequestClient
import com.brilaro.domain.entities.Chat
import com.brilaro.domain.entities.hand.Message
import com.brilaro.domain.entities.player.Player
import com.brilaro.domain.exceptions.WrongGameIdException
import com.brilaro.domain.repository.IChatRepository
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import javax.inject.Inject

/**
 * Holds no state of its own beyond the three injected clients, so the current game id always comes
 * from preferences at subscription time.
 */
class ChatRepository @Inject constructor(
    private val dbClient: DbClient,
    private val remoteClient: RequestClient,
    private val preferences: PreferencesClient
) : IChatRepository {
    /**
     * Emits the first stored chat for the current game and then completes, or fails with
     * WrongGameIdException if chatGameId is not the stored temporary game id.
     */
    override fun getLocalChat(chatGameId: String): Observable<Chat> =
        Observable.create(object : ObservableOnSubscribe<Chat> {
            override fun subscribe(emitter: ObservableEmitter<Chat>) {
                preferences.getTempGameId().subscribe(object : BaseObserver<String, Chat>(emitter) {
                    override fun onNext(gameId: String) {
                        // For example, a stored id of "12" and a requested id of "7" raise the
                        // error; the return stops the database from being queried after the
                        // emitter has already failed.
                        if (gameId != chatGameId) {
                            emitter.onError(WrongGameIdException())
                            return
                        }
                        dbClient.getChat(gameId).also {
                            it.subscribe(object : BaseObserver<Chat, Chat>(emitter) {
                                override fun onNext(data: Chat) {
                                    emitter.onNext(data)
                                    emitter.onComplete()
                                }
                            })
                        }
                    }
                })
            }
        })

    /**
     * Fetches the messages from the server, saves them locally with the isUnRead flag and then
     * completes without emitting, because RxJava 2 rejects null values and a Void stream can only
     * signal success by completing.
     */
    override fun updateChat(gameId: String, isUnRead: Boolean): Observable<Void> =
        Observable.create(object : ObservableOnSubscribe<Void> {
            override fun subscribe(emitter: ObservableEmitter<Void>) {
                remoteClient.getChat(gameId, isUnRead).subscribe(object :
                    BaseObserver<List<Message>, Void>(emitter) {
                    override fun onNext(data: List<Message>) {
                        dbClient.saveListMessages(gameId, data, isUnRead)
                            .subscribe(object : BaseObserver<Chat, Void>(emitter) {
                                override fun onNext(data: Chat) {
                                    // The saved Chat is dropped here; callers only learn that the
                                    // fetch and the save finished.
                                    emitter.onComplete()
                                }
                            })
                    }
                })
            }
        })

    /**
     * On success a subscriber normally sees two Chat values, the stored one and then the one
     * returned after saving the server's messages, followed by completion. The server is only
     * contacted from inside the database callback, so if the database emits no chat, no refresh
     * happens.
     */
    override fun getChat(isUnReadChat: Boolean): Observable<Chat> =
        Observable.create(object : ObservableOnSubscribe<Chat> {
            override fun subscribe(emitter: ObservableEmitter<Chat>) {
                preferences.getTempGameId().subscribe(object : BaseObserver<String, Chat>(emitter) {
                    override fun onNext(gameId: String) {
                        dbClient.getChat(gameId).also { observable ->
                            observable.subscribe(object : BaseObserver<Chat, Chat>(emitter) {
                                override fun onNext(data: Chat) {
                                    // Emit the stored chat first, then refresh it from the server
                                    emitter.onNext(data)
                                    remoteClient.getChat(gameId, isUnReadChat).also {
                                        it.subscribe(object :
                                            BaseObserver<List<Message>, Chat>(emitter) {
                                            override fun onNext(data: List<Message>) {
                                                dbClient.saveListMessages(gameId, data, isUnReadChat)
                                                    .subscribe(object :
                                                        BaseObserver<Chat, Chat>(emitter) {
                                                        override fun onNext(data: Chat) {
                                                            // This second value is the chat returned by
                                                            // saveListMessages, not the raw message list from
                                                            // the server.
                                                            emitter.onNext(data)
                                                            emitter.onComplete()
                                                        }
                                                    })
                                            }
                                        })
                                    }
                                }
                            })
                        }
                    }
                })
            }
        })

    /**
     * Needs both the temporary game id and the logged-in player's id before posting. The Message
     * the server returns is not emitted; instead the chat is reloaded and its values are
     * forwarded.
     */
    override fun sendMessage(text: String): Observable<Chat> =
        Observable.create(object : ObservableOnSubscribe<Chat> {
            override fun subscribe(emitter: ObservableEmitter<Chat>) {
                preferences.getTempGameId().subscribe(object : BaseObserver<String, Chat>(emitter) {
                    override fun onNext(gameId: String) {
                        dbClient.getLoginPlayer().also { observable ->
                            observable.subscribe(object : BaseObserver<Player, Chat>(emitter) {
                                override fun onNext(data: Player) {
                                    remoteClient.sendMessage(text, gameId, data.id)
                                        .also {
                                            it.subscribe(object : BaseObserver<Message, Chat>(emitter) {
                                                override fun onNext(message: Message) {
                                                    // getChat(false) reads the game id from preferences
                                                    // again instead of reusing gameId, and it fetches
                                                    // and saves with the unread flag set to false.
                                                    getChat(false).also { chatObservable ->
                                                        chatObservable.subscribe(object :
                                                                                     BaseObserver<Chat, Chat>(emitter) {
                                                            override fun onNext(data: Chat) {
                                                                emitter.onNext(data)
                                                            }

                                                            // Completion is forwarded only when the reload
                                                            // completes, which happens after the refreshed chat
                                                            // has been saved and emitted.
                                                            override fun onComplete() {
                                                                emitter.onComplete()
                                                            }
                                                        })
                                                    }
                                                }
                                            })
                                        }
                                }
                            })
                        }
                    }
                })
            }
        })
}
