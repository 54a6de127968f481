/*
 * Adds per-person split state to a UI contact: a lock flag plus points and money amounts, starting
 * at false and zero.
 */
package think.lava.ui.screen_main.screen_home_split_actions.screen_home_split_divid_points

import think.lava.repository.data_models_ui.UiContactModel

class UiContactDividePointsDataModel : UiContactModel() {

    var isFixedPoints = false
    var pointsNumber = 0
    var moneyNumber = 0

    companion object {
        fun transformListOfUsers(
            contactList: ArrayList<UiContactModel>
        ): ArrayList<UiContactDividePointsDataModel> {
            // Converts each contact in order, giving a new list of the same size; an empty input
            // gives an empty list.
            return ArrayList(contactList.map {
                getInstanceFromContactDataModel(it)
            })
        }

        fun getInstanceFromContactDataModel(contact: UiContactModel): UiContactDividePointsDataModel {
            val newUser = UiContactDividePointsDataModel()
            newUser.id = contact.id
            newUser.name = contact.name
            // Assigns the same list object, so the copy and the source contact share phone
            // entries.
            newUser.phoneList = contact.phoneList
            newUser.imageUri = contact.imageUri
            newUser.isLavaMember = contact.isLavaMember
            newUser.isFixedPoints = false
            newUser.pointsNumber = 0
            newUser.moneyNumber = 0

            return newUser
        }
    }
}
