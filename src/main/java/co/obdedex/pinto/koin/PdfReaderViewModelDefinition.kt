/*
 * Builds a PdfReaderViewModel for Koin from two caller parameters, an ebook id and a sample flag.
 * It resolves the reader's library, bookmark, purchase, login and sync use cases from the scope by
 * type.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.ui.reader.PdfReaderViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Parameters are read by position, so callers must pass the ebookId String first and the isSample
 * Boolean second.
 */
internal val PdfReaderViewModelDefinition: Scope.(DefinitionParameters) -> PdfReaderViewModel = { (ebookId: String, isSample: Boolean) ->
    PdfReaderViewModel(
        ebookId = ebookId,
        isSample = isSample,
        corutineProvider = get(),
        addFreeEbookToLibraryUseCase = get(),
        purchaseEbookWithoutPayUseCase = get(),
        selectSingleItemLibraryUseCase = get(),
        insertLibraryUseCase = get(),
        downloadSingleItemLibraryUsecase = get(),
        getBookmarkByLibraryId = get(),
        addBookmarkUseCase = get(),
        createEbookSamplefileUseCase = get(),
        updateBookmarkUsecase = get(),
        observePurchaseSuccessUseCase = get(),
        getIsLoginUseCase = get(),
        getEBookFormDBUseCase = get(),
        getEbookUseCase = get(),
        getNeedSyncLibraryUseCase = get(),
        uploadLibraryUseCase = get()
    )
}
