package com.zenlerio.cprogramming.firebase

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import androidx.core.app.NotificationCompat
import com.zenlerio.cprogramming.R
import com.zenlerio.cprogramming.activity.MainActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class FirebasePushNotification : FirebaseMessagingService() {
    /**
     * Shows a notification built from the notification payload
     * of the received FCM message. A data-only message has none and shows nothing.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        if (remoteMessage.notification == null) return
        getNotification(
            remoteMessage.notification!!.body,
            remoteMessage.notification!!.title)
    }

    /**
     * Builds and shows a notification with the given body and title text
     */
    private fun getNotification(messageBody: String?, title: String?) {
        val intent = Intent(this,
            MainActivity::class.java)
        // If MainActivity is already in the task, the activities above it are finished when the
        // notification is opened.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // FLAG_ONE_SHOT lets this intent fire only once. Request code 0 with the same intent maps
        // to a single PendingIntent. Android 12 and later require FLAG_IMMUTABLE or FLAG_MUTABLE.
        val pendingIntent =
            PendingIntent.getActivity(this,
                0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
        val defaultSoundUri: Uri? = RingtoneManager
            .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, null as String?)
        notificationBuilder.setContentTitle(title)
        notificationBuilder.setSmallIcon(R.drawable.ic_learn_c_offline_logo)
        notificationBuilder.setContentText(messageBody)
        notificationBuilder.setAutoCancel(true)
        notificationBuilder.setSound(defaultSoundUri)
        notificationBuilder.setContentIntent(pendingIntent)
        val notification = notificationBuilder.build()
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // The fixed ID 0 makes each new message replace the previous notification instead of
        // stacking.
        notificationManager.notify(0, notification)
    }

    override fun onNewToken(s: String) {
        super.onNewToken(s)
    }
}
