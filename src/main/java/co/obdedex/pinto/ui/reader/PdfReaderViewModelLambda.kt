/*
 * Function object that builds the PDF reader's view model through Koin's state view model lookup
 * on the given activity, forwarding the supplied qualifier, state and parameters.
 */
package co.obdedex.pinto.ui.reader

import android.os.Bundle

import androidx.activity.ComponentActivity

import kotlin.jvm.internal.Lambda

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getStateViewModel
import org.koin.androidx.viewmodel.scope.emptyState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PdfReaderViewModelLambda(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val state: Function0<Bundle>?,
    private val owner: Function0<ViewModelOwner>,
    private val parameters: Function0<ParametersHolder>?
) : Lambda<PdfReaderViewModel>(0), Function0<PdfReaderViewModel> {
    override fun invoke(): PdfReaderViewModel {
        // A null state supplier falls back to emptyState(), so the lookup always receives a Bundle
        // supplier. Parameters may stay null.
        return activity.getStateViewModel(qualifier, state ?: emptyState(), PdfReaderViewModel::class, parameters)
    }
}
