/*
 * Draws one page of the redeem screen's horizontal pager, where page 0 is the main redeem list and
 * page 1 is the GC list. Each page is a full-height LazyColumn with 16dp spacing and its own
 * LazyListState, so each tab keeps its own scroll position. Only the page number is checked for
 * changes; the body is skipped when it is unchanged and the composer allows skipping. The GC page
 * keeps its content object in the composer's remembered slot, while the main page builds a new one
 * on every run.
 */
package co.obdedex.pinto.ui.redeem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import co.obdedex.pinto.ui.redeem.model.main.UiRedeemGCListState
import co.obdedex.pinto.ui.redeem.model.main.UiRedeemMainListState
import co.obdedex.pinto.ui.review.adapter.LoadMoreState
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerScope

@OptIn(ExperimentalPagerApi::class)
internal class RedeemMainPagerContent(
    private val lazyListState: LazyListState,
    private val lazyGCListState: LazyListState,
    private val uiRedeemGCState: State<UiRedeemGCListState>,
    private val loadMoreGCState: State<LoadMoreState>,
    private val uiRedeemMainState: State<UiRedeemMainListState>,
    private val activity: RedeemMainComposableActivity,
    private val loadMoreState: State<LoadMoreState>
) : (PagerScope, Int, Composer, Int) -> Unit {

    override fun invoke(
        horizontalPager: PagerScope,
        page: Int,
        composer: Composer,
        changed: Int
    ) {
        val verticalArrangement: Arrangement.HorizontalOrVertical
        var changed = changed
        // When the caller left the page bits unset, they are set from composer.changed: 0x20 for a
        // new page number, 0x10 for the same.
        if (changed and 0x70 == 0) {
            changed = changed or if (composer.changed(page))
                0x20
            else
                0x10
        }
        // The pager scope's bits are never filled in here; only the page bits decide whether the
        // page can be skipped.
        if (changed and 0x2d1 != 0x90 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    35518521,
                    changed,
                    -1,
                    "co.obdedex.pinto.ui.redeem.RedeemMainComposableActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RedeemMainComposableActivity.kt:197)"
                )
            }

            when (page) {
                // Each branch opens its own replaceable group, so switching pages swaps whole
                // groups of composition slots instead of mixing them.
                0 -> {
                    composer.startReplaceableGroup(-1992593874)
                    val modifier = Modifier.fillMaxHeight()
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                    // Unlike page 1, this branch passes a new RedeemMainListContent on each run.
                    LazyColumn(
                        modifier,
                        state = this.lazyListState,
                        null,
                        false,
                        verticalArrangement,
                        null,
                        null,
                        false,
                        RedeemMainListContent(uiRedeemMainState, activity, loadMoreState),
                        composer,
                        0x6006,
                        0xec
                    )
                    composer.endReplaceableGroup()
                }
                1 -> {
                    composer.startReplaceableGroup(-1990183624)
                    val modifier = Modifier.fillMaxHeight()
                    val gcVerticalArrangement = Arrangement.spacedBy(16.dp)
                    // The GC list content is remembered until one of its states changes
                    composer.startReplaceableGroup(1875474296)
                    // Each State object is compared with the one stored at this slot, not with its
                    // value; value changes still show up because GCListLazyColumnContent reads
                    // .value when it runs.
                    val invalid = composer.changed(uiRedeemGCState) or composer.changed(loadMoreGCState)
                    var content = composer.rememberedValue()
                    // On the first composition the slot holds Composer.Empty, so the content is
                    // always created once.
                    if (invalid || content == Composer.Empty) {
                        content = GCListLazyColumnContent(
                            uiRedeemGCState,
                            loadMoreGCState
                        )
                        composer.updateRememberedValue(content)
                    }
                    composer.endReplaceableGroup()
                    LazyColumn(
                        modifier,
                        state = this.lazyGCListState,
                        null,
                        false,
                        gcVerticalArrangement,
                        null,
                        null,
                        false,
                        content as (LazyListScope) -> Unit,
                        composer,
                        0x6006,
                        0xec
                    )
                    composer.endReplaceableGroup()
                }
                else -> {
                    // Any page other than 0 or 1 gets an empty group and draws nothing.
                    composer.startReplaceableGroup(-1988043260)
                    composer.endReplaceableGroup()
                }
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Keeps the page's earlier output when nothing it tracks has changed.
            composer.skipToGroupEnd()
        }
    }
}
