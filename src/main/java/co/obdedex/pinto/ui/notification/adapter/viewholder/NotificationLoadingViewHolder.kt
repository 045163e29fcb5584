package co.obdedex.pinto.ui.notification.adapter.viewholder

import co.obdedex.core.base.ItemViewHolder
import co.obdedex.core.base.UiBaseItemModel
import co.obdedex.pinto.databinding.ViewHolderNotificationLodingShimmerBinding

/**
 * A placeholder row shown while the next page loads; it carries no data.
 */
class NotificationLoadingViewHolder(
    val binding: ViewHolderNotificationLodingShimmerBinding,
) : ItemViewHolder<UiBaseItemModel>(binding.root) {

    /**
     * Nothing to bind; the placeholder row's layout is fixed.
     */
    override fun fillData(data: UiBaseItemModel?, position: Int) {
    }
}
