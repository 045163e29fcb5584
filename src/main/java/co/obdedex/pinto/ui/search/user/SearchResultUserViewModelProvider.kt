/*
 * Gets the SearchResultUserViewModel from Koin's state view model lookup for the fragment, passing
 * on the qualifier, owner supplier and parameter supplier as given.
 */
package co.obdedex.pinto.ui.search.user

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getStateViewModel
import org.koin.androidx.viewmodel.scope.emptyState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SearchResultUserViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // A missing state supplier is replaced by emptyState(), so the lookup always gets a bundle
        // supplier.
        return fragment.getStateViewModel(qualifier, SearchResultUserViewModel::class, state ?: emptyState(), owner, parameters)
    }
}
