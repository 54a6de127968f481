/*
 * Turns coupon results from the API into display models for the UI, including which brands and
 * outlets each coupon can be used at. createFrom checks whether the coupon lists outlet ids,
 * matches them against the given franchises to build brand and outlet models, and passes the
 * result to createCoupon. createCoupon and createUsedCoupon copy fields from an active or a used
 * coupon view, replacing missing text with empty strings. getValidStringFromCoupon builds the
 * validity line from the number of uses left, or from the coupon's dates when that number gives no
 * answer.
 */
package think.lava.repository.data_models_ui

import android.content.Context
import java.util.Date
import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseFranchiseDataModel
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiCustomerCouponResultView
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiCustomerUsedCouponResultView
import mt.think.loyalebasicapp.utils.convertIso8601ToDateFormat
import mt.think.loyalebasicapp.utils.convertIso8601ToMillis
import mt.think.loyalebasicapp.utils.getDateStringFromMillis
import think.lava.R
import think.lava.repository.LavaRepository
import think.lava.utils.covertCouponDate

/**
 * date holds the formatted end date and from holds the formatted start date, both produced by
 * covertCouponDate; both factories always set validString, either to a uses or date line or to a
 * "Used on" line.
 */
data class UiCoupon(val id: String,
                    val imageUriString: String?,
                    val title: String,
                    val validString: String?,
                    val usesLeft: Int,
                    val barCodeUriString: String,
                    val barcodeNumber: String,
                    val description: String,
                    val availableAtFranchises: ArrayList<UiCouponAvailableBrandModel>,
                    var redeemedTime: Long,
                    var date: String,
                    var from: String,
                    val terms: String?,
                    val externalReference: String?,
                    val state: String?) {

    companion object {
        /**
         * redeemedCoupons is keyed by coupon id; a coupon missing from the map gets a redeemedTime
         * of 0.
         */
        fun createFrom(apiCoupon: ApiCustomerCouponResultView,
                       franchises: ArrayList<ApiResponseFranchiseDataModel>,
                       context: Context,
                       repository: LavaRepository,
                       redeemedCoupons: HashMap<String, Long>): UiCoupon {
            // A coupon without outlet ids is valid at every outlet
            return if (apiCoupon.coupon.outletId.isEmpty() || apiCoupon.coupon.outletId.size == 0) {
                createCouponAvailableEverywhere(apiCoupon, repository, context, redeemedCoupons[apiCoupon.id] ?: 0)

            } else {
                // Each franchise gives exactly one brand model, keeping only the outlets whose id
                // is in the coupon's outletId list, so flatMap over a single-item list acts here
                // as a plain map.
                val uiFranchises: List<UiCouponAvailableBrandModel> = franchises.flatMap { apiFranchise ->
                    val filteredOutlets = apiFranchise.outlets.filter {
                        apiCoupon.coupon.outletId.contains(it.id)
                    }

                    val uiOutlets: ArrayList<UiCouponAvailableOutletModel> = ArrayList(filteredOutlets.map {
                        UiCouponAvailableOutletModel.createFrom(it)

                    })

                    // The brand is marked as available everywhere when every one of its outlets
                    // matched, e.g. 3 of 3 gives true and 2 of 3 gives false; a brand with no
                    // matching outlets gets null instead of an empty list.
                    listOf(UiCouponAvailableBrandModel.createFrom(
                            apiFranchise,
                            uiOutlets.size == apiFranchise.outlets.size,
                            if(uiOutlets.isEmpty()) null else uiOutlets))

                }

                // Brands with a null outlet list are dropped, so if no outlet id matches any
                // franchise the list ends up empty, the same as for a coupon with no outlet ids at
                // all.
                val finalUiFranchises: ArrayList<UiCouponAvailableBrandModel> = ArrayList(uiFranchises.filter {
                    it.availableAtOutlets != null
                })

                createCoupon(apiCoupon, repository, context, finalUiFranchises, redeemedCoupons[apiCoupon.id] ?: 0)

            }

        }

        /**
         * An empty franchise list is how a coupon usable at every outlet is represented.
         */
        private fun createCouponAvailableEverywhere(apiCoupon: ApiCustomerCouponResultView, repository: LavaRepository, context: Context, redeemedTime: Long): UiCoupon {

            return createCoupon(apiCoupon, repository, context, ArrayList<UiCouponAvailableBrandModel>(), redeemedTime)

        }

        /**
         * A null barcode becomes an empty string both for the number shown and for the value
         * passed to the repository to build the barcode URI.
         */
        fun createCoupon(apiCoupon: ApiCustomerCouponResultView, repository: LavaRepository, context: Context, availableFranchises: ArrayList<UiCouponAvailableBrandModel>, redeemedTime: Long): UiCoupon {
            return UiCoupon(
                    apiCoupon.id,
                    apiCoupon.coupon.imageUrl,
                    apiCoupon.coupon.name ?: "",
                    getValidStringFromCoupon(apiCoupon, context),
                    apiCoupon.usesLeft,
                    repository.getBarcodeUriString(apiCoupon.barCode?: ""),
                    apiCoupon.barCode ?: "",
                    apiCoupon.coupon.description ?: "",
                    availableFranchises,
                    redeemedTime,
                    covertCouponDate(apiCoupon.to),
                    covertCouponDate(apiCoupon.from),apiCoupon.coupon.terms,
                    apiCoupon.coupon.externalReference,
                    apiCoupon.state)
        }

        /**
         * Fields come from the linked coupon, but the validity line is replaced by a fixed English
         * "Used on" text with the usage date, not a string resource.
         */
        fun createUsedCoupon(apiCoupon: ApiCustomerUsedCouponResultView, repository: LavaRepository, context: Context, availableFranchises: ArrayList<UiCouponAvailableBrandModel>, redeemedTime: Long): UiCoupon {
            return UiCoupon(
                    apiCoupon.couponLinked.id,
                    apiCoupon.couponLinked.coupon.imageUrl,
                    apiCoupon.couponLinked.coupon.name ?: "",
                    "Used on " + covertCouponDate(apiCoupon.createdDate),
                    apiCoupon.couponLinked.usesLeft,
                    repository.getBarcodeUriString(apiCoupon.couponLinked.barCode?: ""),
                    apiCoupon.couponLinked.barCode ?: "",
                    apiCoupon.couponLinked.coupon.description ?: "",
                    availableFranchises,
                    redeemedTime,
                    covertCouponDate(apiCoupon.couponLinked.to),
                    covertCouponDate(apiCoupon.couponLinked.from),
                    apiCoupon.couponLinked.coupon.terms,
                    apiCoupon.couponLinked.coupon.externalReference,
                    apiCoupon.couponLinked.state)
        }

        /**
         * Branches are checked in order: 1 or more uses left gives the limited-uses text, for
         * example 3 gives "Limited Uses (3 Available)", and -1 gives "Unlimited Uses". 0 or any
         * value below -1 falls through to the date-based text.
         */
        private fun getValidStringFromCoupon(apiCoupon: ApiCustomerCouponResultView, context: Context): String {

            return when {
                apiCoupon.usesLeft == 1 -> {
                    "Limited Uses (${apiCoupon.usesLeft} Available)"
                }
                apiCoupon.usesLeft == -1 -> {
                    "Unlimited Uses"
                }
                apiCoupon.usesLeft > 1 -> {
                    "Limited Uses (${apiCoupon.usesLeft} Available)"
                }
                else -> {
                    // The checks below compare todaysDate, from and to as plain strings, so all
                    // three must be produced in the same format for a match.
                    val todaysDate = getDateStringFromMillis(Date().time)
                    val now = Date().time
                    val from = convertIso8601ToDateFormat(apiCoupon.from)
                    val fromTime = convertIso8601ToMillis(apiCoupon.from)
                    val to = convertIso8601ToDateFormat(apiCoupon.to)

                    when {
                        // Start and end fall on the same day and that day is today.
                        from == to && from == todaysDate -> {
                            getResString(context, R.string.valid_today)

                        }
                        // Start and end fall on the same day, but that day is not today.
                        from == to -> {
                            getResString(context, R.string.offer_valid_on) + " " + to

                        }
                        // The start time has passed, so only the end date is shown; for a coupon
                        // that has already expired this still reads as valid till its end date.
                        now > fromTime -> {
                            getResString(context, R.string.offer_valid_till) + " " + to

                        }
                        else -> {
                            // The coupon has not started yet, so both ends of the range are shown,
                            // joined by the localized "to" string.
                            getResString(context, R.string.offer_valid_from) + " " + from +
                                    " ${getResString(context, R.string.to)} " + to
                        }
                    }

                }
            }
        }

        /**
         * Looks up the text through the context's resources, so the result follows the device's
         * current language.
         */
        private fun getResString(context: Context, stringId: Int): String {
            return context.resources.getString(stringId)
        }


    }

    /**
     * Represents one brand where a coupon can be used; availableAtOutlets is null only while
     * createFrom is filtering, because brands with a null list are removed before the coupon is
     * built.
     */
    data class UiCouponAvailableBrandModel(val id: String,
                                           val imgUriString: String?,
                                           val title: String,
                                           val isCouponAvailableEverywhere: Boolean,
                                           val availableAtOutlets: ArrayList<UiCouponAvailableOutletModel>?) {
        companion object {
            fun createFrom(apiFranchise: ApiResponseFranchiseDataModel,
                           isCouponAvailableEverywhere: Boolean,
                           uiFranchiseOutlets: ArrayList<UiCouponAvailableOutletModel>?): UiCouponAvailableBrandModel {
                return UiCouponAvailableBrandModel(apiFranchise.id,
                        apiFranchise.imageUrl,
                        apiFranchise.name ?: "",
                        isCouponAvailableEverywhere,
                        uiFranchiseOutlets)
            }
        }

    }

    /**
     * Copies the id, image URL and name of one API outlet.
     */
    data class UiCouponAvailableOutletModel(val id: String,
                                            val imgUrirString: String?,
                                            val title: String) {
        companion object {
            fun createFrom(apiResponseFranchiseOutletModel: ApiResponseFranchiseDataModel.ApiResponseFranchiseOutletModel): UiCouponAvailableOutletModel {
                return UiCouponAvailableOutletModel(apiResponseFranchiseOutletModel.id,
                        apiResponseFranchiseOutletModel.imageUrl,
                        apiResponseFranchiseOutletModel.name)

            }
        }

    }
}
