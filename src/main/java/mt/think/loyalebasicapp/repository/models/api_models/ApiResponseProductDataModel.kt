/*
 * A product id paired with a name that may be null.
 */
package mt.think.loyalebasicapp.repository.models.api_models

data class ApiResponseProductDataModel(
    val id: String,
    val name: String?
)
