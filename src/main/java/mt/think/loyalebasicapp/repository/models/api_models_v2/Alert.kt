/*
 * Holds one alert's title, subtitle, text, image and thumbnail URLs, deep-link target, scheme, and
 * creation and update dates as strings.
 */
package mt.think.loyalebasicapp.repository.models.api_models_v2

data class Alert (
    val createdDate: String,
    val deepLinkId: String,
    val deepLinkType: String,
    val id: String,
    val imageUrl: String,
    val schemeId: String,
    val subTitle: String,
    val text: String,
    val thumbnailUrl: String,
    val title: String,
    val updatedDate: String
        )
