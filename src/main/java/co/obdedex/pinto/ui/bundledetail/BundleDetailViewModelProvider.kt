package co.obdedex.pinto.ui.bundledetail

import android.os.Bundle
import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getStateViewModel
import org.koin.androidx.viewmodel.scope.emptyState
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class BundleDetailViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : () -> BundleDetailViewModel {
    /**
     * Resolves the view model through Koin each time it is called, scoped to the activity (Koin
     * 3.1's getStateViewModel takes no owner), with the optional qualifier and parameters passed
     * through unchanged and a missing saved state replaced by an empty one.
     */
    override fun invoke(): BundleDetailViewModel {
        return activity.getStateViewModel(
            qualifier,
            state ?: emptyState(),
            BundleDetailViewModel::class,
            parameters
        )
    }
}
