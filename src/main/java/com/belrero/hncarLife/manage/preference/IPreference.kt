/*
 * Storage contract keyed by PreferenceKey entries, with typed string, int and boolean reads.
 */
package com.belrero.hncarLife.manage.preference

interface IPreference {

    fun put(key: PreferenceKey, value: Any)

    fun getString(key: PreferenceKey): String?

    fun getInt(key: PreferenceKey): Int

    fun getBool(key: PreferenceKey): Boolean
}
