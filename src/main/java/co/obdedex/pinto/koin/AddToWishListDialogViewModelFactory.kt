/*
 * Builds an AddToWishListDialogViewModel for Koin from two sources: one String passed as the first
 * definition parameter, and fourteen use cases and providers resolved from the scope. Koin calls
 * invoke on each resolution of the definition. Whether callers share one instance depends on how
 * the module declares the definition, not on this object.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.ui.suggestion.AddToWishListDialogViewModel
import co.obdedex.pinto.usecase.ebook.GetEBookFormDBUseCase
import co.obdedex.pinto.usecase.ebook.GetEbookUseCase
import co.obdedex.pinto.usecase.ebook.GetNextEbookUseCase
import co.obdedex.pinto.usecase.ebook.GetNextEbookWithProductSetIdWithItemOrderUseCase
import co.obdedex.pinto.usecase.ebook.GetNextEbookWithProductSetIdWithItemVolUseCase
import co.obdedex.pinto.usecase.ebook.GetSuggestionEbookUseCase
import co.obdedex.pinto.usecase.library.AddEbookToLibraryUseCase
import co.obdedex.pinto.usecase.library.RemoveEbookFormLibraryUseCase
import co.obdedex.pinto.usecase.review.AddReviewUseCase
import co.obdedex.pinto.usecase.review.GetMyReviewUseCase
import co.obdedex.pinto.usecase.user.GetCurrentUserUseCase
import co.obdedex.pinto.usecase.wishlist.AddEbookToMyWishlistUseCase
import co.obdedex.pinto.usecase.wishlist.RemoveEbookFromMyWishlistUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * As a Function2 of Scope and DefinitionParameters, this object has the shape of a Koin
 * definition, so a module can register it where a lambda would go.
 */
internal object AddToWishListDialogViewModelFactory :
        Function2<Scope, DefinitionParameters, AddToWishListDialogViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AddToWishListDialogViewModel {

        // Index 0 must hold the String, so every injection site has to supply it as the first
        // parameter. The two GetNextEbookWithProductSetId use cases, one by item volume and one by
        // item order, are separate types, and each needs its own definition.
        return AddToWishListDialogViewModel(
                parameters.elementAt<String>(0, String::class),
                scope.get<GetEbookUseCase>(),
                scope.get<GetNextEbookUseCase>(),
                scope.get<GetSuggestionEbookUseCase>(),
                scope.get<GetCurrentUserUseCase>(),
                scope.get<AddReviewUseCase>(),
                scope.get<AddEbookToMyWishlistUseCase>(),
                scope.get<RemoveEbookFromMyWishlistUseCase>(),
                scope.get<AddEbookToLibraryUseCase>(),
                scope.get<RemoveEbookFormLibraryUseCase>(),
                scope.get<GetEBookFormDBUseCase>(),
                scope.get<GetNextEbookWithProductSetIdWithItemVolUseCase>(),
                scope.get<GetNextEbookWithProductSetIdWithItemOrderUseCase>(),
                scope.get<GetMyReviewUseCase>(),
                scope.get<CorutineProvider>()
        )
    }
}
