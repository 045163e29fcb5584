/*
 * Resolves TermAndConViewModel through Koin's getStateViewModel on the given activity, with the
 * given qualifier and parameters. The state supplier is used when it is set, and Koin's empty
 * state when it is null. Since the lookup goes through the activity's view model store, every
 * invoke returns the instance already held there, once one exists.
 */
package co.obdedex.pinto.ui.main

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import co.obdedex.pinto.ui.term.TermAndConViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getStateViewModel
import org.koin.androidx.viewmodel.scope.emptyState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class TermAndConViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val state: Function0<Bundle>?,
    private val owner: Function0<ViewModelOwner>,
    private val parameters: Function0<ParametersHolder>?
) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        return activity.getStateViewModel(qualifier, state ?: emptyState(), TermAndConViewModel::class, parameters)
    }
}
