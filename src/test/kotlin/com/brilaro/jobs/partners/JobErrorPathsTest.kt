/*
 * Checks the partner and profile forms against bad input: each test logs Ann in, walks to a form,
 * submits an unknown e-mail or an empty field, and waits for the message. It then reads the server
 * over its API with her token to confirm that nothing was stored or changed. The refused helper
 * does the empty-field step: it empties one field, saves, waits for the message and checks that
 * the same screen is still in front.
 */
package com.brilaro.jobs.partners

import com.brilaro.presenter.elements.partners.addPartner.AddPartnerFragment
import com.brilaro.presenter.elements.partners.myPartners.MyPartnersFragment
import com.brilaro.presenter.elements.profile.myProfile.MyProfileFragment
import com.brilaro.presenter.elements.profile.personal.MyPersonalFragment
import com.brilaro.presenter.elements.profile.playerDetails.MyPlayerDetailsFragment
import com.brilaro.ubid.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The checks on the partner and profile jobs' input: what the user is told, and that the server keeps its data. */
@RunWith(RobolectricTestRunner::class)
class JobErrorPathsTest {
    /**
     * Constructing PartnersApp already signs both players up on the server before any test step
     * runs.
     */
    private val p = PartnersApp()

    @After
    fun tearDown() = p.stop()

    @Test
    fun anUnknownPartnerEmailIsRefused() {
        p.logInAnn()
        p.drawer("My partners")
        p.open<MyPartnersFragment>()
        p.tap("Add")
        p.open<AddPartnerFragment>()
        p.app.type(R.id.fap_header, "nobody@example.org")
        p.app.click(R.id.fap_bt_submit)
        p.sees("No player is registered with this e-mail.")
        assertTrue(p.app.screen() is AddPartnerFragment)
        // Her partnership list on the server is still empty.
        assertTrue(p.partnershipsOf(p.annToken).isEmpty())
    }

    @Test
    fun emptyRequiredProfileFieldsAreRefused() {
        p.logInAnn()
        p.drawer("My profile")
        p.open<MyProfileFragment>()

        p.app.click(R.id.fmp_piv_personal)
        p.open<MyPersonalFragment>()
        // Emptied before the screen has loaded Ann's details, a field would be filled again.
        p.sees("ann@example.org")
        refused(R.id.fmp_til_first_name, R.id.fmp_bt_save, "Invalid First or Last name")
        p.app.type(R.id.fmp_til_first_name, "Ann")
        // The first name is typed back first, so the "Invalid Email" message can only come from
        // the emptied e-mail.
        refused(R.id.fmp_fil_email, R.id.fmp_bt_save, "Invalid Email")
        p.app.activity.onBackPressed()

        p.open<MyProfileFragment>()
        p.app.click(R.id.fmp_piv_player_profile)
        p.open<MyPlayerDetailsFragment>()
        // The nickname must have loaded first, for the same reason as the wait on the personal
        // screen.
        p.shows(R.id.fmbd_tv_nickname, "Ann")
        refused(R.id.fmbd_cet_nickname, R.id.fmbd_bt_save, "Invalid Nickname")

        val ann = p.annOnServer()
        // All three stored values are still the ones given at sign-up.
        assertEquals(listOf("Ann", "ann@example.org", "Ann"), listOf("first_name", "email", "nickname").map { ann[it].asString })
    }

    /** Empties the field, saves, and sees [message] while the screen stays. */
    private fun refused(field: Int, save: Int, message: String) {
        val screen = p.app.screen()
        p.app.type(field, "")
        p.app.click(save)
        p.sees(message)
        // The identity check (===) fails if a new screen of the same type replaced the old one.
        assertTrue(p.app.screen() === screen)
    }
}
