/*
 * Builds a TransactionDetailViewModel for Koin from the transaction id String passed at parameter
 * index 0 and two dependencies taken from the scope, each matched to its constructor position by
 * type.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.ui.transactionhistory.detail.TransactionDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val AppModuleViewModelModule30: Function2<Scope, DefinitionParameters, TransactionDetailViewModel> =
    { scope: Scope, params: DefinitionParameters ->
        val transactionId: String = params.elementAt(0, String::class)
        TransactionDetailViewModel(
            transactionId,
            scope.get(null, null),
            scope.get(null, null)
        )
    }
