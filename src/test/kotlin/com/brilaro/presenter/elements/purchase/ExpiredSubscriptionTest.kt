package com.brilaro.presenter.elements.purchase

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.brilaro.data.repository.GameRepository
import com.brilaro.di.modules.device.AppUtilModule
import com.brilaro.domain.entities.GameMapper
import com.brilaro.domain.exceptions.ExpiredSubscriptionException
import com.brilaro.presenter.elements.expiredSubscription.ExpiredSubscriptionDialogFragment
import com.brilaro.presenter.elements.partners.AccountFixture
import com.brilaro.ubid.R
import gameserver.GameServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/** Job C20: past the trial the stand-in answers "expired", and the app offers restore or purchase. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExpiredSubscriptionTest {

    private lateinit var f: AccountFixture

    @Before
    fun setUp() {
        f = AccountFixture()
    }

    @After
    fun tearDown() = f.stop()

    @Test
    fun pastTheTrialANewHandIsRefusedAsExpired() {
        val partnership = f.run(f.partners.addNewPartnership("bob@example.org", emptyList())).values().single()
        f.server.passTime(TimeUnit.DAYS.toMillis(GameServer.TRIAL_DAYS + 1))
        val games = GameRepository(f.db, f.client, f.preferences, GameMapper(AppUtilModule().providesAppUtilDate(f.app)))
        val error = f.run(games.createNewGame(partnership.id)).errors().single()
        assertTrue(error is ExpiredSubscriptionException)
        assertEquals("", (error as ExpiredSubscriptionException).errorMessage)
    }

    @Test
    fun theExpiredDialogKeepsItsTextAndTellsRestoreFromPurchase() {
        assertEquals(listOf(true, true, false), listOf(R.id.dfes_tv_try_again, R.id.dfes_tv_restore_purchase,
            R.id.dfes_tv_purchase_subscription).map { button ->
            val host = openDialog()
            val dialog = host.childFragmentManager.fragments.single() as ExpiredSubscriptionDialogFragment
            assertEquals("Your subscription has expired.", dialog.requireView().findViewById<TextView>(R.id.dfes_tv_content).text.toString())
            dialog.requireView().findViewById<TextView>(button).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(dialog.isAdded)
            assertEquals(listOf(900 to Activity.RESULT_OK), host.results.map { it.first to it.second })
            ExpiredSubscriptionDialogFragment.isRestorePurchase(host.results.single().third!!)
        })
    }

    /** The dialog as a fragment shows it, with the empty message the server's answer carries. */
    private fun openDialog(): Host {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val host = Host()
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        ExpiredSubscriptionDialogFragment.show(host.childFragmentManager, 900, "")
        shadowOf(Looper.getMainLooper()).idle()
        return host
    }

    class Host : Fragment() {
        val results = mutableListOf<Triple<Int, Int, Intent?>>()
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            results += Triple(requestCode, resultCode, data)
        }
    }
}
