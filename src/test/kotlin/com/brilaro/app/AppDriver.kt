package com.brilaro.app

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.brilaro.presenter.elements.main.MainActivity
import com.brilaro.presenter.elements.splash.SplashFragment
import com.brilaro.ubid.R
import gameserver.GameServer
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Runs the app from its start for the job tests: the stand-in game server on 127.0.0.1 with the
 * app's server setting pointed at it, then the manifest's launcher activity under Robolectric, with
 * the real UBidApplication and its Dagger graph. Network answers arrive on background threads and
 * are handed to the main looper, so the helpers below idle it until the screen shows what is awaited.
 */
class AppDriver {
    val server: GameServer = GameServer.start(0).also { System.setProperty("ubid.server.root", it.root()) }
    lateinit var controller: ActivityController<MainActivity>
    private val http = OkHttpClient()
    val activity: MainActivity get() = controller.get()

    /** Opens the app as the launcher does and lets the splash load the initial data and route. */
    fun launch(): MainActivity {
        forgetSnackbars()
        val app = RuntimeEnvironment.getApplication()
        controller = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        waitUntil { screen() !is SplashFragment }
        return activity
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until [done] holds; fails after [timeoutMs]. */
    fun waitUntil(timeoutMs: Long = 15_000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (done()) return
            check(System.currentTimeMillis() < deadline) { "Timed out; screen ${screen()?.javaClass?.simpleName}, texts ${texts()}" }
            Thread.sleep(20)
        }
    }

    /** The fragment in the screen container, or null while a pane (hand list, pager, chat) shows. */
    fun screen(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.container)

    /** The texts a user sees on the whole window. */
    fun texts(view: View = activity.window.decorView): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun <T : View> view(id: Int): T = activity.findViewById<T>(id) ?: error("no view ${activity.resources.getResourceEntryName(id)} on ${screen()}")

    fun click(id: Int) {
        view<View>(id).performClick()
        idle()
    }

    /** Types into the EditText with [id], or into the first EditText inside it. */
    fun type(id: Int, text: String) {
        val target = view<View>(id)
        val edit = target as? EditText ?: firstEditText(target) ?: error("no text field in $target")
        edit.setText(text)
        idle()
    }

    private fun firstEditText(view: View): EditText? = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { firstEditText(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    /**
     * The snackbar queue is a static of the material library and outlives a test's activity; a bar
     * left showing by an earlier test would hold back this test's messages, so the queue starts empty.
     */
    private fun forgetSnackbars() {
        val manager = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager")
        manager.isAccessible = true
        manager.set(null, null)
    }

    /** Sends [method] [path] of the stand-in's API with the body [json], as [token]'s app does; answers the HTTP code and the body. */
    fun call(method: String, path: String, token: String?, json: String?): Pair<Int, String> {
        val request = Request.Builder().url(server.root() + "/api/v3/" + path)
            .method(method, json?.let { RequestBody.create(MediaType.parse("application/json"), it) })
        if (token != null) request.header("Authorization", "Token $token")
        http.newCall(request.build()).execute().use { return it.code() to it.body()?.string().orEmpty() }
    }

    fun stop() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
        server.stop()
    }
}
