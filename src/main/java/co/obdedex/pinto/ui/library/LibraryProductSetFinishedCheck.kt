/*
 * Fetches up to 400 library entries of one product set and counts how many are finished. It then
 * emits a LibraryProdSetResultData on the view model's product-set dialog event, carrying the
 * title, ids, total count, the remaining count, an all-finished flag and the ebook ids. The fetch
 * runs on the caller's context, while the result handling and emits run on the view model's UI
 * dispatcher. Errors are reported through initLibraryError.
 */
package co.obdedex.pinto.ui.library

import co.obdedex.core.base.CallbackResult
import co.obdedex.network.model.library.model.LibraryModel
import kotlinx.coroutines.withContext

internal class LibraryProductSetFinishedCheck(
    private val viewModel: LibraryComposableViewModel,
    private val productSetId: String,
    private val ebookId: String?
) {

    suspend fun execute() {
        // The cloud-tag variant is requested only when the main tab position is 1, and no order or
        // volume filter is applied.
        val result: CallbackResult<LibraryModel> = viewModel.getLibraryWithProdSetUseCase.execute(
            productSetId = productSetId,
            libraryProductSetOrderEnum = null,
            libraryProductSetWithoutVolEnum = null,
            isLibraryProductSetExample = viewModel.isLibraryProductSetExample,
            isTagCloud = viewModel.mainTabPosition == 1,
            offset = 0,
            limit = 400
        )
        withContext(viewModel.corutineProvider.ui()) {
            when (result) {
                is CallbackResult.Success -> {

                    result.data.libraryEdges.let { listLib ->
                        if (listLib.isNotEmpty()) {
                            var isFinished = 0
                            var isAllFinished = true
                            val listEbookId: MutableList<String> = mutableListOf()
                            listLib.forEach { lib ->
                                listEbookId.add(lib.libraryNode?.ebook?.id ?: "")
                                // Only an explicit false counts as unfinished, so a null node or a
                                // null finished flag is counted as finished.
                                if (lib.libraryNode?.finished == false) {
                                    isAllFinished = false
                                } else {
                                    isFinished += 1
                                }
                            }

                            // Example: with totalCount 10 and 3 of the fetched entries finished,
                            // the remaining count is 7. If every fetched entry is finished, it
                            // stays at totalCount. Because at most 400 entries are fetched, any
                            // entries beyond those are never subtracted.
                            var amountUnderStand: Int = result.data.totalCount
                            if (!isAllFinished) {
                                amountUnderStand -= isFinished
                            }

                            viewModel.openDialogOptionProductSetEvent.emit(
                                LibraryProdSetResultData(
                                    result.data.productSetTitle,
                                    productSetId,
                                    ebookId ?: "",
                                    result.data.totalCount,
                                    amountUnderStand,
                                    isAllFinished,
                                    listEbookId
                                )
                            )

                        }
                    }
                }
                is CallbackResult.Error -> {
                    viewModel.initLibraryError.emit(result.message)
                }
            }
        }
    }
}
