/*
 * Round trip through the app's two Apollo clients against a StubServer. First a login mutation
 * runs through MyApolloMutationClient with an empty token. The access token it returns then builds
 * MyApolloQueryClient, which reads ebook "e1". The server and Koin are stopped after each test.
 */
package co.obdedex.network

import androidx.test.core.app.ApplicationProvider
import co.obdedex.network.api.GetEbookQuery
import co.obdedex.network.api.LoginWithPasswordMutation
import co.obdedex.network.api.type.LoginInput
import co.obdedex.network.graphql.MyApolloMutationClient
import co.obdedex.network.graphql.MyApolloQueryClient
import co.obdedex.network.graphql.ServerConfig
import co.obdedex.stubs.server.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** A mutation and a query with variables go through the app's clients and adapters to the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ApolloRoundTripTest {
    /**
     * The server is started with 0 and is then addressed only through url(), so the test never
     * assumes a fixed address.
     */
    private val server = StubServer.start(0)

    @After
    fun stop() {
        server.stop()
        stopKoin()
    }

    @Test
    fun loginThenReadAnEbook() = runBlocking {
        // ServerConfig is static, so the test points it at this instance's server before either
        // client is built.
        ServerConfig.serverUrl = server.url()
        val login = MyApolloMutationClient("").getMyApolloClient()
            .mutation(LoginWithPasswordMutation(LoginInput(password = "reader123", username = "reader"))).execute()
        // dataAssertNoErrors throws when the response carries errors or no data, so a failed login
        // ends the test here.
        val token = login.dataAssertNoErrors.login.accessToken
        assertTrue(token.isNotEmpty())

        val ebook = MyApolloQueryClient(token, ApplicationProvider.getApplicationContext()).getMyApolloClient()
            .query(GetEbookQuery(ebookId = "e1")).execute()
        assertEquals("The Quiet Garden", ebook.dataAssertNoErrors.ebook.title)
        assertTrue(ebook.dataAssertNoErrors.ebook.addedToLibrary)
    }
}
