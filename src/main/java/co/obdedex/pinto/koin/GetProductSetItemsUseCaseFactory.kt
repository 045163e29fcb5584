/*
 * Koin module providing a fresh GetProductSetItemsUseCase per request, built on the
 * ProductSetRepository from the container.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.productset.GetProductSetItemsUseCase
import co.obdedex.repository.repo.productset.ProductSetRepository
import org.koin.dsl.module

val getProductSetItemsUseCaseModule = module {
    factory { GetProductSetItemsUseCase(get<ProductSetRepository>()) }
}
