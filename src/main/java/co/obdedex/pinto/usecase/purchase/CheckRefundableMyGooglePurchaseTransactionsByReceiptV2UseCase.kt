/*
 * Fetches the transactions that match a receipt's signature and signed data, and wraps them in a
 * ResumeTransactionModel that carries the same signature and signed data back to the caller. Each
 * returned transaction becomes one ResumeTransactionItem. Its ebook and bundle details are
 * converted by writing them to JSON and parsing that JSON into the resume item classes. A null
 * result or a null list still returns a model, with an empty transaction list.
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

class CheckRefundableMyGooglePurchaseTransactionsByReceiptV2UseCase(private val purchaseHistoryRepository: PurchaseHistoryRepository) : UseCase<CheckRefundableMyGooglePurchaseTransactionsByReceiptV2UseCase.Params, ResumeTransactionModel>() {

    override suspend fun execute(parameters: Params): ResumeTransactionModel {
        val result = purchaseHistoryRepository.checkPurchaseTransactionsByReceiptId(parameters.signature, parameters.signedData)
        // The model echoes the request values so a caller can reuse them in a later call without
        // keeping them separately.
        val resumeModel = ResumeTransactionModel(signature = parameters.signature, signedData = parameters.signedData)
        val resumeTransactionList= mutableListOf<ResumeTransactionItem>()

        result?.let { data ->
            data.checkRefundableMyGooglePurchaseTransactionsByReceiptV2?.let { listOfItems ->
                for (transactionItem in listOfItems) {
                    // A null ebook or bundle skips the JSON round trip and leaves that field of
                    // the item null.
                    val ebookToResumeEbook: ResumeEbookItem? =
                        transactionItem.ebook?.toJson()?.toClass(ResumeEbookItem::class.java)
                    val ebookBundleToResumeBundle: ResumeBundleItem? =
                        transactionItem.ebookBundle?.toJson()?.toClass(ResumeBundleItem::class.java)
                    val resumeTransactionItem = ResumeTransactionItem(
                        id = transactionItem._id,
                        amount = transactionItem.amount,
                        ebookModel = ebookToResumeEbook,
                        ebookBundleModel = ebookBundleToResumeBundle
                    )
                    // Items keep the order of the response list.
                    resumeTransactionList.add(resumeTransactionItem)
                }
            }
        }

        // This is set even when nothing was added, so callers get an empty list here and not the
        // model's default.
        resumeModel.resumeTransactionItem = resumeTransactionList

        return resumeModel
    }

    data class Params(val signature: String, val signedData: String)
}
