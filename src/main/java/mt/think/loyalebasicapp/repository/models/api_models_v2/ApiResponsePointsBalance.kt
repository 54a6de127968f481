package mt.think.loyalebasicapp.repository.models.api_models_v2

import java.util.ArrayList

/**
 * @param value Value is deprecated. Use monetaryValue
 * @param history list of values
 */
data class ApiResponsePointsBalance(
        @Deprecated("use monetaryValue")
        val value: Double,

        val pointsValue: Double,

        val monetaryValue: Double,

        val id: String,
        val customerId: String,
        val schemeId: String,
        val updatedDate: String,
        val createdDate: String,
        val history: ArrayList<Double>
)
