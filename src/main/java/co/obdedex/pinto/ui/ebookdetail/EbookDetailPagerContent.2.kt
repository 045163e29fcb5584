package co.obdedex.pinto.ui.ebookdetail

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.google.accompanist.pager.PagerScope

internal class EbookDetailPagerContent(
    private val activity: EbookDetailComposableActivity
) : Function4<PagerScope, Int, Composer, Int, Unit> {
    override fun invoke(
        pagerScope: PagerScope,
        page: Int,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        if ((dirty and 112) == 0) {
            dirty = dirty or if (composer.changed(page)) 32 else 16
        }
        if ((dirty and 721) == 144 && composer.skipping) {
            return composer.skipToGroupEnd()
        }
        if (isTraceInProgress()) {
            traceEventStart(
                1669564354,
                dirty,
                -1,
                "co.obdedex.pinto.ui.ebookdetail.EbookDetailComposableActivity.EbookDetailContentTablet.<anonymous>.<anonymous>.<anonymous>.<anonymous> (EbookDetailComposableActivity.kt:1489)"
            )
        }
        val loading = activity.viewModel.showEBookLoadingFragment.observeAsState()

        if (isShowLoading(loading) == true){
            composer.startReplaceableGroup(-384994432)
            activity.LoadingView()
            composer.endReplaceableGroup()
        }else{
            composer.startReplaceableGroup(-384915692)
            // Page 0 shows the book details, page 1 its reviews.
            when (page) {
                0 -> {
                    composer.startReplaceableGroup(1373059086)
                    activity.EbookDetailPage()
                    composer.endReplaceableGroup()
                }

                1 -> {
                    composer.startReplaceableGroup(1373060846)
                    activity.EbookReviewPage()
                    composer.endReplaceableGroup()
                }

                else -> {
                    composer.startReplaceableGroup(-384740635)
                    composer.endReplaceableGroup()
                }
            }
            composer.endReplaceableGroup()
        }
        if (isTraceInProgress()){
            traceEventEnd()
        }
    }

    private fun isShowLoading(loading: State<Boolean?>): Boolean? {
        return loading.value
    }
}
