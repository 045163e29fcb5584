/*
 * A Koin definition that builds a DownloadLibraryWorkManager from the Android context and the
 * WorkerParameters found in the calling scope, ignoring its passed parameters.
 */
package co.obdedex.pinto.koin

import androidx.work.WorkerParameters

import co.obdedex.pinto.service.DownloadLibraryWorkManager

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DownloadLibraryWorkerFactory : (Scope, DefinitionParameters) -> DownloadLibraryWorkManager {
  override fun invoke(scope: Scope, it: DefinitionParameters): DownloadLibraryWorkManager {
    // The call fails unless WorkerParameters can be resolved from this scope.
    return DownloadLibraryWorkManager(scope.androidContext(), scope.get<WorkerParameters>())
  }
}
