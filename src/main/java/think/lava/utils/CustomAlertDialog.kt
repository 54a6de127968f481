/*
 * Shows a styled alert built from a caller's title, body, button labels and click actions. The
 * short overload forwards to the full one with no negative button. The full overload inflates a
 * fresh layout on each call, fills it, wires the buttons and shows the dialog. Each button runs
 * its action first and then dismisses the dialog.
 */
package think.lava.utils

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import mt.think.loyalebasicapp.R
import think.lava.databinding.LayoutDialogLavaBinding

class CustomAlertDialog(
    val activity: Activity
) : AlertDialog(activity) {

    fun showDialogWith(
        title: String,
        text: String,
        positiveButtonText: String,
        positiveButtonAction: () -> Unit
    ) {
        // A null negative label makes the full overload hide the negative button, so only the
        // positive button is shown.
        showDialogWith(
            title = title,
            text = text,
            positiveButtonText = positiveButtonText,
            positiveButtonAction = positiveButtonAction,
            negativeButtonText = null,
            negativeButtonAction = {}
        )
    }

    fun showDialogWith(
        title: String?,
        text: String,
        positiveButtonText: String,
        positiveButtonAction: () -> Unit,
        negativeButtonText: String?,
        negativeButtonAction: () -> Unit
    ) {
        val binding = LayoutDialogLavaBinding.inflate(layoutInflater)

        this.setView(binding.root)

        // Null and empty titles are treated the same: the title row collapses and the body
        // switches to the main text color.
        if (title.isNullOrEmpty()) {
            binding.layoutAlertTitle.visibility = View.GONE
            binding.layoutAlertText.setTextColor(activity.resources.getColor(R.color.color_basic_alertdialog_text_main))
        } else {
            binding.layoutAlertTitle.text = title
        }

        binding.layoutAlertText.text = text

        // Both a null label and an empty label hide the negative button; only a non-empty label
        // shows it and wires its action.
        if (negativeButtonText != null) {
            if (negativeButtonText.isNotEmpty()) {
                binding.layoutAlertButtonNegative.text = negativeButtonText
                binding.layoutAlertButtonNegative.setOnClickListener {
                    negativeButtonAction()
                    this.dismiss()
                }
            } else {
                binding.layoutAlertButtonNegative.visibility = View.GONE
            }
        } else {
            binding.layoutAlertButtonNegative.visibility = View.GONE
        }

        binding.layoutAlertButtonPositive.text = positiveButtonText
        binding.layoutAlertButtonPositive.setOnClickListener {
            positiveButtonAction()
            this.dismiss()
        }

        // The window background is made transparent so only the inflated layout's own background
        // is visible.
        this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // setView must come before create(), which builds the dialog content from that view.
        create()
        show()
    }
}
