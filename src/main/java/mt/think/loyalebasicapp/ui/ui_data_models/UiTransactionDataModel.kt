/*
 * Holds one transaction as plain values for display: money and points amounts, currency,
 * transaction type, optional scheme and outlet, customer, date and coupons used.
 */
package mt.think.loyalebasicapp.ui.ui_data_models

import java.util.ArrayList
import mt.think.loyalebasicapp.repository.models.api_models.Coupon
import mt.think.loyalebasicapp.repository.models.api_models.Outlet
import mt.think.loyalebasicapp.repository.models.api_models.transaction.Scheme
import mt.think.loyalebasicapp.utils.ApiTransactionTypes

/**
 * Scheme and outlet may be null; couponsUsed is a mutable ArrayList, so holders can change it
 * after construction.
 */
@Deprecated("use app-specific class")
data class UiTransactionDataModel(
    val id: String,
    val moneyAmount: Double,
    val saleCurrency: String,
    val pointsAmount: Int,
    val apiTransactionType: ApiTransactionTypes,
    val scheme: Scheme?,
    val outlet: Outlet?,
    val customerId: String,
    val description: String,
    val expiredPointValue: Int,
    val transactionDate: String,
    val couponsUsed: ArrayList<Coupon>)
