/*
 * Builds a SearchViewModel for Koin from the Android context, four caller-supplied values and
 * fourteen scope-resolved dependencies, all passed by position in constructor order.
 * scope.androidContext() needs a context registered at Koin startup, or resolving this definition
 * throws.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.ui.home.model.UiFeedItemSearchLink
import co.obdedex.pinto.ui.search.main.SearchViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Callers must pass three Strings and then a UiFeedItemSearchLink, in exactly this order.
 * elementAt reads by index and checks the type, so a shorter or reordered parameter list fails
 * when the view model is requested.
 */
val AppModuleViewModelModule32: Function2<Scope, DefinitionParameters, SearchViewModel> =
    { scope: Scope, params: DefinitionParameters ->
        val userTypePreference: String = params.elementAt(0, String::class)
        val levelKeyPreference: String = params.elementAt(1, String::class)
        val platformPreference: String = params.elementAt(2, String::class)
        val feedItemSearchLink: UiFeedItemSearchLink = params.elementAt(3, UiFeedItemSearchLink::class)
        SearchViewModel(
            scope.androidContext(),
            userTypePreference,
            levelKeyPreference,
            platformPreference,
            feedItemSearchLink,
            scope.get(null, null),
            scope.get(null, null),
            scope.get(null, null),
            scope.get(null, null),
            scope.get(null, null),
            scope.get(null, null),
            scope.get(null, null),
            scope.get(null, null),
            scope.get(null, null),
            scope.get(null, null),
            scope.get(null, null),
            scope.get(null, null),
            scope.get(null, null),
            scope.get(null, null)
        )
    }
