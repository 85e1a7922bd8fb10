package com.brilaro.jobs.start

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.brilaro.app.AppDriver
import com.brilaro.data.remote.retrofit.model.request.LoginRequest
import com.brilaro.data.remote.retrofit.model.request.SignUpRequest
import com.brilaro.presenter.elements.login.LoginFragment
import com.brilaro.ubid.R
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.net.HttpURLConnection
import java.net.URL

/** Shared steps of the start and account jobs: players made through the stand-in's HTTP API with the app's JSON. */
object StartJobs {
    private val gson = Gson()

    /** Sends [method] [path] with [body] as JSON the way the app does; answers the HTTP code and the JSON body. */
    fun call(app: AppDriver, method: String, path: String, body: Any? = null, token: String? = null): Pair<Int, JsonObject> {
        val connection = URL(app.server.root() + "/api/v3/" + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("Content-Type", "application/json")
        token?.let { connection.setRequestProperty("Authorization", "Token $it") }
        if (body != null) {
            connection.doOutput = true
            connection.outputStream.use { it.write(gson.toJson(body).toByteArray()) }
        }
        val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
        val text = stream?.use { it.readBytes().toString(Charsets.UTF_8) }.orEmpty()
        return connection.responseCode to (if (text.isBlank()) JsonObject() else gson.fromJson(text, JsonObject::class.java))
    }

    /** A fully registered player (every field the server asks for), as POST signup/ makes one. */
    fun signUp(app: AppDriver, email: String, password: String = "secret1", nickname: String = email.substringBefore('@')) {
        val (code, _) = call(app, "POST", "signup/", SignUpRequest(first_name = "Ann", last_name = "Lee", email = email,
            nickname = nickname, password = password, country_id = "1", level_id = 1, prefix = "Mrs", age = "30-39",
            agree_on_terms = true))
        check(code == 201) { "sign-up answered $code" }
    }

    /** The player the server holds for this e-mail and password (POST auth/token/ as the app logs in). */
    fun serverPlayer(app: AppDriver, email: String, password: String): JsonObject {
        val (code, body) = call(app, "POST", "auth/token/", LoginRequest(email, password))
        check(code == 200) { "login answered $code $body" }
        return body.getAsJsonObject("player")
    }

    /** From the Start screen to the Login screen. */
    fun openLogin(app: AppDriver) {
        app.click(R.id.fas_bt_login)
        app.waitUntil { app.screen() is LoginFragment }
    }

    /** Types the e-mail and password on the Login screen and taps "Log in". */
    fun logIn(app: AppDriver, email: String, password: String) {
        app.type(R.id.fl_et_email, email)
        app.type(R.id.fl_et_password, password)
        app.click(R.id.fl_bt_login)
    }

    /** Taps the shown text [text] (on the window or in [root]) as a user taps a row: the text or the first clickable view around it. */
    fun clickText(app: AppDriver, text: String, root: View = app.activity.window.decorView) {
        var target: View = findText(root, text) ?: error("no \"$text\" among ${app.texts(root)}")
        while (!target.isClickable && target.parent is View) target = target.parent as View
        target.performClick()
        app.idle()
    }

    private fun findText(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView -> view.takeIf { it.text?.toString() == text }
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { findText(view.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    /** The dialog fragment that shows now, looked for in every fragment manager of the activity. */
    fun shownDialog(app: AppDriver): DialogFragment? = dialogIn(app.activity.supportFragmentManager)

    private fun dialogIn(manager: FragmentManager): DialogFragment? = manager.fragments.asSequence().mapNotNull { f: Fragment ->
        (f as? DialogFragment)?.takeIf { it.dialog?.isShowing == true } ?: dialogIn(f.childFragmentManager)
    }.firstOrNull()
}
