/*
 * Logs the user out by cancelling library-loading background work, then, on the IO dispatcher,
 * signing out with the cached token, clearing and recreating the local database, clearing stored
 * data, and resetting the library first-run flag, cached library order and filters, and the
 * what's-new modal flag.
 */
package co.obdedex.pinto.usecase.user

import android.content.Context
import androidx.work.WorkManager
import co.obdedex.core.Contextor
import co.obdedex.core.base.UseCase
import co.obdedex.core.cache.Cache
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.ui.library.LibraryConstant
import co.obdedex.repository.repo.user.UserRepository
import kotlinx.coroutines.withContext

class LogoutUseCase(
    private val userRepository: UserRepository,
    private val corutineProvider: CorutineProvider
) :
    UseCase<Context, Unit>() {
    override suspend fun execute(parameters: Context) {
        // The Context parameter goes only to clearData; WorkManager uses the global context, and a
        // null one throws here.
        val context = Contextor.context!!
        val workManager: WorkManager = WorkManager.getInstance(context)

        workManager.cancelAllWorkByTag("LoadLibrary")
        withContext(corutineProvider.io()) {
            // Logout runs before any local data is cleared.
            userRepository.logout(Cache.token)
            userRepository.clearTable()
            userRepository.createDb()
            userRepository.clearData(parameters)

            LibraryConstant.isFirstTime = true
            Cache.clearLibraryProductSetOrder()
            Cache.clearLibraryOrderEnum()
            Cache.clearLibraryFilterEnum()
            Cache.clearLibraryFilterTypeEnum()
            Cache.isShowModalWhatsNew = false
        }

    }
}
