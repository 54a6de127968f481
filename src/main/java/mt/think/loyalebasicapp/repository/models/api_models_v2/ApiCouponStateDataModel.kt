/*
 * Immutable data class holding a single non-null state string.
 */
package mt.think.loyalebasicapp.repository.models.api_models_v2

data class ApiCouponStateDataModel(
    val state: String
)
