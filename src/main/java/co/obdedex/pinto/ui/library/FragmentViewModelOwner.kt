/*
 * Supplies Koin with a ViewModelOwner that uses the fragment itself as both store owner and
 * saved-state owner, so resolved ViewModels are scoped to that fragment.
 */
package co.obdedex.pinto.ui.library

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class FragmentViewModelOwner(private val fragment: Fragment) :
    () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(
        fragment,
        fragment
    )
}
