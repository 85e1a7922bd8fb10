/*
 * Groups UI helpers that work through the application context: showing and hiding the soft
 * keyboard, launching a plain-text share chooser, checking the default locale's display language,
 * and reading an email address from a picked contact. The email lookup takes two queries: getEmail
 * reads the contact _ID from the intent's URI, then retrieveEmail queries the Email table by that
 * contact id and takes the first address. Each lookup step returns an empty string when nothing is
 * found.
 */
package com.brilaro.device.util.appUtils

import android.app.Application
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.provider.ContactsContract
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.brilaro.ubid.R

import java.util.Locale

import javax.inject.Inject

class AppUtilUi @Inject constructor(private val mApplication: Application) {

    /**
     * A null view is ignored, and the keyboard is hidden through the view's window token with
     * flags 0.
     */
    fun hideSoftKeyboard(v: View?) {
        if (v == null) {
            return
        }
        val impm = getInputMethodManager(Context.INPUT_METHOD_SERVICE)
        impm.hideSoftInputFromWindow(v.windowToken, 0)
    }

    fun showSoftKeyboard(v: View?) {
        if (v == null) {
            return
        }
        val impm = getInputMethodManager(Context.INPUT_METHOD_SERVICE)
        impm.showSoftInput(v, 0)
    }

    private fun getInputMethodManager(name: String): InputMethodManager {
        return mApplication.getSystemService(name) as InputMethodManager
    }

    fun shareAsText(context: Context, subject: String, text: String) {
            val share = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, subject)
                putExtra(Intent.EXTRA_TEXT, text)
            }
            // The chooser title comes from a string resource, and the activity is started with the
            // caller's context, not the application.
            context.startActivity(Intent.createChooser(share, context.getString(R.string.txt_sharetitle)))
    }

    fun isArabicLocale(): Boolean {
        val currentLocale = Locale.getDefault()
        val displayLanguage = currentLocale.displayLanguage
        // Returns true only when the display language string exactly equals one of these literals.
        return (displayLanguage == "فارسی" || displayLanguage == "العربية"
                || displayLanguage == "עברית" || displayLanguage == "العربية")
    }

    fun getEmail(data: Intent): String {
        var result = ""
        // With no data URI in the intent, the result is an empty string.
        val uri = data.data ?: return result
        var cursor: Cursor? = null
        try {
            cursor = mApplication.contentResolver.query(
                uri,
                arrayOf(ContactsContract.Contacts._ID),
                null,
                null,
                null
            )
            if (cursor != null && cursor.moveToFirst()) {
                // Column 0 is _ID, the only column in the projection.
                val id = cursor.getString(0)
                result = retrieveEmail(id)
            }
        } finally {
            cursor?.close()
        }
        return result
    }

    private fun retrieveEmail(id: String): String {
        var result = ""
        val emailCursor = mApplication.contentResolver.query(
            ContactsContract.CommonDataKinds.Email.CONTENT_URI, null,
            ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?",
            arrayOf(
                id
            ), null
        )
        if (emailCursor != null && emailCursor.moveToFirst()) {
            // Only the first email row for the contact is used.
            result = emailCursor.getString(emailCursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA))
        }
        // The email cursor is closed after reading, but not in a finally block.
        emailCursor?.close()
        return result
    }
}
