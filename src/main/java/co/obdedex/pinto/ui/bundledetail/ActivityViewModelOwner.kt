/*
 * Supplies Koin a ViewModelOwner whose store owner and saved-state registry owner are both this
 * activity.
 */
package co.obdedex.pinto.ui.bundledetail

import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ViewModelOwner

internal class ActivityViewModelOwner(
    private val activity: ComponentActivity
) : () -> ViewModelOwner {
    override fun invoke() = ViewModelOwner.from(activity, activity)
}
