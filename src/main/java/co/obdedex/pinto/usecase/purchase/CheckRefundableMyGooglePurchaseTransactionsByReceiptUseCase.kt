/*
 * Sends a receipt's signature and signed data to the repository's receipt check and turns each
 * returned transaction into a ResumeTransactionItem. The result is a ResumeTransactionModel that
 * carries the same signature and signed data, and the items are attached to it after the loop.
 */
package co.obdedex.pinto.usecase.purchase

import co.obdedex.core.base.UseCase
import co.obdedex.core.extension.toClass
import co.obdedex.core.extension.toJson
import co.obdedex.network.api.CheckRefundableMyGooglePurchaseTransactionsByReceiptV2Mutation
import co.obdedex.pinto.ui.explore.model.ResumeBundleItem
import co.obdedex.pinto.ui.explore.model.ResumeEbookItem
import co.obdedex.pinto.ui.explore.model.ResumeTransactionItem
import co.obdedex.pinto.ui.explore.model.ResumeTransactionModel
import co.obdedex.repository.repo.purchase.PurchaseHistoryRepository

class CheckRefundableMyGooglePurchaseTransactionsByReceiptUseCase(private val purchaseHistoryRepository: PurchaseHistoryRepository) :
    UseCase<CheckRefundableMyGooglePurchaseTransactionsByReceiptUseCase.Params, ResumeTransactionModel>() {

    override suspend fun execute(parameters: Params): ResumeTransactionModel {
        val checkPurchaseTransactionsByReceiptId: CheckRefundableMyGooglePurchaseTransactionsByReceiptV2Mutation.Data? =
            purchaseHistoryRepository.checkPurchaseTransactionsByReceiptId(
                signature = parameters.signature,
                signedData = parameters.signedData
            )

        val resumeTransactionModel = ResumeTransactionModel(
            signature = parameters.signature,
            signedData = parameters.signedData
        )

        val resumeTransactionItems = arrayListOf<ResumeTransactionItem>()
        // Both the response data and its list may be null; in either case the loop is skipped and
        // the item list stays empty.
        checkPurchaseTransactionsByReceiptId?.checkRefundableMyGooglePurchaseTransactionsByReceiptV2?.forEach {

            // Convert the API objects into the UI models through a JSON round trip
            val ebook = it.ebook?.let { ebook ->
                ebook.toJson().toClass(ResumeEbookItem::class.java)
            }

            val ebookBundle = it.ebookBundle?.let { ebookBundle ->
                ebookBundle.toJson().toClass(ResumeBundleItem::class.java)
            }

            // ebookModel or ebookBundleModel stays null when the API transaction has no ebook or
            // bundle, while the id and amount are copied as they come.
            val resumeTransactionItem = ResumeTransactionItem(
                id = it._id,
                amount = it.amount,
                ebookModel = ebook,
                ebookBundleModel = ebookBundle
            )
            resumeTransactionItems.add(resumeTransactionItem)
        }
        // The list is assigned after the loop, so it replaces the model's list rather than adding
        // to it, and it is empty when nothing came back.
        resumeTransactionModel.resumeTransactionItem = resumeTransactionItems

        return resumeTransactionModel
    }

    data class Params(val signature: String, val signedData: String)
}
