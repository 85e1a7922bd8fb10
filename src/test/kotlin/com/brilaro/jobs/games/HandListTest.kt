/*
 * Checks Ann's hand list: its three sections, and how refreshing, sorting, searching and folding
 * change them, plus sharing two hands as a PDF. Each test starts from four hands Bob dealt, with
 * board 4 finished before Ann logs in. Every check compares handList(), which reads each visible
 * row in the list's order, as a section title or a hand id. Titles stay even when their section is
 * empty, which is why an empty section still shows up in the expected lists.
 */
package com.brilaro.jobs.games

import android.view.View
import android.widget.TextView
import com.brilaro.data.remote.retrofit.model.request.BidRequest
import com.brilaro.ubid.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Jobs B1-B5 from the app's start: Ann's hand list. Bob deals four boards (he sits West): on
 * boards 1 and 2 Ann (East) calls first, on board 3 Bob does, and board 4 is passed out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = GamesApp.TALL_PHONE)
class HandListTest {
    private val g = GamesApp()
    /**
     * Ids in the order Bob dealt them, so hands[0] is board 1.
     */
    private val hands = mutableListOf<String>()

    @Before
    fun setUp() {
        repeat(4) {
            hands += g.bobStartsHand()
            g.server.passTime(1000)
        }
        // A BidRequest with no level or strain is a pass, so Bob and then Ann (East) pass on board
        // 4.
        g.bobCalls(hands[3])
        g.api("POST", "call/", g.annToken, BidRequest(hands[3], "E"))
        g.logInAnn()
        // Waits until the pager's pages have sent their hands back, so a later search is not
        // undone by them.
        g.waitForHandPages()
    }

    @After
    fun tearDown() = g.stop()

    @Test
    fun b1_theHandsShowInThreeSections() {
        // My turn shows the newer hand first: hands[1] before hands[0].
        assertEquals(listOf("My turn", hands[1], hands[0], "Partner's turn", hands[2], "Finished", hands[3]), g.handList())
    }

    @Test
    fun b2_pullingTheListDownBringsInBobsCallAndTakesOutTheHandHeRemoved() {
        g.bobCalls(hands[2])
        g.api("DELETE", "game/${hands[3]}/", g.bobToken)
        g.pullToRefresh(R.id.fgl_srl_refresh)
        // Bob's call hands board 3 to Ann, and it leads My turn, while the removed board 4 leaves
        // Finished empty.
        g.waitFor { g.handList() == listOf("My turn", hands[2], hands[1], hands[0], "Partner's turn", "Finished") }
    }

    @Test
    fun b3_tappingTimeOrBoardNumberTurnsTheOrderAround() {
        // Each tap waits for an order other than the one before: a sort still loading may land after the next one.
        val newFirst = listOf("My turn", hands[1], hands[0], "Partner's turn", hands[2], "Finished", hands[3])
        val oldFirst = listOf("My turn", hands[0], hands[1], "Partner's turn", hands[2], "Finished", hands[3])
        // Starting from newFirst, the taps go time to oldFirst, board number to newFirst, board
        // number again to oldFirst and time to newFirst.
        for ((button, order) in listOf(R.id.vsb_sb_time to oldFirst, R.id.vsb_sb_board_number to newFirst,
                R.id.vsb_sb_board_number to oldFirst, R.id.vsb_sb_time to newFirst)) {
            g.app.click(button)
            g.waitFor { g.handList() == order }
        }
    }

    @Test
    fun b4_searchingKeepsTheMatchingHands() {
        // A hand id as the search leaves just that hand; the section titles stay.
        g.app.type(R.id.vigtmt_sv_search, hands[2])
        g.waitFor { g.handList() == listOf("My turn", "Partner's turn", hands[2], "Finished") }
        // With "bo" as the search, every hand shows again, in the list's first order.
        g.app.type(R.id.vigtmt_sv_search, "bo")
        g.waitFor { g.handList() == listOf("My turn", hands[1], hands[0], "Partner's turn", hands[2], "Finished", hands[3]) }
    }

    @Test
    fun b5_tappingASectionTitleFoldsAndUnfoldsIt() {
        // Folding My turn hides its two hands, folding Finished then hides board 4, and unfolding
        // My turn brings its hands back while Finished stays folded.
        g.tap("My turn")
        g.waitFor { g.handList() == listOf("My turn", "Partner's turn", hands[2], "Finished", hands[3]) }
        g.tap("Finished")
        g.waitFor { g.handList() == listOf("My turn", "Partner's turn", hands[2], "Finished") }
        g.tap("My turn")
        g.waitFor { g.handList() == listOf("My turn", hands[1], hands[0], "Partner's turn", hands[2], "Finished") }
    }

    @Test
    fun b14_sharingTwoHandsSendsALinkToAPdfOfThem() {
        g.app.click(R.id.vabgl_iv_share)
        for (hand in listOf(hands[0], hands[3])) {
            // Finished hands use a different row layout, so their checkbox has another id.
            g.row(hand).findViewById<View>(if (hand == hands[3]) R.id.vfgi_cb_selection else R.id.vgi_cb_selection).performClick()
            g.app.idle()
        }
        assertEquals("2 games selected", g.app.view<TextView>(R.id.vtsg_tv_content).text.toString())
        g.app.click(R.id.vtsg_tv_share)
        val pdf = g.fetch(g.waitForShare())
        // The PDF must name the two selected hands and not an unselected one.
        assertTrue(pdf.contains("(Hand ${hands[0]} ") && pdf.contains("(Hand ${hands[3]} ") && !pdf.contains("(Hand ${hands[1]} "))
        // Once the share is done, the bar counting the selection goes away.
        g.waitFor { !g.app.view<View>(R.id.vtsg_tv_content).isShown }
    }
}
