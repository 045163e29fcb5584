/*
 * Builds a TransactionDetailComposableViewModel for Koin from the String passed at parameter index
 * 0, followed by seven dependencies resolved from the scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.ui.transactionhistory.detail.TransactionDetailComposableViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Each scope.get(null, null) uses no qualifier and no parameters, so the type requested comes from
 * the constructor position it fills.
 */
val AppModuleViewModelModule31: Function2<Scope, DefinitionParameters, TransactionDetailComposableViewModel> =
    { scope: Scope, params: DefinitionParameters ->
        val transactionId: String = params.elementAt(0, String::class)
        TransactionDetailComposableViewModel(
            transactionId,
            scope.get(null, null),
            scope.get(null, null),
            scope.get(null, null),
            scope.get(null, null),
            scope.get(null, null),
            scope.get(null, null),
            scope.get(null, null)
        )
    }
