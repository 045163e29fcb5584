package co.obdedex.pinto.ui.productset

import android.os.Bundle
import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the product set view model through Koin, scoped to the owner that the given function
 * returns.
 */
class ProductSetViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val state: Function0<Bundle>?,
    private val owner: Function0<ViewModelOwner>,
    private val parameters: Function0<ParametersHolder>?,
) : Function0<ProductSetComposableViewModel> {
    /**
     * A null qualifier, state or parameters function passes straight through to Koin's lookup; the
     * owner function is always given.
     */
    override fun invoke(): ProductSetComposableViewModel {
        return activity.getViewModel(
            qualifier,
            state,
            owner,
            ProductSetComposableViewModel::class,
            parameters
        )
    }
}
