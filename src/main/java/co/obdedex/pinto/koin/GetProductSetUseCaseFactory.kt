/*
 * Koin module supplying GetProductSetUseCase as a factory, wrapping the container's
 * ProductSetRepository in each new instance.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.productset.GetProductSetUseCase
import co.obdedex.repository.repo.productset.ProductSetRepository
import org.koin.dsl.module

val getProductSetUseCaseModule = module {
    factory { GetProductSetUseCase(get<ProductSetRepository>()) }
}
