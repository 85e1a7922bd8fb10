/*
 * Checks and requests runtime permissions for reading contacts, writing external storage and
 * location, and turns the dialog's answer into a granted or denied callback. The request methods
 * send a fixed request code through an activity or a fragment. Whichever host receives the result
 * must pass its onRequestPermissionsResult arguments here, together with a PermissionsResult
 * listener. The request code selects the check, and each check reports granted only when the first
 * grant result is granted and the live permission state agrees. Request codes other than the three
 * constants produce no callback.
 */
package com.brilaro.device.util

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import javax.inject.Inject

class AppUtilPermission @Inject constructor(private val mApplication: Application) {
    val isReadContactsGranted: Boolean
        get() = ContextCompat.checkSelfPermission(mApplication, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED

    val isWriteExternalStorageGranted: Boolean
        get() = ContextCompat.checkSelfPermission(mApplication, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED

    /**
     * Either fine or coarse location counts, so a device that holds only coarse location still
     * reads as granted here.
     */
    val isLocationGranted: Boolean
        get() = ActivityCompat.checkSelfPermission(mApplication, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(mApplication, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED


    /**
     * For each recognised request code, the listener receives exactly one of these two calls.
     */
    interface PermissionsResult {
        fun isGranted()
        fun isDenied()
    }

    fun requestPermissionsWriteExternalStorage(activity: AppCompatActivity) {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            WRITE_EXTERNAL_STORAGE_PERMISSION_REQUEST
        )
    }

    /**
     * The fragment overload delivers the result to the fragment's own onRequestPermissionsResult,
     * while the activity overload delivers it to the activity, so the matching host must forward
     * it.
     */
    fun requestPermissionsWriteExternalStorage(fragment: Fragment) {
        fragment.requestPermissions(
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            WRITE_EXTERNAL_STORAGE_PERMISSION_REQUEST
        )
    }

    fun requestPermissionsFineLocation(activity: AppCompatActivity) {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            FINE_LOCATION_STORAGE_PERMISSION_REQUEST
        )
    }

    fun requestPermissionsFineLocation(fragment: Fragment) {
        fragment.requestPermissions(
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            FINE_LOCATION_STORAGE_PERMISSION_REQUEST
        )
    }

    /**
     * Contacts can only be requested through a fragment.
     */
    fun requestPermissionsContacts(fragment: Fragment) {
        fragment.requestPermissions(
            arrayOf(Manifest.permission.READ_CONTACTS),
            CONTACTS_STORAGE_PERMISSION_REQUEST
        )
    }

    /**
     * The outcome depends only on the request code and grantResults. A null listener turns the
     * call into a no-op.
     */
    fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray,
        permissionsResult: PermissionsResult?
    ) {
        if (permissionsResult == null) return
        if (requestCode == FINE_LOCATION_STORAGE_PERMISSION_REQUEST) {
            checkLocationPermission(grantResults, permissionsResult)
        } else if (requestCode == WRITE_EXTERNAL_STORAGE_PERMISSION_REQUEST) {
            checkWriteExternalStoragePermission(grantResults, permissionsResult)
        } else if (requestCode == CONTACTS_STORAGE_PERMISSION_REQUEST) {
            checkContactPermission(grantResults, permissionsResult)
        }
    }

    private fun checkContactPermission(grantResults: IntArray, permissionsResult: PermissionsResult) {
        // An empty grantResults array short-circuits to denied before index 0 is read.
        if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && isReadContactsGranted) {
            permissionsResult.isGranted()
        } else {
            permissionsResult.isDenied()
        }
    }

    private fun checkLocationPermission(
        grantResults: IntArray,
        permissionsResult: PermissionsResult
    ) {
        // Only index 0 is read, which matches the single fine-location permission that was
        // requested. The live check also accepts coarse location.
        if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && isLocationGranted) {
            permissionsResult.isGranted()
        } else {
            permissionsResult.isDenied()
        }
    }

    private fun checkWriteExternalStoragePermission(
        grantResults: IntArray,
        permissionsResult: PermissionsResult
    ) {
        if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && isWriteExternalStorageGranted) {
            permissionsResult.isGranted()
        } else {
            permissionsResult.isDenied()
        }
    }

    companion object {
        /**
         * These distinct codes are how onRequestPermissionsResult tells the three requests apart.
         */
        private const val WRITE_EXTERNAL_STORAGE_PERMISSION_REQUEST = 100
        private const val FINE_LOCATION_STORAGE_PERMISSION_REQUEST = 101
        private const val CONTACTS_STORAGE_PERMISSION_REQUEST = 103
    }
}
