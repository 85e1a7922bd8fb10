package com.brilaro.jobs.partners

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.app.NotificationManager
import android.graphics.drawable.BitmapDrawable
import android.media.RingtoneManager
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.Spinner
import com.brilaro.device.notification.services.MyFirebaseMessagingService
import com.brilaro.domain.entities.MaxHandCount
import com.brilaro.presenter.elements.profile.bridgeProfile.MyBridgeProfileFragment
import com.brilaro.presenter.elements.profile.deviceProfile.DeviceProfileFragment
import com.brilaro.presenter.elements.profile.myProfile.MyProfileFragment
import com.brilaro.presenter.elements.profile.permissions.MyPermissionsFragment
import com.brilaro.presenter.elements.profile.personal.MyPersonalFragment
import com.brilaro.presenter.elements.profile.playerDetails.MyPlayerDetailsFragment
import com.brilaro.presenter.elements.profile.residence.MyResidenceFragment
import com.brilaro.ubid.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowStatFs
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File

/** Jobs C10 to C17 from the app's start: Ann's profile, from the drawer's "My profile". */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    private val p = PartnersApp()

    @After
    fun tearDown() = p.stop()

    private fun myProfile() {
        p.logInAnn()
        p.drawer("My profile")
        p.open<MyProfileFragment>()
    }

    /** The texts of one summary item, once they show [text]. */
    private fun item(id: Int, text: String): List<String> {
        p.until { p.app.screen() is MyProfileFragment && p.app.texts(p.app.view(id)).any { text in it } }
        return p.app.texts(p.app.view(id))
    }

    private fun switch(id: Int) = p.app.view<CompoundButton>(id)

    /** The device profile's switches: notification sound, vibration. */
    private fun soundAndVibration() = listOf(switch(R.id.fdp_sw_play_sound).isChecked, switch(R.id.fdp_sw_vibrate).isChecked)

    @Test
    fun c10_theSummaryShowsWhatTheServerHolds() {
        val id = p.annOnServer()["id"].asString
        // Changed meanwhile from Ann's other device.
        p.api("PUT", "player/$id/", p.annToken, mapOf("nickname" to "Annie"))
        myProfile()
        assertEquals(listOf("Personal", "Ann Lee", "ann@example.org"), item(R.id.fmp_piv_personal, "Ann Lee"))
        assertEquals(listOf("Residence", "France"), item(R.id.fmp_piv_residence, "France"))
        assertEquals(listOf("Bridge profile", "Starter"), item(R.id.fmp_piv_bridge_profile, "Starter"))
        assertTrue(item(R.id.fmp_piv_player_profile, "Annie").any { it.startsWith("Annie | ID: $id") })
        assertTrue(item(R.id.fmp_piv_permissions, "userID").any { it.endsWith("under userID $id") })
        assertTrue(item(R.id.fmp_piv_device_profile, "Hands").any { it.startsWith("Hands shown on this device: ") })
    }

    @Test
    fun c11_personalDetailsAreSavedAndShown() {
        myProfile()
        p.app.click(R.id.fmp_piv_personal)
        p.open<MyPersonalFragment>()
        p.sees("ann@example.org")
        p.app.click(R.id.vuprg_rb_mr)
        p.app.type(R.id.fmp_til_first_name, "Andy")
        p.app.type(R.id.fmp_fil_email, "andy@example.org")
        p.tap("Younger than 25")
        p.app.click(R.id.fmp_bt_save)
        assertEquals(listOf("Personal", "Andy Lee", "andy@example.org"), item(R.id.fmp_piv_personal, "Andy Lee"))
        val ann = p.annOnServer()
        assertEquals(listOf("Andy", "mr", "<20", "andy@example.org"), listOf("first_name", "prefix", "age", "email").map { ann[it].asString })
    }

    @Test
    fun c12_anotherCountryIsSavedAndShown() {
        myProfile()
        p.app.click(R.id.fmp_piv_residence)
        p.open<MyResidenceFragment>()
        p.sees("France")
        p.tap("North America")
        val countries = p.app.view<Spinner>(R.id.fmr_residence_country)
        p.until { countries.adapter.count == 2 }
        countries.setSelection(0)
        p.app.click(R.id.fmr_residence_bt_save)
        item(R.id.fmp_piv_residence, "Canada")
        assertEquals("5", p.annOnServer()["country"].asString)
    }

    @Test
    fun c13_theBridgeProfileIsSavedAndShown() {
        myProfile()
        p.app.click(R.id.fmp_piv_bridge_profile)
        p.open<MyBridgeProfileFragment>()
        // Ann's stored level shows ticked once the screen has loaded her profile.
        p.until { p.find(p.app.view(R.id.fmbp_rv_skills)) { it is CompoundButton && it.isChecked } != null }
        p.tap("Expert")
        p.app.click(R.id.fmbp_sw_teacher)
        p.app.type(R.id.fmbp_til_bidding_preferences, "Weak twos")
        p.app.click(R.id.fmbp_bt_save)
        assertEquals(listOf("Bridge profile", "Expert | Bridge teacher"), item(R.id.fmp_piv_bridge_profile, "Expert"))
        val ann = p.annOnServer()
        assertEquals(listOf("3", "true", "Weak twos"), listOf("level", "is_bridge_teacher", "bidding_preferences").map { ann[it].asString })
    }

    @Test
    fun c14_aNewNicknameIsSavedAndRestoringFindsNoPurchase() {
        myProfile()
        p.app.click(R.id.fmp_piv_player_profile)
        p.open<MyPlayerDetailsFragment>()
        p.shows(R.id.fmbd_tv_nickname, "Ann")
        // The billing stand-in answers unpaid: an empty purchase history goes to the server.
        p.app.click(R.id.fmpd_tv_restore_purchases)
        p.sees("Your purchase was updated.")
        assertEquals("", p.annOnServer()["package"].asString)
        p.app.type(R.id.fmbd_cet_nickname, "Annie")
        p.app.click(R.id.fmbd_bt_save)
        item(R.id.fmp_piv_player_profile, "Annie |")
        val ann = p.annOnServer()
        assertEquals("Annie", ann["nickname"].asString)
        assertEquals(-1, ann["max_hands_count"].asInt)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // pictures decode as on a device
    fun c15_anAvatarFromTheGalleryOrCameraIsSavedAndRemoved() {
        val app = RuntimeEnvironment.getApplication()
        // The device: storage allowed, free space, a picture in the gallery.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1_000_000, 500_000, 500_000)
        val picture = Uri.parse("content://media/external/images/media/7")
        shadowOf(app.contentResolver).registerInputStreamSupplier(picture) { ByteArrayInputStream(jpeg(Color.BLUE)) }
        myProfile()

        val fromGallery = avatar("Choose from library", null, Color.BLUE) { Intent().setData(picture) }
        assertTrue(fromGallery.isNotEmpty())
        val fromCamera = avatar("Take a photo", Color.BLUE, Color.RED) { intent ->
            // The camera app writes its shot where the app asked (the app's files folder, behind its provider).
            val output = intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
            File(app.filesDir, output.lastPathSegment!!).writeBytes(jpeg(Color.RED))
            null
        }
        assertNotEquals(fromGallery, fromCamera)
        assertEquals("", avatar("Remove picture", Color.RED, null, null))
    }

    /**
     * Player details, once they show Ann's saved avatar in [shown] (none yet: null), avatar, [choice];
     * answers the started picture app with [result]; waits until the avatar shows [color] (none once
     * removed); saves; returns the avatar the server then holds.
     */
    private fun avatar(choice: String, shown: Int?, color: Int?, result: ((Intent) -> Intent?)?): String {
        p.app.click(R.id.fmp_piv_player_profile)
        p.open<MyPlayerDetailsFragment>()
        val picture = p.app.view<android.view.View>(R.id.fmbd_iv_avatar).findViewById<ImageView>(R.id.vi_iv_image)
        // The screen loads Ann's details and picture in the background; a picture loaded after the choice would replace it.
        p.shows(R.id.fmbd_tv_nickname, "Ann")
        p.until { centre(picture) == shown }
        p.app.click(R.id.fmbd_iv_avatar)
        p.tap(choice)
        if (result != null) {
            // The app starts the picture app from a background thread.
            p.until { shadowOf(p.app.activity).peekNextStartedActivityForResult() != null }
            val started = shadowOf(p.app.activity).nextStartedActivityForResult
            shadowOf(p.app.activity).receiveResult(started.intent, Activity.RESULT_OK, result(started.intent))
        }
        p.until { centre(picture) == color }
        p.app.click(R.id.fmbd_bt_save)
        p.open<MyProfileFragment>()
        return p.annOnServer()["avatar"].asString
    }

    /** The colour in the middle of the picture (of blue or red), null if none shows. */
    private fun centre(view: ImageView): Int? {
        val bitmap = (view.drawable as? BitmapDrawable)?.bitmap ?: return null
        val pixel = bitmap.getPixel(bitmap.width / 2, bitmap.height / 2)
        return if (Color.red(pixel) > 200 && Color.blue(pixel) < 60) Color.RED else if (Color.blue(pixel) > 200 && Color.red(pixel) < 60) Color.BLUE else null
    }

    private fun jpeg(color: Int): ByteArray = ByteArrayOutputStream().also {
        Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.JPEG, 90, it)
    }.toByteArray()

    @Test
    fun c16_permissionsAreSavedAndShown() {
        myProfile()
        p.app.click(R.id.fmp_piv_permissions)
        p.open<MyPermissionsFragment>()
        // Ann agreed to the terms at sign-up: their switch is on once the screen has loaded her permissions.
        p.until { switch(R.id.fmp_sw_terms_conditions).isChecked }
        p.app.click(R.id.fmp_sw_publish_results)
        p.app.click(R.id.fmp_sw_news_letter)
        p.app.click(R.id.fmp_perm_bt_save)
        assertTrue(item(R.id.fmp_piv_permissions, "under Ann").isNotEmpty())
        val ann = p.annOnServer()
        assertEquals(listOf(true, true, true), listOf("is_can_publish_result", "news_letter_subscribe", "agree_on_terms").map { ann[it].asBoolean })
    }

    @Test
    fun c17_deviceSettingsAreKeptAndMaxHandsSaved() {
        myProfile()
        p.app.click(R.id.fmp_piv_device_profile)
        p.open<DeviceProfileFragment>()
        // The devices and, as a new install has them, no sound and vibration, once the screen has loaded them.
        p.until { "robolectric OS version 15" in p.app.texts() && soundAndVibration() == listOf(false, true) }
        assertEquals("robolectric OS version 15", p.annOnServer()["devices"].asJsonArray.single().asJsonObject["description"].asString)
        val maxHands = p.app.view<Spinner>(R.id.fdp_sp_max_hand)
        maxHands.setSelection((0 until maxHands.adapter.count).first { maxHands.adapter.getItem(it) == MaxHandCount.MAX_100 })
        p.app.click(R.id.fdp_sw_play_sound)
        p.app.click(R.id.fdp_sw_vibrate)
        p.app.click(R.id.fdp_tv_sound_value)
        val picker = shadowOf(p.app.activity).nextStartedActivityForResult
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.intent.action)
        val tone = Uri.parse("content://media/internal/audio/media/12")
        shadowOf(p.app.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, tone))
        p.app.click(R.id.fdp_bt_save)
        p.until { p.app.activity.isGameListVisible }
        assertEquals(100, p.annOnServer()["max_hands_count"].asInt)

        // The sound and vibration are saved as the screen goes, into the notification channel.
        p.drawer("My profile")
        item(R.id.fmp_piv_device_profile, "Hands shown on this device: 100")
        val channel = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
            .getNotificationChannel(MyFirebaseMessagingService.PRIMARY_CHANNEL)
        assertEquals(tone, channel.sound)
        assertFalse(channel.shouldVibrate())
        p.app.click(R.id.fmp_piv_device_profile)
        p.open<DeviceProfileFragment>()
        p.until { soundAndVibration() == listOf(true, false) && p.app.view<Spinner>(R.id.fdp_sp_max_hand).selectedItem == MaxHandCount.MAX_100 }
    }
}
