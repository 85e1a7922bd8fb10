package com.brilaro.jobs.games

import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProbeTest {
    private val g = GamesApp()

    @After
    fun tearDown() = g.stop()

    @Test
    fun probe() {
        g.logInAnn()
        println("TEXTS " + g.app.texts())
    }
}
