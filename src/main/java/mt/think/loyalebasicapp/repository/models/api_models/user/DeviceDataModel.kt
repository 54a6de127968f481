/*
 * Groups seven nullable strings naming a device, its OS, an app, and comments.
 */
package mt.think.loyalebasicapp.repository.models.api_models.user

data class DeviceDataModel(
    val deviceName: String?,
    val deviceVersion: String?,
    val osName: String?,
    val osVersion: String?,
    val appName: String?,
    val appVersion: String?,
    val comments: String?
)
