/*
 * Checks a six-field address form, sends it as a voucher post request, and fills the town field's
 * suggestions. On a send click the fields are checked on the calling thread. If they pass, an IO
 * coroutine builds the request from the saved user id and the field texts and awaits the
 * repository. It then returns to the main thread to show either a confirmation dialog that leads
 * home or the first error message. Town names are fetched on the Default dispatcher, sorted, and
 * bound to the field as an adapter. All methods work through the fragment's binding, so they need
 * its view to exist.
 */
package think.lava.ui.screen_main.screen_schedule_voucher_post

import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mt.think.loyalebasicapp.repository.models.api_models_v2.ApiVoucherPostDataModel
import think.lava.R
import think.lava.databinding.FragmentScheduleVoucherPostBinding
import think.lava.utils.CustomAlertDialog
import think.lava.utils.LavaMainActivityBaseFragmentPresenter

class ScheduleVoucherPostPresenter(fragment: ScheduleVoucherPostFragment) :
    LavaMainActivityBaseFragmentPresenter<Any, FragmentScheduleVoucherPostBinding>(fragment) {

    fun sendByPostClicked(voucherId: String) {
        val binding = fragment.binding
        if (validateFields()) {
            CoroutineScope(Dispatchers.IO).launch {
                val dm = ApiVoucherPostDataModel(
                    voucherId,
                    repository.getLocallySavedUserId() ?: "",
                    binding.fragmentScheduleVoucherPostFirstName.text.toString(),
                    binding.fragmentScheduleVoucherPostLastName.text.toString(),
                    binding.fragmentScheduleVoucherPostAddress1.text.toString(),
                    binding.fragmentScheduleVoucherPostAddress2.text.toString(),
                    binding.fragmentScheduleVoucherPostTown.text.toString(),
                    "",
                    binding.fragmentScheduleVoucherPostPostCode.text.toString(),
                    "Malta"
                )
                val holder = repository.sendVoucherByPost(dm)

                // The dialog, navigation and error display are UI work, so they are switched onto
                // the main thread.
                withContext(Dispatchers.Main) {
                    if (holder.isSucceed) {
                        val customDialog =
                            CustomAlertDialog(activityPresenter.activity)
                        customDialog.showDialogWith(
                            getResString(R.string.your_gift_voucher_is_on_its_way),
                            getResString(R.string.voucher_delivery_post_description),
                            getResString(R.string.word_continue)
                        ) {
                            // Navigation happens in the lambda passed to the dialog, not at the
                            // moment the request succeeds.
                            navigator.navigate(R.id.action_scheduleVoucherPostFragment_to_homeFragment)
                        }
                    } else {
                        // Only the first error message is shown, and the non-null assertion throws
                        // if a failed holder has no message list.
                        activityPresenter.activity.showErrorCustom(holder.errorMessages!![0])
                    }
                }
            }
        } else {
            // When validation fails, the form scrolls to the top so the user sees the marked
            // fields and the error message.
            binding.fragmentScheduleVoucherPostScroll.fullScroll(View.FOCUS_UP)
        }
    }

    /**
     * Every field is checked even after one fails, so all empty fields are marked in a single pass
     * instead of stopping at the first.
     */
    private fun validateFields(): Boolean {
        val binding = fragment.binding
        var isOK = true
        var errorMessage = ""

        // Marks left by an earlier check are cleared, so only the fields still empty stay marked.
        listOf(
            binding.fragmentScheduleVoucherPostFirstNameLayout, binding.fragmentScheduleVoucherPostLastNameLayout,
            binding.fragmentScheduleVoucherPostAddress1Layout, binding.fragmentScheduleVoucherPostAddress2Layout,
            binding.fragmentScheduleVoucherPostTownLayout, binding.fragmentScheduleVoucherPostPostCodeLayout
        ).forEach { it.error = null }

        // Only a zero-length check is done, so text of two spaces has length 2 and passes.
        if (binding.fragmentScheduleVoucherPostFirstName.text.toString().isEmpty()) {
            binding.fragmentScheduleVoucherPostFirstNameLayout.error =
                getResString(R.string.this_field_is_required)
            isOK = false
        }
        if (binding.fragmentScheduleVoucherPostLastName.text.toString().isEmpty()) {
            binding.fragmentScheduleVoucherPostLastNameLayout.error =
                getResString(R.string.this_field_is_required)
            isOK = false
        }
        if (binding.fragmentScheduleVoucherPostAddress1.text.toString().isEmpty()) {
            binding.fragmentScheduleVoucherPostAddress1Layout.error =
                getResString(R.string.this_field_is_required)
            isOK = false
        }
        if (binding.fragmentScheduleVoucherPostAddress2.text.toString().isEmpty()) {
            binding.fragmentScheduleVoucherPostAddress2Layout.error =
                getResString(R.string.this_field_is_required)
            isOK = false
        }
        // The town needs only to be non-empty, so free text that matches no suggestion is
        // accepted.
        if (binding.fragmentScheduleVoucherPostTown.text.toString().isEmpty()
        ) {
            binding.fragmentScheduleVoucherPostTownLayout.error =
                getResString(R.string.this_field_is_required)
            isOK = false
        }

        if (binding.fragmentScheduleVoucherPostPostCode.text.toString().isEmpty()) {
            binding.fragmentScheduleVoucherPostPostCodeLayout.error =
                getResString(R.string.this_field_is_required)
            isOK = false
        }
        // No step shown here assigns errorMessage, so whenever a field fails, the general
        // check-fields message is the one displayed.
        if (errorMessage.isNotEmpty()) activityPresenter.activity.showError(errorMessage)
        else if (!isOK)
            activityPresenter.activity.showError(getResString(R.string.error_check_fields))
        return isOK
    }

    fun initTownsList(townsSpinnerView: AutoCompleteTextView) {
        // The coroutine is stored in job, which replaces any earlier reference held there.
        job = CoroutineScope(Dispatchers.Default).launch {
            val holder = repository.getTownsList("MT")
            withContext(Dispatchers.Main) {
                if (holder.isSucceed) {
                    val townsList = mutableListOf<String>()
                    holder.payload!!.forEach {
                        townsList.add(it.name)
                    }
                    // The sort uses natural String order, which is case-sensitive, so names
                    // starting with uppercase letters come before lowercase ones.
                    townsList.sort()
                    // The cast succeeds because mutableListOf returns an ArrayList on the JVM.
                    initTownsWithArray(townsList as ArrayList<String>, townsSpinnerView)

                } else {
                    activityPresenter.activity.showError(holder.errorMessages!![0])
                }
            }
        }
    }

    fun initTownsWithArray(townsList: ArrayList<String>, townsSpinnerView: AutoCompleteTextView) {
        val adapter =
            ArrayAdapter<String>(fragment.context!!, R.layout.area_code_spinner, townsList)
        townsSpinnerView.setAdapter(adapter)
    }
}
