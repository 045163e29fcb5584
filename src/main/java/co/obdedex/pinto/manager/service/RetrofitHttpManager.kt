/*
 * Builds a single process-wide ApiService the first time the object is accessed. Gson parses
 * lenient JSON and the configured date pattern, OkHttp logs each call and applies 30-second
 * timeouts, and the RxJava2 adapter lets ApiService methods return Rx types.
 */
package co.obdedex.pinto.manager.service

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitHttpManager {

    /**
     * The converter captures this instance during init, so assigning a new Gson later does not
     * change how service parses responses.
     */
    var gson: Gson = GsonBuilder()
        .setLenient()
        .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
        .create()

    val service: ApiService

    init {
        val interceptor = HttpLoggingInterceptor()
        // BASIC logs only request and response lines, without headers or bodies.
        interceptor.level = HttpLoggingInterceptor.Level.BASIC

        val builder = OkHttpClient.Builder()
        builder.addInterceptor(interceptor)

        val retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("pinto.rest.url") ?: "http://127.0.0.1:4000/")
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(builder.readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .build())
            .build()
        service = retrofit.create(ApiService::class.java)
    }
}
