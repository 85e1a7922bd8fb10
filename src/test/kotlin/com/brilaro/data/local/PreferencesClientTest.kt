package com.brilaro.data.local

import android.app.Application
import com.brilaro.data.local.preferences.PreferencesClient
import com.brilaro.data.repository.NotificationRepository
import com.brilaro.device.util.appUtils.AppUtilPreferences
import com.brilaro.domain.entities.NotificationSettings
import com.brilaro.domain.entities.TempPlayer
import com.brilaro.domain.entities.UserAge
import com.brilaro.domain.entities.initial.location.CountryDomain
import com.brilaro.domain.exceptions.TempPlayerDataIsNullException
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreferencesClientTest {

    private val client = PreferencesClient(AppUtilPreferences(RuntimeEnvironment.getApplication()))

    private fun <T> Observable<T>.error() = materialize().blockingFirst().error

    @Test
    fun temporaryRegistrationPlayerIsKeptUntilDeleted() {
        assertTrue(client.getTempPlayer().error() is TempPlayerDataIsNullException)

        val player = TempPlayer(
            id = "1", email = "a@b.c", password = "pw", userAge = UserAge.values().last(),
            country = CountryDomain("11", "Italy", "1"), isMember = true, bidingPreferences = null
        )
        client.saveTempPlayer(player).blockingSubscribe()
        assertEquals(player, client.getTempPlayer().blockingFirst())

        client.deleteTempPlayer().blockingSubscribe()
        assertTrue(client.getTempPlayer().error() is TempPlayerDataIsNullException)
    }

    @Test
    fun notificationSettingsAreSavedAndResetToDefaults() {
        val repository = NotificationRepository(client)
        assertEquals(NotificationSettings(), repository.getNotificationSettings().blockingFirst())

        val settings = NotificationSettings("content://sound/1", isSoundOn = true, isVibrationOn = false)
        repository.saveNotificationSettings(settings).blockingSubscribe()
        assertEquals(settings, repository.getNotificationSettings().blockingFirst())

        client.deleteAll().blockingSubscribe()
        assertEquals(NotificationSettings(), client.getNotificationSetting())
    }
}
