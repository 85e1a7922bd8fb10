package com.brilaro.jobs.games

import com.brilaro.presenter.elements.partners.myPartners.MyPartnersFragment
import com.brilaro.presenter.elements.partners.newGame.NewGameDialogFragment
import com.brilaro.ubid.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Jobs B15-B18 from the app's start: Ann and Bob, partners with no hands yet, play together. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = GamesApp.TALL_PHONE)
class TogetherTest {
    private val g = GamesApp()

    @Before
    fun setUp() = g.logInAnn()

    @After
    fun tearDown() = g.stop()

    @Test
    fun b15_aNewPlayerStartsAHandWithBobFromHerPartnersAndOpensIt() {
        g.app.click(R.id.vabgl_iv_add_new_hand)
        g.waitFor { g.app.screen() is MyPartnersFragment && g.app.texts().contains("Bob") }
        g.app.click(R.id.vimp_cb_selection)
        g.app.click(R.id.vabmp_iv_add_new_hand)
        g.waitFor { g.dialog() is NewGameDialogFragment }
        assertEquals(listOf("A new hand with Bob is ready.", "Dismiss", "Open hand"), g.dialogTexts())
        val hand = g.api("GET", "new/game/", g.annToken)["objects"].asJsonArray.single().asJsonObject
        assertEquals("W", hand["side"].asString)
        val id = hand["id"].asString
        g.tap("Open hand")
        g.waitFor { g.app.activity.isGameDetailsVisible && g.title().startsWith("$id. ") && g.page().gameId == id }
        assertEquals(listOf("Ann", "Bob", "Pass"), g.tableTexts())
    }
}
