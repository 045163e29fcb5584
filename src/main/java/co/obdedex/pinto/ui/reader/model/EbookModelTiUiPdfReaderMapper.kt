/*
 * Turns a stored ebook and a fetched ebook into the PDF reader's UI model, mostly preferring the
 * stored copy field by field. One map call first decides whether the reader shows a preview. That
 * flag then picks the PDF link, the page count and the local file name. When both inputs are null,
 * the fields fall back to empty strings, zero or enum defaults.
 */
package co.obdedex.pinto.ui.reader.model

import co.obdedex.core.base.Mapper
import co.obdedex.core.cache.Cache
import co.obdedex.network.api.type.EbookFileType
import co.obdedex.network.api.type.EbookFreeType
import co.obdedex.network.api.type.ReadingType
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.network.model.ebook.checkPurchased

import java.util.Date

object EbookModelTiUiPdfReaderMapper : Mapper<EbookModelTiUiPdfReaderMapper.Param, UiPdfReaderModel> {

    override fun map(from: Param): UiPdfReaderModel {
        val ebookModel = getEbookNotNull(from.ebookModelFromDb, from.ebookModel)
        // Only the first file whose type is PDF is used. Its sample and main values feed the link
        // and the page count.
        val ebookFiles = ebookModel?.ebookFiles?.find { it.type == EbookFileType.Pdf }

        // The preview flag is set for an unpurchased book only when isWriter is exactly false, so
        // a null isWriter does not count. A requested sample forces the preview even for a
        // purchased book.
        val isaPreview = (ebookModel != null && !ebookModel.checkPurchased() && ebookModel.isWriter == false)
                || from.openSample
        // Title takes the stored title unless it is blank. fileName falls back to the id plus a
        // suffix: id "42" in preview gives "42_sample_pdf". freeEndedAt is null when the discount
        // end time is missing or zero.
        return UiPdfReaderModel(
            id = ebookModel?.id ?: "",
            title = from.ebookModelFromDb?.titleFormDB
                ?.ifBlank { from.ebookModel?.title }
                ?: from.ebookModel?.title
                ?: "",
            writerUserId = (from.ebookModelFromDb ?: from.ebookModel)?.user?.id ?: "",
            writerUserName = (from.ebookModelFromDb ?: from.ebookModel)?.user?.username ?: "",
            category = (from.ebookModelFromDb ?: from.ebookModel)?.category?.name ?: "",
            readingType = (from.ebookModelFromDb ?: from.ebookModel)?.readingType ?: ReadingType.LeftToRight,
            isHorizontal = Cache.ebookHolizontal,
            pageNumber = (from.ebookModelFromDb ?: from.ebookModel)?.pageFormDB ?: 0,
            isWriter = (from.ebookModelFromDb ?: from.ebookModel)?.isWriter ?: false,
            purchased = (ebookModel?.checkPurchased()) == true,
            googleFreeType = if (from.ebookModelFromDb == null)
                from.ebookModel?.googleFreeType ?: EbookFreeType.UNKNOWN__
            else from.ebookModelFromDb.googleFreeType,
            productSetId = (from.ebookModelFromDb ?: from.ebookModel)?.productSet?.id ?: "",
            link = if (isaPreview) {
                ebookFiles?.sampleFileUrl ?: ""
            } else {
                // A non-blank stored PDF file name makes the full book use its stored URL instead
                // of the remote main file.
                if (ebookModel != null && !ebookModel.pdfFileNameFormDB.isNullOrBlank()) {
                    ebookModel.pdfUrlFormDB
                } else {
                    ebookFiles?.mainFileUrl ?: ""
                }
            },
            numberOfPage = if (isaPreview) {
                ebookFiles?.samplePagesCount ?: 0
            } else {
                ebookFiles?.pagesCount ?: 0
            },
            freeType = ebookModel?.freeType ?: EbookFreeType.UNKNOWN__,
            fileName = from.ebookModelFromDb?.pdfFileNameFormDB?.ifBlank { null }
                ?: "${ebookModel?.id}" + (if (isaPreview) {
                    "_sample_pdf"
                } else {
                    "_pdf"
                }),
            isSample = isaPreview,
            freeEndedAt = if ((ebookModel?.discount?.endedAt?.time ?: 0L) == 0L) null else Date(
                (ebookModel?.discount?.endedAt?.time ?: 0L)
            )
        )
    }

    /**
     * Prefers the stored ebook and falls back to the given one.
     */
    private fun getEbookNotNull(
        ebookFromDb: EbookModel?,
        ebookModel: EbookModel?
    ): EbookModel? {
        return ebookFromDb ?: ebookModel
    }

    /**
     * openSample asks for the sample whatever the purchase state.
     */
    data class Param(
        val ebookModel: EbookModel?,
        val ebookModelFromDb: EbookModel?,
        val openSample: Boolean
    )
}
