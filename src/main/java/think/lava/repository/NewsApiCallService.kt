/*
 * Retrofit interface with one suspend GET; it returns the raw Response, whose body is a news
 * model, for the given action query.
 */
package think.lava.repository

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import think.lava.repository.news_data_models.ApiNewsDataModel

/**
 *
 * Service Class for retrieving News Data
 */
interface NewsApiCallService {

    @GET("Handlers/MobileData.ashx")
    suspend fun getNews(
        @Query("action") action: String
    ): Response<ApiNewsDataModel>
}
