package co.obdedex.pinto.ui.library

import android.os.Bundle
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class LibraryComposableViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?
) :
    () -> LibraryComposableViewModel {
    /**
     * Resolves LibraryComposableViewModel through Koin; with FragmentViewModelOwner the instance
     * belongs to the fragment and is cleared with it.
     */
    override fun invoke(): LibraryComposableViewModel =
        fragment.getViewModel(qualifier, state, owner, LibraryComposableViewModel::class, parameters)
}
