/*
 * Reports whether a fragment with this tag exists and is visible; false if none.
 */
package co.obdedex.network.exception

import androidx.fragment.app.FragmentManager

fun FragmentManager.isDialogFragmentVisible(tag: String): Boolean {
    val fragment = this.findFragmentByTag(tag)
    return fragment != null && fragment.isVisible
}
