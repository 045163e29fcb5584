/*
 * Shows a full-screen dialog for resuming a purchase. It reads a ResumeTransactionModel from its
 * arguments, hands it to the view model's mapping, and draws rows from the view model's list state
 * under a header, a description and a price notice. A remembered triple holds the selected
 * transaction id, product id and ebook or bundle model. It is seeded from the first mapped item,
 * passed to every row, and read by the two buttons when clicked. The listener is kept only in a
 * field, not in the arguments, so a fragment the system recreates has no listener and its buttons
 * call nothing.
 */
package co.obdedex.pinto.ui.resumepurchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.DialogFragment
import co.obdedex.core.extension.addComma
import co.obdedex.pinto.ui.base.compose.button.PintoButton
import co.obdedex.pinto.ui.base.compose.button.PintoOutlinedSecondaryTextButton
import co.obdedex.pinto.ui.base.compose.text.PintoLannaText
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import co.obdedex.pinto.ui.explore.model.ResumeBundleItem
import co.obdedex.pinto.ui.explore.model.ResumeEbookItem
import co.obdedex.pinto.ui.explore.model.ResumeTransactionModel
import co.obdedex.pinto.ui.resumepurchase.composable.ResumePurchaseItemComposable
import co.obdedex.pinto.ui.resumepurchase.model.ResumePurchaseListState
import org.koin.androidx.viewmodel.ext.android.viewModel

class ResumePurchaseComposableFragment : DialogFragment() {

    /**
     * Callbacks to the host. purchaseBook receives the selected ids plus whichever ebook or bundle
     * model goes with them. buyAnotherBooks receives only the two ids.
     */
    interface PurchaseOrRefundListener {
        fun purchaseBook(
            transactionId: String,
            bookId: String,
            ebookItem: ResumeEbookItem?,
            bundleItem: ResumeBundleItem?
        )

        fun buyAnotherBooks(
            transactionId: String,
            bookId: String
        )
    }

    companion object {
        /**
         * Stores the model under the "itemList" key, which onCreateView reads back with the same
         * key. The listener is assigned straight to the field, so it is never saved in the
         * arguments.
         */
        fun newInstance(
            itemList: ResumeTransactionModel,
            listener: PurchaseOrRefundListener
        ): ResumePurchaseComposableFragment {
            val args = Bundle().apply {
                putParcelable("itemList", itemList)
            }

            val fragment = ResumePurchaseComposableFragment()
            fragment.arguments = args
            fragment.mListener = listener

            return fragment
        }
    }

    /**
     * Stays null unless set by newInstance. Every call goes through ?., so a null listener makes
     * both buttons do nothing apart from the dismiss.
     */
    private var mListener: PurchaseOrRefundListener? = null
    /**
     * Resolved lazily through Koin's viewModel delegate and scoped to this fragment.
     */
    private val viewModel: ResumePurchaseComposableViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Returns early when the fragment is not being shown as a dialog, because there is then no
        // window to size or style.
        if (dialog == null) return

        // Stretches the dialog window to fill the screen, gives it a rounded white background and
        // sets a white status bar.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.setBackgroundDrawableResource(com.obdedex.epubreader.R.drawable.bg_round_white)
        dialog?.window?.statusBarColor = resources.getColor(core.R.color.white)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        return ComposeView(requireContext()).apply {
            setContent {
                // This is read inside the composition, so the model is fetched from the arguments
                // again on every recomposition.
                val itemList = arguments?.getParcelable<ResumeTransactionModel>("itemList")
                val resumePurchaseListState by
                    viewModel.resumePurchaseListState.observeAsState()

                // remember keeps this holder across recompositions. It starts as empty strings and
                // two nulls, so a click made before any Success state passes those empty values to
                // the listener.
                val idOrProductId = remember {
                    mutableStateOf(Triple("", "", Pair<ResumeEbookItem?, ResumeBundleItem?>(null, null)))
                }

                // Runs on every recomposition of this lambda, including each time the observed
                // list state changes, not just once.
                viewModel.mapping(itemList)

                ObserveEvent()

                // Formats the first transaction item's amount with addComma. If the model, the
                // item or the amount is null, price is null and the notice shows an empty string
                // in its place.
                val price = itemList?.resumeTransactionItem?.get(0)?.amount?.addComma()

                Column(
                    modifier = Modifier
                        .background(colorResource(core.R.color.bg_base))
                        .padding(vertical = 0.dp, horizontal = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier
                            .height(56.dp)
                            .background(colorResource(core.R.color.bg_base))
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        PintoOpunText(
                            text = stringResource(core.R.string.resume_purchase_app_bar_title),
                            fontSize = 18.sp,
                            color = colorResource(id = core.R.color.warm_black_01_label_primary)
                        )
                    }

                    // weight(1f) gives the list whatever height the column has left, which keeps
                    // the spacers and buttons pinned below it.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        contentPadding = PaddingValues(3.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        item {
                            ResumePurchaseDescription()
                        }

                        item {
                            PintoLannaText(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(
                                        colorResource(id = core.R.color.paper_07_fill_tertiary),
                                        shape = RoundedCornerShape(6.dp)
                                    )
                                    .border(
                                        1.dp,
                                        colorResource(id = core.R.color.paper_02_darker),
                                        shape = RoundedCornerShape(6.dp)
                                    )
                                    .padding(12.dp),
                                text = stringResource(core.R.string.resume_purchase_description_notify, price ?: ""),
                                fontSize = 22.sp,
                                textAlign = TextAlign.Center,
                                color = colorResource(core.R.color.warm_black_01_label_primary),
                                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                            )
                        }

                        // Only Success adds item rows. Empty and every other state leave just the
                        // description and price notice showing.
                        when (resumePurchaseListState) {
                            is ResumePurchaseListState.Empty -> Unit

                            is ResumePurchaseListState.Success -> {
                                val itemList = (resumePurchaseListState as ResumePurchaseListState.Success).data
                                // Points the selection at the first mapped item's purchase
                                // transaction id, product id and ebook and bundle models, so the
                                // buttons have values to send.
                                idOrProductId.value = Triple(itemList[0].purchaseTransactionId, itemList[0].productId, Pair(itemList[0].ebookModel, itemList[0].bundleModel))

                                // Each row gets the same state holder that the buttons read at
                                // click time.
                                items(itemList.size) { index ->
                                    ResumePurchaseItemComposable(itemList[index], idOrProductId)
                                }
                            }

                            else -> Unit
                        }
                    }

                    Spacer(modifier = Modifier.height(8.dp))

                    // Reads the selection at the moment of the click rather than when the button
                    // was composed. This button does not dismiss the dialog.
                    PintoButton(
                        text = stringResource(id = core.R.string.resume_process),
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(40.dp),
                        onClick = {
                            mListener?.purchaseBook(idOrProductId.value.first, idOrProductId.value.second, idOrProductId.value.third.first, idOrProductId.value.third.second)
                        }
                    )

                    Spacer(modifier = Modifier.height(12.dp))

                    // Calls the listener with the current ids first and only then dismisses, so
                    // the host gets the callback before the dialog closes.
                    PintoOutlinedSecondaryTextButton(
                        text = stringResource(id = core.R.string.buy_another_book_label),
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(40.dp),
                        textSize = 16.sp,
                        onClick = { view ->
                            mListener?.buyAnotherBooks(idOrProductId.value.first, idOrProductId.value.second)
                            dismiss()
                        }
                    )

                    Spacer(modifier = Modifier.height(8.dp))
                }
            }
        }
    }

    @Composable
    private fun ObserveEvent() {
    }
}
