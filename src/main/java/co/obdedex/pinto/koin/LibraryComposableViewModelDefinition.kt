/*
 * Builds a LibraryComposableViewModel as a Koin definition function. Given a scope, it resolves
 * each constructor dependency from that scope and passes them in a fixed positional order. The
 * parameters argument is never read, so any values passed at injection time are ignored. Every
 * dependency type must already be registered in the scope, or resolution fails when the view model
 * is created.
 */
package co.obdedex.pinto.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Implements Function2 so the object itself can be handed to Koin wherever a definition lambda
 * taking Scope and DefinitionParameters is expected.
 */
internal object LibraryComposableViewModelDefinition : Function2<Scope, DefinitionParameters, co.obdedex.pinto.ui.library.LibraryComposableViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): co.obdedex.pinto.ui.library.LibraryComposableViewModel {
        // Arguments are positional, so their order must match the constructor's parameter order,
        // and a new constructor parameter needs a matching get here. Each get passes no qualifier
        // and no parameters, so the unqualified definition of each type is used.
        return co.obdedex.pinto.ui.library.LibraryComposableViewModel(
            scope.get<co.obdedex.pinto.koin.CorutineProvider>(null, null),
            scope.get<co.obdedex.pinto.usecase.library.AddFreeEbookToLibraryUseCase>(null, null),
            scope.get<co.obdedex.pinto.usecase.library.GetNeedSyncLibraryUseCase>(null, null),
            scope.get<co.obdedex.pinto.usecase.library.UploadLibraryUseCase>(null, null),
            scope.get<co.obdedex.pinto.usecase.library.SelectLibraryUseCase>(null, null),
            scope.get<co.obdedex.pinto.usecase.library.SelectTagCloudLibraryUseCase>(null, null),
            scope.get<co.obdedex.pinto.usecase.library.prodset.GetLibraryWithProdSetUseCase>(null, null),
            scope.get<co.obdedex.pinto.usecase.ebook.UpdateFileTypeEBookFormDBUseCase>(null, null),
            scope.get<co.obdedex.pinto.usecase.ebook.GetEbookUseCase2>(null, null),
            scope.get<co.obdedex.pinto.usecase.ebook.GetEBookFormDBUseCase>(null, null),
            scope.get<co.obdedex.pinto.usecase.bookmark.SyncBookmarkUseCase>(null, null),
            scope.get<co.obdedex.pinto.usecase.library.SetEbookDeletedStatusUseCase>(null, null),
            scope.get<co.obdedex.pinto.usecase.library.prodset.SetAllEbookInProductsetDeletedStatusUseCase>(null, null),
            scope.get<co.obdedex.pinto.usecase.library.SelectLibraryNeedSyncUseCase>(null, null)
        )
    }
}
