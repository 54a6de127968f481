/*
 * Holds a visit count returned by the API as one integer.
 */
package mt.think.loyalebasicapp.repository.models.api_models

data class ApiResponseVisitsNumber(val visits: Int)
