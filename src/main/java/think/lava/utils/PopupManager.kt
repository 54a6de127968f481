/*
 * Builds and shows popups over the main activity's base view for transaction details, split
 * transactions and alerts. Each function follows the same sequence. It creates a
 * PopupWindowCreator and inflates a view binding. It then wires the close button to dismiss,
 * attaches the root view to the MainActivity base view and fills the views from the data model.
 * Picasso loads the images asynchronously. Because the popup is attached before its fields are
 * filled, text and images land in a view that is already on screen. The split flow passes the
 * transaction and its PopupWindowCreator on to the ITranasactionClickable callback.
 */
package think.lava.utils

import android.app.Activity
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import mt.think.loyalebasicapp.utils.convertDpToPixel
import mt.think.loyalebasicapp.utils.formatMoney
import mt.think.loyalebasicapp.utils.formatNumber
import mt.think.loyalebasicapp.utils.getInitialsFromFullName
import mt.think.loyalebasicapp.utils.popup_window_managers.PopupWindowCreator
import think.lava.databinding.ItemUserTransactionSplittedBinding
import think.lava.databinding.LayoutAlertBinding
import think.lava.databinding.LayoutTransactionBinding
import think.lava.databinding.LayoutTransactionSplittedBinding
import think.lava.databinding.LayoutTransactionToSplitBinding
import think.lava.repository.data_models_ui.UiLavaTransactionDataModel
import think.lava.repository.data_models_ui.getTitleByType
import think.lava.ui.screen_main.MainActivity
import think.lava.ui.screen_main.MainActivityPresenter
import think.lava.ui.screen_main.screen_home_alerts.UiAlertsDataModel
import think.lava.utils.interfaces.ITranasactionClickable

/**
 * Shows a transaction with a split button; the split itself only starts once the user confirms the
 * custom dialog.
 */
fun showTransactionToSplit(
    activity: Activity,
    transaction: UiLavaTransactionDataModel,
    tranasactionSplitable: ITranasactionClickable,
    activityPresenter: MainActivityPresenter
) {
    val popupCreator = PopupWindowCreator(activity)

    val binding = LayoutTransactionToSplitBinding.inflate(LayoutInflater.from(activity))

    binding.transactionSplitCloseBtn.setOnClickListener {
        popupCreator.dismiss()
    }

    // The cast throws ClassCastException for any activity that is not a MainActivity; if its
    // binding is null the popup is never shown, yet the views below are still filled.
    val parent = (activity as MainActivity).binding?.activityMainBaseView
    parent?.let { viewGroup ->
        popupCreator.createAndShow(binding.root, viewGroup)
    }

    // Here imageString is handed to Picasso as a String, while the other functions parse it into a
    // Uri first.
    Picasso.get().load(transaction.imageString).into(binding.transactionSplitProfileImg)
    binding.layoutTransactionSplitTitle.setText(transaction.transactionName)
    binding.transactionSplitAmountSpent.text =
        "\u20AC${formatMoney(transaction.moneyAmount)}"
    binding.transactionSplitTransactionType.setText(
        getTitleByType(
            transaction.transactionType,
            activity
        )
    )
    binding.transactionSplitPointEarned.text = formatNumber(transaction.pointsAmount)
    binding.transactionSplitDate.text = transaction.transactionDate

    binding.transactionSplitDescription.text = transaction.description

    // A null outlet, address or town collapses to an empty string, which hides both the location
    // block and its separator instead of showing an empty row.
    val outletTownOrEmptyStr = transaction.outlet?.address?.town ?: ""

    if (outletTownOrEmptyStr.isEmpty()) {
        binding.transactionSplitLocationBlock.visibility = View.GONE
        binding.transactionSplitLocationBlockSeparator.visibility = View.GONE
    } else {
        binding.transactionSplitLocation.text = transaction.outlet?.address?.town ?: ""
    }

    // The positive dialog action calls tranasctionSplit with the transaction and this popup's
    // creator; the decline action is an empty lambda that does nothing further.
    binding.transactionSplitButton.setOnClickListener {
        activityPresenter.activity.showCustomDialog(
            "Attention!",
            "Acme Club transmits your contact's numbers to https://api.acme-club.example to enable the 'Split Points' feature. This is done to find your contacts that already use Acme Club. The contact's numbers are not shared with anyone.",
            "Split Points",
            { tranasactionSplitable.tranasctionSplit(transaction, popupCreator) },
            "Decline",
            {}
        )
    }
}

/**
 * Read-only variant of the transaction popup: same header fields, but no split button, and the
 * location row is always visible, left empty when the outlet town is missing.
 */
fun showTransactionDetails(
    activity: FragmentActivity,
    transaction: UiLavaTransactionDataModel,
) {
    val popupCreator = PopupWindowCreator(activity)

    val binding = LayoutTransactionBinding.inflate(LayoutInflater.from(activity))

    binding.transactionSplitCloseBtn.setOnClickListener {
        popupCreator.dismiss()
    }

    val parent = (activity as MainActivity).binding?.activityMainBaseView
    parent?.let { viewGroup ->
        popupCreator.createAndShow(binding.root, viewGroup)
    }

    Picasso.get().load(Uri.parse(transaction.imageString)).into(binding.transactionSplitProfileImg)

    val typeStr = getTitleByType(transaction.transactionType, activity)
    binding.layoutTransactionSplitTitle.setText(transaction.transactionName)
    binding.transactionSplitAmountSpent.text =
        "\u20AC${formatMoney(transaction.moneyAmount)}"
    binding.transactionSplitTransactionType.setText(typeStr)
    binding.transactionSplitPointEarned.text = formatNumber(transaction.pointsAmount)
    binding.transactionSplitDate.text = transaction.transactionDate

    binding.transactionDescription.text = transaction.description
    binding.transactionSplitLocation.text = transaction.outlet?.address?.town ?: ""
}

/**
 * Shows a split transaction as a summary row plus a details block, followed by one inflated row
 * per customer in splittedBetween.
 */
fun showSplittedTransactionDetails(
    activity: FragmentActivity,
    transaction: UiLavaTransactionDataModel,
) {
    val popupCreator = PopupWindowCreator(activity)

    val binding = LayoutTransactionSplittedBinding.inflate(LayoutInflater.from(activity))

    binding.transactionSplittedCloseBtn.setOnClickListener {
        popupCreator.dismiss()
    }

    val parent = (activity as MainActivity).binding?.activityMainBaseView
    parent?.let { viewGroup ->
        popupCreator.createAndShow(binding.root, viewGroup)
    }

    // The same transaction image fills both the franchise image and the summary row's logo.
    Picasso.get().load(Uri.parse(transaction.imageString)).into(binding.transactionSplittedFranchaiseImg)

    Picasso.get().load(Uri.parse(transaction.imageString)).into(binding.layoutTransactionItemLogo)
    binding.layoutTransactionItemTitle.text = transaction.transactionName
    // The result is a SpannableStringBuilder with the number in bold and the localized pts string
    // appended.
    binding.layoutTransactionItemPoints.text =
        getPositivePointsString(transaction.pointsAmount, activity)
    // Town and date are joined by a space; with no town the text starts with that space.
    binding.layoutTransactionItemSubtitle.text =
        "${transaction.outlet?.address?.town ?: ""} ${transaction.transactionDate}"
    binding.layoutTransactionItemMoney.text =
        "\u20AC${formatMoney(transaction.moneyAmount)} ${transaction.transactionType.transactionTypeName}"

    binding.layoutTransactionSplitTitle.setText(transaction.transactionName)
    binding.transactionSplittedAmountSpent.text =
        "\u20AC${formatMoney(transaction.moneyAmount)}"
    binding.transactionSplittedTransactionType.setText(
        getTitleByType(
            transaction.transactionType,
            activity
        )
    )
    binding.transactionSplittedPointEarned.text = formatNumber(transaction.pointsAmount)
    binding.transactionSplittedDate.text = transaction.transactionDate
    binding.transactionSplittedLocation.text = transaction.outlet?.address?.town ?: ""

    // A null splittedBetween leaves the list empty; otherwise each customer gets its own row,
    // appended to the container in list order.
    transaction.splittedBetween?.let { customers ->
        for (customer in customers) {
            val splittedUserItemBinding = ItemUserTransactionSplittedBinding.inflate(LayoutInflater.from(activity))
            splittedUserItemBinding.itemUserTitle.text = "${customer.firstName} ${customer.lastName}"
            // Area code and mobile number are joined with no separator.
            splittedUserItemBinding.itemUserSubtitle.text =
                "${customer.areaCode}${customer.mobileNumber}"
            // The SPANNABLE buffer type keeps the bold span on the points number.
            splittedUserItemBinding.itemUserPoints.setText(
                getPositivePointsString(
                    customer.pointsFromSplit,
                    activity
                ), TextView.BufferType.SPANNABLE
            )
            splittedUserItemBinding.itemUserMoney.text =
                "\u20AC${formatMoney(customer.monetaryFromSplit)}"

            if (customer.profileImageUrl.isEmpty()) {
                // No profile image: show the customer's initials instead
                splittedUserItemBinding.itemUserInitials.visibility = View.VISIBLE
                splittedUserItemBinding.itemUserInitials.text =
                    getInitialsFromFullName(customer.firstName, customer.lastName)
            } else {
                // Initials act as a fallback: a successful load hides them, and a failed load
                // shows them, so a broken URL still leaves the row with a visible label.
                Picasso.get().load(customer.profileImageUrl)
                    .into(splittedUserItemBinding.itemUserLogo,
                        object : Callback {
                            override fun onSuccess() {
                                splittedUserItemBinding.itemUserInitials.visibility = View.GONE
                            }

                            override fun onError(e: java.lang.Exception) {
                                splittedUserItemBinding.itemUserInitials.visibility =
                                    View.VISIBLE
                                splittedUserItemBinding.itemUserInitials.text =
                                    getInitialsFromFullName(
                                        customer.firstName,
                                        customer.lastName
                                    )
                            }
                        }
                    )
            }

            binding.layoutTransactionSplittedBetweenUsersList.addView(splittedUserItemBinding.root)
        }
    }


}

/**
 * Shows an alert's image, date, title and text in a popup whose only action is the close button.
 */
fun showAlertDetails(
    activity: FragmentActivity,
    alert: UiAlertsDataModel
) {
    val popupCreator = PopupWindowCreator(activity)

    val binding = LayoutAlertBinding.inflate(LayoutInflater.from(activity))

    binding.layoutAlertLayoutCloseBtn.setOnClickListener {
        popupCreator.dismiss()
    }

    val parent = (activity as MainActivity).binding?.activityMainBaseView
    parent?.let { viewGroup ->
        popupCreator.createAndShow(binding.root, viewGroup)
    }

    val imgR = convertDpToPixel(18f)

    Picasso.get().load(alert.imgUri).into(binding.layoutAlertImg)

    binding.layoutAlertLayoutDate.text = alert.date
    binding.layoutAlertLayoutTitle.text = alert.title
    binding.layoutAlertLayoutText.text = alert.text
}
