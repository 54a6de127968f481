package mt.think.loyalebasicapp.repository.models

/**
 * Saved as Gson JSON in LocalStorage, so the field names are the stored keys.
 */
data class UserIdAuthTokenLocalStorageDataModel(
    val userId: String,
    val authToken: String
)
