/*
 * Builds the rows of the notification list on top of BaseAdapter. Each of the three factories
 * inflates one binding without attaching it to the parent: a notification row, a loading shimmer
 * or an empty state. onBindVH then checks the holder's concrete class to decide what to pass to
 * fillData. Notification rows get the model unwrapped from UiBaseItemModel.Data, shimmer rows get
 * null, and the empty state gets the drawable and string resources given to the constructor. Row
 * taps go from NotificationItemViewHolder back out through NotificationNoticeInterface.
 */
package co.obdedex.pinto.ui.notification.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import co.obdedex.core.base.BaseAdapter
import co.obdedex.core.base.ItemViewHolder
import co.obdedex.core.base.UiBaseItemModel
import co.obdedex.pinto.databinding.ViewHolderEmptyStateBinding
import co.obdedex.pinto.databinding.ViewHolderNotificationItemBinding
import co.obdedex.pinto.databinding.ViewHolderNotificationLodingShimmerBinding
import co.obdedex.pinto.ui.base.EmptyStateViewHolder
import co.obdedex.pinto.ui.notification.adapter.viewholder.NotificationItemViewHolder
import co.obdedex.pinto.ui.notification.adapter.viewholder.NotificationLoadingViewHolder
import co.obdedex.pinto.ui.notification.model.UiNotificationItemModel

class NotificationNoticeItemAdapter(
    val listener: NotificationNoticeInterface,
    @DrawableRes val emptyStateDrawable: Int,
    @StringRes val emptyStateString: Int,
) : BaseAdapter() {

    override fun setDefaultViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemViewHolder<*> {
        val itemBinding = ViewHolderNotificationItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return NotificationItemViewHolder(itemBinding, listener)
    }

    override fun setLoadingViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemViewHolder<*> {
        val itemBinding = ViewHolderNotificationLodingShimmerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return NotificationLoadingViewHolder(itemBinding)
    }

    override fun setEmptyStateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemViewHolder<*> {
        val binding = ViewHolderEmptyStateBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return EmptyStateViewHolder(binding)
    }

    override fun onBindVH(holder: ItemViewHolder<*>, position: Int) {
        if (holder is NotificationItemViewHolder) {
            // Assumes the item at a notification row is a Data wrapper holding a
            // UiNotificationItemModel; any other model here fails the casts with
            // ClassCastException.
            holder.fillData(
                (getItem(position) as UiBaseItemModel.Data<*>).data as UiNotificationItemModel,
                position
            )
        } else if (holder is NotificationLoadingViewHolder) {
            holder.fillData(null, position)
        } else if (holder is EmptyStateViewHolder) {
            holder.fillData(Pair(emptyStateDrawable, emptyStateString), position)
        }
    }

    /**
     * The item can be null when a row is tapped before its holder has been given data.
     */
    interface NotificationNoticeInterface {
        fun onClickNoticeItem(
            item: UiNotificationItemModel?
        )
    }
}
