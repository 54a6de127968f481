/*
 * Turns each incoming push message into a system notification that opens MainActivity's navigation
 * graph when tapped. onMessageReceived reads the title and body from the notification payload,
 * using empty strings if they are absent. It passes them, with the data map, to sendNotification.
 * That method picks deep-link arguments from the data's "type" key, registers the main channel and
 * posts the notification.
 */
package think.lava.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.navigation.NavDeepLinkBuilder
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import mt.think.loyalebasicapp.utils.NotificationsDestinations
import think.lava.R
import think.lava.ui.screen_main.MainActivity

class LavaFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        remoteMessage.data.isEmpty()

        // Check if message contains a notification payload.
        val title = remoteMessage.notification?.title ?: ""
        val messageBody = remoteMessage.notification?.body ?: ""

        sendNotification(title, messageBody, remoteMessage.data)
    }

    //=== PUSH NOTIFICATION ===
    private fun sendNotification(
        title: String,
        messageBody: String,
        remoteMessageData: Map<String, String>
    ) {
        val bundle = Bundle()

        //depending on notification type set the arguments for deep link navigation
        val destinationFragmentId = when (remoteMessageData["type"]) {
            NotificationsDestinations.ALERTS.textValue -> {
                bundle.putString("value", remoteMessageData["id"] ?: "")
                bundle.putString("type", remoteMessageData["type"] ?: "")
                R.id.homeFragment
            }
            NotificationsDestinations.TRANSACTIONS.textValue -> {
                bundle.putString("value", remoteMessageData["id"] ?: "")
                R.id.homeFragment
            }
            NotificationsDestinations.REWARDS.textValue -> {
                bundle.putString("value", remoteMessageData["id"] ?: "")
                bundle.putString("type", remoteMessageData["type"] ?: "")
                R.id.homeFragment
            }
            else -> {
                R.id.homeFragment
            }
        }
        val pendingIntent = NavDeepLinkBuilder(this)
            .setComponentName(MainActivity::class.java)
            .setGraph(R.navigation.navigation_main)
            .setDestination(destinationFragmentId)
            .setArguments(bundle)
            .createPendingIntent()

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Since Android Oreo notification channel is needed.
        val channel = NotificationChannel(
            LAVA_NOTIFICATION_CHANNEL_ID_MAIN,
            "Main channel",
            NotificationManager.IMPORTANCE_DEFAULT
        )
        // Re-creating a channel with an existing id keeps the user's settings for that channel, so
        // this call can repeat on every message.
        notificationManager.createNotificationChannel(channel)

        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // The builder's channel id must match the channel registered above, or Android 8 and later
        // will not show the notification.
        val notificationBuilder = NotificationCompat.Builder(this, LAVA_NOTIFICATION_CHANNEL_ID_MAIN)
            .setSmallIcon(R.drawable.ic_lava_notification_icon)
            .setAutoCancel(true)
            .setSound(soundUri)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setLargeIcon(BitmapFactory.decodeResource(this.resources, R.mipmap.ic_launcher))
            .setContentTitle(title)
            .setContentText(messageBody)
            .setContentIntent(pendingIntent)
        // Because the id is always 0, a new push replaces the notification still on screen instead
        // of adding another.
        notificationManager.notify(0, notificationBuilder.build())
    }
}
