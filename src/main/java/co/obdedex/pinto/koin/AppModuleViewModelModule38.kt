/*
 * Builds a SearchListenerViewModel for Koin through its no-argument constructor.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.ui.search.main.SearchListenerViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Neither the scope nor the parameters are read, so any parameters passed are ignored.
 */
val AppModuleViewModelModule38: Function2<Scope, DefinitionParameters, SearchListenerViewModel> =
    { _, _ ->
        SearchListenerViewModel()
    }
