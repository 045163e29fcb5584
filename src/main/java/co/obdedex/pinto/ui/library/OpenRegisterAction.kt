/*
 * Opens the register activity through the fragment's result launcher, so the fragment receives
 * that activity's result when it returns.
 */
package co.obdedex.pinto.ui.library

import android.content.Intent

import co.obdedex.pinto.ui.register.RegisterActivity

class OpenRegisterAction(
    private val fragment: LibraryMainComposableFragment,
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(fragment.requireActivity(), RegisterActivity::class.java)
        fragment.resultRegisterActivity.launch(intent)
    }
}
