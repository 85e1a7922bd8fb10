package com.brilaro.jobs.partners

import com.brilaro.ubid.R
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProbeCTest {
    private val p = PartnersApp()

    @After
    fun tearDown() = p.stop()

    private fun settle(name: String) {
        Thread.sleep(700); p.app.idle(); Thread.sleep(300); p.app.idle()
        println("SCREEN $name ${p.app.screen()?.javaClass?.simpleName} gl=${p.app.activity.isGameListVisible} pager=${p.app.activity.isGameDetailsVisible} TEXTS " + p.seen())
        p.shot(name)
    }

    private fun step(name: String, f: () -> Unit) {
        try { f(); settle(name) } catch (e: Throwable) { println("STEPFAIL $name $e"); e.printStackTrace(System.out) }
    }

    private fun rows(): List<String> {
        val list = p.app.view<androidx.recyclerview.widget.RecyclerView>(R.id.fmp_rv_my_partners)
        return (0 until list.childCount).map { list.getChildAt(it) }.sortedBy { it.top }.flatMap { p.app.texts(it).take(1) }
    }

    private fun touch(v: android.view.View, action: Int, x: Float, y: Float, down: Long) {
        val e = android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, x, y, 0)
        v.dispatchTouchEvent(e); e.recycle(); p.app.idle()
    }

    @Test
    fun probe() {
        p.partnerAnnWith("bob@example.org")
        p.partnerAnnWith("opening.coach@example.org")
        p.logInAnn()
        p.drawer("My partners")
        settle("partners")
        println("ROWS " + rows())
        p.tap("Edit")
        val list = p.app.view<androidx.recyclerview.widget.RecyclerView>(R.id.fmp_rv_my_partners)
        val second = (0 until list.childCount).map { list.getChildAt(it) }.maxByOrNull { it.top }!!
        val first = (0 until list.childCount).map { list.getChildAt(it) }.minByOrNull { it.top }!!
        val x = second.width / 2f; val y = second.top + second.height / 2f
        val down = android.os.SystemClock.uptimeMillis()
        touch(list, android.view.MotionEvent.ACTION_DOWN, x, y, down)
        p.later(800)
        for (i in 1..10) { touch(list, android.view.MotionEvent.ACTION_MOVE, x, y - i * (second.top - first.top + 10) / 10f, down); p.later(20) }
        touch(list, android.view.MotionEvent.ACTION_UP, x, first.top.toFloat(), down)
        p.later(500)
        settle("dragged")
        println("ROWS " + rows())
        p.tap("Done")
        settle("done")
        p.app.click(R.id.vabmp_bt_back)
        p.drawer("My partners")
        settle("again")
        println("ROWS " + rows())
    }
}
