/*
 * Plays a hand as Ann: opening it, bidding, asking about a call, switching hints, reading a
 * partner's preferences, ending the auction and using the actions of a finished hand. Each test
 * starts from two hands Bob dealt and Ann logged in, with the hand pages loaded. Ann acts through
 * taps on the page or its dialogs, while Bob acts through the server's API. The outcome is checked
 * on the screen with waitFor polls and against the server's copy of the hand.
 */
package com.brilaro.jobs.games

import android.graphics.Paint
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.brilaro.data.remote.retrofit.model.request.BidRequest
import com.brilaro.data.remote.retrofit.model.request.UpdateProfileRequest
import com.brilaro.presenter.elements.gameActivity.GameActivityDialogFragment
import com.brilaro.presenter.elements.gameDetails.BiddingPreferenceDialogFragment
import com.brilaro.presenter.elements.links.BiddingUrlGameDetailsFragment
import com.brilaro.presenter.elements.notificationDialog.NotificationDialogFragment
import com.brilaro.presenter.elements.purchase.PurchaseFragment
import com.brilaro.presenter.elements.upgradePurchase.SecondUpgradePurchaseDialogFragment
import com.brilaro.presenter.elements.upgradePurchase.UpgradePurchaseDialogFragment
import com.brilaro.ubid.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Jobs B6-B13 from the app's start: Bob deals boards 1 and 2 (he sits West, Ann East); North
 * deals board 1 and passes, East deals board 2, so Ann calls next in both.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = GamesApp.TALL_PHONE)
class HandTest {
    private val g = GamesApp()
    /**
     * Set anew in setUp before each test, as Bob deals them.
     */
    private lateinit var first: String
    private lateinit var second: String

    @Before
    fun setUp() {
        first = g.bobStartsHand()
        second = g.bobStartsHand()
        g.logInAnn()
        g.waitForHandPages()
    }

    @After
    fun tearDown() = g.stop()

    @Test
    fun b6_openingAHandShowsAnnsCardsAndTheAuctionAndSwipingPages() {
        g.openHand(first)
        // The title gives the board id, the scoring and, for board 1, North, who deals it.
        assertEquals("$first. IMPs, North", g.title())
        val cards = g.annCards(first)
        // The table opens with the seat names Bob and Ann, then North's pass.
        g.waitFor { g.pageTexts().containsAll(cards) && g.tableTexts() == listOf("Bob", "Ann", "Pass") }
        g.swipeTo(second)
        val secondCards = g.annCards(second)
        g.waitFor { g.title() == "$second. IMPs, East/NS" && g.app.texts(g.page(second).requireView()).containsAll(secondCards) }
    }

    @Test
    fun b7_annBidsOneNoTrumpThenBobAnswersAndTheKeyboardIsHersAgain() {
        g.openHand(first)
        // One, NT, then send makes Ann's call 1NT.
        listOf(R.id.vbk_bb_one, R.id.vbk_bb_nt, R.id.vbk_cv_send).forEach { g.tapOnPage(it) }
        // The server holds South's pass after Ann's 1NT, so the wait ends at three calls.
        g.waitFor { g.calls(first) == listOf("N P", "E 1NT", "S P") }
        // With Bob next to call, the keyboard is dimmed or hidden, and the table gains Ann's 1NT
        // and South's pass.
        g.waitFor { !g.keyboardActive() && g.tableTexts() == listOf("Bob", "Ann", "Pass", "1", "NT", "Pass") }
        g.bobCalls(first, 2, "C")
        g.app.click(R.id.vgdb_bt_reload)
        // After the reload, Bob's 2C shows as "2" (the club strain adds no text here) followed by
        // North's pass, and the keyboard is Ann's again.
        g.waitFor { g.keyboardActive() && g.tableTexts() == listOf("Bob", "Ann", "Pass", "1", "NT", "Pass", "2", "Pass") }
    }

    @Test
    fun b8_askingWhyNorthPassedEndsInTheUpgradeDialogWithoutAPackage() {
        g.openHand(first)
        // Searching only the bid table makes the tap hit North's call and not another "Pass" on
        // the page.
        g.tap("Pass", g.page().requireView().findViewById(R.id.fgd_rv_bid_table))
        g.waitFor { g.dialog() is UpgradePurchaseDialogFragment }
        assertEquals(listOf("Please upgrade to uBid Plus.", "Cancel", "Upgrade"), g.dialogTexts())
        g.tap("Upgrade")
        g.waitFor { g.app.screen() is PurchaseFragment }
    }

    @Test
    fun b9_turningHintsOffAndOnAgain() {
        g.openHand(first)
        // Hints start on for the hand.
        assertTrue(g.serverHand(first)["is_side_kick"].asBoolean)
        g.tap("Set hints off")
        g.waitFor { g.dialog() is NotificationDialogFragment }
        // The server's flag is off once the dialog confirming the change shows.
        assertEquals(false, g.serverHand(first)["is_side_kick"].asBoolean)
        assertTrue(g.dialogTexts().toString(), g.dialogTexts().contains("In game $first hints were set off for you and Bob."))
        g.tap("OK")
        g.tap("Set hints on")
        // Switching back is checked three ways at once: the dialog, the server's flag and the
        // button's text flipping back.
        g.waitFor { g.dialog() is NotificationDialogFragment && g.serverHand(first)["is_side_kick"].asBoolean && g.app.texts().contains("Set hints off") }
    }

    @Test
    fun b11_bobsBiddingPreferencesAndHisLink() {
        val url = g.server.root() + "/pages/about.html"
        g.api("PUT", "player/${g.bobId}/", g.bobToken, UpdateProfileRequest(bidding_preferences = "Strong no trump, five-card majors", bidding_pref_url = url))
        g.openHand(first)
        g.tap("Reload")
        // West's name turns underlined once the reloaded page knows Bob has a link.
        g.waitFor { g.page().requireView().findViewById<TextView>(R.id.vbbt_tv_west_nickname).paintFlags and Paint.UNDERLINE_TEXT_FLAG != 0 }
        g.tap("Bob", g.page().requireView().findViewById(R.id.fgd_rv_bid_table))
        g.waitFor { g.dialog() is BiddingPreferenceDialogFragment }
        assertEquals(listOf("Bidding preferences of Bob", "Strong no trump, five-card majors", "Open link", "OK"), g.dialogTexts())
        g.tap("Open link")
        g.waitFor { g.app.screen() is BiddingUrlGameDetailsFragment }
        g.waitFor { shadowOf(g.app.view<WebView>(R.id.fbl_wv_web)).lastLoadedUrl == url }
    }

    @Test
    fun b12_theAuctionEndsAndTheResultShows() {
        g.openHand(first)
        listOf(R.id.vbk_bb_one, R.id.vbk_bb_nt, R.id.vbk_cv_send).forEach { g.tapOnPage(it) }
        // Waits for North, East and South's calls before Bob passes, so his pass comes after
        // South's.
        g.waitFor { g.calls(first).size == 3 }
        g.bobCalls(first)
        // After 1NT, passes from South, West and North end the auction, so North's pass is the
        // last call.
        assertEquals(listOf("N P", "E 1NT", "S P", "W P", "N P"), g.calls(first))
        val hand = g.api("GET", "new/game/$first/", g.annToken)
        assertEquals("finished", hand["status"].asString)
        g.tap("Reload")
        g.waitFor { g.page().requireView().findViewById<View>(R.id.fgd_sbv_score).isShown }
        assertTrue(g.app.texts().contains("#1: ")) // board and theme; a player without a package gets no theme
        // The finished page also shows the partner's cards, each suit written as shown() does.
        assertTrue(g.pageTexts().containsAll(listOf("opposite_spades", "opposite_hearts", "opposite_diamonds", "opposite_clubs").map { g.shown(hand[it].asString) }))
        // Results sorted by score, highest first, each flattened to level, strain and side; the
        // score view must show them in that order once its "," separators are dropped.
        val results = hand["results"].asJsonArray.map { it.asJsonObject }.sortedByDescending { it["score"].asInt }
        assertEquals(results.flatMap { listOf(it["level"].asString, it["strain"].asString, it["side"].asString) },
            g.app.texts(g.page().requireView().findViewById(R.id.fgd_sbv_score)).filter { it != "," })
    }

    @Test
    fun b13_shareRemoveAndThePackageBoundActionsOfAFinishedHand() {
        g.api("POST", "call/", g.annToken, BidRequest(second, "E"))
        // Ann's pass and Bob's pass on board 2, which East deals, finish it.
        g.bobCalls(second)
        g.pullToRefresh(R.id.fgl_srl_refresh)
        // The Finished section comes last, so the finished hand is the last entry of the list.
        g.waitFor { g.handList().last() == second }
        g.openHand(second)
        g.tap("Actions")
        // The dialog shows the rows of a finished hand once it has loaded the hand's status.
        g.waitFor { g.dialog() is GameActivityDialogFragment && g.dialogTexts() == listOf("Share", "Enter this auction as preferred", "Replay", "Remove", "Cancel") }

        g.tap("Share")
        val url = g.waitForShare()
        // A PDF file starts with "%PDF", so the shared link must point at one.
        assertTrue(url, g.fetch(url).startsWith("%PDF"))

        for (action in listOf("Enter this auction as preferred", "Replay")) {
            g.tap("Actions")
            g.waitFor { g.dialog() is GameActivityDialogFragment }
            g.tap(action)
            g.waitFor { g.dialog() is SecondUpgradePurchaseDialogFragment }
            assertEquals(listOf("To use this, please upgrade to uBid Plus.", "Cancel", "Upgrade"), g.dialogTexts())
            g.tap("Cancel")
        }
        // Both upgrade dialogs were cancelled, so no preferred auction was stored and Ann still
        // has both hands.
        assertEquals(0, g.serverHand(second)["preferred_bid"].asJsonArray.size())
        assertEquals(2, g.api("GET", "new/game/", g.annToken)["objects"].asJsonArray.size())

        g.tap("Actions")
        g.waitFor { g.dialog() is GameActivityDialogFragment }
        g.tap("Remove")
        // After the removal the app shows board 1's page.
        g.waitFor { g.title().startsWith("$first. ") }
        assertEquals("deleted", g.serverHand(second)["status"].asString)
    }
}
