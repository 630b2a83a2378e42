/*
 * Reads and writes booleans and longs in the app's default preferences file, which is named after
 * the package plus _preferences.
 */
package com.common.base.util.prefs.impl

import android.content.Context
import android.content.SharedPreferences
import app.core.base.common.component.holder.AppComponentHolder

/** The app's default preferences. */
object PrefsStore {
    /**
     * This is a getter, so the preferences are fetched from the app context on every call instead
     * of being held.
     */
    private val prefs: SharedPreferences
        get() = AppComponentHolder.baseAppComponent.context.let {
            it.getSharedPreferences(it.packageName + "_preferences", Context.MODE_PRIVATE)
        }

    @JvmStatic
    fun getBoolean(key: String, default: Boolean): Boolean = prefs.getBoolean(key, default)

    /**
     * apply returns at once and writes to disk in the background.
     */
    @JvmStatic
    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    @JvmStatic
    fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()
}
