/*
 * Koin module supplying GetFeedItemProductSetsUseCase; each injection constructs a new instance
 * around the container's ProductSetRepository.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.productset.GetFeedItemProductSetsUseCase
import co.obdedex.repository.repo.productset.ProductSetRepository
import org.koin.dsl.module

val getFeedItemProductSetsUseCaseModule = module {
    factory { GetFeedItemProductSetsUseCase(get<ProductSetRepository>()) }
}
