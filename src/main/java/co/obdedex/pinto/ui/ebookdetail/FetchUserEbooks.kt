/*
 * Fetches e-books by the given model's user id, and sends an empty userId when user or id is null.
 */
package co.obdedex.pinto.ui.ebookdetail

import co.obdedex.network.model.ebook.EbookModel

internal suspend fun EbookDetailComposableViewModel.fetchUserEbooks(ebookModelResult: EbookModel) =
    getUserEbooksUseCase.execute(
        userId = ebookModelResult.user?.id ?: "",
    )
