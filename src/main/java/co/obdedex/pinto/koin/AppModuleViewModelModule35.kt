/*
 * Builds a SearchFilterCategoryViewModel for Koin from the SearchCategory that the caller passes.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.view.bottomdialog.search.model.SearchCategory
import co.obdedex.pinto.view.viewmodel.SearchFilterCategoryViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The scope goes unused because the constructor takes only the SearchCategory found at parameter
 * index 0.
 */
val AppModuleViewModelModule35: Function2<Scope, DefinitionParameters, SearchFilterCategoryViewModel> =
    { scope: Scope, params: DefinitionParameters ->
        val searchCategory: SearchCategory = params.elementAt(0, SearchCategory::class)
        SearchFilterCategoryViewModel(
            searchCategory
        )
    }
