/*
 * Resolves TransactionDetailComposableViewModel through Koin's getViewModel each time it is
 * invoked, passing on the qualifier, the owner factory and the optional parameters factory.
 */
package co.obdedex.pinto.ui.transactionhistory.detail

import android.os.Bundle
import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class TransactionDetailViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?
) : () -> TransactionDetailComposableViewModel {
    /**
     * The owner function picks the store that holds the view model, so repeated calls against the
     * same store get the cached instance.
     */
    override fun invoke(): TransactionDetailComposableViewModel =
        activity.getViewModel<TransactionDetailComposableViewModel>(
            qualifier,
            owner,
            parameters
        )
}
