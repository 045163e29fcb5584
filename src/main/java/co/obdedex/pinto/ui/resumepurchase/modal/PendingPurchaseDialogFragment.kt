/*
 * Shows a pending-purchase modal as a Compose screen inside a dialog fragment. newInstance puts
 * the transaction detail, as a JSON string, into the arguments and sets the listener. onCreateView
 * parses that string into model, makes the window background transparent and renders
 * ModalPendingPurchase with the cover image, formatted amount and expiry time. Retry and cancel
 * call the listener and then close the dialog, while the modal's own dismissal only closes it.
 */
package co.obdedex.pinto.ui.resumepurchase.modal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import co.obdedex.core.extension.addComma
import co.obdedex.core.extension.changeFormatToOnlyTime
import co.obdedex.core.extension.toClass
import co.obdedex.network.model.purchase.detail.PurchaseTransactionDetail
import co.obdedex.pinto.ui.resumepurchase.composable.modal.ModalPendingPurchase

class PendingPurchaseDialogFragment : DialogFragment() {

    /**
     * Stays null until onCreateView parses the arguments, which is why the composable reads it
     * through let.
     */
    var model: PurchaseTransactionDetail? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system: the listener newInstance set is gone, so close rather than
        // show buttons that would throw.
        if (savedInstanceState != null) dismiss()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ComposeView(requireContext())

        val jsonModel = arguments?.getString(MODEL_JSON)
        // Throws if the arguments lack the JSON key, so the fragment must be built through
        // newInstance.
        model = jsonModel!!.toClass(PurchaseTransactionDetail::class.java)

        // A transparent window background leaves only the composable's own drawing visible.
        dialog!!.window?.setBackgroundDrawableResource(core.R.color.transparent)

        // Ties the composition's disposal to the lifecycle of the fragment's view tree.
        view.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )

        view.setContent {
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth()
                    .background(Color.Transparent),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                model?.let {
                    // Uses the ebook cover when an ebook is present, otherwise the bundle cover,
                    // otherwise an empty string; with ebook null and a bundle present, the
                    // bundle's coverImage is shown.
                    val imageUrl = if (it.ebook != null) {
                        it.ebook?.coverImageUrl ?: ""
                    } else if (it.bundleModel != null) {
                        it.bundleModel?.coverImage ?: ""
                    } else {
                        it.ebook?.coverImageUrl ?: ""
                    }

                    val amount = it.amount.addComma()
                    // Throws if expiredAt is null, so every pending detail must carry an expiry.
                    val expiredAt = it.expiredAt!!.changeFormatToOnlyTime()

                    // The listener is notified before the dialog closes, and listener must already
                    // be initialised or the tap throws.
                    ModalPendingPurchase(imageUrl, amount, expiredAt, onButtonRetryClick = {
                        listener.onButtonRetryClick(it)
                        dialog!!.dismiss()
                    }, onButtonCancelClick = {
                        listener.onButtonCancelClick(it)
                        dialog!!.dismiss()
                    }, onDismiss = {
                        dialog!!.dismiss()
                    })
                }
            }
        }

        return view
    }

    /**
     * Set only by newInstance, so any other construction path leaves it uninitialised.
     */
    lateinit var listener: PendingPurchaseDialogInterface

    interface PendingPurchaseDialogInterface {
        fun onButtonRetryClick(item: PurchaseTransactionDetail)
        fun onButtonCancelClick(item: PurchaseTransactionDetail)
    }

    companion object {
        /**
         * The same key is written by newInstance and read by onCreateView.
         */
        private const val MODEL_JSON = "purchaseTransactionDetail"

        /**
         * The JSON string travels in the arguments bundle, so it survives recreation; the listener
         * is only a field and is not restored, so a recreated dialog closes itself in onCreate.
         */
        fun newInstance(purchaseTransactionDetail: String, listener: PendingPurchaseDialogInterface) = PendingPurchaseDialogFragment().apply {
            arguments = bundleOf(MODEL_JSON to purchaseTransactionDetail)
            this.listener = listener
        }

    }
}
