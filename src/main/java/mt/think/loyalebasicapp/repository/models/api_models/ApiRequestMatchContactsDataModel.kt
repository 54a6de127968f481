package mt.think.loyalebasicapp.repository.models.api_models

/**
 * Body of POST /api/Contact/match: the phone numbers to look up among the scheme's customers.
 */
data class ApiRequestMatchContactsDataModel(
    val phoneNumbers: ArrayList<String>
)
