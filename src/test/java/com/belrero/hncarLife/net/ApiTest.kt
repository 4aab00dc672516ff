/*
 * Calls two endpoints through Api against TestBackend's server and checks that the answers match
 * its store. It also checks that the token header follows the stored login token: empty with none
 * stored, and the saved value once one is put.
 */
package com.belrero.hncarLife.net

import android.content.Context
import com.belrero.hncarLife.TestBackend
import com.belrero.hncarLife.manage.preference.PreferenceKey
import com.belrero.hncarLife.manage.preference.SharedPreferencesManage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ApiTest {

    @Test
    fun callsReachTheBackendWithTheStoredToken() = runBlocking {
        val store = TestBackend.store()
        val app: Context = RuntimeEnvironment.getApplication()
        // Clearing the preferences file removes any token left by an earlier test, so the first
        // call carries none.
        app.getSharedPreferences(PreferenceKey.PREFERENCE_NAME.key, Context.MODE_PRIVATE).edit().clear().commit()

        val rsp = Api.userApi.openscreen()
        assertEquals(200, rsp.code)
        assertEquals(store.openScreen.waittingTime, rsp.data.waittingTime)
        assertEquals("", store.lastToken)

        // The token is saved after the first call, yet it appears on the next request, so the
        // token is not fixed when Api is built.
        SharedPreferencesManage(app).put(PreferenceKey.LOGIN_TOKEN, "token-1")
        assertEquals(store.agreements["userprivacyinfo"], Api.agreementApi.userPrivacyInfo().data)
        assertEquals("token-1", store.lastToken)
    }
}
