/*
 * Resolves MainViewModel through Koin's getStateViewModel on each invoke, with the stored
 * qualifier, owner and parameters, using emptyState() when no state supplier is given. The owner
 * supplier decides which store holds the instance.
 */
package co.obdedex.pinto.ui.library

import android.os.Bundle
import androidx.fragment.app.Fragment
import co.obdedex.pinto.ui.main.MainViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getStateViewModel
import org.koin.androidx.viewmodel.scope.emptyState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class MainViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?
) :
    () -> MainViewModel {
    override fun invoke(): MainViewModel =
        fragment.getStateViewModel(qualifier, MainViewModel::class, state ?: emptyState(), owner, parameters)
}
