/*
 * Opens RegisterActivity through the fragment's resultRegisterActivity launcher, using an explicit
 * Intent built from the fragment's host activity.
 */
package co.obdedex.pinto.ui.library

import android.content.Intent

import co.obdedex.pinto.ui.register.RegisterActivity

class RegisterLaunchAction(
    private val fragment: LibraryMainComposableFragment
) : () -> Unit {

    override fun invoke() {
        fragment.resultRegisterActivity.launch(Intent(fragment.requireActivity(),
            RegisterActivity::class.java))
    }
}
