/*
 * Shows a single validation message line with a status icon. setHint shows the message in the
 * secondary label colour with no icon. isInValid switches between a red error style and a blue
 * check style. isHideWhenValid, set directly or through hideWhenValid, decides whether the valid
 * state hides both icon and text. binding is only assigned in inflateLayout, so every other method
 * needs it to have run first.
 */
package co.obdedex.pinto.ui.register

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import co.obdedex.core.base.BaseCustomView
import co.obdedex.core.extension.goneView
import co.obdedex.core.extension.setTint
import co.obdedex.core.extension.visibleView
import co.obdedex.pinto.databinding.ViewHolderTextValidationBinding
import co.obdedex.pinto.ui.explore.model.ItemViewFilterModel

class TextValidationItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): BaseCustomView<ItemViewFilterModel>(context, attrs, defStyleAttr) {
    private lateinit var binding: ViewHolderTextValidationBinding
    var  isHideWhenValid = false

    override fun inflateLayout(inflater: LayoutInflater) {
        // Inflates with a fresh inflater from context rather than the one passed in, and with no
        // parent, then attaches the root as a child of this view.
        binding = ViewHolderTextValidationBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
    }

    /**
     * Changes only the message text; icon, colour and visibility keep whatever the last call set.
     */
    fun setText(text : String) {
        with(binding) {
            tvValidation.text = text
        }
    }

    fun setHint(text : String) {
        with(binding) {
            tvValidation.text = text
            tvValidation.setTextColor(context.getColor(core.R.color.warm_black_02_label_secondary))
            tvValidation.visibleView()
            imgIcon.goneView()
        }
    }

    fun isInValid(isInvalid: Boolean, text: String?) {
        with(binding){
            if (isInvalid){
                imgIcon.setImageResource(core.R.drawable.ic_close_warm_black_01)
                imgIcon.setTint(core.R.color.red_01_primary)
                tvValidation.setTextColor(context.getColor(core.R.color.red_01_primary))
                imgIcon.visibleView()
                tvValidation.visibleView()
                // A null text keeps the message already shown and only restyles it as an error.
                text?.also { tvValidation.text = it }
            } else {
                imgIcon.setImageResource(core.R.drawable.icon_check)
                imgIcon.setTint(core.R.color.blueprint_01_primary)
                tvValidation.setTextColor(context.getColor(core.R.color.blueprint_01_primary))
                // The valid branch never changes the text, so the previous message stays and is
                // only recoloured, or is hidden when isHideWhenValid is true.
                if (isHideWhenValid) { imgIcon.goneView(); tvValidation.goneView() }
                else { imgIcon.visibleView(); tvValidation.visibleView(); }
            }
        }
    }

    fun hideWhenValid(isHide : Boolean) { isHideWhenValid = isHide }
}
