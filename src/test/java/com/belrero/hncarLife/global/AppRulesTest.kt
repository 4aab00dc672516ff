/*
 * Checks app-wide rules: the parsing, formatting and duration checks of AppEnum.DateTimeFormat,
 * the phone-number pattern and the LocalDict lists. It also checks that SharedPreferencesManage
 * reads back an int, a string and a boolean as written. Robolectric supplies the application
 * context the preferences need.
 */
package com.belrero.hncarLife.global

import com.belrero.hncarLife.manage.preference.PreferenceKey
import com.belrero.hncarLife.manage.preference.SharedPreferencesManage
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppRulesTest {

    @Test
    fun dateTimeFormats() {
        val f = AppEnum.DateTimeFormat.NYRSF
        // Adding 3 to 10:00 gives 13 in HOUR_OF_DAY, so the int argument counts hours.
        assertEquals(13, f.getDateWithCalendar("2026-01-02 10:00", 3).get(Calendar.HOUR_OF_DAY))
        assertEquals("2026-01-02", AppEnum.DateTimeFormat.NYR.currentFormat("2026-01-02 10:00:00"))
        // Text that does not parse gives an empty string rather than an exception.
        assertEquals("", f.currentFormat("not a date"))
        // 2h59m counts as 2 whole hours.
        assertFalse(f.isDurationMoreThanXHours("2026-01-02 10:00", "2026-01-02 12:59", 2))
        // From 10:00 to 10:01 the next day is 24 whole hours, more than 23.
        assertTrue(f.isDurationMoreThanXHours("2026-01-02 10:00", "2026-01-03 10:01", 23))
    }

    @Test
    fun phoneRuleAndDictionaries() {
        val phone = Regex(AppEnum.Regular.PHONE_NUMBER.reg)
        assertTrue(phone.matches("13812345678"))
        // A second digit of 2 is rejected, and so is a twelfth digit in the next line.
        assertFalse(phone.matches("12812345678"))
        assertFalse(phone.matches("138123456789"))
        val dict = LocalDict.getDictList(LocalDict.CarSignStatus.map())
        // getDictList yields the keys in this order, so dict[1] is the entry with key 0.
        assertEquals(listOf(-1, 0, 1, 2), dict.map { it.key })
        assertEquals("已签约", dict[1].value)
        // A key the map lacks gives null.
        assertNull(LocalDict.CarPlateColor.map()[7])
    }

    @Test
    fun preferencesKeepEachType() {
        val prefs = SharedPreferencesManage(RuntimeEnvironment.getApplication())
        // Before any write, getInt gives -1 for this key.
        assertEquals(-1, prefs.getInt(PreferenceKey.CHANNEL_ID))
        prefs.put(PreferenceKey.CHANNEL_ID, 7)
        prefs.put(PreferenceKey.LOGIN_TOKEN, "t")
        prefs.put(PreferenceKey.LOAD_SURPRISE, true)
        assertEquals(7, prefs.getInt(PreferenceKey.CHANNEL_ID))
        assertEquals("t", prefs.getString(PreferenceKey.LOGIN_TOKEN))
        assertTrue(prefs.getBool(PreferenceKey.LOAD_SURPRISE))
    }
}
