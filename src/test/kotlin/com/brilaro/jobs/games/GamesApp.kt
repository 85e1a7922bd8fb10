package com.brilaro.jobs.games

import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.brilaro.app.AppDriver
import com.brilaro.data.remote.retrofit.model.request.BidRequest
import com.brilaro.data.remote.retrofit.model.request.NewGamePartnershipRequest
import com.brilaro.data.remote.retrofit.model.request.NewPartnershipRequest
import com.brilaro.data.remote.retrofit.model.request.SignUpRequest
import com.brilaro.device.notification.services.MyFirebaseMessagingService
import com.brilaro.presenter.elements.gameDetails.GameDetailsFragment
import com.brilaro.presenter.elements.main.MainActivity
import com.brilaro.presenter.elements.pagerGameDetails.GamePagerAdapter
import com.brilaro.ubid.R
import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * The shared setup of the hand jobs: Ann and Bob sign up through the stand-in server's API with
 * the app's JSON and Ann adds Bob as her partner; Ann then uses the app from its start, while Bob
 * plays through the server's API with his own token. Helpers below read the screens as the user
 * sees them and the server's state as it answers over HTTP.
 */
class GamesApp {
    val app = AppDriver()
    val server get() = app.server
    private val http = OkHttpClient()
    private val gson = Gson()
    val annToken: String = signUp("ann@example.org", "Ann")
    val bobToken: String = signUp("bob@example.org", "Bob")
    val bobId: String = api("GET", "player/", bobToken)["objects"].asJsonArray[0].asJsonObject["id"].asString
    val partnershipId: String = api("POST", "new/partnership/", annToken, NewPartnershipRequest("bob@example.org"))["id"].asString
    /** Activities a tapped notification started another one above. */
    private val covered = mutableListOf<ActivityController<MainActivity>>()

    /** Starts the app and logs Ann in from the Start screen; ends on her hand list. */
    fun logInAnn() {
        app.launch()
        app.click(R.id.fas_bt_login)
        app.type(R.id.fl_et_email, "ann@example.org")
        app.type(R.id.fl_et_password, "secret-12")
        app.click(R.id.fl_bt_login)
        app.waitUntil { app.activity.isGameListVisible && !app.activity.isLoading }
    }

    fun stop() {
        covered.forEach { it.destroy() }
        app.stop()
    }

    /**
     * The Firebase stand-in's part: each push the server queued for this device (the app sends
     * the stand-in's instance-id token as its device token) goes to the app's messaging service.
     */
    fun deliverPushes(): List<Map<String, String>> {
        val pushes = server.takePushesForDevice(FirebaseInstanceId.getInstance().token)
        pushes.forEach { deliver(it) }
        return pushes
    }

    /** Hands a push to the app's messaging service as the system does: an Intent of action MESSAGING_EVENT with the data as extras. */
    fun deliver(data: Map<String, String>) {
        val intent = Intent("com.google.firebase.MESSAGING_EVENT").setClass(app.activity, MyFirebaseMessagingService::class.java)
        data.forEach { (key, value) -> intent.putExtra(key, value) }
        Robolectric.buildService(MyFirebaseMessagingService::class.java, intent).create().startCommand(0, 1).destroy()
        app.idle()
    }

    /** The notifications in the tray, as "title: text". */
    fun tray(): List<String> = shadowOf(app.activity.getSystemService(NotificationManager::class.java)).allNotifications
        .map { shadowOf(it).contentTitle.toString() + ": " + shadowOf(it).contentText }

    /** Taps the notification showing [text]: the system starts the app's activity from it, above the one showing. */
    fun tapNotification(text: String) {
        val notification = shadowOf(app.activity.getSystemService(NotificationManager::class.java)).allNotifications
            .single { shadowOf(it).contentText == text }
        val intent = shadowOf(notification.contentIntent).savedIntent
        covered += app.controller.pause().stop()
        app.controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        app.idle()
    }

    /** Lets [ms] of the app's clock pass (its delayed steps, e.g. opening a hand 100 ms after the tap) and settles. */
    fun later(ms: Long = 400) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        app.idle()
    }

    /** Draws the window once, as the screen does each frame; the drawer slides open as it draws. */
    fun drawFrame() {
        val window = app.activity.window.decorView
        window.draw(Canvas(Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)))
    }

    /** Waits, letting the app's clock run, until [done] holds. */
    fun waitFor(done: () -> Boolean) = app.waitUntil { later(50); done() }

    /** The dialog on top of the app, if one shows. */
    fun dialog(): DialogFragment? = dialogs(app.activity.supportFragmentManager).lastOrNull()

    private fun dialogs(fm: FragmentManager): List<DialogFragment> = fm.fragments.flatMap {
        listOfNotNull(it as? DialogFragment).filter { d -> d.dialog?.isShowing == true } + dialogs(it.childFragmentManager)
    }

    fun dialogTexts(): List<String> = dialog()?.view?.let { app.texts(it) } ?: emptyList()

    /** Taps what shows [text] (in [root], else in the dialog on top if one shows), once it shows: the nearest view that takes clicks. */
    fun tap(text: String, root: View? = null) {
        var found: View? = null
        waitFor { found = find(root ?: dialog()?.view ?: app.activity.window.decorView) { it is TextView && it.isShown && it.text.toString() == text }; found != null }
        var view = found
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        app.idle()
    }

    /**
     * Pulls the list of the SwipeRefreshLayout [id] down as a finger does and lets go. The layout
     * tells its listener once its spinner has moved into place, a view animation Robolectric does
     * not play, so its end is signalled here.
     */
    fun pullToRefresh(id: Int) {
        val layout = app.view<SwipeRefreshLayout>(id)
        val x = layout.width / 2f
        val time = SystemClock.uptimeMillis()
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, 10f, 0))
        for (y in 20..600 step 20) layout.dispatchTouchEvent(MotionEvent.obtain(time, time + y, MotionEvent.ACTION_MOVE, x, y.toFloat(), 0))
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time + 700, MotionEvent.ACTION_UP, x, 600f, 0))
        check(layout.isRefreshing) { "the pull did not start a refresh" }
        val spinnerInPlace = SwipeRefreshLayout::class.java.getDeclaredField("mRefreshListener").apply { isAccessible = true }
        (spinnerInPlace.get(layout) as Animation.AnimationListener).onAnimationEnd(null)
        app.idle()
    }

    /**
     * Waits until the list shows the hands and the hand pages the pager made ahead have loaded and
     * told the list so (each sends its hand back into the list, which would undo a search typed
     * before).
     */
    fun waitForHandPages() = waitFor {
        val told = shadowOf(app.activity.application).broadcastIntents.filter { it.action == "BROADCAST_GAME_DETAILS_UPDATED" }
            .map { it.getStringExtra("KEY_EXTRA_GAME_ID") }
        val pages = app.activity.supportFragmentManager.findFragmentById(R.id.am_f_pager_game_list)!!.childFragmentManager.fragments
            .filterIsInstance<GameDetailsFragment>().map { it.gameId }
        pages.isNotEmpty() && told.containsAll(pages) && !app.activity.findViewById<View>(R.id.fgl_pb_progress).isShown
    }

    /** The hand page the pager shows (the one in view), or the page of hand [handId]. */
    fun page(handId: String? = null): GameDetailsFragment {
        val pager = app.activity.findViewById<ViewPager>(R.id.fpgd_vp_pager)
        return app.activity.supportFragmentManager.findFragmentById(R.id.am_f_pager_game_list)!!.childFragmentManager.fragments
            .filterIsInstance<GameDetailsFragment>().single { it.view != null && if (handId != null) it.gameId == handId else it.view!!.left == pager.scrollX }
    }

    fun pageTexts() = app.texts(page().requireView())

    /** The auction table of the hand's page: seat names, then the calls row by row (W, N, E, S). */
    fun tableTexts() = app.texts(page().requireView().findViewById(R.id.fgd_rv_bid_table))

    fun tapOnPage(id: Int) {
        page().requireView().findViewById<View>(id).performClick()
        app.idle()
    }

    /** Taps the row of hand [handId] in the list and waits for the hand's page. */
    fun openHand(handId: String) {
        row(handId).performClick()
        waitFor { app.activity.isGameDetailsVisible && title().startsWith("$handId. ") && page().gameId == handId }
    }

    /** The row of hand [handId] in the list, once the list shows it. */
    fun row(handId: String): View {
        val list = app.activity.findViewById<RecyclerView>(R.id.fgl_rv_my_turn)
        var number: View? = null
        waitFor { number = find(list) { it is TextView && it.isShown && it.text.toString() == handId && (it.id == R.id.vgi_tvtf_game_number || it.id == R.id.vfgi_tv_game_id) }; number != null }
        var view: View = number!!
        while (view.parent !== list) view = view.parent as View
        return view
    }

    /** The hand page's title in the toolbar. */
    fun title(): String = app.activity.findViewById<TextView>(R.id.vabgd_tv_title)?.takeIf { it.isShown }?.text?.toString().orEmpty()

    /**
     * Pages to hand [handId] as a swipe ends, with its page settled in place. The pager lists the
     * hands in the order the app's store returns them, which a hand saved again changes.
     */
    fun swipeTo(handId: String) {
        val pager = app.activity.findViewById<ViewPager>(R.id.fpgd_vp_pager)!!
        val adapter = pager.adapter as GamePagerAdapter
        pager.setCurrentItem((0 until adapter.count).single { adapter.getGameId(it) == handId }, false)
        app.idle()
    }

    /** A suit as the hand shows it: each card and a space, ten as 10, a void as a dash. */
    fun shown(suit: String) = if (suit.isEmpty()) "–" else suit.map { if (it == 'T') "10 " else "$it " }.joinToString("")

    /** Ann's cards in the hand, as the server dealt them, in the order the page shows them (spades, hearts, diamonds, clubs). */
    fun annCards(handId: String): List<String> =
        api("GET", "new/game/$handId/", annToken).let { h -> listOf("spades", "hearts", "diamonds", "clubs").map { shown(h[it].asString) } }

    /** The calls the server holds for the hand, as "seat call": "N P", "E 1NT", "W X". */
    fun calls(handId: String): List<String> = serverHand(handId)["calls"].asJsonArray.map { it.asJsonObject }.map { c ->
        c["side"].asString + " " + when {
            !c["level"].isJsonNull -> c["level"].asString + c["strain"].asString
            !c["dbl"].isJsonNull -> if (c["dbl"].asString == "Dbl") "X" else "XX"
            else -> "P"
        }
    }

    /** Whether the bid keyboard on the hand's page shows as Ann's to use: shown and not dimmed. */
    fun keyboardActive(): Boolean = page().requireView().findViewById<View>(R.id.fgd_bk_bidKeyboard).isShown &&
        page().requireView().findViewById<View>(R.id.vbk_bb_one).alpha == 1f

    /** Waits for the share sheet the app opens and returns the link in the text it shares. */
    fun waitForShare(): String {
        var shared: Intent? = null
        waitFor { shared = shadowOf(app.activity).nextStartedActivity; shared != null }
        assertEquals(Intent.ACTION_CHOOSER, shared!!.action)
        val text = shared!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.startsWith("Ann Lee shared bridge hands with you: "))
        return text.substringAfterLast(' ')
    }

    /** What the server answers at [url], as text. */
    fun fetch(url: String): String = http.newCall(Request.Builder().url(url).build()).execute().use { it.body()!!.string() }

    /** The messages the chat shows, oldest first. */
    fun messages(): List<String> {
        val list = app.activity.findViewById<RecyclerView>(R.id.fc_rv_list_messages)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.vmi_tv_message)?.text?.toString() }
    }

    /** The messages the server holds for the hand, oldest first. */
    fun serverMessages(handId: String): List<String> =
        api("GET", "game/$handId/chats/true", bobToken)["objects"].asJsonArray.map { it.asJsonObject["text"].asString }

    /** The hand list as the user reads it: each section title followed by the ids of its hands. */
    fun handList(): List<String> {
        val list = app.activity.findViewById<RecyclerView>(R.id.fgl_rv_my_turn)
        return (0 until list.childCount).flatMap { i ->
            listOf(R.id.vths_tv_title, R.id.vgi_tvtf_game_number, R.id.vfgi_tv_game_id)
                .mapNotNull { list.getChildAt(i).findViewById<TextView>(it)?.takeIf { v -> v.isShown }?.text?.toString() }
        }
    }

    /** Bob starts a hand with Ann (he sits West, she East); returns its id. */
    fun bobStartsHand(): String = api("POST", "game/", bobToken, NewGamePartnershipRequest(partnershipId))["id"].asString

    /** A call of Bob's in the hand, through the server's API. */
    fun bobCalls(handId: String, level: Int? = null, strain: String? = null) =
        api("POST", "call/", bobToken, BidRequest(handId, "W", level?.toString(), strain))

    /** The hand as the server holds it for Bob. */
    fun serverHand(handId: String): JsonObject = api("GET", "new/game/$handId/", bobToken)

    private fun find(view: View, match: (View) -> Boolean): View? = when {
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it), match) }.firstOrNull()
        else -> null
    }

    fun api(method: String, path: String, token: String?, body: Any? = null): JsonObject {
        val (code, text) = app.call(method, path, token, body?.let { gson.toJson(it) })
        check(code in 200..299) { "$method $path: $code $text" }
        return gson.fromJson(text.ifEmpty { "{}" }, JsonObject::class.java)
    }

    companion object {
        /** A phone tall enough to show the whole hand list and a hand page without scrolling. */
        const val TALL_PHONE = "w360dp-h900dp"
    }

    private fun signUp(email: String, nickname: String): String = api("POST", "signup/", null, SignUpRequest(
        first_name = nickname, last_name = "Lee", email = email, nickname = nickname, password = "secret-12",
        country_id = "1", level_id = 1, prefix = "ms", age = "25-49", agree_on_terms = true))["token"].asString
}
