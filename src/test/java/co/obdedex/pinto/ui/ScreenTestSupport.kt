package co.obdedex.pinto.ui

import android.animation.ValueAnimator
import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import co.obdedex.database.MyDatabase
import co.obdedex.pinto.usecase.login.LoginWithPasswordUseCase
import co.obdedex.stubs.server.StubServer
import com.facebook.FacebookSdk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** What the screen tests share: a validated network, a sign-in, waiting, and the texts a screen shows. */
object ScreenTestSupport {
    /**
     * Controllers of the activities opened through open, destroyed in closeAll in the order they
     * were opened.
     */
    private val opened = mutableListOf<ActivityController<*>>()
    private val providers = mutableListOf<ContentProvider>()
    /**
     * Each test gets a new Application, so a mismatch here means this test's process has not been
     * started yet.
     */
    private var startedFor: Application? = null
    private var facebookWork: ExecutorService? = null

    /** Opens an activity as its caller starts it (the app's process started first); [closeAll] (in @After) destroys what a test opened. */
    fun <T : Activity> open(activity: Class<T>, intent: Intent = Intent()): T {
        if (startedFor !== ApplicationProvider.getApplicationContext<Application>()) startProcess()
        return Robolectric.buildActivity(activity, intent.setClass(ApplicationProvider.getApplicationContext(), activity)).also { opened += it }.setup().get()
    }

    /**
     * What a device gives as the app's process starts: the package's default process (where WorkManager runs work),
     * the manifest's content providers created (Facebook's starts its SDK; Robolectric creates none), and animations
     * off, as a device's "remove animations" setting gives: the host paces no frames, so an endless animation (a
     * loading shimmer's InfiniteTransition) would keep the main looper busy forever. Compose reads the setting as its
     * MotionDurationScale, views' animators through ValueAnimator's duration scale.
     */
    fun startProcess() {
        val app = ApplicationProvider.getApplicationContext<Application>().also { startedFor = it }
        // Both Robolectric's process name and applicationInfo are set, so checks for the default
        // process pass either way.
        ShadowApplication.setProcessName(app.packageName)
        app.applicationInfo.processName = app.packageName
        // WorkManager keeps its instance in static fields; each test has a new application, which makes its own.
        if (WorkManagerImpl.getInstance()?.applicationContext !== app) listOf("sDelegatedInstance", "sDefaultInstance").forEach {
            // Clears both static instances, so WorkManager builds a new one bound to this
            // application rather than a previous test's.
            WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
        }
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        ValueAnimator.setDurationScale(0f)
        // No Play services on the host: binding their advertising-id service fails, as on a device without them
        // (Robolectric's bind would succeed and never connect, and Facebook's app events would wait for ever).
        shadowOf(app).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START")
        // The Facebook SDK's background work runs on this test's executor, stopped in closeAll.
        FacebookSdk.setExecutor(Executors.newCachedThreadPool().also { facebookWork = it })
        // providers is null when the manifest declares none. Each provider is created from its
        // manifest entry, as the system would.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
            @Suppress("UNCHECKED_CAST")
            providers += Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it).get()
        }
    }

    fun closeAll() {
        // Drives each activity through pause and stop to destroy, as leaving it would.
        opened.forEach { it.pause().stop().destroy() }
        opened.clear()
        providers.forEach { it.shutdown() }
        providers.clear()
        // shutdownNow also interrupts Facebook SDK tasks still running.
        facebookWork?.shutdownNow()
        facebookWork = null
        // The next open starts the process again.
        startedFor = null
        // Restores normal animator speed for later tests in this JVM.
        ValueAnimator.setDurationScale(1f)
        // Compose dispatches through the main looper; a dispatch dropped when the test ends would stall
        // recomposition in every later test of this process.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    /** An installed app is signed (MainActivity logs its key hash); Robolectric's package is not. */
    fun signPackage() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        // Any signature will do. The package only needs one for its key hash to be computed.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(Signature("0a"))
    }

    fun validatedNetwork() {
        // Crashlytics ends the JVM on an uncaught exception when no default handler was set before it; print them instead.
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("Uncaught in ${thread.name}"); e.printStackTrace() }
        val cm = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        // Only the validated capability and the Wi-Fi transport are set. No internet capability is
        // added.
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    fun stopApp(server: StubServer) {
        closeAll()
        server.stop()
        // The static handle is cleared after closing, so no later test reaches the closed database
        // through it.
        MyDatabase.mDatabase?.close()
        MyDatabase.mDatabase = null
        stopKoin()
    }

    /** One of the stand-in server's in-memory stores, by its field name in `Store`, for a test to check what it holds. */
    @Suppress("UNCHECKED_CAST")
    fun <T> stored(server: StubServer, field: String): T {
        // Private fields are read by reflection, so a renamed field throws NoSuchFieldException.
        // The cast is unchecked, so a wrong T fails only where the value is used.
        val store = StubServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(server)
        return store.javaClass.getDeclaredField(field).apply { isAccessible = true }.get(store) as T
    }

    /**
     * Blocks the caller until sign-in ends on the IO dispatcher. Koin must already be started,
     * since the use case takes its dependencies from it.
     */
    fun signIn(username: String = "reader", password: String = "reader123") = runBlocking(Dispatchers.IO) {
        val koin = GlobalContext.get()
        LoginWithPasswordUseCase(koin.get(), koin.get()).execute(username, password)
    }

    /**
     * Polls for up to 20 s and returns false on timeout. Each round moves the looper's clock 50 ms
     * and sleeps 50 ms of real time for the server's threads.
     */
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

    /** The intent with which [activity] starts a [target] screen, once it does; null if it doesn't. */
    fun started(activity: Activity, target: Class<*>): Intent? {
        var started: Intent? = null
        // nextStartedActivity consumes each intent, so screens of other classes started in the
        // meantime are dropped.
        waitUntil { shadowOf(activity).nextStartedActivity?.takeIf { it.component?.className == target.name }?.also { started = it } != null }
        // Stays null if no matching start came within the 20 s wait.
        return started
    }

    /** Lets what a screen started run to its end: the main looper idles, its clock moving on, while the server answers. */
    fun settle(millis: Long = 3_000) = repeat((millis / 100).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(50)
    }

    /** The texts drawn inside the activity's window (dialogs' windows aside): shown views and Compose nodes. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun texts(view: View): List<String> = when {
        // A hidden view, or one wholly off-screen, adds nothing, and neither do its children.
        !view.isShown || !view.getGlobalVisibleRect(Rect()) -> emptyList()
        // Lazy lists compose their items while measuring, which on a device follows each draw.
        view is ViewRootForTest -> {
            view.measureAndLayoutForTest()
            // Nodes are measured against the Compose view's own size, from (0, 0) to width ×
            // height.
            texts(view.semanticsOwner.unmergedRootSemanticsNode, Size(view.width.toFloat(), view.height.toFloat()).toRect())
        }
        // Blank texts are left out.
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The view and every view under it. */
    fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } }.orEmpty())

    /** Every Compose semantics node under the activity's window. */
    fun nodes(activity: Activity): List<SemanticsNode> = nodes(activity.window.decorView)

    /**
     * Unlike texts, this walk does not skip hidden or off-screen views.
     */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> flatten(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun flatten(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { flatten(it) }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** Clicks the innermost clickable element that shows [label]. */
    fun click(activity: Activity, label: String) {
        // flatten lists parents before children, so the last match is the innermost clickable.
        // Throws NoSuchElementException if no clickable shows the label.
        nodes(activity).last { SemanticsActions.OnClick in it.config && flatten(it).any { n -> label in n.texts() } }
            .config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Scrolls the Compose list that holds [text] until the text shows at the list's top, as a user's swipe does. */
    fun scrollTo(activity: Activity, text: String): Boolean {
        // Returns false only when no node shows the text. It still returns true if no scrollable
        // ancestor is found and nothing scrolls.
        val node = nodes(activity).firstOrNull { text in it.texts() } ?: return false
        val list = generateSequence(node.parent) { it.parent }.firstOrNull { SemanticsActions.ScrollBy in it.config }
        // Scrolls by the text's vertical offset from the list's top, which brings the text to the
        // top.
        list?.config?.get(SemanticsActions.ScrollBy)?.action?.invoke(0f, node.positionInRoot.y - list.positionInRoot.y)
        shadowOf(Looper.getMainLooper()).idle()
        return true
    }

    /** A node counts where its bounds (clipped by its parents) lie inside its root's. */
    private fun texts(node: SemanticsNode, root: androidx.compose.ui.geometry.Rect): List<String> =
        node.texts().takeIf { node.boundsInRoot.let { !it.isEmpty && it.overlaps(root) } }.orEmpty() +
            node.children.flatMap { texts(it, root) }
}
