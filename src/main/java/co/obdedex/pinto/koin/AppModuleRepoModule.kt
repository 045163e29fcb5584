/*
 * Declares a Koin module that registers every repository, plus GetClientDataSource, as a
 * singleton. Each one is built once, on its first lookup, and then shared by all later injections.
 * Every get() resolves a constructor argument by type when the object is created. So each type
 * asked for must be registered in some module loaded into the same Koin context, or the first
 * lookup of that repository fails.
 */
package co.obdedex.pinto.koin

import co.obdedex.network.graphql.GetClientDataSource
import co.obdedex.repository.repo.WishListRepository
import co.obdedex.repository.repo.bookmark.BookmarkRepository
import co.obdedex.repository.repo.bundle.BundleRepository
import co.obdedex.repository.repo.ebook.EBookRepository
import co.obdedex.repository.repo.ebook.EbookFollowSuccessRepository
import co.obdedex.repository.repo.explore.ExploreRepository
import co.obdedex.repository.repo.home.FeedRepository
import co.obdedex.repository.repo.library.LibraryRepository
import co.obdedex.repository.repo.login.LoginRepository
import co.obdedex.repository.repo.network.NetworkStateRepository
import co.obdedex.repository.repo.noti.NotiRepository
import co.obdedex.repository.repo.product.ProductRepository
import co.obdedex.repository.repo.productset.ProductSetRepository
import co.obdedex.repository.repo.purchase.PurchaseHistoryRepository
import co.obdedex.repository.repo.purchase.PurchaseRepository
import co.obdedex.repository.repo.purchase.PurchasedSuccessRepository
import co.obdedex.repository.repo.redeem.RedeemRepository
import co.obdedex.repository.repo.register.RegisterRepository
import co.obdedex.repository.repo.review.ReviewRepository
import co.obdedex.repository.repo.search.SearchRepository
import co.obdedex.repository.repo.subscription.SubscriptionRepository
import co.obdedex.repository.repo.user.UserRepository

import org.koin.dsl.module

/**
 * Single definitions are created lazily by default, so the order of lines inside this block does
 * not decide resolution order. This value only takes effect once it is passed to Koin's module
 * loading at start-up.
 */
val repoModule = module {
    /** ================================================================================================
     * Repository
     * ================================================================================================
     * */
    single { LoginRepository(api = get(), schedulerProvider = get()) }
    // Each positional get() takes its type from the constructor parameter in that slot. If a
    // constructor's parameter types change, the lookups change with them, without any edit here.
    single { UserRepository(api = get(), schedulerProvider = get()) }
    single { LibraryRepository(get(), get(), get()) }
    single { EBookRepository(get(), get()) }
    single { BundleRepository(get()) }
    single { EbookFollowSuccessRepository(get()) }
    single { ReviewRepository(get()) }
    single { ExploreRepository(get(), get(), get()) }
    single { NetworkStateRepository(get()) }
    // Any get() for GetClientDataSource in this context, including one from a repository below,
    // receives this one shared instance.
    single { GetClientDataSource(get(), get()) }
    single { WishListRepository(get(), get()) }
    single { PurchaseHistoryRepository(get(), get()) }
    single { SearchRepository(get(), get()) }
    single { BookmarkRepository(get()) }
    single { RegisterRepository(get(), get()) }
    single { FeedRepository(get(), get()) }
    single { NotiRepository(get(), get()) }
    single { ProductSetRepository(get(), get()) }
    single { RedeemRepository(get()) }
    single { PurchaseRepository(get(), get()) }
    single { PurchasedSuccessRepository(get()) }
    single { SubscriptionRepository(get()) }
    single { ProductRepository(get(), get()) }
}
