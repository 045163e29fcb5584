package co.obdedex.pinto.ui.loginwithqr

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import co.obdedex.pinto.R
import co.obdedex.pinto.host.ShadowFirebaseDynamicLinks
import co.obdedex.pinto.ui.AccountTestSupport
import co.obdedex.pinto.ui.ScreenTestSupport
import co.obdedex.pinto.ui.main.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Signed in, a QR sign-in link (pinto://loginwithqr) opens the app, which asks to confirm the device's sign-in: a token
 * the server keeps signs it in and the screen closes; an unknown one is answered with the invalid-QR dialog, whose
 * button keeps room for its word (drawn text, so native graphics).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowFirebaseDynamicLinks::class])
class LoginWithQrTest : AccountTestSupport() {

    private fun confirm(token: String): LoginWithQrActivity {
        // The token and the device name travel in the link's query; the screen must show device
        // "Desk".
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("pinto://loginwithqr?token=$token&device=Desk")).addCategory(Intent.CATEGORY_BROWSABLE)
        val main = ScreenTestSupport.open(MainActivity::class.java, link)
        // MainActivity hands the link on by starting LoginWithQrActivity, and the screen is opened
        // from that started intent.
        val screen = ScreenTestSupport.open(LoginWithQrActivity::class.java, shadowOf(main).nextStartedActivity)
        assertTrue("Desk" in texts(screen))
        screen.findViewById<View>(R.id.btnLogin).performClick()
        return screen
    }

    @Test
    fun aKnownTokenSignsTheDeviceInAnUnknownOneIsRefused() {
        signIn()
        ScreenTestSupport.signPackage()
        val unknown = confirm("qr-unknown")
        // The invalid-QR dialog is matched by its title text inside the dialog's own window, not
        // the activity's.
        assertTrue(waitUntil { ShadowDialog.getLatestDialog()?.let { "QR code ไม่ถูกต้อง" in ScreenTestSupport.texts(it.window!!.decorView) } == true })
        val ok = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btnCommit)
        // The laid-out text height must fit inside the button's height less its top and bottom
        // padding, or the word is clipped.
        assertTrue("the button's word fits on it", ok.layout.height <= ok.height - ok.totalPaddingTop - ok.totalPaddingBottom)
        // A refused token leaves the confirm screen open, while a known one finishes it.
        assertFalse(unknown.isFinishing)

        val known = confirm("qr-desk-7f3a")
        assertTrue(waitUntil { known.isFinishing })
    }
}
