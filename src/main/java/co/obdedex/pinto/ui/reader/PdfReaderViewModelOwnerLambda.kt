/*
 * Supplies the Koin view model owner for an activity, using that activity as both the view model
 * store owner and the saved-state registry owner.
 */
package co.obdedex.pinto.ui.reader

import androidx.activity.ComponentActivity

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import org.koin.androidx.viewmodel.ViewModelOwner

class PdfReaderViewModelOwnerLambda(private val activity: ComponentActivity) : Lambda<ViewModelOwner>(0), Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner {
        return ViewModelOwner.from(activity, activity)
    }
}
