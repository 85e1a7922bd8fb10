/*
 * Drives the app under Robolectric through one GamesApp helper: each test logs Ann in first and
 * stops the helper afterwards. Ann acts through taps, typing and pull-to-refresh, while Bob acts
 * straight on the server's API with his token. Pushes the server has queued reach the app only
 * when a test calls deliverPushes, and otherwise only a pull-to-refresh brings Bob's changes in.
 * Every step waits with waitFor until the screen settles, so each assertion compares what Ann sees
 * with what the server stores.
 */
package com.brilaro.jobs.games

import android.widget.TextView
import com.brilaro.data.remote.retrofit.model.request.MessageRequest
import com.brilaro.data.remote.retrofit.model.request.SideKickRequest
import com.brilaro.presenter.elements.notificationDialog.NotificationDialogFragment
import com.brilaro.presenter.elements.partners.myPartners.MyPartnersFragment
import com.brilaro.presenter.elements.partners.newGame.NewGameDialogFragment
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
 * Jobs B15-B18 from the app's start, and the error paths the code checks for: Ann and Bob,
 * partners with no hands yet, play together; the boards Bob deals open with North's pass, so Ann
 * (East) calls first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = GamesApp.TALL_PHONE)
class TogetherTest {
    /**
     * JUnit builds a new test instance for each test method, so every test gets its own GamesApp.
     */
    private val g = GamesApp()

    @Before
    fun setUp() = g.logInAnn()

    /**
     * JUnit runs this after each test whether it passes or fails, so the app is stopped even after
     * a failed wait.
     */
    @After
    fun tearDown() = g.stop()

    @Test
    fun b15_aNewPlayerStartsAHandWithBobFromHerPartnersAndOpensIt() {
        g.app.click(R.id.vabgl_iv_add_new_hand)
        // The checkbox clicked next belongs to Bob's row, so the partner list must have loaded
        // that row before the click.
        g.waitFor { g.app.screen() is MyPartnersFragment && g.app.texts().contains("Bob") }
        g.app.click(R.id.vimp_cb_selection)
        g.app.click(R.id.vabmp_iv_add_new_hand)
        g.waitFor { g.dialog() is NewGameDialogFragment }
        assertEquals(listOf("A new hand with Bob is ready.", "Dismiss", "Open hand"), g.dialogTexts())
        // single() fails unless exactly one hand exists for Ann's token, so the hand in the dialog
        // is the only one made.
        val hand = g.api("GET", "new/game/", g.annToken)["objects"].asJsonArray.single().asJsonObject
        assertEquals("W", hand["side"].asString)
        val id = hand["id"].asString
        g.tap("Open hand")
        // For a hand with id 42, the title must start with "42. ", and the table must show both
        // names followed by North's opening pass.
        g.waitFor { g.app.activity.isGameDetailsVisible && g.title().startsWith("$id. ") && g.page().gameId == id && g.tableTexts() == listOf("Ann", "Bob", "Pass") }
    }

    @Test
    fun b16_annAndBobChatAboutAHand() {
        val hand = g.bobStartsHand()
        // No pushes are delivered in this test, so only the refresh brings Bob's new hand onto the
        // list.
        g.pullToRefresh(R.id.fgl_srl_refresh)
        g.waitFor { g.handList().contains(hand) }
        g.openHand(hand)
        g.tap("Chat")
        g.waitFor { g.app.activity.isChatVisible }
        g.app.type(R.id.vem_et_edit_message, "Shall we open light?")
        g.app.click(R.id.vem_iv_send_message)
        // The message must show in the chat before the server is checked, so the send has finished
        // by then.
        g.waitFor { g.messages() == listOf("Shall we open light?") }
        assertEquals(listOf("Shall we open light?"), g.serverMessages(hand))
        // Bob posts straight to the API, and without a delivered push the later pull-to-refresh is
        // what brings his reply into Ann's chat.
        g.api("POST", "chat/", g.bobToken, MessageRequest(hand, text = "Yes, twelve points will do."))
        g.pullToRefresh(R.id.fc_srl_list_message)
        g.waitFor { g.messages() == listOf("Shall we open light?", "Yes, twelve points will do.") }
    }

    @Test
    fun b17_pushesOfBobsCallATipAndRemovedHandsShowOnTheList() {
        val hand = g.bobStartsHand()
        g.deliverPushes()
        // With North's pass made, it is Ann's turn, so the new hand sits under the "My turn"
        // header.
        g.waitFor { g.handList() == listOf("My turn", hand, "Partner's turn", "Finished") }
        g.deliver(mapOf("type" to "TIP", "title" to "Tip", "message" to "Count your points first.", "show" to "60", "screen" to "hands_list"))
        g.waitFor { g.app.view<TextView>(R.id.vt_tv_text).let { it.isShown && it.text.toString() == "Count your points first." } }
        g.openHand(hand)
        // One, club and send make Ann's 1C, so three calls are stored: North's pass, her call and
        // the pass that follows.
        listOf(R.id.vbk_bb_one, R.id.vbk_bb_club, R.id.vbk_cv_send).forEach { g.tapOnPage(it) }
        g.waitFor { g.calls(hand).size == 3 }
        g.app.activity.onBackPressed()
        // Now that Ann has called, the hand moves under "Partner's turn" once she is back on the
        // list.
        g.waitFor { g.app.activity.isGameListVisible && g.handList() == listOf("My turn", "Partner's turn", hand, "Finished") }

        g.bobCalls(hand, 1, "S")
        // deliverPushes returns the data maps it delivered, and exactly one BID push is expected.
        assertEquals(listOf("BID"), g.deliverPushes().map { it["type"] })
        g.waitFor { g.handList() == listOf("My turn", hand, "Partner's turn", "Finished") }
        // The tray is passed as the failure message, so a failed assertion shows what the tray
        // held.
        assertTrue(g.tray().toString(), g.tray().contains("New call: Bob made a call in hand $hand."))

        g.tapNotification("Bob made a call in hand $hand.")
        g.waitFor { g.app.activity.isGameDetailsVisible && g.title().startsWith("$hand. ") && g.page().gameId == hand }
        // The bidding keyboard becomes active again because the turn is back with Ann.
        g.waitFor { g.keyboardActive() && g.tableTexts() == listOf("Bob", "Ann", "Pass", "1", "Pass", "1", "Pass") }

        g.app.activity.onBackPressed()
        g.waitFor { g.app.activity.isGameListVisible && g.handList() == listOf("My turn", hand, "Partner's turn", "Finished") }
        // Bob removes only the partnership's hands, and the REMOVEDHANDS push then takes the hand
        // off Ann's list while the headers stay.
        g.api("DELETE", "new/partnership/${g.partnershipId}/hands_only/", g.bobToken)
        assertEquals(listOf("REMOVEDHANDS"), g.deliverPushes().map { it["type"] })
        g.waitFor { g.handList() == listOf("My turn", "Partner's turn", "Finished") }
    }

    @Test
    fun b18_bobTurnsHintsOffAndAnnIsToldOnTheOpenHand() {
        val hand = g.bobStartsHand()
        g.deliverPushes()
        g.waitFor { g.handList().contains(hand) }
        g.openHand(hand)
        g.api("PUT", "new/game/$hand/", g.bobToken, SideKickRequest(false))
        assertEquals(listOf("HINTS_ON_OFF"), g.deliverPushes().map { it["type"] })
        // The hints push opens this dialog on top of the hand Ann has open.
        g.waitFor { g.dialog() is NotificationDialogFragment }
        assertTrue(g.dialogTexts().toString(), g.dialogTexts().contains("Hints are set OFF by Bob in game $hand"))
        g.tap("OK")
        g.waitFor { g.app.texts().contains("Set hints on") }
    }

    @Test
    fun errorPaths_anIncompleteCallACallOutOfTurnAndAnEmptyMessageSendNothing() {
        val hand = g.bobStartsHand()
        g.pullToRefresh(R.id.fgl_srl_refresh)
        g.waitFor { g.handList().contains(hand) }
        g.openHand(hand)
        // A level sent without a strain is incomplete, so nothing is stored, and the club tapped
        // next completes 1C.
        listOf(R.id.vbk_bb_one, R.id.vbk_cv_send).forEach { g.tapOnPage(it) }
        listOf(R.id.vbk_bb_club, R.id.vbk_cv_send).forEach { g.tapOnPage(it) }
        // After South's pass it is not Ann's turn, so the keyboard goes inactive.
        g.waitFor { g.calls(hand) == listOf("N P", "E 1C", "S P") && !g.keyboardActive() }
        // This is a call out of turn, and the last assertion shows that it never reaches the
        // server.
        listOf(R.id.vbk_bb_two, R.id.vbk_bb_heart, R.id.vbk_cv_send).forEach { g.tapOnPage(it) }

        g.tap("Chat")
        g.waitFor { g.app.activity.isChatVisible }
        // The message field is still empty when send is tapped.
        g.app.click(R.id.vem_iv_send_message)
        g.waitFor { g.app.texts().contains("Please, type a message.") }
        assertEquals(emptyList<String>(), g.serverMessages(hand))
        assertEquals(listOf("N P", "E 1C", "S P"), g.calls(hand))
    }
}
