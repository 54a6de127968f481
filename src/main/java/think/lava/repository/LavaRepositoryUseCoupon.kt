/*
 * Marks a coupon as used by calling ApiRequests.useCoupon with the scheme id, token, coupon id and
 * a fixed id string.
 */
package think.lava.repository

import mt.think.loyalebasicapp.repository.network.ApiRequests
import think.lava.repository.data_models_ui.UiCoupon

internal suspend fun LavaRepository.useCoupon(token: String, coupon: UiCoupon) = ApiRequests(baseUrl, activity).useCoupon(
    schemeId,
    token,
    coupon.id,
    "d3312ef8-1c90-4742-a116-3b3f8474d580"

)
