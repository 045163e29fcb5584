/*
 * Shows one notification tab as a list backed by its own NotificationViewModel, whose tab type
 * comes from the fragment arguments and selects the empty-state icon and label. Scrolling to the
 * end asks the view model for the next page, with isLoading blocking repeat requests until a new
 * list arrives. LiveData events from the view model drive the swipe-refresh spinner, the load-more
 * footer, the mark-as-read button and error handling. Badge changes go to the activity-scoped
 * MainViewModel. Refreshes go through the shared NotificationListenerViewModel, and each tab
 * observing its refreshAllEvent refreshes its own view model.
 */
package co.obdedex.pinto.ui.notification.tab

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.obdedex.core.base.BaseFragment
import co.obdedex.core.extension.goneView
import co.obdedex.core.extension.visibleView
import co.obdedex.pinto.R
import co.obdedex.pinto.databinding.FragmentNotificationTabBinding
import co.obdedex.pinto.ui.main.MainViewModel
import co.obdedex.pinto.ui.notification.NotificationListenerViewModel
import co.obdedex.pinto.ui.notification.NotificationViewModel
import co.obdedex.pinto.ui.notification.adapter.NotificationNoticeItemAdapter
import co.obdedex.pinto.ui.notification.model.UiNotificationItemModel
import co.obdedex.pinto.ui.review.adapter.LoadMoreAdapter
import co.obdedex.pinto.utils.ActionError

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class NotificationTabFragment :
    BaseFragment<FragmentNotificationTabBinding>(),
    NotificationNoticeItemAdapter.NotificationNoticeInterface {

    /**
     * Set by the scroll listener before requesting more and cleared only when uiNotificationList
     * emits, so no further load-more request is made until the next list arrives.
     */
    private var isLoading = false

    /**
     * Created in initAdapter from onViewCreated; observers use safe calls, so an emission while it
     * is still null is ignored.
     */
    private var mAdapter: NotificationNoticeItemAdapter? = null
    override var layoutResource: Int = R.layout.fragment_notification_tab

    private val mainViewModel: MainViewModel by sharedViewModel()
    private val listenerViewModel: NotificationListenerViewModel by sharedViewModel()
    /**
     * Scoped to this fragment and built from the tab type in the arguments, which is null if the
     * fragment was not created through newInstance.
     */
    val mViewModel: NotificationViewModel by viewModel(parameters = { parametersOf(arguments?.getString(TAB_NOTIFICATION_TYPE)) })
    private val mLoadMoreAdapter = LoadMoreAdapter()

    companion object {
        // Bundle key written by newInstance and read back when mViewModel is built.
        private const val TAB_NOTIFICATION_TYPE = "extra-notification-type"
        fun newInstance(tabName: String) = NotificationTabFragment().apply {
            arguments = bundleOf(TAB_NOTIFICATION_TYPE to tabName)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        initAdapter()
    }

    private fun initView() {

        binding.swipeRefresh.apply {
            setOnRefreshListener {
                // Does not refresh this tab directly: it signals the shared listener view model,
                // and the refreshAllEvent observer below then calls refresh on each tab's view
                // model.
                listenerViewModel.setRefresh()
            }
        }

        binding.tvMaskAsRead.setOnClickListener { mViewModel.setRead() }
    }

    private fun initAdapter() {
        // Exact string match; any other value, including null, falls to the update empty state.
        when (mViewModel.tabType) {
            "Notice" -> {
                mAdapter = NotificationNoticeItemAdapter(
                    this,
                    co.obdedex.core.R.drawable.icon_notification_empty_notice,
                    co.obdedex.core.R.string.notification_empty_notice_label
                )
            }
            "Announcement" -> {
                mAdapter = NotificationNoticeItemAdapter(
                    this,
                    co.obdedex.core.R.drawable.icon_notification_empty_announce,
                    co.obdedex.core.R.string.notification_empty_announce_label
                )
            }
            else -> {
                mAdapter = NotificationNoticeItemAdapter(
                    this,
                    co.obdedex.core.R.drawable.icon_notification_empty_update,
                    co.obdedex.core.R.string.notification_empty_update_label
                )
            }
        }

        binding.rvNotification.apply {
            // Notification rows come first and the load-more footer last, so the footer is counted
            // in itemCount and sits at the bottom.
            adapter = ConcatAdapter(mAdapter!!, mLoadMoreAdapter)
            layoutManager =
                LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val visibleItemCount =
                        (binding.rvNotification.layoutManager as LinearLayoutManager).childCount
                    val totalItemCount =
                        (binding.rvNotification.layoutManager as LinearLayoutManager).itemCount
                    val pastVisibleItems =
                        (binding.rvNotification.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    // Triggers when the last adapter row is on screen. For example, with 20 items,
                    // 8 attached children and first visible position 12, 8 + 12 = 20 ≥ 20 requests
                    // the next page, unless a load is already pending.
                    if (visibleItemCount + pastVisibleItems >= totalItemCount && !isLoading) {
                        isLoading = true
                        mViewModel.getNotificationLoadMore()
                    }
                }
            })
        }
    }

    override fun subscribeLiveData() {
        super.subscribeLiveData()

        mViewModel.uiNotificationList.observe(viewLifecycleOwner, Observer {
            mAdapter?.submitData(it ?: listOf())
            // This is the only place isLoading is reset, so scrolling can request another page
            // only after a new list is delivered.
            isLoading = false
        })

        mViewModel.showLoading.observe(viewLifecycleOwner, Observer {
            mAdapter?.showLoading()
        })

        mViewModel.showRefresh.observe(viewLifecycleOwner, Observer {
            mAdapter?.showLoading()
            binding.swipeRefresh.isRefreshing = true

        })

        mViewModel.goneRefresh.observe(viewLifecycleOwner, Observer {
            binding.swipeRefresh.isRefreshing = false
        })

        mViewModel.showLoadMore.observe(viewLifecycleOwner, Observer {
            // The footer adapter always holds a one-element list with the latest showLoadMore
            // value.
            mLoadMoreAdapter.submitList(listOf(it))
        })

        mViewModel.showMarkAsRead.observe(viewLifecycleOwner, Observer {
            binding.tvMaskAsRead.visibleView()
        })

        mViewModel.goneMarkAsRead.observe(viewLifecycleOwner, Observer {
            binding.tvMaskAsRead.goneView()
        })

        mViewModel.scrollToFirstPosition.observe(viewLifecycleOwner, Observer {
            binding.rvNotification.scrollToPosition(0)
        })

        mViewModel.showDialogNoInternetEvent.observe(viewLifecycleOwner, Observer {
            binding.swipeRefresh.isRefreshing = false
            ActionError.noInternetError(mActivity)
        })

        mViewModel.showError.observe(viewLifecycleOwner, Observer {
            binding.swipeRefresh.isRefreshing = false
            ActionError.checkError(it, mActivity)
        })

        mViewModel.removeBadgeSize.observe(viewLifecycleOwner, Observer {
            mainViewModel.decressUnread(it)
        })

        mViewModel.updateMainBadge.observe(viewLifecycleOwner, Observer {
            mainViewModel.setBadge(it)

        })

        mViewModel.tabsBadge.observe(viewLifecycleOwner, Observer {
            listenerViewModel.setTabsBadge(it)
        })

        listenerViewModel.refreshAllEvent.observe(viewLifecycleOwner, Observer {
            // onDestroy writes null into this event to clear it, so a cleared value must not start
            // a refresh.
            if (it == null) return@Observer
            mViewModel.refresh()
        })
    }


    override fun onClickNoticeItem(item: UiNotificationItemModel?) {
        // Only an item whose read flag is exactly false counts as unread. A null item or null flag
        // skips marking it read and decrementing the badge, but navigation is still attempted.
        val isUnread = item?.notificationItem?.read == false
        if (isUnread) {
            mViewModel.setRead(item)
            // Lowers the main badge by one locally at the same time as the view model marks the
            // item read.
            mainViewModel.decressUnread(1)
        }
        listenerViewModel.checkNotiNavigate(item?.notificationItem)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Because the listener view model outlives this fragment, a LiveData value left here would
        // be delivered again to the next observer. Resetting it to null stops a stale refresh.
        listenerViewModel.refreshAllEvent.value = null
    }
}
