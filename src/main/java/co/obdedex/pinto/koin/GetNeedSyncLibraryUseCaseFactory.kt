/*
 * Koin module creating a new GetNeedSyncLibraryUseCase per request; its constructor takes no
 * dependencies.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.library.GetNeedSyncLibraryUseCase
import org.koin.dsl.module

val getNeedSyncLibraryUseCaseModule = module {
    factory { GetNeedSyncLibraryUseCase() }
}
