/*
 * Drives the app as Ann, who has no package, from the menu to the uChallenge screen, then ticks a
 * drill and tries to save it. The save is followed on both sides: the app's own SQLite file must
 * first hold one row marked changed, and after the refusal the server still lists Bob as her only
 * partner. Last, tapping a coach's avatar opens that coach's bidding preferences.
 */
package com.brilaro.jobs.games

import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import com.brilaro.presenter.elements.gameDetails.BiddingPreferenceDialogFragment
import com.brilaro.presenter.elements.uChallenge.ChallengeFragment
import com.brilaro.ubid.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job B19 from the app's start: Ann, who has no package, looks at the uChallenge drills. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = GamesApp.TALL_PHONE)
class ChallengeTest {
    /**
     * JUnit makes a new instance for each test, so each run signs Ann and Bob up afresh against
     * the server.
     */
    private val g = GamesApp()

    @After
    fun tearDown() = g.stop()

    @Test
    fun b19_theDrillsTheirCoachAndAChoiceThePackageDoesNotAllow() {
        g.logInAnn()
        g.app.click(R.id.vabgl_bt_menu)
        // Each poll draws the window before reading the texts, since the menu entry shows only as
        // frames are drawn.
        g.waitFor { g.drawFrame(); g.app.texts().contains("uMatch ranking") }
        g.tap("uMatch ranking")
        g.waitFor { g.app.screen() is ChallengeFragment && g.app.texts().contains("Competitive practice") }
        // Texts are read from the fragment's own view only, so toolbar texts stay out; each drill
        // gives its title, coach and description in view order.
        assertEquals(listOf("Opening practice", "OpeningCoach", "Ten hands on suit and no trump openings.",
            "Competitive practice", "CompetitionCoach", "Ten hands on overcalls and take-out doubles."), g.app.texts(g.app.screen()!!.requireView()))

        g.app.click(R.id.vich_cb_checkbox)
        // The choice is stored in the background, and Save sends what is stored.
        g.waitFor { changedChallenges() == 1L }
        g.app.click(R.id.vabch_tv_save)
        g.waitFor { g.app.texts().contains("Your package does not include the theme Suit openings.") }
        // The refused save leaves Ann's partnerships as they were: one, with Bob.
        assertEquals(listOf("Bob"), g.api("GET", "new/partnership/", g.annToken)["objects"].asJsonArray.map { it.asJsonObject["partner_nickname"].asString })

        g.app.click(R.id.vich_iv_avatar)
        g.waitFor { g.dialog() is BiddingPreferenceDialogFragment }
        assertEquals(listOf("Bidding preferences of OpeningCoach", "Five-card majors, 15-17 no trump.", "OK"), g.dialogTexts())
    }

    /**
     * Opens its own read-only connection on each call and closes it through use; before the tick
     * has been stored, it returns 0.
     */
    private fun changedChallenges(): Long =
        SQLiteDatabase.openDatabase(g.app.activity.getDatabasePath("uBid-database").path, null, SQLiteDatabase.OPEN_READONLY)
            .use { DatabaseUtils.longForQuery(it, "SELECT COUNT(*) FROM challenge WHERE changed = 1", null) }
}
