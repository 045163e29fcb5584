/*
 * Builds the redeem screen's view model on demand by asking Koin for it through the activity, with
 * the qualifier, owner and parameters functions handed in at construction. The owner function
 * decides which ViewModelStore keeps the instance, so repeated calls against the same owner share
 * one stored model.
 */
package co.obdedex.pinto.ui.redeem

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class RedeemComposableViewModelProvider(private val activity: ComponentActivity,
                                        private val qualifier: Qualifier?,
                                        private val state: (() -> Bundle)?,
                                        private val owner: () -> ViewModelOwner,
                                        private val parameters: (() -> ParametersHolder)?): () -> ViewModel {
    override fun invoke(): ViewModel {
        return activity.getViewModel<RedeemComposableViewModel>(
            qualifier, owner, parameters
        )
    }
}
