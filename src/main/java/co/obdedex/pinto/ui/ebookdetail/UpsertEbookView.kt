/*
 * Runs the view upsert use case for the view model's ebookId and returns its result unchanged.
 */
package co.obdedex.pinto.ui.ebookdetail

import co.obdedex.core.base.CallbackResult

internal suspend fun EbookDetailComposableViewModel.upsertEbookView(): CallbackResult<Boolean> {
    return upsertEbookViewUseCase.execute(ebookId)
}
