package com.brilaro.jobs.start

import android.view.View
import androidx.appcompat.widget.AppCompatSpinner
import com.brilaro.app.AppDriver
import com.brilaro.presenter.elements.links.onBoarding.OnBoardingEndRegistrationFragment
import com.brilaro.presenter.elements.registration.bridgeProfile.BridgeProfileFragment
import com.brilaro.presenter.elements.registration.endRegistration.EndRegistrationFragment
import com.brilaro.presenter.elements.registration.info.InfoFragment
import com.brilaro.presenter.elements.registration.personal.PersonalFragment
import com.brilaro.presenter.elements.registration.playerDetails.PlayerDetailsFragment
import com.brilaro.presenter.elements.registration.residence.ResidenceFragment
import com.brilaro.presenter.elements.registration.startRegistration.RegistrationFragment
import com.brilaro.ubid.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job A4: a new user registers through every step and lands on the hand list; the server holds what was entered. */
@RunWith(RobolectricTestRunner::class)
class RegistrationJobTest {
    private val app = AppDriver()

    @After
    fun tearDown() = app.stop()

    @Test
    fun aNewUserRegistersThroughAllStepsAndTheServerHoldsThePlayer() {
        app.launch()
        app.click(R.id.fas_bt_registration)
        app.waitUntil { app.screen() is RegistrationFragment }
        app.type(R.id.fr_et_email, "bob@example.com")
        app.type(R.id.fr_et_password, "secret2")
        app.click(R.id.fr_bt_registration)
        app.waitUntil { app.screen() is InfoFragment }
        app.click(R.id.fi_bt_continue)
        app.waitUntil { app.screen() is PersonalFragment }
        println("PERSONAL " + app.texts())
        app.click(R.id.vuprg_rb_mr)
        app.type(R.id.fp_til_first_name, "Bob")
        app.type(R.id.fp_fil_last_name, "Stone")
        StartJobs.clickText(app, "25 to 49")
        app.click(R.id.fp_bt_continue)
        app.waitUntil { app.screen() is PlayerDetailsFragment }
        println("DETAILS " + app.texts())
        app.type(R.id.fpd_cet_nickname, "bobby")
        app.click(R.id.fpd_bt_continue)
        app.waitUntil { app.screen() is ResidenceFragment }
        app.waitUntil { app.texts().contains("Europe") }
        StartJobs.clickText(app, "Europe")
        app.view<AppCompatSpinner>(R.id.fr_residence_country).setSelection(1)
        app.idle()
        println("RESIDENCE " + app.texts())
        app.click(R.id.fr_residence_bt_continue)
        app.waitUntil { app.screen() is BridgeProfileFragment }
        println("BRIDGE " + app.texts())
        app.click(R.id.fbp_sw_member)
        StartJobs.clickText(app, app.activity.getString(R.string.txt_skill_intermediate))
        app.click(R.id.fbp_bt_continue)
        app.waitUntil { app.screen() is EndRegistrationFragment }
        println("END " + app.texts())
        app.click(R.id.fer_sw_terms_conditions)
        app.click(R.id.fer_bt_continue)
        app.waitUntil { StartJobs.shownDialog(app) != null }
        StartJobs.shownDialog(app)!!.dialog!!.findViewById<View>(R.id.dfpdh_tv_ok).performClick()
        app.waitUntil { app.screen() is OnBoardingEndRegistrationFragment }
        println("ONBOARDING " + app.texts())
        app.click(R.id.vabl_tv_done)
        app.waitUntil { app.view<View>(R.id.am_f_list).isShown }

        val player = StartJobs.serverPlayer(app, "bob@example.com", "secret2")
        println("PLAYER $player")
        assertEquals("bobby", player.get("nickname").asString)
        assertEquals("Stone", player.get("last_name").asString)
        assertEquals("2", player.get("country").asString)
        assertEquals("2", player.get("level").asString)
        assertEquals(true, player.get("agree_on_terms").asBoolean)
    }
}
