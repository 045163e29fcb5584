/*
 * Fetches the ebook model and its suggestions on the IO dispatcher, then posts both to the view
 * model's events.
 */
package co.obdedex.pinto.ui.suggestion

import co.obdedex.core.base.successOrThrow
import kotlinx.coroutines.withContext

internal suspend fun AddToWishListDialogViewModel.loadWishList() {
    val model = withContext(coroutineProvider.io()) {
        wishListEbookLookup()
    }

    val response = withContext(
        coroutineProvider.io()
    ) {
        getSuggestionEbookUseCase.execute(ebookId.orEmpty())
    }

    initEbookDataEvent.postValue(model)

    // This runs only after the model is posted, so whatever this call does with the response
    // cannot hold back the model event.
    val data = response.successOrThrow()
    if (!data.isEmpty()) {
        uiEbookSuggestionEvent.postValue(data)
    }
}
