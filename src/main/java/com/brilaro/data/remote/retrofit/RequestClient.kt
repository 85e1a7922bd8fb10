/*
 * Builds cold RxJava streams for the server operations it exposes, and holds the shared send step
 * for request handlers. Each public method only wraps a per-operation subscriber object, given
 * this client and the call arguments, in Observable.create, so nothing runs until subscription and
 * each new subscription runs that subscriber again. The api, mapper, date utility and analytics
 * helper are internal so that code in this module can reach them, as AddNewPartnerShipHandler does
 * through subscriber.client.mapper. sendRequest refreshes the FCM token, then either enqueues a
 * handler's call or reports a connection error to that same handler.
 */
package com.brilaro.data.remote.retrofit

import com.android.billingclient.api.Purchase
import com.brilaro.data.remote.retrofit.model.RetrofitMapper
import com.brilaro.device.UBidApplication
import com.brilaro.device.analytics.AnalyticsEvent
import com.brilaro.device.analytics.AnalyticsHelper
import com.brilaro.device.util.appUtils.AppUtilDate
import com.brilaro.device.util.appUtils.AppUtilInfo
import com.brilaro.domain.entities.Challenge
import com.brilaro.domain.entities.PartnerShipsDomain
import com.brilaro.domain.entities.SignUpData
import com.brilaro.domain.entities.SkuAnnualSubscription
import com.brilaro.domain.entities.SocialData
import com.brilaro.domain.entities.TempPlayer
import com.brilaro.domain.entities.bid.Bid
import com.brilaro.domain.entities.bid.BidBoard
import com.brilaro.domain.entities.hand.Game
import com.brilaro.domain.entities.hand.Message
import com.brilaro.domain.entities.initial.Initial
import com.brilaro.domain.entities.player.BridgeProfile
import com.brilaro.domain.entities.player.PermissionProfile
import com.brilaro.domain.entities.player.Personal
import com.brilaro.domain.entities.player.Player
import com.brilaro.domain.entities.player.PlayerProfile
import com.brilaro.domain.entities.player.Residence
import com.brilaro.domain.exceptions.InternetConnectionException

import io.reactivex.Observable

import javax.inject.Inject

import retrofit2.Call

/**
 * Helper class to works with [RequestsApi]
 */
class RequestClient @Inject constructor(internal val api: RequestsApi,
                                        internal val mapper: RetrofitMapper,
                                        private val appUtilInfo: AppUtilInfo,
                                        internal val appUtilDate: AppUtilDate,
                                        internal val analyticsHelper: AnalyticsHelper) {

    /**
     * Preferred and suggested hints for a bid board go through separate subscribers, and this
     * client only passes the board along.
     */
    fun changePreferredHints(bidBoard: BidBoard): Observable<Void> = Observable.create(ChangePreferredHintsSubscriber(this, bidBoard))
    fun changeSuggestedHints(bidBoard: BidBoard): Observable<Void> = Observable.create(ChangeSuggestedHintsSubscriber(this, bidBoard))
    fun changeHintState(isHintOn: Boolean, gameId: String): Observable<Void> = Observable.create(ChangeHintStateSubscriber(this, gameId, isHintOn))
    fun deletePartnerHands(partnerId: String): Observable<Void> = Observable.create(DeletePartnerHandsSubscriber(this, partnerId))
    fun deletePartnerShip(partnerId: String): Observable<Void> = Observable.create(DeletePartnerShipSubscriber(this, partnerId))
    fun getPartnerShips(): Observable<List<PartnerShipsDomain>> = Observable.create(GetPartnerShipsSubscriber(this))
    /**
     * drillId defaults to null, so callers may omit it; the same default applies to
     * addNewPartnerShip, whose stream carries the PartnerShipsDomain that AddNewPartnerShipHandler
     * maps from the server response.
     */
    fun savePartnerShipsSelectTheme(partnerId: String, selectThemesId: List<String>, drillId: String? = null): Observable<Void> =
            Observable.create(SavePartnerShipsSelectThemeSubscriber(this, partnerId, selectThemesId, drillId))
    fun addNewPartnerShip(email: String, selectThemesId: List<String>, drillId: String? = null
    ): Observable<PartnerShipsDomain> = Observable.create(AddNewPartnerShipSubscriber(this, email, selectThemesId, drillId))
    fun grantSelectPartnerShip(listPartnerId: List<String>): Observable<Void> = Observable.create(GrantSelectPartnerShipSubscriber(this, listPartnerId))
    fun createNewGameWithPartnerShip(listPartnerId: List<String>): Observable<Game> = Observable.create(CreateNewGameWithPartnerShipSubscriber(this, listPartnerId))
    fun updatePlayer(tempPlayer: TempPlayer): Observable<Void> = Observable.create(UpdatePlayerSubscriber(this, tempPlayer))
    fun updatePurchase(info: Purchase, typeSku: SkuAnnualSubscription): Observable<Void> = Observable.create(UpdatePurchaseSubscriber(this, info, typeSku))
    fun restorePayment(purchaseDataList: List<String>, signatureList: List<String>): Observable<Player> = Observable.create(RestorePaymentSubscriber(this, purchaseDataList, signatureList))
    fun removeGame(gameId: String): Observable<Void> = Observable.create(RemoveGameSubscriber(this, gameId))
    fun getPdfSharedGames(gameIdList: List<String>): Observable<String> = Observable.create(GetPdfSharedGamesSubscriber(this, gameIdList))
    fun sendPlayerSideKick(isSideKickOn: Boolean): Observable<Void> = Observable.create(PlayerSideKickSubscriber(this, isSideKickOn))
    fun setGamePreferred(gameId: String): Observable<Void> = Observable.create(SetGamePreferredSubscriber(this, gameId))
    fun setGameRevertPreferred(gameId: String): Observable<Void> = Observable.create(SetGameRevertPreferredSubscriber(this, gameId))
    fun sendMessage(text: String, gameId: String, playerId: String): Observable<Message> = Observable.create(SendMessageSubscriber(this, text, gameId, playerId))
    fun getAllUnreadMessage(gameId: String): Observable<List<Message>> = Observable.create(GetAllUnreadMessageSubscriber(this, gameId))
    fun getChat(gameId: String, isUnRead: Boolean): Observable<List<Message>> = Observable.create(GetChatSubscriber(this, gameId, isUnRead))
    fun replayGame(gameId: String): Observable<Game> = Observable.create(ReplayGameSubscriber(this, gameId))
    fun createNewGame(): Observable<Game> = Observable.create(CreateNewGameSubscriber(this))
    fun sendBid(bid: Bid, isSideKickOff: Boolean): Observable<Void> = Observable.create(SendBidSubscriber(this, bid, isSideKickOff))
    /**
     * lastUpdateTimeMils defaults to 0L but comes before gameId, so a caller who wants the default
     * must pass gameId by name, e.g. getGame(gameId = id); getGameList takes the same default as
     * its only parameter.
     */
    fun getGame(lastUpdateTimeMils: Long = 0L, gameId: String): Observable<Game> = Observable.create(GetGameSubscriber(this, lastUpdateTimeMils, gameId))
    fun getGameList(lastUpdateTimeMils: Long = 0L): Observable<List<Game>> = Observable.create(GetGameListSubscriber(this, lastUpdateTimeMils))
    fun getInitial(): Observable<Initial> = Observable.create(GetInitialSubscriber(this))
    fun checkEmailValidation(email: String): Observable<Boolean> = Observable.create(CheckEmailValidationSubscriber(this, email))
    fun checkNicknameValidation(nickname: String): Observable<Boolean> = Observable.create(CheckNicknameValidationSubscriber(this, nickname))
    fun registrationViaSocial(data: SocialData): Observable<SignUpData> = Observable.create(RegistrationViaSocialSubscriber(this, data))
    fun registration(data: TempPlayer): Observable<SignUpData> = Observable.create(RegistrationSubscriber(this, data))
    fun login(email: String, password: String): Observable<SignUpData> = Observable.create(LoginSubscriber(this, email, password))
    fun resetPassword(email: String): Observable<Void> = Observable.create(ResetPasswordSubscriber(this, email))
    fun deleteDevice(cloudMessagingToken: String?): Observable<Void> = Observable.create(DeleteDeviceSubscriber(this, cloudMessagingToken))
    /**
     * The five updatePlayerDetails overloads are chosen at compile time by the static type of the
     * second argument, each with its own subscriber, which takes the details before userId, the
     * reverse of these signatures.
     */
    fun updatePlayerDetails(userId: String, playerDetails: PlayerProfile): Observable<Void> = Observable.create(PlayerProfileUpdateSubscriber(this, playerDetails, userId))
    fun updatePlayerDetails(userId: String, personal: Personal): Observable<Void> = Observable.create(PersonalUpdateSubscriber(this, personal, userId))
    fun updatePlayerDetails(userId: String, residence: Residence): Observable<Void> = Observable.create(ResidenceUpdateSubscriber(this, residence, userId))
    fun updatePlayerDetails(userId: String, bridgeProfile: BridgeProfile): Observable<Void> = Observable.create(BridgeProfileUpdateSubscriber(this, bridgeProfile, userId))
    fun updatePlayerDetails(userId: String, permissionProfile: PermissionProfile): Observable<Void> = Observable.create(PermissionProfileUpdateSubscriber(this, permissionProfile, userId))
    fun getLoginUser(): Observable<Player> = Observable.create(GetLoginUserSubscriber(this))
    fun getChallenges(): Observable<List<Challenge>> = Observable.create(GetChallengesSubscriber(this))

    /**
     * The casts let a wildcard-typed handler serve as the Retrofit callback of its own call; they
     * rely on each handler being built with a Call whose response type matches its first type
     * parameter, as AddNewPartnerShipHandler pairs Call<PartnershipResponse> with
     * ServerHandler<PartnershipResponse, ...>, since erased generics are not checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    internal fun sendRequest(analyticsEvent: AnalyticsEvent, handler: ServerHandler<*, *>) {
        // The token refresh runs on every send and before the connectivity check, so it happens
        // even when the request is not sent.
        UBidApplication.updateFcmToken()
        // Connectivity is checked once, at send time; enqueue runs the call asynchronously and
        // reports the outcome to the handler through its Callback methods.
        if (appUtilInfo.hasInternetConnection()) {
            (handler.call as Call<Any?>).enqueue(handler as ServerHandler<Any?, Any?>)
        } else {
            // When offline, the event's failureName is logged with the exception's simple class
            // name as the reason, and the call is not enqueued.
            analyticsHelper.sendLogEvent(analyticsEvent.failureName, InternetConnectionException::class.java.simpleName)

            // In this case the handler receives InternetConnectionException through onError
            // synchronously, on the calling thread, rather than from a Retrofit callback.
            handler.onError(InternetConnectionException())
        }
    }

}
