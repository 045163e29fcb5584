/*
 * Builds an AddReplyViewModel for Koin. The reply model comes from the caller's first definition
 * parameter, and the use cases and coroutine provider are resolved from the scope by type.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.ui.review.AddReplyViewModel
import co.obdedex.pinto.ui.review.model.UiAddEditReplyModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val AddReplyViewModelDefinition: Scope.(DefinitionParameters) -> AddReplyViewModel = { (model: UiAddEditReplyModel) ->
    AddReplyViewModel(
        uiAddEditReply = model,
        addReviewReplyUseCase = get(),
        editReviewReplyUseCase = get(),
        deleteReviewReplyUseCase = get(),
        dryRunEditEbookReviewReplyUseCase = get(),
        coroutineProvider = get(),
    )
}
