/*
 * Koin module providing GetAllUpcomingProductSetItemsUseCase as a factory, so each injection gets
 * a new instance backed by ProductSetRepository.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.productset.GetAllUpcomingProductSetItemsUseCase
import co.obdedex.repository.repo.productset.ProductSetRepository
import org.koin.dsl.module

val getAllUpcomingProductSetItemsUseCaseModule = module {
    factory {
        GetAllUpcomingProductSetItemsUseCase(get<ProductSetRepository>())
    }
}
