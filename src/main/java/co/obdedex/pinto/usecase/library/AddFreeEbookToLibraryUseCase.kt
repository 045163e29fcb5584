/*
 * Adds a free ebook to the user's library for the Google client platform, records the ebook id as
 * purchased, then logs a zero-value purchase analytics event built from the returned library
 * entry. The three steps run in that order in one call.
 */
package co.obdedex.pinto.usecase.library

import co.obdedex.core.base.UseCase
import co.obdedex.core.ga.GAEventManager
import co.obdedex.core.ga.GAEventManager.GAPurchaseModel
import co.obdedex.core.ga.GAEventManager.ProductType
import co.obdedex.network.api.type.AddFreeEbookToLibraryInput
import co.obdedex.network.api.type.ClientPlatform
import co.obdedex.repository.repo.library.LibraryRepository
import co.obdedex.repository.repo.purchase.PurchasedSuccessRepository

class AddFreeEbookToLibraryUseCase(
    private val libraryRepository: LibraryRepository,
    private val purchasedSuccessRepository: PurchasedSuccessRepository

) : UseCase<String, Boolean?>() {

    override suspend fun execute(parameters: String): Boolean? {
        val addFreeEbookToLibraryInput = AddFreeEbookToLibraryInput(
            ebookId = parameters,
            platform = ClientPlatform.Google
        )
        val data = libraryRepository.addFreeEbookToLibrary(addFreeEbookToLibraryInput)

        // Runs whatever the repository returned, including null, so the id is marked purchased
        // before the response is inspected.
        purchasedSuccessRepository.setEbookOrBundleIdPurchasedSuccess(parameters)

        val userLibrary = data?.addFreeEbookToLibrary
        // Missing fields in the response fall back to empty strings, so the event is still built
        // and logged when the response is null.
        val purchaseItem = GAPurchaseModel.PurchaseItemModel(
            userLibrary?.ebook?._id ?: "",
            userLibrary?.ebook?.title ?: "",
            userLibrary?.ebook?.user?.username ?: "",
            userLibrary?.ebook?.category?.name ?: "",
            ProductType.EBOOK.type,
            0.0, 0.0,
            userLibrary?._id ?: ""

        )
        // The ebook is free, so price, discount and total value are all 0.0 in THB.
        GAEventManager.logPurchasedEvent(
            GAPurchaseModel(
                items = listOf(purchaseItem),
                currency = "THB",
                value = 0.0,
            )
        )
        // Returns true on every path that reaches here.
        return true
    }
}
