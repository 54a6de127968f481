/*
 * Builds ApiService instances for ApiRequests. getRetrofit and getPdfRetrofit each create a new
 * OkHttpClient with body and curl logging and a new Retrofit on every call, differing only in
 * timeouts; nothing is cached between calls. Both loggers print only when verbose logging is
 * enabled for their tag.
 */
package mt.think.loyalebasicapp.repository.network.network_utils

import android.util.Log

import com.moczul.ok2curl.CurlInterceptor
import com.moczul.ok2curl.logger.Logger

import java.util.concurrent.TimeUnit

import mt.think.loyalebasicapp.repository.network.ApiService

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class RetrofitCreator {

    companion object {

        private val curlLogger = object : Logger {
            override fun log(message: String) {
                if (Log.isLoggable("Ok2Curl", Log.VERBOSE)) {
                    Log.v("Ok2Curl", message)
                }
            }
        }

        private val httpLogger = object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                if (Log.isLoggable("OkHttp", Log.VERBOSE)) {
                    Log.v("OkHttp", message)
                }
            }
        }

        /**
         * Shared client setup: BODY logging records full request and response bodies, and every
         * call is also logged as a curl command at verbose level, when verbose is enabled for the tag.
         */
        fun getRetrofit(baseUrl: String): ApiService {
            val logging = HttpLoggingInterceptor(httpLogger)
            logging.level = HttpLoggingInterceptor.Level.BODY

            // Connect and read time out after 60 seconds; no write timeout is set here, so
            // OkHttp's default applies.
            val builder = OkHttpClient.Builder()
            builder.addInterceptor(logging)
                .addInterceptor(CurlInterceptor(curlLogger))
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)

            val client = builder.build()

            // A JVM system property "lava.api.url", when set, overrides baseUrl for every service
            // built here. Scalars is registered before Gson because Retrofit tries converters in
            // the order they are added, so plain String and primitive bodies skip JSON parsing.
            val retrofit = Retrofit
                .Builder()
                .baseUrl(System.getProperty("lava.api.url") ?: baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
            // Each call returns a fresh proxy; callers that keep it reuse its client, while
            // ApiRequests builds a new one per request.
            return retrofit.create(ApiService::class.java)
        }

        /**
         * Same setup as getRetrofit but with 45-second connect, read and write timeouts;
         * ApiRequests uses it for generatePdf.
         */
        fun getPdfRetrofit(baseUrl: String): ApiService {
            val logging = HttpLoggingInterceptor(httpLogger)
            logging.level = HttpLoggingInterceptor.Level.BODY

            val builder = OkHttpClient.Builder()
            builder.addInterceptor(logging)
                .addInterceptor(CurlInterceptor(curlLogger))
                .connectTimeout(45, TimeUnit.SECONDS)
                .readTimeout(45, TimeUnit.SECONDS)
                .writeTimeout(45, TimeUnit.SECONDS)
                .build()

            val client = builder.build()

            val retrofit = Retrofit
                .Builder()
                .baseUrl(System.getProperty("lava.api.url") ?: baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
            return retrofit.create(ApiService::class.java)
        }
    }

}
