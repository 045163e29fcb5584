/*
 * Builds a key by joining a subscription's title id and base plan with an underscore. For example,
 * title id t1 and base plan p1 give t1_p1.
 */
package co.obdedex.pinto.ui.ebookdetail.composable

import co.obdedex.pinto.ui.ebookdetail.model.PurchaseOrSubscribe

private object EbookDetailSubscriptionKeyFunction :
    Function1<PurchaseOrSubscribe.Subscribe, String> {
    override fun invoke(subscribe: PurchaseOrSubscribe.Subscribe): String = "${subscribe.subscriptionTitleId}_${subscribe.basePlan}"
}
