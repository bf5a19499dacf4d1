/*
 * Builds the single configuration that push notifications use. It makes sure the channel exists,
 * then returns the channel id, the compat manager and a fixed notification id.
 */
package notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import appcontext.ContextProvider

/** Where push notifications go: one channel, one id (a new message replaces the last). */
class NotificationConfig(
    val channelId: String,
    val notificationManager: NotificationManagerCompat,
    val notificationId: Int
) {
    companion object {
        /**
         * Users see this channel as "Messages", at default importance.
         */
        private const val CHANNEL_ID = "zendavia_push"
        private const val NOTIFICATION_ID = 1001

        /** Creates the channel on API 26+ (creating it again changes nothing). */
        fun build(): NotificationConfig {
            val context = ContextProvider.getContext()
            val manager = NotificationManagerCompat.from(context)
            // Notification channels exist only from API 26; older versions skip this step and
            // ignore the channel id.
            if (Build.VERSION.SDK_INT >= 26) {
                manager.createNotificationChannel(
                    NotificationChannel(CHANNEL_ID, "Messages", NotificationManager.IMPORTANCE_DEFAULT)
                )
            }
            // The id stays 1001 for every message.
            return NotificationConfig(CHANNEL_ID, manager, NOTIFICATION_ID)
        }
    }
}
