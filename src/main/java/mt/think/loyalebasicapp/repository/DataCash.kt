package mt.think.loyalebasicapp.repository

import java.util.Date

/**
 * In-memory copy of the session values that the repository also keeps in LocalStorage. Apps extend
 * it with their own fields and clear those in an override of clearFields.
 */
open class DataCash {
    var userToken: String? = null
    var userId: String? = null
    var additionalFieldKeyToIdMap: HashMap<String, String>? = null
    var notificationToken: String? = null
    var date: Date? = null

    /**
     * Called on logout, together with clearing LocalStorage.
     */
    open fun clearFields() {
        userToken = null
        userId = null
        additionalFieldKeyToIdMap = null
        notificationToken = null
        date = null
    }
}
