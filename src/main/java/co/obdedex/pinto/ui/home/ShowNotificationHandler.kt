/*
 * Shows the notification dialog in a coroutine each time a Unit event arrives.
 */
package co.obdedex.pinto.ui.home

import co.obdedex.pinto.ui.notification.NotificationDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ShowNotificationHandler(
    private val coroutineScope: CoroutineScope,
    private val fragment: MainHomeComposableFragment,
) : (Unit) -> Unit {
    override fun invoke(event: Unit) {
        coroutineScope.launch {
            // Show notification dialog
            val dialog = NotificationDialogFragment.newInstance()
            // The child fragment manager ties the dialog to the home fragment, and the tag names
            // it within that manager.
            dialog.show(fragment.childFragmentManager, "NotificationDialogFragment")
        }
    }
}
