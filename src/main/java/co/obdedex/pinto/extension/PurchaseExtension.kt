package co.obdedex.pinto.extension

import co.obdedex.pinto.ui.ebookdetail.SubscriptionInfo
import com.android.billingclient.api.Purchase

/**
 * ObfuscatedAccountId와 ObfuscatedProfileId를 파싱하여 [SubscriptionInfo]로 변환합니다.
 * 구독 구매가 아니면 null을 반환합니다.
 */
fun Purchase.analyzeSubscription(): SubscriptionInfo? {
    val obfuscatedAccountId = accountIdentifiers?.obfuscatedAccountId ?: return null

    // With limit = 3, any further "&" stays inside userId, and missing parts become empty strings
    // instead of throwing.
    val (type, ebookId, userId) = obfuscatedAccountId.split("&", limit = 3).let {
        val type = it.getOrNull(0).orEmpty()
        val ebookId = it.getOrNull(1).orEmpty()
        val userId = it.getOrNull(2).orEmpty()
        Triple(type, ebookId, userId)
    }
    if (type != "subscription") {
        return null
    }

    // A profile id with no "-" yields an empty basePlanId, and a missing profile id leaves both
    // fields empty.
    val purchaseManager = accountIdentifiers?.obfuscatedProfileId?.split("-", limit = 2)
    val purchaseId = purchaseManager?.getOrNull(0).orEmpty()
    val basePlanId = purchaseManager?.getOrNull(1).orEmpty()

    // products.first() throws if the purchase has no products.
    return SubscriptionInfo(
        productId = products.first(),
        userId = userId,
        bookId = ebookId,
        basePlanId = basePlanId,
        paymentId = purchaseId,
        isAcknowledged = isAcknowledged,
        purchaseData = originalJson,
        purchaseSignature = signature
    )
}
