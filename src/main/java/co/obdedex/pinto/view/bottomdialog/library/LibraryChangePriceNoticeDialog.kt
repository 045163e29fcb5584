/*
 * Shows a dialog fragment with one ebook's cover, title, price and library buttons, followed by a
 * row of suggested ebooks. All of it is driven by LiveData from an AddToWishListDialogViewModel
 * that is keyed by the ebook id in the fragment arguments. newInstance stores the id and the
 * purchase listener. onCreateView tints the host window's status bar and inflates the binding.
 * onViewCreated then subscribes the observers, wires the buttons and only after that asks the view
 * model to load. Purchase taps, from the header button or from a suggestion card, are forwarded to
 * the listener rather than handled here.
 */
package co.obdedex.pinto.view.bottomdialog.library

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import co.obdedex.core.extension.goneView
import co.obdedex.core.extension.loadImageRoundedCorners
import co.obdedex.core.extension.percentWithMinus
import co.obdedex.core.extension.visibleView
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.network.model.ebook.checkPurchased
import co.obdedex.pinto.databinding.BottomDialogChangePriceNoticeBinding
import co.obdedex.pinto.ui.base.compose.card.EbookCoverCard
import co.obdedex.pinto.ui.base.compose.card.EbookCoverCardType
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import co.obdedex.pinto.ui.ebookdetail.EbookDetailComposableActivity
import co.obdedex.pinto.ui.ebookdetail.model.EbookPriceState
import co.obdedex.pinto.ui.ebookdetail.model.mapper.EbookModelToPriceStateMapper
import co.obdedex.pinto.ui.suggestion.AddToWishListDialogViewModel
import co.obdedex.pinto.utils.toastSuccess
import core.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Expects to be built through newInstance, because the listener can only be supplied there and a
 * bare constructor leaves it unset.
 */
class LibraryChangePriceNoticeDialog : DialogFragment() {
    /**
     * Assigned in onCreateView; reading it before then, or from an observer firing before the view
     * exists, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: BottomDialogChangePriceNoticeBinding
    /**
     * Set only by newInstance; both purchase paths call onClickPurchase on it.
     */
    lateinit var listener: LibraryChangePriceNoticeDialogInterface

    /**
     * Koin passes the ebook id from the arguments as the view model's parameter; it is null if the
     * arguments or the key are missing.
     */
    internal val mViewModel: AddToWishListDialogViewModel by viewModel {
        parametersOf(arguments?.getString(EXTRA_EBOOK_ID))
    }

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
        // Masking uiMode with UI_MODE_NIGHT_MASK keeps only the night bits, so the when below
        // compares against exactly one of the three night constants.
        val inflate = requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        // This changes the host activity's window, not the dialog's, and nothing in this class
        // restores the previous colour or flags. An undefined night mode leaves the window as it
        // was.
        when (inflate) {
            Configuration.UI_MODE_NIGHT_NO -> {
                requireActivity().window.statusBarColor = resources.getColor(R.color.white)
                requireActivity().window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
            Configuration.UI_MODE_NIGHT_YES -> {
                requireActivity().window.statusBarColor = resources.getColor(R.color.bg_base)
            }
            Configuration.UI_MODE_NIGHT_UNDEFINED -> {}
        }

        // attachToRoot is false because the fragment attaches the returned root itself.
        binding = BottomDialogChangePriceNoticeBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers go first so the binding is ready for their callbacks. They are tied to
        // viewLifecycleOwner, so they stop when the view is destroyed, and getWishList starts the
        // load last.
        subscribeLiveData()
        initView()
        mViewModel.getWishList()
    }

    fun subscribeLiveData() {
        // The payloads of showLoading and goneLoading are ignored; each simply swaps which of the
        // loading and content containers is visible.
        mViewModel.showLoading.observe(viewLifecycleOwner) {
            binding.llLoading.visibleView()
            binding.loading.spin()
            binding.llContent.goneView()
        }
        mViewModel.goneLoading.observe(viewLifecycleOwner) {
            binding.llContent.visibleView()
            binding.llLoading.goneView()
        }
        // Fills the header from the loaded ebook. addedToLibrary being null is treated the same as
        // false, so the add button is shown.
        mViewModel.initEbookDataEvent.observe(viewLifecycleOwner) {
            binding.apply {
                coverImage.loadImageRoundedCorners(it.coverImageUrl, 4)
                tvTitle.text = it.title
                // library
                if (it.addedToLibrary == true) {
                    btnRemoveFormLibraryOnline.visibleView()
                    btnAddToLibraryOnline.goneView()
                } else {
                    btnRemoveFormLibraryOnline.goneView()
                    btnAddToLibraryOnline.visibleView()
                }

                // price
                when (val state = EbookModelToPriceStateMapper().map(it)) {
                    is EbookPriceState.Free -> {
                        llDiscount.goneView()
                        llNormal.visibleView()
                        btnAddToLibraryOnline.goneView()
                        btnRemoveFormLibraryOnline.goneView()
                        btnAddToWishListOnline.goneView()
                        btnRemoveFromWishListOnline.goneView()
                        showBadgeWarningBuyEbook.goneView()
                        btnPurchaseOnline.text = "อ่านฟรี"
                        tvPriceNormal.text = "ฟรี"
                    }
                    is EbookPriceState.GooglePriceFree -> {
                        llDiscount.goneView()
                        llNormal.visibleView()
                        showBadgeWarningBuyEbook.goneView()
                        btnAddToLibraryOnline.goneView()
                        btnRemoveFormLibraryOnline.goneView()
                        btnAddToWishListOnline.goneView()
                        btnRemoveFromWishListOnline.goneView()
                        showBadgeWarningBuyEbook.goneView()
                        btnPurchaseOnline.text = "อ่านฟรี"
                        tvPriceNormal.text = "ฟรี"
                    }
                    is EbookPriceState.GooglePriceDiscountHundredPercent -> {
                        llDiscount.visibleView()
                        llNormal.goneView()
                        showBadgeWarningBuyEbook.goneView()
                        tvDiscountPercen.text = state.discountPercent.percentWithMinus()
                        tvBeforeDiscountPrice.text = "${state.originalPrice} บาท"
                        tvPrice.text = "0.00 บาท"
                    }
                    is EbookPriceState.GooglePriceDiscount -> {
                        llDiscount.visibleView()
                        llNormal.goneView()
                        showBadgeWarningBuyEbook.goneView()
                        tvDiscountPercen.text = state.discountPercent.percentWithMinus()
                        tvBeforeDiscountPrice.text = "${state.originalPrice} บาท"
                        tvPrice.text = "${state.price} บาท"
                    }
                    is EbookPriceState.GooglePriceNormal -> {
                        llDiscount.goneView()
                        llNormal.visibleView()
                        showBadgeWarningBuyEbook.goneView()
                        tvPriceNormal.text = "${state.price} บาท"
                    }
                    is EbookPriceState.Discount -> {
                        llDiscount.visibleView()
                        llNormal.goneView()
                        showBadgeWarningBuyEbook.visibleView()
                        // For these store-priced states an ebook not yet purchased swaps the
                        // in-app purchase button for the web purchase one; a purchased ebook keeps
                        // the in-app button.
                        if (!it.checkPurchased()) {
                            btnPurchaseOnline.goneView()
                            btnPurchaseOnwebOnline.visibleView()
                        }
                        tvDiscountPercen.text = state.discountPercent.percentWithMinus()
                        tvBeforeDiscountPrice.text = "${state.originalPrice} บาท"
                        tvPrice.text = "${state.price} บาท"
                    }
                    is EbookPriceState.Normal -> {
                        llDiscount.goneView()
                        llNormal.visibleView()
                        showBadgeWarningBuyEbook.visibleView()
                        if (!it.checkPurchased()) {
                            btnPurchaseOnline.goneView()
                            btnPurchaseOnwebOnline.visibleView()
                        }
                        tvPriceNormal.text = "${state.price} บาท"
                    }
                    else -> {}
                }
                // Rebound on every data event so the click uses the id of the ebook currently
                // shown. If no activity can handle the view intent, the exception message is shown
                // in a toast instead of crashing.
                btnPurchaseOnwebOnline.setOnClickListener { _ ->
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://bookshop.example/ebooks/${it.id}")))
                    } catch (ex: ActivityNotFoundException) {
                        Toast.makeText(requireContext(), ex.message, Toast.LENGTH_LONG).show()
                        ex.printStackTrace()
                    }
                }
            }
        }
        // Both success events only show a toast; button visibility was already switched when the
        // button was tapped in initView.
        mViewModel.addToLibrarySuccessEvent.observe(viewLifecycleOwner) {
            binding.root.toastSuccess(requireContext(), getString(R.string.library_add_to_library_success))
        }
        mViewModel.removeFormLibrarySuccessEvent.observe(viewLifecycleOwner) {
            binding.root.toastSuccess(requireContext(), getString(R.string.library_remove_sample_form_library_success))
        }
        // Suggestions arrive separately from the header data. A card tap opens the detail screen
        // with the id under the "ebookId" extra. A purchase tap first stores the item as the view
        // model's purchaseEbookModel and then forwards it to the listener.
        mViewModel.uiEbookSuggestionEvent.observe(viewLifecycleOwner) {
            binding.suggestionBookLayout.visibleView()
            ebookDetailUserSection(it, { ebookId ->
                val ebookIntent = Intent(requireActivity(), EbookDetailComposableActivity::class.java)
                ebookIntent.putExtra("ebookId", ebookId)
                startActivity(ebookIntent)
            }) {
                    item ->
                mViewModel.purchaseEbookModel = item
                // The safe call on a lateinit property does not guard against it being unset; a
                // dialog recreated by the system closes itself in onCreate before it gets here.
                listener?.onClickPurchase(item)
            }
        }
    }

    private fun initView() {
        binding.btnClose.setOnClickListener { dismiss() }
        // Visibility flips before the view model call, so the buttons show the new state without
        // waiting for the success event. Nothing here flips them back if the call does not
        // succeed.
        binding.btnAddToLibraryOnline.setOnClickListener {
            binding.btnRemoveFormLibraryOnline.visibleView()
            binding.btnAddToLibraryOnline.goneView()
            mViewModel.addToLibrary(null)
        }
        binding.btnRemoveFormLibraryOnline.setOnClickListener {
            binding.btnAddToLibraryOnline.visibleView()
            binding.btnRemoveFormLibraryOnline.goneView()
            mViewModel.removeFormLibrary(null)
        }
        // Forwards whatever ebook the last data event held; before the first event value is null
        // and the tap does nothing.
        binding.btnPurchaseOnline.setOnClickListener {
            mViewModel.initEbookDataEvent.value?.let { it1 -> listener?.onClickPurchase(it1) }
        }
    }

    /**
     * Each call replaces the whole Compose content of suggestionBookLayout, so a repeated
     * suggestion event redraws the row instead of appending to it.
     */
    private fun ebookDetailUserSection(
        ebookModelList: List<EbookModel>,
        onClickEbookWriterItem: (String) -> Unit,
        onClickPurchase: (EbookModel) -> Unit
    ) {
        binding.suggestionBookLayout.setContent {
            Column(
                modifier = Modifier
                    .background(colorResource(R.color.bg_base)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(16.dp))
                PintoOpunText(
                    text = "เล่มที่คุณน่าจะสนใจ",
                    fontSize = 18.sp,
                    color = colorResource(R.color.warm_black_01_label_primary)
                )
                Spacer(modifier = Modifier.height(8.dp))
                LazyRow {
                    // Cards are built by index. A null id, cover or title becomes an empty string,
                    // a null isWriter becomes false, and the card's item click hands its string to
                    // onClickEbookWriterItem.
                    items(ebookModelList.size) { index ->
                        Box(contentAlignment = Alignment.TopStart) {
                            ebookModelList[index].run {
                                EbookCoverCard(
                                    ebookId = this.id ?: "",
                                    coverImage = this.coverImageUrl ?: "",
                                    bookName = this.title ?: "",
                                    ebookPriceState = EbookModelToPriceStateMapper().map(this),
                                    type = EbookCoverCardType.MEDIUM,
                                    bookVolume = this.productSetVol,
                                    isPurchased = this.checkPurchased(),
                                    hasEndedAt = this.discount?.hasEndedAt,
                                    isWriter = this.isWriter ?: false,
                                    onClickPurchase = { onClickPurchase(this) },
                                    onItemClick = { writerId -> onClickEbookWriterItem(writerId) }
                                )
                            }
                        }
                        // The spacer follows every card, including the last, so the row ends with
                        // a 12dp gap.
                        Spacer(modifier = Modifier.width(12.dp))
                    }
                }
            }
        }
    }

    /**
     * Implemented by the host so purchases are handled outside the dialog.
     */
    interface LibraryChangePriceNoticeDialogInterface {
        fun onClickPurchase(item: EbookModel)
    }

    /**
     * Supplies the dialog style every time the fragment builds its dialog.
     */
    override fun getTheme(): Int = R.style.DialogTheme

    companion object {
        private const val EXTRA_EBOOK_ID = "ebookId"

        /**
         * The id goes into the arguments bundle, which is restored after recreation, but the
         * listener is only a field and is lost; onCreate handles that case by dismissing.
         */
        fun newInstance(
            ebookId: String,
            listener: LibraryChangePriceNoticeDialogInterface
        ): LibraryChangePriceNoticeDialog {
            val dialog = LibraryChangePriceNoticeDialog()
            dialog.arguments = bundleOf(EXTRA_EBOOK_ID to ebookId)
            dialog.listener = listener
            return dialog
        }
    }
}
