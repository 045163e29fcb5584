package co.obdedex.pinto.ui.productset

import android.os.Bundle
import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getStateViewModel
import org.koin.androidx.viewmodel.scope.emptyState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the product set view model through Koin, scoped to the activity (Koin 3.1's
 * getStateViewModel takes no owner, so the owner function is not used).
 */
class ProductSetViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val state: Function0<Bundle>?,
    private val owner: Function0<ViewModelOwner>,
    private val parameters: Function0<ParametersHolder>?,
) : Function0<ProductSetComposableViewModel> {
    /**
     * A null qualifier or parameters function passes straight through to Koin's lookup; a null
     * state becomes an empty one.
     */
    override fun invoke(): ProductSetComposableViewModel {
        return activity.getStateViewModel(
            qualifier,
            state ?: emptyState(),
            ProductSetComposableViewModel::class,
            parameters
        )
    }
}
