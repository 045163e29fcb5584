/*
 * Opens the ebook detail screen from a feed selection in a coroutine on the supplied scope; the
 * pair carries the ebook id first and the section id second.
 */
package co.obdedex.pinto.ui.home

import android.content.Intent
import co.obdedex.core.amplitude.enum_.AmplitudeSource
import co.obdedex.pinto.ui.ebookdetail.EbookDetailComposableActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class OpenEbookDetailHandler(
    private val coroutineScope: CoroutineScope,
    private val fragment: MainHomeComposableFragment,
) : (Pair<String, String>) -> Unit {
    override fun invoke(pair: Pair<String, String>) {
        coroutineScope.launch {
            // Open ebook detail activity with ebook ID and section ID
            val intent = Intent(fragment.mActivity, EbookDetailComposableActivity::class.java)
            intent.putExtra("ebookId", pair.first)
            intent.putExtra("extra-source", AmplitudeSource.FEED.rawValue)
            intent.putExtra("extra-section-id", pair.second)
            // The screen opens through the fragment's result launcher rather than startActivity,
            // so any result comes back through that launcher's callback.
            fragment.resultActivity.launch(intent)
        }
    }
}
