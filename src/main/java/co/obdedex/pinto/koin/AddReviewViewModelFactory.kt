/*
 * Builds an AddReviewViewModel for Koin. The UiAddEditReviewModel comes from the first definition
 * parameter. Every other constructor argument is looked up by type in the calling scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.ui.review.AddReviewViewModel
import co.obdedex.pinto.ui.review.model.UiAddEditReviewModel
import co.obdedex.pinto.usecase.ebook.GetEbookUseCase
import co.obdedex.pinto.usecase.review.AddReviewUseCase
import co.obdedex.pinto.usecase.review.DeleteReviewUseCase
import co.obdedex.pinto.usecase.review.DryRunEditEbookReviewUseCase
import co.obdedex.pinto.usecase.review.EditReviewUseCase
import co.obdedex.pinto.usecase.review.GetMyReviewUseCase
import co.obdedex.pinto.usecase.user.GetCurrentUserUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AddReviewViewModelFactory : Function2<Scope, DefinitionParameters, AddReviewViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AddReviewViewModel {

        // The arguments are positional, so the order of the get calls must match the
        // AddReviewViewModel constructor. A type with no definition in the scope makes Koin throw
        // here, when the view model is created.
        return AddReviewViewModel(
            parameters.elementAt<UiAddEditReviewModel>(0, UiAddEditReviewModel::class),
            scope.get<AddReviewUseCase>(),
            scope.get<EditReviewUseCase>(),
            scope.get<DeleteReviewUseCase>(),
            scope.get<DryRunEditEbookReviewUseCase>(),
            scope.get<CorutineProvider>(),
            scope.get<GetMyReviewUseCase>(),
            scope.get<GetEbookUseCase>(),
            scope.get<GetCurrentUserUseCase>()
        )
    }
}
