/*
 * Exposes the pager's current page index as a function that reads it fresh on each call.
 */
package co.obdedex.pinto.ui.home

import com.google.accompanist.pager.PagerState

class CurrentPageProvider(private val pagerState: PagerState) : () -> Int {
    override fun invoke(): Int {
        return pagerState.currentPage
    }
}
