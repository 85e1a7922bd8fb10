/*
 * Checks the hand list's drawer with bea signed up and Ann logged in. Each of five entries must
 * show its fragment in am_fl_fragment_container before backToHandList returns to the hand list.
 * Then hints are switched off and the test waits for the server's flag to follow. Finally it
 * creates a partnership and a game through the API with Ann's token, and checks that Reload hands
 * brings the new game into the list.
 */
package com.brilaro.jobs.start

import android.view.View
import com.brilaro.app.AppDriver
import com.brilaro.data.remote.retrofit.model.request.GameRequest
import com.brilaro.data.remote.retrofit.model.request.NewPartnershipRequest
import com.brilaro.presenter.elements.links.help.HelpLinkNavigationMenuFragment
import com.brilaro.presenter.elements.partners.myPartners.MyPartnersFragment
import com.brilaro.presenter.elements.profile.myProfile.MyProfileFragment
import com.brilaro.presenter.elements.purchase.PurchaseFragment
import com.brilaro.presenter.elements.uChallenge.ChallengeFragment
import com.brilaro.ubid.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job A9: the drawer of the hand list: each entry opens its screen, hints toggle on the server, reload shows new hands. */
@RunWith(RobolectricTestRunner::class)
class DrawerJobTest {
    private val app = AppDriver()

    @After
    fun tearDown() = app.stop()

    @Test
    fun eachDrawerEntryDoesItsJob() {
        // bea must exist before Ann's partnership request names her by email.
        StartJobs.signUp(app, "bea@example.com")
        StartJobs.launchLoggedIn(app)

        val screens = listOf("My partners" to MyPartnersFragment::class, "uMatch ranking" to ChallengeFragment::class,
            "Help center" to HelpLinkNavigationMenuFragment::class, "My profile" to MyProfileFragment::class,
            "Purchase" to PurchaseFragment::class)
        for ((title, screen) in screens) {
            StartJobs.openDrawer(app)
            StartJobs.clickDrawerItem(app, title)
            app.waitUntil { screen.isInstance(app.screen()) && app.view<View>(R.id.am_fl_fragment_container).isShown }
            StartJobs.backToHandList(app)
        }

        StartJobs.openDrawer(app)
        StartJobs.clickDrawerItem(app, "Hints: on")
        app.waitUntil { app.texts().contains("Hints: off") }
        // "Hints: on" shows the current state; clicking it turns hints off, so the server's
        // is_side_kick_on ends false.
        app.waitUntil { !StartJobs.serverPlayer(app, "ann@example.com", "secret1").get("is_side_kick_on").asBoolean }

        // A hand made elsewhere (by the same player, through the server's API) shows after "Reload hands".
        val token = StartJobs.signIn(app, "ann@example.com", "secret1").get("token").asString
        StartJobs.call(app, "POST", "new/partnership/", NewPartnershipRequest(new_partner_email = "bea@example.com"), token)
        // The first value of call's pair is the HTTP status; 201 means the game was created.
        assertEquals(201, StartJobs.call(app, "POST", "game/", GameRequest(last_recent = true), token).first)
        // The list has not yet picked up the hand made through the API.
        assertFalse(app.texts().contains("bea"))
        StartJobs.clickDrawerItem(app, "Reload hands")
        app.waitUntil { app.texts().contains("bea") }
    }
}
