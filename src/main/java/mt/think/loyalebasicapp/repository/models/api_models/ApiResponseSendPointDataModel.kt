/*
 * Holds a points transfer read from the API: sender, receiver and amount.
 */
package mt.think.loyalebasicapp.repository.models.api_models

data class ApiResponseSendPointDataModel(
    val fromNumber: String,
    val toNumber: String,
    val amount: Int)
