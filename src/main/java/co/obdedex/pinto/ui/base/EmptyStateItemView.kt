/*
 * Custom view that shows an image and a message when a list has nothing to show. The binding is
 * assigned only in inflateLayout, so init, submitData and isHide all need that to have run first,
 * or the lateinit access throws. init sets the content once, and the other two methods then show
 * or hide the whole root.
 */
package co.obdedex.pinto.ui.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import co.obdedex.core.base.BaseCustomView
import co.obdedex.core.extension.goneView
import co.obdedex.core.extension.visibleView
import co.obdedex.pinto.databinding.ViewHolderEmptyStateBinding
import co.obdedex.pinto.ui.explore.model.ItemViewFilterModel

class EmptyStateItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCustomView<ItemViewFilterModel>(context, attrs, defStyleAttr) {

    private lateinit var binding: ViewHolderEmptyStateBinding

    override fun inflateLayout(inflater: LayoutInflater) {
        binding = ViewHolderEmptyStateBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
    }

    fun init(drawable: Int, text: String) {
        binding.imvEmpty.setImageResource(drawable)
        binding.tvEmpty.text = text
    }

    /**
     * The view is shown only for an empty list, so a single item, or any more, hides it.
     */
    fun submitData(list: List<Any>) {
        if (list.isEmpty()) binding.root.visibleView()
        else binding.root.goneView()
    }

    /**
     * The flag is the reverse of visible: true hides the view and false shows it, whatever the
     * list holds.
     */
    fun isHide(isHide: Boolean) {
        if (isHide) binding.root.goneView()
        else binding.root.visibleView()
    }
}
