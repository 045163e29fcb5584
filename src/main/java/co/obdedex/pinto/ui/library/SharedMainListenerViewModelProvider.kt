/*
 * Resolves MainListenerViewModel through Koin when invoked. If it is paired with an activity owner
 * such as SharedActivityOwnerProvider, the fragment gets the instance shared across that activity,
 * not a private copy.
 */
package co.obdedex.pinto.ui.library

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import co.obdedex.pinto.ui.home.MainListenerViewModel

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getStateViewModel
import org.koin.androidx.viewmodel.scope.emptyState
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SharedMainListenerViewModelProvider(
    val fragment: Fragment,
    val qualifier: Qualifier?,
    val state: (() -> Bundle)?,
    val owner: () -> ViewModelOwner,
    val parameters: ParametersDefinition?
): () -> ViewModel {
    override fun invoke(): ViewModel {
        // A null state falls back to emptyState(), an empty Bundle, so no default arguments reach
        // the view model.
        return fragment.getStateViewModel(qualifier, MainListenerViewModel::class, state ?: emptyState(), owner, parameters)
    }
}
