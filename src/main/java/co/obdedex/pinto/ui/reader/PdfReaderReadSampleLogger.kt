/*
 * Function object that records a sample-read event for an ebook, using the model's id, writer,
 * category and product set, with the format given as "pdf".
 */
package co.obdedex.pinto.ui.reader

import co.obdedex.core.amplitude.ebook.AmplitudeTagEBookEvent
import co.obdedex.pinto.ui.reader.model.UiPdfReaderModel

import kotlin.Unit
import kotlin.jvm.functions.Function1

object PdfReaderReadSampleLogger : Function1<UiPdfReaderModel, Unit> {
    override fun invoke(it: UiPdfReaderModel) {
        AmplitudeTagEBookEvent.readEBookSample(
            it.id, it.writerUserId, it.category, it.productSetId, "pdf"
        )
    }
}
