/*
 * Immutable holder for a name with points, monetary and transaction-count totals.
 */
package mt.think.loyalebasicapp.repository.models.api_models_v2

data class ApiCustomerStatisticsResponseDataModel(
    val name: String,
    val pointsValue: Int,
    val monetaryValue: Double,
    val numberOfTransaction: Int
)
