package com.brilaro.jobs.games

import com.brilaro.app.AppDriver
import com.brilaro.data.remote.retrofit.model.request.LoginRequest
import com.brilaro.data.remote.retrofit.model.request.NewPartnershipRequest
import com.brilaro.data.remote.retrofit.model.request.SignUpRequest
import com.brilaro.ubid.R
import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

/**
 * The shared setup of the hand jobs: Ann and Bob sign up through the stand-in server's API with
 * the app's JSON, Ann adds Bob as her partner, then Ann logs in through the app's own screens.
 * Bob plays from [bob], his calls and messages going to the server with his token.
 */
class GamesApp {
    val app = AppDriver()
    val server get() = app.server
    private val http = OkHttpClient()
    private val gson = Gson()
    val annToken: String = signUp("ann@example.org", "Ann")
    val bobToken: String = signUp("bob@example.org", "Bob")
    val partnershipId: String = api("POST", "new/partnership/", annToken, NewPartnershipRequest("bob@example.org"))["id"].asString

    /** Starts the app and logs Ann in from the Start screen; ends on her hand list. */
    fun logInAnn() {
        app.launch()
        app.click(R.id.fas_bt_login)
        app.type(R.id.fl_et_email, "ann@example.org")
        app.type(R.id.fl_et_password, "secret-12")
        app.click(R.id.fl_bt_login)
        app.waitUntil { app.activity.isGameListVisible && !app.activity.isLoading }
    }

    fun stop() = app.stop()

    fun api(method: String, path: String, token: String?, body: Any? = null): JsonObject {
        val request = Request.Builder().url(server.root() + "/api/v3/" + path)
            .method(method, body?.let { RequestBody.create(MediaType.parse("application/json"), gson.toJson(it)) })
        if (token != null) request.header("Authorization", "Token $token")
        http.newCall(request.build()).execute().use { response ->
            val text = response.body()?.string().orEmpty()
            check(response.isSuccessful) { "$method $path: ${response.code()} $text" }
            return gson.fromJson(text.ifEmpty { "{}" }, JsonObject::class.java)
        }
    }

    private fun signUp(email: String, nickname: String): String = api("POST", "signup/", null, SignUpRequest(
        first_name = nickname, last_name = "Lee", email = email, nickname = nickname, password = "secret-12",
        country_id = "1", level_id = 1, prefix = "ms", age = "25-49", agree_on_terms = true))["token"].asString
}
