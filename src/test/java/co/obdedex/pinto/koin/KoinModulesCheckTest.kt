/*
 * Robolectric starts PintoApplication, and the test checks that the default FirebaseApp exists. It
 * then runs Koin's checkModules over pintoApp in a separate koinApplication, with screenParameters
 * supplying the values for each definition that reads parameters. Teardown stops the global Koin
 * the application started and closes and clears the static MyDatabase instance. The next test
 * therefore starts with neither.
 */
package co.obdedex.pinto.koin

import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import co.obdedex.network.model.explore.Category
import co.obdedex.pinto.PintoApplication
import co.obdedex.database.MyDatabase
import co.obdedex.pinto.service.DownloadLibraryWorkManager
import co.obdedex.pinto.ui.accountsetting.EditDisplayNameViewModel
import co.obdedex.pinto.ui.accountsetting.fragment.EditEmailViewModel
import co.obdedex.pinto.ui.accountsetting.fragment.EditPasswordViewModel
import co.obdedex.pinto.ui.accountsetting.fragment.EditUsernameViewModel
import co.obdedex.pinto.ui.bookmark.PdfBookmarkViewModel
import co.obdedex.pinto.ui.bundledetail.BundleDetailViewModel
import co.obdedex.pinto.ui.bundleebook.BundleEbookViewModel
import co.obdedex.pinto.ui.ebookdetail.EbookDetailComposableViewModel
import co.obdedex.pinto.ui.epub.EpubViewModel
import co.obdedex.pinto.ui.explore.ExploreAllViewModel
import co.obdedex.pinto.ui.explore.ExploreBestSellerViewModel
import co.obdedex.pinto.ui.explore.ExploreFreeEbooksViewModel
import co.obdedex.pinto.ui.explore.ExploreNewEbooksViewModel
import co.obdedex.pinto.ui.explore.ExploreTrendingViewModel
import co.obdedex.pinto.ui.explore.ExploreViewModel
import co.obdedex.pinto.ui.explore.model.UiExploreFilter
import co.obdedex.pinto.ui.handlesubscription.detail.HandleSubscriptionDetailComposableViewModel
import co.obdedex.pinto.ui.home.model.UiFeedItemSearchLink
import co.obdedex.pinto.ui.home.viewmodel.HomeViewModel
import co.obdedex.pinto.ui.home.viewmodel.ProductSetFeedViewModel
import co.obdedex.pinto.ui.notification.NotificationComposableViewModel
import co.obdedex.pinto.ui.notification.NotificationViewModel
import co.obdedex.pinto.ui.productset.ProductSetComposableViewModel
import co.obdedex.pinto.ui.reader.PdfReaderViewModel
import co.obdedex.pinto.ui.redeem.detail.RedeemDetailComposableViewModel
import co.obdedex.pinto.ui.review.AddReplyViewModel
import co.obdedex.pinto.ui.review.AddReviewViewModel
import co.obdedex.pinto.ui.review.EbookReviewToGetGCComposableViewModel
import co.obdedex.pinto.ui.review.ReviewViewModel
import co.obdedex.pinto.ui.review.model.UiAddEditReplyModel
import co.obdedex.pinto.ui.review.model.UiAddEditReviewModel
import co.obdedex.pinto.ui.search.ebook.SearchResultEbookViewModel
import co.obdedex.pinto.ui.search.main.SearchViewModel
import co.obdedex.pinto.ui.search.user.SearchResultUserViewModel
import co.obdedex.pinto.ui.suggestion.AddToWishListDialogViewModel
import co.obdedex.pinto.ui.transactionhistory.detail.TransactionDetailComposableViewModel
import co.obdedex.pinto.ui.transactionhistory.detail.TransactionDetailViewModel
import co.obdedex.pinto.ui.userprofile.UserProfileViewModel
import co.obdedex.pinto.ui.userprofile.tab.viewmodel.UserProfileTabAllViewModel
import co.obdedex.pinto.ui.userprofile.tab.viewmodel.UserProfileTabBestSellerViewModel
import co.obdedex.pinto.ui.userprofile.tab.viewmodel.UserProfileTabBundleViewModel
import co.obdedex.pinto.ui.userprofile.tab.viewmodel.UserProfileTabNewEbookViewModel
import co.obdedex.pinto.ui.userprofile.tab.viewmodel.UserProfileTabProductSetViewModel
import co.obdedex.pinto.ui.userprofile.tab.viewmodel.UserProfileTabPromotionViewModel
import co.obdedex.pinto.view.bottomdialog.search.model.ItemSearchCategory
import co.obdedex.pinto.view.bottomdialog.search.model.SearchCategory
import co.obdedex.pinto.view.viewmodel.SearchFilterCategoryItemViewModel
import co.obdedex.pinto.view.viewmodel.SearchFilterCategoryViewModel
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.koinApplication
import org.koin.test.check.ParametersBinding
import org.koin.test.check.checkModules
import org.robolectric.RobolectricTestRunner
import java.util.UUID
import java.util.concurrent.Executors

/**
 * PintoApplication (the manifest's application) starts under Robolectric, Firebase included, and every
 * definition of pintoApp, the module list the application starts, resolves (Koin's checkModules). The
 * view models that take parameters get them in the order and types their screens pass them.
 */
@RunWith(RobolectricTestRunner::class)
class KoinModulesCheckTest {

    @After
    fun tearDown() {
        // stopKoin stops only the global context, which is the one the application started. The
        // koinApplication built in the test is never made global.
        stopKoin()
        // The safe call skips close when no database instance was opened.
        MyDatabase.mDatabase?.close(); MyDatabase.mDatabase = null
    }

    /**
     * For each listed class, this binding gives checkModules the values that the definition
     * receives when it is resolved. parametersOf is positional, so the order and types of the
     * values have to match how each definition reads them.
     */
    private val screenParameters: ParametersBinding.() -> Unit = {
        // WorkManager hands each worker its parameters (KoinWorkerFactory passes them to the definition).
        val executor = Executors.newSingleThreadExecutor()
        val workerParameters = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            WorkManagerTaskExecutor(executor), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> SettableFuture.create() }, ForegroundUpdater { _, _, _ -> SettableFuture.create() }
        )
        withParameter<DownloadLibraryWorkManager>(TypeQualifier(DownloadLibraryWorkManager::class)) { workerParameters }
        withParameters<EbookDetailComposableViewModel> { parametersOf("e1", "", "") }
        withParameters<BundleDetailViewModel> { parametersOf("b1") }
        withParameters<BundleEbookViewModel> { parametersOf("b1") }
        withParameters<EpubViewModel> { parametersOf("e1") }
        withParameters<AddToWishListDialogViewModel> { parametersOf("e1") }
        withParameters<AddReviewViewModel> { parametersOf(UiAddEditReviewModel("e1", "", "Moonlit", "", 4.0, "")) }
        withParameters<PdfReaderViewModel> { parametersOf("e1", false) }
        withParameters<AddReplyViewModel> { parametersOf(UiAddEditReplyModel("r1", "", "reader", "", 4, "", "", false)) }
        withParameters<ExploreViewModel> { parametersOf("all", UiExploreFilter(), "", "", false) }
        withParameters<ExploreBestSellerViewModel> { parametersOf("") }
        withParameters<ExploreTrendingViewModel> { parametersOf("") }
        withParameters<ExploreAllViewModel> { parametersOf("") }
        withParameters<ExploreNewEbooksViewModel> { parametersOf("") }
        withParameters<ExploreFreeEbooksViewModel> { parametersOf("") }
        withParameters<TransactionDetailViewModel> { parametersOf("t1") }
        withParameters<TransactionDetailComposableViewModel> { parametersOf("t1") }
        withParameters<SearchViewModel> { parametersOf("moon", "", "", UiFeedItemSearchLink()) }
        withParameters<SearchResultEbookViewModel> { parametersOf("moon", UiFeedItemSearchLink()) }
        withParameters<SearchResultUserViewModel> { parametersOf("reader") }
        withParameters<SearchFilterCategoryViewModel> { parametersOf(SearchCategory(listOf(Category(id = "c1", name = "Novel")))) }
        withParameters<SearchFilterCategoryItemViewModel> { parametersOf(emptyList<ItemSearchCategory>()) }
        withParameters<PdfBookmarkViewModel> { parametersOf("e1") }
        withParameters<EditEmailViewModel> { parametersOf(false, "reader@example.com", true, false) }
        withParameters<EditPasswordViewModel> { parametersOf(false, true, "reader@example.com", false) }
        withParameters<EditUsernameViewModel> { parametersOf("reader", true) }
        withParameters<EditDisplayNameViewModel> { parametersOf("Reader") }
        withParameters<HomeViewModel> { parametersOf("") }
        withParameters<UserProfileViewModel> { parametersOf("u1", "reader") }
        withParameters<UserProfileTabAllViewModel> { parametersOf("u1") }
        withParameters<UserProfileTabBestSellerViewModel> { parametersOf("u1") }
        withParameters<UserProfileTabNewEbookViewModel> { parametersOf("u1") }
        withParameters<UserProfileTabPromotionViewModel> { parametersOf("u1") }
        withParameters<UserProfileTabBundleViewModel> { parametersOf("u1") }
        withParameters<UserProfileTabProductSetViewModel> { parametersOf("u1") }
        withParameters<NotificationViewModel> { parametersOf("") }
        withParameters<NotificationComposableViewModel> { parametersOf("") }
        withParameters<ProductSetComposableViewModel> { parametersOf("ps1", "") }
        withParameters<ProductSetFeedViewModel> { parametersOf("ps1", null, null) }
        withParameters<ReviewViewModel> { parametersOf(listOf("rv1"), "e1") }
        withParameters<RedeemDetailComposableViewModel> { parametersOf("r1") }
        withParameters<EbookReviewToGetGCComposableViewModel> { parametersOf(0) }
        withParameters<HandleSubscriptionDetailComposableViewModel> { parametersOf("t1") }
    }

    @Test
    fun everyDefinitionResolves() {
        // The typed lookup fails unless Robolectric started the manifest's application class,
        // PintoApplication.
        val app = ApplicationProvider.getApplicationContext<PintoApplication>()
        // FirebaseApp.getInstance throws when no default app was initialised, so a start without
        // Firebase already fails on this call.
        assertNotNull(FirebaseApp.getInstance())
        // A separate koinApplication lets checkModules resolve every definition without changing
        // the global context the application started.
        koinApplication {
            // androidContext binds the running application, so definitions that need a Context or
            // Application resolve to it.
            androidContext(app)
            modules(pintoApp)
        }.checkModules(screenParameters)
    }
}
