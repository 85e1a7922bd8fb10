/*
 * Sets up the app process at startup: multidex, Firebase, an asynchronous FCM token fetch,
 * Crashlytics through Fabric, a baseline system language and finally the Dagger component. The
 * companion object holds the process-wide state the rest of the app reads: the component, a
 * previous/current language pair and the last FCM token. The order in onCreate matters, because
 * appComponent is null until initDi runs at its end.
 */
package com.brilaro.device

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Build

import androidx.multidex.MultiDex

import com.crashlytics.android.Crashlytics
import com.crashlytics.android.core.CrashlyticsCore
import com.google.firebase.FirebaseApp
import com.google.firebase.iid.FirebaseInstanceId
import com.brilaro.di.AppComponent
import com.brilaro.di.DaggerAppComponent
import com.brilaro.di.modules.data.DataMapperModule
import com.brilaro.di.modules.data.local.room.DataModel
import com.brilaro.di.modules.data.remote.HttpClientModule
import com.brilaro.di.modules.data.remote.InterceptorModule
import com.brilaro.di.modules.data.remote.JsonModule
import com.brilaro.di.modules.data.remote.RequestClientModule
import com.brilaro.di.modules.data.remote.RequestsApiModule
import com.brilaro.di.modules.device.AnalyticsModule
import com.brilaro.di.modules.device.AppUtilModule
import com.brilaro.di.modules.device.ApplicationModule
import com.brilaro.di.modules.device.SystemServiceModule
import com.brilaro.di.modules.domain.RepositoryModule
import com.brilaro.di.modules.domain.UseCaseModule
import com.brilaro.di.modules.presenter.AdapterModule
import com.brilaro.di.modules.presenter.GooglePlusModule
import com.brilaro.di.modules.presenter.HelpModel
import com.brilaro.di.modules.presenter.PresenterMapperModule
import com.brilaro.di.modules.presenter.PresenterModule
import com.brilaro.domain.entities.player.Player

import io.fabric.sdk.android.Fabric

import java.util.Locale

open class UBidApplication : Application() {

    /**
     * Each change shifts the stored current language into sDefSystemLanguage before reading the
     * new one, so isLanguageChanged compares the last two configurations. For example, "en"/"en"
     * followed by a switch to German gives "en"/"de" (changed), and a later rotation gives
     * "de"/"de" (unchanged).
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        sDefSystemLanguage = sNewDefSystemLanguage
        sNewDefSystemLanguage = getLanguage(newConfig)
    }

    /**
     * From API 24 the primary language is the first entry of the locale list; older versions only
     * expose the single deprecated locale field.
     */
    private fun getLanguage(newConfig: Configuration): String =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            newConfig.locales[0].language
        } else {
            newConfig.locale.language
        }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // baseContext is only set once super.attachBaseContext has returned, so MultiDex.install
        // has to come after it.
        MultiDex.install(baseContext)
    }

    override fun onCreate() {
        super.onCreate()
        // FirebaseInstanceId looks up the default FirebaseApp, so Firebase must be initialized
        // before updateFcmToken runs.
        FirebaseApp.initializeApp(this)
        updateFcmToken()
        val crashlyticsCore = CrashlyticsCore.Builder()
            .build()

        Fabric.with(this, Crashlytics.Builder().core(crashlyticsCore).build())
        // Before any login data is loaded, Crashlytics is tagged with a freshly constructed
        // Player.
        CrashlyticsHelper.initBasePlayerData(Player())
        // Both values start from the same default language, so isLanguageChanged is false until a
        // configuration change alters the language.
        sNewDefSystemLanguage = Locale.getDefault().language
        sDefSystemLanguage = Locale.getDefault().language
        initDi()
    }

    /**
     * Every module is passed in explicitly, and only ApplicationModule receives the Application
     * instance.
     */
    private fun initDi() {
        appComponent = DaggerAppComponent.builder()
            .presenterModule(PresenterModule())
            .useCaseModule(UseCaseModule())
            .systemServiceModule(SystemServiceModule())
            .analyticsModule(AnalyticsModule())
            .applicationModule(
                ApplicationModule(this)
            )
            .interceptorModule(InterceptorModule())
            .appUtilModule(AppUtilModule())
            .requestsApiModule(RequestsApiModule())
            .dataMapperModule(DataMapperModule())
            .requestClientModule(RequestClientModule())
            .repositoryModule(RepositoryModule())
            .helpModel(HelpModel())
            .dataModel(DataModel())
            .googlePlusModule(
                GooglePlusModule()
            )
            .httpClientModule(
                HttpClientModule()
            )
            .jsonModule(JsonModule())
            .presenterMapperModule(PresenterMapperModule())
            .adapterModule(AdapterModule())
            .build()
    }


    companion object {
        /**
         * This is null until initDi runs in onCreate; setAppComponent can replace it afterwards.
         * Callers read it both as this property and through getAppComponent(), so the property's
         * own accessors take other JVM names.
         */
        @get:JvmName("appComponent") @set:JvmName("appComponent")
        var appComponent: AppComponent? = null
        /**
         * This holds the language seen before the latest configuration change.
         */
        var sDefSystemLanguage = ""
        /**
         * This holds the language of the latest configuration.
         */
        var sNewDefSystemLanguage = ""
        /**
         * This stays empty until the instance-id lookup in updateFcmToken succeeds.
         */
        var fcmToken = ""

        fun getAppComponent(): AppComponent? {
            return appComponent
        }

        fun setAppComponent(appComponent: AppComponent?) {
            this.appComponent = appComponent
        }

        /**
         * Both values are set together in onCreate, so this can only be true after
         * onConfigurationChanged has run.
         */
        fun isLanguageChanged() = sDefSystemLanguage != sNewDefSystemLanguage

        /**
         * The token arrives asynchronously, so callers may read fcmToken before it is set. No
         * failure listener is attached, so a failed lookup leaves the previous value in place.
         */
        fun updateFcmToken() {
            val fIID = FirebaseInstanceId.getInstance()
            fIID.getInstanceId().addOnSuccessListener { instanceIdResult -> fcmToken = instanceIdResult.token }
        }
    }
}
