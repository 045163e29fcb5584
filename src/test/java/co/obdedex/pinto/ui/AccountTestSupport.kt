package co.obdedex.pinto.ui

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import co.obdedex.database.MyDatabase
import co.obdedex.network.graphql.ServerConfig
import co.obdedex.pinto.usecase.login.LoginWithPasswordUseCase
import co.obdedex.stubs.server.StubServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** What the account screen tests share: the stand-in server on a validated network, a sign-in, waiting. */
abstract class AccountTestSupport {
    protected val server: StubServer = StubServer.start(0).also { ServerConfig.serverUrl = it.url() }

    init {
        ScreenTestSupport.validatedNetwork()
    }

    @org.junit.After
    fun stopAll() = ScreenTestSupport.stopApp(server)

    protected fun signIn(username: String = "reader", password: String = "reader123") = ScreenTestSupport.signIn(username, password)

    protected fun waitUntil(done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }

    protected fun nodes(activity: Activity): List<SemanticsNode> = ScreenTestSupport.nodes(activity)

    private fun flatten(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { flatten(it) }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    protected fun texts(activity: Activity): List<String> = ScreenTestSupport.texts(activity)

    /** Types into the screen's (first) text field, as the keyboard would. */
    protected fun typeText(activity: Activity, text: String) {
        nodes(activity).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Clicks the innermost clickable element that shows [label]. */
    protected fun click(activity: Activity, label: String) {
        nodes(activity).last { SemanticsActions.OnClick in it.config && flatten(it).any { n -> label in n.texts() } }
            .config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
