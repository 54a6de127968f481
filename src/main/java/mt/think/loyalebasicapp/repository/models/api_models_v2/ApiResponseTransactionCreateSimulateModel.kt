/*
 * Holds paired point and monetary figures for current balance, gains, additions, redemptions,
 * subtractions, net change and new balance, plus the coupons used.
 */
package mt.think.loyalebasicapp.repository.models.api_models_v2

import java.util.ArrayList

data class ApiResponseTransactionCreateSimulateModel (
    val currentPointBalance: Double,
    val currentMonetaryBalance: Double,
    val pointsValueGained: Double,
    val monetaryValueGained: Double,
    val pointsValueAdded: Double,
    val monetaryValueAdded: Double,
    val pointsValueRedeemed: Double,
    val monetaryValueRedeemed: Double,
    val pointsValueSubtracted: Double,
    val monetaryValueSubtracted: Double,
    val pointBalanceChange: Double,
    val monetaryBalanceChange: Double,
    val newPointBalance: Double,
    val newMonetaryBalance: Double,
    val pointRedemptionPerCurrency: Double,
    val couponsUsed: ArrayList<ApiResponseTransactionSimulateCoupon>?
)
