/*
 * Drives the sign-up form: it checks the bound fields, asks the repository whether a typed ID card
 * number is unique, registers the user, logs in with the same email and password and, when the
 * card checkbox is ticked, requests a card before opening the main screen.
 * checkAndPerformRegistration starts the chain. It calls validateFields, then checkIsIdCardUnique,
 * then performRegistration. That last step reads the form through getDataFromFields and ends in
 * requestCardAndLogin. Progress is shown once before the network work and hidden again on the
 * failure branches. Coroutine jobs are handed to setJob from the base presenter, and every field
 * is read from the fragment's FragmentSignUpBinding.
 */
package think.lava.ui.login_screens.screen_sign_up

import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mt.think.loyalebasicapp.repository.models.ResponseHolder
import mt.think.loyalebasicapp.ui.BasicProfilePresenter
import mt.think.loyalebasicapp.ui.ui_data_models.TextInputLayoutToEditText
import mt.think.loyalebasicapp.utils.getCapitalizeInCamelCaseString
import mt.think.loyalebasicapp.utils.getGenderByStringName
import think.lava.R
import think.lava.databinding.FragmentSignUpBinding
import think.lava.repository.LavaRepository
import think.lava.ui.login_screens.LoginActivity
import think.lava.ui.login_screens.LoginPresenter
import think.lava.utils.removeZero

class SignUpPresenter(fragment: SignUpFragment) : BasicProfilePresenter<Any, FragmentSignUpBinding>(fragment) {

    /**
     * The host activity is cast to LoginActivity, so this presenter can only be built for a
     * fragment attached to that activity; any other host throws ClassCastException at
     * construction.
     */
    override val activityPresenter: LoginPresenter = (fragment.requireActivity() as LoginActivity).presenter
    override val repository: LavaRepository = activityPresenter.repository as LavaRepository
    override val spinnerLayout = R.layout.area_code_spinner
    override val textColorRes = R.color.color_text_main
    override var shouldShowErrorInCustomDialog = false

    /**
     * Area codes and towns are loaded one after the other in a single coroutine on the Default
     * dispatcher. validateFields later checks the typed town against townsListForSpinner.
     */
    fun loadData(view: FragmentSignUpBinding) {
        setJob(CoroutineScope(Dispatchers.Default).launch {
            initAreaCode(view.fragmentRegistrationAreaCode)
            initTownsList(view.fragmentSignupTown)
        })
    }

    /**
     * Runs inside the lifecycleScope coroutine started by checkAndPerformRegistration, after the
     * ID card check has passed.
     */
    private suspend fun performRegistration() {
        val dataModel = getDataFromFields() ?: run {
            // An invalid ID number format stops the registration; its error is already shown.
            activityPresenter.hideProgress()
            return
        }
        val response = repository.registerUser(dataModel)
        withContext(Dispatchers.Main) {
            if (response.isSucceed) {
                // Logs in right away with the email and password just registered, so a new user
                // does not have to sign in by hand.
                val loginResponse =
                    repository.performLogin(
                        dataModel.email,
                        dataModel.password
                    )
                if (loginResponse.isSucceed) {
                    // The transfer-points flag is set only when both registration and login have
                    // succeeded.
                    repository.setShowTransferPointsMessage(true)
                    // Progress stays visible here; requestCardAndLogin hides it only on its
                    // card-request branch.
                    requestCardAndLogin()
                } else {
                    activityPresenter.hideProgress()
                    // Registration already succeeded at this point, so the account exists even
                    // though the user is sent back to the previous screen.
                    backToPrevScreen()
                }
            } else {
                activityPresenter.hideProgress()
                val errorMessage = StringBuilder()
                // Each message gets a trailing newline, so ["a", "b"] becomes "a\nb\n". A failed
                // response must carry a non-null errorMessages list, or the !! throws.
                for (mess in response.errorMessages!!) {
                    errorMessage.append(mess).append("\n")
                }
                activityPresenter.activity.showError(errorMessage.toString())
            }
        }
    }

    /**
     * Marks the ID selector as active and the passport selector as inactive, and hides the
     * passport input. Hiding it does not clear its text. getDataFromFields uses the ID field
     * whenever it is non-empty, whichever input is visible.
     */
    fun idNumberClicked(view: FragmentSignUpBinding) {
        view.fragmentSignupPassportNumberSelector.setBackgroundResource(R.drawable.shape_rect)
        view.fragmentSignupPassportNumberSelector.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.color_text_secondary
            )
        )
        view.fragmentSignupPassportNumberLayout.visibility = View.GONE

        view.fragmentSignupIdNumberSelector.setBackgroundResource(R.drawable.shape_rounded_gray_rect_8dp)
        view.fragmentSignupIdNumberSelector.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.color_text_main
            )
        )
        view.fragmentSignupIdNumberLayout.visibility = View.VISIBLE
    }

    /**
     * Mirror of idNumberClicked: the passport input is shown, and the ID input is hidden without
     * being cleared.
     */
    fun passportNumberClicked(view: FragmentSignUpBinding) {
        view.fragmentSignupIdNumberSelector.setBackgroundResource(R.drawable.shape_rect)
        view.fragmentSignupIdNumberSelector.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.color_text_secondary
            )
        )
        view.fragmentSignupIdNumberLayout.visibility = View.GONE

        view.fragmentSignupPassportNumberSelector.setBackgroundResource(R.drawable.shape_rounded_gray_rect_8dp)
        view.fragmentSignupPassportNumberSelector.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.color_text_main
            )
        )
        view.fragmentSignupPassportNumberLayout.visibility = View.VISIBLE
    }

    /**
     * If validation fails, nothing is sent and the form scrolls to the top so the first field
     * errors are in view.
     */
    fun checkAndPerformRegistration() {
        if (validateFields()) {
            activityPresenter.showProgress()
            // The job lives in the fragment's lifecycleScope, so it is cancelled with the
            // fragment's lifecycle.
            setJob(fragment.lifecycleScope.launch {
                val isIdCardUniqueResponse = checkIsIdCardUnique()
                if (isIdCardUniqueResponse.isSucceed) {
                    // A true payload means the number is not yet in use. A succeeded response must
                    // carry a non-null payload.
                    if (isIdCardUniqueResponse.payload!!) {
                        performRegistration()
                    } else {
                        withContext(Dispatchers.Main) {
                            activityPresenter.hideProgress()
                            activityPresenter.activity.showError(getResString(R.string.error_id_card_is_not_unique))
                        }
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        activityPresenter.hideProgress()
                        // Only the first server message is shown, so the list must be non-empty.
                        activityPresenter.activity.showError(isIdCardUniqueResponse.errorMessages!![0])
                    }
                }
            })
        } else {
            (fragment.binding as FragmentSignUpBinding).fragmentSignupScroll.fullScroll(
                View.FOCUS_UP
            )
        }
    }

    /**
     * Returns a succeeded response without calling the repository when the ID field is empty. A
     * passport-only sign-up therefore goes straight on to registration.
     */
    private suspend fun checkIsIdCardUnique(): ResponseHolder<Boolean> {
        val idCard = (fragment.binding as FragmentSignUpBinding).fragmentSignupIdNumber.text.toString()
        if (idCard.isEmpty()) {
            return ResponseHolder.createSucceedResponse(true, HashMap<String, List<String>>())
        } else {
            return repository.checkIsIdCardUnique(idCard)
        }
    }

    /**
     * Without a card request the main activity opens at once and progress is not hidden here. With
     * a card request, progress is hidden after the request either way.
     */
    internal fun requestCardAndLogin() {
        if (shouldRequestCard().not()) {
            activityPresenter.showMainActivity()
        } else {
            // This new scope on the Default dispatcher is not tied to the fragment's lifecycle.
            setJob(CoroutineScope(Dispatchers.Default).launch {
                val requestCardResponse = repository.requestCard()
                withContext(Dispatchers.Main) {
                    activityPresenter.hideProgress()
                    if (requestCardResponse.isSucceed) {
                        activityPresenter.showMainActivity()
                    } else {
                        // On failure the user is already registered and logged in but stays on
                        // this screen with the first error.
                        activityPresenter.activity.showError(requestCardResponse.errorMessages!![0])
                    }
                }
            })
        }
    }

    private fun shouldRequestCard() =
        (fragment.binding as FragmentSignUpBinding).fragmentSignupRequestCard.isChecked

    /**
     * Every check runs, with no early return, so all failing fields show their errors together.
     * errorMessage collects only the terms message. If it is set, it is shown instead of the
     * general check-fields message.
     */
    private fun validateFields(): Boolean {
        with(fragment.binding as FragmentSignUpBinding) {
            var isValid = true
            var errorMessage = ""
            if (fragmentSignupFirstName.text.toString().isEmpty()) {
                fragmentSignupFirstNameLayout.error =
                    getResString(R.string.this_field_is_required)
                isValid = false
            }

            if (fragmentSignupLastName.text.toString().isEmpty()) {
                fragmentSignupLastNameLayout.error =
                    getResString(R.string.this_field_is_required)
                isValid = false
            }

            // The only format check is the presence of "@", so "a@" passes.
            if (fragmentSignupEmail.text.toString().isEmpty() || !fragmentSignupEmail.text.toString().contains("@")) {
                fragmentSignupEmailLayout.error =
                    getResString(R.string.please_enter_a_valid_email_address)
                isValid = false
            }

            // An empty number fails the length check as well; any string of 8 or more characters
            // passes, digits or not.
            if (fragmentSignupMobile.text.toString().isEmpty() || fragmentSignupMobile.text.toString().length < 8) {
                fragmentSignupMobileLayout.error =
                    getResString(R.string.this_field_is_required)
                isValid = false
            }

            if (fragmentSignupGender.text.toString().isEmpty()) {
                fragmentSignupGenderLayout.error = getResString(R.string.this_field_is_required)
                isValid = false
            }

            // SimpleDateFormat is lenient by default, so "31/02/2000" parses, rolling over to
            // March. Text after a valid date is ignored. An empty field throws ParseException and
            // is marked required.
            val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy")
            try {
                simpleDateFormat.parse(fragmentSignupDateOfBirth.text.toString())
            } catch (e: ParseException) {
                fragmentSignupDateOfBirthLayout.error = getResString(R.string.this_field_is_required)
                isValid = false
            }

            // Both the empty and the under-8 cases give the "too short" message. A password of 8
            // or more characters that lacks a required character is then rejected by the pattern
            // below with the "contains" message instead.
            if (fragmentSignupPassword.text.toString().length == 0 || (fragmentSignupPassword.text != null && fragmentSignupPassword.text.toString().length < 8)) {
                fragmentSignupPasswordLayout.error =
                    getResString(R.string.password_is_too_short)
                isValid = false

            } else if (!isValidPassword(fragmentSignupPassword.text.toString())) {
                fragmentSignupPasswordLayout.error =
                    getResString(R.string.error_password_contains)
                isValid = false
            }

            // The mismatch error is written to the password layout, so it replaces any length or
            // pattern error set above. The confirm field's layout never gets an error.
            if (fragmentSignupPassword.text.toString() != fragmentSignupConfirmPassword.text.toString()) {
                fragmentSignupPasswordLayout.error =
                    getResString(R.string.password_does_not_match)
                isValid = false
            }

            // The terms error is not tied to a field; it is collected into the dialog message
            // instead.
            if (fragmentSignupTermsCheckbox.isChecked.not()) {
                errorMessage += getResString(R.string.error_terms_conditions)
                isValid = false

            }

            // Address fields are checked only when a card is requested. The post code is never
            // checked.
            if (fragmentSignupRequestCard.isChecked) {
                if (fragmentSignupHouseName.text.toString().isEmpty()) {
                    fragmentSignupHouseNameLayout.error =
                        getResString(R.string.this_field_is_required)
                    isValid = false
                }

                if (fragmentSignupStreet.text.toString().isEmpty()) {
                    fragmentSignupStreetLayout.error = getResString(R.string.this_field_is_required)
                    isValid = false
                }

                val town = fragmentSignupTown.text.toString()
                // The town must equal an entry of townsListForSpinner exactly, case included.
                // Typed text that is close to an entry but not the same is rejected.
                if (town.isEmpty() || townsListForSpinner.contains(town).not()) {
                    fragmentSignupTownLayout.error =
                        getResString(R.string.error_town_field)
                    isValid = false
                }
            }

            if (errorMessage.isNotEmpty()) {
                activityPresenter.activity.showError(errorMessage)
            } else {
                if (!isValid) activityPresenter.activity.showError(getResString(R.string.error_check_fields))
            }

            return isValid
        }
    }

    /**
     * The pattern needs a digit, a lowercase letter, an uppercase letter, one of @#$%^&+=?!_|, no
     * whitespace and at least 8 characters. "Abcdef1!" matches; "abcdef1!" fails for lack of an
     * uppercase letter.
     */
    private fun isValidPassword(password: String): Boolean {
        val PASSWORD_PATTERN =
            "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[a-zA-Z])(?=.*[@#\$%^&+=?!_|])(?=\\S+\$).{8,}\$"
        val pattern = Pattern.compile(PASSWORD_PATTERN)
        val matcher: Matcher = pattern.matcher(password)
        return matcher.matches()
    }

    /**
     * Returns null only when the ID card number has a bad format, after showing the error.
     * performRegistration then hides progress and stops.
     */
    private fun getDataFromFields(): UiRegisterUserDataModel? {
        with(fragment.binding as FragmentSignUpBinding) {
            val isRequestCard = fragmentSignupRequestCard.isChecked

            // A card address is built only when a card is requested; otherwise the model carries
            // null.
            val address = if (isRequestCard) {
                val houseNameOrNumber =
                    fragmentSignupHouseName.getCapitalizeInCamelCaseString()
                val street = fragmentSignupStreet.getCapitalizeInCamelCaseString()
                val town = fragmentSignupTown.getCapitalizeInCamelCaseString()
                val postCode = fragmentSignupPostCode.text.toString()
                UiCardAddress(
                    houseNameOrNumber,
                    street,
                    town,
                    postCode
                )
            } else null

            val id: String
            // With the ID field empty, the passport number is used, uppercased and trimmed, with
            // no format check.
            if (fragmentSignupIdNumber.text.isNullOrEmpty()) {
                val idPassport = fragmentSignupPassportNumber.text.toString().uppercase()
                id = idPassport.trim()
            } else {
                val idNumber = fragmentSignupIdNumber.text.toString().uppercase().trim()
                // ID card numbers are digits followed by a single letter
                if (TextUtils.isDigitsOnly(idNumber.dropLast(1)) && idNumber.lastOrNull()?.isLetter() == true) {
                    // "12345a" becomes "12345A", and "12345" is all digits with a final letter, so
                    // it is accepted. A lone letter also passes, because the empty remainder
                    // counts as digits only.
                    id = idNumber
                } else {
                    // Returning null here ends the registration before any request is sent.
                    activityPresenter.activity.showError("Invalid ID Number format")
                    return null
                }
            }

            // Names are lowercased and then their first letter is capitalized, so "mARY" becomes
            // "Mary". All whitespace is removed from the ID before removeZero gets it. The mobile
            // number and email are trimmed, but the password is sent as typed.
            return UiRegisterUserDataModel(
                fragmentSignupFirstName.text.toString().lowercase().capitalize(),
                fragmentSignupLastName.text.toString().lowercase().capitalize(),
                removeZero(id.replace("\\s".toRegex(), "")),
                fragmentSignupDateOfBirth.text.toString(),
                getGenderByStringName(fragmentSignupGender.text.toString()),
                fragmentRegistrationAreaCode?.selectedItem as String,
                fragmentSignupMobile.text.toString().trim(),
                fragmentSignupEmail.text.toString().trim(),
                fragmentSignupPassword.text.toString(),
                isRequestCard,
                address,
                fragmentSignupReferalCode.text.toString().trim(),
                fragmentSignupNotificationsCheckbox.isChecked
            )
        }
    }

    /**
     * Shows or hides the card address block as the box is toggled. The fields keep their text
     * while hidden.
     */
    fun initRequestCardCheckbox(requestCardCheckbox: AppCompatCheckBox) {
        requestCardCheckbox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                (fragment.binding as FragmentSignUpBinding).fragmentSignupCardFieldsLayout.visibility =
                    View.VISIBLE
            } else {
                (fragment.binding as FragmentSignUpBinding).fragmentSignupCardFieldsLayout.visibility =
                    View.GONE
            }
        }
    }

    /**
     * Pairs ten inputs with their layouts so that typing clears the matching error. The confirm
     * password, ID and passport fields are not in the list.
     */
    fun initViewsToRemoveErrorsAfterTextChanged(parentView: FragmentSignUpBinding) {
        val list = arrayListOf(
            TextInputLayoutToEditText(
                parentView.fragmentSignupFirstName,
                parentView.fragmentSignupFirstNameLayout
            ),
            TextInputLayoutToEditText(
                parentView.fragmentSignupLastName,
                parentView.fragmentSignupLastNameLayout
            ),
            TextInputLayoutToEditText(
                parentView.fragmentSignupEmail,
                parentView.fragmentSignupEmailLayout
            ),
            TextInputLayoutToEditText(
                parentView.fragmentSignupMobile,
                parentView.fragmentSignupMobileLayout
            ),
            TextInputLayoutToEditText(
                parentView.fragmentSignupGender,
                parentView.fragmentSignupGenderLayout
            ),
            TextInputLayoutToEditText(
                parentView.fragmentSignupDateOfBirth,
                parentView.fragmentSignupDateOfBirthLayout
            ),
            TextInputLayoutToEditText(
                parentView.fragmentSignupPassword,
                parentView.fragmentSignupPasswordLayout
            ),
            TextInputLayoutToEditText(
                parentView.fragmentSignupTown,
                parentView.fragmentSignupTownLayout
            ),
            TextInputLayoutToEditText(
                parentView.fragmentSignupStreet,
                parentView.fragmentSignupStreetLayout
            ),
            TextInputLayoutToEditText(
                parentView.fragmentSignupHouseName,
                parentView.fragmentSignupHouseNameLayout
            )
        )
        // Hands the pairs to the base presenter's list overload, which attaches the listeners.
        initViewsToRemoveErrorsAfterTextChanged(list)
    }

}
