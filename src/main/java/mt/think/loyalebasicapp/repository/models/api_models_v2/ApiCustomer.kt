/*
 * Models a customer record as nested data classes covering levels, extra key/value fields,
 * schemes, franchises, outlets and billing plans. Each property is a read-only val, but the list
 * properties are ArrayList instances that can still be changed in place. Schemes, levels and tiers
 * refer to each other only through string ids, not object references. The only behaviour is the
 * key lookup over the additional fields at the end of the class.
 */
package mt.think.loyalebasicapp.repository.models.api_models_v2

import mt.think.loyalebasicapp.repository.models.api_models_v2.general_models.ApiAddress
import mt.think.loyalebasicapp.repository.models.api_models_v2.general_models.ApiCoordinate

/**
 * Only id, createdDate, updatedDate, the Boolean flags, gender and alerts are non-null. Every
 * other text field and every other list may be null, so callers must handle absence.
 */
data class ApiCustomer(val id: String, val email: String?, val firstName: String?,
                       val name: String?, val lastName: String?, val dob:String?,
                       val areaCode: String?, val mobileNumber: String?, val addressLine1: String?, val addressLine2: String?, val town: String?,
                       val state: String?, val postCode: String?, val country: String?, val barCode: String?,
                       val createdDate: String, val updatedDate: String, val lastConnectedDate: String?,
                       val lastTransactionDate: String?, val profileImageUrl: String?, val onHold: Boolean,
                       val deleted: Boolean, val emailVerified: Boolean, val mobileNumberVerified: Boolean, val marketingSub: Boolean,
                       val gender: Int, val detailedLevels: ArrayList<DetailedLevel>?, val levels: ArrayList<Levels>?, val additionalCustomerFields: ArrayList<AdditionalField>?,
                       val alerts: ArrayList<String>, val schemes: ArrayList<Scheme>?, val externalRefId: String?
)
{
    /**
     * Ties a customer to a tier within a scheme using id strings only. Resolving those ids into
     * the matching Levels or Scheme object is left to the caller.
     */
    data class DetailedLevel(val levelId: String, val tierId: String, val schemeId: String, val createdDate: String, val updatedDate: String)

    /**
     * The allocation, threshold and discount values are stored as Double, so any rounding is up to
     * the code that reads them.
     */
    data class Levels(val id: String, val schemeId: String,
                      val name: String, val pointAllocationPerCurrency: Double,
                      val monetaryThreshold: Double, val percentageDiscount: Double,
                      val tierId: String
    )

    /**
     * Both key and value are nullable. A field whose key is null can never be returned by
     * getAdditionalFieldValueByKey.
     */
    data class AdditionalField(val customerId: String, val id: String, val schemeId: String?, val name: String?,
                               val key: String?, val value: String?, val updatedDate: String,
                               val createdDate: String, val internal: Boolean
    )

    /**
     * The rounding and billingStatus values are plain Ints. The companion constants name the
     * values 0 to 3, but nothing here checks that a value falls in that range.
     */
    data class Scheme (val id: String, val name: String?, val currency: String?,
                       val description: String?, val website: String?, val color: String?,
                       val imageUrl: String?, val pointRedemptionPerCurrency: Double, val updatedDate: String,
                       val createdDate: String, val hidden: Boolean,
                       val rounding: Int,
                       val billingStatus: Int, val plan: Plan
    )
    {
        /**
         * The categories and outlets lists are non-null, while imageGallery may be null.
         */
        data class Franchise (val id: String, val name: String?, val description: String?,
                              val schemeId: String,
                              val imageUrl: String?, val updatedDate: String,
                              val createdDate: String,
                              val hidden: Boolean, val imageGallery: ArrayList<String>?,
                              val categories: ArrayList<String>, val outlets: ArrayList<Outlet>
        )
        {
            /**
             * Unlike most fields in this file, coordinate and address are required, non-null
             * objects.
             */
            data class Outlet(val id: String,val name: String?, val coordinate: ApiCoordinate,
                              val address: ApiAddress, val phoneNumber: String?,
                              val openingHours: ArrayList<String>?,
                              val imageUrl: String?, val updatedDate: String, val createdDate: String,
                              val facebook: String?, val instagram: String?, val hidden: Boolean
            )
        }

        /**
         * Combines numeric quotas and prices (Int) with Boolean flags that switch plan features on
         * or off.
         */
        data class Plan (val id: String,
                         val name: String?,
                         val monthlyBasePrice: Int,
                         val yearlyBasePrice: Int, val agents: Int,
                         val customers: Int, val pushNotifications: Int,
                         val points: Boolean, val referrals: Boolean,
                         val coupons: Boolean, val pointsExpiry: Boolean,
                         val hidden: Boolean, val multipleTiers: Boolean,
                         val multipleLevels: Boolean,
                         val multipleFranchises: Boolean,
                         val multipleOutlets: Boolean,
                         val api: Boolean, val createdDate: String,
                         val updatedDate: String
        )

        companion object
        {
            // These constants give names to the values expected in Scheme.billingStatus.
            const val BILLING_STATUS_0 = 0
            const val BILLING_STATUS_1 = 1
            const val BILLING_STATUS_2 = 2
            const val BILLING_STATUS_3 = 3

            // These constants give names to the values expected in Scheme.rounding.
            const val ROUNDING_0 = 0
            const val ROUNDING_1 = 1
            const val ROUNDING_2 = 2
            const val ROUNDING_3 = 3
        }
    }

    /**
     * Returns the value of the first field whose key equals the argument. It returns "" when the
     * list is null, when no field matches, or when the matched value is null, so an empty result
     * cannot tell these cases apart. With fields [(key "a", value null), (key "a", value "x")],
     * find stops at the first one and the call returns "".
     */
    fun getAdditionalFieldValueByKey(key: String): String
    {
        return additionalCustomerFields?.find { it.key == key }?.value ?: ""
    }
}
