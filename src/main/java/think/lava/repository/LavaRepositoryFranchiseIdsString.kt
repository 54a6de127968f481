/*
 * Lambda that maps a franchise to its id.
 */
package think.lava.repository

import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseFranchiseDataModel

internal val franchiseIdsString = { it: ApiResponseFranchiseDataModel -> it.id}
