/*
 * Shows one category title row in the search dialog. It inflates its binding layout and adds the
 * root view. The setup and data hooks only pass through to the base class.
 */
package co.obdedex.pinto.view.bottomdialog.search.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import co.obdedex.core.base.BaseCustomView
import co.obdedex.pinto.databinding.ViewItemSearchCategoryTitleBinding
import co.obdedex.pinto.view.bottomdialog.search.model.ItemSearchCategoryTitle

class SearchCategoryTitleItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCustomView<ItemSearchCategoryTitle>(context, attrs, defStyleAttr) {

    /**
     * lateinit: reading this before inflateLayout runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ViewItemSearchCategoryTitleBinding

    override fun inflateLayout(inflater: LayoutInflater) {
        // The single-argument inflate does not attach the layout to a parent, so the next addView
        // is what places it inside this view.
        binding = ViewItemSearchCategoryTitleBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
    }

    override fun setUpView() {
        super.setUpView()
    }

    override fun fillDataNonNull(d: ItemSearchCategoryTitle) {
        super.fillDataNonNull(d)
    }
}
