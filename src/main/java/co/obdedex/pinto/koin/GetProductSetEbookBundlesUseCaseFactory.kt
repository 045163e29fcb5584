/*
 * Koin module that constructs GetProductSetEbookBundlesUseCase anew for each injection, giving it
 * the resolved ProductSetRepository.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.productset.GetProductSetEbookBundlesUseCase
import co.obdedex.repository.repo.productset.ProductSetRepository
import org.koin.dsl.module

val getProductSetEbookBundlesUseCaseModule = module {
    factory { GetProductSetEbookBundlesUseCase(get<ProductSetRepository>()) }
}
