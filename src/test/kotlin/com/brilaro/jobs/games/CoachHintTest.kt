package com.brilaro.jobs.games

import android.view.View
import android.widget.EditText
import com.brilaro.data.remote.retrofit.model.request.SuggestedHintRequest
import com.brilaro.ubid.R
import gameserver.GameServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job B10 from the app's start: Ann is a coach and changes the hint and explanation of a call the
 * hand suggests. Coaches are made by the server's keepers, not through its API, so the test marks
 * Ann as one in the stand-in's state before she logs in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = GamesApp.TALL_PHONE)
class CoachHintTest {
    private val g = GamesApp()

    @After
    fun tearDown() = g.stop()

    @Test
    fun b10_aCoachRewritesTheHintOfASuggestedCall() {
        val hand = g.bobStartsHand()
        val northPass = g.serverHand(hand)["calls"].asJsonArray[0].asJsonObject["id"].asString
        g.api("POST", "suggested/", g.annToken, SuggestedHintRequest(northPass, "Pass", "Too weak to open."))
        makeCoach("ann@example.org")
        g.logInAnn()
        g.openHand(hand)

        g.tap("Pass", g.page().requireView().findViewById(R.id.fgd_rv_bid_table))
        g.waitFor { g.page().requireView().findViewById<View>(R.id.fgd_chv_change_hint).isShown }
        val hint = g.page().requireView().findViewById<EditText>(R.id.vch_et_hint)
        val explanation = g.page().requireView().findViewById<EditText>(R.id.vch_et_explanation)
        assertEquals(listOf("Pass", "Too weak to open."), listOf(hint.text.toString(), explanation.text.toString()))
        hint.setText("Pass, 10 points")
        explanation.setText("Opening needs 12 points.")
        g.tapOnPage(R.id.vch_bt_send)

        g.waitFor { g.serverHand(hand)["suggested_calls"].asJsonArray[0].asJsonObject["hint"].asString == "Pass, 10 points" }
        assertEquals("Opening needs 12 points.", g.serverHand(hand)["suggested_calls"].asJsonArray[0].asJsonObject["description"].asString)
    }

    private fun makeCoach(email: String) {
        val players = GameServer::class.java.getDeclaredField("players").apply { isAccessible = true }.get(g.server) as Map<*, *>
        val player = players.values.single { field(it!!, "email").get(it) == email }!!
        field(player, "coach").setBoolean(player, true)
    }

    private fun field(owner: Any, name: String) = owner.javaClass.getDeclaredField(name).apply { isAccessible = true }
}
