/*
 * Supplies a Koin ViewModelOwner that uses the activity as both the view model store owner and the
 * saved-state owner.
 */
package co.obdedex.pinto.ui.transactionhistory.detail

import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ViewModelOwner

class TransactionDetailViewModelOwnerProvider(
    private val activity: ComponentActivity
) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(activity, activity)
}
