/*
 * Builds a MainViewModel for Koin entirely from the scope. It reads no definition parameters, so
 * callers need pass none. It resolves thirteen dependencies by type.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.ui.main.MainViewModel
import co.obdedex.pinto.ui.shared.NetworkStateDelegateImpl
import co.obdedex.pinto.usecase.ebook.GetEbookUseCase2
import co.obdedex.pinto.usecase.library.AddFreeEbookToLibraryUseCase
import co.obdedex.pinto.usecase.library.GetNeedSyncLibraryUseCase
import co.obdedex.pinto.usecase.library.PurchaseEbookWithoutPayUseCase
import co.obdedex.pinto.usecase.library.UploadLibraryUseCase
import co.obdedex.pinto.usecase.notification.GetNotificationBadgeUseCase
import co.obdedex.pinto.usecase.register.ResendEmailVerifyUseCase
import co.obdedex.pinto.usecase.user.AddFcmTokenUseCase
import co.obdedex.pinto.usecase.user.GetCurrentUserUseCase
import co.obdedex.pinto.usecase.user.LogoutUseCase
import co.obdedex.pinto.usecase.user.UpdateDisplayAnnouncementMigrationToPintoUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Has the Function2 shape of a Koin definition, so a module can register this object directly.
 */
internal object MainViewModelFactory :
        Function2<Scope, DefinitionParameters, MainViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MainViewModel {

        // NetworkStateDelegateImpl is requested by its concrete class. The module must therefore
        // make it resolvable under that class itself, not only under an interface it implements.
        // Argument order must follow the MainViewModel constructor, since every value is passed by
        // position.
        return MainViewModel(
            scope.get<ResendEmailVerifyUseCase>(),
            scope.get<NetworkStateDelegateImpl>(),
            scope.get<GetCurrentUserUseCase>(),
            scope.get<UpdateDisplayAnnouncementMigrationToPintoUseCase>(),
            scope.get<GetNotificationBadgeUseCase>(),
            scope.get<AddFcmTokenUseCase>(),
            scope.get<AddFreeEbookToLibraryUseCase>(),
            scope.get<GetEbookUseCase2>(),
            scope.get<PurchaseEbookWithoutPayUseCase>(),
            scope.get<LogoutUseCase>(),
            scope.get<GetNeedSyncLibraryUseCase>(),
            scope.get<UploadLibraryUseCase>(),
            scope.get<CorutineProvider>()
        )
    }
}
