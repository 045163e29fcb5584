package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.productset.UnFollowProductSetUseCase
import co.obdedex.repository.repo.productset.ProductSetRepository
import org.koin.dsl.module

/**
 * Koin module supplying UnFollowProductSetUseCase; each injection gets a new instance wrapping the
 * resolved ProductSetRepository.
 */
val unFollowProductSetUseCaseModule = module {
    factory { UnFollowProductSetUseCase(get<ProductSetRepository>()) }
}
