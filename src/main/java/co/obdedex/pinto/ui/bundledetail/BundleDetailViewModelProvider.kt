package co.obdedex.pinto.ui.bundledetail

import android.os.Bundle
import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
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
     * Resolves the view model through Koin each time it is called, scoped to the owner supplied,
     * with the optional qualifier, saved state and parameters passed through unchanged.
     */
    override fun invoke(): BundleDetailViewModel {
        return activity.getViewModel(
            qualifier,
            state,
            owner,
            BundleDetailViewModel::class,
            parameters
        )
    }
}
