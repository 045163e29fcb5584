package co.obdedex.core.base

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * A row of a BaseAdapter list: the loading row, the empty row, or a row holding data.
 */
sealed class UiBaseItemModel {
    object Loading : UiBaseItemModel()
    object EmptyData : UiBaseItemModel()
    /**
     * Equality compares data, while Loading and EmptyData are equal only to themselves.
     */
    data class Data<T>(val data: T) : UiBaseItemModel()
}

class UiBaseItemModelDiffUtils : DiffUtil.ItemCallback<UiBaseItemModel>() {
    override fun areItemsTheSame(oldItem: UiBaseItemModel, newItem: UiBaseItemModel): Boolean {
        // Rows are matched by equality, so a Data row whose data changed counts as a different
        // item.
        return oldItem == newItem
    }

    /**
     * This lint check is suppressed because the sealed class relies on equals.
     */
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: UiBaseItemModel, newItem: UiBaseItemModel): Boolean {
        return oldItem == newItem
    }
}
