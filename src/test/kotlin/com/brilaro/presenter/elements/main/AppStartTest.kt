package com.brilaro.presenter.elements.main

import com.brilaro.app.AppDriver
import com.brilaro.presenter.elements.start.StartFragment
import com.brilaro.ubid.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job A1 from the app's start: with no stored player the splash loads the initial data and opens the Start screen. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app = AppDriver()

    @After
    fun tearDown() = app.stop()

    @Test
    fun withNoStoredPlayerTheAppEndsOnTheStartScreen() {
        app.launch()
        assertTrue(app.screen() is StartFragment)
        assertEquals(listOf("Sign up", "Log in"), listOf(R.id.fas_bt_registration, R.id.fas_bt_login).map { app.view<android.widget.TextView>(it).text.toString() })
        assertTrue(app.texts().containsAll(listOf("Sign up", "Log in")))
    }
}
