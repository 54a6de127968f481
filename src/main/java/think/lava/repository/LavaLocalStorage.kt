/*
 * Keeps a few flags and small values in one private SharedPreferences file named by SHARED_PREF,
 * reached through the activity held by LocalStorage. Each read method fetches one key with its own
 * default, and each write method stores it with apply, which updates the in-memory value at once
 * and writes to disk in the background, so a read right after a write sees the new value.
 * Notification flags read true until a matching dont-show method stores false, while the
 * transfer-points flag reads false until saved. Redeemed coupons are kept as one Gson JSON string.
 */
package think.lava.repository

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import mt.think.loyalebasicapp.repository.local_storage.LocalStorage
import think.lava.repository.data_models_ui.UiCoupon

class LavaLocalStorage(
    activity: Activity
    ) : LocalStorage(activity) {

    /**
     * These strings are the stored keys and file name, so changing any of them makes previously
     * saved values unreachable.
     */
    companion object {
        const val SHARED_PREF = "sharedPreferenses"
        const val KEY_SHOW_SEND_NOTIFICATION = "keyShowSendNotification"
        const val KEY_SHOW_SPLIT_NOTIFICATION = "keyShowSplitNotification"
        const val KEY_RECEIPT_IMAGE = "keyReceiptImageString"
        const val KEY_RECEPT_SCANNER_DIALOG_SHOWN = "keyShowScannerDialogShown"
        const val KEY_SHOW_TRANSFER_POINTS = "keyShowTransferPoints"
        const val KEY_REDEEMED_COUPONS = "keyKEY_REDEEMED_COUPONS"
        const val KEY_SHOW_INVITE_NOTIFICATION = "keyShowInviteNotification"

    }

    fun getShowTransferPointsMessage(): Boolean {

        val sharedPref: SharedPreferences = activity.getSharedPreferences(
            SHARED_PREF,
            Context.MODE_PRIVATE
        )

        // Defaults to false, so the message stays hidden until saveShowTransferPointsMessage(true)
        // has run.
        return sharedPref.getBoolean(KEY_SHOW_TRANSFER_POINTS, false)

    }

    fun saveShowTransferPointsMessage(toShow: Boolean) {

        val sharedPref: SharedPreferences = activity.getSharedPreferences(
            SHARED_PREF,
            Context.MODE_PRIVATE
        ) ?: return

        with(sharedPref.edit()) {
            putBoolean(KEY_SHOW_TRANSFER_POINTS, toShow)
            apply()
        }
    }


    /**
     * Only writes false, and nothing in this class sets the send flag back to true.
     */
    fun dontShowNotificationCoontactsSend() {

        val sharedPref: SharedPreferences = activity.getSharedPreferences(
            SHARED_PREF,
            Context.MODE_PRIVATE
        ) ?: return

        with(sharedPref.edit()) {
            putBoolean(KEY_SHOW_SEND_NOTIFICATION, false)
            apply()
        }

    }

    fun shouldShowNotificateionContactsSend(): Boolean {

        val sharedPref: SharedPreferences = activity.getSharedPreferences(
            SHARED_PREF,
            Context.MODE_PRIVATE
        )

        // Reads true when the key was never written, so the notice shows until
        // dontShowNotificationCoontactsSend is called.
        return sharedPref.getBoolean(KEY_SHOW_SEND_NOTIFICATION, true)

    }

    fun dontShowNotificationCoontactsSplit() {

        val sharedPref: SharedPreferences = activity.getSharedPreferences(
            SHARED_PREF,
            Context.MODE_PRIVATE
        ) ?: return

        with(sharedPref.edit()) {
            putBoolean(KEY_SHOW_SPLIT_NOTIFICATION, false)
            apply()
        }

    }

    fun shouldShowNotificateionContactsSplit(): Boolean {

        val sharedPref = activity.getSharedPreferences(
            SHARED_PREF,
            Context.MODE_PRIVATE
        )

        // Same default-true rule as the send flag, cleared only by
        // dontShowNotificationCoontactsSplit.
        return sharedPref.getBoolean(KEY_SHOW_SPLIT_NOTIFICATION, true)

    }




    fun shouldShowNotificateionInviteFriends(): Boolean {

        val sharedPref = activity.getSharedPreferences(
            SHARED_PREF,
            Context.MODE_PRIVATE
        )

        // Reads true until dontShowNotificationInviteFriend stores false.
        return sharedPref.getBoolean(KEY_SHOW_INVITE_NOTIFICATION, true)

    }


    fun dontShowNotificationInviteFriend() {

        val sharedPref: SharedPreferences = activity.getSharedPreferences(
            SHARED_PREF,
            Context.MODE_PRIVATE
        ) ?: return

        with(sharedPref.edit()) {
            putBoolean(KEY_SHOW_INVITE_NOTIFICATION, false)
            apply()
        }

    }


    /**
     * Overwrites any earlier receipt image string, so only the latest one is kept.
     */
    fun saveReceiptImageString(imageUriString: String) {
        val sharedPref: SharedPreferences = activity.getSharedPreferences(
            SHARED_PREF,
            Context.MODE_PRIVATE
        ) ?: return

        with(sharedPref.edit()) {
            putString(KEY_RECEIPT_IMAGE, imageUriString)
            apply()
        }
    }

    fun getSavedReceiptImageString(): String?  {
        val sharedPref: SharedPreferences = activity.getSharedPreferences(
            SHARED_PREF,
            Context.MODE_PRIVATE
        )

        // Returns null when no receipt image was ever saved.
        return  sharedPref.getString(KEY_RECEIPT_IMAGE, null)
    }


    fun getRedeemedCoupons(): ArrayList<UiCoupon>? {

        val sharedPref = activity.getSharedPreferences(
                SHARED_PREF,
                Context.MODE_PRIVATE
        )

        val coupons = sharedPref.getString(KEY_REDEEMED_COUPONS, null)

        // The TypeToken keeps the element type, which a plain ArrayList class would lose to
        // erasure, so Gson builds UiCoupon objects and not generic maps.
        val type: Type = object : TypeToken<ArrayList<UiCoupon>>() {}.type

        // Null means no list was ever saved, which callers can tell apart from a saved empty list
        // that parses to an empty ArrayList.
        return if (coupons != null) Gson().fromJson(coupons, type) else null


    }


    /**
     * Replaces the whole stored list, so adding one coupon means reading with getRedeemedCoupons,
     * appending, and saving the full list back.
     */
    fun saveListOfRedeemedCoupons(redeemedCoupons: ArrayList<UiCoupon>) {

        val sharedPref: SharedPreferences = activity.getSharedPreferences(
                SHARED_PREF,
                Context.MODE_PRIVATE
        ) ?: return

        with(sharedPref.edit()) {
            putString(KEY_REDEEMED_COUPONS, Gson().toJson(redeemedCoupons))
            apply()
        }
    }
}
