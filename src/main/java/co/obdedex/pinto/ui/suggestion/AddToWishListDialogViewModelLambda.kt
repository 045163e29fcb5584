/*
 * Wraps Koin's state view model lookup in a no-argument function, so that
 * AddToWishListDialogViewModel is resolved from the given fragment with the qualifier, state,
 * owner and parameters supplied at construction.
 */
package co.obdedex.pinto.ui.suggestion

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getStateViewModel
import org.koin.androidx.viewmodel.scope.emptyState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the dialog's view model through Koin.
 */
class AddToWishListDialogViewModelLambda(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {

    /**
     * A null state supplier falls back to Koin's empty state.
     */
    override fun invoke(): ViewModel = fragment.getStateViewModel(qualifier, AddToWishListDialogViewModel::class, state ?: emptyState(), owner, parameters)
}
