package mt.think.loyalebasicapp.repository.models.api_models

/**
 * The Android SDK version and the "<manufacturer> <model>" of the device signing up.
 */
data class ApiSignUpPlatformModel(
    val version: String,
    val device: String
)
