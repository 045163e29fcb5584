/*
 * Finds the ebook that follows the current one in its product set. The stored ebook is read and
 * the next one is fetched on the io dispatcher, then the result is published on the ui dispatcher.
 */
package co.obdedex.pinto.ui.suggestion

import co.obdedex.core.base.successOr

import kotlinx.coroutines.withContext

internal suspend fun AddToWishListDialogViewModel.loadNextBook() {
    // A failed read becomes null, so the item-order lookup runs with an empty set id and order 0.
    val ebookFromDb = withContext(coroutineProvider.io()) { ebookFromDbLookup().successOr(null) }
    ebookFromDb?.let {
        nextEbookFromDB.value = it
    }

    // Sets with volume numbers are continued by volume, all others by item order
    val nextEbookFromNetwork = if (ebookFromDb?.productSet?.hasItemVol == true && ebookFromDb.productSetVol != null) {
        withContext(coroutineProvider.io()) { nextEbookWithItemVolLookup(ebookFromDb).successOr(null) }
    } else {
        withContext(coroutineProvider.io()) { nextEbookWithItemOrderLookup(ebookFromDb).successOr(null) }
    }

    withContext(coroutineProvider.ui()) {
        nextBookUiUpdate(model = nextEbookFromNetwork)
    }
}
