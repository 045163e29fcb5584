/*
 * Registers four Koin definitions into a given module. Three are singletons that the container
 * builds once and then shares. The fourth is a factory that builds a new download worker each time
 * one is requested.
 */
package co.obdedex.pinto.koin

import androidx.work.ListenableWorker

import co.obdedex.core.utils.NetworkStateUtils
import co.obdedex.pinto.service.DownloadLibraryWorkManager

import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.bind

internal object RxModuleDefinitions : (Module) -> Unit {
    /**
     * Inside each lambda, this is the resolving Scope and it holds the call's
     * DefinitionParameters, and both are passed on unchanged.
     */
    override fun invoke(module: Module) {

        module.single<SchedulerProvider> { SchedulerProviderFactory.invoke(this, it) }

        module.single<CorutineProvider> { CorutineProviderFactory.invoke(this, it) }

        module.single<NetworkStateUtils> { NetworkStateUtilsFactory.invoke(this, it) }

        // Qualified by its own type and also bound as a ListenableWorker
        module.factory<DownloadLibraryWorkManager>(TypeQualifier(DownloadLibraryWorkManager::class)) { DownloadLibraryWorkerFactory.invoke(this, it) } bind ListenableWorker::class

    }
}
