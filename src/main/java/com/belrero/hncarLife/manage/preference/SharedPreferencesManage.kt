/*
 * Stores and reads typed values in one private SharedPreferences file named by PREFERENCE_NAME,
 * implementing IPreference. Each put opens an editor, writes one key and commits it asynchronously
 * with apply. Reads return fixed defaults when a key is absent.
 */
package com.belrero.hncarLife.manage.preference

import android.content.Context
import android.content.SharedPreferences

/**
 * 保存键值对
 */
class SharedPreferencesManage(context: Context) : IPreference {

    /**
     * Opened on first access, so the captured context is only used then.
     */
    private val preference: SharedPreferences by lazy {
        context.getSharedPreferences(
            PreferenceKey.PREFERENCE_NAME.key,
            Context.MODE_PRIVATE
        )
    }

    override fun put(key: PreferenceKey, value: Any) {
        preference.edit().run {
            // Only Int, String, Boolean, Long and Float are written; any other value type writes
            // nothing, though apply still runs.
            when (value) {
                is Int -> putInt(key.key, value)
                is String -> putString(key.key, value)
                is Boolean -> putBoolean(key.key, value)
                is Long -> putLong(key.key, value)
                is Float -> putFloat(key.key, value)
                else -> {
                }
            }
            apply()
        }
    }

    override fun getString(key: PreferenceKey): String? {
        return preference.getString(key.key, null)
    }


    override fun getInt(key: PreferenceKey): Int {
        // An absent key yields -1, so a stored -1 reads the same as a missing entry.
        return preference.getInt(key.key, -1)
    }


    override fun getBool(key: PreferenceKey): Boolean {
        return preference.getBoolean(key.key, false)
    }
}
