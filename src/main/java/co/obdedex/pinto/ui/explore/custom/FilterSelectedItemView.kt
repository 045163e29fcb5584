/*
 * Shows one filter option as a row with a title and a check icon, and reports taps to a listener
 * as the option's id. The binding is created in inflateLayout and used by the other overrides, so
 * inflateLayout has to run before them.
 */
package co.obdedex.pinto.ui.explore.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import co.obdedex.core.base.BaseCustomView
import co.obdedex.core.extension.goneView
import co.obdedex.core.extension.visibleView
import co.obdedex.pinto.databinding.ViewHolderFilterSelectedItemBinding
import co.obdedex.pinto.ui.explore.model.ItemViewFilterModel

import core.R

class FilterSelectedItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCustomView<ItemViewFilterModel>(context, attrs, defStyleAttr) {

    private lateinit var binding: ViewHolderFilterSelectedItemBinding

    private var mListener: OnSortByItemListener? = null

    override fun inflateLayout(inflater: LayoutInflater) {
        // Inflates with no parent, so the inflated root only joins this view through the addView
        // call that follows.
        binding = ViewHolderFilterSelectedItemBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
    }

    override fun setUpView() = binding.run {
        root.setOnClickListener {
            // A tap does nothing when there is no model, the model has no id, or no listener is
            // set.
            data?.id?.let { mListener?.onSortByClick(it) }
        }
    }

    override fun fillDataNonNull(d: ItemViewFilterModel) = binding.run {
        // Tags this view with the item id.
        this@FilterSelectedItemView.tag = data?.id
        tvTitle.text = data?.name

        // A null selection flag counts as not selected.
        val isSelect = data?.isSelect == true
        tvTitle.setTextColor(
            tvTitle.context.getColor(
                if (isSelect) R.color.red_02_darker
                else R.color.warm_black_01_label_primary
            )
        )

        // Gone, rather than invisible, also frees the icon's space in the row.
        imvSelect.run {
            if (isSelect) visibleView()
            else goneView()
        }
    }

    interface OnSortByItemListener {
        fun onSortByClick(id: Int)
    }

    fun setOnSortByItemListener(listener: OnSortByItemListener) {
        mListener = listener
    }
}
