/*
 * Wraps one required name string; equality follows that name alone.
 */
package mt.think.loyalebasicapp.repository.models.api_models

data class ApiTown(
    val name: String
)
