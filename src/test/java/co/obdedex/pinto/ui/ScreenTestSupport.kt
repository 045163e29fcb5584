package co.obdedex.pinto.ui

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import co.obdedex.database.MyDatabase
import co.obdedex.pinto.PintoApplication
import co.obdedex.pinto.usecase.login.LoginWithPasswordUseCase
import co.obdedex.stubs.server.StubServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/**
 * The app starts Firebase Crashlytics, whose handler ends the JVM on any uncaught exception when no
 * default handler was set before it; such exceptions are printed instead.
 */
fun logUncaughtExceptions() = Thread.setDefaultUncaughtExceptionHandler { thread, e ->
    System.err.println("Uncaught in ${thread.name}")
    e.printStackTrace()
}

/** The validated network the app's connectivity check asks for. */
fun validatedNetwork() {
    logUncaughtExceptions()
    val cm = ApplicationProvider.getApplicationContext<PintoApplication>().getSystemService(ConnectivityManager::class.java)
    val caps = ShadowNetworkCapabilities.newInstance()
    shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
}

/** Signs in as the seed's reader, as the login screen does. */
fun signInAsReader() = runBlocking(Dispatchers.IO) {
    LoginWithPasswordUseCase(GlobalContext.get().get(), GlobalContext.get().get()).execute("reader", "reader123")
}

/** Runs the main looper (and Compose frames) while background work finishes, up to 20 s. */
fun waitUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 20_000
    while (!done() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(50)
    }
}

/** Every text Compose draws in the activity's window. */
fun composeTexts(activity: Activity): List<String> {
    fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
    fun texts(n: SemanticsNode): List<String> =
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap { texts(it) }
    return views(activity.window.decorView).filterIsInstance<ViewRootForTest>()
        .flatMap { texts(it.semanticsOwner.unmergedRootSemanticsNode) }
}

fun stopApp(server: StubServer) {
    server.stop()
    MyDatabase.mDatabase?.close()
    MyDatabase.mDatabase = null
    stopKoin()
}
