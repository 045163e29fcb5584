/*
 * Builds a ProductSetFeedViewModel for one feed item from a caller-supplied id and optional sort
 * settings, with the feed use case and coroutine provider taken from the scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.network.api.type.ProductSetsSortBy
import co.obdedex.network.api.type.SortType
import co.obdedex.pinto.ui.home.viewmodel.ProductSetFeedViewModel
import co.obdedex.pinto.usecase.productset.GetFeedItemProductSetsUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AppModuleViewModelModule69 : Function2<Scope, DefinitionParameters, ProductSetFeedViewModel> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): ProductSetFeedViewModel {
    val id: String = parameters.component1()
    // The second and third parameters are read as nullable, so a caller may pass null for either
    // sort field.
    val sort: ProductSetsSortBy? = parameters.component2()
    val sortType: SortType? = parameters.component3()
    return ProductSetFeedViewModel(id, sort, sortType,
        scope.get<GetFeedItemProductSetsUseCase>(),
        scope.get<CorutineProvider>())
  }
}
