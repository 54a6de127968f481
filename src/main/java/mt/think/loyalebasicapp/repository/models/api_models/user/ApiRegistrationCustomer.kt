/*
 * Groups a customer's registration fields, which are the profile fields plus a password, an
 * optional referral code and device data.
 */
package mt.think.loyalebasicapp.repository.models.api_models.user

/**
 * Unlike ApiProfileCustomer, it carries no id, image URL, detailedLevels or verification flag, and
 * password and device are required.
 */
data class ApiRegistrationCustomer(
    val areaCode: String,
    val dob: String?,
    val email: String,
    val firstName: String,
    val gender: Int?,
    val lastName: String,
    val marketingSub: Boolean,
    val mobileNumber: String,
    val addressLine1: String?,
    val addressLine2: String?,
    val town: String?,
    val state: String?,
    val postCode: String?,
    val country: String?,
    val password: String,
    val referralCode: String?,
    val externalRefId: String?,
    val device: DeviceDataModel
)
