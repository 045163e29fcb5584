/*
 * Resolves LibraryComposableViewModel through Koin each time it is invoked. It packs the
 * qualifier, state, owner and parameters into a plain function that can be passed around, and the
 * owner lambda decides which store holds the instance.
 */
package co.obdedex.pinto.ui.library

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getStateViewModel
import org.koin.androidx.viewmodel.scope.emptyState
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class LibraryComposableViewModelProvider(
    val fragment: Fragment,
    val qualifier: Qualifier?,
    val state: (() -> Bundle)?,
    val owner: () -> ViewModelOwner,
    val parameters: ParametersDefinition?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // A null state falls back to emptyState(), so no default arguments are passed.
        return fragment.getStateViewModel(qualifier, LibraryComposableViewModel::class, state ?: emptyState(), owner, parameters)
    }
}
