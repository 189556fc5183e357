/*
 * Builds one Retrofit instance on the first access to ApiEngine. It sits over an OkHttp client
 * with a disk cache, 10-second timeouts and three interceptors, and hands out ApiService
 * implementations backed by it. NetHelper's context must exist before anything touches ApiEngine.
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

object ApiEngine {

    private const val DEFAULT_TIME_OUT: Long = 10 // 超时时间

    internal lateinit var retrofit: Retrofit

    init {

        // Built but never attached to the client
        val loggingInterceptor = HttpLoggingInterceptor { }
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY

        // 100 * 1024 * 1024 caps this cache at 104,857,600 bytes under the app's cache directory.
        val okHttpCacheDirectory = File(NetHelper.getmContext().cacheDir, "OKHttpCache")
        val cache = Cache(okHttpCacheDirectory, 100 * 1024 * 1024) // 100 MiB

        val okBuilder: OkHttpClient.Builder = OkHttpClient.Builder().apply {
            connectTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
            readTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
            writeTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
            // Interceptors run in the order added, so the URL is rewritten before
            // LoggingInterceptor and EncryptInterceptor see the request.
            addInterceptor(BaseUrlInterceptor())
            addInterceptor(LoggingInterceptor())
            addInterceptor(EncryptInterceptor())
            cache(cache)
            // Bounds the whole call, so a request is cut off after 10 seconds in total even if
            // each phase is shorter.
            callTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
        }

        val okHttpClient: OkHttpClient = okBuilder.build()


        val builder: Retrofit.Builder = Retrofit.Builder()
            .baseUrl("https://api.reader-app.example/")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())

        retrofit = builder.build()

    }

    /**
     * Calls retrofit.create on every read rather than keeping one instance.
     */
    val apiService: ApiService
        get() = retrofit.create(ApiService::class.java)

}
