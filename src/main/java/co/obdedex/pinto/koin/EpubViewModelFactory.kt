/*
 * Builds an EpubViewModel for Koin from three sources: the Android Application, a String passed as
 * the first definition parameter, and eighteen scope.get lookups covering library, bookmark,
 * purchase, login and ebook use cases. Kotlin evaluates the arguments left to right, so the first
 * lookup that fails stops construction and the later dependencies are never resolved.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.ui.epub.EpubViewModel
import co.obdedex.pinto.usecase.bookmark.AddBookmarkUseCase
import co.obdedex.pinto.usecase.bookmark.GetEpubBookmarkByEbookIdUseCase
import co.obdedex.pinto.usecase.bookmark.UpdateBookmarkUseCase
import co.obdedex.pinto.usecase.bookmark.UpdateTitleBookmarkUseCase
import co.obdedex.pinto.usecase.ebook.CreateEbookSamplefileUseCase
import co.obdedex.pinto.usecase.ebook.GetEBookFormDBUseCase
import co.obdedex.pinto.usecase.ebook.GetEbookUseCase2
import co.obdedex.pinto.usecase.library.AddFreeEbookToLibraryUseCase
import co.obdedex.pinto.usecase.library.DownloadSingleItemLibraryUsecase
import co.obdedex.pinto.usecase.library.GetNeedSyncLibraryUseCase
import co.obdedex.pinto.usecase.library.InsertSingleitemLibraryUsecase
import co.obdedex.pinto.usecase.library.PurchaseEbookWithoutPayUseCase
import co.obdedex.pinto.usecase.library.SelectSingleItemLibraryUseCase
import co.obdedex.pinto.usecase.library.UploadLibraryUseCase
import co.obdedex.pinto.usecase.login.GetIsLoginUseCase
import co.obdedex.pinto.usecase.purchase.ObservePurchaseSuccessUseCase
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Matches Koin's definition shape of Scope plus DefinitionParameters, so a module can pass this
 * object directly in place of a lambda.
 */
internal object EpubViewModelFactory :
        Function2<Scope, DefinitionParameters, EpubViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EpubViewModel {

        // androidApplication() requires Koin to have been started with an Android context; without
        // one this throws before any use case is looked up. The String is definition parameter 0
        // but the second constructor argument, after the Application, so the injection site must
        // pass it and the order here must follow the constructor.
        return EpubViewModel(
                scope.androidApplication(),
                parameters.elementAt<String>(0, String::class),
                scope.get<CorutineProvider>(),
                scope.get<AddFreeEbookToLibraryUseCase>(),
                scope.get<CorutineProvider>(),
                scope.get<GetEBookFormDBUseCase>(),
                scope.get<GetEpubBookmarkByEbookIdUseCase>(),
                scope.get<AddBookmarkUseCase>(),
                scope.get<GetEbookUseCase2>(),
                scope.get<PurchaseEbookWithoutPayUseCase>(),
                scope.get<CreateEbookSamplefileUseCase>(),
                scope.get<ObservePurchaseSuccessUseCase>(),
                scope.get<UpdateBookmarkUseCase>(),
                scope.get<GetIsLoginUseCase>(),
                scope.get<DownloadSingleItemLibraryUsecase>(),
                scope.get<SelectSingleItemLibraryUseCase>(),
                scope.get<InsertSingleitemLibraryUsecase>(),
                scope.get<GetNeedSyncLibraryUseCase>(),
                scope.get<UploadLibraryUseCase>(),
                scope.get<UpdateTitleBookmarkUseCase>()
        )
    }
}
