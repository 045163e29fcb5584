/*
 * Opens MainEditUserProfileActivity with the page name, the username and the changeable flag as
 * extras, and takes the binding of its only fragment. It waits until the username field shows the
 * passed name, then checks that neither the field nor Confirm is enabled.
 */
package co.obdedex.pinto.ui.accountsetting

import android.content.Intent
import co.obdedex.pinto.ui.AccountTestSupport
import co.obdedex.pinto.ui.ScreenTestSupport
import co.obdedex.pinto.ui.accountsetting.fragment.EditUsernameFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The username editor, opened with the extras the account settings send. */
@RunWith(RobolectricTestRunner::class)
class EditUsernameTest : AccountTestSupport() {

    @Test
    fun aUsernameThatMayNotChangeCanBeNeitherEditedNorSaved() {
        val intent = Intent().putExtra("edit-profile-page", "EditUsernameFragment")
            .putExtra(AccountSettingActivity.USER_MODEL_USERNAME, "reader")
            .putExtra(AccountSettingActivity.USER_MODEL_USERNAME_CHANGEABLE, false)
        val editor = ScreenTestSupport.open(MainEditUserProfileActivity::class.java, intent)
        // single() fails the test unless the activity hosts exactly one fragment.
        val page = (editor.supportFragmentManager.fragments.single() as EditUsernameFragment).binding
        // The field is filled after the activity opens, so the enabled states are checked only
        // once the text is there.
        assertTrue(waitUntil { page.edtUsername.text.toString() == "reader" })
        assertFalse(page.edtUsername.isEnabled)
        assertFalse(page.btnConfirm.isEnabled)
    }
}
