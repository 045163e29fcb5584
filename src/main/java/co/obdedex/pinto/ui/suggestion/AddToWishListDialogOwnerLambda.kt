package co.obdedex.pinto.ui.suggestion

import androidx.fragment.app.Fragment

import org.koin.androidx.viewmodel.ViewModelOwner

/**
 * Supplies the fragment as both view model store owner and saved state registry owner.
 */
class AddToWishListDialogOwnerLambda(private val fragment: Fragment) : () -> ViewModelOwner {
    /**
     * One fragment serves as both the store owner and the saved state owner, so the view model
     * lives as long as this fragment.
     */
    override fun invoke(): ViewModelOwner {
        val owner = fragment
        return ViewModelOwner.from(owner, owner)
    }
}
