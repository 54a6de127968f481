/*
 * Immutable data class holding a single non-null qrCode string.
 */
package mt.think.loyalebasicapp.repository.models.api_models_v2

data class ApiGeneratedQrcodeDataModel(
    val qrCode: String
)
