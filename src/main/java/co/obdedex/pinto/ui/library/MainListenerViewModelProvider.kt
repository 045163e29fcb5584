/*
 * Resolves MainListenerViewModel through Koin's getStateViewModel each time it is invoked, using
 * the stored fragment, qualifier, owner and parameters, and emptyState() when no state supplier
 * was given. The owner decides the scope, so with SharedActivityOwnerForMainListenerViewModel the
 * instance is the activity's.
 */
package co.obdedex.pinto.ui.library

import android.os.Bundle
import androidx.fragment.app.Fragment
import co.obdedex.pinto.ui.home.MainListenerViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getStateViewModel
import org.koin.androidx.viewmodel.scope.emptyState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class MainListenerViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?
) :
    () -> MainListenerViewModel {
    override fun invoke(): MainListenerViewModel =
        fragment.getStateViewModel(qualifier, MainListenerViewModel::class, state ?: emptyState(), owner, parameters)
}
