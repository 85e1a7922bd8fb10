package com.brilaro.jobs.start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.brilaro.app.AppDriver
import com.brilaro.data.remote.retrofit.model.request.LoginRequest
import com.brilaro.data.remote.retrofit.model.request.SignUpRequest
import com.brilaro.presenter.elements.login.LoginFragment
import com.brilaro.presenter.elements.registration.info.InfoFragment
import com.brilaro.presenter.elements.registration.personal.PersonalFragment
import com.brilaro.presenter.elements.registration.playerDetails.PlayerDetailsFragment
import com.brilaro.presenter.elements.registration.startRegistration.RegistrationFragment
import com.brilaro.ubid.R
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Shared steps of the start and account jobs: players made through the stand-in's HTTP API with the
 * app's request classes, and the few user gestures AppDriver does not have (tapping a shown text,
 * letting the drawer slide, reading a link page).
 */
object StartJobs {
    private val gson = Gson()

    /** Sends [method] [path] with [body] as JSON, as the app does; answers the HTTP code and the JSON body. */
    fun call(app: AppDriver, method: String, path: String, body: Any? = null, token: String? = null): Pair<Int, JsonObject> {
        val (code, text) = app.call(method, path, token, body?.let { gson.toJson(it) })
        return code to (if (text.isBlank()) JsonObject() else gson.fromJson(text, JsonObject::class.java))
    }

    /** A player registered with every field the server asks for, as POST signup/ makes one. */
    fun signUp(app: AppDriver, email: String, password: String = "secret1", nickname: String = email.substringBefore('@')) {
        val (code, body) = call(app, "POST", "signup/", SignUpRequest(first_name = "Ann", last_name = "Lee", email = email,
            nickname = nickname, password = password, country_id = "1", level_id = 1, prefix = "ms", age = "25-49",
            agree_on_terms = true))
        check(code == 201) { "sign-up answered $code $body" }
    }

    /** POST auth/token/ as the app logs in: the answer holds the token and the player the server keeps. */
    fun signIn(app: AppDriver, email: String, password: String): JsonObject {
        val (code, body) = call(app, "POST", "auth/token/", LoginRequest(email, password))
        check(code == 200) { "login answered $code $body" }
        return body
    }

    fun serverPlayer(app: AppDriver, email: String, password: String): JsonObject = signIn(app, email, password).getAsJsonObject("player")

    /** The FCM tokens of the devices the server holds for a player. */
    fun devices(player: JsonObject): List<String> = player.getAsJsonArray("devices").map { it.asJsonObject.get("registration_id").asString }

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

    /** From the Start screen through e-mail and password, info and personal data, to the player-details step of A4. */
    fun registerToPlayerDetails(app: AppDriver, email: String) {
        app.click(R.id.fas_bt_registration)
        app.waitUntil { app.screen() is RegistrationFragment }
        app.type(R.id.fr_et_email, email)
        app.type(R.id.fr_et_password, "secret2")
        app.click(R.id.fr_bt_registration)
        app.waitUntil { app.screen() is InfoFragment }
        app.click(R.id.fi_bt_continue)
        app.waitUntil { app.screen() is PersonalFragment }
        app.click(R.id.vuprg_rb_mr)
        app.type(R.id.fp_til_first_name, "Bob")
        app.type(R.id.fp_fil_last_name, "Stone")
        clickText(app, app.activity.getString(R.string.younger_than_49))
        app.click(R.id.fp_bt_continue)
        app.waitUntil { app.screen() is PlayerDetailsFragment }
    }

    fun handListShown(app: AppDriver) = app.view<View>(R.id.am_f_list).isShown

    /** Launches the app and logs in through the Login screen as a registered player; ends on the hand list. */
    fun launchLoggedIn(app: AppDriver, email: String = "ann@example.com") {
        signUp(app, email)
        app.launch()
        openLogin(app)
        logIn(app, email, "secret1")
        app.waitUntil { handListShown(app) }
    }

    /** Lets time pass on the main looper and draws the window, so slides and other animations run to their end. */
    fun settle(app: AppDriver) {
        val bitmap = Bitmap.createBitmap(app.activity.window.decorView.width.coerceAtLeast(1),
            app.activity.window.decorView.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        repeat(3) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
            app.activity.window.decorView.draw(Canvas(bitmap))
        }
        app.idle()
    }

    /** Taps the hand list's menu button and waits for the drawer to slide open. */
    fun openDrawer(app: AppDriver) {
        app.click(R.id.vabgl_bt_menu)
        app.waitUntil { settle(app); app.view<DrawerLayout>(R.id.am_dl_drawer).isDrawerOpen(app.view<View>(R.id.am_vn_content)) }
    }

    /** Presses back, letting the drawer close on the way, until the hand list shows again. */
    fun backToHandList(app: AppDriver) {
        repeat(3) {
            if (handListShown(app)) return
            app.activity.onBackPressed()
            settle(app)
        }
        app.waitUntil { handListShown(app) }
    }

    /** Taps a row of the drawer's list, scrolling the list to it first as a user does. */
    fun clickDrawerItem(app: AppDriver, title: String) {
        val list = app.view<RecyclerView>(R.id.vn_rv_list_items)
        for (position in listOf(0, list.adapter!!.itemCount - 1)) {
            if (findText(list, title) != null) break
            list.scrollToPosition(position)
            settle(app)
        }
        clickText(app, title, list)
    }

    /** Waits, letting time pass, until the window shows [text] (a message in the top snackbar, say). */
    fun waitForText(app: AppDriver, text: String) = app.waitUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        app.texts().contains(text)
    }

    /**
     * Lets time pass until the message [text] has left the window. A snackbar queued behind a shown one is
     * held only weakly by the material library's manager, so a garbage collection can drop it unseen.
     */
    fun waitForTextGone(app: AppDriver, text: String) = app.waitUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        !app.texts().contains(text)
    }

    /** Taps the text [text] (on the window or in [root]) once it shows, as a user taps a row: the text or the first clickable view around it. */
    fun clickText(app: AppDriver, text: String, root: View = app.activity.window.decorView) {
        var found: View? = null
        app.waitUntil { found = findText(root, text); found != null }
        var target: View = found!!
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

    /** A link page as the user gets it: its toolbar title, the address its web view loaded and that load's headers. */
    data class Page(val title: String, val url: String?, val headers: Map<String, String>?)

    fun linkPage(app: AppDriver): Page {
        val web = shadowOf(app.view<WebView>(R.id.fbl_wv_web))
        return Page(app.view<TextView>(R.id.vabl_tv_title).text.toString(), web.lastLoadedUrl, web.lastAdditionalHttpHeaders)
    }
}
