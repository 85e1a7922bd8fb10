package com.brilaro.device.util.appUtils

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build

import java.util.UUID

import javax.inject.Inject

/**
 * Provides information about the context running this app.
 * Use this for accessing information such as package name, OS version, etc.
 */
class AppUtilInfo @Inject constructor(
        private val mApplication: Application,
        private val mAppUtilPreferences: AppUtilPreferences,
        private val mAppUtilData: AppUtilData,
        private val mAppUtilEncrypt: AppUtilEncrypt
) {

    /**
     * Returns the current process name of this running application given its Application context.
     * @return A string representing the process name of this application context
     */
    val processName: String
        get() = mApplication.applicationInfo.processName


    /**
     * Returns the package name of this application
     */
    val packageName: String
        get() = mApplication.applicationInfo.packageName

    /**
     * Returns the version name currently set in the manifiest
     * @return A string representing the package version name
     */
    val versionName: String
        @Throws(PackageManager.NameNotFoundException::class)
        get() {
            // The ComponentName is used only to obtain this application's package name;
            // getPackageInfo with flags 0 throws NameNotFoundException if that package is not
            // installed.
            val name = ComponentName(mApplication.applicationContext, mApplication::class.java)
            return mApplication.packageManager.getPackageInfo(name.packageName, 0).versionName
        }

    /**
     * Returns the current Android API Level of the OS which this application is running.
     * @return An int identifying the OS API Level
     */
    val apiVersion: Int
        get() = Build.VERSION.SDK_INT

    /**
     * Returns true if this application is running inside Gingerbread+ devices
     */
    val isGingerbreadOrHigher: Boolean
        get() = apiVersion >= Build.VERSION_CODES.GINGERBREAD

    /**
     * Returns true if this application is running inside Honeycomb+ devices
     */
    val isHoneycombOrHigher: Boolean
        get() = apiVersion >= Build.VERSION_CODES.HONEYCOMB

    /**
     * Returns true if this application is running inside Jellybean MR2+ devices
     */
    val isJellyBeanMr2OrHiger: Boolean
        get() = apiVersion >= Build.VERSION_CODES.JELLY_BEAN_MR2

    /**
     * Returns an Universally Unique Identifier string identifying this application installation
     */
    val uuidInstallationId: String
        get() {
            var uniqueID = mAppUtilPreferences.getSharedPrefString(PREF_UUID_INSTALLATION_ID)
            if (mAppUtilData.isEmpty(uniqueID)) {
                // Generated only when no ID is stored yet and persisted at once, so later reads
                // return the same value until the app's preferences are cleared.
                uniqueID = UUID.randomUUID().toString()
                mAppUtilPreferences.putSharedPref(PREF_UUID_INSTALLATION_ID, uniqueID)
            }
            return uniqueID
        }

    /**
     * Returns true if this application has internet connection
     */
    fun hasInternetConnection(): Boolean {
        val connectivityManager = mApplication.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when there is no default network, which the check below treats
        // as no connection.
        val networkInfo = connectivityManager.activeNetworkInfo
        // Both available and connected must hold, so a network that is still connecting returns
        // false.
        return networkInfo != null && networkInfo.isAvailable &&
                networkInfo.isConnected
    }

    companion object {

        private val PREF_UNIQUE_DEVICE_ID = "pref_unique_device_id"

        /**
         * Preference key for the installation ID; renaming it makes existing installs generate and
         * store a new ID.
         */
        private var PREF_UUID_INSTALLATION_ID = "pref_uuid_installation_id"
    }
}
