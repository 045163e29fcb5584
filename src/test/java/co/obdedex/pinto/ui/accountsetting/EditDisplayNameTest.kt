package co.obdedex.pinto.ui.accountsetting

import android.app.Activity
import co.obdedex.pinto.ui.AccountTestSupport
import co.obdedex.pinto.ui.accountsetting.fragment.EditDisplayNameFragment
import com.facebook.internal.FacebookInitProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Signed in as "reader", the account settings open the display-name editor; the saved name comes back from the server. */
@RunWith(RobolectricTestRunner::class)
class EditDisplayNameTest : AccountTestSupport() {

    @Test
    fun readerEditsTheDisplayName() {
        signIn()
        // The system starts the manifest's providers; the host starts the Facebook SDK's, which the login button needs.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val settings = Robolectric.buildActivity(AccountSettingActivity::class.java).setup().get()
        assertTrue(waitUntil { settings.binding.tvDisplayName.text.toString() == "Rin Reader" })
        settings.binding.btnEditDisplayname.performClick()

        val intent = shadowOf(settings).nextStartedActivityForResult.intent
        val editor = Robolectric.buildActivity(MainEditUserProfileActivity::class.java, intent).setup().get()
        val fragment = editor.supportFragmentManager.fragments.single() as EditDisplayNameFragment
        assertEquals("Rin Reader", fragment.binding.edtDisplayName.text.toString())
        fragment.binding.edtDisplayName.setText("Rin Night")
        fragment.binding.btnConfirm.performClick()
        assertTrue("editor closes", waitUntil { editor.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)

        shadowOf(settings).receiveResult(intent, Activity.RESULT_OK, shadowOf(editor).resultIntent)
        assertTrue(waitUntil { settings.binding.tvDisplayName.text.toString() == "Rin Night" })
    }
}
