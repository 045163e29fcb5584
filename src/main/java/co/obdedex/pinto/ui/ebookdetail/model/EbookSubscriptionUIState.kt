package co.obdedex.pinto.ui.ebookdetail.model

/**
 * UI state สำหรับ Ebook Subscription list
 *
 * - [Idle]: ยังไม่ได้ load subscription
 * - [Loading]: กำลัง load subscription
 * - [Success]: ได้ list subscription มาแล้ว
 * - [Error]: load subscription ไม่สำเร็จ
 */
sealed class EbookSubscriptionUIState {

    data object Idle : EbookSubscriptionUIState()
    data object Loading : EbookSubscriptionUIState()
    /**
     * Holds only Subscribe options, so the map extension can transform the list without casting.
     */
    data class Success(val subscriptionList: List<PurchaseOrSubscribe.Subscribe>) : EbookSubscriptionUIState()
    /**
     * Keeps the Throwable so the screen can tell failures apart; other states carry no payload.
     */
    data class Error(val throwable: Throwable) : EbookSubscriptionUIState()

}
