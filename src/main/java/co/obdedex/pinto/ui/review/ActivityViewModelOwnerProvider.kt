/*
 * Each call builds a new Koin ViewModelOwner, passing the same activity as both of its arguments.
 */
package co.obdedex.pinto.ui.review

import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ViewModelOwner

class ActivityViewModelOwnerProvider(
    private val activity: ComponentActivity
) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(activity, activity)
    }
}
