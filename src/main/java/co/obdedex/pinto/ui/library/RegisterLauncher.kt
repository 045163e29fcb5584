/*
 * Opens RegisterActivity through the fragment's registered result launcher, so the fragment
 * receives the registration result in that launcher's callback.
 */
package co.obdedex.pinto.ui.library

import android.content.Intent
import co.obdedex.pinto.ui.register.RegisterActivity

internal class RegisterLauncher(
    private val fragment: LibraryMainComposableFragment,
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(fragment.requireActivity(), RegisterActivity::class.java)
        fragment.resultRegisterActivity.launch(intent)
    }
}
