/*
 * Adds the data-layer definitions to a Koin module. Function1<Module, Unit> is the same type as
 * Module.() -> Unit, so an instance can be passed wherever Koin expects a module's declaration
 * block. A single is created lazily on the first request for its type and then reused, so the
 * order of these lines does not decide construction order.
 */
package co.obdedex.pinto.koin

import org.koin.core.module.Module

/**
 * Registers every repository and the GraphQL client data source as a single, shared by all
 * callers.
 */
internal class RepoModuleDeclaration : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        // Entries followed by () construct a definition object here, while bare names refer to
        // existing objects. Koin treats both alike: it stores the function and calls it once for
        // the single.
        module.single(definition = LoginRepositoryDefinition())
        module.single(definition = UserRepositoryDefinition())
        module.single(definition = LibraryRepositoryFactory)
        module.single(definition = EBookRepositoryFactory)
        module.single(definition = BundleRepositoryFactory)
        module.single(definition = EbookFollowSuccessRepositoryFactory)
        module.single(definition = ReviewRepositoryFactory)
        module.single(definition = ExploreRepositoryFactory)
        module.single(definition = NetworkStateRepositoryFactory)
        module.single(definition = GetClientDataSourceDefinition())
        module.single(definition = WishListRepositoryDefinition())
        module.single(definition = PurchaseHistoryRepositoryDefinition())
        module.single(definition = SearchRepositoryDefinition())
        module.single(definition = BookmarkRepositoryDefinition())
        module.single(definition = RegisterRepositoryDefinition())
        module.single(definition = FeedRepositoryDefinition())
        module.single(definition = NotiRepositoryDefinition())
        module.single(definition = ProductSetRepositoryDefinition())
        module.single(definition = RedeemRepositoryDefinition())
        module.single(definition = PurchaseRepositoryDefinition())
        module.single(definition = PurchasedSuccessRepositoryFactory)
        module.single(definition = SubscriptionRepositoryFactory)
        module.single(definition = ProductRepositoryFactory)
    }
}
