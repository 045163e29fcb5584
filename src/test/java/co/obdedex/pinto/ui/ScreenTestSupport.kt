package co.obdedex.pinto.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.Signature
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
import co.obdedex.pinto.usecase.login.LoginWithPasswordUseCase
import co.obdedex.stubs.server.StubServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/** What the screen tests share: a validated network, a sign-in, waiting, and the texts a screen shows. */
object ScreenTestSupport {
    private val opened = mutableListOf<ActivityController<*>>()

    /** Opens an activity as its caller starts it; [closeAll] (in @After) destroys what a test opened. */
    fun <T : Activity> open(activity: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(activity, intent.setClass(ApplicationProvider.getApplicationContext(), activity)).also { opened += it }.setup().get()

    fun closeAll() {
        opened.forEach { it.pause().stop().destroy() }
        opened.clear()
        // Compose dispatches through the main looper; a dispatch dropped when the test ends would stall
        // recomposition in every later test of this process.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    /** An installed app is signed (MainActivity logs its key hash); Robolectric's package is not. */
    fun signPackage() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(Signature("0a"))
    }

    fun validatedNetwork() {
        // Crashlytics ends the JVM on an uncaught exception when no default handler was set before it; print them instead.
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("Uncaught in ${thread.name}"); e.printStackTrace() }
        val cm = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    fun stopApp(server: StubServer) {
        closeAll()
        server.stop()
        MyDatabase.mDatabase?.close()
        MyDatabase.mDatabase = null
        stopKoin()
    }

    fun signIn(username: String = "reader", password: String = "reader123") = runBlocking(Dispatchers.IO) {
        val koin = GlobalContext.get()
        LoginWithPasswordUseCase(koin.get(), koin.get()).execute(username, password)
    }

    fun waitUntil(done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            // The clock moves on too, so that Compose's frames (recompositions) run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }

    /** Every text of every Compose root under the activity's window (dialogs' windows aside). */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun texts(view: View): List<String> = when (view) {
        // Lazy lists compose their items while measuring, which on a device follows each draw.
        is ViewRootForTest -> { view.measureAndLayoutForTest(); texts(view.semanticsOwner.unmergedRootSemanticsNode) }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
