/*
 * Gives Koin a ViewModelOwner that uses the fragment as both store owner and saved-state owner.
 */
package co.obdedex.pinto.ui.search.user

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class SearchResultUserOwner(val fragment: Fragment) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(fragment, fragment)
    }

}
