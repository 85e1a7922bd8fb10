package com.brilaro.jobs.start

import com.brilaro.app.AppDriver
import com.brilaro.data.remote.retrofit.model.request.SignUpRequest
import com.brilaro.presenter.elements.incompleteRegistration.iRBridgeProfile.IRBridgeProfileFragment
import com.brilaro.presenter.elements.incompleteRegistration.iRPermissions.IRPermissionFragment
import com.brilaro.presenter.elements.incompleteRegistration.iRPlayerDetails.IRPlayerDetailsFragment
import com.brilaro.presenter.elements.incompleteRegistration.iRResidence.IRResidenceFragment
import com.brilaro.presenter.elements.links.termsAndConditions.TermsAndConditionsIREndRegistrationFragment
import com.brilaro.ubid.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job A7: a player whose registration left required fields empty logs in; the server takes the login
 * and answers the hand list's first call with 403 not_filled_fields. The app opens the steps for the
 * missing fields, and their last Continue sends PUT player/{id}/ and opens the hand list.
 */
@RunWith(RobolectricTestRunner::class)
class IncompleteRegistrationJobTest {
    private val app = AppDriver()

    @After
    fun tearDown() = app.stop()

    @Test
    fun aPlayerWithMissingFieldsCompletesThemAfterLoggingIn() {
        // No nickname, country, level or terms.
        val (code, _) = StartJobs.call(app, "POST", "signup/", SignUpRequest(first_name = "Ivy", last_name = "Lane",
            email = "ivy@example.com", password = "secret3", prefix = "ms", age = "25-49"))
        assertEquals(201, code)
        app.launch()
        StartJobs.openLogin(app)
        StartJobs.logIn(app, "ivy@example.com", "secret3")

        app.waitUntil { app.screen() is IRPlayerDetailsFragment }
        app.type(R.id.fpd_cet_nickname, "ivy")
        app.click(R.id.fpd_bt_continue)
        app.waitUntil { app.screen() is IRResidenceFragment && app.texts().contains("Europe") }
        StartJobs.clickText(app, "Europe")
        app.click(R.id.fr_residence_bt_continue)
        app.waitUntil { app.screen() is IRBridgeProfileFragment }
        StartJobs.clickText(app, app.activity.getString(R.string.txt_skill_expert))
        app.click(R.id.fbp_bt_continue)
        app.waitUntil { app.screen() is IRPermissionFragment }
        // The terms open from this step and their back button returns to it.
        app.click(R.id.fer_tv_terms_conditions)
        app.waitUntil { app.screen() is TermsAndConditionsIREndRegistrationFragment && StartJobs.linkPage(app).url != null }
        assertEquals("Terms, conditions and privacy", StartJobs.linkPage(app).title)
        app.click(R.id.vabl_bt_back)
        app.waitUntil { app.screen() is IRPermissionFragment }
        app.click(R.id.fer_sw_terms_conditions)
        app.click(R.id.fer_bt_continue)
        app.waitUntil { StartJobs.handListShown(app) }

        val player = StartJobs.serverPlayer(app, "ivy@example.com", "secret3")
        assertEquals(listOf("ivy", "1", "3", "Ivy"), listOf("nickname", "country", "level", "first_name").map { player.get(it).asString })
        assertTrue(player.get("agree_on_terms").asBoolean)
    }
}
