package co.obdedex.pinto.ui.ebookdetail

import co.obdedex.pinto.ui.ebookdetail.model.EbookSubscriptionUIState
import co.obdedex.pinto.ui.ebookdetail.model.PurchaseOrSubscribe
import co.obdedex.pinto.ui.ebookdetail.model.map

internal fun applySubscriptionInfo(
    state: EbookSubscriptionUIState,
    subscriptionInfoMap: Map<String, SubscriptionInfo>
): EbookSubscriptionUIState {
    // Only package lists inside the state are rewritten; other states pass through.
    return state.map { packages ->
        packages.map { pkg ->
            val info = subscriptionInfoMap.getOrDefault(pkg.skuId, null)
            // A package stays selected unless an owned subscription matches its SKU but on a
            // different base plan; only a full match carries the subscription info.
            if (info != null && info.productId == pkg.skuId) {
                // 상품 ID 가 일치하는 구독 정보가 있는 경우
                if (info.basePlanId == pkg.basePlan) {
                    // 기본 요금제도 일치하면 구독 정보를 함께 표시
                    return@map pkg.copy(isEnabled = true, subscriptionInfo = info)
                } else {
                    // 기본 요금제가 일치하지 않는 경우 flag 해제
                    return@map pkg.copy(isEnabled = false)
                }
            } else {
                // 일치하는 구독 정보가 없으면 기본 표시로 사용
                return@map pkg.copy(isEnabled = true)
            }
        }
    }
}
