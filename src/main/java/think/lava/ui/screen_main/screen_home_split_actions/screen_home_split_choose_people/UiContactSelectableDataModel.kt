/*
 * Adds a selection flag to the contact model so a contact can be ticked in the split list. The
 * factory copies the shared fields from a plain contact and starts it unselected. The reverse
 * conversion returns the same object typed as its base class, without copying.
 */
package think.lava.ui.screen_main.screen_home_split_actions.screen_home_split_choose_people

import think.lava.repository.data_models_ui.UiContactModel

class UiContactSelectableDataModel : UiContactModel() {

    companion object {
        fun getInstanseFromContactDataModel(contact: UiContactModel) : UiContactSelectableDataModel {
            var selectableContact = UiContactSelectableDataModel()
            selectableContact.id = contact.id
            selectableContact.name = contact.name
            selectableContact.phoneList = contact.phoneList
            selectableContact.imageUri = contact.imageUri
            selectableContact.isLavaMember = contact.isLavaMember
            selectableContact.isSelected = false

            return selectableContact
        }

        fun getUiContactDataModel(selectableContact : UiContactSelectableDataModel) : UiContactModel {
            return selectableContact
        }
    }

    var isSelected = false
}
