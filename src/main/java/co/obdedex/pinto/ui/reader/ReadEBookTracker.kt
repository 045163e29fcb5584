/*
 * Logs a read-e-book event to Amplitude using the model's id, writer user id, category and product
 * set id, with the format passed as "pdf".
 */
package co.obdedex.pinto.ui.reader

import co.obdedex.core.amplitude.ebook.AmplitudeTagEBookEvent
import co.obdedex.pinto.ui.reader.model.UiPdfReaderModel

object ReadEBookTracker : (UiPdfReaderModel) -> Unit {

    override fun invoke(it: UiPdfReaderModel) {
        AmplitudeTagEBookEvent.readEBook(
            it.id, it.writerUserId, it.category, it.productSetId, "pdf"
        )
    }
}
