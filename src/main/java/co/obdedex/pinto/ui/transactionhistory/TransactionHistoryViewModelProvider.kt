/*
 * Resolves the screen's TransactionHistoryComposableViewModel through Koin, scoped by default to
 * the calling activity through transactionHistoryViewModelOwner.
 */
package co.obdedex.pinto.ui.transactionhistory

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * The result is typed as a plain ViewModel, so callers must cast it to reach screen methods. The
 * qualifier, owner and parameters go straight to Koin's getViewModel.
 */
fun ComponentActivity.transactionHistoryViewModel(
    qualifier: Qualifier? = null,
    state: (() -> Bundle)? = null,
    owner: () -> ViewModelOwner = { transactionHistoryViewModelOwner() },
    parameters: (() -> ParametersHolder)? = null
): ViewModel = getViewModel<TransactionHistoryComposableViewModel>(
    qualifier = qualifier,
    owner = owner,
    parameters = parameters
)
