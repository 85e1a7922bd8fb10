/*
 * Reads and writes three stores: a private SharedPreferences file named after the package, the
 * app's default SharedPreferences, and a ComplexPreferences store for whole objects. The getters
 * without a default return "", 0 or false for a missing key. The getters with a default hand the
 * caller's value straight to the store. Each put or remove opens its own editor and passes it to
 * the private apply, which commits it at once. The overloads that take a SharedPreferences act on
 * any store, such as one opened by getSharedPreferences(name).
 */
package com.brilaro.device.util.appUtils

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

import javax.inject.Inject

/**
 * Class: AppUtilPreferences
 * Class to encapsulate SharedPreferences and DefaultPreferences
 * This class will have multiple methods for easy manipulation of
 * SharedPreferences in the form of strings, numbers and booleans.
 */

class AppUtilPreferences @Inject
constructor(private val mApplication: Application) {
    // Nullable: the object methods reach it through ?., so when it is null, puts are skipped and
    // gets return null.
    private val complexPreferences: ComplexPreferences?
    val sharedPreferences: SharedPreferences =
            mApplication.getSharedPreferences(mApplication.applicationInfo.packageName, Context.MODE_PRIVATE)

    // A separate file from sharedPreferences, so the same key in each holds two independent
    // values.
    val defaultSharedPreferences: SharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(mApplication)

    init {
        this.complexPreferences = ComplexPreferences.getComplexPreferences(mApplication, "complex_prefuBid", Context.MODE_PRIVATE)
    }

    /*Builtin Methods for SharedPreferences*/
    fun getSharedPrefString(key: String): String {
        // A missing key yields "", and the elvis keeps the result non-null even though getString
        // is typed as nullable.
        return sharedPreferences.getString(key, "") ?: ""
    }

    fun getSharedPrefInteger(key: String): Int {
        return sharedPreferences.getInt(key, 0)
    }

    fun getSharedPrefLong(key: String): Long {
        return sharedPreferences.getLong(key, 0)
    }

    fun getSharedPrefBool(key: String): Boolean {
        return sharedPreferences.getBoolean(key, false)
    }

    fun putSharedPref(key: String, value: String) {
        apply(preferenceEditor.putString(key, value))
    }

    /*Custom Methods for SharedPreferences*/
    fun getSharedPrefString(key: String, defValue: String): String? {
        return sharedPreferences.getString(key, defValue)
    }

    fun getSharedPrefInteger(key: String, defValue: Int): Int {
        return sharedPreferences.getInt(key, defValue)
    }

    // Floats can be read and written only on the package-named store; the default store has no
    // Float overloads.
    fun getSharedPrefFloat(key: String, defValue: Float): Float {
        return sharedPreferences.getFloat(key, defValue)
    }

    fun getSharedPrefLong(key: String, defValue: Long): Long {
        return sharedPreferences.getLong(key, defValue)
    }

    fun getSharedPrefBool(key: String, defValue: Boolean): Boolean {
        return sharedPreferences.getBoolean(key, defValue)
    }

    /*For putting boolean values in shared preferences*/
    fun putSharedPref(key: String, value: Boolean) {
        apply(preferenceEditor.putBoolean(key, value))
    }

    /*For putting various values in shared preferences*/
    fun putSharedPref(key: String, value: Int) {
        apply(preferenceEditor.putInt(key, value))
    }

    fun putSharedPref(key: String, value: Long) {
        apply(preferenceEditor.putLong(key, value))
    }

    fun putSharedPref(key: String, value: Float) {
        apply(preferenceEditor.putFloat(key, value))
    }

    /*To remove from Shared Preferences with just key*/
    fun removeSharedPref(key: String) {
        apply(preferenceEditor.remove(key))
    }

    /*Methods for working with multiple shared preferences*/
    fun getSharedPreferences(name: String): SharedPreferences {
        return mApplication.getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    fun getSharedPrefString(preferences: SharedPreferences, key: String): String {
        return preferences.getString(key, "") ?: ""
    }

    fun getSharedPrefString(preferences: SharedPreferences, key: String, defValue: String): String? {
        return preferences.getString(key, defValue)
    }

    fun getSharedPrefInteger(preferences: SharedPreferences, key: String): Int {
        return preferences.getInt(key, 0)
    }

    fun getSharedPrefInteger(preferences: SharedPreferences, key: String, defValue: Int): Int {
        return preferences.getInt(key, defValue)
    }

    /*For Long values in shared preferences*/
    fun getSharedPrefLong(preferences: SharedPreferences, key: String): Long {
        return preferences.getLong(key, 0)
    }

    fun getSharedPrefLong(preferences: SharedPreferences, key: String, defValue: Long): Long {
        return preferences.getLong(key, defValue)
    }

    /*For boolean values in shared preferences*/
    fun getSharedPrefBool(preferences: SharedPreferences, key: String): Boolean {
        return preferences.getBoolean(key, false)
    }


    fun getSharedPrefBool(preferences: SharedPreferences, key: String, defValue: Boolean): Boolean {
        return preferences.getBoolean(key, defValue)
    }

    /*For string values in shared preferences*/
    fun putSharedPref(preferences: SharedPreferences, key: String, value: String) {
        apply(getEditor(preferences).putString(key, value))
    }

    /*For boolean values in shared preferences*/
    fun putSharedPref(preferences: SharedPreferences, key: String, value: Boolean) {
        apply(getEditor(preferences).putBoolean(key, value))
    }

    /*For various values in shared preferences*/
    fun putSharedPref(preferences: SharedPreferences, key: String, value: Int) {
        apply(getEditor(preferences).putInt(key, value))
    }

    /*For long values in shared preferences*/
    fun putSharedPref(preferences: SharedPreferences, key: String, value: Long) {
        apply(getEditor(preferences).putLong(key, value))
    }

    fun removeSharedPref(preferences: SharedPreferences, key: String) {
        apply(getEditor(preferences).remove(key))
    }

    /*################ DefaultSharedPreferences ##################################*/
    fun getDefaultPrefString(key: String): String {
        return defaultSharedPreferences.getString(key, "") ?: ""
    }

    fun getDefaultPrefString(key: String, defValue: String): String? {
        return defaultSharedPreferences.getString(key, defValue)
    }

    fun getDefaultPrefInteger(key: String): Int {
        return defaultSharedPreferences.getInt(key, 0)
    }

    fun getDefaultPrefInteger(key: String, defValue: Int): Int {
        return defaultSharedPreferences.getInt(key, defValue)
    }

    fun getDefaultPrefLong(key: String): Long {
        return defaultSharedPreferences.getLong(key, 0)
    }

    fun getDefaultPrefLong(key: String, defValue: Long): Long {
        return defaultSharedPreferences.getLong(key, defValue)
    }

    fun getDefaultPrefBool(key: String): Boolean {
        return defaultSharedPreferences.getBoolean(key, false)
    }

    fun getDefaultPrefBool(key: String, defValue: Boolean): Boolean {
        return defaultSharedPreferences.getBoolean(key, defValue)
    }

    fun putDefaultPref(key: String, value: String) {
        apply(defaultPreferencesEditor.putString(key, value))
    }

    fun putDefaultPref(key: String, value: Boolean) {
        apply(defaultPreferencesEditor.putBoolean(key, value))
    }

    fun putDefaultPref(key: String, value: Int) {
        apply(defaultPreferencesEditor.putInt(key, value))
    }

    fun putDefaultPref(key: String, value: Long) {
        apply(defaultPreferencesEditor.putLong(key, value))
    }

    fun removeDefaultPref(key: String) {
        apply(defaultPreferencesEditor.remove(key))
    }

    /*################## ComplexPreferences ##################*/
    fun putPrefObject(ob: Any?, key: String) {
        // A null object is replaced by a new Any(), so putObject never receives null.
        complexPreferences?.putObject(key, ob ?: Any())
    }

    fun getPrefObjectClass(key: String, c: Class<*>): Any? {
        return complexPreferences?.getObject(key, c)
    }

    fun <T> getPrefObject(key: String, type: Class<T>): T? {
        // type.cast returns null for a null input, so a missing key or a null complexPreferences
        // gives null. A stored value that is not a T throws ClassCastException.
        return type.cast(complexPreferences?.getObject(key, type))
    }

    fun removeAllPrefs() {
        // This editor is taken first but is only cleared and committed after the other two stores
        // are wiped.
        val editor = sharedPreferences.edit()
        // The default store is cleared with the library's asynchronous apply(), not the private
        // commit-based apply below.
        defaultSharedPreferences.edit().clear().apply()
        complexPreferences?.clean()
        editor.clear()
        apply(editor)
    }

    private fun getEditor(preferences: SharedPreferences): SharedPreferences.Editor {
        return preferences.edit()
    }

    // Each read of this property calls edit() again and returns a new Editor, so every put commits
    // only its own single change.
    private val preferenceEditor: SharedPreferences.Editor
        get() = getEditor(sharedPreferences)

    private val defaultPreferencesEditor: SharedPreferences.Editor
        get() = getEditor(defaultSharedPreferences)

    // Despite its name, it calls commit(), which writes synchronously on the calling thread, and
    // the returned success flag is dropped. Every put and remove method on the SharedPreferences
    // stores goes through it.
    @SuppressLint("CommitPrefEdits")
    private fun apply(editor: SharedPreferences.Editor) {
        editor.commit()
    }
}
