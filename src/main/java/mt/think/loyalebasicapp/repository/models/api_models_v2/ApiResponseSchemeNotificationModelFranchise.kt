/*
 * Describes a franchise by id and name, with an outlet list that may be null.
 */
package mt.think.loyalebasicapp.repository.models.api_models_v2

import java.util.ArrayList

data class ApiResponseSchemeNotificationModelFranchise(
    val id: String,
    val name: String,
    val outlets: ArrayList<ApiResponseSchemeNotificationModelOutlet>?
)
