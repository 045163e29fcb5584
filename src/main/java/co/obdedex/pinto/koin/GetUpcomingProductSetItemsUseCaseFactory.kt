/*
 * Koin module creating GetUpcomingProductSetItemsUseCase on each request, constructed around the
 * ProductSetRepository that the container resolves.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.productset.GetUpcomingProductSetItemsUseCase
import co.obdedex.repository.repo.productset.ProductSetRepository
import org.koin.dsl.module

val getUpcomingProductSetItemsUseCaseModule = module {
    factory { GetUpcomingProductSetItemsUseCase(get<ProductSetRepository>()) }
}
