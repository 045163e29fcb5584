/*
 * Runs the ebook detail screen as a Compose-based activity. A view model built from the launching
 * intent's extras supplies LiveData and one-shot events, and the activity turns them into layouts,
 * snackbars, dialogs and launches of readers, review and reply editors, profiles and other
 * screens. Screens whose return should refresh this page are started through result launchers
 * declared as property initializers, so they are registered before the activity starts, as the
 * Activity Result API requires; on RESULT_OK each one calls back into the view model. Purchase
 * work enters through the purchase-or-subscribe fragment result, through transaction events
 * forwarded to purchaseViewModel, and through onPurchasesUpdated from billing. ObserveEvent runs
 * inside setContent and shares its two snackbar hosts with the toast composables drawn there.
 */
package co.obdedex.pinto.ui.ebookdetail

import com.google.accompanist.pager.ExperimentalPagerApi
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.core.os.BundleCompat
import androidx.lifecycle.lifecycleScope
import co.obdedex.core.extension.spannedString
import co.obdedex.pinto.base.BasePurchaseComposableActivity
import co.obdedex.pinto.ui.compose.ShowFailToast
import co.obdedex.pinto.ui.compose.ShowSuccessToast
import co.obdedex.pinto.ui.ebookdetail.model.PurchaseOrSubscribe
import co.obdedex.pinto.ui.ebookdetail.model.ReviewActionResult
import co.obdedex.pinto.ui.review.ReviewActivity
import co.obdedex.pinto.ui.review.model.ReplyActionResult
import co.obdedex.pinto.utils.DialogUtils
import com.android.billingclient.api.Purchase
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import co.obdedex.pinto.ui.base.compose.badges.BadgeOfflineBar
import co.obdedex.pinto.ui.base.compose.error.ErrorPage
import co.obdedex.pinto.ui.ebookdetail.composable.EbookDetailFooterComposable
import co.obdedex.pinto.ui.ebookdetail.model.EbookDetailPageState
import core.R
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.rememberCoroutineScope
import co.obdedex.core.amplitude.enum_.AmplitudeSource
import co.obdedex.core.extension.toPriceDouble
import co.obdedex.core.utils.MyIntent
import co.obdedex.database.database.AccessToken
import co.obdedex.network.api.type.EbookFileType
import co.obdedex.network.api.type.SellerPartnerState
import co.obdedex.network.model.ebook.checkPurchased
import co.obdedex.pinto.ui.bundledetail.model.BundlePriceState
import co.obdedex.pinto.ui.compose.OnEvent
import co.obdedex.pinto.ui.ebookdetail.bottomdialog.ShareAffiliateLinkBottomDialog
import co.obdedex.pinto.ui.ebookdetail.model.EbookPriceState
import co.obdedex.pinto.ui.ebookdetail.model.mapper.EbookModelToPriceStateMapper
import co.obdedex.pinto.ui.epub.EpubReaderActivity
import co.obdedex.pinto.ui.login.LoginDialogFragment
import co.obdedex.pinto.ui.main.utils.BottomBarNavigator
import co.obdedex.pinto.ui.productset.ProductSetComposableActivity
import co.obdedex.pinto.ui.purchase.PurchaseEventRequestModel
import co.obdedex.pinto.ui.reader.PdfReaderActivity
import co.obdedex.pinto.ui.review.AddReplyActivity
import co.obdedex.pinto.ui.review.AddReviewActivity
import co.obdedex.pinto.ui.review.model.UiReviewFilter
import co.obdedex.pinto.ui.userprofile.UserProfileActivity
import co.obdedex.pinto.utils.ActionError
import co.obdedex.pinto.utils.WebBrowserUtils
import co.obdedex.pinto.view.bottomdialog.review.ReviewEditDeleteBottomDialog
import co.obdedex.pinto.view.bottomdialog.review.ReviewSortByBottomDialog
import com.obdedex.epubreader.util.EpubConstant
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.IconButton
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import co.obdedex.pinto.ui.ebookdetail.composable.EbookDetailHeaderContentPhoneScreen
import co.obdedex.pinto.ui.ebookdetail.model.EbookDetailFooterViewState
import co.obdedex.pinto.ui.ebookdetail.model.EbookDetailHeaderState
import co.obdedex.pinto.ui.ebookdetail.model.EbookSubscriptionUIState
import co.obdedex.pinto.ui.explore.ExploreActivity
import co.obdedex.pinto.ui.wishlist.ui.AppBarComposable
import coil.compose.AsyncImage
import androidx.compose.foundation.layout.Box
import androidx.compose.material.CircularProgressIndicator
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import co.obdedex.pinto.ui.ebookdetail.composable.EbookDetailHeaderComposableTablet
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ScrollableTabRow
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.input.nestedscroll.nestedScroll
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import co.obdedex.pinto.ui.bundledetail.BundleDetailActivity
import co.obdedex.pinto.ui.ebookdetail.composable.EbookDetailPageComposable
import co.obdedex.pinto.ui.search.main.SearchActivity
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.pinto.ui.ebookdetail.composable.EbookReviewPageComposable
import co.obdedex.pinto.view.bottomdialog.ChooseFileTypeBottomDialog
import androidx.appcompat.app.AppCompatDialog
import co.obdedex.network.api.type.EbookStatus


/**
 * Every registerForActivityResult call below is a property initializer, so it runs during
 * construction, before onCreate. Moving one into a click handler or a composable would register it
 * after the activity has started, which the Activity Result API rejects at runtime.
 */
class EbookDetailComposableActivity : BasePurchaseComposableActivity() {
	/**
	 * Used for sample EPUB reads and for EPUB reads of books that are not purchased. Only
	 * RESULT_OK triggers initData with showLoading = true; a cancelled reader leaves the page as
	 * it is.
	 */
	private val resultEpubReader =
		registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
			if (result.resultCode == RESULT_OK) {
				viewModel.initData(showLoading = true)
			}
		}

	/**
	 * Shared by the full and sample PDF reader launches whenever a result is wanted. The refresh
	 * on RESULT_OK matches the EPUB launcher: initData with showLoading = true.
	 */
	private val resultPdfReader =
		registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
			if (result.resultCode == RESULT_OK) {
				viewModel.initData(showLoading = true)
			}
		}

	/**
	 * Product set detail is opened through this launcher from navigateToProductSetDetailEvent, so
	 * a RESULT_OK return reloads the page with showLoading = true.
	 */
	private val resultProductSetDetail =
		registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
			if (result.resultCode == RESULT_OK) {
				viewModel.initData(showLoading = true)
			}
		}

	/**
	 * Both profile-opening events use this launcher. Unlike the reader and product set launchers,
	 * it reloads with showLoading = false.
	 */
	private val resultUserProfile =
		registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
			if (result.resultCode == RESULT_OK) {
				viewModel.initData(showLoading = false)
			}
		}
	/**
	 * Reads the action code from REVIEW_ACTION_RESULT and maps it through
	 * ReviewActionResult.fromValue; an absent extra becomes 0. Each success branch updates the
	 * review count where needed and then calls initData with showLoading = false. Codes that match
	 * no branch fall to else and change nothing. A result other than RESULT_OK, or a RESULT_OK
	 * with no data intent, is ignored entirely.
	 */
	private val resultReviewActivity =
		registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
			when (result.resultCode) {
				RESULT_OK -> {
					// setHasEdited(true) sits inside this let block, so a RESULT_OK without a data
					// intent does not mark the page as edited.
					result.data?.let { intent ->
						when (ReviewActionResult.fromValue(
							intent.getIntExtra("REVIEW_ACTION_RESULT", 0)
						)) {
							ReviewActionResult.ADD_SUCCESS -> {
								// Shows a one-button confirmation with the check-circle icon and
								// no listener, so the button only closes the dialog.
								DialogUtils.showSpannableOneButtonDialog(
									mActivity = this,
									drawableRes = core.R.drawable.icon_check_circle,
									title = getString(core.R.string.review_success_title_label),
									content = getString(core.R.string.review_success_description_label).spannedString,
									buttonText = getString(core.R.string.action_agree),
									listener = null
								)
								// The count is changed locally before initData runs, so the
								// displayed total moves even before the reload finishes.
								viewModel.plusTotalReviewCount()
								viewModel.initData(showLoading = false)
							}

							// Same flow as ADD_SUCCESS, but the dialog shows the gold-coin amount
							// read from REVIEW_RECEIVED_GOLD. If that extra is missing, the amount
							// is 0.0.
							ReviewActionResult.ADD_SUCCESS_WITH_GC -> {
								// getDoubleExtra returns the 0.0 default when the key is absent,
								// so the dialog still opens, with a zero amount.
								val receivedGc =
									intent.getDoubleExtra("REVIEW_RECEIVED_GOLD", 0.0)
								DialogUtils.showDialogReviewSuccessWithGC(
									mActivity = this,
									goldCoin = receivedGc,
									listener = null
								)
								viewModel.plusTotalReviewCount()
								viewModel.initData(showLoading = false)
							}

							// The review was added, so the usual success dialog is shown and the
							// count still rises by one. A fail toast is then queued with the
							// out-of-campaign message.
							ReviewActionResult.ADD_SUCCESS_WITH_TIME_OUT_CAMPAIGN -> {
								DialogUtils.showSpannableOneButtonDialog(
									mActivity = this,
									drawableRes = core.R.drawable.icon_check_circle,
									title = getString(core.R.string.review_success_title_label),
									content = getString(core.R.string.review_success_description_label).spannedString,
									buttonText = getString(core.R.string.action_agree),
									listener = null
								)
								// The toast goes through the view model's showToastFail event, so
								// it reaches the fail snackbar host that ObserveEvent subscribes
								// to.
								viewModel.onShowToastFail(getString(core.R.string.review_error_out_of_campaign_label))
								viewModel.plusTotalReviewCount()
								viewModel.initData(showLoading = false)
							}

							// Editing leaves the total review count unchanged; only a success
							// toast and a reload happen.
							ReviewActionResult.EDIT_SUCCESS -> {
								viewModel.onShowToastSuccess(getString(core.R.string.edit_success))
								viewModel.initData(showLoading = false)
							}

							// Deleting lowers the local total by one before the reload, matching
							// the increment in the add branches.
							ReviewActionResult.DELETE_SUCCESS -> {
								viewModel.onShowToastSuccess(getString(core.R.string.delete_success))
								viewModel.minusTotalReviewCount()
								viewModel.initData(showLoading = false)
							}

							else -> {}
						}
						// This runs after the when block for every data-bearing RESULT_OK,
						// including codes that matched no branch.
						viewModel.setHasEdited(true)
					}
				}
			}
		}

	/**
	 * Handles results from AddReplyActivity. Each success branch shows a toast and reloads only
	 * the review list with getReviewList, not the whole page through initData. A RESULT_OK without
	 * data, or any other result code, does nothing.
	 */
	private val resultReplyActivity =
		registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
			when (result.resultCode) {
				RESULT_OK -> {
					// Only the delete branch reads this id. When REPLY_ID_RESULT is absent it is
					// the empty string, and that empty id is still passed to setHasReplyById.
					result.data?.let { intent ->
						val id = intent.getStringExtra("REPLY_ID_RESULT") ?: ""
						when (ReplyActionResult.fromValue(
							intent.getIntExtra(
								"REPLY_ACTION_RESULT",
								0
							)
						)) {
							// Unlike the review launcher, reply results never touch the total
							// review count.
							ReplyActionResult.ADD_SUCCESS -> {
								viewModel.onShowToastSuccess(getString(core.R.string.ebook_detail_reply_add_success))
								viewModel.getReviewList()
							}

							ReplyActionResult.EDIT_SUCCESS -> {
								viewModel.onShowToastSuccess(getString(core.R.string.ebook_detail_reply_edit_success))
								viewModel.getReviewList()
							}

							// The reply flag is cleared before the toast and the list reload. The
							// same setHasReplyById then delete pairing also appears in
							// showDialogConfirmDeleteReply.
							ReplyActionResult.DELETE_SUCCESS -> {
								viewModel.setHasReplyById(id, false)
								viewModel.onShowToastSuccess(getString(core.R.string.ebook_detail_reply_delete_success))
								viewModel.getReviewList()
							}

							else -> {}
						}
					}
				}
			}
		}

	// Ebook id, source and section id from the launching intent are passed to the view model.
	val viewModel: EbookDetailComposableViewModel by viewModel {
		// The three strings are passed positionally in this order. A missing extra becomes an
		// empty string, never null, so the view model always receives three non-null values.
		parametersOf(
			intent.getStringExtra(EXTRA_EBOOK_ID) ?: "",
			intent.getStringExtra(EXTRA_SOURCE) ?: "",
			intent.getStringExtra(EXTRA_SECTION_ID) ?: ""
		)
	}

	/**
	 * Some code below writes these keys as string literals ("ebookId", "extra-source",
	 * "extra-review-has-edited") instead of using the constants. Changing a value here therefore
	 * also means changing those literals.
	 */
	companion object {
		/**
		 * Read in the viewModel parameters and again in onCreate when the review screen is
		 * forwarded to.
		 */
		const val EXTRA_EBOOK_ID = "ebookId"
		const val EXTRA_SOURCE = "extra-source"
		const val EXTRA_SECTION_ID = "extra-section-id"
		/**
		 * The same key is written as a literal by the clickBackEvent handler when this activity
		 * finishes with RESULT_OK.
		 */
		const val EXTRA_REVIEW_HAS_EDITED = "extra-review-has-edited"
		/**
		 * Read in onCreate with getSerializableExtra and cast to List<String>. The launcher must
		 * store a Serializable list under this key whenever EXTRA_OPEN_REVIEW_ACTIVITY is true,
		 * because a null or differently typed value fails the cast.
		 */
		const val EXTRA_EBOOK_REVIEW_IDS = "extra-review-ids"
		/**
		 * When true, onCreate starts ReviewActivity on top of this screen at once, on every
		 * creation of this activity.
		 */
		const val EXTRA_OPEN_REVIEW_ACTIVITY = "extra-open-review-activity"
		/**
		 * Compared with ScrollState.value, which is in pixels. In the tablet layout a scroll of
		 * 300 keeps the toolbar title hidden, and 301 shows it.
		 */
		private const val TITLE_APP_BAR_SCROLL_THRESHOLD = 300
	}

	/**
	 * Billing callbacks are handed to UpdatePurchasesAction, which is built and invoked on
	 * Dispatchers.IO. Because lifecycleScope is used, the coroutine is cancelled if the activity
	 * is destroyed first.
	 */
	override fun onPurchasesUpdated(purchases: List<Purchase>) {
		// The work is moved off the main thread, so UpdatePurchasesAction must not touch views
		// directly.
		lifecycleScope.launch(Dispatchers.IO) {
			UpdatePurchasesAction(purchases, this@EbookDetailComposableActivity)()
		}
	}

	override fun onResume() {
		super.onResume()
		// Each resume, including a return from a reader or the billing UI, queries subscription
		// purchases again with true as the argument. When mBillingManager is null, no query is
		// made.
		mBillingManager?.querySubsPurchases(true)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Called on every onCreate, so a configuration change that recreates the activity fires
		// the tracking request again.
		viewModel.requestTrackViewItem.call()
		if (intent.getBooleanExtra(EXTRA_OPEN_REVIEW_ACTIVITY, false)) {
			// The suppression covers the unchecked cast. Only the outer type is checked at
			// runtime, not that the elements are Strings.
			@Suppress("UNCHECKED_CAST") val reviewIds =
				intent.getSerializableExtra(EXTRA_EBOOK_REVIEW_IDS) as List<String>
			// Falls back to an empty string so putExtra always gets a non-null id.
			val ebookId = intent.getStringExtra(EXTRA_EBOOK_ID) ?: ""
			val intentReview = Intent(this, ReviewActivity::class.java)
			// Copied into an ArrayList because putExtra needs a Serializable type, and the List
			// interface does not declare one.
			intentReview.putExtra("extra-ids", ArrayList(reviewIds))
			intentReview.putExtra("extra-ebook-id", ebookId)
			startActivity(intentReview)
		}
		// Handles the purchase or subscription chosen in the purchase dialog.
		supportFragmentManager.setFragmentResultListener(
			"KEY_PURCHASE",
			this
		) { requestKey, bundle ->
			when (requestKey) {
				"KEY_PURCHASE" -> {
					// BundleCompat.getParcelable gives the same typed read on every API level. It
					// returns null when KEY_DATA is missing or of another class, which the null
					// branch below ignores.
					val item = BundleCompat.getParcelable(
						bundle,
						"KEY_DATA",
						PurchaseOrSubscribe::class.java
					)
					// The when covers both sealed subclasses plus null, so a new
					// PurchaseOrSubscribe subtype makes this expression fail to compile until it
					// is handled.
					when (item) {
						is PurchaseOrSubscribe.Purchase -> {
							// The plain purchase is started with no argument. The bundle and
							// product-set path in EbookDetailPage instead passes an explicit
							// ebookModel.
							viewModel.onClickPurchaseEbook()
						}

						is PurchaseOrSubscribe.Subscribe -> {
							// The whole Subscribe item goes to the view model, which later emits
							// onClickSubscribeItemEvent for the confirmation dialog.
							viewModel.onClickSubscribeItem(item)
						}

						null -> {}
					}
				}
			}
		}
		setContent {
			// Remembered so both hosts survive recomposition. They are passed to ObserveEvent for
			// posting and to the toast composables for display, so both sides must use these same
			// instances.
			val toastSuccess = remember { SnackbarHostState() }
			val toastFail = remember { SnackbarHostState() }
			val loadingRefresh = viewModel.showLoadingRefresh.observeAsState()
			// A null from showLoadingRefresh counts as not refreshing. The swipe state is rebuilt
			// from this value on each recomposition, so the spinner follows the LiveData.
			val loadingState = rememberSwipeRefreshState(loadingRefresh.value ?: false)

			// Must run inside the composition. Every OnEvent subscription and the snackbar
			// coroutine scope live only while this content is composed.
			ObserveEvent(toastSuccess, toastFail)
			SwipeRefresh(
				state = loadingState,
				onRefresh = { viewModel.initData(showLoading = false, true) },
				modifier = Modifier
					.fillMaxHeight()
					.fillMaxWidth()
			) {
				// The whole screen body is drawn inside SwipeRefresh, so a pull-down gesture at
				// the top of it starts onRefresh.
				ContentScreenLambda(this@EbookDetailComposableActivity)()
			}
			// The toast hosts are composed after the content, so they are drawn over it.
			ShowSuccessToast(toastSuccess)
			ShowFailToast(toastFail)
		}
	}

    /**
     * The base class behaviour runs first, then the view model is told about the same click.
     */
    override fun onClickNavigateToLibrary() {
        super.onClickNavigateToLibrary()
        viewModel.onClickNavigateToLibrary()
    }

    /**
     * Tablet layout: app bar, weighted content, then the offline bar and footer. The else branch
     * repeats NORMAL, so a null page state (before the first value) or any other state still shows
     * the full content. The two error states replace everything with an untitled app bar and an
     * ErrorPage, without a footer.
     */
    @Composable
    @Suppress("KotlinConstantConditions")
    internal fun ContentTabletScreen() {
        // Null until the view model posts a title. The app bar turns a null title into an empty
        // title and hides the share icon.
        val toolbarTitle by viewModel.titleToolbar.observeAsState()
        // Starts as Hidden, so no footer appears until the view model supplies a state.
        val footerState by viewModel.ebookDetailFooterState.observeAsState(EbookDetailFooterViewState.Hidden)
        val pageState by viewModel.ebookDetailPageState.observeAsState()
        // Defaults to online, so the offline bar does not flash before connectivity is known.
        val isOnline by viewModel.observeIsOnline.observeAsState(initial = true)
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .background(color = colorResource(id = R.color.bg_base)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            when (pageState) {
                EbookDetailPageState.NORMAL -> {
                    EbookDetailAppBar(toolbarTitle)
                    // weight(1f) gives the content all the height left after the app bar, footer
                    // and badge, which keeps the footer at the bottom.
                    EbookDetailContentTablet(Modifier.weight(1f))
                    if (!isOnline) BadgeOfflineBar()
                    EbookDetailFooterComposable(footerState, viewModel)
                }
                EbookDetailPageState.ERROR_404 -> {
                    // Passing null gives an empty title, and the share icon is left out because
                    // EbookDetailAppBar only adds it when a title exists.
                    EbookDetailAppBar(null)
                    ErrorPage(
                        errorTitle = stringResource(id = R.string.ebook_detail_error_404_header),
                        errorDetail = stringResource(id = R.string.ebook_detail_error_404_detail)
                    )
                }
                EbookDetailPageState.ERROR_500 -> {
                    EbookDetailAppBar(null)
                    ErrorPage(
                        errorTitle = stringResource(id = R.string.ebook_detail_error_500_header),
                        errorDetail = stringResource(id = R.string.ebook_detail_error_500_detail)
                    )
                }
                else -> {
                    EbookDetailAppBar(toolbarTitle)
                    EbookDetailContentTablet(Modifier.weight(1f))
                    if (!isOnline) BadgeOfflineBar()
                    EbookDetailFooterComposable(footerState, viewModel)
                }
            }
        }
    }

    /**
     * Phone layout. Unlike the tablet one, NORMAL has no EbookDetailAppBar, because the phone
     * content receives its own top-bar colour and title state. In NORMAL the offline bar sits
     * below the footer, while the fallback branch places it above. The error branches match the
     * tablet ones.
     */
    @Composable
    @Suppress("KotlinConstantConditions")
    internal fun ContentPhoneScreen() {
        val footerState by viewModel.ebookDetailFooterState.observeAsState(EbookDetailFooterViewState.Hidden)
        val pageState by viewModel.ebookDetailPageState.observeAsState()
        val isOnline by viewModel.observeIsOnline.observeAsState(initial = true)
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .background(color = colorResource(id = R.color.bg_base)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            when (pageState) {
                EbookDetailPageState.NORMAL -> {
                    // weight(1f) makes the scrolling content take the height left over by the
                    // footer and the optional badge.
                    EbookDetailContentPhone(Modifier.weight(1f))
                    EbookDetailFooterComposable(footerState, viewModel)
                    if (!isOnline) BadgeOfflineBar()
                }
                EbookDetailPageState.ERROR_404 -> {
                    EbookDetailAppBar(null)
                    ErrorPage(
                        errorTitle = stringResource(id = R.string.ebook_detail_error_404_header),
                        errorDetail = stringResource(id = R.string.ebook_detail_error_404_detail)
                    )
                }
                EbookDetailPageState.ERROR_500 -> {
                    EbookDetailAppBar(null)
                    ErrorPage(
                        errorTitle = stringResource(id = R.string.ebook_detail_error_500_header),
                        errorDetail = stringResource(id = R.string.ebook_detail_error_500_detail)
                    )
                }
                else -> {
                    // Used while the page state is still null or any state other than the three
                    // named ones, so the content shows before the first state arrives.
                    EbookDetailContentPhone(Modifier.weight(1f))
                    if (!isOnline) BadgeOfflineBar()
                    EbookDetailFooterComposable(footerState, viewModel)
                }
            }
        }
    }
    // Subscribes to the view model's one-shot events and opens the matching dialogs and screens.
    @Composable
    private fun ObserveEvent(
        successSnackBarHostState: SnackbarHostState,
        failSnackBarHostState: SnackbarHostState,
    ) {
        // Tied to this composition, so pending snackbars are cancelled when ObserveEvent leaves
        // it. showSnackbar suspends until the snackbar closes, which is why every call is launched
        // here and not run inline.
        val coroutineScope = rememberCoroutineScope()
        // Each event opens the URL it carries. useDefault = false is passed on every call.
        OnEvent(viewModel.onClickOpenWebBrowser) {
            coroutineScope.launch {
                WebBrowserUtils.openWebBrowser(this@EbookDetailComposableActivity, it, useDefault = false)
            }
        }

        // Maps the emitted EbookModel to a price state. Only a GooglePriceState starts a
        // transaction request; every other price state ends the handler with no request.
        OnEvent(viewModel.getTransactionEvent) {
            val priceState = EbookModelToPriceStateMapper().map(it)

            if (priceState is EbookPriceState.GooglePriceState) {
                // Positional constructor: the ebook id and title fill the second and third slots
                // and the Google product id the fourth, with null in the rest. Null fields become
                // empty strings.
                val purchaseRequestData = PurchaseEventRequestModel(
                    null,
                    it.id.orEmpty(),
                    it.title.orEmpty(),
                    priceState.productId.orEmpty(),
                    null,
                    null
                )

                // Prices arrive as strings on the price state and are converted with toPriceDouble
                // before being sent.
                purchaseViewModel.getEbookTransactionId(
                    bookId = it.id.orEmpty(),
                    googlePriceTHB = priceState.price.toPriceDouble(),
                    googleOriginalPriceTHB = priceState.originalPrice.toPriceDouble(),
                    purchaseEventRequestModel = purchaseRequestData
                )
            }
        }

        // Returns RESULT_OK with the event's value under the edited-review key, then closes the
        // screen. The literal key must stay equal to EXTRA_REVIEW_HAS_EDITED.
        OnEvent(viewModel.clickBackEvent) {
            val intent = Intent()
            intent.putExtra("extra-review-has-edited", it)
            setResult(RESULT_OK, intent)
            finish()
        }

        OnEvent(viewModel.openDialogReviewSortBy) {
            // The canonical class name is used as the fragment tag.
            ReviewSortByBottomDialog.newInstance(it, ReviewSortByConfirmListener(this@EbookDetailComposableActivity))
                .show(supportFragmentManager, ReviewSortByBottomDialog::class.java.canonicalName)
        }

        // The payload is nullable; a null user or id sends an empty user id. Launched through
        // resultUserProfile, so returning with RESULT_OK reloads the page without the loading
        // dialog.
        OnEvent(viewModel.intentUserProfileActivity) {
            val intent = Intent(this, UserProfileActivity::class.java)
            intent.putExtra("extra-user-id", it?.id.orEmpty())
            resultUserProfile.launch(intent)
        }

        // Without an access token, the login dialog is shown. With one, a RegisteredKyc seller
        // gets the share sheet and an UnregisteredKyc seller runs OpenAffiliateLinkAction. A null
        // user model or any other partner state does nothing.
        OnEvent(viewModel.showAffiliateLinkModalEvent) {
            if (AccessToken.checkAccessToken()) {
                if (viewModel.userModel.value?.sellerPartnerState == SellerPartnerState.RegisteredKyc) {
                    // The current user and ebook values are read at the moment of the click;
                    // either may be null if not loaded yet.
                    ShareAffiliateLinkBottomDialog.newInstance(
                        viewModel.userModel.value,
                        viewModel.eBookModel.value,
                        null,
                        null,
                        object : ShareAffiliateLinkBottomDialog.OnDialogClick by ShareCopyListener(this@EbookDetailComposableActivity) {
                            override fun onShareClick(link: String, platform: String) {
                                MyIntent.shareToSocial(this@EbookDetailComposableActivity, link, platform)
                            }
                        })
                        .show(supportFragmentManager, ShareAffiliateLinkBottomDialog::class.java.canonicalName)
                } else if (viewModel.userModel.value?.sellerPartnerState == SellerPartnerState.UnregisteredKyc) {
                    // Run in lifecycleScope, not the composition scope, so it is not cancelled
                    // when this composable recomposes or leaves.
                    lifecycleScope.launch {
                        OpenAffiliateLinkAction(this@EbookDetailComposableActivity)()
                    }
                }
            } else {
                DialogUtils.loginDialog(supportFragmentManager, AffiliateLoginListener(this@EbookDetailComposableActivity))
            }
        }

        OnEvent(viewModel.showToastSuccess) {
            // SnackbarHostState shows one snackbar at a time, so rapid events queue and appear one
            // after another.
            coroutineScope
                .launch {
                    successSnackBarHostState.showSnackbar(it)
                }
        }

        OnEvent(viewModel.showToastFail) {
            coroutineScope
                .launch {
                    failSnackBarHostState.showSnackbar(it)
                }
        }

        // Handler objects are used here instead of lambdas; both write to the success snackbar
        // host.
        OnEvent(viewModel.deleteReviewSuccess, DeleteSuccessHandler(coroutineScope, successSnackBarHostState, this@EbookDetailComposableActivity))

        OnEvent(viewModel.deleteReplySuccess, ReplyDeleteSuccessSnackbarLauncher(coroutineScope, successSnackBarHostState, this@EbookDetailComposableActivity))

        // Started through resultReviewActivity so that its REVIEW_ACTION_RESULT reaches the review
        // handler above.
        OnEvent(viewModel.intentAddReviewActivity) {
            val intent = Intent(this, AddReviewActivity::class.java)
            intent.putExtra("uiAddEditReviewModel", it)
            resultReviewActivity.launch(intent)
        }

        // Started through resultReplyActivity so that its REPLY_ACTION_RESULT reaches the reply
        // handler above.
        OnEvent(viewModel.intentAddReplyActivity) {
            val intent = Intent(this, AddReplyActivity::class.java)
            intent.putExtra("uiAddEditReplyModel", it)
            resultReplyActivity.launch(intent)
        }

        OnEvent(viewModel.followSuccessEvent) {
            coroutineScope.launch {
                // The event value fills the format argument of the follow message.
                successSnackBarHostState.showSnackbar(getString(R.string.follow_user_success, it))
            }
        }

        OnEvent(viewModel.unfollowSuccessEvent) {
            coroutineScope.launch {
                successSnackBarHostState.showSnackbar(getString(R.string.unfollow_user_success, it))
            }
        }

        OnEvent(viewModel.showDialogNoInternetForCompose) {
            // Both this error handler and the next are called with the activity as context.
            ActionError.noInternetError(this)
        }

        OnEvent(viewModel.openLoginDialogEvent) {
            // Reloads with a loading dialog when login succeeds; see openLoginDialog.
            openLoginDialog()
        }

        OnEvent(viewModel.showErrorForCompose) {
            ActionError.checkError(it, this)
        }

        // The product set id and the ebook-detail source tag are passed as literal keys. The
        // result launcher reloads this page on RESULT_OK.
        OnEvent(viewModel.navigateToProductSetDetailEvent) {
            val intent = Intent(this, ProductSetComposableActivity::class.java)
            intent.putExtra("product_set_id", it)
            intent.putExtra("extra-source", AmplitudeSource.EBOOKDETAIL.rawValue)
            resultProductSetDetail.launch(intent)
        }

        // Opens another instance of this same activity for the chosen ebook. It uses plain
        // startActivity, so nothing here refreshes on return, and the new instance gets an empty
        // section id.
        OnEvent(viewModel.navigateToEbookDetailEvent) {
            val intent = Intent(this, EbookDetailComposableActivity::class.java)
            intent.putExtra("ebookId", it)
            intent.putExtra("extra-source", AmplitudeSource.EBOOKDETAIL.rawValue)
            startActivity(intent)
        }

        // The second element of the pair is the user id; the first is not read.
        OnEvent(viewModel.onClickUserProfileEvent) {
            val intent = Intent(this, UserProfileActivity::class.java)
            intent.putExtra("extra-user-id", it.second)
            resultUserProfile.launch(intent)
        }

        // The pair carries the link first and the platform second, the same order
        // MyIntent.shareToSocial receives in the affiliate sheet.
        OnEvent(viewModel.onClickShareToSocialEvent) {
            MyIntent.shareToSocial(this, it.first, it.second)
        }

        // For an ebook whose file is not stored yet; see haveNoEBook for how the file type is
        // chosen.
        OnEvent(viewModel.intentHaveNoEBook) {
            haveNoEBook(it)
        }

        OnEvent(viewModel.intentHaveNoEBookPDF) {
            intentPDFReaderDownLoadNewFile(it)
        }

        // One reader launch happens per PDF entry in ebookFiles; with no PDF entry nothing opens.
        // The result launcher refreshes the page on RESULT_OK.
        OnEvent(viewModel.intentEBookPDF) { ebook ->
            ebook.ebookFiles.forEach {
                if (it.type == EbookFileType.Pdf) {
                    val intent = Intent(this, PdfReaderActivity::class.java)
                    intent.putExtra("bookId", ebook.id)
                    resultPdfReader.launch(intent)
                }
            }
        }

        OnEvent(viewModel.intentHaveNoEBookEPUB) {
            intentEpubReaderDownLoadNewFile(it)
        }

        // Opens the full EPUB using epubUrlFormDB with hasFile = true. It uses plain
        // startActivity, so reading this way never triggers a refresh. freeEndedAt is the discount
        // end time in epoch milliseconds, or null without a discount.
        OnEvent(viewModel.intentEBookEPUB) {
            val intent = Intent(this, EpubReaderActivity::class.java)
            intent.putExtra("ebookID", it.id)
            intent.putExtra("title", it.title)
            intent.putExtra("fileName", it.id + "_epub")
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
            // The purchased flag is computed by checkPurchased at launch time, not taken from any
            // stored value.
            intent.putExtra("purchased", it.checkPurchased())
            intent.putExtra("isFree", it.isFree)
            // A null isWriter value counts as not a writer.
            intent.putExtra("isWriter", viewModel.isWriter.value ?: false)
            intent.putExtra("freeType", it.freeType.rawValue)
            intent.putExtra("googleFreeType", it.googleFreeType.rawValue)
            intent.putExtra("freeEndedAt", it.discount?.endedAt?.time)
            startActivity(intent)
        }

        OnEvent(viewModel.intentHaveNoEBookPDFSample) {
            intentPDFReaderSampleDownLoadNewFile(it)
        }

        // Like the full PDF handler, but every launch carries isSample = true.
        OnEvent(viewModel.intentEBookPDFSample) { ebook ->
            ebook.ebookFiles.forEach { el ->
                if (el.type == EbookFileType.Pdf) {
                    val intent = Intent(this, PdfReaderActivity::class.java)
                    intent.putExtra("bookId", ebook.id)
                    intent.putExtra("isSample", true)
                    resultPdfReader.launch(intent)
                }
            }
        }

        OnEvent(viewModel.intentHaveNoEBookEPUBSample) {
            intentEpubReaderSampleDownLoadNewFile(it)
        }

        // One launch per EPUB entry, each reading that entry's sampleFileUrl. The title comes from
        // titleFormDB here, while the full EPUB handler uses title.
        OnEvent(viewModel.intentEBookEPUBSample) { ebook ->
            ebook.ebookFiles.forEach {
                if (it.type == EbookFileType.Epub) {
                    val intent = Intent(this, EpubReaderActivity::class.java)
                    intent.putExtra("ebookID", ebook.id)
                    intent.putExtra("title", ebook.titleFormDB)
                    intent.putExtra("fileName", ebook.id + "_epub")
                    intent.putExtra("url", it.sampleFileUrl)
                    intent.putExtra("type", "epub")
                    intent.putExtra("isSample", true)
                    intent.putExtra(EpubConstant.ZIP_PASSWORD, "zipSecret")
                    intent.putExtra(EpubConstant.ENCRYPTING_KEY, "secret")
                    intent.putExtra("ebookCoverImage", ebook.coverImageUrl)
                    intent.putExtra("writerUserId", ebook.user?.id)
                    intent.putExtra("writerUserName", ebook.user?.username)
                    intent.putExtra("productSetId", ebook.productSet?.id)
                    intent.putExtra("category", ebook.category?.name)
                    intent.putExtra("purchased", ebook.checkPurchased())
                    intent.putExtra("isFree", ebook.isFree)
                    intent.putExtra("isWriter", viewModel.isWriter.value ?: false)
                    intent.putExtra("freeType", ebook.freeType.rawValue)
                    intent.putExtra("googleFreeType", ebook.googleFreeType.rawValue)
                    intent.putExtra("freeEndedAt", ebook.discount?.endedAt?.time)
                    resultEpubReader.launch(intent)
                }
            }
        }

        // The message is built from the view model's current ebook title, or an empty string if
        // none is loaded, not from the event value.
        OnEvent(viewModel.addEbookToMyWishlistSuccessEvent) {
            coroutineScope.launch {
                successSnackBarHostState.showSnackbar(
                    getString(
                        R.string.ebook_added_to_your_wishlist,
                        viewModel.eBookModel.value?.title.orEmpty()
                    )
                )
            }
        }

        OnEvent(viewModel.removeEbookFromMyWishlistSuccessEvent) {
            coroutineScope.launch {
                successSnackBarHostState.showSnackbar(
                    getString(
                        R.string.ebook_removed_from_your_wishlist,
                        viewModel.eBookModel.value?.title.orEmpty()
                    )
                )
            }
        }

        // Reviews and replies share one bottom-dialog class. Only the Type value and the listener
        // differ, and both use the same fragment tag.
        OnEvent(viewModel.openDialogEditDeleteReview) { reviewId ->
            ReviewEditDeleteBottomDialog.newInstance(
                reviewId,
                ReviewEditDeleteBottomDialog.Type.REVIEW,
                ReviewEditDeleteClickListener(this@EbookDetailComposableActivity))
                .show(
                    supportFragmentManager,
                    ReviewEditDeleteBottomDialog::class.java.canonicalName
                )
        }

        OnEvent(viewModel.openDialogEditDeleteReply) { replyId ->
            ReviewEditDeleteBottomDialog.newInstance(
                replyId,
                ReviewEditDeleteBottomDialog.Type.REPLY,
                ReplyEditDeleteClickListener(this@EbookDetailComposableActivity))
                .show(
                    supportFragmentManager,
                    ReviewEditDeleteBottomDialog::class.java.canonicalName
                )
        }

        // The event value goes to the dialog listener, which receives the confirm and cancel
        // clicks.
        OnEvent(viewModel.showDialogAddToLibrary) {
            val title =
                getString(R.string.in_app_purchase_add_to_library_title)
            val detailText =
                getString(R.string.in_app_purchase_add_to_library_detail)
            val leftButton = getString(R.string.action_cancel)
            val rightButton = getString(R.string.action_confirm)
            DialogUtils.showDialogTwoButtonWithoutImageBorderButton(
                this,
                title,
                detailText,
                leftButton,
                rightButton,
                AddBookToLibraryDialogListener(this@EbookDetailComposableActivity, it))
        }

        // This handler and the one after it build the same two-button dialog with the same image
        // and button labels. Only the title and detail strings differ.
        OnEvent(viewModel.showDialogSuccessAddedToLibrary) {
            val title =
                getString(R.string.in_app_purchase_success_add_to_library_title)
            val detailText =
                getString(R.string.in_app_purchase_success_add_to_library_detail)
            val image = R.drawable.purchase_ebook_01

            val rightButton = getString(R.string.in_app_purchase_go_to_library)
            val leftButton = getString(R.string.close_label)
            DialogUtils.showDialogTwoButtonWithTitle(
                this,
                title,
                detailText,
                image,
                rightButton,
                leftButton,
                NavigateToLibraryDialogListener(this@EbookDetailComposableActivity)
            )
        }


        OnEvent(viewModel.showDialogSuccessToPurchase) {
            val title =
                getString(R.string.in_app_purchase_success_title)
            val detailText =
                getString(R.string.in_app_purchase_success_detail)
            val image = R.drawable.purchase_ebook_01

            val rightButton = getString(R.string.in_app_purchase_go_to_library)
            val leftButton = getString(R.string.close_label)
            DialogUtils.showDialogTwoButtonWithTitle(
                this,
                title,
                detailText,
                image,
                rightButton,
                leftButton,
                NavigateToLibraryDialogListener(this@EbookDetailComposableActivity)
            )
        }

        // The event payload is handed to the login listener together with the activity.
        OnEvent(viewModel.showLoginDialogEvent) {
            DialogUtils.loginDialog(supportFragmentManager, PurchaseLoginDialogListener(this@EbookDetailComposableActivity, it))
        }

        OnEvent(viewModel.navigateToLibraryEvent) {
            // The flag is set on BottomBarNavigator before finish, so it is already in place when
            // the previous screen resumes.
            BottomBarNavigator.setIsShowLibrary(true)
            finish()
        }

        // showLoading and dismissDialogLoading are driven by a separate pair of events. A show
        // event without its matching hide event leaves the dialog on screen.
        OnEvent(viewModel.showDialogLoadingForCompose) {
            showLoading()
        }

        OnEvent(viewModel.hideDialogLoadingForCompose) {
            dismissDialogLoading()
        }

        OnEvent(viewModel.addToLibrarySuccessEvent) {
            // Routed back through the view model, so the message returns as a showToastSuccess
            // event and reaches the success snackbar.
            viewModel.onShowToastSuccess(getString(R.string.library_add_sample_to_library_success))
        }

        OnEvent(viewModel.removeFormLibrarySuccessEvent) {
            viewModel.onShowToastSuccess(getString(R.string.library_remove_sample_form_library_success))
        }

        OnEvent(viewModel.followEBooksSuccess) {
            coroutineScope.launch {
                successSnackBarHostState.showSnackbar(getString(R.string.follow_ebook_success, it))
            }
        }

        OnEvent(viewModel.unFollowEBooksSuccess) {
            coroutineScope.launch {
                successSnackBarHostState.showSnackbar(getString(R.string.unfollow_ebook_success, it))
            }
        }

        // The listener is built without any reference to the activity.
        OnEvent(viewModel.showErrorMoveFileDialog) {
            DialogUtils.showErrorDialogOneButton(
                this,
                title = getString(R.string.error_move_file_dialog_title),
                content = getString(R.string.error_move_file_dialog_content),
                DismissDialogListener()
            )
        }

        // The second element of the pair supplies the dialog text; missing detail fields become
        // empty strings or an empty list. The whole pair goes to the confirm listener.
        OnEvent(viewModel.showErrorDuplicateEbook) {
            val icon = R.drawable.icon_exclamation_circle
            val title = it.second.detail?.title.orEmpty()
            val description = it.second.detail?.description.orEmpty()
            val listError = it.second.detail?.errorList.orEmpty()
            val confirmButton = getString(R.string.action_confirm)
            DialogUtils.showDialogValidateTwoButtonWithListContent(
                this,
                icon,
                title,
                description,
                listError,
                confirmButton,
                BundlePurchaseConfirmListener(it, this@EbookDetailComposableActivity)
            )
        }

        // Like the ebook transaction handler, but for bundles. Only a Google bundle price state
        // produces a request; any other state is ignored.
        OnEvent(viewModel.getBundleTransactionEvent) {
            when (val bundlePriceState = it.bundlePriceState) {
                is BundlePriceState.GooglePriceState -> {
                    val model = PurchaseEventRequestModel(
                        null,
                        it.bundleId,
                        it.bundleTitle,
                        bundlePriceState.productId.orEmpty(),
                        null,
                        null
                    )

                    purchaseViewModel.getBundleTransactionId(
                        it.bundleId,
                        googlePriceTHB = bundlePriceState.price.toPriceDouble(),
                        googleOriginalPriceTHB = bundlePriceState.originalPrice.toPriceDouble(),
                        purchaseEventRequestModel = model
                    )
                }

                else -> {}
            }
        }

        // The first listener gets the subscribe item. The extra callback turns
        // pending-subscription checking off.
        OnEvent(viewModel.onClickSubscribeItemEvent) { subscribe ->
            DialogUtils.showDialogConfirmSubscription(
                this,
                SubscriptionConfirmListener(this@EbookDetailComposableActivity, subscribe),
                {
                    viewModel.shouldCheckPendingSubscription(false)
                },
            )
        }

        OnEvent(viewModel.showDialogPurchaseOrSubscribeEvent) {
            // Both parts of the event pair go straight to the sheet. Its choice returns through
            // the KEY_PURCHASE fragment result registered in onCreate.
            val sheet = EbookPurchaseOrSubscribeBottomSheet.newInstance(
                it.first,
                it.second
            )
            sheet.show(supportFragmentManager)
        }

        OnEvent(viewModel.shouldShowRestorePurchaseDialog) {
            // Needs both a login token and a true first element. Pending-subscription checking is
            // turned off before the dialog is built.
            if (AccessToken.checkAccessToken() && it.first) {
                viewModel.shouldCheckPendingSubscription(false)
                val subscribe = it.second
                // Arguments are evaluated before the call. With a null subscribe item, the elvis
                // return ends the handler and no dialog appears, although pending-subscription
                // checking has already been turned off.
                DialogUtils.showDialogRestorePurchaseSubscription(
                    this,
                    subscribe?.displayPeriod.orEmpty(),
                    RestoreSubscriptionListener(this@EbookDetailComposableActivity, subscribe ?: return@OnEvent)
                )
            }
        }

        OnEvent(viewModel.restorePurchaseEvent) {
            // A null restore payload is ignored. Missing subscription fields are sent as empty
            // strings.
            it?.let {
                Log.d("test restore signature", it.subscriptionInfo?.purchaseSignature.toString())
                purchaseViewModel.purchaseSubscripiton(
                    it.subscriptionInfo?.bookId ?: "", it.subscriptionInfo?.paymentId ?: "",
                    it.subscriptionInfo?.purchaseData ?: "", it.subscriptionInfo?.purchaseSignature
                        ?: ""
                )
            }
        }

        // A finished subscription on the shared purchase view model reloads this page without the
        // loading dialog.
        OnEvent(purchaseViewModel.onSubscriptionSuccessEvent) {
            viewModel.initData(showLoading = false)
        }
    }
    /**
     * Shows the add-to-library icon only when isShowIconAddLibrary is exactly true, and the share
     * icon plus an 8dp spacer only when a title is present. A null title is drawn as an empty
     * string.
     */
    @Composable
    private fun EbookDetailAppBar(title: String?) {
        val isAddedLibraryState = viewModel.isAddedLibrary.observeAsState()
        val isShowIconAddLibraryState = viewModel.isShowIconAddLibrary.observeAsState()
        AppBarComposable(
            titleName = title ?: "",
            backgroundColor = core.R.color.transparent,
            contentEnd = {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    if (isShowIconAddLibraryState.value == true) {
                        // A null library state counts as not added.
                        IconAddToLibrary(isAddedLibraryState.value ?: false)
                    }
                    title?.let {
                        IconShareToSocial()
                        Spacer(modifier = Modifier.width(8.dp))
                    }

                }
            },
            onClickBack = { viewModel.onClickBack() }
        )
    }

    /**
     * The view model gets the state from before the click, and the LiveData is flipped at once.
     * The icon changes on the next recomposition without waiting for the request.
     */
    @Composable
    fun IconAddToLibrary(isAdded: Boolean) {
        IconButton(
            onClick = {
                viewModel.onClickLibrary(isAdded)
                viewModel.isAddedLibrary.value = !isAdded
            },
            modifier = Modifier
                .width(30.dp)
                .height(30.dp)
        ) {
            IconAddToLibraryIcon(isAdded)
        }
    }

    @Composable
    fun IconShareToSocial() {
        // Only forwards the click; the share target comes back later as onClickShareToSocialEvent.
        IconButton(
            onClick = {
                viewModel.onClickShareToSocial()
            },
            modifier = Modifier
                .width(30.dp)
                .height(30.dp)
        ) {
            IconShareToSocialIcon()
        }
    }

    /**
     * Loading shows LoadingView and Success shows the full header; null or any other state draws
     * nothing. Category clicks open ExploreActivity with the category id, an empty category path
     * and the category filter hidden.
     */
    @Composable
    fun EbookDetailHeaderPhone(
        state: EbookDetailHeaderState?,
        subscriptionUIState: EbookSubscriptionUIState,
        scrollState: ScrollState
    ) {
        when (state) {
            is EbookDetailHeaderState.Loading -> {
                LoadingView()
            }

            is EbookDetailHeaderState.Success -> {
                EbookDetailHeaderContentPhoneScreen(
                    model = viewModel,
                    header = state.data,
                    subscriptionUIState = subscriptionUIState,
                    onClickCategory = {
                        val intent = Intent(this, ExploreActivity::class.java).apply {
                            putExtra("extra-category-id", it)
                            putExtra("extra-path-category", "")
                            putExtra("extra-is-hide-category", true)
                        }
                        startActivity(intent)
                    },
                    onClickUserProfile = { viewModel.onClickUserProfile() }
                )
            }

            else -> {

            }
        }
    }
    /**
     * Tablet counterpart of the phone header. It gets no subscription state or scroll state, and
     * it draws nothing for null or other states.
     */
    @Composable
    private fun EbookDetailHeaderTablet(state: EbookDetailHeaderState?) {
        when (state) {
            is EbookDetailHeaderState.Success -> {
                EbookDetailHeaderComposableTablet(
                    header = state.data,
                    onClickCategory = {
                        startActivity(
                            Intent(
                                this@EbookDetailComposableActivity,
                                ExploreActivity::class.java
                            ).apply {
                                putExtra("extra-category-id", it)
                                putExtra("extra-path-category", "")
                                putExtra("extra-is-hide-category", true)
                            })
                    },
                    onClickUserProfile = {
                        viewModel.onClickUserProfile()
                    }
                )
            }

            EbookDetailHeaderState.Loading -> {
                LoadingView()
            }

            else -> {

            }
        }
    }


    /**
     * A fixed 200dp-high placeholder with a spinner in the primary red and a fixed text label,
     * centred horizontally and vertically.
     */
    @Composable
    fun LoadingView() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(200.dp),
            contentAlignment = Alignment.Center
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                CircularProgressIndicator(
                    color = colorResource(R.color.red_01_primary)
                )
                Spacer(modifier = Modifier.width(16.dp))
                PintoOpunText(text = "กำลังโหลด...")
            }
        }
    }
    // Tablet content layout of the ebook detail screen: a scrolling column with the header,
    // the tab row and the pager.
    @OptIn(ExperimentalPagerApi::class)
    @Composable
    private fun EbookDetailContentTablet(modifier: Modifier) {
        // The same header LiveData feeds the phone layout; here it drives EbookDetailHeaderTablet.
        val data by viewModel.initEbookDetailHeader.observeAsState()

        BoxWithConstraints(
            modifier = modifier
                .background(colorResource(id = core.R.color.bg_base))
        ) {

            // This scroll state belongs to the outer column, and it is also handed to the pager's
            // nested-scroll connection.
            val scrollState = rememberScrollState()
            // Captured from BoxWithConstraints so the tabs and pager section can be given exactly
            // one visible height inside the scrolling column.
            val maxHeight = maxHeight
            // derivedStateOf recomposes only when the boolean flips, not on every scroll pixel.
            // The two checks are complementary, so exactly one is true at any time.
            val onShowTitleAppBar = remember { derivedStateOf { scrollState.isTitleAppBarShown() } }
            val onHideTitleAppBar = remember { derivedStateOf { scrollState.isTitleAppBarHidden() } }

            // Runs during composition, so setTitleToolbar is called on each recomposition of this
            // scope. At a scroll of 250 it passes false; at 450 it passes true.
            if (onShowTitleAppBar.value) viewModel.setTitleToolbar(true)
            if (onHideTitleAppBar.value) viewModel.setTitleToolbar(false)

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(state = scrollState)
            ) {
                EbookDetailHeaderTablet(state = data)
                // The fixed height lets the tab row and pager fill one screen below the header
                // while the outer column still scrolls the header away.
                Column(
                    modifier = Modifier.height(maxHeight)
                ) {
                    val list = listOf(
                        stringResource(id = core.R.string.description_label),
                        stringResource(id = core.R.string.review_label)
                    )
                    // A constant, so the pager always opens on the first tab, the description.
                    val tabIndex = 0
                    val pagerState = rememberPagerState(initialPage = tabIndex)
                    val coroutineScope = rememberCoroutineScope()
                    // selectedTabIndex follows the pager's current page, so swiping the pager
                    // moves the tab highlight. The phone tab builder is reused here, and tab
                    // clicks use coroutineScope.
                    ScrollableTabRow(
                        backgroundColor = colorResource(id = core.R.color.bg_base),
                        contentColor = colorResource(id = core.R.color.red_01_primary),
                        selectedTabIndex = pagerState.currentPage,
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 0.dp),
                        edgePadding = 0.dp,
                        indicator = { EbookDetailTabletIndicator(pagerState)(it) },
                        tabs = { EbookDetailPhoneTabs(list, pagerState, coroutineScope)() }
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    HorizontalPager(
                        state = pagerState,
                        count = list.size,
                        modifier = Modifier.wrapContentHeight().nestedScroll(remember { EbookDetailScrollConnection(scrollState) }),
                        content = { page -> with(EbookDetailPagerContent(this@EbookDetailComposableActivity)) { Content(page) } }
                    )
                }
            }
        }
    }
    /**
     * Strictly greater than the threshold; at exactly 300 the title stays hidden.
     */
    private fun ScrollState.isTitleAppBarShown(): Boolean = value > TITLE_APP_BAR_SCROLL_THRESHOLD

    private fun ScrollState.isTitleAppBarHidden(): Boolean = value <= TITLE_APP_BAR_SCROLL_THRESHOLD

    /**
     * Phone content: a cover image whose height ratio toggles between 1.09 and 2 with animation.
     * The scroll position at which the single title and the white top bar appear moves with that
     * image height.
     */
    @Composable
    private fun EbookDetailContentPhone(modifier: Modifier) {
        val initEbookHeader = viewModel.initEbookDetailHeader.observeAsState()
        val ebookSubscriptionUIState = viewModel.ebookSubscriptionUIState.collectAsState()
        val listScrollState = rememberScrollState()
        // Only the literals 1.09f and 2f are ever assigned, so the exact float comparison in
        // toggleImageRatio is reliable.
        val imageRatioState = remember { mutableStateOf(1.09f) }
        var imageRatio by imageRatioState
        val animateState =
            remember { Animatable(imageRatio) }
        val isAddedToLibrary = viewModel.isAddedLibrary.observeAsState()
        val isShowIconAddLibraryState = viewModel.isShowIconAddLibrary.observeAsState()

        // Remembered once; the lambda writes through the delegated state, so it keeps working
        // across recompositions.
        val toggleImageRatio = remember {
            {
                imageRatio = if (imageRatio == 1.09f) 2f else 1.09f
            }
        }

        // Restarts on each toggle, cancelling any animation still running and animating from the
        // current value to the new target.
        LaunchedEffect(imageRatio) {
            animateState.animateTo(imageRatio)
        }

        // Get single image height
        val configuration = LocalConfiguration.current
        val screenWidth = configuration.screenWidthDp.dp
        val density = LocalDensity.current
        // The screen width is converted to pixels, truncated to an Int, then scaled by the
        // animated ratio. For 360dp at density 3: 1080 px, giving 1177.2 at ratio 1.09 and 2160 at
        // ratio 2.
        val imageRatioDp =
            (screenWidth.value * density.density).toInt() * animateState.value

        // The single title is shown once the list has scrolled past the cover image
        val showTitleState = remember(
            listScrollState,
            imageRatioDp - 80.dp.value
        ) {
            {
                // 80.dp.value is the plain number 80. With an image height of 1177.2 the title
                // shows once the list scrolls past 1097.2 px; at ratio 2 on the same screen the
                // limit is 2080.
                listScrollState.value > (imageRatioDp - 80.dp.value)
            }

        }
        // Reading showSingleTitle.value tracks the scroll state, so readers update as the list
        // scrolls.
        val showSingleTitle = derivedStateOf(showTitleState)

        val backgroundColorBarState = remember(showSingleTitle) {
            {
                // The bar is white while the single title shows and transparent over the cover
                // image otherwise.
                if (showSingleTitle.value) Color.White else Color.Transparent
            }
        }

        val backgroundColorBarDerivedState = derivedStateOf(backgroundColorBarState)

        BoxWithConstraints(
            modifier = modifier
        ) {
            // All state is passed as State objects, not plain values, so EbookDetailPhoneContent
            // reads them where they are used and only those readers recompose.
            with(EbookDetailPhoneContent(
                modifier = Modifier,
                activity = this@EbookDetailComposableActivity,
                scrollState = listScrollState,
                data = initEbookHeader,
                subscriptionUIState = ebookSubscriptionUIState,
                isShowIconAddLibrary = isShowIconAddLibraryState,
                isAddedLibrary = isAddedToLibrary,
                topBarBackgroundColorState = backgroundColorBarDerivedState,
                showTitleState = showSingleTitle,
                imageHeightPx = imageRatioDp,
                toggleImageRatio = toggleImageRatio,
                currentImageRatio = imageRatioState
            )) { Content() }
        }
    }

    @Composable
    fun EbookDetailPage() {

        // Hashtag clicks open search with the tag prefixed by "#" and the type "Ebook". Bundle
        // views use plain startActivity, so returning from a bundle does not refresh this page.
        // The remaining callbacks forward to the view model.
        EbookDetailPageComposable(
            viewModel,
            modifier = Modifier,
            onClickHashtag = {
                val intent = Intent(this, SearchActivity::class.java)
                intent.putExtra(SearchActivity.EXTRA_SEARCH_TEXT, "#$it")
                intent.putExtra(SearchActivity.EXTRA_SEARCH_TYPE, "Ebook")
                startActivity(intent)
            },
            onClickSeeAllProductSet = {
                viewModel.onNavigateToProductSetDetail()
            },
            onClickEbookItemProductSet = {
                viewModel.navigateToEbookDetail(it)
            },
            onClickFollowUser = {
                viewModel.onClickFollow()
            },
            onClickUnFollowUser = {
                viewModel.onClickUnfollow()
            },
            onClickUserProfile = {
                viewModel.onClickUserProfile()
            },
            onClickEbookWriterItem = {
                viewModel.navigateToEbookDetail(it)
            },
            onClickPurchase = {
                viewModel.onClickPurchaseEbook(it.ebookModel)
            },
            onClickViewBundle = {
                val intent = Intent(this, BundleDetailActivity::class.java)
                intent.putExtra("bundleId", it)
                startActivity(intent)
            },
            onClickBundlePurchase = {
                viewModel.onClickBundlePurchase(it)
            }
        )
    }
    @Composable
    fun EbookReviewPage() {
        // Adds 16dp of horizontal padding and fills the pager page.
        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .fillMaxHeight(),
            contentAlignment = Alignment.TopStart
        ) {
            EbookReviewPageComposable(
                viewModel = viewModel,

                onClickedLikeReview = { viewModel.onLikeReview(it) },
                onClickedUnLikeReview = { viewModel.onUnlikeReview(it) },
                onClickedLikeReply = { viewModel.onLikeReply(it) },
                onClickedUnLikeReply = { viewModel.onUnlikeReply(it) },
                onClickedReviewSetting = { viewModel.onOpenDialogEditDeleteReview(it) },
                onClickedReplySetting = { viewModel.onOpenDialogEditDeleteReply(it) },
                onClickedSeeMoreReply = { viewModel.setIsSeeMoreReplyByReviewId(it) },
                onClickedUserProfile = { viewModel.navigateToUserProfile(it) },
                onClickedAddEditReview = { viewModel.navigateToAddReview() },
                onClickedReviewSortBy = { viewModel.onOpenDialogReviewSortBy() },
                onClickedReply = { viewModel.navigateToAddEditReply(it) },
                onClickedSeeMoreMessage = { viewModel.setIsSeeMoreReviewMessageById(it) },
            )
        }
    }

    /**
     * Of the listener callbacks, only loginSuccess and loginFail act. A successful login reloads
     * with the loading dialog; a failure passes the message to ActionError. The rest are empty.
     */
    private fun openLoginDialog() {
        DialogUtils.loginDialog(
            supportFragmentManager,
            object : LoginDialogFragment.LoginDialogListener {
                override fun loading() {

                }

                override fun loginSuccess() {
                    viewModel.initData(
                        showLoading = true
                    )
                }

                override fun dismiss() {

                }

                override fun dismissLoading() {

                }

                override fun loginFail(message: String) {
                    ActionError.checkError(message, this@EbookDetailComposableActivity)
                }

                override fun onRegisterSuccess(email: String) {

                }

            })
    }

    // With several file types the user picks one; otherwise the available file is opened directly.
    private fun haveNoEBook(it: EbookModel) {
        // With more than one file the user picks the format, and both choices record the file
        // count before opening. With one file, or none, the count is recorded at once; with none,
        // nothing opens.
        if (it.ebookFiles.size > 1) {
            ChooseFileTypeBottomDialog.showDialog(this,
                object : ChooseFileTypeBottomDialog.OnItemClick {
                    override fun chooseEPUBType() {
                        // it.id falls back to an empty string; the count sent is the total number
                        // of file entries, not the chosen type.
                        viewModel.updateEbookFileCountToDB(it.id ?: "", it.ebookFiles.size)
                        intentEpubReaderDownLoadNewFile(it)
                    }

                    override fun choosePDFType() {
                        viewModel.updateEbookFileCountToDB(it.id ?: "", it.ebookFiles.size)
                        intentPDFReaderDownLoadNewFile(it)
                    }
                })
        } else {
            viewModel.updateEbookFileCountToDB(it.id ?: "", it.ebookFiles.size)
            // Each entry is checked by type, so a single PDF opens the PDF reader and a single
            // EPUB the EPUB reader. Entries of other types are skipped.
            it.ebookFiles.forEach() { file ->
                if (file.type == EbookFileType.Pdf)
                    intentPDFReaderDownLoadNewFile(it)
                else if (file.type == EbookFileType.Epub)
                    intentEpubReaderDownLoadNewFile(it)
            }
        }
    }
    private fun intentEpubReaderDownLoadNewFile(eBookModel: EbookModel) {
        // One reader launch happens per EPUB entry; a model without an EPUB entry opens nothing.
        for (item in eBookModel.ebookFiles) {
            if (item.type == EbookFileType.Epub) {
                // Writers always get the main file with purchased = true and isSample = false,
                // through plain startActivity, so their return does not refresh the page.
                if (viewModel.getIsWriter()) {
                    val intent = Intent(this@EbookDetailComposableActivity, EpubReaderActivity::class.java)
                    intent.putExtra("ebookID", eBookModel.id)
                    intent.putExtra("title", eBookModel.title)
                    intent.putExtra("fileName", "${eBookModel.id}_epub")
                    intent.putExtra("url", item.mainFileUrl)
                    intent.putExtra("type", "epub")
                    intent.putExtra(EpubConstant.ZIP_PASSWORD, "zipSecret")
                    intent.putExtra(EpubConstant.ENCRYPTING_KEY, "secret")
                    intent.putExtra("ebookCoverImage", eBookModel.coverImageUrl)
                    intent.putExtra("writerUserId", eBookModel.user?.id)
                    intent.putExtra("writerUserName", eBookModel.user?.username)
                    intent.putExtra("productSetId", eBookModel.productSet?.id)
                    intent.putExtra("category", eBookModel.category?.name)
                    intent.putExtra("isSample", false)
                    intent.putExtra("isExample", false)
                    intent.putExtra("purchased", true)
                    intent.putExtra("isFree", eBookModel.isFree)
                    intent.putExtra("isWriter", viewModel.getIsWriter())
                    intent.putExtra("freeType", eBookModel.freeType.rawValue)
                    intent.putExtra("googleFreeType", eBookModel.googleFreeType.rawValue)
                    intent.putExtra("freeEndedAt", eBookModel.discount?.endedAt?.time)
                    startActivity(intent)
                } else {
                    // Purchased books, and free books already added to the library, open in full
                    val isSample = if (eBookModel.checkPurchased() || ((eBookModel.originalPriceThb ?: 0.0) == 0.0 && eBookModel.addedToLibrary == true)) false else true
                    val intent = Intent(this@EbookDetailComposableActivity, EpubReaderActivity::class.java)
                    intent.putExtra("ebookID", eBookModel.id)
                    intent.putExtra("title", eBookModel.title)
                    // The file name depends only on checkPurchased. A free library book that opens
                    // as full therefore still uses the sample file name.
                    intent.putExtra(
                        "fileName",
                        if (eBookModel.checkPurchased()) "${eBookModel.id}_epub" else "${eBookModel.id}_sample_epub",
                    )
                    // Non-empty epubUrlFormDB: purchased uses it, otherwise sampleFileUrl. Empty
                    // epubUrlFormDB: purchased uses mainFileUrl, otherwise sampleFileUrl. A book
                    // that is not purchased always gets the sample URL.
                    intent.putExtra(
                        "url",
                        if ((eBookModel.epubUrlFormDB).isNotEmpty())
                            (
                                if (eBookModel.checkPurchased()) {
                                    eBookModel.epubUrlFormDB
                                } else {
                                    item.sampleFileUrl
                                }
                            )
                        else
                            (
                                if (eBookModel.checkPurchased()) {
                                    item.mainFileUrl
                                } else {
                                    item.sampleFileUrl
                                }
                            ),
                    )
                    intent.putExtra("type", "epub")
                    intent.putExtra(EpubConstant.ZIP_PASSWORD, "zipSecret")
                    intent.putExtra(EpubConstant.ENCRYPTING_KEY, "secret")
                    intent.putExtra("ebookCoverImage", eBookModel.coverImageUrl)
                    intent.putExtra("writerUserId", eBookModel.user?.id)
                    intent.putExtra("writerUserName", eBookModel.user?.username)
                    intent.putExtra("productSetId", eBookModel.productSet?.id)
                    intent.putExtra("category", eBookModel.category?.name)
                    // The same flag is written under both isSample and isExample.
                    intent.putExtra("isSample", isSample)
                    intent.putExtra("isExample", isSample)
                    intent.putExtra("purchased", eBookModel.checkPurchased())
                    intent.putExtra("isFree", eBookModel.isFree)
                    intent.putExtra("isWriter", viewModel.getIsWriter())
                    intent.putExtra("freeType", eBookModel.freeType.rawValue)
                    intent.putExtra("googleFreeType", eBookModel.googleFreeType.rawValue)
                    intent.putExtra("freeEndedAt", eBookModel.discount?.endedAt?.time)
                    // Books that are not purchased go through the result launcher, so a RESULT_OK
                    // return reloads the page; purchased books open without a result.
                    if (!eBookModel.checkPurchased())
                        resultEpubReader.launch(intent)
                    else
                        startActivity(intent)
                }
            }
        }
    }

    /**
     * One launch per PDF entry. The sample flag comes from viewModel.clickReadSample at the moment
     * of the call, not from the model.
     */
    private fun intentPDFReaderDownLoadNewFile(eBookModel: EbookModel) {
        for (item in eBookModel.ebookFiles) {
            if (item.type == EbookFileType.Pdf) {
                val intent = Intent(this@EbookDetailComposableActivity, PdfReaderActivity::class.java)
                intent.putExtra("bookId", eBookModel.id)
                // The reader gets only the id and this flag; it has no URL extras like the EPUB
                // path.
                intent.putExtra("isSample", viewModel.clickReadSample)
                // Same split as the EPUB path: only books that are not purchased use the
                // refreshing result launcher.
                if (!eBookModel.checkPurchased())
                    resultPdfReader.launch(intent)
                else
                    startActivity(intent)
            }
        }
    }

    /**
     * Always opens the sample: the sample file name, sampleFileUrl and isSample = true, through
     * resultEpubReader. The id is written with toString().
     */
    private fun intentEpubReaderSampleDownLoadNewFile(eBookModel: EbookModel) {
        for (item in eBookModel.ebookFiles) {
            if (item.type == EbookFileType.Epub) {
                val intent = Intent(this@EbookDetailComposableActivity, EpubReaderActivity::class.java)
                intent.putExtra("ebookID", eBookModel.id.toString())
                intent.putExtra("title", eBookModel.title)
                intent.putExtra("fileName", "${eBookModel.id}_sample_epub")
                intent.putExtra("url", item.sampleFileUrl)
                intent.putExtra("type", "epub")
                intent.putExtra("isSample", true)
                intent.putExtra(EpubConstant.ZIP_PASSWORD, "zipsecret")
                intent.putExtra(EpubConstant.ENCRYPTING_KEY, "secret")
                intent.putExtra("ebookCoverImage", eBookModel.coverImageUrl)
                intent.putExtra("writerUserId", eBookModel.user?.id)
                intent.putExtra("writerUserName", eBookModel.user?.username)
                intent.putExtra("productSetId", eBookModel.productSet?.id)
                intent.putExtra("category", eBookModel.category?.name)
                intent.putExtra("purchased", eBookModel.checkPurchased())
                intent.putExtra("isFree", eBookModel.isFree)
                intent.putExtra("isWriter", viewModel.getIsWriter())
                intent.putExtra("freeType", eBookModel.freeType.rawValue)
                intent.putExtra("googleFreeType", eBookModel.googleFreeType.rawValue)
                intent.putExtra("freeEndedAt", eBookModel.discount?.endedAt?.time)
                resultEpubReader.launch(intent)
            }
        }
    }

    /**
     * Always launches the PDF reader with isSample = true through resultPdfReader, once per PDF
     * entry.
     */
    private fun intentPDFReaderSampleDownLoadNewFile(eBookModel: EbookModel) {
        for (item in eBookModel.ebookFiles) {
            if (item.type == EbookFileType.Pdf) {
                val intent = Intent(this@EbookDetailComposableActivity, PdfReaderActivity::class.java)
                intent.putExtra("bookId", eBookModel.id.toString())
                intent.putExtra("isSample", true)
                resultPdfReader.launch(intent)
            }
        }
    }

    // ==================== Dialog Management ====================

    internal fun navigateToAddReview() {
        // Null when no ebook model is loaded. A null status passes the check below, so the view
        // model is still asked to open the editor.
        val status = viewModel.eBookModel.value?.status
        // Only Removed and Hidden block reviewing; those get an error dialog with the review error
        // title and description.
        if (status != EbookStatus.Removed && status != EbookStatus.Hidden) {
            viewModel.navigateToAddReview()
        } else {
            DialogUtils.showErrorDialogWithTitle(
                this@EbookDetailComposableActivity,
                getString(R.string.error_review_title),
                getString(R.string.error_review_des),
            )
        }
    }

    /**
     * The right button closes the dialog before deleteReview runs. The left button only closes the
     * dialog.
     */
    internal fun showDialogConfirmDeleteReview() {
        DialogUtils.showDialogTwoButtonWithoutImage(
            this@EbookDetailComposableActivity,
            getString(R.string.confirm_delete),
            getString(R.string.add_edit_dialog_confirm_delete_description),
            getString(R.string.action_cancel),
            getString(R.string.action_confirm),
            object : DialogUtils.Companion.DialogTwoButtonListener {
                override fun onButtonRightClick(dialog: AppCompatDialog) {
                    dialog.dismiss()
                    viewModel.deleteReview()
                }

                override fun onButtonLeftClick(dialog: AppCompatDialog) {
                    dialog.dismiss()
                }
            },
        )
    }

    /**
     * On confirm, the review's reply flag is cleared locally before the delete request is sent, so
     * the UI changes even before the request completes.
     */
    internal fun showDialogConfirmDeleteReply(ebookReviewId: String) {
        DialogUtils.showDialogTwoButtonWithoutImage(
            this@EbookDetailComposableActivity,
            getString(R.string.add_edit_dialog_confirm_delete_reply_title),
            getString(R.string.add_edit_dialog_confirm_delete_reply_description),
            getString(R.string.action_cancel),
            getString(R.string.action_confirm),
            object : DialogUtils.Companion.DialogTwoButtonListener {
                override fun onButtonRightClick(dialog: AppCompatDialog) {
                    dialog.dismiss()
                    viewModel.setHasReplyById(ebookReviewId, false)
                    viewModel.deleteReply(ebookReviewId)
                }

                override fun onButtonLeftClick(dialog: AppCompatDialog) {
                    dialog.dismiss()
                }
            },
        )
    }
}

@Composable
private fun IconAddToLibraryIcon(isAdded: Boolean) {
    // The drawable resource id is passed as the Coil model. Added shows the done icon and not
    // added the add-box icon, drawn 16dp and tinted white.
    AsyncImage(
        if (isAdded) core.R.drawable.ic_baseline_library_done_24 else core.R.drawable.ic_baseline_add_box_24,
        modifier = Modifier
            .width(16.dp)
            .height(16.dp),
        contentDescription = stringResource(id = core.R.string.btn_label_add_to_library),
        colorFilter = ColorFilter.tint(colorResource(id = core.R.color.white))
    )
}

@Composable
private fun IconShareToSocialIcon() {
    // Same setup as the library icon: a fixed share drawable at 16dp, tinted white.
    AsyncImage(
        core.R.drawable.ic_baseline_share_24,
        modifier = Modifier
            .width(16.dp)
            .height(16.dp),
        contentDescription = stringResource(id = core.R.string.label_share_to),
        colorFilter = ColorFilter.tint(colorResource(id = core.R.color.white))
    )
}
