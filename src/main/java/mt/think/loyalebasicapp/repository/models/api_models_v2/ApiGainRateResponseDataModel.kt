/*
 * Immutable data class holding two non-null integers, gainRate and rounding.
 */
package mt.think.loyalebasicapp.repository.models.api_models_v2

data class ApiGainRateResponseDataModel(
    val gainRate: Int,
    val rounding: Int,
)
