/*
 * Koin definition that builds SubscriptionRepositoryImpl from a client data source resolved in the
 * scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.repository.repo.subscription.SubscriptionRepository
import co.obdedex.repository.repo.subscription.SubscriptionRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Because this object implements (Scope, DefinitionParameters) -> SubscriptionRepository, it can
 * be passed straight to a Koin definition, and the data source is found by its type.
 */
internal object SubscriptionRepositoryFactory : (Scope, DefinitionParameters) -> SubscriptionRepository {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SubscriptionRepository {
        return SubscriptionRepositoryImpl(clientDataSource = scope.get())
    }
}
