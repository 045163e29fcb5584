/*
 * Loads the next ebook of a product set from the repository and turns the stored library row into
 * an EbookModel for the caller. execute asks EBookRepository for rows matching the product set id
 * and volume, takes the last row, and copies its ebookLibraryTable and libraryTable fields onto a
 * new model. The two private helpers fill one EPUB and one PDF EbookFileModel from that same row.
 * They dereference ebookLibraryTable with !!, so they must only run after execute has seen it is
 * non-null. Repository errors pass through with their message, while an empty list or a missing
 * ebookLibraryTable becomes an Error with a fixed message.
 */
package co.obdedex.pinto.usecase.ebook

import co.obdedex.core.base.CallbackResult
import co.obdedex.database.database.model.LibraryTableModel
import co.obdedex.network.api.type.EbookFileType
import co.obdedex.network.api.type.ReadingType
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.network.model.ebook.GooglePriceTier
import co.obdedex.network.model.ebook.submodel.EbookFileModel
import co.obdedex.network.model.productset.ProductSetModel
import co.obdedex.network.model.tag.TagModel
import co.obdedex.network.model.user.UserModel
import co.obdedex.repository.repo.ebook.EBookRepository

/**
 * Holds only the repository and keeps no state between calls, so each execute builds a fresh
 * model.
 */
class GetNextEbookWithProductSetIdWithItemVolUseCase(
    private val eBookRepository: EBookRepository,
) {

    suspend fun execute(productSetId: String, itemVol: Int): CallbackResult<EbookModel> {

        when (val result = eBookRepository.getNextEbookFromProductSetIdWithItemVol(productSetId, itemVol)) {
            is CallbackResult.Success -> {

                // An empty list is reported with the same fixed message as a missing
                // ebookLibraryTable, so a caller cannot tell the two cases apart from the result.
                if(result.data.isEmpty()) return CallbackResult.Error("เกิดข้อผิดพลาดในการเชื่อมต่อกรุณาลองใหม่อีกครั้ง")

                // When several rows come back only the last is used; with three rows, the third
                // one becomes the model.
                val ebookRawModel = result.data.last()

                val ebookModel = EbookModel()
                // ebookLibraryTable supplies the ebook's own fields and libraryTable the reading
                // progress; both are read inside this block.
                if (ebookRawModel.ebookLibraryTable != null) {
                    ebookRawModel.ebookLibraryTable?.run {
                        ebookModel.id = id
                        ebookModel.title = ebook_title
                        ebookModel.coverImageUrl = ebook_coverImage
                        ebookModel.bookIdFormDB = id
                        ebookModel.typeFormDB = ebook_fileType
                        // A null page progress is stored as 0.
                        ebookModel.pageFormDB = ebookRawModel.libraryTable.pdfPageProgress ?: 0
                        ebookModel.titleFormDB = ebook_title
                        ebookModel.pagesCount = ebookRawModel.libraryTable.pdfTotalPage
                        ebookModel.epubChapterCount = ebookRawModel.libraryTable.epubChapterCount
                        // String.toBoolean is true only for "true" in any letter case, so "TRUE"
                        // gives true and "1" or "yes" give false.
                        ebookModel.purchased = ebook_purchased.toBoolean()
                        ebookModel.readingType = ReadingType.safeValueOf(ebook_readingType)
                        ebookModel.reviewed = ebook_reviewed
                        // If the model has no category yet, one is created so the safe call on the
                        // next line actually stores the name; user and productSet follow the same
                        // pattern.
                        if (ebookModel.category == null) {
                            ebookModel.category = TagModel()
                        }
                        ebookModel.category?.name = ebook_category
                        ebookModel.epubSpineIndex = ebookRawModel.libraryTable.epubSpineIndex
                        ebookModel.epubSpineProgress = ebookRawModel.libraryTable.epubSpineProgress
                        ebookModel.epubEncryptingKey = epubEncryptingKey
                        ebookModel.epubZipPassword = epubZipPassword
                        if (ebookModel.user == null) {
                            ebookModel.user = UserModel()
                        }
                        ebookModel.user?.id = writerUserId
                        ebookModel.user?.username = ebook_writerUsername
                        // the product set id of the stored ebook, not the parameter of execute
                        if (this.productSetId != null) {
                            if (ebookModel.productSet == null) {
                                ebookModel.productSet = ProductSetModel()
                            }
                            // The check above ensures the id is non-null here; the volume, order
                            // and hasItemVol fields are copied only in that case.
                            ebookModel.productSet?.id = this.productSetId!!
                            ebookModel.productSet?.hasItemVol = productSetHasItemVol
                            ebookModel.productSetOrder = productSetOrder
                            ebookModel.productSetVol = productSetVol
                        }
                        ebookModel.readingType =  ReadingType.safeValueOf(ebook_readingType)
                        ebookModel.reviewed = ebook_reviewed
                        // Compares the stored file count with the number of files the model holds
                        // at this point, before the EPUB and PDF entries below are added.
                        ebookModel.isHaveMoreFile =
                            eBookFileCount < ebookModel.ebookFiles.size

                        val epubFile: List<EbookFileModel> =
                            ebookModel.ebookFiles.filter { it.type == EbookFileType.Epub }

                        // With no EPUB entry, a new one is built and added only if it ended up
                        // with a main or sample URL; otherwise the first existing EPUB entry is
                        // updated in place.
                        if (epubFile.isEmpty()) {
                            val epubFileModel = EbookFileModel()
                            setEbookFileModelEpub(ebookRawModel, epubFileModel)
                            if ((!epubFileModel.mainFileUrl.isNullOrBlank()) || (!epubFileModel.sampleFileUrl.isBlank())) {
                                ebookModel.ebookFiles.add(epubFileModel)
                            }
                        } else {
                            setEbookFileModelEpub(ebookRawModel, epubFile[0])
                        }

                        val pdfFile: List<EbookFileModel> =
                            ebookModel.ebookFiles.filter { it.type == EbookFileType.Pdf }

                        // Same rule as for EPUB: a new PDF entry is kept only if it got a main or
                        // sample URL.
                        if (pdfFile.isEmpty()) {
                            val pdfFileModel = EbookFileModel()
                            setEbookFileModelPdf(ebookRawModel, pdfFileModel)
                            if ((!pdfFileModel.mainFileUrl.isNullOrBlank()) || (!pdfFileModel.sampleFileUrl.isBlank())) {
                                ebookModel.ebookFiles.add(pdfFileModel)
                            }
                        } else {
                            setEbookFileModelPdf(ebookRawModel, pdfFile[0])
                        }

                        ebookModel.pdfUrlFormDB = ebook_pdfFileUrl
                        ebookModel.epubUrlFormDB = ebook_epubFileUrl
                        ebookModel.samplePdfUrlFormDB = ebook_samplePdfFileUrl
                        ebookModel.sampleEpubUrlFormDB = ebook_sampleEpubFileUrl
                        ebookModel.pdfFileNameFormDB = pdf_fileName
                        ebookModel.epubFileNameFormDB = epub_fileName
                        ebookModel.isFree = ebook_isFree.toBoolean()
                        ebookModel.addedToLibrary = ebook_isAddedToLibrary.toBoolean()
                        ebookModel.googleOriginalPriceTier = GooglePriceTier().apply {
                            thb = ebook_googleOriginalPrice.toDoubleOrNull()
                        }
                    }
                } else {
                    return CallbackResult.Error("เกิดข้อผิดพลาดในการเชื่อมต่อกรุณาลองใหม่อีกครั้ง")
                }


                    val nextEbook = ebookModel
                    return CallbackResult.Success(nextEbook)
            }
            is CallbackResult.Error -> {
                // The repository's message is forwarded unchanged.
                return CallbackResult.Error(result.message)
            }
        }

    }

    /**
     * Copies the stored EPUB URLs onto the given file model and marks it as Epub; a blank stored
     * URL leaves the model's existing value untouched.
     */
    private fun setEbookFileModelEpub(ebook: LibraryTableModel, ebookFileModel: EbookFileModel) {
        if (!ebook.ebookLibraryTable!!.ebook_epubFileUrl.isBlank()) {
            // The chapter count is copied only when the model already has a different, non-blank
            // main URL and the stored file name is non-blank. This check runs before mainFileUrl
            // is overwritten below, so moving it after that assignment would make the URLs always
            // equal.
            if (!ebookFileModel.mainFileUrl.isNullOrBlank() && !ebook.ebookLibraryTable!!.ebook_epubFileUrl.isBlank() && ebookFileModel.mainFileUrl != ebook.ebookLibraryTable!!.ebook_epubFileUrl && !ebook.ebookLibraryTable!!.epub_fileName.isBlank()
            ) {
                ebookFileModel.epubChapterCount = ebook.libraryTable.epubChapterCount
            }
            ebookFileModel.mainFileUrl = ebook.ebookLibraryTable!!.ebook_epubFileUrl
            ebookFileModel.epubFileUrl = ebook.ebookLibraryTable!!.ebook_epubFileUrl
        }
        if (ebook.ebookLibraryTable!!.ebook_sampleEpubFileUrl.isNotBlank()) {
            if ((ebookFileModel.sampleFileUrl != ebook.ebookLibraryTable!!.ebook_sampleEpubFileUrl) && ebook.ebookLibraryTable!!.ebook_sampleEpubFileName.isNotBlank()) {

            }
            ebookFileModel.sampleFileUrl = ebook.ebookLibraryTable!!.ebook_sampleEpubFileUrl
        }
        // The type is set even when both stored URLs were blank, leaving execute's URL check to
        // decide whether the entry is kept.
        ebookFileModel.type = EbookFileType.Epub
    }

    /**
     * Works like the EPUB helper but without the changed-URL condition: the main URL and page
     * count are copied whenever the stored PDF URL is non-blank, and the sample URL and sample
     * page count whenever the sample URL is non-blank.
     */
    private fun setEbookFileModelPdf(ebook: LibraryTableModel, ebookFileModel: EbookFileModel) {
        if (ebook.ebookLibraryTable!!.ebook_pdfFileUrl.isNotBlank()) {
            ebookFileModel.mainFileUrl = ebook.ebookLibraryTable!!.ebook_pdfFileUrl
            ebookFileModel.pdfFileUrl = ebook.ebookLibraryTable!!.ebook_pdfFileUrl
            ebookFileModel.pagesCount = ebook.libraryTable.pdfTotalPage
        }
        if (ebook.ebookLibraryTable!!.ebook_samplePdfFileUrl.isNotBlank()) {
            ebookFileModel.sampleFileUrl = ebook.ebookLibraryTable!!.ebook_samplePdfFileUrl
            ebookFileModel.samplePagesCount = ebook.libraryTable.pdfSampleTotalPage
        }
        ebookFileModel.type = EbookFileType.Pdf
    }

}
