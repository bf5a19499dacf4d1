/*
 * Turns FCM notification messages into local notifications and hands new registration tokens to
 * the token repository. onMessageReceived resolves an icon and colour from manifest meta-data,
 * builds the notification on config.channelId, checks whether the user allows notifications and
 * only then posts it. The pending intent, notification config and token repository are created
 * lazily on first use and then reused for the life of the service instance.
 */
package com.zendavia.sdk.features.firebase.cloud.messaging

import android.app.NotificationManager
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import appcontext.ContextProvider
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.elvibex.office.viewer.filesreader.R
import di.createPendingIntentHelper
import di.createTokenRepository
import kotlinx.coroutines.launch
import logging.Logger
import notifications.NotificationConfig
import notifications.NotificationIcon
import scopes.AppScope

class JedyMessagingService : FirebaseMessagingService() {
    companion object {
        private const val DEFAULT_FLAGS = 0
    }
    private val lazyHelper = lazy(::createPendingIntentHelper)
    private val notificationConfig = lazy { NotificationConfig.build() }
    /**
     * Created on first use by onNewToken and shared by its log call and the coroutine that stores
     * the token.
     */
    private val tokenRepository = lazy(::createTokenRepository)

    override fun onMessageReceived(message: RemoteMessage) {
        // Data-only messages carry no notification payload and are ignored here.
        message.notification?.let { notification ->
            val config = notificationConfig.value

            // Any failure, such as a colour id that names no resource, turns into null, so the
            // bundled logo is used and no colour is set.
            val notificationIcon = runCatching {
                val applicationInfo = ContextProvider.getContext()
                    .packageManager
                    .getApplicationInfo(
                        ContextProvider.getContext().packageName,
                        PackageManager.GET_META_DATA
                    )
                val metaData = applicationInfo.metaData
                val icon = metaData?.getInt(
                    "com.google.firebase.messaging.default_notification_icon",
                    0
                )
                val color = metaData?.getInt(
                    "com.google.firebase.messaging.default_notification_color",
                    0
                )
                // Both values must come from meta-data; a missing icon reads as 0 and falls back
                // to the bundled logo.
                if (icon != null && icon != 0 && color != null) {
                    NotificationIcon(
                        iconId = icon,
                        color = ContextCompat.getColor(ContextProvider.getContext(), color)
                    )
                } else {
                    null
                }
            }.getOrNull()

            val nextIntent = NotificationCompat.Builder(
                ContextProvider.getContext(),
                config.channelId
            ).apply {
                setContentTitle(
                    notification.title.orEmpty()
                )
                setContentText(
                    notification.body.orEmpty()
                )
                // 0 equals NotificationCompat.PRIORITY_DEFAULT.
                setPriority(DEFAULT_FLAGS)
                setSmallIcon(
                    notificationIcon?.iconId
                        ?: R.drawable.jedy_core_sdk_ic_jedy_logo_notification_20
                )
                // The colour is applied only when the meta-data icon was resolved; otherwise the
                // system default tint stays.
                notificationIcon?.let { setColor(it.color) }
                // A tap opens the app at its launcher screen.
                setContentIntent(lazyHelper.value)
                setShowWhen(true)
            }.build()

            val context = ContextProvider.getContext()
            // From API 33 the POST_NOTIFICATIONS runtime permission alone decides; below that
            // level no such permission exists.
            val notificationsAllowed = if (Build.VERSION.SDK_INT < 33) {
                // Without the runtime permission, the app, channel and channel group switches decide
                val manager = NotificationManagerCompat.from(context)
                // Only the channel named by config.channelId, blocked itself or through its group,
                // suppresses the message.
                manager.areNotificationsEnabled() && manager.notificationChannels.none { channel ->
                    channel.id == config.channelId && (
                        (Build.VERSION.SDK_INT >= 26 && channel.importance == NotificationManager.IMPORTANCE_NONE) ||
                            (Build.VERSION.SDK_INT >= 28 &&
                                manager.getNotificationChannelGroup(channel.group)?.isBlocked == true)
                        )
                }
            } else {
                ContextCompat.checkSelfPermission(
                    context,
                    "android.permission.POST_NOTIFICATIONS"
                ) == PackageManager.PERMISSION_GRANTED
            }

            if (!notificationsAllowed) {
                Logger.log("Unable to send notification disabled by user")
                return
            }

            Logger.log("Sending notification $nextIntent")
            // Every message posts under config.notificationId, so while that id stays the same a
            // new message replaces the one still shown.
            config.notificationManager.notify(
                config.notificationId,
                nextIntent
            )
        }
    }

    override fun onNewToken(token: String) {
        // The token is logged right away, while saving it runs in AppScope so this callback
        // returns without waiting for the repository.
        tokenRepository.value.let { tokenRepo ->
            tokenRepo.logger.log(4, "NOVA_FCM", "Token: $token")
        }
        AppScope.launch {
            tokenRepository.value.putToken(token)
        }
    }
}
