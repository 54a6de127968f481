/*
 * Groups six non-null strings for platform, device, app and comments.
 */
package mt.think.loyalebasicapp.repository.models.api_models.user

data class SignUpPlatform2(
    val name: String,
    val version: String,
    val device: String,
    val appName: String,
    val appVersion: String,
    val comments: String
)
