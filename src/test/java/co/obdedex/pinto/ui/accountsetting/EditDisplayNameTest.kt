/*
 * Signs in against StubServer and opens the profile editor directly, with extras that select the
 * display-name page. It edits and confirms the name, then waits for the editor to finish with
 * RESULT_OK. Finally it reads the current user back through the use case to confirm the server
 * kept the new name.
 */
package co.obdedex.pinto.ui.accountsetting

import android.app.Activity
import android.content.Intent
import co.obdedex.core.base.CallbackResult
import co.obdedex.pinto.ui.AccountTestSupport
import co.obdedex.pinto.ui.ScreenTestSupport
import co.obdedex.pinto.ui.accountsetting.fragment.EditDisplayNameFragment
import co.obdedex.pinto.usecase.user.GetCurrentUserUseCase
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

/**
 * Signed in as "reader", the display-name editor (opened with the extras the account settings send) saves a new
 * name, which the server then reports. (The account settings screen itself needs the Facebook SDK started.)
 */
@RunWith(RobolectricTestRunner::class)
class EditDisplayNameTest : AccountTestSupport() {

    @Test
    fun readerEditsTheDisplayName() {
        signIn()
        // The first extra picks the page the editor shows, and the second prefills its field,
        // which the next lines check.
        val intent = Intent().putExtra("edit-profile-page", "EditDisplayNameFragment").putExtra("display-name-extra", "Rin Reader")
        val editor = ScreenTestSupport.open(MainEditUserProfileActivity::class.java, intent)
        // single() fails if the editor holds any fragment besides the chosen page.
        val fragment = editor.supportFragmentManager.fragments.single() as EditDisplayNameFragment
        assertEquals("Rin Reader", fragment.binding.edtDisplayName.text.toString())
        fragment.binding.edtDisplayName.setText("Rin Night")
        fragment.binding.btnConfirm.performClick()
        // Keeps the main looper running, up to 20 seconds, while the save completes and the editor
        // finishes.
        assertTrue("editor closes", waitUntil { editor.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)

        // The user is fetched on the IO dispatcher with the repository Koin provides. The cast
        // throws if the fetch did not succeed.
        val user = runBlocking(Dispatchers.IO) { GetCurrentUserUseCase(GlobalContext.get().get()).execute() }
        assertEquals("Rin Night", (user as CallbackResult.Success).data.displayName)
    }
}
