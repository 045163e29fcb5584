/*
 * Declares how callers ask a host to open or replace a fragment, or to go back.
 */
package co.elvora.elvora.manager.fragment

import androidx.fragment.app.Fragment

interface FragmentNavigation {
    fun open(fragment: Fragment)

    fun replace(fragment: Fragment, addToBackStack: Boolean)

    fun navigateBack()
}
