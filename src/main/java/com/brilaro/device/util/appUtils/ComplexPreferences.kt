package com.brilaro.device.util.appUtils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson

/**
 * Stores whole objects in a SharedPreferences file, each as its JSON text under its key.
 */
class ComplexPreferences private constructor(context: Context, namePreferences: String, mode: Int) {

    private val preferences: SharedPreferences = context.getSharedPreferences(namePreferences, mode)

    fun putObject(key: String, obj: Any) {
        preferences.edit().putString(key, GSON.toJson(obj)).commit()
    }

    /**
     * Null when nothing is stored under the key.
     */
    fun <T> getObject(key: String, type: Class<T>): T? {
        val json = preferences.getString(key, null) ?: return null
        return GSON.fromJson(json, type)
    }

    fun clean() {
        preferences.edit().clear().commit()
    }

    companion object {
        private val GSON = Gson()

        fun getComplexPreferences(context: Context, namePreferences: String, mode: Int): ComplexPreferences =
            ComplexPreferences(context, namePreferences, mode)
    }
}
