package com.brilaro.device.util.appUtils

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.telephony.TelephonyManager

import androidx.appcompat.app.AppCompatActivity

import javax.inject.Inject

/**
 * Telephony checks use the application context, so canMakeCalls needs no activity.
 */
class AppUtilPhone @Inject constructor(private val mApplication: Application) {

    /**
     * @return True if the device has a SIM card installed, false otherwise.
     */
    fun canMakeCalls(): Boolean {
        val telManager = mApplication.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Only SIM_STATE_READY counts; absent, PIN-locked or unknown SIM states return false.
        return telManager.simState == TelephonyManager.SIM_STATE_READY
    }

    /**
     * Sets up an intent to make a phone call, as long as the device has a SIM card installed and
     * in premise permission for making calls is set
     * @param activity the Activity from where this intent will be called
     * @param number a format phone number string
     */
    @Throws(ActivityNotFoundException::class)
    fun call(activity: AppCompatActivity, number: String) {
        // Without a ready SIM the call request is dropped silently rather than reported.
        if (!canMakeCalls()) {
            return
        }
        val callIntent = Intent(Intent.ACTION_CALL).setData(Uri.parse("tel:$number"))
        // TODO: Use Manifest.permission.CALL_PHONE as needed
    }

}
