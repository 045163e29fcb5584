/*
 * A selectable row in a review sort-by list that reports the bound model's type to a registered
 * listener when tapped. It shows the model's title, colours the title red when the model is
 * selected, and shows the check image only then. The row renders through BaseCustomView's hooks.
 * inflateLayout must run before setUpView and fillDataNonNull, because both read the lateinit
 * binding.
 */
package co.obdedex.pinto.ui.review.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import co.obdedex.core.base.BaseCustomView
import co.obdedex.core.extension.goneView
import co.obdedex.core.extension.visibleView
import co.obdedex.pinto.databinding.ViewItemReviewSortByBinding
import co.obdedex.pinto.ui.review.model.UiReviewFilter
import co.obdedex.pinto.ui.review.model.UiReviewSortByModel
import core.R

class ReviewSortByItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseCustomView<UiReviewSortByModel>(context, attrs, defStyle) {

    /**
     * Assigned only in inflateLayout; reading it earlier throws.
     */
    private lateinit var binding: ViewItemReviewSortByBinding
    private var mListener: OnSortByItemListener? = null


    override fun inflateLayout(inflater: LayoutInflater) {
        binding = ViewItemReviewSortByBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
    }

    override fun setUpView() {
        with(binding) {
            root.setOnClickListener {
                // A tap before any model is bound, or with no listener set, does nothing.
                data?.let { data -> mListener?.onSortByClick(data.type) }
            }
        }
    }

    override fun fillDataNonNull(d: UiReviewSortByModel) {
        // Exposes the row's filter type as its view tag.
        tag = data?.type
        with(binding) {
            tvTitle.text = data?.title
            tvTitle.setTextColor(
                tvTitle.context.getColor(if (data?.isSelect == true) R.color.red_01_primary else R.color.warm_black_01_label_primary)
            )
            // The check image is gone, not just invisible, when unselected, so it takes no space.
            if(data?.isSelect == true){
                imvSelect.visibleView()
            }else {
                imvSelect.goneView()
            }

        }
    }

    fun setOnSortByItemListener(listener: OnSortByItemListener){
        mListener = listener
    }


    interface OnSortByItemListener {
        fun onSortByClick(filter: UiReviewFilter)
    }
}
