/*
 * Wraps a view model as a one-argument function. invoke casts the bound receiver to
 * EbookDetailComposableViewModel and forwards a possibly null Subscribe to
 * restorePurchaseSubscription. The name and signature strings passed to FunctionReferenceImpl
 * identify that target method.
 */
package co.obdedex.pinto.ui.ebookdetail

import co.obdedex.pinto.ui.ebookdetail.model.PurchaseOrSubscribe

import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl

internal class EbookDetailRestoreReference(viewModel: Any?) : FunctionReferenceImpl(1
    , viewModel, EbookDetailComposableViewModel::class.java
    , "restorePurchaseSubscription"
    , "restorePurchaseSubscription(Lco/obdedex/pinto/ui/ebookdetail/model/PurchaseOrSubscribe\$Subscribe;)V", 0), Function1<PurchaseOrSubscribe.Subscribe?, Unit> {
    override fun invoke(product: PurchaseOrSubscribe.Subscribe?) {
        val reference = this.receiver as EbookDetailComposableViewModel
        reference.restorePurchaseSubscription(product)
    }
}
