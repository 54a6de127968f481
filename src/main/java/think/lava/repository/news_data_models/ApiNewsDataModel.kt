/*
 * Wraps a news response: a string payload and a success flag.
 */
package think.lava.repository.news_data_models

data class ApiNewsDataModel(
    val Object : String,
    val Success : Boolean
)
