/*
 * Builds a SearchResultEbookViewModel for Koin from two caller-supplied values followed by four
 * dependencies resolved from the scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.ui.home.model.UiFeedItemSearchLink
import co.obdedex.pinto.ui.search.ebook.SearchResultEbookViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Index 0 must be the user type String and index 1 a UiFeedItemSearchLink. Swapping them makes
 * elementAt fail its type check.
 */
val AppModuleViewModelModule33: Function2<Scope, DefinitionParameters, SearchResultEbookViewModel> =
    { scope: Scope, params: DefinitionParameters ->
        val userTypePreference: String = params.elementAt(0, String::class)
        val feedItemSearchLink: UiFeedItemSearchLink = params.elementAt(1, UiFeedItemSearchLink::class)
        SearchResultEbookViewModel(
            userTypePreference,
            feedItemSearchLink,
            scope.get(null, null),
            scope.get(null, null),
            scope.get(null, null),
            scope.get(null, null)
        )
    }
