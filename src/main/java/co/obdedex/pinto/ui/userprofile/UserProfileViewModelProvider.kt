/*
 * When invoked, resolves UserProfileViewModel through Koin's getViewModel, using the given
 * qualifier, owner function and parameter definition.
 */
package co.obdedex.pinto.ui.userprofile

import android.os.Bundle
import androidx.activity.ComponentActivity

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class UserProfileViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : () -> UserProfileViewModel {

    override fun invoke(): UserProfileViewModel {
        // Koin calls the owner function to choose the store, so the returned view model lives as
        // long as that owner does.
        return activity.getViewModel(qualifier, owner, parameters)
    }
}
