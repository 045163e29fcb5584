package co.obdedex.pinto.ui.ebookdetail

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

class EbookDetailComposableActivity : BasePurchaseComposableActivity() {
	private val resultEpubReader =
		registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
			if (result.resultCode == RESULT_OK) {
				// A reader that returns RESULT_OK triggers a reload marked as coming back from the
				// reader; any other result code leaves the screen as it is.
				viewModel.initData(fromOnResume = true)
			}
		}

	private val resultPdfReader =
		registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
			if (result.resultCode == RESULT_OK) {
				viewModel.initData(fromOnResume = true)
			}
		}

	private val resultProductSetDetail =
		registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
			if (result.resultCode == RESULT_OK) {
				viewModel.initData(fromOnResume = true)
			}
		}

	private val resultUserProfile =
		registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
			if (result.resultCode == RESULT_OK) {
				// Returning from the profile reloads as a plain refresh rather than a resume
				// reload.
				viewModel.initData(fromOnResume = false)
			}
		}
	private val resultReviewActivity =
		registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
			when (result.resultCode) {
				RESULT_OK -> {
					// An OK result with no data intent is ignored, so no dialog shows and the
					// edited flag stays unset.
					result.data?.let { intent ->
						when (ReviewActionResult.fromValue(
							intent.getIntExtra("REVIEW_ACTION_RESULT", 0)
						)) {
							ReviewActionResult.ADD_SUCCESS -> {
								DialogUtils.showSpannableOneButtonDialog(
									activity = this,
									drawableRes = core.R.drawable.icon_check_circle,
									title = getString(core.R.string.review_success_title_label),
									message = getString(core.R.string.review_success_description_label).spannedString,
									buttonName = getString(core.R.string.action_agree),
									buttonListener = {}
								)
								// The count is bumped locally before the reload so the shown total
								// changes at once.
								viewModel.plusTotalReviewCount()
								viewModel.initData(fromOnResume = false)
							}

							ReviewActionResult.ADD_SUCCESS_WITH_GC -> {
								// A missing gold extra defaults to 0.0, which is still passed to
								// the dialog.
								val receivedGc =
									intent.getDoubleExtra("REVIEW_RECEIVED_GOLD", 0.0)
								DialogUtils.showDialogReviewSuccessWithGC(
									activity = this,
									goldCoin = receivedGc,
									listener = {}
								)
								viewModel.plusTotalReviewCount()
								viewModel.initData(fromOnResume = false)
							}

							ReviewActionResult.ADD_SUCCESS_WITH_TIME_OUT_CAMPAIGN -> {
								DialogUtils.showSpannableOneButtonDialog(
									activity = this,
									drawableRes = core.R.drawable.icon_check_circle,
									title = getString(core.R.string.review_success_title_label),
									message = getString(core.R.string.review_success_description_label).spannedString,
									buttonName = getString(core.R.string.action_agree),
									buttonListener = {}
								)
								// The review was saved, so the success dialog and count increment
								// still run; the fail toast only reports the ended campaign.
								viewModel.onShowToastFail(getString(core.R.string.review_error_out_of_campaign_label))
								viewModel.plusTotalReviewCount()
								viewModel.initData(fromOnResume = false)
							}

							ReviewActionResult.EDIT_SUCCESS -> {
								viewModel.onShowToastSuccess(getString(core.R.string.edit_success))
								viewModel.initData(fromOnResume = false)
							}

							ReviewActionResult.DELETE_SUCCESS -> {
								viewModel.onShowToastSuccess(getString(core.R.string.delete_success))
								// Only a delete lowers the count; an edit leaves it unchanged.
								viewModel.minusTotalReviewCount()
								viewModel.initData(fromOnResume = false)
							}

							else -> {}
						}
						// Set for every OK result that carries data, including unknown action
						// values that fall through the else branch.
						viewModel.setHasEdited(true)
					}
				}
			}
		}

	private val resultReplyActivity =
		registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
			when (result.resultCode) {
				RESULT_OK -> {
					result.data?.let { intent ->
						val id = intent.getStringExtra("REPLY_ID_RESULT") ?: ""
						when (ReplyActionResult.fromValue(
							intent.getIntExtra(
								"REPLY_ACTION_RESULT",
								0
							)
						)) {
							ReplyActionResult.ADD_SUCCESS -> {
								viewModel.onShowToastSuccess(getString(core.R.string.ebook_detail_reply_add_success))
								viewModel.getReviewList()
							}

							ReplyActionResult.EDIT_SUCCESS -> {
								viewModel.onShowToastSuccess(getString(core.R.string.ebook_detail_reply_edit_success))
								viewModel.getReviewList()
							}

							ReplyActionResult.DELETE_SUCCESS -> {
								// The reply flag is cleared locally before the review list is
								// fetched again.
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
		// Missing extras become empty strings, so the view model always receives three non-null
		// values.
		parametersOf(
			intent.getStringExtra(EXTRA_EBOOK_ID) ?: "",
			intent.getStringExtra(EXTRA_SOURCE) ?: "",
			intent.getStringExtra(EXTRA_SECTION_ID) ?: ""
		)
	}

	companion object {
		const val EXTRA_EBOOK_ID = "ebookId"
		const val EXTRA_SOURCE = "extra-source"
		const val EXTRA_SECTION_ID = "extra-section-id"
		const val EXTRA_REVIEW_HAS_EDITED = "extra-review-has-edited"
		const val EXTRA_EBOOK_REVIEW_IDS = "extra-review-ids"
		const val EXTRA_OPEN_REVIEW_ACTIVITY = "extra-open-review-activity"
	}

	override fun onPurchasesUpdated(purchases: List<Purchase>) {
		// Purchase handling runs on the IO dispatcher off the main thread.
		lifecycleScope.launch(Dispatchers.IO) {
			handlePurchases(purchases, this@EbookDetailComposableActivity)
		}
	}

	override fun onResume() {
		super.onResume()
		// Subscription purchases are queried again each time the screen resumes; with no billing
		// manager this is skipped.
		mBillingManager?.querySubsPurchases(true)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Tracking runs on every creation, including recreation after a configuration change.
		viewModel.requestTrackViewItem.call()
		if (intent.getBooleanExtra(EXTRA_OPEN_REVIEW_ACTIVITY, false)) {
			// This cast throws if the review ids extra is missing or is not a list while the open
			// flag is true.
			@Suppress("UNCHECKED_CAST") val reviewIds =
				intent.getSerializableExtra(EXTRA_EBOOK_REVIEW_IDS) as List<String>
			val ebookId = intent.getStringExtra(EXTRA_EBOOK_ID) ?: ""
			val intentReview = Intent(this, ReviewActivity::class.java)
			// Copied into an ArrayList so the extra is stored as a serializable list.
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
					// A bundle without a matching parcelable yields null, which the null branch
					// ignores.
					val item = BundleCompat.getParcelable(
						bundle,
						"KEY_DATA",
						PurchaseOrSubscribe::class.java
					)
					when (item) {
						is PurchaseOrSubscribe.Purchase -> {
							viewModel.onClickPurchaseEbook()
						}

						is PurchaseOrSubscribe.Subscribe -> {
							viewModel.onClickSubscribeItem(item)
						}

						null -> {}
					}
				}
			}
		}
		setContent {
			val toastSuccess = remember { SnackbarHostState() }
			val toastFail = remember { SnackbarHostState() }
			val loadingRefresh = viewModel.showLoadingRefresh.observeAsState()
			// A null loading value counts as not refreshing.
			val loadingState = rememberSwipeRefreshState(loadingRefresh.value ?: false)

			ObserveEvent(toastSuccess, toastFail)
			SwipeRefresh(
				state = loadingState,
				onRefresh = { viewModel.initData(fromOnResume = false, true) },
				modifier = Modifier
					.fillMaxHeight()
					.fillMaxWidth()
			) {
				EbookDetailContent(this)
			}
			ShowSuccessToast(toastSuccess)
			ShowFailToast(toastFail)
		}
	}
}
