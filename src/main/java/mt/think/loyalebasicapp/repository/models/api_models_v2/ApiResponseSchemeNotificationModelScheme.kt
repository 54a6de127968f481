/*
 * Holds a scheme's id, name and image URL, plus a nullable franchise list that callers must
 * null-check.
 */
package mt.think.loyalebasicapp.repository.models.api_models_v2

import java.util.ArrayList

data class ApiResponseSchemeNotificationModelScheme (
    val id: String,
    val name: String,
    val imageUrl: String,
    val franchises: ArrayList<ApiResponseSchemeNotificationModelFranchise>?
)
