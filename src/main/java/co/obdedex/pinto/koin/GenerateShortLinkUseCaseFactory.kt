/*
 * Creates a GenerateShortLinkUseCase whose only dependency, a ProductRepository, is looked up in
 * the Koin scope passed to invoke.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.product.GenerateShortLinkUseCase
import co.obdedex.repository.repo.product.ProductRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * As a Function2 of Scope and DefinitionParameters, this object has the same shape as a Koin
 * definition lambda.
 */
object GenerateShortLinkUseCaseFactory  : Function2<Scope, DefinitionParameters, GenerateShortLinkUseCase> {
    override fun invoke(scope: Scope, it: DefinitionParameters): GenerateShortLinkUseCase {
        return GenerateShortLinkUseCase(scope.get<ProductRepository>())
    }
}
