/*
 * Builds the reader's UiEpubReaderModel from a network ebook and an optional stored copy. map
 * prefers the stored copy when present, decides whether the book opens as a sample, and picks the
 * PDF link, page count and file name to match. The horizontal flag is read from the shared Cache
 * at the moment of mapping.
 */
package co.obdedex.pinto.ui.reader.model

import co.obdedex.core.base.Mapper
import co.obdedex.core.cache.Cache
import co.obdedex.network.api.type.EbookFileType
import co.obdedex.network.api.type.EbookFreeType
import co.obdedex.network.api.type.ReadingType
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.network.model.ebook.checkPurchased
import co.obdedex.network.model.ebook.submodel.EbookFileModel
import java.util.Date

@Suppress("NAME_SHADOWING", "LocalVariableName")
 object EbookModelTiUiEpubReaderMapper :
    Mapper<EbookModelTiUiEpubReaderMapper.Param, UiEpubReaderModel> {
    override fun map(from: Param): UiEpubReaderModel {

        val ebookModelFromDb = from.ebookModelFromDb
        val ebookModel = from.ebookModel

        // The stored copy wins; the result is still null when both inputs are null, so every use
        // below is null-safe.
        val ebookModel_NotNull: EbookModel? = getEbookNotNull(ebookModelFromDb, ebookModel)

        // Only the first Pdf-typed file is used; with none, links become empty strings and page
        // counts zero.
        val ebookFile: EbookFileModel? =
            ebookModel_NotNull?.ebookFiles?.firstOrNull { it.type == EbookFileType.Pdf }

        // Sample mode applies when the caller asks for it, or when a book exists that is
        // unpurchased and whose isWriter is exactly false, so a null isWriter does not force it.
        val isSample =
            ((ebookModel_NotNull != null && !ebookModel_NotNull.checkPurchased() && ebookModel_NotNull.isWriter == false) || from.openSample)

        // Most fields take the stored copy whenever it is non-null, but title needs a non-blank
        // stored title; with no stored file name, fileName is the id plus a suffix, e.g. 42 gives
        // 42_pdf or 42_sample_pdf.
        return UiEpubReaderModel(
            id = ebookModel_NotNull?.id ?: "",
            title = if (ebookModelFromDb?.titleFormDB.isNullOrBlank()) ebookModel?.title
                ?: "" else ebookModelFromDb?.titleFormDB ?: "",
            writerUserId = if (ebookModelFromDb == null) ebookModel?.user?.id
                ?: "" else ebookModelFromDb.user?.id ?: "",
            writerUserName = if (ebookModelFromDb == null) ebookModel?.user?.username
                ?: "" else ebookModelFromDb.user?.username ?: "",
            category = if (ebookModelFromDb == null) ebookModel?.category?.name
                ?: "" else ebookModelFromDb.category?.name ?: "",
            readingType = if (ebookModelFromDb == null) ebookModel?.readingType
                ?: ReadingType.LeftToRight else ebookModelFromDb.readingType ?: ReadingType.LeftToRight,
            isHorizontal = Cache.ebookHolizontal,
            pageNumber = if (ebookModelFromDb == null) ebookModel?.pageFormDB ?: 0 else ebookModelFromDb.pageFormDB,
            isWriter = if (ebookModelFromDb == null) ebookModel?.isWriter
                ?: false else ebookModelFromDb.isWriter ?: false,
            purchased = ebookModel_NotNull != null && ebookModel_NotNull.checkPurchased(),
            googleFreeType = if (ebookModelFromDb == null) ebookModel?.googleFreeType
                ?: EbookFreeType.UNKNOWN__ else ebookModelFromDb.googleFreeType,
            productSetId = if (ebookModelFromDb == null) ebookModel?.productSet?.id
                ?: "" else ebookModelFromDb.productSet?.id ?: "",
            link = if (!isSample) {
                // A stored PDF file name selects the stored URL; otherwise the Pdf entry's full
                // file URL is used.
                if (ebookModel_NotNull?.pdfFileNameFormDB.isNullOrBlank()) {
                    if (ebookFile == null) "" else ebookFile.mainFileUrl ?: ""
                } else ebookModel_NotNull?.pdfUrlFormDB ?: ""
            } else {
                if (ebookFile == null) "" else ebookFile.sampleFileUrl ?: ""
            },
            numberOfPage = if (isSample) {
                ebookFile?.samplePagesCount ?: 0
            } else {
                ebookFile?.pagesCount ?: 0
            },
            freeType = ebookModel_NotNull?.freeType ?: EbookFreeType.UNKNOWN__,
            fileName = if (ebookModelFromDb == null || ebookModelFromDb.pdfFileNameFormDB.isNullOrBlank())
                "${ebookModel_NotNull?.id}" + if (!isSample) "_pdf" else "_sample_pdf"
            else ebookModelFromDb.pdfFileNameFormDB,
            isSample = isSample,
            freeEndedAt = if ((ebookModel_NotNull?.discount?.endedAt?.time ?: 0L) != 0L) {
                // Reached only for a non-zero end time, so a missing or zero end date yields null.
                Date(ebookModel_NotNull?.discount?.endedAt?.time ?: 0L)
            } else null,
        )
    }

    private fun getEbookNotNull(
        ebookModelFromDb: EbookModel?,
        ebookModel: EbookModel?
    ): EbookModel? {
        return if (ebookModelFromDb == null) ebookModel
        else ebookModelFromDb
    }

    /**
     * openSample forces sample mode even for a purchased book.
     */
    data class Param(val ebookModel: EbookModel?, val ebookModelFromDb: EbookModel?, val openSample:Boolean)
}
