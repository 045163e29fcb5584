/*
 * Sets the ebook detail subscription state: Idle when the ebook is purchased or its title is
 * already subscribed, otherwise Loading then Success only if this ebook is its subscription
 * title's latest one and has packages. Each path calls initFooterState after its last emit.
 */
package co.obdedex.pinto.ui.ebookdetail

import co.obdedex.core.base.successOr
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.pinto.ui.ebookdetail.model.EbookSubscriptionUIState

internal suspend fun EbookDetailComposableViewModel.checkSubscriptionStatusCoroutine(ebookModelResult: EbookModel) {
    if (ebookModelResult.purchased || ebookModelResult.isSubscribedSubscriptionTitle) {
        _ebookSubscriptionUIState.emit(EbookSubscriptionUIState.Idle)
        initFooterState()
        return
    }

    // 구독 타이틀의 최신 회차인 경우에만 구독 상품을 조회
    if (ebookModelResult.subscriptionTitle?.latestEbookId == ebookId) {
        val titleId = ebookModelResult.subscriptionTitle?.id
        if (titleId != null) {
            _ebookSubscriptionUIState.emit(EbookSubscriptionUIState.Loading)
            val packages = getEbookSubscriptionTitlePackagesUseCase(titleId).successOr(null)
            // A null or empty package list falls back to Idle instead of Success.
            if (!packages.isNullOrEmpty()) {
                _ebookSubscriptionUIState.emit(EbookSubscriptionUIState.Success(packages))
            } else {
                _ebookSubscriptionUIState.emit(EbookSubscriptionUIState.Idle)
            }
        } else {
            _ebookSubscriptionUIState.emit(EbookSubscriptionUIState.Idle)
        }
    } else {
        _ebookSubscriptionUIState.emit(EbookSubscriptionUIState.Idle)
    }
    initFooterState()
}
