/*
 * Supplies a Koin ViewModelOwner built by ViewModelOwner.from, with the same activity passed as
 * both of its arguments.
 */
package co.obdedex.pinto.ui.productset

import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ViewModelOwner

class ProductSetViewModelOwnerProvider(
    private val activity: ComponentActivity,
) : Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(
            activity,
            activity
        )
    }
}
