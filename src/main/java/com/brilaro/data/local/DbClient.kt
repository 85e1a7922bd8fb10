/*
 * Local storage layer over a Room database that exposes its reads and writes as RxJava Observables
 * built with Observable.create, most of them scheduled on the io scheduler. RoomMapper converts
 * domain entities to and from table rows. Game and player reads attach a Package resolved by type
 * through getPackagePermissionFrom. Writes are wrapped in explicit beginTransaction,
 * setTransactionSuccessful and endTransaction calls, and the write-only Observables complete
 * without emitting a value. Many methods assume a stored login player and take element [0] of a
 * DAO list, and a part whose id is "-1" is treated as absent, so its row is skipped.
 */
package com.brilaro.data.local

import com.brilaro.data.local.room.UBidDatabase
import com.brilaro.data.local.room.model.FullGame
import com.brilaro.data.local.room.model.FullPlayer
import com.brilaro.data.local.room.model.RoomMapper
import com.brilaro.data.local.room.table.game.PreferredBidModelTable
import com.brilaro.data.local.room.table.game.SuggestedBidTable
import com.brilaro.data.local.room.table.partners.PartnerShipTable
import com.brilaro.data.repository.GameRepository
import com.brilaro.domain.entities.Challenge
import com.brilaro.domain.entities.Chat
import com.brilaro.domain.entities.Device
import com.brilaro.domain.entities.Dialog
import com.brilaro.domain.entities.GroupTheme
import com.brilaro.domain.entities.Inviting
import com.brilaro.domain.entities.PartnerShipsDomain
import com.brilaro.domain.entities.PaymentPackage
import com.brilaro.domain.entities.ScreenName
import com.brilaro.domain.entities.SignUpData
import com.brilaro.domain.entities.ThemeDomain
import com.brilaro.domain.entities.Tip
import com.brilaro.domain.entities.UserSkillLever
import com.brilaro.domain.entities.bid.Bid
import com.brilaro.domain.entities.hand.Game
import com.brilaro.domain.entities.hand.Message
import com.brilaro.domain.entities.hand.Status
import com.brilaro.domain.entities.initial.links.LinkDomain
import com.brilaro.domain.entities.initial.location.ContinentDomain
import com.brilaro.domain.entities.initial.packages.Package
import com.brilaro.domain.entities.initial.packages.PackageType
import com.brilaro.domain.entities.player.Player
import com.brilaro.domain.exceptions.DeletedGameException
import com.brilaro.domain.exceptions.GameIsNullException
import com.brilaro.domain.exceptions.InvitingIsNullException
import com.brilaro.domain.exceptions.LoginPlayerIsNullException
import com.brilaro.domain.exceptions.LoginUserIsNullException
import com.brilaro.domain.exceptions.PlayerIsNullException
import com.brilaro.domain.exceptions.TokenIsNullException

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Every query and write goes through the injected db and mapper, and no other state is held
 * between calls, so each Observable reads the tables fresh when it is subscribed.
 * Observable.create runs its block once per subscription, so subscribing twice to a write method
 * performs the write twice.
 */
class DbClient @Inject constructor(
    private val db: UBidDatabase,
    private val mapper: RoomMapper
) {
    /**
     * Removes only the single oldest tip, the one with the smallest cameTime. The tip is taken
     * from the game when screenName is GAME_DETAILS and gameId is not the "-1" default, and from
     * the screen id otherwise. Unlike getTip, this method has no fallback to game id "0", so a
     * game with no tips of its own deletes nothing. An empty list just completes.
     */
    fun deleteTip(screenName: ScreenName, gameId: String = "-1"): Observable<Void> {
        return Observable.create<Void> { emitter ->
            if (gameId != "-1" && screenName == ScreenName.GAME_DETAILS) {
                val list = db.tipDao().getTipByGameId(gameId)
                if (list.isNotEmpty()) {
                    val sortedList =
                        list.sortedBy { it.cameTime }
                    val first = sortedList.first()
                    db.beginTransaction()
                    db.tipDao().deleteTip(first)
                    db.setTransactionSuccessful()
                    db.endTransaction()

                }
            } else {
                val list = db.tipDao().getTipByScreenId(screenName.id)
                if (list.isNotEmpty()) {
                    val sortedList = list.sortedBy { it.cameTime }
                    val first = sortedList.first()
                    db.beginTransaction()
                    db.tipDao().deleteTip(first)
                    db.setTransactionSuccessful()
                    db.endTransaction()
                }
            }
            emitter.onComplete()

        }.subscribeOn(Schedulers.io())

    }

    /**
     * Deletes by exact cameTime. An empty string skips the DAO call, but the Observable still
     * completes, so a caller cannot tell a skipped delete from a real one.
     */
    fun deleteTip(cameTime: String): Observable<Void> {
        return Observable.create<Void> { emitter ->
            if (cameTime.isNotEmpty()) {
                db.beginTransaction()
                db.tipDao().deleteTipByCameTime(cameTime)
                db.setTransactionSuccessful()
                db.endTransaction()
            }
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Emits an empty Tip() when none is stored. Otherwise it emits the one with the smallest
     * cameTime.
     */
    fun getTip(screenName: ScreenName, gameId: String = "-1"): Observable<Tip> {

        return Observable.create<Tip> { emitter ->
            if (gameId != "-1" && screenName == ScreenName.GAME_DETAILS) {
                // The game branch asks the DAO twice: first to check whether this game has any
                // tips, then for the list it will use. That list holds the tips stored under game
                // id "0" when the game has none. Example: for gameId "g7" with no rows, the "0"
                // tips are read and the oldest one is mapped.
                val list = db.tipDao().getTipByGameId(
                    if (db.tipDao().getTipByGameId(gameId).isEmpty()) "0" else gameId
                )
                // Each branch ends in exactly one onNext followed by onComplete. The return@create
                // here only leaves the block early.
                if (list.isEmpty()) {
                    emitter.onNext(Tip())
                    emitter.onComplete()
                    return@create
                } else {
                    val sortedList = list.sortedBy { it.cameTime }
                    emitter.onNext(mapper.tipFrom(sortedList.first()))
                    emitter.onComplete()
                }
            } else {
                val list = db.tipDao().getTipByScreenId(screenName.id)
                if (list.isEmpty()) {
                    emitter.onNext(Tip())
                } else {
                    val sortedList = list.sortedBy { it.cameTime }
                    emitter.onNext(mapper.tipFrom(sortedList.first()))
                }
                emitter.onComplete()
            }
        }.subscribeOn(Schedulers.io())

    }

    /**
     * Emits every matching tip rather than only the first, mapped in one call through tipsFrom. An
     * empty result is an empty list, not an error.
     */
    fun getTips(screenName: ScreenName, gameId: String = "-1"): Observable<List<Tip>> {

        return Observable.create<List<Tip>> { emitter ->
            if (gameId != "-1" && screenName == ScreenName.GAME_DETAILS) {
                // Same fallback as getTip: when this game has no tips, the tips under game id "0"
                // are returned. The list is sorted by cameTime, oldest first.
                val list = db.tipDao().getTipByGameId(
                    if (db.tipDao().getTipByGameId(gameId).isEmpty()) "0" else gameId
                )
                if (list.isEmpty()) {
                    emitter.onNext(listOf())
                    emitter.onComplete()
                    return@create
                } else {
                    val sortedList = list.sortedBy { it.cameTime }
                    emitter.onNext(mapper.tipsFrom(sortedList))
                    emitter.onComplete()
                }
            } else {
                // Outside the game-details case, or with the "-1" default gameId, tips are read by
                // screen id with no "0" fallback.
                val list = db.tipDao().getTipByScreenId(screenName.id)
                if (list.isEmpty()) {
                    emitter.onNext(listOf())
                } else {
                    val sortedList = list.sortedBy { it.cameTime }
                    emitter.onNext(mapper.tipsFrom(sortedList))
                }
                emitter.onComplete()
            }
        }.subscribeOn(Schedulers.io())

    }

    /**
     * saveDialog inserts and updateDialog updates the same mapped row, each in its own
     * transaction. Both complete without emitting a value.
     */
    fun saveDialog(dialog: Dialog): Observable<Void> {
        return Observable.create<Void> { emitter ->
            db.beginTransaction()
            db.dialogDao().saveDialog(mapper.dialogTableFrom(dialog))
            db.setTransactionSuccessful()
            db.endTransaction()
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
    }

    fun updateDialog(dialog: Dialog): Observable<Void> {
        return Observable.create<Void> { emitter ->
            db.beginTransaction()
            db.dialogDao().updateDialog(mapper.dialogTableFrom(dialog))
            db.setTransactionSuccessful()
            db.endTransaction()
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
    }

    /**
     * For GAME_DETAILS the delete is by gameId even when gameId is the "-1" default. getDialog
     * instead queries by screen id in that case. Every other screen deletes by screen id.
     */
    fun deleteDialog(screenName: ScreenName, gameId: String = "-1"): Observable<Void> {
        return Observable.create<Void> { emitter ->
            db.beginTransaction()
            if (screenName == ScreenName.GAME_DETAILS) {
                db.dialogDao().deleteDialogByGameId(gameId)
            } else {
                db.dialogDao().deleteDialogByScreenId(screenName.id)
            }
            db.setTransactionSuccessful()
            db.endTransaction()
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
    }

    fun getDialog(screenName: ScreenName, gameId: String = "-1"): Observable<Dialog> {
        return Observable.create<Dialog> { emitter ->
            var list = if (screenName == ScreenName.GAME_DETAILS && gameId != "-1") {
                db.dialogDao().getDialogByGameId(gameId)
            } else {
                db.dialogDao().getDialogByScreenId(screenName.id)
            }
            // Any GAME_DETAILS miss falls back to the rows under game id "0". This includes the
            // "-1" case, which queried by screen id above. Only the first row is used, and nothing
            // found gives a default Dialog().
            if (list.isEmpty() && screenName == ScreenName.GAME_DETAILS) {
                list = db.dialogDao().getDialogByGameId("0")
            }
            if (list.isEmpty()) {
                emitter.onNext(Dialog())
            } else {
                emitter.onNext(mapper.dialogFrom(list[0]))
            }
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Stores the hint switch in the game row's side_kick column. gameList[0] throws on an unknown
     * gameId. Because the throw happens inside Observable.create, RxJava passes it to onError, and
     * no transaction has been opened at that point.
     */
    fun saveHintState(isHintOn: Boolean, gameId: String): Observable<Void> {
        return Observable.create<Void> { emitter ->
            val gameList = db.gameDao().getGame(gameId)
            val gameTable = gameList[0]
            gameTable.side_kick = isHintOn
            db.beginTransaction()
            db.gameDao().updateGame(gameTable)
            db.setTransactionSuccessful()
            db.endTransaction()
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
    }

    fun updateSuggestedBid(
        hint: String,
        description: String,
        bidId: String,
        gameId: String
    ): Observable<Void> {
        return Observable.create<Void> { emitter ->
            val suggestedBids = db.suggestedBidDao().getSuggestedBidsById(bidId)
            // A bidId with no rows at all completes without writing anything.
            if (suggestedBids.isEmpty()) {
                emitter.onComplete()
                return@create
            }
            // Rows are looked up by bidId across all games, then narrowed here to gameId. When
            // several rows match, the loop keeps the last one.
            var s = SuggestedBidTable()
            for (bidTable in suggestedBids) {
                if (bidTable.game_id == gameId) {
                    s = bidTable
                }
            }
            s.hint = hint
            s.description = description
            db.beginTransaction()
            db.suggestedBidDao().updateSuggestedBid(s)
            db.setTransactionSuccessful()
            db.endTransaction()
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Same lookup as updateSuggestedBid, on the preferred-bid table: rows are found by bidId,
     * narrowed to the last row for gameId, and hint and description are overwritten in one
     * transaction.
     */
    fun updatePreferredBid(
        hint: String,
        description: String,
        bidId: String,
        gameId: String
    ): Observable<Void> {
        return Observable.create<Void> { emitter ->
            val preferredBids = db.preferredBidDao().getPreferredBidsById(bidId)
            if (preferredBids.isEmpty()) {
                emitter.onComplete()
                return@create
            }
            var p = PreferredBidModelTable()
            for (bidTable in preferredBids) {
                if (bidTable.game_id == gameId) {
                    p = bidTable
                }
            }
            p.hint = hint
            p.description = description
            db.beginTransaction()
            db.preferredBidDao().updatePreferredBid(p)
            db.setTransactionSuccessful()
            db.endTransaction()
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
    }

    fun saveGame(game: Game): Observable<Game> {
        return Observable.create<Game> { emitter ->
            if ((game.status == Status.EXPIRED || game.status == Status.ARCHIVED || game.status == Status.NONE) || (game.status == Status.DELETED || game.status == Status.HIDED)) {
                db.beginTransaction()
                db.gameDao().deleteGame(game.id)
                db.setTransactionSuccessful()
                db.endTransaction()
                emitter.onError(DeletedGameException())
            } else {
                // Needs a stored login player. With none, the [0] index throws, and the error
                // reaches onError before anything is written.
                val loginUserId = db.playerDao().getAllLoginPlayers()[0].player_id
                saveGame(game, loginUserId)

                // Players are saved after the game rows, each in its own transaction.
                // saveGamePlayer skips the login user, so the login user's own row is never
                // overwritten from game data.
                saveGamePlayer(game.player, game.id, loginUserId)

                saveGamePlayer(game.partner, game.id, loginUserId)

                // The stored players are read back and replace the ones passed in, so the emitted
                // game carries database state with its package resolved. A player with no full row
                // keeps the incoming object.
                val fullPlayerList = db.fullPlayerDao().getPlayer(game.player.id)
                if (fullPlayerList.isNotEmpty()) {
                    val player = mapper.playerFrom(fullPlayerList[0])
                    player.playerProfile.packageName =
                        getPackagePermissionFrom(player.playerProfile.packageName.packageType)
                    game.player = player
                }
                val fullPartnerList = db.fullPlayerDao().getPlayer(game.partner.id)
                if (fullPartnerList.isNotEmpty()) {
                    val player = mapper.playerFrom(fullPartnerList[0])
                    player.playerProfile.packageName =
                        getPackagePermissionFrom(player.playerProfile.packageName.packageType)
                    game.partner = player
                }

                emitter.onNext(game)
                emitter.onComplete()
            }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Emits the stored game ids, or an empty list when there are none. No subscribeOn is set, so
     * the query runs on whichever thread subscribes.
     */
    fun getListGameId(): Observable<List<String>> {
        return Observable.create { emitter ->
            val gameList = db.gameDao().getAllGamesId()
            if (gameList.isEmpty()) {
                emitter.onNext(listOf())
                emitter.onComplete()
                return@create
            }
            emitter.onNext(gameList)
            emitter.onComplete()
        }
    }

    /**
     * Merges a fresh list into the local store and emits one game per input, in input order.
     * Example: given [A deleted, B new, C stored], A's row is deleted and A is emitted as given. B
     * is inserted with both players and emitted. C's stored copy is updated from the incoming game
     * and emitted.
     */
    fun updateGameList(list: List<Game>): Observable<List<Game>> {
        return Observable.create<List<Game>> { emitter ->
            if (list.isEmpty()) {
                emitter.onNext(listOf())
                emitter.onComplete()
                return@create
            }
            // Read once for the whole loop, and only when the list is non-empty. A missing login
            // player throws here, and the whole call errors.
            val loginUserId = db.playerDao().getAllLoginPlayers()[0].player_id
            val newList = arrayListOf<Game>()
            for (game in list) {
                if ((game.status == Status.EXPIRED || game.status == Status.ARCHIVED || game.status == Status.NONE) || (game.status == Status.DELETED || game.status == Status.HIDED)) {
                    db.beginTransaction()
                    db.gameDao().deleteGame(game.id)
                    db.setTransactionSuccessful()
                    db.endTransaction()
                    newList.add(game)
                } else {
                    val localGame = getLocalGame(game.id)
                    if (localGame == null) {
                        newList.add(game)
                        saveGame(game, loginUserId)

                        saveGamePlayer(game.player, game.id, loginUserId)

                        saveGamePlayer(game.partner, game.id, loginUserId)

                    } else {
                        // Stored bids come first and the incoming ones are appended after them,
                        // with no de-duplication here. With 3 stored and 2 incoming bids, the
                        // saved game has 5 bids in that order.
                        val bids = arrayListOf<Bid>()
                        bids.addAll(localGame.bids)
                        bids.addAll(game.bids)
                        localGame.bids = bids
                        localGame.status = game.status

                        // This one flag goes the other way: it is copied from the stored game onto
                        // the incoming object, while the lines below copy the incoming fields onto
                        // the stored game.
                        game.isGameHadTipBefore = localGame.isGameHadTipBefore
                        localGame.isShowResult = game.isShowResult
                        localGame.results = game.results
                        localGame.contract = game.contract
                        localGame.dateInfo = game.dateInfo
                        localGame.chatInfo = game.chatInfo
                        localGame.isSideKick = game.isSideKick
                        localGame.deferredBid = game.deferredBid
                        localGame.deferredBy = game.deferredBy
                        localGame.oppositeCards = game.oppositeCards

                        // For a stored game only the game rows are rewritten; its player and
                        // partner rows are not saved again in this branch.
                        saveGame(localGame, loginUserId)
                        newList.add(localGame)
                    }
                }
            }
            emitter.onNext(newList)
            emitter.onComplete()

        }.subscribeOn(Schedulers.io())

    }

    fun setSideKickOff(gameId: String): Observable<Void> {
        return Observable.create<Void> { emitter ->
            db.beginTransaction()
            // The finally block ends the transaction even when the [0] lookup throws on an unknown
            // gameId. In that case setTransactionSuccessful is never reached, so the update is
            // rolled back and the exception reaches onError.
            try {
                val gameTable = db.gameDao().getGame(gameId)[0]
                gameTable.side_kick = false
                db.gameDao().updateGame(gameTable)
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
    }


    /**
     * Writes every part of a game in a single transaction, so the game row commits together with
     * its date, chat, card, bid, result, suggested-bid and preferred-bid rows. The login player's
     * id is passed to the mapper to build the game row.
     */
    private fun saveGame(game: Game, loginUserId: String) {
        db.beginTransaction()
        db.gameDao().saveGame(mapper.gameTableFrom(game, loginUserId))
        db.dateInfoDao().saveDateInfo(mapper.dateInfoTableFrom(game.dateInfo))

        // A contract with id "-1" is not written, so a game without a contract stores no contract
        // row.
        if (game.contract.id != "-1")
            db.contractDao().saveContract(mapper.contractTable(game.contract))

        db.chatInfoDao().saveChatInfo(mapper.chatInfoTableFrom(game.chatInfo))

        db.cardDao().saveCards(mapper.cardListTableFrom(game))

        db.bidDao().saveBids(mapper.bidTableListForm(game.bids))

        db.resultDao().saveResults(mapper.resultTableListForm(game.results))

        db.suggestedBidDao().saveSuggestedBids(mapper.sugestedBidTableList(game.suggestedBids))

        db.preferredBidDao().savePreferredBidModels(mapper.preferredBidTableList(game.preferredBidModels))

        db.setTransactionSuccessful()
        db.endTransaction()
    }

    private fun saveGamePlayer(
        player: Player,
        gameId: String,
        loginUserId: String
    ) {
        // The flag is written on the caller's Player object, so it stays set after return. Both
        // mapper.playerTableFrom calls below read it.
        player.isLoginUser = player.id == loginUserId
        val playerList = db.playerDao().getPlayer(player.id)
        val hasInDb = playerList.isNotEmpty()
        // The login user's rows are left untouched here. The sign-up and login-player methods
        // further down write them.
        if (player.isLoginUser) {
            return
        }
        if (hasInDb) {
            updateGamePlayer(player)
        } else {
            saveGamePlayer(player)
        }

    }

    /**
     * Updates the player row and each profile row in one transaction. A part whose playerId is
     * "-1" is skipped, so its stored row keeps its old values rather than being cleared.
     */
    private fun updateGamePlayer(player: Player) {
        db.beginTransaction()
        db.playerDao().updatePlayer(
            mapper.playerTableFrom(player, player.isLoginUser)
        )

        if (player.bridgeProfile.playerId != "-1") {
            db.bridgeProfileDao().updateBridgeProfile(
                mapper.bridgeProfileTableFrom(player.bridgeProfile, player.id)
            )
        }
        if (player.permissionProfile.playerId != "-1") {
            db.permissionProfileDao().updatePermissionProfile(
                mapper.permissionProfileTableFrom(player.permissionProfile, player.id)
            )
        }
        if (player.personal.playerId != "-1") {
            db.personalDao().updatePersonal(
                mapper.personalTableFrom(player.personal, player.id)
            )
        }
        if (player.playerProfile.playerId != "-1") {
            db.playerProfileDao().updatePlayerProfile(
                mapper.playerProfileTableFrom(player.playerProfile, player.id)
            )
        }

        db.setTransactionSuccessful()
        db.endTransaction()
    }

    /**
     * Insert counterpart of updateGamePlayer, for players with no row yet. The same "-1" test
     * decides which profile rows are created, so a player can be stored without, for example, a
     * bridge profile.
     */
    private fun saveGamePlayer(player: Player) {
        db.beginTransaction()
        db.playerDao().savePlayer(
            mapper.playerTableFrom(player, player.isLoginUser)
        )
        if (player.bridgeProfile.playerId != "-1") {
            db.bridgeProfileDao().saveBridgeProfile(
                mapper.bridgeProfileTableFrom(player.bridgeProfile, player.id)
            )
        }
        if (player.permissionProfile.playerId != "-1") {
            db.permissionProfileDao().savePermissionProfile(
                mapper.permissionProfileTableFrom(player.permissionProfile, player.id)
            )
        }
        if (player.personal.playerId != "-1") {
            db.personalDao().savePersonal(
                mapper.personalTableFrom(player.personal, player.id)
            )
        }
        if (player.playerProfile.playerId != "-1") {
            db.playerProfileDao().savePlayerProfile(
                mapper.playerProfileTableFrom(player.playerProfile, player.id)
            )
        }

        db.setTransactionSuccessful()
        db.endTransaction()
    }

    /**
     * Replaces the whole game store. Every non-login player and every game is deleted first, then
     * the kept games are saved one by one while progress is reported. The login player row
     * survives the delete, and it is read below for loginUserId.
     */
    fun deleteOldSaveNewGame(list: List<Game>): Observable<GameRepository.GameProgress> {
        return Observable.create<GameRepository.GameProgress> { emitter ->
            db.beginTransaction()
            db.playerDao().deleteAllPlayersWithoutLoginPlayer()
            db.gameDao().deleteAllGame()
            db.setTransactionSuccessful()
            db.endTransaction()
            // With nothing to save, a single 100 percent progress with an empty list is emitted
            // and the call ends.
            if (list.isEmpty()) {
                emitter.onNext(GameRepository.GameProgress(100, listOf()))
                emitter.onComplete()
                return@create
            }
            val loginUserId = db.playerDao().getAllLoginPlayers()[0].player_id
            val newList = arrayListOf<Game>()
            var c = 0.0
            for (game in list) {
                // Progress is emitted before each game is handled, so with 4 games the values are
                // 0, 25, 50 and 75. Because c is a Double, the division does not truncate to zero.
                // The final 100, carrying the saved list, comes after the loop.
                emitter.onNext(GameRepository.GameProgress((c / list.size * 100).toInt()))
                c++
                if (!(game.status == Status.EXPIRED || game.status == Status.ARCHIVED || game.status == Status.NONE) && !(game.status == Status.DELETED || game.status == Status.HIDED)) {
                    newList.add(game)
                    saveGame(game, loginUserId)
                    saveGamePlayer(game.player, game.id, loginUserId)
                    saveGamePlayer(game.partner, game.id, loginUserId)
                }
            }
            emitter.onNext(GameRepository.GameProgress(100, newList))
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Loads all full games and attaches their players through getGameListFrom, which adds player
     * and package queries for each game.
     */
    fun getGameList(): Observable<List<Game>> {
        return Observable.create<List<Game>> { emitter ->
            val list = db.fullGameDao().getFullGameList()
            emitter.onNext(getGameListFrom(list))
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
    }


    fun getChat(gameId: String): Observable<Chat> {
        return Observable.create<Chat> { emitter ->

            db.beginTransaction()
            val list = db.gameDao().getGame(gameId)
            if (list.isEmpty()) {
                db.endTransaction()
                emitter.onError(GameIsNullException())
            } else {
                val gameTable = list[0]

                val playerListTable = db.fullPlayerDao().getPlayer(gameTable.player_id)

                val player = if (playerListTable.isNotEmpty()) {
                    mapper.playerFrom(playerListTable[0]).apply {
                        playerProfile.packageName =
                            getPackagePermissionFrom(playerProfile.packageName.packageType)
                    }
                } else {
                    Player()
                }

                val partnerListTable = db.fullPlayerDao().getPlayer(gameTable.partner_id)

                val partner = if (partnerListTable.isNotEmpty()) {
                    mapper.playerFrom(partnerListTable[0]).apply {
                        playerProfile.packageName =
                            getPackagePermissionFrom(playerProfile.packageName.packageType)
                    }
                } else {
                    Player()
                }

                val messages: List<Message> = getAllMessages(gameId)

                // The argument order puts the login user first: if the game's player is the login
                // user, the chat gets (player, partner); otherwise it gets (partner, player). If
                // neither is flagged, as with two default Player() objects, the order is (partner,
                // player).
                val chat = Chat(
                    gameId,
                    if (!player.isLoginUser) partner else player,
                    if (player.isLoginUser) partner else player,
                    messages
                )
                db.setTransactionSuccessful()
                db.endTransaction()
                emitter.onNext(chat)
                emitter.onComplete()
            }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Maps each stored message row in the order the DAO returns it. The empty branch returns an
     * empty list without mapping anything.
     */
    private fun getAllMessages(gameId: String): List<Message> {
        var messages: List<Message> = listOf()
        val messageList = db.messageDao().getMessages(gameId)
        if (messageList.isEmpty()) {
            messages = listOf()
        } else {
            messages = arrayListOf<Message>()
            for (messageTable in messageList) {
                messages.add(
                    mapper.messageFrom(messageTable)
                )
            }
        }
        return messages
    }

    /**
     * Stores the whole message list and the chat info for a game, then emits a Chat built from the
     * messages passed in, not from a re-read. The chat info row is rewritten only if one already
     * exists.
     */
    fun saveListMessages(
        gameId: String,
        messages: List<Message>,
        isUnRead: Boolean
    ): Observable<Chat> {
        return Observable.create<Chat> { emitter ->
            val chatInfos = db.chatInfoDao().getChatInfo(gameId)
            if (chatInfos.isNotEmpty()) {
                val chatInfo = chatInfos[0]
                // The counters are set to match the saved list: the read flag is the opposite of
                // isUnRead, message_count becomes the list size and unread_messages_count becomes
                // zero. Example: 12 messages with isUnRead false give read true, count 12 and
                // unread 0.
                chatInfo.chat_read = !isUnRead
                chatInfo.message_count = messages.size
                chatInfo.unread_messages_count = 0
                // last_message_player_id keeps its previous value when the list is empty, because
                // last() would throw on an empty list.
                if (messages.isNotEmpty())
                    chatInfo.last_message_player_id = messages.last().authorId
                db.beginTransaction()
                db.chatInfoDao().saveChatInfo(chatInfo)
                db.setTransactionSuccessful()
                db.endTransaction()
            }
            db.beginTransaction()
            db.messageDao().saveMessages(mapper.listMessageTableForm(messages))
            db.setTransactionSuccessful()
            db.endTransaction()
            // The messages are already saved when the game lookup fails, so GameIsNullException
            // comes after the write rather than instead of it.
            val list = db.gameDao().getGame(gameId)
            if (list.isEmpty()) {
                emitter.onError(GameIsNullException())
            } else {
                val gameTable = list[0]

                val playerListTable = db.fullPlayerDao().getPlayer(gameTable.player_id)

                val player = if (playerListTable.isNotEmpty()) {
                    mapper.playerFrom(playerListTable[0]).apply {
                        playerProfile.packageName =
                            getPackagePermissionFrom(playerProfile.packageName.packageType)
                    }
                } else {
                    Player()
                }

                val partnerListTable = db.fullPlayerDao().getPlayer(gameTable.partner_id)

                val partner = if (partnerListTable.isNotEmpty()) {
                    mapper.playerFrom(partnerListTable[0]).apply {
                        playerProfile.packageName =
                            getPackagePermissionFrom(playerProfile.packageName.packageType)
                    }
                } else {
                    Player()
                }

                val chat = Chat(
                    gameId,
                    if (!player.isLoginUser) partner else player,
                    if (player.isLoginUser) partner else player,
                    messages
                )
                emitter.onNext(chat)
            }
            emitter.onComplete()

        }.subscribeOn(Schedulers.io())

    }

    /**
     * A missing game is not an error here: a default Game() is emitted, so callers have to
     * recognise it by its fields.
     */
    fun getGame(gameId: String): Observable<Game> {
        return Observable.create<Game> { emitter ->
            val list = getLocalGame(gameId)
            if (list == null)
                emitter.onNext(Game())
            else
                emitter.onNext(list)
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Builds the first matching game through the same path as the list methods, so it also carries
     * resolved players. Null means no row exists.
     */
    private fun getLocalGame(gameId: String): Game? {
        val listTable = db.fullGameDao().getFullGame(gameId)
        val list = getGameListFrom(listTable)
        return if (list.isEmpty())
            null
        else list[0]

    }

    /**
     * For each FullGame, the game is mapped, then player and partner are fetched by id and
     * attached with their package resolved. Each game costs two player queries plus up to two
     * package queries, so 10 games mean up to 40 extra reads. A missing player row leaves whatever
     * player the mapper produced.
     */
    private fun getGameListFrom(listTable: List<FullGame>): List<Game> {
        val list = arrayListOf<Game>()
        // game and playerList are reassigned on every pass; only list collects the results.
        var game = Game()
        var playerList = listOf<FullPlayer>()
        for (fullGame in listTable) {
            game = mapper.getGameFrom(fullGame)
            playerList = db.fullPlayerDao().getPlayer(fullGame.game.player_id)
            if (playerList.isNotEmpty()) {
                val player = mapper.playerFrom(playerList[0])
                player.playerProfile.packageName =
                    getPackagePermissionFrom(player.playerProfile.packageName.packageType)
                game.player = player
            }

            playerList = db.fullPlayerDao().getPlayer(fullGame.game.partner_id)
            if (playerList.isNotEmpty()) {
                val player = mapper.playerFrom(playerList[0])
                player.playerProfile.packageName =
                    getPackagePermissionFrom(player.playerProfile.packageName.packageType)
                game.partner = player
            }
            list.add(game)
        }
        return list
    }


    fun getSearchGameList(text: String): Observable<List<Game>> {
        return Observable.create<List<Game>> { emitter ->
            val list = if (text.isNotEmpty()) {
                // The text is wrapped in % signs for an SQL LIKE pattern, so "ace" becomes "%ace%"
                // and matches anywhere in the compared value. An empty text returns the full list
                // instead.
                db.fullGameDao().getSearchFullGameList("%$text%")
            } else {
                db.fullGameDao().getFullGameList()
            }
            emitter.onNext(getGameListFrom(list))
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Replaces the continent rows and writes the country rows from the same domain list, in one
     * transaction. Country rows are not deleted here before the insert.
     */
    fun saveContinents(continents: List<ContinentDomain>): Observable<Void> {
        return Observable.create<Void> { emitter ->
            val continentTable = mapper.listContinentTabletFrom(continents)
            db.beginTransaction()
            db.continentDao().deleteAllContinent()
            db.continentDao().saveListContinent(continentTable)
            val listCountryTable = mapper.listCountryTabletFrom(continents)
            db.countryDao().saveListCountry(listCountryTable)
            db.setTransactionSuccessful()
            db.endTransaction()
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())

    }

    /**
     * Reads continents joined with their countries and maps them back into the nested domain form
     * that saveContinents takes.
     */
    fun getContinents(): Observable<List<ContinentDomain>> {
        return Observable.create<List<ContinentDomain>> { emitter ->
            val list = mapper.listContinentDomain(db.continentCountryDao().getAllContinentAndCountry())
            emitter.onNext(list)
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Delete-then-insert inside one transaction, so once it commits the stored links are exactly
     * the given list. An empty list clears them.
     */
    fun saveLinks(links: List<LinkDomain>): Observable<Void> {
        return Observable.create<Void> { emitter ->
            db.beginTransaction()
            db.linkDao().deleteAllLinks()
            val table = mapper.listLinksTable(links)
            db.linkDao().saveListLinks(table)
            db.setTransactionSuccessful()
            db.endTransaction()
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())

    }

    fun getLinks(): Observable<List<LinkDomain>> {
        return Observable.create<List<LinkDomain>> { emitter ->
            val table = mapper.listLinkDomainFrom(db.linkDao().getAllLinks())
            emitter.onNext(table)
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Writes the packages, the permission list built by the mapper from no input, and the
     * package-to-permission pairs in one transaction. Earlier rows are not deleted first.
     */
    fun savePackagePermission(listPackages: List<Package>): Observable<Void> {
        return Observable.create<Void> { emitter ->
            db.beginTransaction()
            db.packageDao().saveListPacakge(mapper.listPackageTableFrom(listPackages))
            db.permissionDao().saveListPermission(mapper.listPermissionFrom())
            db.packagePermissionDao().savePackagePermissions(mapper.listPackagePermisssionsFrom(listPackages))
            db.setTransactionSuccessful()
            db.endTransaction()
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
    }

    fun getPackagePermission(): Observable<List<Package>> {
        return Observable.create<List<Package>> { emitter ->
            emitter.onNext(mapper.listPackageFrom(db.packagePermissionDao().getAllPackagePermission()))
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Resolves a package type to its stored Package with permissions. When nothing is stored for
     * type.id, a bare Package(type) is returned, so players still carry their type. Every player
     * read in this class passes through here.
     */
    private fun getPackagePermissionFrom(type: PackageType): Package {
        val packs = mapper.listPackageFrom(db.packagePermissionDao().getAllPackagePermissionForm(type.id))
        return if (packs.isEmpty()) {
            Package(type)
        } else {
            packs[0]
        }
    }

    fun saveSignUpData(data: SignUpData): Observable<Void> {
        return Observable.create<Void> { emitter ->

            if (data.token.id == "-1") {
                emitter.onError(TokenIsNullException())
                return@create
            }
            db.beginTransaction()
            db.tokenDao().deleteToken()
            db.tokenDao().saveToken(mapper.tokenFrom(data.token))
            db.setTransactionSuccessful()
            db.endTransaction()

            val player = data.player
            if (player.id == "-1") {
                emitter.onError(LoginPlayerIsNullException())
                return@create
            }
            saveLoginPlayerRows(player)
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Clears all device rows, then inserts the given ones in a second transaction. With an empty
     * list the table is left empty.
     */
    private fun saveDevices(devices: List<Device>) {
        db.beginTransaction()
        db.deviceDao().deleteAllDevice()
        db.setTransactionSuccessful()
        db.endTransaction()

        if (devices.isEmpty()) {
            return
        }
        db.beginTransaction()
        db.deviceDao().saveDevice(mapper.listDevicesTable(devices))
        db.setTransactionSuccessful()
        db.endTransaction()
    }

    /**
     * Uses the delete-then-insert pattern shared by the profile save methods below. The row for
     * player.id is removed, and a new one is written only if the profile's playerId is not "-1",
     * so a "-1" profile leaves no row.
     */
    fun savePlayerProfile(player: Player) {
        db.beginTransaction()
        db.playerProfileDao().deletePlayersProfile(player.id)
        db.setTransactionSuccessful()
        db.endTransaction()

        if (player.playerProfile.playerId != "-1") {
            db.beginTransaction()
            db.playerProfileDao().savePlayerProfile(
                mapper.playerProfileTableFrom(player.playerProfile, player.id)
            )
            db.setTransactionSuccessful()
            db.endTransaction()
        }
    }

    /**
     * deleteLoginPlayer removes the stored login row before the new one is written with the login
     * flag forced to true, whatever the player's isLoginUser says.
     */
    fun saveLoginPlayer(player: Player) {
        db.beginTransaction()
        db.playerDao().deleteLoginPlayer()
        db.playerDao().savePlayer(mapper.playerTableFrom(player, true))
        db.setTransactionSuccessful()
        db.endTransaction()
    }

    /**
     * Observable wrapper around saveLoginPlayerRows, for callers outside sign-up.
     */
    fun saveLoginPlayerObserver(player: Player): Observable<Void> {
        return Observable.create<Void> { emitter ->
            saveLoginPlayerRows(player)

            emitter.onComplete()

        }.subscribeOn(Schedulers.io())
    }

    /**
     * The login player row first, then the rows keyed by its id, in one transaction: a reader of
     * the login player never sees it half rewritten.
     */
    private fun saveLoginPlayerRows(player: Player) = db.runInTransaction {
        // The begin and end pairs inside these helpers nest within the outer transaction. On
        // Android SQLite nothing commits until the outer block finishes, and an exception in any
        // step rolls back all of them.
        saveLoginPlayer(player)
        saveInviting(player)
        saveBridgeProfile(player)
        savePermissionProfile(player)
        savePesonal(player)
        savePlayerProfile(player)
        saveDevices(player.devices)
    }

    /**
     * Deletes all invitation rows, not only this player's. One row is written back when
     * player.invitation.id is not "-1", and getInvitedData reads the first row.
     */
    fun saveInviting(player: Player) {
        db.beginTransaction()
        db.invitingDao().deleteAllInviting()
        db.setTransactionSuccessful()
        db.endTransaction()

        if (player.invitation.id != "-1") {
            db.beginTransaction()
            db.invitingDao().saveInviting(mapper.invitingTableFrom(player))
            db.setTransactionSuccessful()
            db.endTransaction()
        }

    }


    /**
     * Same replace pattern as savePlayerProfile, for the bridge profile. getPlayerSkillLevel later
     * reads the level from the login player's first bridge profile.
     */
    fun saveBridgeProfile(player: Player) {
        db.beginTransaction()
        db.bridgeProfileDao().deleteBridgeProfile(player.id)
        db.setTransactionSuccessful()
        db.endTransaction()

        if (player.bridgeProfile.playerId != "-1") {
            db.beginTransaction()
            db.bridgeProfileDao().saveBridgeProfile(
                mapper.bridgeProfileTableFrom(player.bridgeProfile, player.id)
            )
            db.setTransactionSuccessful()
            db.endTransaction()
        }
    }

    /**
     * Same replace pattern, for the permission profile row of player.id.
     */
    fun savePermissionProfile(player: Player) {
        db.beginTransaction()
        db.permissionProfileDao().deletePermissionProfile(player.id)
        db.setTransactionSuccessful()
        db.endTransaction()
        if (player.permissionProfile.playerId != "-1") {
            db.beginTransaction()
            db.permissionProfileDao().savePermissionProfile(
                mapper.permissionProfileTableFrom(player.permissionProfile, player.id)
            )
            db.setTransactionSuccessful()
            db.endTransaction()
        }
    }

    /**
     * Same replace pattern, for the personal row of player.id.
     */
    fun savePesonal(player: Player) {
        db.beginTransaction()
        db.personalDao().deletePersonal(player.id)
        db.setTransactionSuccessful()
        db.endTransaction()
        if (player.personal.playerId != "-1") {
            db.beginTransaction()
            db.personalDao().savePersonal(mapper.personalTableFrom(player.personal, player.id))
            db.setTransactionSuccessful()
            db.endTransaction()
        }

    }


    /**
     * Maps the stored token row through the mapper. Like getListGameId, it sets no scheduler, so
     * the query runs on the subscribing thread.
     */
    fun getToken(): Observable<String> {
        return Observable.create { emitter ->
            val token = db.tokenDao().getToken()
            emitter.onNext(mapper.getTokenFrom(token))
            emitter.onComplete()
        }
    }

    /**
     * Synchronous form of getToken. The query runs on the calling thread.
     */
    fun getLocalToken(): String = mapper.getTokenFrom(db.tokenDao().getToken())

    fun getInvitedData(): Observable<Inviting> {
        return Observable.create<Inviting> contextEmitter@{ emitter ->
            val invitingTableList = db.invitingDao().getInvitingList()
            // No stored invitation is reported as InvitingIsNullException; otherwise the first row
            // is mapped.
            if (invitingTableList.isEmpty()) {
                emitter.onError(InvitingIsNullException())
                return@contextEmitter
            }
            emitter.onNext(mapper.invitingFrom(invitingTableList[0]))
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Reads the level from the login player's first bridge profile row. No login player gives
     * LoginUserIsNullException. A login player with no bridge profile makes the [0] index throw,
     * which RxJava turns into onError.
     */
    fun getPlayerSkillLevel(): Observable<UserSkillLever> {
        return Observable.create<UserSkillLever> contextEmitter@{ emitter ->
            val fullPlayer = db.fullPlayerDao().getAllLoginFullPlayer()
            if (fullPlayer.isEmpty()) {
                emitter.onError(LoginUserIsNullException())
                return@contextEmitter
            }
            emitter.onNext(UserSkillLever.from(fullPlayer[0].bridgeProfile[0].level))
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Emits the login player with its package resolved, or PlayerIsNullException when no login row
     * exists.
     */
    fun getLoginPlayer(): Observable<Player> {
        return Observable.create<Player> contextEmitter@{ emitter ->
            val fullPlayer = db.fullPlayerDao().getAllLoginFullPlayer()
            if (fullPlayer.isEmpty()) {
                emitter.onError(PlayerIsNullException())
                return@contextEmitter
            }
            val player = mapper.playerFrom(fullPlayer[0])
            player.playerProfile.packageName =
                getPackagePermissionFrom(player.playerProfile.packageName.packageType)
            emitter.onNext(player)
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Clears, in one transaction, the players (login player included), games, token, invitations,
     * tips, partner themes and partnerships. Dialogs, challenges, themes, links, continents and
     * packages are not touched here.
     */
    fun cleanAllLocalData(): Observable<Void> {
        return Observable.create<Void> { emitter ->
            db.beginTransaction()
            db.playerDao().deleteAllPlayers()
            db.gameDao().deleteAllGame()
            db.tokenDao().deleteToken()
            db.invitingDao().deleteAllInviting()
            db.tipDao().deleteAllTip()
            db.partnerThemeDao().deleteAllThemes()
            db.partnerAllowedThemeDao().deleteAllThemes()
            db.partnerShipDao().deletePartners()
            db.setTransactionSuccessful()
            db.endTransaction()
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
    }

    /**
     * True when at least one stored game has the FINISHED status id. No subscribeOn is set, so the
     * query runs on the subscribing thread.
     */
    fun isPlayerHaveFinishedGames(): Observable<Boolean> {
        return Observable.create { emitter ->
            val gameList = db.gameDao().getAllGameWithStatusId(Status.FINISHED.idStatus)
            emitter.onNext(gameList.isNotEmpty())
            emitter.onComplete()
        }
    }

    fun savePlayerSideKick(isOn: Boolean): Observable<Void> {
        return Observable.create<Void> { emitter ->
            db.beginTransaction()
            // try/finally ends the transaction even when there is no login player and the [0]
            // lookup throws. Without success the side_kick_on change is rolled back.
            try {
                val playerList = db.playerDao().getAllLoginPlayers()
                val player = playerList[0]
                player.side_kick_on = isOn
                db.playerDao().updatePlayer(player)
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Writes the new expiration date and package type id into the login player's first profile
     * row. Both [0] lookups need a stored login player that has a profile row.
     */
    fun updateLoginPlayer(data: PaymentPackage): Observable<Void> {
        return Observable.create<Void> { emitter ->
            db.beginTransaction()
            val list = db.fullPlayerDao().getAllLoginFullPlayer()[0]
            val playerProfileListTable = list.playerProfile
            val player = playerProfileListTable[0]
            player.expiration_date = data.expirationDate
            player.package_name_id = data.packageType.id
            db.playerProfileDao().updatePlayerProfile(player)
            db.setTransactionSuccessful()
            db.endTransaction()
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Same update as the PaymentPackage overload, with the values taken from the player's own
     * profile.
     */
    fun updateLoginPlayer(data: Player): Observable<Void> {
        return Observable.create<Void> { emitter ->
            db.beginTransaction()
            val list = db.fullPlayerDao().getAllLoginFullPlayer()[0]
            val playerProfileListTable = list.playerProfile
            val player = playerProfileListTable[0]
            player.expiration_date = data.playerProfile.expirationDate
            player.package_name_id = data.playerProfile.packageName.packageType.id
            db.playerProfileDao().updatePlayerProfile(player)
            db.setTransactionSuccessful()
            db.endTransaction()
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Clears challenges, their drill links and their theme links in one transaction, then inserts
     * the new ones in a second transaction. Between the two commits the tables are empty. The
     * input list is emitted back unchanged.
     */
    fun saveChallenges(list: List<Challenge>): Observable<List<Challenge>> {
        return Observable.create<List<Challenge>> { emitter ->
            db.beginTransaction()
            db.challengeDao().deleteAll()
            db.challengeDrillDao().deleteAll()
            db.challengeThemeDao().deleteAll()
            db.setTransactionSuccessful()
            db.endTransaction()

            db.beginTransaction()
            db.challengeDao().saveList(
                mapper.getChallengeListFrom(list)
            )
            db.challengeDrillDao().saveList(
                mapper.getChallengeDrillFrom(list)
            )
            db.challengeThemeDao().saveList(
                mapper.getChallengeThemesFrom(list)
            )
            db.setTransactionSuccessful()
            db.endTransaction()
            emitter.onNext(list)
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Sets checked to the new selection and changed to true on the first row for challengeId.
     * try/finally ends the transaction even when no row exists and [0] throws.
     */
    fun updateChallenge(challengeId: String, isSelected: Boolean): Observable<Void> {
        return Observable.create<Void> { emitter ->
            db.beginTransaction()
            try {

                val dbListChallenges = db.challengeDao().getChallengeBy(challengeId)
                val challengeTable = dbListChallenges[0]
                challengeTable.changed = true
                challengeTable.checked = isSelected

                db.challengeDao().update(challengeTable)
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
            emitter.onComplete()

        }.subscribeOn(Schedulers.io())

    }

    fun getChallenge(challengeId: String): Observable<Challenge> {
        return Observable.create<Challenge> { emitter ->
            db.beginTransaction()
            // The finally block ends the transaction whether or not the [0] lookup succeeds. The
            // row is mapped and emitted only on success.
            val challengeTable = try {
                val table = db.challengeDao().getChallengeBy(challengeId)[0]
                db.setTransactionSuccessful()
                table
            } finally {
                db.endTransaction()
            }
            emitter.onNext(mapper.getChallenge(challengeTable))
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())

    }

    fun getChangedChallenges(): Observable<List<Challenge>> {
        return Observable.create<List<Challenge>> { emitter ->

            db.beginTransaction()
            val challengeTableList = db.challengeDao().getListChangedItems()
            // With no changed rows, the transaction is ended without success. Nothing was written,
            // so only the empty list emitted matters.
            if (challengeTableList.isEmpty()) {
                db.endTransaction()
                emitter.onNext(listOf())
                emitter.onComplete()
                return@create
            }

            val listChallenges = mapper.getChallenges(challengeTableList)


            // Both lists are reused and cleared for each challenge. toList() copies them, so each
            // challenge keeps its own ids after the next clear. Assigning the lists directly would
            // leave every challenge sharing the last challenge's ids.
            val listDrill = arrayListOf<String>()
            val listTheme = arrayListOf<String>()
            for (challenge in listChallenges) {
                listDrill.clear()
                listTheme.clear()

                val drillTables = db.challengeDrillDao().getDrillWith(challenge.id)
                val themesTables = db.challengeThemeDao().getThemesWith(challenge.id)
                for (table in drillTables) {
                    listDrill.add(table.drill_theme_id)
                }
                for (table in themesTables) {
                    listTheme.add(table.partnership_theme_id)
                }
                challenge.drillsThemes = listDrill.toList()
                challenge.partnershipThemes = listTheme.toList()
            }
            db.setTransactionSuccessful()
            db.endTransaction()
            emitter.onNext(listChallenges)
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Inserts one tip row in its own transaction. Other tips for the same screen or game stay
     * stored.
     */
    fun saveTip(tip: Tip): Observable<Void> {
        return Observable.create<Void> {emitter->
            db.beginTransaction()
            db.tipDao().saveTip(mapper.tipTableFrom(tip))
            db.setTransactionSuccessful()
            db.endTransaction()
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Removes every tip of the tip's screen before inserting it, in one transaction, so the new
     * tip replaces the others for that screen.
     */
    fun saveTipDeleteOther(tip: Tip): Observable<Void> {
        return Observable.create<Void> {emitter->
            db.beginTransaction()
            db.tipDao().deleteTipByScreenId(tip.screenName.id)
            db.tipDao().saveTip(mapper.tipTableFrom(tip))
            db.setTransactionSuccessful()
            db.endTransaction()
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Updates the stored row matching the mapped tip.
     */
    fun updateTip(tip: Tip): Observable<Void> {
        return Observable.create<Void> {emitter->
            db.beginTransaction()
            db.tipDao().updateTip(mapper.tipTableFrom(tip))
            db.setTransactionSuccessful()
            db.endTransaction()
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Needs a login player, since fullPlayers[0] throws otherwise. The mapper builds the groups
     * from all themes, the player with its resolved package, and the sub-themes in the DAO's sort
     * order.
     */
    fun getGroupTheme(): Observable<List<GroupTheme>> {
        return Observable.create<List<GroupTheme>> {emitter->
            val fullPlayers = db.fullPlayerDao().getAllLoginFullPlayer()
            val player = mapper.playerFrom(fullPlayers[0])
            player.playerProfile.packageName =
                getPackagePermissionFrom(player.playerProfile.packageName.packageType)
            val listSubTheme = db.subThemeDao().getAllThemesSortedBy()
            emitter.onNext(mapper.listGroupTheme(db.themeDao().getAllThemes(), player, listSubTheme))
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Reads all theme rows and maps them inside one transaction.
     */
    fun getThemesList(): Observable<List<ThemeDomain>> {
        return Observable.create<List<ThemeDomain>> {emitter->
            db.beginTransaction()
            val listTable = db.themeDao().getAllThemes()
            val listDomain = mapper.themeDomainFrom(listTable)
            db.setTransactionSuccessful()
            db.endTransaction()
            emitter.onNext(listDomain)
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Themes are cleared in one transaction, then the themes and each domain's sub-themes are
     * inserted in another. Sub-theme rows are not deleted here.
     */
    fun saveThemesList(list: List<ThemeDomain>): Observable<Void> {
        return Observable.create<Void>{emitter->
            db.beginTransaction()
            db.themeDao().deleteAllThemes()
            db.setTransactionSuccessful()
            db.endTransaction()
            db.beginTransaction()
            db.themeDao().saveListTheme(mapper.listThemeTableFrom(list))
            for (domain in list) {
                db.subThemeDao().saveListSubTheme(mapper.listSubThemeList(domain.subThemes))
            }
            db.setTransactionSuccessful()
            db.endTransaction()
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Removes a partner's selected themes, allowed themes and partnership row together in one
     * transaction.
     */
    fun deletePartnerShip(partnerId: String): Observable<Void>{
        return Observable.create<Void> {emitter->
            db.beginTransaction()
            db.partnerThemeDao().deleteAllThemes(partnerId)
            db.partnerAllowedThemeDao().deleteAllThemes(partnerId)
            db.partnerShipDao().deletePartner(partnerId)
            db.setTransactionSuccessful()
            db.endTransaction()
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
    }

    fun updatePartnerShipDomain(partner: PartnerShipsDomain): Observable<Void>{
        return Observable.create<Void> {emitter->
            db.beginTransaction()
            db.partnerShipDao().updatePartner(mapper.partnerTableFrom(partner))
            // Selected theme rows are cleared only when the new selection is non-empty, so an
            // empty selection leaves the stored rows in place. Allowed themes are always cleared
            // and rewritten.
            if(partner.listSelectThemes.isNotEmpty()) {
                db.partnerThemeDao().deleteAllThemes(partner.id)
            }
            db.partnerAllowedThemeDao().deleteAllThemes(partner.id)
            val listSubTheme = db.subThemeDao().getAllSubThemes()
            db.partnerThemeDao().saveListThemeId(mapper.listPartnerThemeTableFrom(partner.listSelectThemes, partner.id, listSubTheme))
            db.partnerAllowedThemeDao().saveListThemeId(mapper.listPartnerAllowedThemeTableFrom(partner.listAllowedThemes, partner.id, listSubTheme))
            db.setTransactionSuccessful()
            db.endTransaction()
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
    }

    fun deleteGame(gameId: String): Observable<Void> {
        return Observable.create<Void> {emitter->
            db.beginTransaction()
            db.gameDao().deleteGame(gameId)
            db.setTransactionSuccessful()
            db.endTransaction()
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Unlike updatePartnerShipDomain, an empty list here clears the stored selection, because the
     * delete runs unconditionally and only the insert is skipped.
     */
    fun updatePartnerSelectedTheme(listSelectTheme: List<String>, partnerId: String): Observable<Void> {
        return Observable.create<Void> {emitter->
            val listSubTheme = db.subThemeDao().getAllSubThemes()
            db.beginTransaction()
            db.partnerThemeDao().deleteAllThemes(partnerId)
            if(listSelectTheme.isNotEmpty())
            db.partnerThemeDao().saveListThemeId(mapper.listPartnerThemeTableFrom(listSelectTheme, partnerId, listSubTheme))
            db.setTransactionSuccessful()
            db.endTransaction()
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Emits the selected theme ids stored for partnerId, mapped from their rows.
     */
    fun getSelectedThemes(partnerId: String): Observable<List<String>> {
        return Observable.create<List<String>> {emitter->
            emitter.onNext(mapper.themesIdListFrom(db.partnerThemeDao().getListThemeIdForm(partnerId)))
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Emits the allowed theme ids stored for partnerId, mapped from their rows.
     */
    fun getAllowedThemes(partnerId: String): Observable<List<String>>{
        return Observable.create<List<String>> {emitter->
            emitter.onNext(mapper.allowedThemesIdListFrom(db.partnerAllowedThemeDao().getListThemeIdForm(partnerId)))
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Emits every partnership in stored index order.
     */
    fun getListPartnerShipDomain(): Observable<List<PartnerShipsDomain>> {
        return Observable.create<List<PartnerShipsDomain>> {emitter->
            db.beginTransaction()
            val listDomain = mapper.listPartnerDomainFrom(db.partnerShipDao().getAllPartnersSortedByIndex())
            db.setTransactionSuccessful()
            db.endTransaction()
            emitter.onNext(listDomain)
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
    }

    /**
     * A missing partner is not an error: a default PartnerShipsDomain() is emitted.
     */
    fun getPartnershipDomain(partnerId: String): Observable<PartnerShipsDomain> {
        return Observable.create<PartnerShipsDomain> {emitter->
            val partners = db.partnerShipDao().getPartner(partnerId)
            if(partners.isEmpty()){
                emitter.onNext(PartnerShipsDomain())
                emitter.onComplete()
                return@create
            }
            emitter.onNext(mapper.partnerDomainFrom(partners[0]))
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Linear search by id over the snapshot read in saveListPartnerDomain; it returns null when
     * the partner is new. It is called once per partner, so a list of n partners costs at most n²
     * comparisons.
     */
    private fun getLocalPartnership(partner: PartnerShipsDomain, localPartners: List<PartnerShipTable>): PartnerShipTable? {
        for(localPartner in localPartners){
            if(localPartner.id == partner.id){
                return localPartner
            }
        }
        return null
    }

    private fun savePartnerDomain(partner: PartnerShipsDomain, isNewOrder: Boolean = false, localPartners: List<PartnerShipTable>) {
        db.beginTransaction()
        val localPartnership = getLocalPartnership(partner, localPartners)
        // Unless a new order is being saved, a partner that already existed keeps its stored
        // index_order over the incoming index. Example: stored A at 3 and incoming A at 0, with
        // isNewOrder false, saves A at 3.
        if(localPartnership!=null && !isNewOrder){
            partner.index = localPartnership.index_order
        }
        db.partnerShipDao().savePartner(mapper.partnerTableFrom(partner))
        // Kept on a new order, see saveListPartnerDomain.
        if (!isNewOrder) {
            db.partnerThemeDao().deleteAllThemes(partner.id)
            db.partnerAllowedThemeDao().deleteAllThemes(partner.id)
        }
        db.setTransactionSuccessful()
        db.endTransaction()
        // Sub-themes are read between the two transactions and handed to the mapper for both theme
        // lists. An empty list is not inserted.
        val listSubTheme = db.subThemeDao().getAllSubThemes()
        db.beginTransaction()
        if(partner.listSelectThemes.isNotEmpty())
        db.partnerThemeDao().saveListThemeId(mapper.listPartnerThemeTableFrom(partner.listSelectThemes, partner.id, listSubTheme))
        if(partner.listAllowedThemes.isNotEmpty())
            db.partnerAllowedThemeDao().saveListThemeId(mapper.listPartnerAllowedThemeTableFrom(partner.listAllowedThemes, partner.id, listSubTheme))
        db.setTransactionSuccessful()
        db.endTransaction()
    }

    /**
     * Same two-transaction save as savePartnerDomain but without index handling: the partner row
     * is written and its theme rows cleared, then the non-empty theme lists are inserted.
     */
    fun addPartnerShipDomain(partner: PartnerShipsDomain): Observable<Void> {
        return Observable.create<Void> {emitter->
            db.beginTransaction()
            db.partnerShipDao().savePartner(mapper.partnerTableFrom(partner))
            db.partnerThemeDao().deleteAllThemes(partner.id)
            db.partnerAllowedThemeDao().deleteAllThemes(partner.id)
            db.setTransactionSuccessful()
            db.endTransaction()
            val listSubTheme = db.subThemeDao().getAllSubThemes()
            db.beginTransaction()
            if(partner.listSelectThemes.isNotEmpty())
            db.partnerThemeDao().saveListThemeId(mapper.listPartnerThemeTableFrom(partner.listSelectThemes, partner.id, listSubTheme))
            if(partner.listAllowedThemes.isNotEmpty())
            db.partnerAllowedThemeDao().saveListThemeId(mapper.listPartnerAllowedThemeTableFrom(partner.listAllowedThemes, partner.id, listSubTheme))
            db.setTransactionSuccessful()
            db.endTransaction()
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
    }

    fun saveListPartnerDomain(list: List<PartnerShipsDomain>, isNewOrder: Boolean = false): Observable<List<PartnerShipsDomain>> {
        return Observable.create<List<PartnerShipsDomain>> {emitter->
            if(isNewOrder){
                for(i in list.indices){
                    list[i].index = i
                }
            }
            // The stored partners are read before any delete, so savePartnerDomain can still find
            // their old index_order after the rows are gone.
            val localPartners = db.partnerShipDao().getAllPartners()
            db.beginTransaction()
            // A new order comes from the stored rows, which carry no theme lists: the theme rows
            // stay, and the partner rows they refer to are replaced below rather than deleted.
            if (!isNewOrder) {
                db.partnerThemeDao().deleteAllThemes()
                db.partnerAllowedThemeDao().deleteAllThemes()
                db.partnerShipDao().deletePartners()
            }
            db.setTransactionSuccessful()
            db.endTransaction()
            for(partner in list){
                savePartnerDomain(partner, isNewOrder,localPartners)
            }
            // The result is re-read from the table sorted by index rather than taken from the
            // input list, so callers see the stored order and stored indices.
            emitter.onNext(mapper.listPartnerDomainFrom(db.partnerShipDao().getAllPartnersSortedByIndex()))
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
    }



}
