/*
 * Carries one lottery as returned by the API, with its dates kept as plain strings and its status
 * as an integer.
 */
package mt.think.loyalebasicapp.repository.models.api_models.lottery

import java.util.ArrayList

/**
 * The tickets list is nullable, so callers must handle null as well as empty.
 */
data class ApiLotteryDataModel(
        val id: String,
        val name: String,
        val description: String,
        val dateFrom: String,
        val dateTo: String,
        val drawDate: String,
        val tickets: ArrayList<ApiLotteryTicketsDataModel>?,
        val status: Int,
        val purchaseCountPerTicket: Int,
        val purchaseValuePerTicket: Int,
        val maxTicketsPerCustomer: Int
)
