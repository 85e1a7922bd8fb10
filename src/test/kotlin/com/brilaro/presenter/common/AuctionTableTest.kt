/*
 * Builds one SetBidBoardView row under an AppCompat theme and reads its four BidBoardView cells
 * back through their child views. This checks which seat each call lands in and how taps on the
 * cells are reported. The helper shown turns a cell into one comparable string, so a single
 * assertion covers the whole row in seat order.
 */
package com.brilaro.presenter.common

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import com.brilaro.domain.entities.SetBidBoard
import com.brilaro.domain.entities.bid.BidBoard
import com.brilaro.domain.entities.bid.BidWaitingType
import com.brilaro.domain.entities.hand.Dbl
import com.brilaro.domain.entities.hand.Detail
import com.brilaro.domain.entities.hand.StrainType
import com.brilaro.presenter.common.widjets.bidTable.BidBoardView
import com.brilaro.presenter.common.widjets.bidTable.SetBidBoardView
import com.brilaro.ubid.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A row of the auction table puts each call in its seat's cell and draws it (job B6). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuctionTableTest {

    /**
     * Only a themed context is needed, not an activity, and JUnit gives each test method a fresh
     * instance and so a fresh row.
     */
    private val row = SetBidBoardView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_AppCompat_Light))

    private fun cell(id: Int) = row.findViewById<BidBoardView>(id)

    /** What a cell shows: its text when visible, "?" or "..." for the waiting icon, "" when blank. */
    private fun shown(id: Int): String {
        val text = cell(id).findViewById<TextView>(R.id.vb_tv_text)
        // A visible strain icon is reported as a "+suit" suffix, so "1+suit" means the text "1"
        // next to a suit icon.
        val suit = cell(id).findViewById<View>(R.id.vb_csv_icon).visibility == View.VISIBLE
        return when {
            // The waiting icon wins: when it is visible, the text view is not read at all.
            cell(id).findViewById<View>(R.id.vb_iv_icon).visibility == View.VISIBLE -> "waiting"
            text.visibility == View.VISIBLE -> text.text.toString() + if (suit) "+suit" else ""
            else -> ""
        }
    }

    @Test
    fun cellsFollowWestNorthEastSouth() {
        // Kept in a variable so the tap check below can compare against the very board passed in.
        val north = BidBoard(bidId = "2", detail = Detail(level = 1, strainType = StrainType.CLUBS))
        row.setSetBid(SetBidBoard(
            westBid = BidBoard(bidId = "1", detail = Detail(isPass = true)),
            northBid = north,
            eastBid = BidBoard(bidId = "3", detail = Detail(dbl = Dbl.DBL)),
            southBid = BidBoard(bidWaitingType = BidWaitingType.WAITING_ME)))

        // Expected in west, north, east, south order: the pass reads "Pass", one club reads "1"
        // with its suit icon, the double reads "X", and south's WAITING_ME board shows the waiting
        // icon.
        assertEquals(listOf("Pass", "1+suit", "X", "waiting"),
            listOf(R.id.vbbt_bbv_bid_west, R.id.vbbt_bbv_bid_north, R.id.vbbt_bbv_bid_east, R.id.vbbt_bbv_bid_south).map { shown(it) })

        // A tapped cell reports its call; a row redrawn with an empty seat leaves that cell blank.
        var tapped: BidBoard? = null
        row.setOnClickListenerBid(object : SetBidBoardView.OnClickBidListener {
            override fun onClickBid(bid: BidBoard?) { tapped = bid }
        })
        cell(R.id.vbbt_bbv_bid_north).performClick()
        assertEquals(north, tapped)
        // An empty BidBoard for east is expected to hide both the text and the icons, giving "".
        row.setEastBid(BidBoard())
        assertEquals("", shown(R.id.vbbt_bbv_bid_east))
    }

    @Test
    fun aCellNeverSetIgnoresTaps() {
        var tapped: BidBoard? = null
        row.setOnClickListenerBid(object : SetBidBoardView.OnClickBidListener {
            override fun onClickBid(bid: BidBoard?) { tapped = bid }
        })
        // South was never given a board in this fresh row, so the listener must not fire and
        // tapped stays null.
        cell(R.id.vbbt_bbv_bid_south).performClick()
        assertNull(tapped)
    }
}
