/*
 * Starts the messaging service with notification permission granted and feeds it two pushes for
 * the same user. It then follows the tap intent of the one posted notification into
 * HandleNotiActivity and checks the link that screen forwards.
 */
package co.obdedex.pinto.service

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import co.obdedex.pinto.ui.ScreenTestSupport
import co.obdedex.pinto.ui.notification.HandleNotiActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Pushes with web links: tapping the notification opens the newest push's link, forwarded with the user id as it came. */
@RunWith(RobolectricTestRunner::class)
class MyFireBaseMessagingServiceTest {
    @After
    fun close() {
        ScreenTestSupport.closeAll()
        stopKoin() // the app started it
    }

    @Test
    fun theNotificationOpensTheNewestPushsLink() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Granted so the service's notification is not refused on this API level.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val service = Robolectric.setupService(MyFireBaseMessagingService::class.java)
        for (link in listOf("eb/e1", "eb/e2")) {
            service.onMessageReceived(RemoteMessage.Builder("pinto").setData(mapOf("deeplinkValue" to link, "userId" to "u1")).build())
        }
        // single() fails unless the second push replaced the first, leaving exactly one
        // notification.
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        val tapped = shadowOf(posted.contentIntent).savedIntent
        assertEquals("eb/e2", tapped.getStringExtra(HandleNotiActivity.EXTRA_URL))

        // Opens HandleNotiActivity with a copy of the tapped intent. Its next started activity is
        // the forwarded link.
        val forwarded = shadowOf(ScreenTestSupport.open(HandleNotiActivity::class.java, Intent(tapped))).nextStartedActivity
        // For link eb/e2 and user u1 the result is ".../eb/e2?userId=u1", with the double slash
        // kept.
        assertEquals("https://reader.example//eb/e2?userId=u1", forwarded.dataString)
    }
}
