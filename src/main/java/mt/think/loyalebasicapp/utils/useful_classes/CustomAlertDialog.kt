/*
 * Builds and shows an alert dialog from a custom inflated layout with a title, body text and up to
 * two buttons. The resource-id overload turns ids into strings and passes them to the string
 * overload. The short string overload also delegates there, with no negative button. Both full
 * string methods fill the binding, hide an absent title or negative button, wire each button to
 * run its action and then dismiss, and finally create and show the dialog; the not-cancelable one
 * also blocks the back key and outside taps.
 */
package mt.think.loyalebasicapp.utils.useful_classes

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import mt.think.loyalebasicapp.R
import mt.think.loyalebasicapp.databinding.LayoutDialogBinding

class CustomAlertDialog constructor(val activity: Activity) : AlertDialog(activity) {

    fun showDialogWith(
        title: String,
        text: String, positiveButtonText: String,
        positiveButtonAction: () -> Unit
    ) {
        // Passing a null negative label hides that button, so the empty lambda never runs.
        showDialogWith(
            title,
            text,
            positiveButtonText,
            positiveButtonAction,
            null,
            {}
        )
    }

    fun showDialogWith(
        title: Int?,
        text: Int,
        positiveButtonText: Int,
        positiveButtonAction: () -> Unit,
        negativeButtonText: Int?,
        negativeButtonAction: () -> Unit
    ) {
        // A null title id yields a null title, which hides the title view.
        val titleString = getResString(title)
        val textString = getResString(text)
        val positiveButtonTextString = getResString(positiveButtonText)
        // Text and positive label come from non-null ids, so the empty-string fallbacks only
        // satisfy the nullable type.
        return showDialogWith(
            titleString,
            textString ?: "",
            positiveButtonTextString ?: "",
            positiveButtonAction,
            getResString(negativeButtonText),
            negativeButtonAction
        )
    }

    /**
     * A null id returns null without touching resources; an unknown id makes getString throw.
     */
    private fun getResString(resId: Int?): String? = resId?.let { activity.resources.getString(resId) }

    fun showDialogWith(
        title: String?,
        text: String,
        positiveButtonText: String,
        positiveButtonAction: () -> Unit,
        negativeButtonText: String?,
        negativeButtonAction: () -> Unit
    ) {
        val binding = LayoutDialogBinding.inflate(layoutInflater, null, false)
        setView(binding.root)
        // An empty title counts as absent: the title view is removed and the body text takes the
        // main text colour instead.
        if (title.isNullOrEmpty()) {
            binding.layoutAlertTitle.visibility = View.GONE
            binding.layoutAlertText.setTextColor(activity.resources.getColor(R.color.color_basic_alertdialog_text_main))
        } else
            binding.layoutAlertTitle.text = title

        binding.layoutAlertText.text = text

        // The negative button shows only for a non-null, non-empty label, e.g. null or "" both
        // give GONE, and its action is then unreachable.
        if (negativeButtonText != null) {
            if (negativeButtonText.isNotEmpty()) {
                binding.layoutAlertButtonNegative.text = negativeButtonText
                binding.layoutAlertButtonNegative.setOnClickListener {
                    negativeButtonAction()
                    dismiss()
                }
            } else binding.layoutAlertButtonNegative.visibility = View.GONE
        } else binding.layoutAlertButtonNegative.visibility = View.GONE

        binding.layoutAlertButtonPositive.text = positiveButtonText
        // The action runs before dismiss, so if it throws, the dialog stays open.
        binding.layoutAlertButtonPositive.setOnClickListener {
            positiveButtonAction()
            dismiss()
        }

        // Clears the default dialog window background so only the inflated layout is drawn.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        create()
        show()


    }

    /**
     * Fills the layout the same way as showDialogWith, but the dialog can then be closed only by
     * its buttons.
     */
    fun showNotCancelableDialogWith(
        title: String?,
        text: String,
        positiveButtonText: String,
        positiveButtonAction: () -> Unit,
        negativeButtonText: String?,
        negativeButtonAction: () -> Unit
    ) {
        val binding = LayoutDialogBinding.inflate(layoutInflater)
        setView(binding.root)
        if (title.isNullOrEmpty()) {
            binding.layoutAlertTitle.visibility = View.GONE
            binding.layoutAlertText.setTextColor(activity.resources.getColor(R.color.color_basic_alertdialog_text_main))
        } else
            binding.layoutAlertTitle.text = title

        binding.layoutAlertText.text = text

        if (negativeButtonText != null) {
            if (negativeButtonText.isNotEmpty()) {
                binding.layoutAlertButtonNegative.text = negativeButtonText
                binding.layoutAlertButtonNegative.setOnClickListener {
                    negativeButtonAction()
                    dismiss()
                }
            } else binding.layoutAlertButtonNegative.visibility = View.GONE
        } else binding.layoutAlertButtonNegative.visibility = View.GONE

        binding.layoutAlertButtonPositive.text = positiveButtonText
        binding.layoutAlertButtonPositive.setOnClickListener {
            positiveButtonAction()
            dismiss()
        }

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Both calls are needed: the first stops the back key from closing the dialog, the second
        // stops taps outside it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        create()
        show()


    }

}
