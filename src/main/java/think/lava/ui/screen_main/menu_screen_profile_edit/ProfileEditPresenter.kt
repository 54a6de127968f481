/*
 * Loads the customer's profile into the edit form and sends the edited values back. loadData fills
 * the area-code spinner and then fetches the profile on a background coroutine. It switches to the
 * main thread to hide progress and then does one of three things: fill the form, log out on an
 * auth error, or show the first error message. updateButtonClick validates the form, builds the
 * update model from the fields and saves it the same way, returning to the previous screen on
 * success. initViewsToRemoveErrorsAfterTextChanged ties each input to its layout so that field
 * errors can be cleared as the user types.
 */
package think.lava.ui.screen_main.menu_screen_profile_edit

import java.text.ParseException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mt.think.loyalebasicapp.ui.BasicProfilePresenter
import mt.think.loyalebasicapp.ui.ui_data_models.TextInputLayoutToEditText
import mt.think.loyalebasicapp.utils.getGenderByStringName
import think.lava.R
import think.lava.databinding.FragmentProfileEditBinding
import think.lava.repository.LavaRepository
import think.lava.ui.screen_main.MainActivity
import think.lava.ui.screen_main.MainActivityPresenter

/**
 * Edit profile: fills the form from the customer's profile, checks the required fields and saves
 * them with PUT api/customer/PutAdditional, then goes back.
 */
class ProfileEditPresenter(fragment: ProfileEditFragment) : BasicProfilePresenter<Any, FragmentProfileEditBinding>(fragment) {

    /**
     * Casts the hosting activity, so this presenter can only be built inside MainActivity; any
     * other host throws ClassCastException on construction.
     */
    override val activityPresenter: MainActivityPresenter = (fragment.requireActivity() as MainActivity).presenter
    /**
     * The narrower type is needed for getProfileDataLava and updateProfile, which the profile
     * calls below use.
     */
    override val repository: LavaRepository = activityPresenter.repository as LavaRepository
    override val spinnerLayout = R.layout.area_code_spinner
    override val textColorRes = R.color.color_text_main
    override var shouldShowErrorInCustomDialog = true

    fun loadData(view: FragmentProfileEditBinding) {
        initDatePickerDialog(view.fragmentProfileEditDateOfBirth)
        activityPresenter.showProgress()
        // Network and spinner work run on Dispatchers.Default; every view change is pushed back to
        // Main in withContext below.
        setJob(CoroutineScope(Dispatchers.Default).launch {
            // The area codes are in the spinner before the profile's own code is selected in it.
            initAreaCode(view.fragmentProfileAreaCode)
            val response = repository.getProfileDataLava()
            // Hiding progress happens before the result is examined, so the spinner stops on
            // success, auth failure and error alike.
            withContext(Dispatchers.Main) {
                activityPresenter.hideProgress()
                if (response.isSucceed) {
                    displayProfile(view, response.payload!!)
                } else if (response.isAuthError) {
                    // An auth failure ends the session instead of showing a message.
                    activityPresenter.performLogout()
                } else {
                    // Only the first of the returned error messages is shown.
                    activityPresenter.activity.showError(response.errorMessages!![0])
                }
            }
        })
    }

    /**
     * The area code is matched by scanning every spinner position and comparing the item to
     * profile.areaCode. For example, with items "+356" and "+44" and a profile code "+44",
     * position 1 is selected. If nothing matches, the spinner keeps its current selection.
     */
    private fun displayProfile(view: FragmentProfileEditBinding, profile: UiProfileData) {
        with(view) {
            fragmentProfileEditFirstName.setText(profile.firstName)
            fragmentProfileEditLastName.setText(profile.lastName)
            fragmentProfileEditIdNumber.setText(profile.idNUmber)
            fragmentProfileEditDateOfBirth.setText(profile.dateOfBirth)
            fragmentProfileEditGender.setText(profile.gender.textValue)
            (0 until fragmentProfileAreaCode.count)
                .firstOrNull { fragmentProfileAreaCode.getItemAtPosition(it) == profile.areaCode }
                ?.let { fragmentProfileAreaCode.setSelection(it) }
            fragmentProfileEditMobile.setText(profile.mobile)
            fragmentProfileEditEmail.setText(profile.email)
            fragmentProfileEditHouseName.setText(profile.houseName)
            fragmentProfileEditStreet.setText(profile.street)
            fragmentProfileEditTown.setText(profile.town)
            fragmentProfileEditPostCode.setText(profile.postCode)
            fragmentProfileEditNotificationsCheckbox.isChecked = profile.enableNotification
        }
    }

    fun updateButtonClick() {
        val view = fragment.binding
        if (!validateFields(view)) {
            // Validation marks each failing field, and scrolling to the top brings the first
            // fields of the form into view.
            view.fragmentProfileEditBaseScrool.fullScroll(android.view.View.FOCUS_UP)
            return
        }
        // Text fields are trimmed, but the date of birth is sent exactly as it was parsed. Gender
        // is mapped back from its displayed text, and an empty spinner gives an area code of "".
        val model = with(view) {
            UiProfileUpdateDataModel(
                fragmentProfileEditFirstName.text.toString().trim(),
                fragmentProfileEditLastName.text.toString().trim(),
                fragmentProfileEditIdNumber.text.toString().trim(),
                fragmentProfileEditDateOfBirth.text.toString(),
                getGenderByStringName(fragmentProfileEditGender.text.toString()),
                fragmentProfileAreaCode.selectedItem as String? ?: "",
                fragmentProfileEditMobile.text.toString().trim(),
                fragmentProfileEditEmail.text.toString().trim(),
                fragmentProfileEditHouseName.text.toString().trim(),
                fragmentProfileEditStreet.text.toString().trim(),
                fragmentProfileEditTown.text.toString().trim(),
                fragmentProfileEditPostCode.text.toString().trim(),
                fragmentProfileEditNotificationsCheckbox.isChecked
            )
        }
        // Reads the form on the main thread before launching, so the coroutine only works with the
        // finished model.
        activityPresenter.showProgress()
        setJob(CoroutineScope(Dispatchers.Default).launch {
            val response = repository.updateProfile(model)
            withContext(Dispatchers.Main) {
                activityPresenter.hideProgress()
                if (response.isSucceed) {
                    // On success the screen closes; the edited form is not reloaded.
                    backToPrevScreen()
                } else if (response.isAuthError) {
                    activityPresenter.performLogout()
                } else {
                    activityPresenter.activity.showError(response.errorMessages!![0])
                }
            }
        })
    }

    /**
     * The same checks as sign-up for the fields it requires: names, a valid e-mail, a mobile of at
     * least 8 characters, a gender and a dd/MM/yyyy date of birth. The address stays optional.
     */
    private fun validateFields(view: FragmentProfileEditBinding): Boolean {
        with(view) {
            // Every check runs even after one fails, so all bad fields show their errors at once
            // instead of one per attempt.
            var isValid = true
            if (fragmentProfileEditFirstName.text.toString().isBlank()) {
                fragmentProfileEditFirstNameLayout.error = getResString(R.string.this_field_is_required)
                isValid = false
            }
            if (fragmentProfileEditLastName.text.toString().isBlank()) {
                fragmentProfileEditLastNameLayout.error = getResString(R.string.this_field_is_required)
                isValid = false
            }
            // Only blank input or a missing "@" fails; "a@" passes this check.
            if (fragmentProfileEditEmail.text.toString().isBlank() || !fragmentProfileEditEmail.text.toString().contains("@")) {
                fragmentProfileEditEmailLayout.error = getResString(R.string.please_enter_a_valid_email_address)
                isValid = false
            }
            // Length is counted after trimming, so "1234567 " (seven digits and a space) fails
            // while "12345678" passes. The failure uses the generic required message.
            if (fragmentProfileEditMobile.text.toString().trim().length < 8) {
                fragmentProfileEditMobileLayout.error = getResString(R.string.this_field_is_required)
                isValid = false
            }
            if (fragmentProfileEditGender.text.toString().isBlank()) {
                fragmentProfileEditGenderLayout.error = getResString(R.string.this_field_is_required)
                isValid = false
            }
            // Any text the shared date format cannot parse, empty text included, raises
            // ParseException and marks the field.
            try {
                simpleDateFormat.parse(fragmentProfileEditDateOfBirth.text.toString())
            } catch (e: ParseException) {
                fragmentProfileEditDateOfBirthLayout.error = getResString(R.string.this_field_is_required)
                isValid = false
            }
            // A general error is shown on top of the per-field errors, once per failed attempt.
            if (!isValid) activityPresenter.activity.showError(getResString(R.string.error_check_fields))
            return isValid
        }
    }

    /**
     * Optional address fields and the ID number are included too, so an error on any of them
     * clears once the user edits it.
     */
    fun initViewsToRemoveErrorsAfterTextChanged(parentView: FragmentProfileEditBinding) {
        with(parentView) {
            initViewsToRemoveErrorsAfterTextChanged(
                arrayListOf(
                    TextInputLayoutToEditText(fragmentProfileEditFirstName, fragmentProfileEditFirstNameLayout),
                    TextInputLayoutToEditText(fragmentProfileEditLastName, fragmentProfileEditLastNameLayout),
                    TextInputLayoutToEditText(fragmentProfileEditIdNumber, fragmentProfileEditIdNumberLayout),
                    TextInputLayoutToEditText(fragmentProfileEditDateOfBirth, fragmentProfileEditDateOfBirthLayout),
                    TextInputLayoutToEditText(fragmentProfileEditGender, fragmentProfileEditGenderLayout),
                    TextInputLayoutToEditText(fragmentProfileEditMobile, fragmentProfileEditMobileLayout),
                    TextInputLayoutToEditText(fragmentProfileEditEmail, fragmentProfileEditEmailLayout),
                    TextInputLayoutToEditText(fragmentProfileEditHouseName, fragmentProfileEditHouseNameLayout),
                    TextInputLayoutToEditText(fragmentProfileEditStreet, fragmentProfileEditStreetLayout),
                    TextInputLayoutToEditText(fragmentProfileEditTown, fragmentProfileEditTownLayout),
                    TextInputLayoutToEditText(fragmentProfileEditPostCode, fragmentProfileEditPostCodeLayout)
                )
            )
        }
    }
}
