/*
 * Koin factory that gives GetReviewedUseCase the ReviewRepository resolved from the calling scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.review.GetReviewedUseCase
import co.obdedex.repository.repo.review.ReviewRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetReviewedUseCaseFactory :
    Function2<Scope, DefinitionParameters, GetReviewedUseCase> {
    /**
     * Takes the same dependency as GetRemainingReviewUseCaseFactory, and the incoming
     * DefinitionParameters are not read.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetReviewedUseCase =
        GetReviewedUseCase(scope.get(ReviewRepository::class, null, null))
}
