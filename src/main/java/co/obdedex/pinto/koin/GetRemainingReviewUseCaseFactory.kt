/*
 * Creates GetRemainingReviewUseCase for Koin with the ReviewRepository resolved from the invoking
 * scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.review.GetRemainingReviewUseCase
import co.obdedex.repository.repo.review.ReviewRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetRemainingReviewUseCaseFactory :
    Function2<Scope, DefinitionParameters, GetRemainingReviewUseCase> {
    /**
     * The lookup passes no qualifier or parameters, so it resolves the default ReviewRepository
     * binding.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetRemainingReviewUseCase =
        GetRemainingReviewUseCase(scope.get(ReviewRepository::class, null, null))
}
