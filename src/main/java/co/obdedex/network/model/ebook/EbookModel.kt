package co.obdedex.network.model.ebook

import co.obdedex.network.api.type.EbookFreeType

/**
 * Counts as purchased when the flag is set, or when the book is in the library and either free
 * type is Original; a null addedToLibrary counts as not added.
 */
fun EbookModel.checkPurchased(): Boolean =
    purchased || (addedToLibrary == true && (freeType == EbookFreeType.Original || googleFreeType == EbookFreeType.Original))
