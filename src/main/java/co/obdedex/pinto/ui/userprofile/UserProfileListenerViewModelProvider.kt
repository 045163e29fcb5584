/*
 * When invoked, resolves UserProfileListenerViewModel through Koin's getViewModel, using the given
 * qualifier, owner function and parameter definition.
 */
package co.obdedex.pinto.ui.userprofile

import android.os.Bundle
import androidx.activity.ComponentActivity

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class UserProfileListenerViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : () -> UserProfileListenerViewModel {

    override fun invoke(): UserProfileListenerViewModel {
        // The owner function picks the view model store. Repeated calls with the same owner get
        // the instance already held in that store.
        return activity.getViewModel(qualifier, owner, parameters)
    }
}
