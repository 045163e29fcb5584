/*
 * Builds an EbookDetailComposableViewModel each time Koin resolves that type. The caller's three
 * positional strings fill the identifying arguments, and every other argument is resolved from the
 * current scope. Use cases registered through module.factory in UsecaseModuleDeclaration therefore
 * arrive as fresh instances for each view model built. Anything declared as a single, such as the
 * repositories in RepoModuleDeclaration, is shared with other callers.
 */
package co.obdedex.pinto.koin

import android.content.Context
import co.obdedex.pinto.ui.ebookdetail.EbookDetailComposableViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition for EbookDetailComposableViewModel: the activity passes the ebook id, the source
 * and the section id as three String parameters (in that order); the context, use cases and
 * delegates come from the scope.
 */
internal object EbookDetailComposableViewModelDefinition :
    Function2<Scope, DefinitionParameters, EbookDetailComposableViewModel> {
    /**
     * Named arguments tie each value to its constructor parameter, and each scope.get() infers its
     * type from that parameter. elementAt reads by position, so a caller passing only two
     * parameters makes the third lookup throw. Any argument type with no Koin definition fails the
     * whole construction at the moment the view model is requested.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): EbookDetailComposableViewModel =
        EbookDetailComposableViewModel(
            context = scope.get<Context>(),
            ebookId = parameters.elementAt(0, String::class),
            source = parameters.elementAt(1, String::class),
            sectionId = parameters.elementAt(2, String::class),
            coroutineProvider = scope.get(),
            addFreeEbookToLibraryUseCase = scope.get(),
            getEbookUseCase = scope.get(),
            upsertEbookViewUseCase = scope.get(),
            getUserEbooksUseCase = scope.get(),
            getEBookFormDBUseCase = scope.get(),
            getReviewsList = scope.get(),
            getMyReview = scope.get(),
            deleteReviewUseCase = scope.get(),
            likeReviewUseCase = scope.get(),
            unlikeReviewUseCase = scope.get(),
            likeReplyReviewUseCase = scope.get(),
            deleteReviewReplyUseCase = scope.get(),
            unlikeReplyReviewUseCase = scope.get(),
            addEbookToMyWishlistUseCase = scope.get(),
            purchaseWithoutPayUseCase = scope.get(),
            removeEbookFromMyWishlistUseCase = scope.get(),
            getIsLoginUseCase = scope.get(),
            followByUserIdUseCase = scope.get(),
            unfollowByUserIdUseCase = scope.get(),
            getAllProductSetItemsUseCase = scope.get(),
            networkStateDelegateImpl = scope.get(),
            observePurchaseSuccessUseCase = scope.get(),
            observeLoggedInUseCase = scope.get(),
            observeFollowSuccessUseCase = scope.get(),
            addEbookToLibraryUseCase = scope.get(),
            removeEbookFormLibraryUseCase = scope.get(),
            downloadSingleItemLibraryUseCase = scope.get(),
            insertSingleItemLibraryUseCase = scope.get(),
            getNeedSyncLibraryUseCase = scope.get(),
            uploadLibraryUseCase = scope.get(),
            followEBooksUseCase = scope.get(),
            unFollowEBooksUseCase = scope.get(),
            getCurrentUserUseCase = scope.get(),
            purchaseBundleWithoutPayUseCase = scope.get(),
            getEbookEbookBundleUseCase = scope.get(),
            validateMyCartInfoUseCase = scope.get(),
            restoreArchivedBookToLibraryUseCase = scope.get(),
            getEbookSubscriptionTitlePackagesUseCase = scope.get()
        )
}
