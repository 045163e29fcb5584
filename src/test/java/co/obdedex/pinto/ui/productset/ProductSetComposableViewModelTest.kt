/*
 * Builds ProductSetComposableViewModel from Koin modules loaded in the test: the repository, use
 * case, Rx and mapper declarations plus the view model factory. It then polls the view model's
 * state until content leaves loading, an error shows, or twenty seconds pass. The header and
 * content are asserted however the poll ended, so a timeout surfaces as a failed header check with
 * the error in its message. stop shuts down the server and Koin after each test, so these
 * definitions do not carry into the next one.
 */
package co.obdedex.pinto.ui.productset

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import co.obdedex.network.graphql.ServerConfig
import co.obdedex.pinto.koin.AppModuleViewModelModule68
import co.obdedex.pinto.koin.MapperModuleDeclaration
import co.obdedex.pinto.koin.RepoModuleDeclaration
import co.obdedex.pinto.koin.RxModuleDefinitions
import co.obdedex.pinto.koin.UsecaseModuleDeclaration
import co.obdedex.pinto.koin.usecaseFactoryModules
import co.obdedex.pinto.ui.productset.model.ProductSetContentState
import co.obdedex.pinto.ui.productset.model.ProductSetHeaderState
import co.obdedex.stubs.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The product set view model, built by its Koin definition, loads a product set and its ebooks from
 * the stand-in server (seed: "ps1", "Moonlit Harbor") into the header and content states the
 * product set screen draws. The screen itself joins once ProductSetComposableActivity compiles.
 */
@RunWith(RobolectricTestRunner::class)
class ProductSetComposableViewModelTest {
    /**
     * Port 0 lets the server pick a free port. Its URL is written before the view model is built.
     */
    private val server = StubServer.start(0).also { ServerConfig.serverUrl = it.url() }

    @After
    fun stop() {
        server.stop()
        // Stopping Koin drops the modules loaded in the test body.
        stopKoin()
    }

    @Test
    fun productSetLoadsFromTheServer() {
        // The host's network counts as connected and validated, as the app's connectivity check asks.
        co.obdedex.pinto.ui.ScreenTestSupport.validatedNetwork()
        // The factory hands its scope and the call's parameters to AppModuleViewModelModule68.
        // That is how the parameters given to get below reach the view model.
        loadKoinModules(
            listOf(
                module(moduleDeclaration = RepoModuleDeclaration()),
                module(moduleDeclaration = UsecaseModuleDeclaration()),
                module(moduleDeclaration = RxModuleDefinitions),
                module(moduleDeclaration = MapperModuleDeclaration()),
                module { factory { parameters -> AppModuleViewModelModule68(this, parameters) } }
            ) + usecaseFactoryModules
        )
        val viewModel = GlobalContext.get().get<ProductSetComposableViewModel> { parametersOf("ps1", "test") }

        // The deadline is a wall-clock time 20,000 ms from now.
        val deadline = System.currentTimeMillis() + 20_000
        // Null or Loading content means the load is still running. A non-null showError also ends
        // the loop, so a failed load does not spin for the full twenty seconds.
        while (viewModel.productSetContentState.value.let { it == null || it is ProductSetContentState.Loading } &&
            viewModel.showError.value == null && System.currentTimeMillis() < deadline
        ) {
            // Idling runs work posted to the main looper. The 50 ms sleep gives other threads time
            // between polls.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }

        val header = viewModel.productSetHeaderState.value
        // The error is put in the message, so a failed load explains the missing header.
        assertTrue("header: $header, error: ${viewModel.showError.value}", header is ProductSetHeaderState.Success)
        assertEquals("Moonlit Harbor", (header as ProductSetHeaderState.Success).data.title)
        val content = viewModel.productSetContentState.value
        assertTrue("content: $content", content is ProductSetContentState.Success)
    }
}
