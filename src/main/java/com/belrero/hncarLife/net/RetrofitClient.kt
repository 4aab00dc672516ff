/*
 * Builds one shared Retrofit instance on first use and hands out service proxies from it. Requests
 * go through OkHttp with 20-second read, write and connect timeouts, through the header
 * interceptor and then a logging interceptor, and responses are parsed with Gson. The base URL
 * comes from the carlife.api.url system property when it is set, otherwise from a fixed default.
 */
package com.belrero.hncarLife.net

import com.belrero.hncarLife.net.interceptor.HeaderInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {

    /**
     * Because this is lazy, the system property is read once, on the first createApi call. Later
     * changes to it have no effect.
     */
    private val instance: Retrofit by lazy {
        val interceptorLog = HttpLoggingInterceptor()
        // NONE keeps the interceptor in the chain but logs nothing.
        interceptorLog.level = HttpLoggingInterceptor.Level.NONE
        Retrofit.Builder()
                .client(OkHttpClient.Builder()
                        .readTimeout(20, TimeUnit.SECONDS)
                        .writeTimeout(20, TimeUnit.SECONDS)
                        .connectTimeout(20, TimeUnit.SECONDS)
                        .addInterceptor(HeaderInterceptor())
                        .addInterceptor(interceptorLog)
                        .build())
                .baseUrl(System.getProperty("carlife.api.url") ?: "https://carlife.example/front/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
    }

    /**
     * Each call returns a new proxy from the shared instance, and Api keeps one per interface.
     */
    fun <T> createApi(clazz: Class<T>): T {
        return instance.create(clazz)
    }

}
