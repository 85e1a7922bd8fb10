package com.brilaro.jobs.partners

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.brilaro.app.AppDriver
import com.brilaro.data.remote.retrofit.model.request.NewGamePartnershipRequest
import com.brilaro.data.remote.retrofit.model.request.NewPartnershipRequest
import com.brilaro.data.remote.retrofit.model.request.SignUpRequest
import com.brilaro.ubid.R
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/**
 * The shared setup of the partner, profile and subscription jobs: Ann and Bob sign up through the
 * stand-in server's API with the app's JSON (no package, a new trial), then Ann logs in through
 * the app's own screens and goes on from the drawer, as a user does. What the server holds is
 * read back over its HTTP API with the players' tokens, as their apps would.
 */
class PartnersApp {
    val app = AppDriver()
    val server get() = app.server
    private val gson = GsonBuilder().serializeNulls().create()
    val annToken: String = signUp("ann@example.org", "Ann")
    val bobToken: String = signUp("bob@example.org", "Bob")

    /** Starts the app and logs Ann in from the Start screen; ends on her hand list. */
    fun logInAnn() {
        app.launch()
        app.click(R.id.fas_bt_login)
        app.type(R.id.fl_et_email, "ann@example.org")
        app.type(R.id.fl_et_password, "secret-12")
        app.click(R.id.fl_bt_login)
        until { app.activity.isGameListVisible && !app.activity.isLoading }
    }

    /** Opens the drawer from the hand list's toolbar and taps the item with this title, scrolled into view. */
    fun drawer(title: String) {
        app.click(R.id.vabgl_bt_menu)
        val list = app.view<RecyclerView>(R.id.vn_rv_list_items)
        val row = (0 until list.adapter!!.itemCount).asSequence().mapNotNull { position ->
            list.scrollToPosition(position)
            list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY))
            list.layout(list.left, list.top, list.right, list.bottom)
            list.findViewHolderForAdapterPosition(position)?.itemView
        }.first { row -> find(row) { it is TextView && it.text.toString() == title } != null }
        row.performClick()
        app.idle()
    }

    /** Waits, letting the app's clock run too (delayed posts), until [done] holds. */
    fun until(done: () -> Boolean) = app.waitUntil { later(20); done() }

    /** Waits until the screen [T] shows; what it then loads in the background is for the test to wait for. */
    inline fun <reified T : Fragment> open(): T {
        until { app.screen() is T && !app.activity.isLoading }
        return app.screen() as T
    }

    /** Waits until [text] is seen, in the window or a dialog. */
    fun sees(text: String) = until { text in seen() }

    /** Waits until the text view [id] shows [text]. */
    fun shows(id: Int, text: String) = until { app.view<TextView>(id).text.toString() == text }

    /** Lets a display frame pass, drawing the window (views animate as they draw). */
    fun frame() {
        val root = app.activity.window.decorView
        later(16)
        root.draw(Canvas(Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)))
    }

    /** Lets [ms] of the app's clock pass. */
    fun later(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS)

    /** The dialogs showing now, the last opened last (each has its own window). */
    fun dialogs(fm: FragmentManager = app.activity.supportFragmentManager): List<DialogFragment> = fm.fragments.flatMap { f ->
        listOfNotNull((f as? DialogFragment)?.takeIf { it.dialog?.isShowing == true }) + dialogs(f.childFragmentManager)
    }

    /** What the user sees: the window's texts, then those of each open dialog. */
    fun seen(): List<String> = app.texts() + dialogs().flatMap { app.texts(it.dialog!!.window!!.decorView) }

    /** Taps the shown view with this text (or its nearest clickable parent), in the top dialog if one is open, once it shows. */
    fun tap(text: String) {
        var found: View? = null
        until {
            found = find(dialogs().lastOrNull()?.dialog?.window?.decorView ?: app.activity.window.decorView) {
                it is TextView && it.isShown && it.text.toString() == text
            }
            found != null
        }
        var view = found
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
        app.idle()
    }

    fun find(view: View, test: (View) -> Boolean): View? = when {
        test(view) -> view
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it), test) }.firstOrNull()
        else -> null
    }

    /** The first text of each row of a list, top to bottom. */
    fun rows(listId: Int): List<String> {
        val list = app.view<RecyclerView>(listId)
        return (0 until list.childCount).map { list.getChildAt(it) }.sortedBy { it.top }.flatMap { app.texts(it).take(1) }
    }

    fun stop() = app.stop()

    /** A partnership of Ann's with this player, made as her app would; returns its id. */
    fun partnerAnnWith(email: String): String = api("POST", "new/partnership/", annToken, NewPartnershipRequest(email))["id"].asString

    /** A hand of this partnership that Ann (West) and her partner (East) pass out. */
    fun finishedHand(partnershipId: String, partnerToken: String = bobToken): String {
        val id = api("POST", "game/", annToken, NewGamePartnershipRequest(partnershipId))["id"].asString
        for ((token, side) in listOf(annToken to "W", partnerToken to "E", annToken to "W", partnerToken to "E")) {
            // Out of turn the server refuses; the next pass in the loop is then in turn.
            send("POST", "call/", token, mapOf("game" to id, "side" to side, "level" to null, "strain" to "", "dbl" to ""))
        }
        check(api("GET", "new/game/$id/", annToken)["status"].asString == "finished")
        return id
    }

    /** Ann's stored player as the server sends it to her app. */
    fun annOnServer(): JsonObject = api("GET", "player/", annToken)["objects"].asJsonArray[0].asJsonObject

    fun partnershipsOf(token: String): List<JsonObject> =
        api("GET", "new/partnership/", token)["objects"].asJsonArray.map { it.asJsonObject }

    fun api(method: String, path: String, token: String?, body: Any? = null): JsonObject {
        val (code, text) = send(method, path, token, body)
        check(code in 200..299) { "$method $path: $code $text" }
        return gson.fromJson(text.ifEmpty { "{}" }, JsonObject::class.java)
    }

    private fun send(method: String, path: String, token: String?, body: Any?): Pair<Int, String> =
        app.call(method, path, token, body?.let { gson.toJson(it) })

    private fun signUp(email: String, nickname: String): String = api("POST", "signup/", null, SignUpRequest(
        first_name = nickname, last_name = "Lee", email = email, nickname = nickname, password = "secret-12",
        country_id = "1", level_id = 1, prefix = "ms", age = "25-49", agree_on_terms = true))["token"].asString
}
