package co.obdedex.pinto.start

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import co.obdedex.network.graphql.ServerConfig
import co.obdedex.pinto.R
import co.obdedex.pinto.host.ShadowFirebaseDynamicLinks
import co.obdedex.pinto.ui.ScreenTestSupport
import co.obdedex.pinto.ui.main.MainActivity
import co.obdedex.stubs.server.StubServer
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start (README): Robolectric as the host, set up as a device (ScreenTestSupport: signed package, validated
 * network, animations off). Starts the stand-in server, points the app's server setting at it, launches MainActivity
 * through the Application as the launcher would (Play services' dynamic-link lookup by the host's stand-in), then taps
 * each tab of the bottom bar, and leaves what each shows in app/target/start/: the texts drawn in the window
 * (texts.txt, also printed) and screenshots (main.png, tab-0.png ... tab-4.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowFirebaseDynamicLinks::class])
class StartApp {

    @Test
    fun start() {
        // Port 0 lets the system pick a free port. The address is read back from the server.
        val server = StubServer.start(0)
        try {
            ServerConfig.serverUrl = server.url()
            ScreenTestSupport.signPackage()
            ScreenTestSupport.validatedNetwork()
            val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            val activity = ScreenTestSupport.open(MainActivity::class.java, launch)
            val out = File("target/start").apply { mkdirs() }
            val texts = StringBuilder()
            val bar = activity.findViewById<AHBottomNavigation>(R.id.bottom_navigation)
            // -1 is the screen as it first opens, before any tab is tapped. 0 up to childCount-1
            // are the bar's tabs, in order.
            for (tab in listOf(-1) + (0 until bar.childCount)) {
                if (tab >= 0) bar.getChildAt(tab).performClick()
                ScreenTestSupport.settle()
                val name = if (tab < 0) "main" else "tab-$tab"
                texts.append("== $name\n").append(ScreenTestSupport.texts(activity).joinToString("\n", postfix = "\n"))
                val root = activity.window.decorView
                // createBitmap rejects a width or height of 0, which a window that was never laid
                // out would give.
                val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
                root.draw(Canvas(bitmap))
                File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
            File(out, "texts.txt").writeText(texts.toString())
            println("Visible texts:\n$texts")
            println("Screenshots: " + out.absolutePath)
        } finally {
            // Runs even when a step throws, so activities, the server, the database and Koin do
            // not carry over into later tests.
            ScreenTestSupport.stopApp(server)
        }
    }
}
