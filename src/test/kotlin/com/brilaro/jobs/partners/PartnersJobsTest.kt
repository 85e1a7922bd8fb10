/*
 * Checks Ann's partner list from the drawer's "My partners": each test sets up server state over
 * the API with the players' tokens, logs Ann in and opens the list. It then acts as a user would:
 * it taps by text, swipes a row open onto its remove buttons, drags a row, or feeds queued pushes
 * into the app's messaging service. Between steps it waits for the screen, and at the end it
 * asserts on what the server holds or which pushes it queued. The private helpers find partner
 * rows by nickname and read the shown names in their on-screen order.
 */
package com.brilaro.jobs.partners

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brilaro.device.notification.services.MyFirebaseMessagingService
import com.brilaro.presenter.common.widjets.MyPartnerView
import com.brilaro.presenter.elements.links.BiddingUrlPartnerLevelsFragment
import com.brilaro.presenter.elements.partners.addPartner.AddPartnerFragment
import com.brilaro.presenter.elements.partners.myPartners.MyPartnersFragment
import com.brilaro.presenter.elements.partners.partnerLevel.MyPartnerLevelsFragment
import com.brilaro.ubid.R
import com.daimajia.swipe.SwipeLayout
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs C1 to C9 from the app's start: Ann's partners, from the drawer's "My partners". */
@RunWith(RobolectricTestRunner::class)
class PartnersJobsTest {
    /**
     * Constructing PartnersApp signs both players up on the server; the helper is stopped after
     * each test.
     */
    private val p = PartnersApp()

    @After
    fun tearDown() = p.stop()

    /** Logs in, opens "My partners" from the drawer and waits for these rows. */
    private fun myPartners(vararg rows: String) {
        p.logInAnn()
        p.drawer("My partners")
        p.open<MyPartnersFragment>()
        // Called with no rows, it waits for an empty list.
        showsRows(*rows)
    }

    /** Waits until the list shows these partners' names, top to bottom. */
    private fun showsRows(vararg rows: String) = p.until { titles() == rows.toList() }

    /**
     * Only bound rows are children, and after a move their child order need not match the screen,
     * so they are sorted by their top edge; other children are skipped.
     */
    private fun titles(): List<String> {
        val list = p.app.view<RecyclerView>(R.id.fmp_rv_my_partners)
        return (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<MyPartnerView>().sortedBy { it.top }
            .map { it.findViewById<TextView>(R.id.vimp_v_title).text.toString() }
    }

    /**
     * The cast throws when no row shows this nickname, which fails the test at once.
     */
    private fun row(nickname: String) = p.find(p.app.view(R.id.fmp_rv_my_partners)) {
        it is MyPartnerView && nickname in p.app.texts(it)
    } as MyPartnerView

    /** Edit mode, then the row's delete mark, which slides the row open on its remove buttons. */
    private fun openRemoveButtons(nickname: String) {
        p.tap("Edit")
        val row = row(nickname)
        row.findViewById<View>(R.id.vimp_v_delete).performClick()
        // Each frame draws the window so the swipe animation advances until the row is fully open.
        p.until { p.frame(); row.openStatus == SwipeLayout.Status.Open }
    }

    @Test
    fun c1_aPartnershipMadeByThePartnerIsListedAndOpensItsThemes() {
        // Bob makes the partnership with no themes, so Ann sees it only when her list loads.
        p.api("POST", "new/partnership/", p.bobToken, mapOf("new_partner_email" to "ann@example.org", "themas" to emptyList<String>()))
        myPartners("Bob")
        p.tap("Bob")
        p.open<MyPartnerLevelsFragment>()
        p.shows(R.id.fpl_tv_nickname, "Bob")
    }

    @Test
    fun c2_aTickedPartnershipGetsANewHandThatOpens() {
        val partnership = p.partnerAnnWith("bob@example.org")
        myPartners("Bob")
        row("Bob").findViewById<View>(R.id.vimp_cb_selection).performClick()
        p.app.click(R.id.vabmp_iv_add_new_hand)
        p.sees("A new hand with Bob is ready.")
        val hands = p.api("GET", "new/game/", p.annToken)["objects"].asJsonArray
        assertEquals(1, hands.size())
        // The one hand on the server belongs to the partnership that was ticked.
        assertEquals(partnership, hands[0].asJsonObject["partnership"].asJsonObject["id"].asString)
        p.tap("Open hand")
        p.until { p.app.activity.isGameDetailsVisible }
        assertTrue(p.seen().containsAll(listOf("Ann", "Bob")))
    }

    @Test
    fun c3_draggingAPartnershipUpKeepsTheNewOrder() {
        p.partnerAnnWith("bob@example.org")
        p.partnerAnnWith("opening.coach@example.org")
        myPartners("Bob", "OpeningCoach")
        p.tap("Edit")
        dragUp(row("OpeningCoach"), row("Bob"))
        p.tap("Done")
        showsRows("OpeningCoach", "Bob")
        // The coach's partnership still offers only the themes the coach teaches.
        p.tap("OpeningCoach")
        p.open<MyPartnerLevelsFragment>()
        p.until { p.rows(R.id.fpl_rv_themes) == listOf("uBasic") }
        p.app.click(R.id.vabpl_bt_back)
        p.open<MyPartnersFragment>()
        p.app.click(R.id.vabmp_bt_back)
        p.drawer("My partners")
        p.open<MyPartnersFragment>()
        showsRows("OpeningCoach", "Bob")
        // Reordering the rows must not create or lose a partnership on the server.
        assertEquals(2, p.partnershipsOf(p.annToken).size)
    }

    /** Long press on [row], then a move of the finger over [above], as a user drags a row. */
    private fun dragUp(row: View, above: View) {
        val list = p.app.view<RecyclerView>(R.id.fmp_rv_my_partners)
        // The touch points are the centre of the dragged row.
        val x = row.width / 2f
        val y = row.top + row.height / 2f
        val down = SystemClock.uptimeMillis()
        // All events share one down time, and each is recycled after the list has handled it.
        fun touch(action: Int, toY: Float) = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, toY, 0)
            .also { list.dispatchTouchEvent(it) }.recycle()
        touch(MotionEvent.ACTION_DOWN, y)
        // The clock is held past the long-press timeout so the drag starts.
        p.later(800)
        // No idling between the moves: over the list's top edge the drag helper asks for frames without end.
        for (i in 1..10) touch(MotionEvent.ACTION_MOVE, y - i * (row.top - above.top + 10) / 10f)
        touch(MotionEvent.ACTION_UP, above.top.toFloat())
        // This gives the drop time to settle before the next tap.
        p.later(500)
    }

    @Test
    fun c4_grantingPlayingTimeEndsAtTheServersRefusal() {
        p.partnerAnnWith("bob@example.org")
        myPartners("Bob")
        row("Bob").findViewById<View>(R.id.vimp_cb_selection).performClick()
        p.tap("Grant")
        p.sees("Granting playing time is not available.")
        val bob = p.api("GET", "player/", p.bobToken)["objects"].asJsonArray[0].asJsonObject
        // Bob's package is still empty after the server refused the grant.
        assertEquals("", bob["package"].asString)
    }

    @Test
    fun c5_deletingAPartnershipRemovesItHereAndOnTheServer() {
        p.partnerAnnWith("bob@example.org")
        myPartners("Bob")
        openRemoveButtons("Bob")
        p.tap("Remove partner")
        p.sees("Delete your partnership with Bob?")
        p.tap("Delete")
        p.sees("Your partnership with Bob has been removed.")
        p.tap("OK")
        showsRows()
        assertTrue(p.partnershipsOf(p.annToken).isEmpty())
        // Bob's push queue holds exactly one push, of type REMOVEDPARTNER.
        assertEquals(listOf("REMOVEDPARTNER"), p.server.takePushes(p.bobToken).map { it["type"] })
    }

    @Test
    fun c6_deletingOnlyTheHandsKeepsThePartnership() {
        val partnership = p.partnerAnnWith("bob@example.org")
        val hand = p.finishedHand(partnership)
        p.logInAnn()
        // The finished hand's text must be on the list first, because the last wait expects it to
        // be gone.
        p.until { "#1: 1, " in p.seen() }
        p.drawer("My partners")
        p.open<MyPartnersFragment>()
        showsRows("Bob")
        openRemoveButtons("Bob")
        p.tap("Remove hands")
        p.sees("All hands played with Bob will be removed.")
        p.tap("Delete")
        p.sees("The hands played with Bob have been removed.")
        p.tap("OK")
        showsRows("Bob")
        assertEquals(1, p.partnershipsOf(p.annToken).size)
        // The hand is kept on the server, but its status becomes deleted.
        assertEquals("deleted", p.api("GET", "new/game/$hand/", p.annToken)["status"].asString)
        p.app.click(R.id.vabmp_bt_back)
        p.until { p.app.activity.isGameListVisible && "Finished" in p.seen() && "#1: 1, " !in p.seen() }
    }

    @Test
    fun c7_thePartnersRemovalIsToldByPushAndItsNotification() {
        val partnership = p.partnerAnnWith("bob@example.org")
        myPartners("Bob")
        p.api("DELETE", "new/partnership/$partnership/", p.bobToken)
        // The app's messaging service is built through Robolectric, and each push queued for Ann
        // is wrapped as a RemoteMessage and passed to onMessageReceived.
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        p.server.takePushes(p.annToken).forEach { service.onMessageReceived(RemoteMessage.Builder("app").setData(it).build()) }
        showsRows()
        // single() fails unless exactly one notification was posted.
        val notification = shadowOf(p.app.activity.getSystemService(android.app.NotificationManager::class.java)).allNotifications.single()
        // The user taps it in the notification shade.
        p.app.controller.pause().newIntent(shadowOf(notification.contentIntent).savedIntent).resume()
        p.sees("Bob removed your partnership.")
        p.tap("OK")
        // Tapping OK leaves no dialog showing.
        assertTrue(p.dialogs().isEmpty())
    }

    @Test
    fun c8_aPartnerAddedByEmailIsMadeOnTheServerAndItsThemesOpen() {
        myPartners()
        p.tap("Add")
        p.open<AddPartnerFragment>()
        p.app.type(R.id.fap_header, "bob@example.org")
        p.app.click(R.id.fap_bt_submit)
        p.open<MyPartnerLevelsFragment>()
        p.shows(R.id.fpl_tv_nickname, "Bob")
        val partnership = p.partnershipsOf(p.annToken).single()
        assertEquals("bob@example.org", partnership["partner_email"].asString)
        // A partnership added by e-mail starts with no selected themes.
        assertEquals(0, partnership["selected_themas"].asJsonArray.size())
    }

    @Test
    fun c9_thePartnersPreferencesShowAndThemesOutsideThePackageEndAtTheServersRefusal() {
        val bobId = p.api("GET", "player/", p.bobToken)["objects"].asJsonArray[0].asJsonObject["id"].asString
        // The page is served by the test server, so the WebView's loaded URL can be compared
        // exactly.
        val bobsPage = p.server.root() + "/pages/bob.html"
        p.api("PUT", "player/$bobId/", p.bobToken, mapOf("bidding_preferences" to "Weak twos", "bidding_pref_url" to bobsPage))
        p.partnerAnnWith("bob@example.org")
        myPartners("Bob")
        p.tap("Bob")
        p.open<MyPartnerLevelsFragment>()
        // Tapping the partner's name on the themes screen shows his bidding preferences.
        p.tap("Bob")
        p.sees("Weak twos")
        p.tap("Open link")
        p.open<BiddingUrlPartnerLevelsFragment>()
        // The WebView shadow records the last URL the view was asked to load.
        p.until { shadowOf(p.app.view<WebView>(R.id.fbl_wv_web)).lastLoadedUrl == bobsPage }
        p.app.click(R.id.vabl_bt_back)
        p.open<MyPartnerLevelsFragment>()

        // Without a package the single themes are greyed out; the group's box still ticks them all.
        val list = p.app.view<View>(R.id.fpl_rv_themes)
        p.until { p.find(list) { it.id == R.id.vipth_cb_selection } != null }
        // The first selection box found is the one that gets clicked.
        p.find(list) { it.id == R.id.vipth_cb_selection }!!.performClick()
        p.app.click(R.id.fpl_bt_submit)
        p.sees("Your package does not include the theme Suit openings.")
        // After the refusal, no theme is stored for the partnership.
        assertFalse(p.partnershipsOf(p.annToken).single()["selected_themas"].asJsonArray.any())
    }
}
