/*
 * Integer codes for the transaction body's valueType field, seen from Java as
 * ApiTransactionCreateModelKt.
 */
@file:JvmName("ApiTransactionCreateModelKt")

package mt.think.loyalebasicapp.repository.models.api_models_v2

// transaction value type constant
const val API_TRANSACTION_CREATE_VALUE_TYPE_MONETARY = 0
/**
 * Value 1 marks the transaction value as points, not money.
 */
const val API_TRANSACTION_CREATE_VALUE_TYPE_POINTS = 1
