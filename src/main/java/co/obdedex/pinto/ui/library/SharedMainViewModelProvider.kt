/*
 * Resolves MainViewModel through Koin when invoked. The owner lambda decides scope: an activity
 * owner yields the instance shared with other fragments, while a fragment owner yields one tied to
 * this fragment.
 */
package co.obdedex.pinto.ui.library

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import co.obdedex.pinto.ui.main.MainViewModel

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getStateViewModel
import org.koin.androidx.viewmodel.scope.emptyState
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SharedMainViewModelProvider(
    val fragment: Fragment,
    val qualifier: Qualifier?,
    val state: (() -> Bundle)?,
    val owner: () -> ViewModelOwner,
    val parameters: ParametersDefinition?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // The lookup runs only on invoke, so the owner's requireActivity is not called before
        // then.
        return fragment.getStateViewModel(qualifier, MainViewModel::class, state ?: emptyState(), owner, parameters)
    }
}
