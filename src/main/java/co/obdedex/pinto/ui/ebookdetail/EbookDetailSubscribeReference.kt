/*
 * Wraps a view model as a function that casts its bound receiver to EbookDetailComposableViewModel
 * and passes a non-null Subscribe to onClickSubscribeItem. The constructor takes Any?, so a
 * receiver of the wrong type fails only when invoke casts it.
 */
package co.obdedex.pinto.ui.ebookdetail

import co.obdedex.pinto.ui.ebookdetail.model.PurchaseOrSubscribe

import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl

internal class EbookDetailSubscribeReference(viewModel: Any?) : FunctionReferenceImpl(1
    , viewModel, EbookDetailComposableViewModel::class.java
    , "onClickSubscribeItem"
    , "onClickSubscribeItem(Lco/obdedex/pinto/ui/ebookdetail/model/PurchaseOrSubscribe\$Subscribe;)V", 0), Function1<PurchaseOrSubscribe.Subscribe, Unit> {
    override fun invoke(product: PurchaseOrSubscribe.Subscribe) {
        val reference = this.receiver as EbookDetailComposableViewModel
        reference.onClickSubscribeItem(product)
    }
}
