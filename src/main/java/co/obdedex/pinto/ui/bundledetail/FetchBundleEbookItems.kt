/*
 * Fetches the current bundle's ebook items, passing the use case's Result through unchanged, with
 * an Int paired to the list.
 */
package co.obdedex.pinto.ui.bundledetail

import co.obdedex.core.base.Result
import co.obdedex.network.model.ebook.EbookModel

internal suspend fun BundleDetailViewModel.fetchBundleEbookItems(): Result<Pair<Int, List<EbookModel>>> {
    return getEbookFromBundleIdLimit12ItemUseCase(bundleBookId)
}
