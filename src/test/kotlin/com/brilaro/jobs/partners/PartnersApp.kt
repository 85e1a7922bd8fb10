package com.brilaro.jobs.partners

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.brilaro.app.AppDriver
import com.brilaro.data.remote.retrofit.model.request.NewGamePartnershipRequest
import com.brilaro.data.remote.retrofit.model.request.NewPartnershipRequest
import com.brilaro.data.remote.retrofit.model.request.SignUpRequest
import com.brilaro.ubid.R
import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.concurrent.TimeUnit
import java.io.FileOutputStream

/**
 * The shared setup of the partner, profile and subscription jobs: Ann and Bob sign up through the
 * stand-in server's API with the app's JSON (no package, a new trial), then Ann logs in through
 * the app's own screens and reaches the rest from the drawer, as a user does.
 */
class PartnersApp {
    val app = AppDriver()
    val server get() = app.server
    private val http = OkHttpClient()
    private val gson = Gson()
    val annToken: String = signUp("ann@example.org", "Ann")
    val bobToken: String = signUp("bob@example.org", "Bob")

    /** Starts the app and logs Ann in from the Start screen; ends on her hand list. */
    fun logInAnn() {
        app.launch()
        app.click(R.id.fas_bt_login)
        app.type(R.id.fl_et_email, "ann@example.org")
        app.type(R.id.fl_et_password, "secret-12")
        app.click(R.id.fl_bt_login)
        app.waitUntil { app.activity.isGameListVisible && !app.activity.isLoading }
    }

    /** Opens the drawer from the hand list's toolbar and taps the item with this title, scrolling to it as a user would. */
    fun drawer(title: String) {
        app.click(R.id.vabgl_bt_menu)
        val list = app.view<RecyclerView>(R.id.vn_rv_list_items)
        val row = (0 until list.adapter!!.itemCount).asSequence().mapNotNull { position ->
            list.scrollToPosition(position)
            list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY))
            list.layout(list.left, list.top, list.right, list.bottom)
            list.findViewHolderForAdapterPosition(position)?.itemView
        }.first { row -> find(row) { it is TextView && it.text.toString() == title } != null }
        row.performClick()
        app.idle()
    }

    /** Lets [ms] of the app's clock pass (delayed posts, animations). */
    fun later(ms: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS)
    }

    /** The dialogs showing now, the last opened last (a dialog fragment has its own window). */
    fun dialogs(fm: FragmentManager = app.activity.supportFragmentManager): List<DialogFragment> = fm.fragments.flatMap { f ->
        listOfNotNull((f as? DialogFragment)?.takeIf { it.dialog?.isShowing == true }) + dialogs(f.childFragmentManager)
    }

    /** What the user sees: the window's texts, then those of each open dialog. */
    fun seen(): List<String> = app.texts() + dialogs().flatMap { app.texts(it.dialog!!.window!!.decorView) }

    /** Taps the shown view whose text is [text] (or its nearest clickable parent), in the top dialog if one is open. */
    fun tap(text: String) {
        val root = dialogs().lastOrNull()?.dialog?.window?.decorView ?: app.activity.window.decorView
        var view: View? = find(root) { it is TextView && it.isShown && it.text.toString() == text }
            ?: error("no \"$text\" on ${app.screen()}: ${seen()}")
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
        app.idle()
    }

    fun find(view: View, test: (View) -> Boolean): View? = when {
        test(view) -> view
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it), test) }.firstOrNull()
        else -> null
    }

    fun shot(name: String) {
        val root = app.activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        FileOutputStream(File("/tmp/jobsC-$name.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    fun stop() = app.stop()

    /** A partnership of Ann's, made through the server's API as her app would. */
    fun partnerAnnWith(email: String): String = api("POST", "new/partnership/", annToken, NewPartnershipRequest(email))["id"].asString

    /** A hand of this partnership bid to its end: Ann (West) and her partner (East) pass in turn. */
    fun finishedHand(partnershipId: String, partnerToken: String): String {
        val id = api("POST", "game/", annToken, NewGamePartnershipRequest(partnershipId))["id"].asString
        for ((token, side) in listOf(annToken to "W", partnerToken to "E", annToken to "W", partnerToken to "E")) {
            call(token, id, side)
        }
        return id
    }

    private fun call(token: String, gameId: String, side: String) {
        val body = mapOf("game" to gameId, "side" to side, "level" to null, "strain" to "", "dbl" to "", "is_side_kick" to false)
        http.newCall(Request.Builder().url(server.root() + "/api/v3/call/").header("Authorization", "Token $token")
            .post(RequestBody.create(MediaType.parse("application/json"), Gson().newBuilder().serializeNulls().create().toJson(body))).build()).execute().close()
    }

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
