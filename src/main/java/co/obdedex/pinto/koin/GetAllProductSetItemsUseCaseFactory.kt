/*
 * Koin module that creates a fresh GetAllProductSetItemsUseCase per request, passing it the
 * ProductSetRepository that Koin resolves.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.productset.GetAllProductSetItemsUseCase
import co.obdedex.repository.repo.productset.ProductSetRepository
import org.koin.dsl.module

val getAllProductSetItemsUseCaseModule = module {
    factory { GetAllProductSetItemsUseCase(get<ProductSetRepository>()) }
}
