/*
 * Reads and writes strings in one private preferences file, using the application context when the
 * caller passes none.
 */
package com.caltania.library.utils

import android.content.Context
import android.content.SharedPreferences
import com.caltania.library.core.BaseApplication

object PreferencesUtils {

    private const val NAME = "preferences"

    /**
     * The stored string, "" when absent.
     */
    @JvmStatic
    fun getStringValues(context: Context?, key: String): String = preferences(context).getString(key, "") ?: ""

    @JvmStatic
    fun saveString(context: Context?, key: String, value: String?) {
        // A null value removes the key, so getStringValues then returns ""; apply saves to disk in
        // the background.
        preferences(context).edit().putString(key, value).apply()
    }

    private fun preferences(context: Context?): SharedPreferences =
        (context ?: BaseApplication.context).getSharedPreferences(NAME, Context.MODE_PRIVATE)
}
