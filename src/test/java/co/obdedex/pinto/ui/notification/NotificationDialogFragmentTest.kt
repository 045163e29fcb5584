/*
 * Shows NotificationDialogFragment on a bare AppCompatActivity after a validated network and a
 * sign-in, against a fresh StubServer whose URL goes into ServerConfig. The dialog's texts are
 * polled until the expected notices appear. A tap is played by writing a notice into the tab view
 * model's onClickNoticeItem. That tab is found by walking from the dialog through
 * NotificationFragment to the first tab whose list state is a non-empty Success. The host's
 * started activities are then checked.
 */
package co.obdedex.pinto.ui.notification

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import co.obdedex.network.graphql.ServerConfig
import co.obdedex.pinto.ui.notification.model.NotificationListState
import co.obdedex.pinto.ui.notification.tab.NotificationTabComposableFragment
import co.obdedex.pinto.ui.userprofile.UserProfileActivity
import co.obdedex.pinto.ui.ScreenTestSupport
import co.obdedex.pinto.ui.ScreenTestSupport.signIn
import co.obdedex.pinto.ui.ScreenTestSupport.stopApp
import co.obdedex.pinto.ui.ScreenTestSupport.validatedNetwork
import co.obdedex.pinto.ui.ScreenTestSupport.waitUntil
import co.obdedex.stubs.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Signed in as "reader", the notification dialog (as the home badge opens it) shows the reader's seed notifications; a tapped one opens its target once. */
@RunWith(RobolectricTestRunner::class)
class NotificationDialogFragmentTest {
    private val server = StubServer.start(0).also { ServerConfig.serverUrl = it.url() }

    @After
    fun stop() = stopApp(server)

    @Test
    fun notificationsListTheReadersNotices() {
        validatedNetwork()
        signIn()
        val activity = ScreenTestSupport.open(AppCompatActivity::class.java)
        val dialog = NotificationDialogFragment.newInstance()
        dialog.show(activity.supportFragmentManager, "NotificationDialogFragment")
        // Idling commits the show transaction, so requireView has a view to read.
        shadowOf(Looper.getMainLooper()).idle()
        fun shown() = ScreenTestSupport.texts(dialog.requireView())
        // This wait is not asserted. The containsAll check below fails with the shown texts if it
        // timed out.
        waitUntil { "Wan Writer followed you" in shown() }

        assertTrue(shown().toString(), shown().containsAll(listOf("Wan Writer followed you", "New book: Rivers of Glass")))

        // A tap on a notice (what its row's click sets) opens its target once.
        val tab = dialog.childFragmentManager.fragments.filterIsInstance<NotificationFragment>()
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<NotificationTabComposableFragment>()
            .first { (it.viewModel.uiNotificationListState.value as? NotificationListState.Success)?.data.orEmpty().isNotEmpty() }
        // The cast assumes the state is still Success. It was checked only when the tab was chosen
        // above.
        tab.viewModel.onClickNoticeItem.value = (tab.viewModel.uiNotificationListState.value as NotificationListState.Success).data.orEmpty()
            .first { it.notificationItem.title == "Wan Writer followed you" }.notificationItem
        // Idling delivers the change to its observer, which starts the target.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(UserProfileActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        // A second read gives null only if no other start was queued, so the notice opened its
        // target exactly once.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
