/*
 * Resolves the reader's EpubViewModel through Koin's state view-model lookup for an activity, with
 * an optional qualifier, state provider and parameters. A null state provider falls back to Koin's
 * empty state.
 */
package co.obdedex.pinto.ui.epub

import android.os.Bundle

import androidx.activity.ComponentActivity

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getStateViewModel
import org.koin.androidx.viewmodel.scope.emptyState
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Holds the lookup inputs as fields; each call to invoke runs the Koin lookup again with them.
 */
class EpubViewModelLookup(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) :
    () -> EpubViewModel
{
    // Scoped to the activity; the owner provider is not used by this Koin call.
    override fun invoke() =
        activity.getStateViewModel(qualifier, state ?: emptyState(), EpubViewModel::class, parameters)
}
