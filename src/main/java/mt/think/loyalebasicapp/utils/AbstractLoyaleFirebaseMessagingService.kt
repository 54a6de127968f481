/*
 * Turns incoming Firebase messages into system notifications that open a navigation destination
 * when tapped. onMessageReceived takes the title and body and passes them, with the data map, to
 * sendNotification. sendNotification builds a deep-link PendingIntent from the subclass's
 * activity, graph and destination, registers a channel picked from the data's type entry, and
 * posts the notification on that channel. Subclasses must supply the graph, activity, icon and
 * destination id, and may override getNotificationChannel to pick channels another way.
 */
package mt.think.loyalebasicapp.utils

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.RingtoneManager
import android.os.Bundle

import androidx.core.app.NotificationCompat
import androidx.navigation.NavDeepLinkBuilder

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import mt.think.loyalebasicapp.R

abstract class AbstractLoyaleFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Navigation graph resource the deep link opens into; it is passed to setGraph.
     */
    abstract val graphName : Int
    /**
     * Activity the deep link launches to host the graph.
     */
    abstract val activityClass : Class<out Activity>
    abstract val smallNotificationIcon : Int


    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        if ( remoteMessage.data.isNotEmpty()) { }
        // A data-only message has no notification part, so title and body become empty strings,
        // but a notification is still posted.
        val title = remoteMessage.notification?.title ?: ""
        val message = remoteMessage.notification?.body ?: ""
        sendNotification(title, message, remoteMessage.data)
    }

    private fun sendNotification(title: String, message : String, remoteMessageData : Map<String,String>) {
        val bundle : Bundle = getDataBundleFromRemoteData(remoteMessageData)
        // The PendingIntent opens activityClass at the destination the subclass picks from the
        // same data map, with the bundle as its arguments.
        val pendingIntent = NavDeepLinkBuilder(this)
            .setComponentName(activityClass)
            .setGraph(graphName)
            .setDestination(getDestinationId(remoteMessageData))
            .setArguments(bundle)
            .createPendingIntent()

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notificationChannel = getNotificationChannel(remoteMessageData, applicationContext)
        // Android ignores a repeat creation of an existing channel id apart from name and
        // description updates, so registering on every message only makes sure the channel exists
        // before notify.
        notificationManager.createNotificationChannel(notificationChannel)

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // The builder uses the id of the channel just created, so the data's type entry decides
        // which channel settings apply.
        val notificationBuilder = NotificationCompat.Builder(this, notificationChannel.id)
            .setSmallIcon(smallNotificationIcon)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentTitle(title)
            .setContentText(message)
            .setContentIntent(pendingIntent)
        // The id comes from getRandomIntId rather than a fixed number; posting with an id already
        // shown would replace that notification instead of adding one.
        notificationManager.notify( getRandomIntId(), notificationBuilder.build())
    }

    /**
     * Example: type "coupons" leads to COUPON_channel_id with the coupon name and description
     * strings, while a missing type becomes "" and ends on main_channel_id.
     */
    open fun getNotificationChannel(remoteMessageData: Map<String, String>, context: Context) : NotificationChannel {
        val notificationType = NotificationTypesV2.getNotificationTypeByString(remoteMessageData.get(NOTIFICATION_KEY_TYPE) ?: "")
        val notificationChannelData = getNotificationChannelData(notificationType, context)
        // Relies on the list order id, name, description that getNotificationChannelData produces.
        val channel = NotificationChannel(
            notificationChannelData[0] as String,
            notificationChannelData[1] as String,
            NotificationManager.IMPORTANCE_DEFAULT).apply {
                description = notificationChannelData[2] as String
            }
        return channel
    }


    /**
     * Welcome bonus, default and unknown types all share the main channel.
     */
    private fun getNotificationChannelData(notificationType : NotificationTypesV2,
                                           context: Context) : ArrayList<Any> {
        val outputArray : ArrayList<Any> = when(notificationType) {
            NotificationTypesV2.NOTIFICATION_TYPE_ALERT -> {
                arrayListOf<Any>(
                    LOYALE_NOTIFICATION_CHANNEL_ID_ALERT,
                    context.resources.getString(R.string.notification_channel_name_alert) ,
                    context.resources.getString(R.string.notification_channel_description_alert))
            }
            NotificationTypesV2.NOTIFICATION_TYPE_TRANSACTION -> {
                arrayListOf<Any>(LOYALE_NOTIFICATION_CHANNEL_ID_TRANSACTION,
                    context.resources.getString(R.string.notification_channel_name_transactions),
                    context.resources.getString(R.string.notification_channel_description_transactions))
            }
            NotificationTypesV2.NOTIFICATION_TYPE_NEWS -> {
                arrayListOf<Any>(LOYALE_NOTIFICATION_CHANNEL_ID_NEWS,
                    context.resources.getString(R.string.notification_channel_name_news),
                    context.resources.getString(R.string.notification_channel_description_news))
            }
            NotificationTypesV2.NOTIFICATION_TYPE_COUPON -> {
                arrayListOf<Any>(LOYALE_NOTIFICATION_CHANNEL_ID_COUPON,
                    context.resources.getString(R.string.notification_channel_name_coupons),
                    context.resources.getString(R.string.notification_channel_description_coupons))
            }
            else -> {
                arrayListOf<Any>(LOYALE_NOTIFICATION_CHANNEL_ID_MAIN,
                    context.resources.getString(R.string.notification_channel_name_main),
                    context.resources.getString(R.string.notification_channel_description_main))
            }
        }
        return outputArray
    }

    abstract fun getDestinationId(remoteMessageData : Map<String,String>) : Int

    /**
     * Copies only keys present in the data map. Type and schemeId are both written under
     * NOTIFICATION_BUNDLE_KEY_SCHEME_ID and schemeId is put last, so its value is kept when both
     * exist; id goes under NOTIFICATION_BUNDLE_KEY_DATA.
     */
    private fun getDataBundleFromRemoteData(remoteMessageData: Map<String, String>) : Bundle {
        val dataBundle = Bundle()
        if (remoteMessageData.containsKey(NOTIFICATION_KEY_TYPE)) {
            dataBundle.putString(NOTIFICATION_BUNDLE_KEY_SCHEME_ID, remoteMessageData.get(NOTIFICATION_KEY_TYPE))
        }
        if (remoteMessageData.containsKey(NOTIFICATION_KEY_ID)) {
            dataBundle.putString(NOTIFICATION_BUNDLE_KEY_DATA, remoteMessageData.get(NOTIFICATION_KEY_ID))
        }
        if (remoteMessageData.containsKey(NOTIFICATION_KEY_SCHEME_ID)) {
            dataBundle.putString(NOTIFICATION_BUNDLE_KEY_SCHEME_ID, remoteMessageData.get(NOTIFICATION_KEY_SCHEME_ID))
        }
        return dataBundle
    }
}
