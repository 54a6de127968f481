/*
 * Pairs a profile customer with a mutable list of additional fields.
 */
package mt.think.loyalebasicapp.repository.models.api_models.user

data class ApiUserProfileDataModel(
    val additionalFields: ArrayList<ApiProfileAdditionalField>,
    val customer: ApiProfileCustomer
)
