/*
 * Builds a GetFeedTabOptionsUseCase for Koin from two dependencies that are resolved out of the
 * scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.home.GetFeedTabOptionsUseCase

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class GetFeedTabOptionsUseCaseFactory : (Scope, DefinitionParameters) -> GetFeedTabOptionsUseCase {
    /**
     * Each scope.get() takes its type from the constructor parameter in that position, so the
     * arguments follow the constructor's order.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetFeedTabOptionsUseCase = GetFeedTabOptionsUseCase(scope.get(), scope.get())
}
