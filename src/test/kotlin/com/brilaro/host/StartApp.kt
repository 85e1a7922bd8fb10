package com.brilaro.host

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brilaro.presenter.elements.main.MainActivity
import com.brilaro.presenter.elements.splash.SplashFragment
import com.brilaro.ubid.R
import gameserver.GameServer
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The app's host here, not a test: starts the stand-in game server on 127.0.0.1, points the app's
 * server setting (system property ubid.server.root) at it, and launches the manifest's launcher
 * activity under Robolectric with the real UBidApplication, as a phone would. Once the splash has
 * loaded the initial data and routed, it prints the texts shown on the screen it landed on and
 * writes a screenshot to target/start-screen.png.
 *
 * Usage: see README.md ("Start the app"); an optional argument is the server's port (0 = any).
 */
object StartApp {
    @JvmStatic
    fun main(args: Array<String>) {
        val server = GameServer.start(args.firstOrNull()?.toInt() ?: 0)
        System.setProperty("ubid.server.root", server.root())
        println("Stand-in game server at ${server.root()}")
        val result = JUnitCore.runClasses(AppHost::class.java)
        result.failures.forEach { println(it.trace) }
        server.stop()
        System.exit(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppHost {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline &&
            activity.supportFragmentManager.findFragmentById(R.id.container) is SplashFragment) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        println("Screen: " + (activity.supportFragmentManager.findFragmentById(R.id.container)?.javaClass?.simpleName ?: "hand list"))
        texts(root).forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start-screen.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
