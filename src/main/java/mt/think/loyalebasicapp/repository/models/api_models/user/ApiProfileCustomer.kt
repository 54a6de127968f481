/*
 * Holds one customer's profile as a plain immutable data class, combining identity, contact,
 * address, marketing-consent and verification fields.
 */
package mt.think.loyalebasicapp.repository.models.api_models.user

/**
 * Nullable fields such as dob, gender, address parts and externalRefId may be null; id, names,
 * email, areaCode, mobileNumber and both flags cannot.
 */
data class ApiProfileCustomer(
    val id: String,
    val profileImageUrl: String?,
    val firstName: String,
    val lastName: String,
    val dob: String?,
    val email: String,
    val gender: Int?,
    val areaCode: String,
    val mobileNumber: String,
    val addressLine1: String?,
    val addressLine2: String?,
    val town: String?,
    val state: String?,
    val postCode: String?,
    val country: String?,
    val marketingSub: Boolean,
    val detailedLevels: ArrayList<ApiDetailsLevel>?,
    val mobileNumberVerified: Boolean,
    val externalRefId: String?
)
