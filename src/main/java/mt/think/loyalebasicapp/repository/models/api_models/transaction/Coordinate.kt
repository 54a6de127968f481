/*
 * A shorter name for ApiResponseOutletModel's nested coordinate model; it declares no new type.
 */
package mt.think.loyalebasicapp.repository.models.api_models.transaction

import mt.think.loyalebasicapp.repository.models.api_models.ApiResponseOutletModel

typealias Coordinate = ApiResponseOutletModel.ApiResponseOutletCoordinateModel
