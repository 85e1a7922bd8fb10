/*
 * Declares the Retrofit service for the game backend. Each method maps to one HTTP verb and a path
 * relative to the client's base URL, and returns a Call that does nothing until the caller
 * executes or enqueues it. Request bodies are serialized from the request models by the converter
 * configured on the Retrofit instance, and each {name} placeholder is filled from the matching
 * @Path argument, URL-encoded by default. Several paths are shared: auth/token/ serves password
 * login and social sign-in, auth/validation/ checks both nicknames and emails, and game/ takes
 * three different bodies, so only the body tells these calls apart.
 */
package com.brilaro.data.remote.retrofit

import com.brilaro.data.remote.retrofit.model.request.BidRequest
import com.brilaro.data.remote.retrofit.model.request.EmailValidation
import com.brilaro.data.remote.retrofit.model.request.GameRequest
import com.brilaro.data.remote.retrofit.model.request.GrantRequest
import com.brilaro.data.remote.retrofit.model.request.LoginRequest
import com.brilaro.data.remote.retrofit.model.request.MessageRequest
import com.brilaro.data.remote.retrofit.model.request.NewGamePartnershipRequest
import com.brilaro.data.remote.retrofit.model.request.NewPartnershipRequest
import com.brilaro.data.remote.retrofit.model.request.NicknameValidation
import com.brilaro.data.remote.retrofit.model.request.PaymentRequest
import com.brilaro.data.remote.retrofit.model.request.PlayerSideKickRequest
import com.brilaro.data.remote.retrofit.model.request.PreferredHintRequest
import com.brilaro.data.remote.retrofit.model.request.PurchaseRequest
import com.brilaro.data.remote.retrofit.model.request.RegistrationViaSocialRequest
import com.brilaro.data.remote.retrofit.model.request.ResetPasswordRequest
import com.brilaro.data.remote.retrofit.model.request.SharedGameIdRequest
import com.brilaro.data.remote.retrofit.model.request.SideKickRequest
import com.brilaro.data.remote.retrofit.model.request.SignUpRequest
import com.brilaro.data.remote.retrofit.model.request.SuggestedHintRequest
import com.brilaro.data.remote.retrofit.model.request.UpdateProfileRequest
import com.brilaro.data.remote.retrofit.model.request.UpdateThemesRequest
import com.brilaro.data.remote.retrofit.model.response.GameListResponse
import com.brilaro.data.remote.retrofit.model.response.GameResponse
import com.brilaro.data.remote.retrofit.model.response.LoginPlayerResponse
import com.brilaro.data.remote.retrofit.model.response.MessageResponse
import com.brilaro.data.remote.retrofit.model.response.PdfGamesResponse
import com.brilaro.data.remote.retrofit.model.response.PlayerResponse
import com.brilaro.data.remote.retrofit.model.response.RegistrationViaSocialResponse
import com.brilaro.data.remote.retrofit.model.response.ServerResponse
import com.brilaro.data.remote.retrofit.model.response.challenge.ChallengesResponse
import com.brilaro.data.remote.retrofit.model.response.initial.InitialResponse
import com.brilaro.data.remote.retrofit.model.response.partner.PartnershipResponse
import com.brilaro.data.remote.retrofit.model.response.partner.PartnershipsResponse
import com.brilaro.data.remote.retrofit.model.response.validation.ChatResponse
import com.brilaro.data.remote.retrofit.model.response.validation.ValidationResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface RequestsApi {

    @GET("auth/initial/new/")
    fun getInitial(): Call<InitialResponse>

    @GET("player/")
    fun getLoginPlayer(): Call<LoginPlayerResponse>

    @POST("signup/")
    fun getRegistration(@Body data: SignUpRequest): Call<RegistrationViaSocialResponse>

    /**
     * Password login and getRegistrationViaSocial post to the same path and both decode into
     * RegistrationViaSocialResponse; only the body type differs.
     */
    @POST("auth/token/")
    fun login(@Body data: LoginRequest): Call<RegistrationViaSocialResponse>

    @POST("auth/token/")
    fun getRegistrationViaSocial(@Body data: RegistrationViaSocialRequest): Call<RegistrationViaSocialResponse>

    @DELETE("game/{gameId}/")
    fun deleteGame(@Path("gameId") gameId: String): Call<ServerResponse>

    @POST("game/")
    fun replayGame(@Body game: GameRequest): Call<GameResponse>

    /**
     * Callers that omit the body send GameRequest(last_recent = true). The same game/ endpoint
     * also backs replayGame and createNewHandWithPartnership.
     */
    @POST("game/")
    fun createNewGame(@Body game: GameRequest = GameRequest(last_recent = true)): Call<GameResponse>

    /**
     * Retrofit passes the If-Modified-Since value through exactly as the caller formats it and
     * does no conversion, so getGame and getGameList depend on the caller to supply a format the
     * server accepts.
     */
    @GET("new/game/{gameId}/")
    fun getGame(
            @Header("If-Modified-Since") timeMilliseconds: String,
            @Path("gameId") gameId: String
    ): Call<GameResponse>

    @GET("new/game/")
    fun getGameList(@Header("If-Modified-Since") timeMilliseconds: String): Call<GameListResponse>

    /**
     * Sidekick updates reuse the new/game/{gameId}/ resource with PUT and return the whole updated
     * game, not a plain status.
     */
    @PUT("new/game/{gameId}/")
    fun sendSideKick(@Path("gameId") gameId: String,
                     @Body data: SideKickRequest): Call<GameResponse>

    @POST("game/{gameId}/to_preferred/")
    fun setGamePreferred(@Path("gameId") gameId: String): Call<ServerResponse>

    @POST("game/{gameId}/preferred_revert/")
    fun setGameRevertPreferred(@Path("gameId") gameId: String): Call<ServerResponse>

    @POST("call/")
    fun sendBid(@Body bid: BidRequest): Call<ServerResponse>

    @POST("grant/")
    fun sendGrand(@Body data: GrantRequest): Call<ServerResponse>

    /**
     * The second argument fills the {isUnRead} segment as given, so the caller decides the last
     * part of the path. getAllUnreadMessages instead appends a fixed query string after chats/.
     */
    @GET("game/{gameId}/chats/{isUnRead}")
    fun getAllMessages(
            @Path("gameId") gameId: String,
            @Path("isUnRead") isRead: String
    ): Call<ChatResponse>

    @GET("game/{gameId}/chats/?no-unread=1/")
    fun getAllUnreadMessages(@Path("gameId") gameId: String): Call<ChatResponse>

    @DELETE("device/{token}/")
    fun deleteDevice(@Path("token") token: String): Call<ServerResponse>

    @POST("chat/")
    fun sendNewMessage(@Body message: MessageRequest): Call<MessageResponse>

    /**
     * Posts the selected game ids in a body and gets back a PdfGamesResponse, so this fetch uses
     * POST in order to carry its list of ids.
     */
    @POST("pdf/")
    fun getPdfSharedGames(@Body games: SharedGameIdRequest): Call<PdfGamesResponse>

    @POST("game/")
    fun createNewHandWithPartnership(@Body data: NewGamePartnershipRequest):
            Call<GameResponse>

    @POST("payment/")
    fun updatePurchase(@Body data: PurchaseRequest): Call<ServerResponse>

    /**
     * restorePayment returns a PlayerResponse, while updatePurchase returns only a ServerResponse.
     */
    @POST("payment/restore/")
    fun restorePayment(@Body payment: PaymentRequest): Call<PlayerResponse>

    /**
     * The body comes first in the signature. The second argument, though named token, fills the
     * {userId} path segment.
     */
    @PUT("player/{userId}/")
    fun updatePlayer(
            @Body profile: UpdateProfileRequest,
            @Path("userId") token: String
    ): Call<ServerResponse>

    @POST("player/sidekick/")
    fun sendPlayerSideKick(@Body sideKick: PlayerSideKickRequest): Call<ServerResponse>

    @GET("new/partnership/")
    fun getPartnershipList(): Call<PartnershipsResponse>

    @POST("new/partnership/")
    fun addNewPartnership(@Body data: NewPartnershipRequest): Call<PartnershipResponse>

    /**
     * There are two delete calls for one partnership: this one targets the partnership path
     * itself, and deleteAllHands targets its hands_only sub-path.
     */
    @DELETE("new/partnership/{partnershipId}/")
    fun deletePartnershipWithAllHands(@Path("partnershipId") partnershipId:
                                      String
    ): Call<ServerResponse>

    @DELETE("new/partnership/{partnershipId}/hands_only/")
    fun deleteAllHands(@Path("partnershipId") partnershipId: String):
            Call<ServerResponse>

    /**
     * Theme changes go out as a PUT on the partnership resource, and the reply is the updated
     * PartnershipResponse.
     */
    @PUT("new/partnership/{partnershipId}/")
    fun updatePartnershipThemes(@Path("partnershipId") partnershipId: String,
                                @Body data: UpdateThemesRequest
    ): Call<PartnershipResponse>

    /**
     * Nickname and email checks share auth/validation/ and the ValidationResponse type; the body
     * type is the only difference between the two calls.
     */
    @POST("auth/validation/")
    fun checkNicknameValidation(@Body nickname: NicknameValidation): Call<ValidationResponse>

    @POST("auth/validation/")
    fun checkEmailValidation(@Body email: EmailValidation): Call<ValidationResponse>

    @GET("drills/")
    fun getChallenges(): Call<ChallengesResponse>

    @POST("suggested/")
    fun changeSuggestedHint(@Body data: SuggestedHintRequest): Call<ServerResponse>

    /**
     * The bid id goes in the path and the chosen hint goes in the body. changeSuggestedHint, by
     * contrast, carries everything in its body.
     */
    @POST("preferred/{bidId}/")
    fun changePreferredHint(@Path("bidId") bidId: String,
                            @Body data: PreferredHintRequest): Call<ServerResponse>

    @POST("auth/reset/password/")
    fun resetPassword(@Body data: ResetPasswordRequest): Call<ServerResponse>
}
