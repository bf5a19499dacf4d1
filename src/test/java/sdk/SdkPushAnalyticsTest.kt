/*
 * Checks push handling and analytics forwarding. A RemoteMessage built from a Bundle is handed
 * straight to the messaging service's onMessageReceived, and the posted notification is read back
 * from the shadow NotificationManager. The analytics tests read the name and Bundle pairs that
 * FirebaseAnalytics recorded.
 */
package sdk

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import org.robolectric.RuntimeEnvironment
import app.ads.AppServices
import com.elvibex.office.viewer.filesreader.activities.RouterScreen
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.RemoteMessage
import com.zendavia.sdk.features.firebase.cloud.messaging.JedyMessagingService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SdkPushAnalyticsTest {

    @Test
    fun aMessageToTheServicePostsItsNotification() {
        val app = RuntimeEnvironment.getApplication()
        // The notification permission is granted first, so that posting the notification is
        // allowed.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The service is only created and is never started, and the message is delivered by a
        // direct call.
        val service = Robolectric.buildService(JedyMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "New offer")
            putString("gcm.n.body", "Open the app to see it")
        }))
        // Exactly one notification must be posted, carrying the title and body from the message
        // bundle.
        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals(1, posted.size)
        assertEquals("New offer", shadowOf(posted[0]).contentTitle)
        assertEquals("Open the app to see it", shadowOf(posted[0]).contentText)
        // a tap opens the launcher screen
        assertEquals(RouterScreen::class.java.name, shadowOf(posted[0].contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun sdkEventsReachTheAnalyticsEnd() {
        // The event carries one parameter. The wait allows for logging that ends later, and the
        // last matching event is read so that an earlier one with the same name is not taken by
        // mistake.
        AppServices.trackParamEvent("rateus_show_dialog", "mode", "RATE_US_FILTER")
        waitUntil { FirebaseAnalytics.loggedEvents().any { it.first == "rateus_show_dialog" } }
        val event = FirebaseAnalytics.loggedEvents().last { it.first == "rateus_show_dialog" }
        assertEquals("RATE_US_FILTER", event.second.getString("mode"))
    }

    @Test
    fun aStartedScreenIsLoggedAsAScreenView() {
        // Starting any activity is enough: the screen view is logged with the activity's simple
        // class name as SCREEN_NAME.
        Robolectric.buildActivity(SdkHomeTestActivity::class.java).setup()
        waitUntil {
            FirebaseAnalytics.loggedEvents().any {
                it.first == FirebaseAnalytics.Event.SCREEN_VIEW &&
                    it.second.getString(FirebaseAnalytics.Param.SCREEN_NAME) == "SdkHomeTestActivity"
            }
        }
    }
}
