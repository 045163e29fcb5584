package co.obdedex.pinto.ui.ebookdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import co.obdedex.pinto.ui.ebookdetail.model.PurchaseOrSubscribe.Purchase
import co.obdedex.pinto.ui.ebookdetail.model.PurchaseOrSubscribe.Subscribe
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import core.R

class EbookPurchaseOrSubscribeBottomSheet : BottomSheetDialogFragment() {
    /**
     * Read lazily from arguments, so it is null if the sheet was built without newInstance.
     */
    val purchase: Purchase? by lazy {
        arguments?.let {
            BundleCompat.getParcelable(it, KEY_PURCHASE_DATA, Purchase::class.java)
        }
    }
    private val subscriptionList: List<Subscribe>? by lazy {
        arguments?.let {
            BundleCompat.getParcelableArrayList(
                it,
                KEY_SUBSCRIPTION_LIST_DATA,
                Subscribe::class.java
            )
        }
    }

    /**
     * Always uses TAG, so a caller can find the shown sheet by that tag.
     */
    fun show(fragmentManager: FragmentManager) {
        super.show(fragmentManager, TAG)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog is built, or the style is not
        // applied.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return ComposeView(requireContext()).apply {
            setContent {
                EbookPurchaseOrSubscribeScreen(
                    purchase = purchase,
                    subscribeList = subscriptionList,
                    onBackBtnClicked = {
                        dismiss()
                    },
                    onSubscribed = { selectedSubscribe ->
                        parentFragmentManager.setFragmentResult(
                            REQUEST_PURCHASE_OR_SUBSCRIBE,
                            bundleOf(
                                KEY_TYPE to "subscription",
                                KEY_DATA to selectedSubscribe
                            )
                        )
                        dismiss()
                    },
                    onPurchased = {
                        parentFragmentManager.setFragmentResult(
                            REQUEST_PURCHASE_OR_SUBSCRIBE,
                            bundleOf(
                                KEY_TYPE to "purchase",
                                KEY_DATA to purchase
                            )
                        )
                        dismiss()
                    }
                )
            }
        }
    }

    companion object {
        private const val TAG = "EbookPurchaseOrSubscribeBottomSheet"
        private const val KEY_PURCHASE_DATA = "KEY_PURCHASE_DATA"
        private const val KEY_SUBSCRIPTION_LIST_DATA = "KEY_SUBSCRIPTION_LIST_DATA"

        const val REQUEST_PURCHASE_OR_SUBSCRIBE = "KEY_PURCHASE"
        const val KEY_TYPE = "KEY_TYPE"
        const val KEY_DATA = "KEY_DATA"


        fun newInstance(
            purchase: Purchase,
            subscriptionList: List<Subscribe>
        ): EbookPurchaseOrSubscribeBottomSheet =
            EbookPurchaseOrSubscribeBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_PURCHASE_DATA, purchase)
                    // Copied into an ArrayList because putParcelableArrayList takes only that
                    // type, whatever List the caller passes.
                    putParcelableArrayList(KEY_SUBSCRIPTION_LIST_DATA, ArrayList(subscriptionList))
                }
            }
    }
}
