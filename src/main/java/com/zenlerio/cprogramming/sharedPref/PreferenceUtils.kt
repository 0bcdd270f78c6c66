/*
 * Wraps one private SharedPreferences file with typed read and write helpers. with() must run
 * first, because it fills the lateinit fields that every other call reads.
 */
package com.zenlerio.cprogramming.sharedPref

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

object PreferenceUtils {
    lateinit var mLocalPreferences:SharedPreferences
    private const val PREFERENCES_FILE_NAME = "com.zenlerio.c_programming_app"
    lateinit var applicationContext: Context
    fun with(application: Application) {
        mLocalPreferences = application.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE)
        applicationContext = application
    }
    /**
     * Picks the typed getter from the runtime type of defaultValue. A null default or any other
     * type yields null. Any exception also yields null, such as reading a key stored under another
     * type or calling before with().
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getPreference(key: String, defaultValue: T): T? {
        try {
            return when (defaultValue) {
                is String -> mLocalPreferences.getString(key, defaultValue) as T
                is Int -> mLocalPreferences.getInt(key, defaultValue) as T
                is Boolean -> mLocalPreferences.getBoolean(key, defaultValue) as T
                is Float -> mLocalPreferences.getFloat(key, defaultValue) as T
                is Long -> mLocalPreferences.getLong(key, defaultValue) as T
                else -> null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun <T> setPreference(key: String, value: T) {
        try {
            mLocalPreferences.edit()?.run {
                // A value of an unsupported type writes nothing, but apply() still runs on the
                // empty edit.
                when (value) {
                    is String -> putString(key, value)
                    is Int -> putInt(key, value)
                    is Boolean -> putBoolean(key, value)
                    is Float -> putFloat(key, value)
                    is Long -> putLong(key, value)
                }
                apply()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * This call and clearAllPreferences sit outside any try, so they throw if with() has not run.
     */
    fun removeKey(key:String){
        mLocalPreferences.edit()?.remove(key)?.apply()
    }
    fun clearAllPreferences(){
        mLocalPreferences.edit()?.clear()?.apply()
    }
}
