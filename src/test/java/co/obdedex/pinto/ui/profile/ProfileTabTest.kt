/*
 * profileTab signs in as writer, launches MainActivity and waits for @writer on the profile tab.
 * It also sets main, where openUserProfile looks for the started activity, so it must run first.
 * pickPicture drives the picture flow on a host activity. It presses the album button, answers the
 * chooser with a red PNG, builds ucrop from the crop intent the host starts, crops, and returns
 * the result. sent polls the server's copy of the user until the chosen image field names an
 * uploaded file. showsRed then checks the bitmap the view draws.
 */
package co.obdedex.pinto.ui.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import co.obdedex.core.base.CallbackResult
import co.obdedex.network.model.user.UserModel
import co.obdedex.pinto.R
import co.obdedex.pinto.host.ShadowFirebaseDynamicLinks
import co.obdedex.pinto.ui.AccountTestSupport
import co.obdedex.pinto.ui.ScreenTestSupport
import co.obdedex.pinto.ui.main.MainActivity
import co.obdedex.pinto.ui.userprofile.UserProfileActivity
import co.obdedex.pinto.usecase.user.GetCurrentUserUseCase
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.yalantis.ucrop.UCropActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Signed in as "writer", the launched app's profile tab: the account drawn, the user profile it opens, and a new
 * profile or cover picture picked from the album, cropped in ucrop's screen, sent to the server and shown.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowFirebaseDynamicLinks::class])
class ProfileTabTest : AccountTestSupport() {
    /**
     * Set by profileTab and read by openUserProfile.
     */
    private lateinit var main: MainActivity

    private fun profileTab(): ProfileFragment {
        // Signing in before the launch makes the tab draw signed in.
        signIn("writer", "writer123")
        ScreenTestSupport.signPackage()
        main = ScreenTestSupport.open(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        main.findViewById<AHBottomNavigation>(R.id.bottom_navigation).getChildAt(4).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val profile = main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.findFragmentById(R.id.holderFrame) as ProfileFragment
        assertTrue(waitUntil { profile.binding.tvUserName.text.toString() == "@writer" })
        return profile
    }

    private fun openUserProfile(profile: ProfileFragment): UserProfileActivity {
        // Idling lets the click's startActivity reach the shadow. The started intent is then
        // opened as a real activity, so its bindings can be read.
        profile.binding.liUserProfile.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return ScreenTestSupport.open(UserProfileActivity::class.java, shadowOf(main).nextStartedActivity)
    }

    /** Album in the picture sheet, a red PNG from the chooser, ucrop's crop button; its result goes back to [host]. */
    private fun pickPicture(host: Activity, button: View) {
        button.performClick()
        // The click shows the picture sheet as a dialog. Idling lets it show before its album
        // button is taken from the latest dialog.
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_album).performClick()
        // The chooser's intent is kept so the picked file can be returned as the answer to that
        // same request.
        val chooser = shadowOf(host).nextStartedActivityForResult.intent
        val png = File(host.cacheDir, "picked.png")
        // The quality argument is ignored for lossless PNG. The solid red is what showsRed looks
        // for later.
        png.outputStream().use { Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(host).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        shadowOf(Looper.getMainLooper()).idle()
        // Handling the picked file starts ucrop for a result. Its intent both builds UCropActivity
        // and routes the crop result back to the host.
        val cropIntent = shadowOf(host).nextStartedActivityForResult.intent
        val crop = Robolectric.buildActivity(UCropActivity::class.java, cropIntent).setup().get()
        // Selecting the crop menu item does what the toolbar's crop button does. The activity is
        // awaited until it finishes with its result set.
        crop.onOptionsItemSelected(RoboMenuItem(com.yalantis.ucrop.R.id.menu_crop))
        assertTrue("cropped", waitUntil { crop.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(crop).resultCode)
        shadowOf(host).receiveResult(cropIntent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
    }

    /**
     * Each poll fetches the user again, blocking on Dispatchers.IO. It passes only when the chosen
     * field contains /files/<name>-, for example /files/profileImage- for a profile picture. The
     * cast throws if the fetch does not succeed.
     */
    private fun sent(image: (UserModel) -> String?, name: String) = waitUntil {
        val user = runBlocking(Dispatchers.IO) { GetCurrentUserUseCase(GlobalContext.get().get()).execute() }
        image((user as CallbackResult.Success).data)?.contains("/files/$name-") == true
    }

    /**
     * Samples the centre pixel: red above 200 and green below 60 counts as the picked red, so a
     * scaled bitmap still passes. A missing or non-bitmap drawable gives false.
     */
    private fun ImageView.showsRed() = (drawable as? BitmapDrawable)?.bitmap?.let {
        val pixel = it.getPixel(it.width / 2, it.height / 2)
        Color.red(pixel) > 200 && Color.green(pixel) < 60
    } == true

    @Test
    fun writerSeesTheAccountAndOpensTheUserProfile() {
        val profile = profileTab()
        val drawn = ScreenTestSupport.texts(main)
        assertTrue("drawn: $drawn", drawn.containsAll(listOf("Wan Writer", "@writer", "120.00", "Account settings")))

        val userProfile = openUserProfile(profile)
        assertTrue(waitUntil { "Wan Writer" in ScreenTestSupport.texts(userProfile) })
        // A pager of zero height would hold the tabs but show none of their pages.
        assertTrue("the ebook tabs' pager has room", userProfile.binding.vpUserProfile.height > 0)
        assertEquals(6, userProfile.binding.tbUserProfile.tabCount)
    }

    @Test
    fun writerPicksAProfilePicture() {
        val profile = profileTab()
        pickPicture(main, profile.binding.btnAddGallery)
        // sent checks the server and showsRed checks the view, so both the upload and the redraw
        // are covered.
        assertTrue("sent", sent({ it.profileImage }, "profileImage"))
        assertTrue("shown", waitUntil { profile.binding.imageLoginProfile.showsRed() })
    }

    @Test
    fun writerPicksACoverPicture() {
        val userProfile = openUserProfile(profileTab())
        // The cover's edit button is awaited until shown before pickPicture clicks it.
        assertTrue(waitUntil { userProfile.binding.includeUserProfile.btnEditCover.isShown })
        pickPicture(userProfile, userProfile.binding.includeUserProfile.btnEditCover)
        assertTrue("sent", sent({ it.coverImage }, "coverImage"))
        assertTrue("shown", waitUntil { userProfile.binding.includeUserProfile.imvCover.showsRed() })
    }
}
