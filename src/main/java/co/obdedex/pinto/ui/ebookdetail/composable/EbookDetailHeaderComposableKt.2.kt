package co.obdedex.pinto.ui.ebookdetail.composable

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import co.obdedex.network.model.tag.TagModel
import co.obdedex.pinto.ui.ebookdetail.EbookDetailComposableViewModel
import co.obdedex.pinto.ui.ebookdetail.model.EbookPriceState
import co.obdedex.pinto.ui.ebookdetail.model.EbookSubscriptionUIState
import co.obdedex.pinto.ui.ebookdetail.model.PurchaseOrSubscribe
import co.obdedex.pinto.ui.ebookdetail.model.UiEbookDetailHeader

@Composable
private fun IconShareToSocial(model: EbookDetailComposableViewModel?): Unit {
  // The nullable model lets previews pass null, and then a tap does nothing. The 30dp width and
  // height fix the touch target, which is smaller than the IconButton default.
  IconButton(onClick = { model?.onClickShareToSocial() }, modifier = Modifier.width(30.dp).height(30.dp)) {
    Icon(imageVector = Icons.Filled.Share,
      contentDescription = "share to social")
  }
}

/**
 * The sample data mixes Thai text with placeholder English strings so wrapping can be checked with
 * both scripts.
 */
@Preview
@Composable
private fun EbookDetailHeaderPhonePreview(): Unit {
  // Feeds a single Subscribe option so the phone layout shows its subscription price row, which
  // the tablet preview never receives.
  val success = EbookSubscriptionUIState.Success(listOf(PurchaseOrSubscribe.Subscribe("0",
      "0", "7", "1,000.00")))
  // Passing null as the view model keeps the preview free of runtime dependencies. Both trailing
  // lambdas are no-ops, so the buttons wired to them do nothing here.
  EbookDetailHeaderContentPhoneScreen(null,
      UiEbookDetailHeader(ebookTitle = "ebookTitle", ebookTitleKorean =
          false, ebookTitleCollection = false, ebookCover =
          "ebookCover", reviewScoreAtDetail = 4f, viewCount = "2",
          listedAuthorUsername = "ebookWriterName", ebookAuthorNames = mutableListOf("ebookAuthorNames1",
          "ebookAuthorNames2"), ebookTranslators = mutableListOf("translatorNames1",
          "translatorNames2"), categories = mutableListOf(TagModel(name = "นิยาย"),
          TagModel(name = "นิยาย")), translatable = true, shouldFitPageContainer = true,
          ebookLanguage = "ไทย", ebookDescription = "ebookDescription", price =
          EbookPriceState.Free(), null, isEbookPublished = true, pageCount = "230", ebookType =
          "PDF", purchaseOrSubscriptionPrice = "530",
          obdedexId = "32/32/56", joinStatus = "32/32/56 16:00 น.", targetUserUuidToSync = "FA21",
          hasOtherEbooksByAuthor = false, packCountAvailableBySubscription = 10,
          isAuthorSubscribed = false, isEbookSubscribedByUser = false, uploadedOrSubmitted =
          true),
      success,
      {},
      {})
}

@Preview
@Composable
private fun EbookDetailHeaderTabletreview(): Unit {
  // Builds the same header data as the phone preview so both layouts can be compared side by side.
  // This variant takes no subscription state and no view model.
  EbookDetailHeaderComposableTablet(
      UiEbookDetailHeader(ebookTitle = "ebookTitle", ebookTitleKorean =
          false, ebookTitleCollection = false, ebookCover =
          "ebookCover", reviewScoreAtDetail = 4f, viewCount = "2",
          listedAuthorUsername = "ebookWriterName", ebookAuthorNames = mutableListOf("ebookAuthorNames1",
          "ebookAuthorNames2"), ebookTranslators = mutableListOf("translatorNames1",
          "translatorNames2"), categories = mutableListOf(TagModel(name = "นิยาย"),
          TagModel(name = "นิยาย")), translatable = true, shouldFitPageContainer = true,
          ebookLanguage = "ไทย", ebookDescription = "ebookDescription", price =
          EbookPriceState.Free(), null, isEbookPublished = true, pageCount = "230", ebookType =
          "PDF", purchaseOrSubscriptionPrice = "530",
          obdedexId = "32/32/56", joinStatus = "32/32/56 16:00 น.", targetUserUuidToSync = "FA21",
          hasOtherEbooksByAuthor = false, packCountAvailableBySubscription = 10,
          isAuthorSubscribed = false, isEbookSubscribedByUser = false, uploadedOrSubmitted =
          true),
      {},
      {})
}
