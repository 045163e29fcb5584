/*
 * Builds a SearchResultUserViewModel for Koin from a user type String and two scope-resolved
 * dependencies.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.ui.search.user.SearchResultUserViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Exactly one parameter is read. Any extra parameters passed are ignored, and a missing one fails
 * at index 0.
 */
val AppModuleViewModelModule34: Function2<Scope, DefinitionParameters, SearchResultUserViewModel> =
    { scope: Scope, params: DefinitionParameters ->
        val userTypePreference: String = params.elementAt(0, String::class)
        SearchResultUserViewModel(
            userTypePreference,
            scope.get(null, null),
            scope.get(null, null)
        )
    }
