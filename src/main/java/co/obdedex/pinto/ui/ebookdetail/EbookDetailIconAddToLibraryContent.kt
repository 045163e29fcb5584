/*
 * Draws the add-to-library icon with a tint that shows whether the item is already added: red when
 * isAdded is true, and the warm black label color otherwise. When the changed flags masked with
 * 0x0000000b equal 2 and the composer is skipping, the whole body is bypassed through
 * skipToGroupEnd. Otherwise the icon is emitted between optional trace start and end markers.
 */
package co.obdedex.pinto.ui.ebookdetail

import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource

import core.R

internal class EbookDetailIconAddToLibraryContent(
    private val isAdded: Boolean
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0x0000000b) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -305717324,
                    changed,
                    -1,
                    "co.obdedex.pinto.ui.ebookdetail.EbookDetailComposableActivity.IconAddToLibrary.<anonymous> (EbookDetailComposableActivity.kt:1288)"
                )
            }
            // isAdded is a private val fixed at construction, so showing the other state needs a
            // new instance.
            val id = if (isAdded) R.color.red_01_primary else R.color.warm_black_01_label_primary
            Icon(
                painter = painterResource(id = R.drawable.icon_view_boards),
                contentDescription = "Add To Library",
                tint = colorResource(id = id)
            )

            if (isTraceInProgress())
                traceEventEnd()

        }else{
            composer.skipToGroupEnd()
        }
    }

}
