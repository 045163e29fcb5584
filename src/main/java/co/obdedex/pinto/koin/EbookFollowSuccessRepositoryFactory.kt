/*
 * Koin definition that creates an EbookFollowSuccessRepositoryImpl, which needs nothing from the
 * scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.repository.repo.ebook.EbookFollowSuccessRepository
import co.obdedex.repository.repo.ebook.EbookFollowSuccessRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EbookFollowSuccessRepositoryFactory : (Scope, DefinitionParameters) -> EbookFollowSuccessRepository {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EbookFollowSuccessRepository {
        // Each call of invoke constructs a new instance, and whether Koin reuses it depends on how
        // the definition is registered.
        return EbookFollowSuccessRepositoryImpl()
    }
}
