/*
 * Builds a SearchFilterCategoryListenerViewModel for Koin, with no parameters or dependencies.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.view.viewmodel.SearchFilterCategoryListenerViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Both lambda arguments are ignored, so each resolution makes a fresh instance from the
 * no-argument constructor.
 */
val AppModuleViewModelModule37: Function2<Scope, DefinitionParameters, SearchFilterCategoryListenerViewModel> =
    { _, _ ->
        SearchFilterCategoryListenerViewModel()
    }
