/*
 * Registers a new player through every step from Start to the hand list with an AppDriver: typing
 * into fields, picking spinner items by position and waiting on each step's fragment. The player
 * is then read back from the server with serverPlayer and compared field by field. A detour goes
 * back from the end step to the bridge profile and on again, checking that the entered URL is
 * still shown. The last steps pass a dialog and the Welcome link page.
 */
package com.brilaro.jobs.start

import android.view.View
import androidx.appcompat.widget.AppCompatSpinner
import com.brilaro.app.AppDriver
import com.brilaro.presenter.elements.links.onBoarding.OnBoardingEndRegistrationFragment
import com.brilaro.presenter.elements.registration.bridgeProfile.BridgeProfileFragment
import com.brilaro.presenter.elements.registration.endRegistration.EndRegistrationFragment
import com.brilaro.presenter.elements.registration.residence.ResidenceFragment
import com.brilaro.ubid.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job A4: a new user registers through every step, from Start to the hand list; the server then holds what was entered. */
@RunWith(RobolectricTestRunner::class)
class RegistrationJobTest {
    private val app = AppDriver()

    @After
    fun tearDown() = app.stop()

    @Test
    fun aNewUserRegistersThroughAllStepsAndLandsOnTheHandList() {
        app.launch()
        // The prefix, names, age and password asserted below are never typed here, so they must be
        // what this helper entered.
        StartJobs.registerToPlayerDetails(app, "bob@example.com")
        app.type(R.id.fpd_cet_nickname, "bobby")
        // Position 1 of the max-hands spinner is what the server later holds as max_hands_count
        // 10.
        app.view<AppCompatSpinner>(R.id.fdp_sp_max_hand).setSelection(1)
        app.click(R.id.fpd_bt_continue)
        app.waitUntil { app.screen() is ResidenceFragment && app.texts().contains("Europe") }
        StartJobs.clickText(app, "Europe")
        // Position 1 in Europe's country list shows Germany, which is saved as country 2.
        app.view<AppCompatSpinner>(R.id.fr_residence_country).setSelection(1)
        app.waitUntil { app.texts().contains("Germany") }
        app.click(R.id.fr_residence_bt_continue)
        app.waitUntil { app.screen() is BridgeProfileFragment }
        app.click(R.id.fbp_sw_member)
        // The intermediate level is saved as level 2.
        StartJobs.clickText(app, app.activity.getString(R.string.txt_skill_intermediate))
        app.type(R.id.fbp_til_bidding_preferences_url, "https://example.com/card")
        app.click(R.id.fbp_bt_continue)
        app.waitUntil { app.screen() is EndRegistrationFragment }
        // Back to the bridge profile and on again: the stored URL is shown and sent once more.
        app.click(R.id.vaber_tv_back)
        app.waitUntil { app.screen() is BridgeProfileFragment && app.texts().contains("https://example.com/card") }
        app.click(R.id.fbp_bt_continue)
        app.waitUntil { app.screen() is EndRegistrationFragment }
        app.click(R.id.fer_sw_terms_conditions)
        app.click(R.id.fer_bt_continue)
        app.waitUntil { StartJobs.shownDialog(app) != null }
        // OK is looked up in the dialog's own view tree, not the activity's, and clicked there.
        StartJobs.shownDialog(app)!!.dialog!!.findViewById<View>(R.id.dfpdh_tv_ok).performClick()
        app.waitUntil { app.screen() is OnBoardingEndRegistrationFragment && StartJobs.linkPage(app).url != null }
        assertEquals("Welcome", StartJobs.linkPage(app).title)
        // Done on the Welcome page ends registration on the hand list.
        app.click(R.id.vabl_tv_done)
        app.waitUntil { StartJobs.handListShown(app) }

        val player = StartJobs.serverPlayer(app, "bob@example.com", "secret2")
        assertEquals(listOf("mr", "Bob", "Stone", "25-49", "bobby", "2", "2"),
            listOf("prefix", "first_name", "last_name", "age", "nickname", "country", "level").map { player.get(it).asString })
        assertEquals("https://example.com/card", player.get("bidding_pref_url").asString)
        assertEquals(10, player.get("max_hands_count").asInt)
        assertTrue(player.get("is_federation_member").asBoolean)
        assertTrue(player.get("agree_on_terms").asBoolean)
    }
}

