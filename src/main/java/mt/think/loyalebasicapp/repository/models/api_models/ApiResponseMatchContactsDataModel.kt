package mt.think.loyalebasicapp.repository.models.api_models

/**
 * The phone numbers of the request that belong to customers of the scheme.
 */
data class ApiResponseMatchContactsDataModel(
    val contactMatches: List<String>
)
