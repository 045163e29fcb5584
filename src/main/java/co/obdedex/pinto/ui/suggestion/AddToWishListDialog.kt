/*
 * Shows the end-of-reading dialog for one book. It picks one of four layouts from its arguments
 * and from connectivity: a sample panel with price, wishlist, library and purchase buttons; an
 * offline free-period notice; an online panel with the reader's review form and the next book in
 * the set; or an offline next-book panel. All data comes from AddToWishListDialogViewModel through
 * LiveData observers, which subscribeLiveData registers before any init method asks the view model
 * to load. The host talks to the dialog only through AddToWishListDialogInterface, which gets
 * purchase clicks, login changes, requests to finish the activity, and dismissal. It is built with
 * newInstance, which fills the argument bundle and sets that listener.
 */
package co.obdedex.pinto.ui.suggestion

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialog
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import co.obdedex.core.Contextor
import co.obdedex.core.extension.addComma
import co.obdedex.core.extension.goneView
import co.obdedex.core.extension.isInternetAvailable
import co.obdedex.core.extension.loadImageRoundedCorners
import co.obdedex.core.extension.loadImageRoundedCornersProfile
import co.obdedex.core.extension.percentWithMinus
import co.obdedex.core.extension.visibleView
import co.obdedex.database.database.AccessToken
import co.obdedex.network.api.type.EbookFileType
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.network.model.ebook.checkPurchased
import co.obdedex.network.model.user.UserModel
import co.obdedex.pinto.databinding.BottomDialogAddToWistListBinding
import co.obdedex.pinto.ui.ebookdetail.model.EbookPriceState
import co.obdedex.pinto.ui.ebookdetail.model.ReviewActionResult
import co.obdedex.pinto.ui.ebookdetail.model.mapper.EbookModelToPriceStateMapper
import co.obdedex.pinto.ui.epub.EpubReaderActivity
import co.obdedex.pinto.ui.login.LoginDialogFragment
import co.obdedex.pinto.ui.reader.PdfReaderActivity
import co.obdedex.pinto.ui.review.model.UiAddEditReviewModel
import co.obdedex.pinto.utils.ActionError
import co.obdedex.pinto.utils.DialogUtils
import co.obdedex.pinto.utils.toastSuccess
import co.obdedex.pinto.view.bottomdialog.ChooseFileTypeBottomDialog
import com.afollestad.materialdialogs.MaterialDialog
import com.obdedex.epubreader.util.EpubConstant
import core.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * A full-screen DialogFragment whose layout sections are switched on and off with
 * visibleView/goneView, rather than being inflated separately. Each observer owns the views of its
 * own section.
 */
class AddToWishListDialog : DialogFragment() {
    /**
     * Created lazily on first access. It gets the book id from the arguments, or null when no
     * arguments were set, so newInstance must have run before the view model is first touched.
     */
    internal val mViewModel: AddToWishListDialogViewModel by viewModel { parametersOf(arguments?.getString(EXTRA_EBOOK_ID)) }
    /**
     * Assigned in onCreateView. Every observer and click handler reads it, so none of them may run
     * before the view exists.
     */
    lateinit var binding: BottomDialogAddToWistListBinding
    /**
     * Set only by newInstance. Every use is a safe call, so with no listener the purchase, login
     * and finish requests are silently dropped.
     */
    var listener: AddToWishListDialogInterface? = null
    /**
     * True when the dialog was opened for a sample. It is read from the arguments in
     * onViewCreated, and it decides which section goneLoading reveals and which book the next-book
     * purchase button buys.
     */
    var isSample: Boolean = false
    /**
     * Read from the arguments in onViewCreated, together with isFreePeriod. It is only used to
     * choose the layout path.
     */
    var isPurchased: Boolean = false
    /**
     * Read from the arguments in onViewCreated. When true and the dialog is not a sample, the
     * online or offline next-book path is taken even if the book is not purchased.
     */
    var isFreePeriod: Boolean = false
    /**
     * Filled by initBasicView. It decides which reader format the next-book continue button tries
     * first.
     */
    var isPdf: Boolean = false
    /**
     * Holds only the most recently shown progress dialog. showLoading overwrites it on each call,
     * and dismissDialogLoading closes whatever it holds at that moment.
     */
    var mDialogLoading: MaterialDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system: the listener newInstance set is gone, so close rather than
        // show buttons whose callbacks would do nothing.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The status bar colour follows the night-mode bits of the current configuration.
        // UI_MODE_NIGHT_UNDEFINED matches neither branch, so it leaves the window as it was.
        when (requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_NO -> {
                requireActivity().window.statusBarColor =
                    resources.getColor(R.color.white)
                // Asks for dark status-bar icons over the white bar. Assigning the whole field
                // replaces every other systemUiVisibility flag on the activity window. The night
                // branch never clears this flag.
                requireActivity().window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }

            Configuration.UI_MODE_NIGHT_YES -> {
                requireActivity().window.statusBarColor =
                    resources.getColor(R.color.bg_base)
            }
        }
        // attachToParent is false because the DialogFragment attaches the returned root itself.
        binding =
            BottomDialogAddToWistListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers are registered first, so every result the init calls below request has a
        // receiver. initBasicView must run before the flags are used, because it fills isPdf.
        subscribeLiveData()
        initBasicView()
        isSample = arguments?.getBoolean(EXTRA_IS_SAMPLE) ?: false
        isFreePeriod = arguments?.getBoolean(EXTRA_IS_FREE_PERIOD) ?: false
        isPurchased = arguments?.getBoolean(EXTRA_IS_PURCHASED) ?: false
        // Decision table. A sample always takes the sample path. A non-sample that is neither in a
        // free period nor purchased also takes it. For example, isSample=false,
        // isFreePeriod=false, isPurchased=true skips it and goes to the online or offline
        // next-book path.
        if (isSample || (!isFreePeriod && !isPurchased)) {
            // Offline on the sample path shows the free-period notice, not the sample panel,
            // because the sample panel needs the view model's network data.
            if (requireActivity().isInternetAvailable()) initSampleFileView()
            else initOfflineFreePeriodView()
        } else {
            if (requireActivity().isInternetAvailable()) initOnlineView()
            else initOfflineView()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every way the dialog closes: close buttons, back press, or dismiss() calls from
        // handlers. This tells the host each time.
        listener?.onDialogAddToWishlistDismiss()
    }

    /**
     * Registers every observer the dialog uses. The loading, ebook-data, wishlist, library,
     * next-book, empty-book, reader-launch and suggestion observers use viewLifecycleOwner. The
     * review, coin, campaign and next-book-online observers are tied to the fragment itself.
     */
    fun subscribeLiveData() {
        // Hides all three content sections while the spinner turns. goneLoading later reveals
        // exactly one of the first two, chosen by isSample.
        mViewModel.showLoading.observe(viewLifecycleOwner) {
            binding.llLoading.visibleView()
            binding.loading.spin()
            binding.llContentOnlineSampleFile.goneView()
            binding.llContentOnlineMainFile.goneView()
            binding.suggestionBookLayout.goneView()
        }

        // Hides the spinner without revealing any content section. The view model uses this when a
        // separate event will show the right layout.
        mViewModel.goneLoadingOnly.observe(viewLifecycleOwner) {
            binding.llLoading.goneView()
        }

        // isSample is read when the event arrives. By then onViewCreated has already set it from
        // the arguments.
        mViewModel.goneLoading.observe(viewLifecycleOwner) {
            binding.llLoading.goneView()
            if (isSample) {
                binding.llContentOnlineSampleFile.visibleView()
            } else {
                binding.llContentOnlineMainFile.visibleView()
            }

        }
        // Fills the review header from the view model's model. A rating above zero means the user
        // has reviewed already, so the read-only card is shown. A null rating counts as zero and
        // leaves the form editable.
        mViewModel.mUiAddEditReviewModel.observe(this) {
            binding.llLoading.goneView()
            binding.llContentOnlineMainFile.visibleView()
            binding.imvBook.loadImageRoundedCorners(it.imageUrl, 6)
            binding.tvTitleName.text = it.titleName
            binding.tvAuthorName.text = it.authorName
            binding.edtReview.setText(it.review)
            // For example, rating 4.0 goes to setReviewedLayout, while rating null or 0.0 resets
            // the stars to zero and waits for the user to tap one.
            if ((it.rating ?: 0.0) > 0.0) {
                setReviewedLayout(it)
            } else {
                binding.showReviewLayout.root.goneView()
                binding.ratingReview.rating = 0f
                // The first star change reveals the comment input and passes the new rating to the
                // view model. Validation then runs again, so the length warning and error state
                // reflect both rating and text.
                binding.ratingReview.setOnRatingBarChangeListener { _, rating, _ ->
                    binding.reviewContentLayout.visibleView()
                    mViewModel.setRatingChange(rating)
                    mViewModel.onValidationReviewChanged()
                }
            }
        }
        // Shows the review length through a formatted string resource. The view model decides what
        // number is sent.
        mViewModel.reviewLength.observe(this) {
            binding.tvLength.text = getString(
                R.string.add_edit_review_comment_length, it
            )
        }
        // true marks the review as invalid, with red counter text and a red outline. false
        // restores the gray counter and gray outline.
        mViewModel.validateReviewError.observe(this) {
            val textColor: Int
            val backgroundRes: Int
            if (it) {
                textColor = R.color.red_01_primary
                backgroundRes = R.drawable.ghost_button_red_radius8
            } else {
                textColor = R.color.warm_black_02_label_secondary
                backgroundRes = R.drawable.ghost_button_gray_radius8
            }
            binding.tvLength.setTextColor(requireActivity().getColor(textColor))
            binding.edtReview.setBackgroundResource(backgroundRes)
        }
        // Null values are ignored. Each listed result shows the matching failure message in a
        // one-button dialog. Any other result shows nothing.
        mViewModel.onSubmitReviewFail.observe(this) {
            it ?: return@observe
            when (it) {
                ReviewActionResult.ADD_SUCCESS -> {
                    showDialogError(getString(R.string.add_edit_review_add_review_fail))
                }

                ReviewActionResult.EDIT_SUCCESS -> {
                    showDialogError(getString(R.string.add_edit_review_edit_review_fail))
                }

                ReviewActionResult.DELETE_SUCCESS -> {
                    showDialogError(getString(R.string.add_edit_review_delete_review_fail))
                }

                ReviewActionResult.ADD_SUCCESS_WITH_GC -> {
                    showDialogError(getString(R.string.add_edit_review_add_review_fail))
                }

                ReviewActionResult.ADD_SUCCESS_WITH_TIME_OUT_CAMPAIGN -> {
                    showDialogError(getString(R.string.add_edit_review_add_review_fail))
                }

                else -> {

                }
            }
        }
        // After a successful submit, shows a toast, closes the progress dialog opened by
        // onSubmitReviewProgress, and switches the form to the read-only card built from the
        // returned model.
        mViewModel.onSubmitReviewSuccess.observe(this) {
            binding.root.toastSuccess(
                requireContext(),
                requireContext().getString(R.string.review_book_success)
            )
            dismissDialogLoading()
            setReviewedLayout(it)
        }
        mViewModel.onSubmitReviewProgress.observe(this) {
            // Input and the submit button stay disabled while a submit is in flight. The loading
            // dialog is opened on true and closed on false, so a failure closes it too.
            binding.edtReview.isEnabled = !it
            binding.btnReview.isEnabled = !it
            when (it) {
                true -> showLoading()
                false -> dismissDialogLoading()
            }
        }
        // Fills the online next-book block each time the event fires, and rebinds every button in
        // it to this ebookModel. The blocks below run in order, and later ones override earlier
        // ones.
        mViewModel.initNextEbookDataEvent.observe(this) { ebookModel ->
            binding.llWithNextBookOnline.visibleView()
            binding.coverImageWithNextBookOnline.loadImageRoundedCorners(
                ebookModel.coverImageUrl,
                4
            )
            // A volume label is added only when productSetVol is non-null and non-zero. For
            // example, productSetVol 3 gives the title, a space and the label with 3, while null
            // or 0 gives the title plus a trailing space.
            val productSetVol = if ((ebookModel.productSetVol ?: 0) != 0) {
                "เล่ม ${ebookModel.productSetVol}"
            } else {
                ""
            }
            binding.tvTitleNextBookOnline.text = "${ebookModel.title} ${productSetVol}"
            // addedToWishlist and addedToLibrary are nullable, and null counts as not added, so
            // the add button is shown.
            if (ebookModel.addedToWishlist == true) {
                binding.btnRemoveFromWishListOnline.visibleView()
                binding.btnAddToWishListOnline.goneView()
            } else {
                binding.btnRemoveFromWishListOnline.goneView()
                binding.btnAddToWishListOnline.visibleView()
            }
            if (ebookModel.addedToLibrary == true) {
                binding.btnRemoveFormLibraryOnline.visibleView()
                binding.btnAddToLibraryOnline.goneView()
            } else {
                binding.btnRemoveFormLibraryOnline.goneView()
                binding.btnAddToLibraryOnline.visibleView()
            }
            // A new mapper turns the model into a price state on every event. The Free states hide
            // all four toggles and relabel the purchase button. The Google states hide the warning
            // badge. Discount and Normal show the badge and, when not purchased, swap the in-app
            // purchase button for the web purchase button.
            when (val ebookPriceState = EbookModelToPriceStateMapper().map(ebookModel)) {
                is EbookPriceState.Free -> {
                    binding.llDiscount.goneView()
                    binding.llNormal.visibleView()
                    binding.btnAddToLibraryOnline.goneView()
                    binding.btnRemoveFormLibraryOnline.goneView()
                    binding.btnAddToWishListOnline.goneView()
                    binding.btnRemoveFromWishListOnline.goneView()
                    binding.showBadgeWarningBuyEbook.goneView()
                    binding.btnPurchaseOnline.text = "อ่านฟรี"
                    binding.tvPriceNormal.text = "ฟรี"
                }

                is EbookPriceState.GooglePriceFree -> {
                    binding.llDiscount.goneView()
                    binding.llNormal.visibleView()
                    binding.showBadgeWarningBuyEbook.goneView()
                    binding.btnAddToLibraryOnline.goneView()
                    binding.btnRemoveFormLibraryOnline.goneView()
                    binding.btnAddToWishListOnline.goneView()
                    binding.btnRemoveFromWishListOnline.goneView()
                    binding.showBadgeWarningBuyEbook.goneView()
                    binding.btnPurchaseOnline.text = "อ่านฟรี"
                    binding.tvPriceNormal.text = "ฟรี"
                }

                is EbookPriceState.GooglePriceDiscountHundredPercent -> {
                    // The original price and percentage come from the state, but the displayed
                    // price is the fixed zero text, not a field of the state.
                    binding.llDiscount.visibleView()
                    binding.llNormal.goneView()
                    binding.showBadgeWarningBuyEbook.goneView()
                    binding.tvDiscountPercen.text =
                        ebookPriceState.discountPercent.percentWithMinus()
                    binding.tvBeforeDiscountPrice.text =
                        "${ebookPriceState.originalPrice} บาท"
                    binding.tvPrice.text =
                        "0.00 บาท"
                }

                is EbookPriceState.GooglePriceDiscount -> {
                    binding.llDiscount.visibleView()
                    binding.llNormal.goneView()
                    binding.showBadgeWarningBuyEbook.goneView()
                    binding.tvDiscountPercen.text =
                        ebookPriceState.discountPercent.percentWithMinus()
                    binding.tvBeforeDiscountPrice.text =
                        "${ebookPriceState.originalPrice} บาท"
                    binding.tvPrice.text =
                        "${ebookPriceState.price} บาท"
                }

                is EbookPriceState.GooglePriceNormal -> {
                    binding.llDiscount.goneView()
                    binding.llNormal.visibleView()
                    binding.showBadgeWarningBuyEbook.goneView()
                    binding.tvPriceNormal.text =
                        "${ebookPriceState.price} บาท"
                }

                is EbookPriceState.Discount -> {
                    // For example, a Discount state with originalPrice 199 and price 149 shows the
                    // discount row with "199 บาท" before the discount and "149 บาท" as the price,
                    // plus the discount percent formatted by percentWithMinus.
                    binding.llDiscount.visibleView()
                    binding.llNormal.goneView()
                    binding.showBadgeWarningBuyEbook.visibleView()
                    if (!ebookModel.checkPurchased()) {
                        binding.btnPurchaseOnline.goneView()
                        binding.btnPurchaseOnwebOnline.visibleView()
                    }
                    binding.tvDiscountPercen.text =
                        ebookPriceState.discountPercent.percentWithMinus()
                    binding.tvBeforeDiscountPrice.text =
                        "${ebookPriceState.originalPrice} บาท"
                    binding.tvPrice.text =
                        "${ebookPriceState.price} บาท"
                }

                is EbookPriceState.Normal -> {
                    binding.llDiscount.goneView()
                    binding.llNormal.visibleView()
                    binding.showBadgeWarningBuyEbook.visibleView()
                    if (!ebookModel.checkPurchased()) {
                        binding.btnPurchaseOnline.goneView()
                        binding.btnPurchaseOnwebOnline.visibleView()
                    }
                    binding.tvPriceNormal.text =
                        "${ebookPriceState.price} บาท"
                }
                else -> {}
            }
            // Runs after the price branch so that it overrides it. A purchased book shows only the
            // continue-reading button: no toggles, no price rows and no badge.
            if (ebookModel.checkPurchased()) {
                binding.btnAddToWishListOnline.goneView()
                binding.btnAddToLibraryOnline.goneView()
                binding.btnRemoveFromWishListOnline.goneView()
                binding.btnRemoveFormLibraryOnline.goneView()
                binding.btnContinueReadOnline.visibleView()
                binding.btnPurchaseOnline.goneView()
                binding.llNormal.goneView()
                binding.llDiscount.goneView()
                binding.showBadgeWarningBuyEbook.goneView()
            } else {
                binding.btnContinueReadOnline.goneView()
                // For an unpurchased book, the purchase button is shown only when the web purchase
                // button is not visible. Only the Discount and Normal branches make the web button
                // visible.
                if (binding.btnPurchaseOnwebOnline.visibility == View.VISIBLE) {
                    binding.btnPurchaseOnline.goneView()
                } else {
                    binding.btnPurchaseOnline.visibleView()
                }
            }
            // Each toggle flips its pair of buttons at once, before the view model reports a
            // result. The success toast comes later from the matching success event. A user
            // without an access token gets the login dialog, and nothing is sent.
            binding.btnAddToWishListOnline.setOnClickListener {
                if (AccessToken.checkAccessToken()) {
                    mViewModel.addToWishList(ebookModel.id)
                    binding.btnRemoveFromWishListOnline.visibleView()
                    binding.btnAddToWishListOnline.goneView()
                } else {
                    showLoginDialog()
                }
            }
            binding.btnRemoveFromWishListOnline.setOnClickListener {
                if (AccessToken.checkAccessToken()) {
                    mViewModel.removeFromMyWishList(ebookModel.id)
                    binding.btnAddToWishListOnline.visibleView()
                    binding.btnRemoveFromWishListOnline.goneView()
                } else {
                    showLoginDialog()
                }
            }
            binding.btnAddToLibraryOnline.setOnClickListener {
                if (AccessToken.checkAccessToken()) {
                    mViewModel.addToLibrary(ebookModel.id)
                    binding.btnRemoveFormLibraryOnline.visibleView()
                    binding.btnAddToLibraryOnline.goneView()
                } else {
                    showLoginDialog()
                }
            }
            binding.btnRemoveFormLibraryOnline.setOnClickListener {
                if (AccessToken.checkAccessToken()) {
                    mViewModel.removeFormLibrary(ebookModel.id)
                    binding.btnAddToLibraryOnline.visibleView()
                    binding.btnRemoveFormLibraryOnline.goneView()
                } else {
                    showLoginDialog()
                }
            }
            // isSample decides which book is bought: the sample's own model, or the next book in
            // the set. If that LiveData has no value yet, the click does nothing. The model is
            // stored on the view model before the host is asked to start the purchase.
            binding.btnPurchaseOnline.setOnClickListener {
                if ((isSample)) {
                    mViewModel.initEbookDataEvent.value?.let {
                        if (AccessToken.checkAccessToken()) {
                            mViewModel.purchaseEbookModel = it
                            listener?.onClickPurchase(it)
                        } else {
                            showLoginDialog()
                        }
                    }

                } else {
                    mViewModel.initNextEbookDataEvent.value?.let {
                        if (AccessToken.checkAccessToken()) {
                            mViewModel.purchaseEbookModel = it
                            listener?.onClickPurchase(it)
                        } else {
                            showLoginDialog()
                        }
                    }
                }
            }
            // Passes the current next-book value, which may be null, and leaves the choice of
            // reader to the view model. The intentEBook* observers below may then start the
            // reader.
            binding.btnContinueReadOnline.setOnClickListener {
                mViewModel.navigateToEbookReader(mViewModel.initNextEbookDataEvent.value)
            }
            // Opens the book's web page through ACTION_VIEW. When no app can handle it, the
            // exception message is shown in a long toast instead of crashing.
            binding.btnPurchaseOnwebOnline.setOnClickListener {

                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse("https://books.example/ebooks/${ebookModel.id}")
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(requireContext(), e.message, Toast.LENGTH_LONG).show()
                    e.printStackTrace()
                }
            }
        }

        // Hides the whole online next-book block. It is used when there is no next book to offer.
        mViewModel.goneNextEbookSession.observe(this) {
            binding.llWithNextBookOnline.goneView()
        }
        // Shows the "no review given" message only while the view model reports true.
        mViewModel.isShowErrorNotReview.observe(this) {
            if (it) binding.tvDoNotGiveAReview.visibleView() else {
                binding.tvDoNotGiveAReview.goneView()
            }
        }
        // When the campaign is off, both coin rows are hidden, so the coin values below are set
        // but not seen.
        mViewModel.isEnableCampaign.observe(this) { isEnableCampaign ->
            if (!isEnableCampaign) {
                binding.llRatingGetCoin.goneView()
                binding.llCommentGetCoin.goneView()
            } else {
                binding.llRatingGetCoin.visibleView()
                binding.llCommentGetCoin.visibleView()
            }
        }
        // Null values are ignored. Zero is shown as "0" and is not passed to addComma; every other
        // value gets addComma formatting.
        mViewModel.currentCoinToEarned.observe(this) { coin ->
            coin ?: return@observe
            binding.tvCurrentTotalCoinsToEarn.text = if (coin == 0.0) "0" else coin.addComma()
        }
        mViewModel.ratingCampaignCoinToGet.observe(this) { coin ->
            coin ?: return@observe
            binding.tvRatingCoinToGet.text = coin.addComma()
        }
        mViewModel.commentCampaignCoinToGet.observe(this) { coin ->
            coin ?: return@observe
            binding.tvCommentCoinToGet.text = coin.addComma()
        }
        // The leading slash makes this read as the denominator next to the current total. For
        // example, 40 and 100 appear as "40" and "/100".
        mViewModel.totalCoinToEarned.observe(this) { coin ->
            coin ?: return@observe
            binding.tvTotalCoinsToEarn.text = "/" + coin.addComma()
        }
        // Fills the sample panel with the same price and toggle rules as the online next-book
        // observer, using the Sample views. Its unpurchased branch only hides continue-reading; it
        // does not restore the purchase button.
        mViewModel.initEbookDataEvent.observe(viewLifecycleOwner) { ebookModel ->
            binding.coverImage.loadImageRoundedCorners(ebookModel.coverImageUrl, 4)
            binding.tvTitle.text = ebookModel.title

            if (ebookModel.addedToWishlist == true) {
                binding.btnRemoveFromWishListSample.visibleView()
                binding.btnAddToWishListSample.goneView()
            } else {
                binding.btnRemoveFromWishListSample.goneView()
                binding.btnAddToWishListSample.visibleView()
            }
            if (ebookModel.addedToLibrary == true) {
                binding.btnRemoveFormLibrarySample.visibleView()
                binding.btnAddToLibrarySample.goneView()
            } else {
                binding.btnRemoveFormLibrarySample.goneView()
                binding.btnAddToLibrarySample.visibleView()
            }

            // Bound before the price branch so the web button works whichever branch makes it
            // visible.
            binding.btnPurchaseOnwebSample.setOnClickListener {
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse("https://books.example/ebooks/${ebookModel.id}")
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(requireContext(), e.message, Toast.LENGTH_LONG).show()
                    e.printStackTrace()
                }
            }
            // Same mapping as the next-book block. Discount and Normal show the web purchase
            // button instead of btnPurchaseSample only while the book is not purchased.
            when (val ebookPriceState = EbookModelToPriceStateMapper().map(ebookModel)) {
                is EbookPriceState.Free -> {
                    binding.llDiscountSample.goneView()
                    binding.llNormalSample.visibleView()
                    binding.btnAddToLibrarySample.goneView()
                    binding.btnRemoveFormLibrarySample.goneView()
                    binding.btnAddToWishListSample.goneView()
                    binding.btnRemoveFromWishListSample.goneView()
                    binding.showBadgeWarningBuyEbookSample.goneView()
                    binding.btnPurchaseSample.text = "อ่านฟรี"
                    binding.tvPriceNormalSample.text = "ฟรี"
                }

                is EbookPriceState.GooglePriceFree -> {
                    binding.llDiscountSample.goneView()
                    binding.llNormalSample.visibleView()
                    binding.btnAddToLibrarySample.goneView()
                    binding.btnRemoveFormLibrarySample.goneView()
                    binding.btnAddToWishListSample.goneView()
                    binding.btnRemoveFromWishListSample.goneView()
                    binding.showBadgeWarningBuyEbookSample.goneView()
                    binding.btnPurchaseSample.text = "อ่านฟรี"
                    binding.tvPriceNormalSample.text = "ฟรี"
                }

                is EbookPriceState.GooglePriceDiscountHundredPercent -> {
                    binding.llDiscountSample.visibleView()
                    binding.llNormalSample.goneView()
                    binding.showBadgeWarningBuyEbookSample.goneView()
                    binding.tvDiscountPercenSample.text =
                        ebookPriceState.discountPercent.percentWithMinus()
                    binding.tvBeforeDiscountPriceSample.text =
                        "${ebookPriceState.originalPrice} บาท"
                    binding.tvPriceSample.text = "0.00 บาท"
                }

                is EbookPriceState.GooglePriceDiscount -> {
                    binding.llDiscountSample.visibleView()
                    binding.llNormalSample.goneView()
                    binding.showBadgeWarningBuyEbookSample.goneView()
                    binding.tvDiscountPercenSample.text =
                        ebookPriceState.discountPercent.percentWithMinus()
                    binding.tvBeforeDiscountPriceSample.text =
                        "${ebookPriceState.originalPrice} บาท"
                    binding.tvPriceSample.text = "${ebookPriceState.price} บาท"
                }

                is EbookPriceState.GooglePriceNormal -> {
                    binding.llDiscountSample.goneView()
                    binding.llNormalSample.visibleView()
                    binding.showBadgeWarningBuyEbookSample.goneView()
                    binding.tvPriceNormalSample.text = "${ebookPriceState.price} บาท"
                }

                is EbookPriceState.Discount -> {
                    binding.llDiscountSample.visibleView()
                    binding.llNormalSample.goneView()
                    binding.showBadgeWarningBuyEbookSample.visibleView()
                    if (!ebookModel.checkPurchased()) {
                        binding.btnPurchaseSample.goneView()
                        binding.btnPurchaseOnwebSample.visibleView()
                    }
                    binding.tvDiscountPercenSample.text =
                        ebookPriceState.discountPercent.percentWithMinus()
                    binding.tvBeforeDiscountPriceSample.text =
                        "${ebookPriceState.originalPrice} บาท"
                    binding.tvPriceSample.text = "${ebookPriceState.price} บาท"
                }

                is EbookPriceState.Normal -> {
                    binding.llDiscountSample.goneView()
                    binding.llNormalSample.visibleView()
                    binding.showBadgeWarningBuyEbookSample.visibleView()
                    if (!ebookModel.checkPurchased()) {
                        binding.btnPurchaseSample.goneView()
                        binding.btnPurchaseOnwebSample.visibleView()
                    }
                    binding.tvPriceNormalSample.text = "${ebookPriceState.price} บาท"
                }
                else -> {}
            }
            // Runs last so a purchased book ends with only btnContinueReadSample visible, whatever
            // the price branch set.
            if (ebookModel.checkPurchased()) {
                binding.btnAddToWishListSample.goneView()
                binding.btnAddToLibrarySample.goneView()
                binding.btnRemoveFromWishListSample.goneView()
                binding.btnRemoveFormLibrarySample.goneView()
                binding.btnContinueReadSample.visibleView()
                binding.btnPurchaseSample.goneView()
                binding.llNormalSample.goneView()
                binding.llDiscountSample.goneView()
                binding.showBadgeWarningBuyEbookSample.goneView()
            } else {
                binding.btnContinueReadSample.goneView()
            }

        }
        // The wishlist and library buttons were already flipped on click, so these success
        // observers only confirm the change with a toast.
        mViewModel.addToWishListSuccessEvent.observe(viewLifecycleOwner) {
            binding.root.toastSuccess(
                requireContext(),
                getString(R.string.wish_list_add_success)
            )
        }
        mViewModel.removeFromWishListSuccessEvent.observe(viewLifecycleOwner) {
            binding.root.toastSuccess(
                requireContext(),
                getString(R.string.wish_list_remove_success)
            )
        }
        mViewModel.addToLibrarySuccessEvent.observe(viewLifecycleOwner) {
            binding.root.toastSuccess(
                requireContext(),
                getString(R.string.library_add_sample_to_library_success)
            )
        }
        mViewModel.removeFormLibrarySuccessEvent.observe(viewLifecycleOwner) {
            binding.root.toastSuccess(
                requireContext(),
                getString(R.string.library_remove_sample_form_library_success)
            )
        }
        // A next book exists, so the header text is set and the with-next block replaces the
        // without-next block. Continue-reading picks the reader from isPdf: it tries the matching
        // format first and falls back to the other one.
        mViewModel.nextBookEvent.observe(viewLifecycleOwner) { ebookModel ->
            binding.tvHeader.text = "อ่านเล่มนี้จบแล้ว"
            binding.llWithNextBook.visibleView()
            binding.llWithoutNextBook.goneView()
            binding.tvTitleNextBook.text = ebookModel.title
            binding.coverImageWithNextBook.loadImageRoundedCorners(ebookModel.coverImageUrl, 4)
            binding.btnContinueRead.setOnClickListener {
                if (isPdf) {
                    // For example, with isPdf=true and a next book that has only EPUB files, the
                    // list is empty, so the EPUB reader opens with the full extra set.
                    val listBookFile = ebookModel.ebookFiles.filter { it.type == EbookFileType.Pdf }
                    if (listBookFile.isNotEmpty()) {
                        val intent = Intent(requireActivity(), PdfReaderActivity::class.java)
                        intent.putExtra("bookId", ebookModel.id)
                        // The dialog is dismissed and the host is told to finish before the reader
                        // activity starts.
                        dismiss()
                        listener?.setActivityFinish()
                        startActivity(intent)
                    } else {
                        val intent = Intent(requireActivity(), EpubReaderActivity::class.java)
                        intent.putExtra("ebookID", ebookModel.id)
                        intent.putExtra("title", ebookModel.title)
                        intent.putExtra("fileName", "${ebookModel.id}_epub")
                        intent.putExtra("type", "epub")
                        intent.putExtra("url", ebookModel.epubUrlFormDB)
                        intent.putExtra("hasFile", true)
                        intent.putExtra(EpubConstant.ZIP_PASSWORD, "zipSecret")
                        intent.putExtra(EpubConstant.ENCRYPTING_KEY, "secret")
                        intent.putExtra("ebookCoverImage", ebookModel.coverImageUrl)
                        intent.putExtra("writerUserId", ebookModel.user?.id)
                        intent.putExtra("writerUserName", ebookModel.user?.username)
                        intent.putExtra("productSetId", ebookModel.productSet?.id)
                        intent.putExtra("category", ebookModel.category?.name)
                        intent.putExtra("purchased", ebookModel.checkPurchased())
                        intent.putExtra("isFree", ebookModel.isFree)
                        dismiss()
                        listener?.setActivityFinish()
                        startActivity(intent)
                    }
                } else {
                    // isPdf is false, so EPUB is tried first. A book with no EPUB entry opens in
                    // the PDF reader, which needs only the book id.
                    val listBookFile = ebookModel.ebookFiles.filter { it.type == EbookFileType.Epub }
                    if (listBookFile.isNotEmpty()) {
                        val intent = Intent(requireActivity(), EpubReaderActivity::class.java)
                        intent.putExtra("ebookID", ebookModel.id)
                        intent.putExtra("title", ebookModel.title)
                        intent.putExtra("fileName", "${ebookModel.id}_epub")
                        intent.putExtra("type", "epub")
                        intent.putExtra("url", ebookModel.epubUrlFormDB)
                        intent.putExtra("hasFile", true)
                        intent.putExtra(EpubConstant.ZIP_PASSWORD, "zipSecret")
                        intent.putExtra(EpubConstant.ENCRYPTING_KEY, "secret")
                        intent.putExtra("ebookCoverImage", ebookModel.coverImageUrl)
                        intent.putExtra("writerUserId", ebookModel.user?.id)
                        intent.putExtra("writerUserName", ebookModel.user?.username)
                        intent.putExtra("productSetId", ebookModel.productSet?.id)
                        intent.putExtra("category", ebookModel.category?.name)
                        intent.putExtra("purchased", ebookModel.checkPurchased())
                        intent.putExtra("isFree", ebookModel.isFree)
                        listener?.setActivityFinish()
                        startActivity(intent)
                    } else {
                        val intent = Intent(requireActivity(), PdfReaderActivity::class.java)
                        intent.putExtra("bookId", ebookModel.id)
                        dismiss()
                        listener?.setActivityFinish()
                        startActivity(intent)
                    }
                }
            }
        }
        // No next book: the header is cleared and the without-next block is shown. Both of its
        // buttons finish the host and close the dialog.
        mViewModel.emptyBookEvent.observe(viewLifecycleOwner) {
            binding.tvHeader.text = ""
            binding.llWithNextBook.goneView()
            binding.llWithoutNextBook.visibleView()
            binding.btnBackToLibrary.setOnClickListener {
                listener?.setActivityFinish()
                dismiss()
            }
            binding.btnClose.setOnClickListener {
                listener?.setActivityFinish()
                dismiss()
            }
        }
        // The dispatch for a book that has no downloaded file. haveNoEBook decides between the
        // file-type chooser and a direct reader launch.
        mViewModel.intentHaveNoEBook.observe(viewLifecycleOwner) {
            haveNoEBook(it)
        }
        // These two events skip the chooser and go straight to the launcher for the named format.
        mViewModel.intentHaveNoEBookPDF.observe(viewLifecycleOwner) {
            intentPDFReaderDownLoadNewFile(it)
        }
        mViewModel.intentHaveNoEBookEPUB.observe(viewLifecycleOwner) {
            intentEpubReaderDownLoadNewFile(it)
        }
        // Starts the PDF reader once for each PDF entry in ebookFiles. If there is no PDF entry,
        // nothing starts. Each start also asks the host to finish.
        mViewModel.intentEBookPDF.observe(viewLifecycleOwner) {
            it.ebookFiles.forEach { bookFile ->
                if (bookFile.type == EbookFileType.Pdf) {
                    val intent = Intent(requireActivity(), PdfReaderActivity::class.java)
                    intent.putExtra("bookId", it.id)
                    startActivity(intent)
                    listener?.setActivityFinish()
                }
            }
        }
        // Starts the EPUB reader for a file already on the device: hasFile is true, and the file
        // name is the purchased form "<id>_epub". isWriter is false, so it opens as a reader, not
        // the author.
        mViewModel.intentEBookEPUB.observe(viewLifecycleOwner) {
            val intent = Intent(requireActivity(), EpubReaderActivity::class.java)
            intent.putExtra("ebookID", it.id)
            intent.putExtra("title", it.title)
            intent.putExtra("fileName", "${it.id}_epub")
            intent.putExtra("type", "epub")
            intent.putExtra("url", it.epubUrlFormDB)
            intent.putExtra("hasFile", true)
            intent.putExtra(EpubConstant.ZIP_PASSWORD, "zipSecret")
            intent.putExtra(EpubConstant.ENCRYPTING_KEY, "secret")
            intent.putExtra("ebookCoverImage", it.coverImageUrl)
            intent.putExtra("writerUserId", it.user?.id)
            intent.putExtra("writerUserName", it.user?.username)
            intent.putExtra("productSetId", it.productSet?.id)
            intent.putExtra("category", it.category?.name)
            intent.putExtra("purchased", it.checkPurchased())
            intent.putExtra("isFree", it.isFree)
            intent.putExtra("isWriter", false)
            listener?.setActivityFinish()
            startActivity(intent)
        }
        // Reveals the Compose suggestion area and draws the list it receives. Writer-item clicks
        // go to an AddToWishListDialogEbookOpener built on this dialog. Purchase clicks need an
        // access token, as the other purchase buttons do.
        mViewModel.uiEbookSuggestionEvent.observe(viewLifecycleOwner){
            binding.suggestionBookLayout.visibleView()
            EbookDetailUserSection(
                it,
                AddToWishListDialogEbookOpener(this),
                { ebookModel ->
                    if (AccessToken.checkAccessToken()) {
                        mViewModel.purchaseEbookModel = ebookModel
                        listener?.onClickPurchase(ebookModel)
                    } else {
                        showLoginDialog()
                    }
                }
            )
        }
    }

    /**
     * Replaces the editable stars and comment input with the read-only review card. A null rating
     * is shown as zero stars.
     */
    private fun setReviewedLayout(it: UiAddEditReviewModel) {
        binding.ratingReview.rating = (it.rating ?: 0.0).toFloat()
        binding.ratingReview.goneView()
        binding.reviewContentLayout.goneView()
        binding.showReviewLayout.root.visibleView()
        // Contextor.context is force-unwrapped here, so it must already hold a context when the
        // card is built.
        binding.showReviewLayout.tvReviewerName.setTextColor(
            ContextCompat.getColor(
                Contextor.context!!,
                R.color.warm_black_01_label_primary
            )
        )
        binding.showReviewLayout.imvReviewerImage.loadImageRoundedCornersProfile(
            it.userImageUrl,
            20
        )
        binding.showReviewLayout.tvReviewerName.text = it.userName
        binding.showReviewLayout.tvReviewerPublishDate.text =
            binding.showReviewLayout.tvReviewerPublishDate.context.getString(
                R.string.review_item_public_date,
                it.userReviewTime
            )
        binding.showReviewLayout.ratingReview.rating = (it.rating ?: 0.0).toFloat()
        // Zero is shown as "0". Any other rating uses Double.toString, so 4.0 shows as "4.0" and
        // 4.5 as "4.5".
        binding.showReviewLayout.tvRatingNumber.text =
            if (it.rating == 0.0) "0" else it.rating.toString()
        binding.showReviewLayout.tvReviewerMessage.text = it.review
        // The line check below reads this placeholder's line count, not that of the message view,
        // which is clamped to 3 lines here.
        binding.showReviewLayout.tvReviewerMessagePlaceHolder.text = it.review
        binding.showReviewLayout.tvReviewerMessage.visibleView()
        binding.showReviewLayout.tvReviewerMessage.maxLines = 3
        binding.showReviewLayout.btnSeeMoreReviewMessage.goneView()
        binding.showReviewLayout.btnSeeLessReviewMessage.goneView()
        // The listener removes itself first, so it runs for only one pre-draw, when the text has
        // been laid out and lineCount is known. For example, 5 lines shows the see-more area and 3
        // lines hides it. Returning true lets that frame draw.
        binding.showReviewLayout.tvReviewerMessagePlaceHolder.viewTreeObserver.addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    binding.showReviewLayout.tvReviewerMessagePlaceHolder.viewTreeObserver.removeOnPreDrawListener(
                        this
                    )
                    if (binding.showReviewLayout.tvReviewerMessagePlaceHolder.lineCount > 3) {
                        binding.showReviewLayout.layoutSeeMore.visibleView()
                    } else {
                        binding.showReviewLayout.layoutSeeMore.goneView()
                    }
                    binding.showReviewLayout.btnSeeMoreReviewMessage.visibleView()
                    binding.showReviewLayout.btnSeeLessReviewMessage.goneView()
                    return true
                }
            })

        // See-more lifts the line limit, and see-less puts the 3-line limit back. Each one hides
        // itself and shows the other.
        binding.showReviewLayout.btnSeeMoreReviewMessage.setOnClickListener {
            binding.showReviewLayout.btnSeeLessReviewMessage.visibleView()
            binding.showReviewLayout.btnSeeMoreReviewMessage.goneView()
            binding.showReviewLayout.tvReviewerMessage.maxLines = Integer.MAX_VALUE
        }
        binding.showReviewLayout.btnSeeLessReviewMessage.setOnClickListener {
            binding.showReviewLayout.btnSeeLessReviewMessage.goneView()
            binding.showReviewLayout.btnSeeMoreReviewMessage.visibleView()
            binding.showReviewLayout.tvReviewerMessage.maxLines = 3
        }
    }

    /**
     * Sets up the sample panel. It asks the view model for wishlist state and binds the sample
     * buttons. The toggles pass null instead of a book id, unlike the next-book toggles, which
     * pass ebookModel.id.
     */
    private fun initSampleFileView() {
        mViewModel.getWishList()
        // The remove buttons are marked selected so they are drawn in their selected state. Their
        // visibility is still set by the initEbookDataEvent observer.
        binding.btnRemoveFromWishListSample.isSelected = true
        binding.btnRemoveFormLibrarySample.isSelected = true
        // Replaces the close handler set by initBasicView with one that behaves the same way.
        binding.btnClose.setOnClickListener {
            listener?.setActivityFinish()
            dismiss()
        }
        binding.btnAddToWishListSample.setOnClickListener {
            if (AccessToken.checkAccessToken()) {
                mViewModel.addToWishList(null)
                binding.btnRemoveFromWishListSample.visibleView()
                binding.btnAddToWishListSample.goneView()
            } else {
                showLoginDialog()
            }
        }
        binding.btnRemoveFromWishListSample.setOnClickListener {
            if (AccessToken.checkAccessToken()) {
                mViewModel.removeFromMyWishList(null)
                binding.btnAddToWishListSample.visibleView()
                binding.btnRemoveFromWishListSample.goneView()
            } else {
                showLoginDialog()
            }
        }
        binding.btnAddToLibrarySample.setOnClickListener {
            if (AccessToken.checkAccessToken()) {
                mViewModel.addToLibrary(null)
                binding.btnRemoveFormLibrarySample.visibleView()
                binding.btnAddToLibrarySample.goneView()
            } else {
                showLoginDialog()
            }
        }
        binding.btnRemoveFormLibrarySample.setOnClickListener {
            if (AccessToken.checkAccessToken()) {
                mViewModel.removeFormLibrary(null)
                binding.btnAddToLibrarySample.visibleView()
                binding.btnRemoveFormLibrarySample.goneView()
            } else {
                showLoginDialog()
            }
        }
        // Buys the sample's own book from the current initEbookDataEvent value. With no value
        // loaded yet, the click does nothing.
        binding.btnPurchaseSample.setOnClickListener {
            mViewModel.initEbookDataEvent.value?.let {
                if (AccessToken.checkAccessToken()) {
                    mViewModel.purchaseEbookModel = it
                    listener?.onClickPurchase(it)
                } else {
                    showLoginDialog()
                }
            }
        }
        // Passes the current value, which may be null, to the view model. The reader launch then
        // comes back through the intentEBook* observers.
        binding.btnContinueReadSample.setOnClickListener {
            mViewModel.navigateToEbookReader(mViewModel.initEbookDataEvent.value)
        }
    }
    /**
     * Sets the Compose content of suggestionBookLayout, so each call replaces what an earlier call
     * drew. Both callbacks are passed down unchanged to every card.
     */
    private fun EbookDetailUserSection(
        ebookModelList :List<EbookModel>,
        onClickEbookWriterItem: (String) -> Unit,
        onClickPurchase:(EbookModel) -> Unit
    ){
        binding.suggestionBookLayout.setContent {
            val context = LocalContext.current
            // Safe-called, so title is nullable and is handed to EbookSection as is.
            val title =  context.resources?.getString(R.string.book_of_the_same_writer)
            // Shared by both card uses: the extra card is capped at this width, and each list card
            // is fixed to it.
            val cardWidth = 332.dp

            // contentWithClickMore draws one card built from an empty UserModel and an empty
            // EbookModel, between two 24dp spacers, with the same callbacks as the list cards.
            EbookSection(
                title = title,
                isLoading = false,
                contentPadding = PaddingValues(horizontal = 16.dp),
                emptyComponent = {},
                contentWithClickMore ={
                    Spacer(Modifier.width(24.dp))
                    EbookDetailPurchaseCard(
                        user = UserModel(),
                        ebookModel = EbookModel(),
                        onClickEbookWriterItem = onClickEbookWriterItem,
                        onClickPurchase = onClickPurchase,
                        modifier = Modifier
                            .padding(start = 4.dp)
                            .widthIn(max = cardWidth),
                        )
                    Spacer(Modifier.width(24.dp))
                }
            ){
                // Remembered so the row keeps its scroll position across recompositions of this
                // content.
                val scrollState = rememberLazyListState()

                LazyRow(
                    state = scrollState,
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .padding(horizontal = 8.dp,),


                ) {

                    // One card per list entry, each preceded by a 16dp spacer, with no user and
                    // with the purchase count shown. An empty list draws an empty row.
                    itemsIndexed(
                        items = ebookModelList,
                    ){ _, item ->

                        Spacer(Modifier.width(16.dp))
                        EbookDetailPurchaseCard(
                            user = null,
                            ebookModel = item,
                            modifier = Modifier
                                .padding(start = 8.dp)
                                .width(cardWidth),
                            onClickEbookWriterItem = onClickEbookWriterItem,
                            onClickPurchase = onClickPurchase,
                            purchaseCountVisible = true,
                        )

                    }
                }

            }
        }
    }
    /**
     * Runs on every layout path. It fills isPdf before any continue-reading click can read it, and
     * binds the close button to finish the host and dismiss.
     */
    private fun initBasicView() {
        isPdf = arguments?.getBoolean(EXTRA_IS_PDF, false) ?: false
        binding.btnClose.setOnClickListener {
            listener?.setActivityFinish()
            dismiss()
        }
    }

    /**
     * Shows the offline block and asks for the next book. Whatever the view model posts then
     * reaches the observers registered in subscribeLiveData.
     */
    private fun initOfflineView() {
        binding.llContentOffline.visibleView()
        mViewModel.getNextBook()
    }

    /**
     * Free-period notice without a connection. Its back button finishes the host, and the header
     * is cleared because there is no next-book content.
     */
    private fun initOfflineFreePeriodView() {
        binding.llContentFreePeriodOffline.visibleView()
        binding.btnBackToLibrary2.setOnClickListener {
            listener?.setActivityFinish()
            dismiss()
        }
        binding.tvHeader.text = ""
    }

    /**
     * Sets up the review form only for a non-sample book. It loads the user's existing review and
     * keeps the view model in sync with every text change.
     */
    private fun initOnlineView() {
        if (!isSample) {
            binding.tvHeader.text = "อ่านเล่มนี้จบแล้ว"
            mViewModel.getMyReview(false)
            binding.edtReview.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The text is trimmed before it is stored, so "  good  " is stored as "good",
                    // and input made only of spaces counts as empty when validated.
                    mViewModel.setReviewChange(s?.trim().toString())
                    mViewModel.onValidationReviewChanged()
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })
            // Cancel resets the stars and hides the input area but leaves the typed text in
            // edtReview. A new star tap shows the input again with that text.
            binding.btnCancel.setOnClickListener {
                binding.ratingReview.rating = 0f
                binding.reviewContentLayout.goneView()
            }
            // Submission state comes back through onSubmitReviewProgress, onSubmitReviewSuccess
            // and onSubmitReviewFail.
            binding.btnReview.setOnClickListener {
                mViewModel.onSubmitReview()
            }
        }
    }

    /**
     * Shows the login dialog as a child of this fragment. Its loading callbacks drive this
     * dialog's progress dialog. Login and register success tell the host the user logged in. Login
     * success also reloads the wishlist state.
     */
    private fun showLoginDialog() {
        DialogUtils.loginDialog(childFragmentManager, object : LoginDialogFragment.LoginDialogListener {
            override fun loading() {
                showLoading()
            }

            override fun dismiss() {
            }

            override fun dismissLoading() {
                dismissDialogLoading()
            }

            override fun loginSuccess() {
                listener?.setUserLogin()
                dismiss()
                mViewModel.getWishList()
            }

            override fun loginFail(message: String) {
                // The failure message is passed to ActionError together with the hosting activity.
                ActionError.checkError(message, requireActivity())
            }

            override fun onRegisterSuccess(email: String) {
                listener?.setUserLogin()
            }
        })
    }

    /**
     * Every instance uses DialogTheme from the core resources.
     */
    override fun getTheme() = R.style.DialogTheme

    /**
     * Builds and shows a new indeterminate progress dialog on each call, coloured from the theme
     * resources, and keeps it in mDialogLoading.
     */
    fun showLoading() {
        mDialogLoading = MaterialDialog.Builder(requireContext())
            .content("กำลังโหลด...")
            .progress(true, 0)
            .backgroundColor(requireActivity().getColor(R.color.bg_grouped_01))
            .contentColor(requireActivity().getColor(R.color.warm_black_01_label_primary))
            .show()
    }

    /**
     * Does nothing when no progress dialog has been shown yet.
     */
    fun dismissDialogLoading() {
        mDialogLoading?.dismiss()
    }

    /**
     * A book with more than one file lets the user choose a format. Otherwise every file entry is
     * opened by its type. The file count is stored first on both paths, with a missing id sent as
     * an empty string. For example, 2 files open the chooser, 1 PDF file opens the PDF reader, and
     * 0 files only store a count of 0.
     */
    private fun haveNoEBook(it: EbookModel) {
        if (it.ebookFiles.size > 1) {
            ChooseFileTypeBottomDialog.showDialog(requireActivity(),
                object : ChooseFileTypeBottomDialog.OnItemClick {
                    override fun chooseEPUBType() {
                        mViewModel.updateEbookFileCountToDB(
                            it.id ?: "",
                            it.ebookFiles.size
                        )
                        intentEpubReaderDownLoadNewFile(it)
                    }

                    override fun choosePDFType() {
                        mViewModel.updateEbookFileCountToDB(
                            it.id ?: "",
                            it.ebookFiles.size
                        )
                        intentPDFReaderDownLoadNewFile(it)
                    }
                })
        } else {
            mViewModel.updateEbookFileCountToDB(
                it.id ?: "",
                it.ebookFiles.size
            )
            it.ebookFiles.forEach { bookFile ->
                if (bookFile.type == EbookFileType.Pdf) {
                    intentPDFReaderDownLoadNewFile(it)
                } else if (bookFile.type == EbookFileType.Epub) {
                    intentEpubReaderDownLoadNewFile(it)
                }
            }

        }
    }


    /**
     * Starts the EPUB reader once for each EPUB entry. The file name and URL depend on purchase
     * status. Purchased: "<id>_epub", with the database URL when it is non-empty, otherwise the
     * entry's main file URL. Not purchased: "<id>_sample_epub" with the sample URL in both cases.
     */
    private fun intentEpubReaderDownLoadNewFile(
        ebookModel: EbookModel,
    ) {
        ebookModel.ebookFiles.forEach { child ->
            if (child.type == EbookFileType.Epub) {
                val intent = Intent(requireActivity(), EpubReaderActivity::class.java)
                intent.putExtra("ebookID", ebookModel.id)
                intent.putExtra("title", ebookModel.title)
                intent.putExtra(
                    "fileName", if ((ebookModel.checkPurchased())) {
                        "${ebookModel.id}_epub"
                    } else "${ebookModel.id}_sample_epub"
                )

                // orEmpty makes a null database URL count as empty, so a purchased book with no
                // stored URL falls back to child.mainFileUrl.
                if (ebookModel.epubUrlFormDB.orEmpty().length > 0) {
                    intent.putExtra(
                        "url",
                        if ((ebookModel.checkPurchased())) {
                            ebookModel.epubUrlFormDB
                        } else child.sampleFileUrl
                    )
                } else {
                    intent.putExtra(
                        "url",
                        if ((ebookModel.checkPurchased())) {
                            child.mainFileUrl
                        } else child.sampleFileUrl
                    )
                }

                intent.putExtra("type", "epub")
                intent.putExtra(EpubConstant.ZIP_PASSWORD, "zipSecret")
                intent.putExtra(EpubConstant.ENCRYPTING_KEY, "secret")
                intent.putExtra("ebookCoverImage", ebookModel.coverImageUrl)
                intent.putExtra("writerUserId", ebookModel.user?.id)
                intent.putExtra("writerUserName", ebookModel.user?.username)
                intent.putExtra("productSetId", ebookModel.productSet?.id)
                intent.putExtra("category", ebookModel.category?.name)
                // The reader gets isSample as the opposite of purchased, so exactly one of
                // isSample and purchased is true.
                intent.putExtra("isSample", !ebookModel.checkPurchased())
                intent.putExtra("purchased", ebookModel.checkPurchased())
                intent.putExtra("isFree", ebookModel.isFree)
                intent.putExtra("isWriter", false)
                listener?.setActivityFinish()
                startActivity(intent)
            }
        }
    }

    /**
     * Starts the PDF reader once for each PDF entry, passing only the book id. The host is asked
     * to finish before each start.
     */
    private fun intentPDFReaderDownLoadNewFile(
        ebookModel: EbookModel
    ) {
        ebookModel.ebookFiles.forEach { bookFile ->
            if (bookFile.type == EbookFileType.Pdf) {
                val intent = Intent(requireActivity(), PdfReaderActivity::class.java)
                intent.putExtra("bookId", ebookModel.id)
                listener?.setActivityFinish()
                startActivity(intent)
            }
        }

    }

    /**
     * The contract the host implements. setActivityFinish is called before each reader launch and
     * by every close or back button. onClickPurchase receives the model that was just stored in
     * purchaseEbookModel.
     */
    interface AddToWishListDialogInterface {
        fun setUserLogin()
        fun setActivityFinish()
        fun onDialogAddToWishlistDismiss()
        fun onClickPurchase(currentEbookModel: EbookModel)

    }

    /**
     * Shows a one-button error dialog with the exception title and confirm label. The button
     * callback adds no action of its own.
     */
    private fun showDialogError(text: String) {
        DialogUtils.showInformationOneButtonDialog(
            requireActivity(),
            R.drawable.icon_exclamation_circle,
            getString(R.string.exception_title),
            text, getString(R.string.action_confirm),
            object : DialogUtils.Companion.DialogOneButtonListener {
                override fun onButtonClick(dialog: AppCompatDialog) {
                }
            }
        )

    }

    /**
     * Public entry point for the host after a purchase. It forwards the bought id to the view
     * model's updateAllBook.
     */
    fun updatePurchaseSuccess(ebookId:String){
        mViewModel.updateAllBook(ebookId)
    }



    /**
     * The argument keys are private, so within this code newInstance is the only place that writes
     * them.
     */
    companion object {
        private const val EXTRA_EBOOK_ID = "ebookId"
        private const val EXTRA_IS_PDF = "isPDF"
        private const val EXTRA_IS_SAMPLE = "isSample"
        private const val EXTRA_IS_PURCHASED = "isPurchased"
        private const val EXTRA_IS_FREE_PERIOD = "isFreePeriod"
        /**
         * Stores the id and all four flags as arguments. The view model reads the id,
         * onViewCreated reads isSample, isFreePeriod and isPurchased, and initBasicView reads
         * isPDF.
         */
        fun newInstance(
            ebookId: String,
            isSample: Boolean,
            isPDF: Boolean,
            isFreePeriod: Boolean,
            isPurchased: Boolean,
            listener: AddToWishListDialogInterface
        ): AddToWishListDialog {
            // The listener is set as a field and is not saved in the arguments, so a dialog
            // recreated by the system closes itself in onCreate.
            return AddToWishListDialog().apply {
                arguments = bundleOf(
                    EXTRA_EBOOK_ID to ebookId,
                    EXTRA_IS_SAMPLE to isSample,
                    EXTRA_IS_PDF to isPDF,
                    EXTRA_IS_FREE_PERIOD to isFreePeriod,
                    EXTRA_IS_PURCHASED to isPurchased
                )
                this.listener = listener
            }
        }
    }
}
