/*
 * Converts a ChildNoteModel into a UiSearchItem by copying nine fields under the same names, with
 * no transformation, filtering or extra state, so both types must keep matching field types.
 */
package co.obdedex.pinto.ui.epub.model

import co.obdedex.core.base.Mapper
import com.obdedex.epubreader.model.ChildNoteModel

object SearchItemMapper: Mapper<ChildNoteModel, UiSearchItem> {
    override fun map(from: ChildNoteModel): UiSearchItem {
        return UiSearchItem(
            siblingIndex = from.siblingIndex,
            text = from.text,
            htmlText = from.htmlText,
            href = from.href,
            title = from.title,
            chapterNumber = from.chapterNumber,
            startRange = from.startRange,
            endRange = from.endRange,
            matchIndex = from.matchIndex
        )
    }
}
