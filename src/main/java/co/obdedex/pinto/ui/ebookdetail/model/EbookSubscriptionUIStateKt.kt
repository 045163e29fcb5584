@file:JvmName("EbookSubscriptionUIStateKt")

package co.obdedex.pinto.ui.ebookdetail.model

/**
 * Map เฉพาะ [EbookSubscriptionUIState.Success] — state อื่น (Idle/Loading/Error) คืนกลับสภาพเดิม
 *
 * Example:
 * ```
 * state.map { list -> list.filter { it.isEnabled } }
 * ```
 */
fun EbookSubscriptionUIState.map(
    block: (List<PurchaseOrSubscribe.Subscribe>) -> List<PurchaseOrSubscribe.Subscribe>,
): EbookSubscriptionUIState = when (this) {
    is EbookSubscriptionUIState.Success ->
        copy(subscriptionList = block(subscriptionList))
    else -> this
}
