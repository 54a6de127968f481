/*
 * Links a role to a scheme; schemeId is never checked against scheme.id.
 */
package mt.think.loyalebasicapp.repository.models.api_models

class AdminSchemeRole(
    val scheme: AdminScheme,
    val schemeId: String,
    val role: String
)
