/*
 * Open, mutable contact with an optional phone list and membership flag; fields start null or
 * false.
 */
package think.lava.repository.data_models_ui

import android.net.Uri

open class UiContactModel {
    var phoneList: List<Phone>? = null
    var isLavaMember = false
    var id: String? = null
    var name: String? = null
    var imageUri: Uri? = null

    class Phone {
        var phoneNo: String? = null
    }
}
