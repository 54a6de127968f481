/*
 * Links one customer to one alert, carrying both full objects beside their ids, a deletion flag
 * and an integer status.
 */
package mt.think.loyalebasicapp.repository.models.api_models_v2

data class ApiAlertsLinkedResponseDataModel (
    val alert: Alert,
    val alertId: String,
    val createdDate: String,
    val customer: ApiCustomer,
    val customerId: String,
    val id: String,
    val isDeleted: Boolean,
    val status: Int
        )
