/*
 * Reports login state, with false given to successOr as the fallback.
 */
package co.obdedex.pinto.ui.ebookdetail

import co.obdedex.core.base.successOr

internal suspend fun EbookDetailComposableViewModel.fetchIsLogin() = getIsLoginUseCase(Unit).successOr(false)
