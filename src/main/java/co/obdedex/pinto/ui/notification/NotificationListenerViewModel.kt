/*
 * Turns a tapped notification into at most one navigation event, and carries UI signals for the
 * notification screens. checkNotiNavigate inspects the item's click action and writes to the first
 * matching event holder, and observers of that holder do the navigating. Separate holders carry a
 * refresh trigger and per-tab badge flags that callers push in.
 */
package co.obdedex.pinto.ui.notification

import androidx.lifecycle.MutableLiveData

import co.obdedex.core.extension.SingleLiveEvent
import co.obdedex.network.model.notification.ClickActionEbookReviewReply
import co.obdedex.network.model.notification.ClickActionEbookReviews
import co.obdedex.network.model.notification.ClickActionUser
import co.obdedex.network.model.notification.NotificationItem
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.koin.CorutineProvider

class NotificationListenerViewModel(private val coroutineProvider: CorutineProvider) : BaseViewModel() {

    /**
     * Carries Unit as a bare signal, so observers react only to a new value being set.
     */
    var refreshAllEvent = MutableLiveData<Unit>()

    fun setRefresh() {
        this.refreshAllEvent.value = Unit
    }

    val navigateToEbookDetailEvent = SingleLiveEvent<String>()
    val navigateToUserProfileEvent = SingleLiveEvent<ClickActionUser>()
    val navigateToOpenBrowserEvent = SingleLiveEvent<String>()
    val navigateToReviewEvent = SingleLiveEvent<ClickActionEbookReviews?>()
    val navigateToReviewReplyEvent = SingleLiveEvent<ClickActionEbookReviewReply?>()
    val navigateToProductSetEvent = SingleLiveEvent<String>()
    val navigateToMembershipEvent = SingleLiveEvent<String>()


    /**
     * Holds one flag per tab, in whatever order the caller supplies.
     */
    val tabsBadgeEvent = MutableLiveData<List<Boolean>>()


    fun checkNotiNavigate(model: NotificationItem?) {
        // Branches are tried top to bottom, so an action with several targets uses the first one:
        // ebook beats link, link beats reviews, and so on. A null model or action matches nothing,
        // and no event fires.
        when {
            model?.appClickAction?.onNotificationClickActionEbook != null -> navigateToEbookDetailEvent.value = model?.appClickAction?.onNotificationClickActionEbook?.id ?: ""
            model?.appClickAction?.onNotificationClickActionLink != null -> navigateToOpenBrowserEvent.value = model?.appClickAction?.onNotificationClickActionLink?.url ?: ""
            model?.appClickAction?.onNotificationClickActionEbookReviews != null -> model?.appClickAction?.onNotificationClickActionEbookReviews?.let { navigateToReviewEvent.value = it }
            model?.appClickAction?.onNotificationClickActionEbookReviewReply != null -> model?.appClickAction?.onNotificationClickActionEbookReviewReply?.let { navigateToReviewReplyEvent.value = it }
            model?.appClickAction?.onNotificationClickActionUser != null -> model?.appClickAction?.onNotificationClickActionUser?.let { navigateToUserProfileEvent.value = it }
            model?.appClickAction?.onNotificationClickActionProductSet != null -> model?.appClickAction?.onNotificationClickActionProductSet.let { navigateToProductSetEvent.value = it?.id ?: "" }
            // The user-setting target's contents are ignored, and the membership event always
            // receives an empty string.
            model?.appClickAction?.onNotificationClickActionUserSetting != null -> model?.appClickAction?.onNotificationClickActionUserSetting.let { navigateToMembershipEvent.value = "" }
        }
    }

    fun setTabsBadge(tabsBadge: List<Boolean>) {
        tabsBadgeEvent.value = tabsBadge
    }
}
