/*
 * Shows the refund notice as Compose content inside a DialogFragment. The price travels in the
 * arguments Bundle set by newInstance, so it is available again when the system recreates the
 * fragment.
 */
package co.obdedex.pinto.ui.resumepurchase.modal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import co.obdedex.pinto.ui.resumepurchase.composable.modal.ModalRefund

/**
 * Tells the user that a purchase was refunded, with the refunded amount already formatted by the
 * caller; the button only closes the dialog.
 */
class RefundPurchaseDialogFragment : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ComposeView(requireContext())
        // A missing argument gives an empty price.
        val price = arguments?.getString(PRICE).orEmpty()

        // A transparent window background lets only the modal's own shape show.
        dialog?.window?.setBackgroundDrawableResource(core.R.color.transparent)
        // The composition is disposed when the view tree's lifecycle is destroyed.
        view.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        view.setContent {
            ModalRefund(price, onButtonClick = {
                dismiss()
            })
        }
        return view
    }

    companion object {
        private const val PRICE = "price"

        /**
         * Build the dialog through this method so the price is in the arguments.
         */
        fun newInstance(price: String) = RefundPurchaseDialogFragment().apply {
            arguments = bundleOf(PRICE to price)
        }
    }
}
