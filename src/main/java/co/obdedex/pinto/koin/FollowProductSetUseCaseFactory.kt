/*
 * Koin module supplying FollowProductSetUseCase; every injection gets a new instance wrapping the
 * resolved ProductSetRepository.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.productset.FollowProductSetUseCase
import co.obdedex.repository.repo.productset.ProductSetRepository
import org.koin.dsl.module

val followProductSetUseCaseModule = module {
    factory { FollowProductSetUseCase(get<ProductSetRepository>()) }
}
