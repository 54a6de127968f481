/*
 * Drives a donation screen where the user gives loyalty points as money, either by picking one of
 * four preset amounts or by typing an amount. initViews wires the click handlers and a text
 * watcher. getAndDisplayPointsInfo loads the sender's phone number and balance on a background
 * coroutine, then shows the balance on the main thread. The presets and the watcher keep
 * pointsToSend current. A confirm tap checks that amount against the loaded balance before sending
 * it through the repository.
 */
package think.lava.ui.screen_main.menu_screen_donations

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mt.think.loyalebasicapp.utils.formatNumber
import mt.think.loyalebasicapp.utils.isDarkModeActive
import think.lava.R
import think.lava.databinding.FragmentDonationsBinding
import think.lava.utils.CustomAlertDialog
import think.lava.utils.LavaMainActivityBaseFragmentPresenter

class DonationsPresenter(fragment: DonationsFragment) :
    LavaMainActivityBaseFragmentPresenter<Any, FragmentDonationsBinding>(fragment) {

    /**
     * Points the next send will transfer: 0 means nothing is chosen. Each preset sets a fixed
     * value, and typed input sets the euro amount times 100.
     */
    private var pointsToSend: Int = 0
    /**
     * Upper bound for pointsToSend. It stays 0 until getAndDisplayPointsInfo succeeds, so until
     * then every send attempt fails the range check.
     */
    var totalPointsNumber: Int = 0
    var moneyAmount: Double = 0.toDouble()
    /**
     * Assigned only on a successful fetch. An assigned but empty value makes checkAndSendPointsTo
     * ask the user to verify their phone number instead of sending.
     */
    lateinit var userPhoneNumber: String

    /**
     * The repository call runs on Dispatchers.Default, and all view and field updates happen after
     * switching to Main. The progress indicator is hidden before the result is checked, so it goes
     * away on success and on failure. The balance label joins the resource string with the
     * formatted points and euro amounts.
     */
    fun getAndDisplayPointsInfo(view: FragmentDonationsBinding) {

        activityPresenter.showProgress()

        job = CoroutineScope(Dispatchers.Default).launch {

            val dataHolder = repository.getUserDataForSendPoints()

            withContext(Dispatchers.Main) {
                activityPresenter.hideProgress()
                if (dataHolder.isSucceed) {
                    userPhoneNumber = dataHolder.payload!!.phoneNumber
                    totalPointsNumber = dataHolder.payload!!.pointsNumber
                    moneyAmount = dataHolder.payload?.moneyAmount!!
                    view.availableBalance.text =
                        getResString(R.string.available_balance) + " " + formatNumber(
                            totalPointsNumber
                        ) + " pts = €" + formatNumber(
                            moneyAmount
                        )
                } else if (dataHolder.isAuthError) {
                    // An auth failure logs the user out. Any other failure shows only the first
                    // error message.
                    activityPresenter.performLogout()
                } else {
                    activityPresenter.activity.showError(dataHolder.errorMessages!![0])
                }
            }
        }
    }

    fun confirmationButtonClicked(phoneNumberToSend: String) {
        checkAndSendPointsTo(phoneNumberToSend)
    }

    /**
     * Chooses the logo variant that matches the current theme. It needs the fragment to be
     * attached, because requireContext is called.
     */
    fun checkDarkModeForLogo(view: FragmentDonationsBinding) {
        if (!isDarkModeActive(fragment.requireContext()))
            view.donationsLogo.setImageResource(R.drawable.foodbank_logo)
        else
            view.donationsLogo.setImageResource(R.drawable.foodbank_logo_dark)
    }

    /**
     * Three outcomes, checked in order. A known empty phone number shows an error. An amount from
     * 1 up to totalPointsNumber is sent. Anything else, such as 0 or more than the balance, opens
     * the insufficient-amount dialog.
     */
    private fun checkAndSendPointsTo(phoneNumberToSend: String) {
        if (::userPhoneNumber.isInitialized && userPhoneNumber.isEmpty()) {
            activityPresenter.activity.showErrorCustom(getResString(R.string.verify_phone_number))
        } else if (pointsToSend > 0 && pointsToSend <= totalPointsNumber) {
            //COMMENT Prevent double tap on button
            fragment.binding.donationConfirmButton.isEnabled = false
            // Views are touched on the main thread only, so the buttons are blocked before the
            // launch.
            blockMoneyPickButtons(fragment.binding)
            // On success the screen moves to the completion fragment. After a non-auth failure the
            // controls are unlocked again so the user can retry.
            job = CoroutineScope(Dispatchers.Default).launch {
                val dataHolder = repository.sendPoints(
                    userPhoneNumber,
                    phoneNumberToSend,
                    pointsToSend
                )
                withContext(Dispatchers.Main) {
                    if (dataHolder.isSucceed) {
                        navigator.navigate(R.id.action_donationsFragment_to_donationCompleteFragment)
                    } else if (dataHolder.isAuthError) {
                        activityPresenter.performLogout()
                    } else {
                        activityPresenter.activity.showError(dataHolder.errorMessages!![0])
                        // Reverses both the confirm-button disable and blockMoneyPickButtons.
                        // isClickable is restored here because that is the flag the block cleared.
                        with(fragment.binding) {
                            donationConfirmButton.isEnabled = true
                            threeEuro.isClickable = true
                            fiveEuro.isClickable = true
                            tenEuro.isClickable = true
                            fifteenEuro.isClickable = true
                        }
                    }
                }
            }
        } else {
            // A dialog with only an OK button and empty callbacks, so dismissing it leaves the
            // current selection as it was.
            val dialog = CustomAlertDialog(activityPresenter.activity)
            dialog.showDialogWith(
                getResString(R.string.insufficient_amount),
                getResString(R.string.insufficient_amount_description),
                getResString(android.R.string.ok),
                {},
                null,
                {}
            )
        }
    }

    /**
     * Sets all four presets back to enabled. A disabled preset marks the current choice, so this
     * clears any selection mark.
     */
    private fun donationsDisableMoneyPickButtons(view: FragmentDonationsBinding) {
        with(view) {
            threeEuro.isEnabled = true
            fiveEuro.isEnabled = true
            tenEuro.isEnabled = true
            fifteenEuro.isEnabled = true
        }
    }

    /**
     * Uses isClickable rather than isEnabled, so a preset keeps its selected or unselected look
     * while the send is pending.
     */
    private fun blockMoneyPickButtons(view: FragmentDonationsBinding) {
        with(view) {
            threeEuro.isClickable = false
            fiveEuro.isClickable = false
            tenEuro.isClickable = false
            fifteenEuro.isClickable = false
        }
    }

    fun infoClicked() {
        navigator.navigate(R.id.action_donationsFragment_to_donationsInfoFragment)
    }

    /**
     * Clearing the input fires the text watcher, which re-enables every preset, disables confirm
     * and sets pointsToSend to 0. The preset's own settings therefore have to come after setText.
     */
    fun threeEuroClicked(view: FragmentDonationsBinding) {
        with(view) {
            donationsDisableMoneyPickButtons(this)
            fragmentDonationsInput.setText("")
            threeEuro.isEnabled = false
            donationConfirmButton.isEnabled = true
            // Equal to typing "3": 3.0 × 100 = 300. The other presets follow the same rule, giving
            // 500, 1000 and 1500.
            pointsToSend = 300
        }
    }

    fun fiveEuroClicked(view: FragmentDonationsBinding) {
        with(view) {
            donationsDisableMoneyPickButtons(this)
            fragmentDonationsInput.setText("")
            fiveEuro.isEnabled = false
            donationConfirmButton.isEnabled = true
            pointsToSend = 500
        }
    }

    fun tenEuroClicked(view: FragmentDonationsBinding) {
        with(view) {
            donationsDisableMoneyPickButtons(this)
            fragmentDonationsInput.setText("")
            tenEuro.isEnabled = false
            donationConfirmButton.isEnabled = true
            pointsToSend = 1000
        }
    }

    fun fifteenEuroClicked(view: FragmentDonationsBinding) {
        with(view) {
            donationsDisableMoneyPickButtons(this)
            fragmentDonationsInput.setText("")
            fifteenEuro.isEnabled = false
            donationConfirmButton.isEnabled = true
            pointsToSend = 1500
        }
    }

    /**
     * Only onTextChanged acts. Every edit, including the clear a preset performs, recomputes the
     * button state and the amount.
     */
    private val textChangeListener = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            updateStateOnDonateButton()
        }
    }

    /**
     * The second block decides the final state: it sets the confirm button and pointsToSend from
     * the text. Typed amounts are truncated to whole points, so "2.557" gives 255.7 and then 255.
     */
    private fun updateStateOnDonateButton() {
        with(fragment.binding) {
            donationsDisableMoneyPickButtons(this)
            fragmentDonationsInput.text?.let {
                if (it.isNotEmpty()) {
                    donationConfirmButton.isEnabled = true
                } else {
                    donationConfirmButton.isEnabled = false
                }
            }
            fragmentDonationsInput.text.let {
                if (it.isNullOrEmpty()) {
                    donationConfirmButton.isEnabled = false
                    pointsToSend = 0
                } else {
                    donationConfirmButton.isEnabled = true
                    // Unparseable input such as "." counts as no amount
                    pointsToSend = ((it.toString().toDoubleOrNull() ?: 0.0) * 100).toInt()
                }
            }
        }
    }

    /**
     * Call once per binding, because each call adds another text watcher. Every handler acts on
     * the binding passed here.
     */
    fun initViews(view: FragmentDonationsBinding) {
        with(view) {
            fragmentDonationsBack.setOnClickListener { backToPrevScreen() }
            fragmentDonationsInfo.setOnClickListener { infoClicked() }
            threeEuro.setOnClickListener { threeEuroClicked(view) }
            fiveEuro.setOnClickListener { fiveEuroClicked(view) }
            tenEuro.setOnClickListener { tenEuroClicked(view) }
            fifteenEuro.setOnClickListener { fifteenEuroClicked(view) }
            fragmentDonationsInput.addTextChangedListener(textChangeListener)
            // The confirm button always sends to this fixed recipient number.
            donationConfirmButton.setOnClickListener { confirmationButtonClicked("+35600001111") }
        }
    }

}
