/*
 * Adds a login token header to every OkHttp request, reading the token from the app's private
 * shared preferences on each call, so a newly saved token applies to the next request.
 */
package com.belrero.hncarLife.net.interceptor

import android.content.Context
import com.belrero.hncarLife.global.CarLifeApp
import com.belrero.hncarLife.manage.preference.PreferenceKey
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeaderInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original: Request = chain.request()
        // header() replaces any earlier value of the same name. If the app instance, the
        // preferences or the token is null, an empty string is sent instead.
        val request: Request = original.newBuilder()
            .header("Authori-zation", CarLifeApp.instance()?.getSharedPreferences(
                PreferenceKey.PREFERENCE_NAME.key, Context.MODE_PRIVATE)?.getString(PreferenceKey.LOGIN_TOKEN.key, null)?:"")
            .method(original.method, original.body)
            .build()

        return chain.proceed(request)
    }
}
