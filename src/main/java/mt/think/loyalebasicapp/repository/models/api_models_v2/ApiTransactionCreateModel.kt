package mt.think.loyalebasicapp.repository.models.api_models_v2

import mt.think.loyalebasicapp.utils.getCurrentDateTimeIsoFormatted

/**
 * Body model for creating a transaction
 * */

data class ApiTransactionCreateModel(
    val value: String,
    val saleCurrency: String,
    val couponsUsed: ArrayList<String>,
    val customerId: String,

    // see API_TRANSACTION_CREATE_VALUE_TYPE_* constants
    val valueType: Int,
    val transactionType: Int,
    val outletId: String,
    val externalRefId: String,
    val groupId: String,
    val description: String = "qwerty",
    val transactionDate: String = getCurrentDateTimeIsoFormatted(),
    val lineItems: ArrayList<ApiLineItem> = arrayListOf(),
    val posId: String? = null,
    val posType: String = "posApp",
    val isSendPointsAction: Boolean = false,
    val isSplit: Boolean = false,
    val sourceTransactionId: String? = null,
    val targetTransactionId: String? = null,


    @Deprecated("Deprecated in api, can pass 0")
    val cashRedeemed: Int = 0
)
