/*
 * Builds a request body carrying a customer's notification status for one scheme; the private
 * constructor means instances come only from the two factories, which fix the status value.
 */
package mt.think.loyalebasicapp.repository.models.api_models_v2

class ApiRequestSchemeNotificationStatusModel private constructor(
        val schemeId: String,
        val customerId: String,
        val status: Int) {

    companion object {
        /**
         * Enabled is encoded as status 0, not 1.
         */
        fun getModelWithStatusEnabled(schemeId: String, customerId: String): ApiRequestSchemeNotificationStatusModel {
            return ApiRequestSchemeNotificationStatusModel(schemeId = schemeId, customerId = customerId, status = 0)
        }

        /**
         * Disabled is encoded as status 1.
         */
        fun getModelWithStatusDisabled(schemeId: String, customerId: String): ApiRequestSchemeNotificationStatusModel {
            return ApiRequestSchemeNotificationStatusModel(schemeId = schemeId, customerId = customerId, status = 1)
        }
    }
}
