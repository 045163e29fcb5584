/*
 * Builds a SearchFilterCategoryItemViewModel for Koin from a caller-supplied List.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.view.viewmodel.SearchFilterCategoryItemViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Only List itself is checked. Because of type erasure, the element type of the list is not
 * verified here.
 */
val AppModuleViewModelModule36: Function2<Scope, DefinitionParameters, SearchFilterCategoryItemViewModel> =
    { scope: Scope, params: DefinitionParameters ->
        SearchFilterCategoryItemViewModel(
            params.elementAt(0, List::class)
        )
    }
