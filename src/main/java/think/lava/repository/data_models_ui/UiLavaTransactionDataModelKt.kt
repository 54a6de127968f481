/*
 * Maps a transaction type to a localized label whose first letter is title-cased. The transaction
 * row uses it to build its money text.
 */
@file:JvmName("UiLavaTransactionDataModelKt")

package think.lava.repository.data_models_ui

import android.app.Activity
import think.lava.R
import java.util.Locale

fun getTitleByType(transactionType: LavaTransactionType, activity: Activity) =
    activity.resources.getString(
        when (transactionType) {
            LavaTransactionType.SPENT -> R.string.spent
            LavaTransactionType.RECEIVED_FROM_USER -> R.string.received
            LavaTransactionType.RECEIVED_FROM_FRANCHAISE -> R.string.received
            LavaTransactionType.SPLITTED -> R.string.split
            LavaTransactionType.SPLIT_SENT -> R.string.split
            LavaTransactionType.SPLIT_RECEIVED -> R.string.split
            LavaTransactionType.SENT -> R.string.sent
            LavaTransactionType.REDEEMED -> R.string.redeemed
            LavaTransactionType.RETURNED -> R.string.returned
            LavaTransactionType.TOP_UP -> R.string.top_up
            else -> {
                // Types not listed, such as DO_NOT_DISPLAY, fall back to the platform's stock OK
                // string.
                android.R.string.ok
            }
        }
    ).replaceFirstChar {
        if (it.isLowerCase()) it.titlecase(
            Locale.getDefault()
        ) else it.toString()
    }
