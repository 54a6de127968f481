/*
 * Describes a news type by ID, description and an untyped detail filename.
 */
package think.lava.repository.news_data_models

data class NewsType(
    val Description: String,
    val DetailFilename: Any,
    val ID: Int
)
