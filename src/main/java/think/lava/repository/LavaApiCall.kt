/*
 * Fetches the news feed over Retrofit and turns it into NewsDataModel items. getNewsList builds a
 * fresh service, runs the call through performWithErrorHandling, then parses the payload's
 * embedded JSON text into Object records. getNewsListFromObject converts those, taking each item's
 * text from its blobs and its date from getNewsDateFromString. Failures pass headers, status and
 * error details on with no payload.
 */
package think.lava.repository

import android.content.Context
import android.net.Uri

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.ArrayList
import java.util.regex.Pattern

import mt.think.loyalebasicapp.repository.models.NewsDataModel
import mt.think.loyalebasicapp.repository.models.ResponseHolder
import mt.think.loyalebasicapp.repository.network.network_utils.performWithErrorHandling

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import think.lava.repository.news_data_models.ApiNewsDataModel
import think.lava.repository.news_data_models.Object

class LavaApiCall(val applicationContext: Context) {
    /**
     * The system property lava.api.url overrides the default host; Retrofit rejects a base URL
     * that does not end with a slash.
     */
    val BASE_NEWS_URL = System.getProperty("lava.api.url") ?: "http://news.host.example/"
    val KEY_TITLE = "NEWS_TITLE"
    val KEY_TEXT = "NEWS_TEXT"
    suspend fun getNewsList(): ResponseHolder<ArrayList<NewsDataModel>> {
        val response = performWithErrorHandling<ApiNewsDataModel>(applicationContext) {
            getRetrofit().getNews("get_all_news")
        }
        if (response.isSucceed) {
            val listType = object : TypeToken<ArrayList<Object>>() {

            }.type
            // The payload's `Object` is JSON text for an array and is parsed separately. A
            // succeeded response with a null payload throws here.
            val newsObject = Gson().fromJson<ArrayList<Object>>(response.payload!!.Object, listType)
            // Success keeps headers and status, carries the converted list and leaves both error
            // fields null.
            return ResponseHolder(
                    response.headers,
                    response.status,
                    getNewsListFromObject(newsObject),
                    null,
                    null)
        } else {
            return ResponseHolder(
                    response.headers,
                    response.status,
                    null,
                    response.errorCode,
                    response.errorMessages)
        }
    }

    private fun getNewsListFromObject(newsData: ArrayList<Object>): ArrayList<NewsDataModel> {
        val newsList = ArrayList<NewsDataModel>()
        for (itemData in newsData) {
            var newsText = ""
            // An item with no blob named NEWS_TEXT keeps empty text; if several match, the last
            // one wins.
            for (value in itemData.Blobs) {
                if (value.Name == KEY_TEXT) {
                    newsText = value.Value
                }
            }
            newsList.add(NewsDataModel(
                    itemData.ID.toString()
                    , Uri.parse(itemData.ImageUrl)
                    , itemData.Title
                    , newsText
                    , getNewsDateFromString(itemData.NewsDate)))
        }
        return newsList
    }

    /**
     * Returns the first run of digits, with an optional leading minus, as a Long: "x(1234)y" gives
     * 1234 and "-5-6" gives -5.
     */
    private fun getNewsDateFromString(newsDate: String): Long {
        val input = newsDate
        val output: String
        val p = Pattern.compile("-?\\d+")
        val m = p.matcher(input)
        // With no digits, group() throws IllegalStateException; a value beyond Long range makes
        // toLong throw NumberFormatException.
        m.find()
        output = m.group()
        return output.toLong()
    }

    private fun getRetrofit(): NewsApiCallService {
        val logging = HttpLoggingInterceptor()
        // A new client and service are built on every call, logging full request and response
        // bodies.
        logging.level = HttpLoggingInterceptor.Level.BODY
        val client = OkHttpClient.Builder()
        client.addInterceptor(logging)
        return Retrofit.Builder().baseUrl(BASE_NEWS_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client.build())
                .build()
                .create(NewsApiCallService::class.java)
    }
}
