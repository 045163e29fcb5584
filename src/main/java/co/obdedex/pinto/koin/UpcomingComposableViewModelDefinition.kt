/*
 * Builds an UpcomingComposableViewModel for Koin from six dependencies resolved from the scope:
 * the upcoming-list, follow and unfollow use cases, two observers for follow success and login,
 * and the coroutine provider. It takes no caller parameters, and each invoke yields a new
 * instance.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.ui.upcoming.UpcomingComposableViewModel
import co.obdedex.pinto.usecase.ebook.FollowEBooksUseCase
import co.obdedex.pinto.usecase.ebook.GetUpcomingEBooksUseCase
import co.obdedex.pinto.usecase.ebook.ObserveFollowSuccessUseCase
import co.obdedex.pinto.usecase.ebook.UnFollowEBooksUseCase
import co.obdedex.pinto.usecase.login.ObserveLoggedInUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UpcomingComposableViewModelDefinition :
    Function2<Scope, DefinitionParameters, UpcomingComposableViewModel> {
    /**
     * Every lookup passes a null qualifier and null parameters, so each argument is the default
     * binding for its type. If any of those types has no binding, Koin fails the construction.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): UpcomingComposableViewModel =
        UpcomingComposableViewModel(
            getUpcomingEBooksUseCase = scope.get(GetUpcomingEBooksUseCase::class, null, null),
            followEBooksUseCase = scope.get(FollowEBooksUseCase::class, null, null),
            unFollowEBooksUseCase = scope.get(UnFollowEBooksUseCase::class, null, null),
            observeFollowSuccessUseCase = scope.get(
                ObserveFollowSuccessUseCase::class,
                null,
                null
            ),
            observeLoggedInUseCase = scope.get(ObserveLoggedInUseCase::class, null, null),
            coroutineProvider = scope.get(CorutineProvider::class, null, null)
        )
}
