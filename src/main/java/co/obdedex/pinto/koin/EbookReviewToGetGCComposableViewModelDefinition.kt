/*
 * Builds an EbookReviewToGetGCComposableViewModel for Koin from one caller parameter, the selected
 * tab, and seven dependencies resolved from the scope. As a Function2 object it serves directly as
 * the definition function, so each invoke yields a new instance.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.ui.review.EbookReviewToGetGCComposableViewModel
import co.obdedex.pinto.ui.shared.NetworkStateDelegateImpl
import co.obdedex.pinto.usecase.review.GetCurrentEbookReviewCampaignUseCase
import co.obdedex.pinto.usecase.review.GetMyReviewUseCase
import co.obdedex.pinto.usecase.review.GetRemainingReviewUseCase
import co.obdedex.pinto.usecase.review.GetReviewedUseCase
import co.obdedex.pinto.usecase.user.GetCurrentUserUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EbookReviewToGetGCComposableViewModelDefinition :
    Function2<Scope, DefinitionParameters, EbookReviewToGetGCComposableViewModel> {
    /**
     * currentSelectTab is parameter 0 and must be passed as an Int, so callers opening the screen
     * on a given tab supply that index when requesting the view model. The other arguments are
     * unqualified lookups with no forwarded parameters.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): EbookReviewToGetGCComposableViewModel =
        EbookReviewToGetGCComposableViewModel(
            currentSelectTab = parameters.elementAt(0, Int::class),
            getRemainingReviewUseCase = scope.get(GetRemainingReviewUseCase::class, null, null),
            getReviewedUseCase = scope.get(GetReviewedUseCase::class, null, null),
            getCurrentUserUseCase = scope.get(GetCurrentUserUseCase::class, null, null),
            getMyReview = scope.get(GetMyReviewUseCase::class, null, null),
            networkStateDelegateImpl = scope.get(NetworkStateDelegateImpl::class, null, null),
            getCurrentEbookReviewCampaignUseCase = scope.get(
                GetCurrentEbookReviewCampaignUseCase::class,
                null,
                null
            ),
            coroutineProvider = scope.get(CorutineProvider::class, null, null)
        )
}
