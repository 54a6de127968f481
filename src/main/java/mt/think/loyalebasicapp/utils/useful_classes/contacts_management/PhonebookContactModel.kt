/*
 * Plain mutable holder for a phonebook contact: id, name, phone numbers and image URI, each
 * nullable.
 */
package mt.think.loyalebasicapp.utils.useful_classes.contacts_management

import android.net.Uri

class PhonebookContactModel {
    var id: String? = null
    var name: String? = null
    var phoneList: List<Phone>? = null
    var imageUri: Uri? = null

    class Phone {
        var phoneNo: String? = null
    }
}
