/*
 * Loads one page of a purchase transaction's items and turns them into display-ready models. The
 * raw items payload is converted to MyPurchaseTransactionDetail through a JSON round trip. A
 * header model is then built from the transaction record. Each raw edge then yields an item model,
 * which is attached to the edge at the same index in the converted detail. The header step must
 * run first because it sets showReview, which every item's review button reads.
 */
package co.obdedex.pinto.usecase.purchase

import co.obdedex.core.Contextor
import co.obdedex.core.base.UseCase
import co.obdedex.core.extension.addComma
import co.obdedex.core.extension.changeFormatToOnlyTime
import co.obdedex.core.extension.changeFormatToThaiFormatHaveTime
import co.obdedex.core.extension.toClass
import co.obdedex.core.extension.toJson
import co.obdedex.core.extension.toPercentageText
import co.obdedex.network.api.type.EbookStatus
import co.obdedex.network.api.type.PaymentStatus
import co.obdedex.network.api.type.Platform
import co.obdedex.network.model.bundle.BundleModel
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.network.model.purchase.detail.AddEditReviewModel
import co.obdedex.network.model.purchase.detail.MyPurchaseTransactionDetail
import co.obdedex.network.model.purchase.detail.PurchaseTransactionDetailHeaderForUIModel
import co.obdedex.network.model.purchase.detail.PurchaseTransactionDetailItemForUIModel
import co.obdedex.repository.repo.purchase.PurchaseHistoryRepository

import java.util.Date

class GetMyPurchaseTransactionDetailsUseCase(private val purchaseHistoryRepository: PurchaseHistoryRepository) :
    UseCase<GetMyPurchaseTransactionDetailsUseCase.Params, MyPurchaseTransactionDetail>() {

    /**
     * Only purchaseTransactionId is required; afterCursor and limit default to null and go to the
     * repository unchanged for paging.
     */
    data class Params(
        val purchaseTransactionId: String,
        val afterCursor: String? = null,
        val limit: Int? = null
    )


    override suspend fun execute(parameters: Params): MyPurchaseTransactionDetail {
        val afterCursor = parameters.afterCursor
        val limit = parameters.limit
        val purchaseTransactionId = parameters.purchaseTransactionId
        val data = purchaseHistoryRepository.getMyPurchaseTransactionItems(purchaseTransactionId, afterCursor, limit)
        /**
         * UI models are attached to this converted copy, not to data, so its edges must keep the
         * same order as data's edges.
         */
        val detail = data?.myPurchaseTransactionItemsV2.toJson().toClass(MyPurchaseTransactionDetail::class.java)

        /**
         * Stays false when the transaction record is missing; it becomes true only for a
         * Successful status.
         */
        var showReview = false
        /**
         * The inner it?.let means the header is only assigned when myPurchaseTransaction is
         * non-null; otherwise detail keeps whatever header the conversion produced.
         */
        data?.myPurchaseTransaction.let {
            it?.let {
                detail.purchaseTransactionDetailHeaderForUIModel = PurchaseTransactionDetailHeaderForUIModel().apply {
                    transactionId = it._id
                    status = it.status
                    showReview = status == PaymentStatus.Successful
                    createAtStr = Date(it.createdAt.toString()).changeFormatToThaiFormatHaveTime()
                    expireAtStr = Date(it.expiredAt.toString()).changeFormatToOnlyTime()
                    itemCount = it.itemsCount.toInt().addComma()
                    price = it.amount.toInt().addComma()
                    paymentMethodStr = it.payment.paymentService.title
                    isFromElvora = it.platform == Platform.Elvora
                    // A null discount is shown as "-".
                    discountThb = it.discountThb?.addComma() ?: "-"
                    // A null or zero used coinback both show "-"; any other amount is formatted
                    // and prefixed with "-".
                    if (it.usedCoinbackAmount != null && it.usedCoinbackAmount != 0.0)
                        cashBackDiscount = "-" + it.usedCoinbackAmount?.addComma()
                    else
                        cashBackDiscount = "-"
                    // A returned coinback is shown without a sign; null or zero shows "-".
                    if (it.returnedCoinbackAmount != null && it.returnedCoinbackAmount != 0.0)
                        cashBack = it.returnedCoinbackAmount?.addComma() ?: ""
                    else
                        cashBack = "-"
                }
            }
        }

        /**
         * The index ties each raw edge to the matching edge of detail at the assignment below.
         */
        data?.myPurchaseTransactionItemsV2?.edges?.forEachIndexed { index, it ->
            PurchaseTransactionDetailItemForUIModel().apply {
                it.node.ebook?.let {
                    itemId = it._id
                    title = it.title ?: ""
                    imageUrl = it.coverImageUrl ?: ""
                    haveDiscount = (it.discountRatio ?: 0.0) > 0.0
                    discountText = "-" + it.discountRatio?.toPercentageText() + "%"
                    // A null or zero original price shows the free label; for example,
                    // originalPriceThb null becomes 0.0, which gives the label. Contextor.context
                    // must already be set.
                    originalPrice = if ((it.originalPriceThb
                            ?: 0.0) == 0.0
                    ) Contextor.context!!.getString(
                        co.obdedex.core.R.string.free_label
                    ) else (it.originalPriceThb ?: 0.0).addComma()
                    // The net price shows the free label when it is null or zero, or when the
                    // ebook is flagged free even with a price such as 99.0.
                    netPrice = if ((it.priceThb ?: 0.0) == 0.0 || it.isFree) Contextor.context!!
                        .getString(co.obdedex.core.R.string.free_label) else (it.priceThb
                        ?: 0.0).addComma()
                    isEditReview = it.reviewed
                    showReviewButton = showReview
                    // A review can be written unless the ebook is Hidden or Removed.
                    canWritReview = it.status != EbookStatus.Hidden && it.status != EbookStatus.Removed
                    // The author line is the display name followed by every author and translator,
                    // each joined with "·". For example, user "A", authors ["B"] and translators
                    // ["C"] give "A·B·C".
                    var ebookAuthor = it.user.displayName
                    it.authorNames.forEach { name -> ebookAuthor += "·$name" }
                    it.translatorNames.forEach { name -> ebookAuthor += "·$name" }
                    // Reuses the itemId, imageUrl and title just set in this block.
                    uiAddEditReviewModel = AddEditReviewModel(
                        itemId,
                        imageUrl,
                        title,
                        ebookAuthor ?: "",
                        null,
                        null,
                        true
                    )
                    this.isFree = this.isFree
                    this.ebook = it.toJson().toClass(EbookModel::class.java)

                }
                it.node.ebookBundle?.let {
                    itemId = it._id
                    title = it.title ?: ""
                    imageUrl = it.coverImageUrl ?: ""
                    // For bundles the discount flag depends on whether discount is present, not on
                    // the ratio.
                    haveDiscount = it.discount != null
                    discountText = "-" + it.discountRatio?.toPercentageText() + "%"
                    // Bundle prices never use the free label; zero is formatted like any other
                    // amount.
                    originalPrice = (it.originalPriceThb ?: 0.0).addComma()
                    netPrice = (it.priceThb ?: 0.0).addComma()
                    // Bundles are never reviewable, whatever the transaction status.
                    isEditReview = false
                    showReviewButton = false
                    canWritReview = false
                    this.isBundle = true
                    this.isFree = this.isFree
                    this.bundleModel = it.toJson().toClass(BundleModel::class.java)

                }
                // A null edges list or null node skips the attachment; get(index) expects
                // detail.edges to be at least as long as the raw edges.
                detail.edges?.get(index)?.node?.purchaseTransactionDetailItemForUIModel = this
            }


        }
        return detail
    }
}
