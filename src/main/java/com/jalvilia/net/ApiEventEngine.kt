/*
 * Builds a second Retrofit client once, on first access, aimed at ApiConfig.eventUrl. It has its
 * own OKHttpEventCache disk cache and 10-second timeouts but no interceptors, so its requests skip
 * the base-URL rewrite that ApiEngine applies. Each read of apiService creates an ApiService from
 * it.
 */
package com.jalvilia.net

import com.example.mvvm.baseNet.NetHelper
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.jalvilia.util.ApiConfig

object ApiEventEngine {

    private const val DEFAULT_TIME_OUT: Long = 10 // 超时时间

    private lateinit var retrofit: Retrofit

    init {

        // Built but never attached to the client
        val loggingInterceptor = HttpLoggingInterceptor { }
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY

        val okHttpCacheDirectory = File(NetHelper.getmContext().cacheDir, "OKHttpEventCache")
        val cache = Cache(okHttpCacheDirectory, 100 * 1024 * 1024) // 100 MiB

        val okBuilder: OkHttpClient.Builder = OkHttpClient.Builder().apply {
            connectTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
            readTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
            writeTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
            cache(cache)
            callTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
        }

        val okHttpClient: OkHttpClient = okBuilder.build()


        // ApiConfig.eventUrl is read only here, during the single run of init, so later changes to
        // it do not reach this client; Retrofit rejects it unless it ends with a slash.
        val builder: Retrofit.Builder = Retrofit.Builder()
            .baseUrl(ApiConfig.eventUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())

        retrofit = builder.build()

    }

    val apiService: ApiService
        get() = retrofit.create(ApiService::class.java)

}
