/*
 * Row holder that asks a signed-out user to log in and hands the button tap to the adapter's
 * listener.
 */
package co.obdedex.pinto.ui.base

import co.obdedex.core.base.ItemViewHolder
import co.obdedex.core.base.UiBaseItemModel
import co.obdedex.core.utils.ScreenUtil
import co.obdedex.pinto.databinding.ViewNonLoginBinding
import co.obdedex.pinto.template.TemplateAdapter

class NonLoginViewHolder(
    val binding: ViewNonLoginBinding,
    val listener: TemplateAdapter.TemplateListener
) : ItemViewHolder<UiBaseItemModel>(binding.root) {

    override fun fillData(data: UiBaseItemModel?, position: Int) {
        // The click listener is set again on each bind and replaces any earlier one.
        binding.btnLogin.setOnClickListener {
            listener.onClickLoginButton()
        }
        // The row is at least ScreenUtil.height tall, not just as tall as its content.
        binding.root.minimumHeight = ScreenUtil.height
    }
}
