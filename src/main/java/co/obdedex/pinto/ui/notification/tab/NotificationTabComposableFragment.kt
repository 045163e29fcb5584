/*
 * Hosts one notification tab as a Compose view whose tab type is passed through arguments and
 * becomes the parameter of its own view model. The view model's LiveData is linked to two
 * activity-shared view models. Badge counts and unread decrements go to the main view model. Item
 * clicks mark unread items read before the listener view model handles navigation, and a shared
 * refresh event reloads the tab.
 */
package co.obdedex.pinto.ui.notification.tab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import co.obdedex.core.base.BaseComposableFragment
import co.obdedex.pinto.ui.compose.OnEvent
import co.obdedex.pinto.ui.main.MainViewModel
import co.obdedex.pinto.ui.notification.NotificationComposableViewModel
import co.obdedex.pinto.ui.notification.NotificationListenerViewModel
import co.obdedex.pinto.ui.notification.composable.NotificationTabContentComposable
import co.obdedex.pinto.utils.ActionError
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class NotificationTabComposableFragment :
    BaseComposableFragment() {
    private val mainViewModel by sharedViewModel<MainViewModel>()
    private val listenerViewModel by sharedViewModel<NotificationListenerViewModel>()

    /**
     * The tab type comes from arguments and is null if the fragment was not built through
     * newInstance.
     */
    val viewModel: NotificationComposableViewModel by viewModel {
        parametersOf(
            arguments?.getString(
                TAB_NOTIFICATION_TYPE
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()

        return ComposeView(context).apply {
            // The load starts and the observers are attached each time the view is created, before
            // any content is set.
            viewModel.getNotification()
            subscribeLiveData()
            setContent {
                ObserveEvent()
                NotificationTabContentComposable(viewModel, listenerViewModel)
            }
        }
    }

    override fun subscribeLiveData() {
        viewModel.tabsBadge.observe(viewLifecycleOwner, {
            listenerViewModel.setTabsBadge(it)
        })

        viewModel.onClickNoticeItem.observe(viewLifecycleOwner) { target ->
            if (target.read == false) {
                viewModel.setRead(target)
                mainViewModel.decressUnread(1)
            }

            listenerViewModel.checkNotiNavigate(target)
        }
        viewModel.updateMainBadge.observe(viewLifecycleOwner) { size ->
            mainViewModel.setBadge(size)
        }
        // Lowers the unread count by the removed size, then asks the main view model to fetch the
        // badge again.
        viewModel.removeBadgeSize.observe(viewLifecycleOwner) { size ->
            mainViewModel.decressUnread(size)
            mainViewModel.getNotificationBadge()
        }
        listenerViewModel.refreshAllEvent.observe(viewLifecycleOwner) {
            // onDestroy resets the shared value to null so a later observer is not handed the old
            // event. That null is skipped here.
            if (it == null) return@observe

            viewModel.refresh()
        }
    }

    @Composable
    private fun ObserveEvent() {
        // Each event shows its error against the host activity.
        OnEvent(viewModel.showDialogNoInternetForCompose) {
            ActionError.noInternetError(requireActivity())
        }
        OnEvent(viewModel.showErrorForCompose) {
            ActionError.checkError(it, requireActivity())
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        listenerViewModel.refreshAllEvent.value = null
    }

    companion object {
        private const val TAB_NOTIFICATION_TYPE = "extra-notification-type"

        fun newInstance(tabName: String): NotificationTabComposableFragment =
            NotificationTabComposableFragment().apply {
                arguments = bundleOf(TAB_NOTIFICATION_TYPE to tabName)
            }
    }
}
