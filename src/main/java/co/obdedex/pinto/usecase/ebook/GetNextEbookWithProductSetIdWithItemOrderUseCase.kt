/*
 * Looks up the ebook that follows a given position in a product set and rebuilds it as an
 * EbookModel from locally stored library rows. execute asks the repository for rows, takes the
 * last one, and copies its ebook columns and reading-progress columns onto a new model. It then
 * uses the two private helpers to fill or create one Epub and one Pdf file entry. Both helpers
 * read ebookLibraryTable with !!, so they must only run after execute has confirmed that it is
 * non-null, as the let block does. Repository errors pass through with their message, while an
 * empty list and a missing ebook row both become the same Error.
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
 * InputUseCase : productSetId and itemOrder
 * OutputUseCase : EbookModel
 * */

class GetNextEbookWithProductSetIdWithItemOrderUseCase (
    private val eBookRepository: EBookRepository
) {

    /**
     * Returns Success with the rebuilt model, or Error when the repository fails, returns no rows,
     * or the chosen row has no ebook data.
     */
    suspend fun execute(productSetId: String, itemOrder: Int): CallbackResult<EbookModel> {
        return when (val result = eBookRepository.getNextEbookFromProductSetIdWithItemOrder(productSetId,itemOrder)) {
            is CallbackResult.Success -> {
                if (result.data.isNotEmpty()) {
                    // Only the last row of the returned list is used; if the repository returns
                    // three rows, the first two are ignored.
                    val libraryTable = result.data.last()
                    var ebook = EbookModel()
                    libraryTable.ebookLibraryTable?.let {ebookLibraryTable ->
                        // เซ็ต ebook.id
                        ebook.id = ebookLibraryTable.id
                        // เซ็ต ebook.title
                        ebook.title = ebookLibraryTable.ebook_title
                        // เซ็ต เซ็ต ebook.coverImageUrl
                        ebook.coverImageUrl = ebookLibraryTable.ebook_coverImage

                        ebook.bookIdFormDB = ebookLibraryTable.id
                        ebook.typeFormDB = ebookLibraryTable.ebook_fileType
                        // A null PDF page progress becomes 0, so pageFormDB always holds a number.
                        ebook.pageFormDB = libraryTable.libraryTable.pdfPageProgress ?: 0
                        ebook.titleFormDB = ebookLibraryTable.ebook_title
                        ebook.pagesCount = libraryTable.libraryTable.pdfTotalPage
                        ebook.epubChapterCount = libraryTable.libraryTable.epubChapterCount
                        // toBoolean is true only for the text "true" in any letter case; values
                        // such as "1" or "yes" give false.
                        ebook.purchased =
                            (if (ebookLibraryTable.ebook_purchased.toBoolean()) true else false)
                        ebook.readingType = ReadingType.safeValueOf(ebookLibraryTable.ebook_readingType)
                        ebook.reviewed = ebookLibraryTable.ebook_reviewed
                        ebook.also {
                            // A TagModel is created only when category is null, so an existing
                            // category object is kept and only its name is overwritten.
                            if (it.category == null) {
                                it.category = TagModel()
                            }
                            it.category?.name = ebookLibraryTable.ebook_category
                        }
                        ebook.epubSpineIndex = libraryTable.libraryTable.epubSpineIndex
                        ebook.epubSpineProgress = libraryTable.libraryTable.epubSpineProgress
                        ebook.epubEncryptingKey = ebookLibraryTable.epubEncryptingKey
                        ebook.epubZipPassword = ebookLibraryTable.epubZipPassword
                        // [การทำงาน] > เซ็ตค่า ผู้ใช้
                        ebook.also {
                            if (it.user == null) {
                                it.user = UserModel()
                            }
                            it.user?.id = ebookLibraryTable.writerUserId
                        }
                        // username is written through a safe call, which relies on the block above
                        // having just ensured that user is non-null.
                        ebook.also {
                            it.user?.username = ebookLibraryTable.ebook_writerUsername
                        }
                        // Product set fields are copied only when the row names a product set;
                        // otherwise productSet, productSetOrder and productSetVol keep the model
                        // defaults. This check also covers the !! on productSetId below.
                        if (ebookLibraryTable.productSetId != null) {
                            ebook.also {
                                if (it.productSet == null) {
                                    it.productSet = ProductSetModel()
                                }
                                it.productSet?.id = ebookLibraryTable.productSetId!!
                            }
                            ebook.also {
                                it.productSet?.hasItemVol = ebookLibraryTable.productSetHasItemVol
                            }
                            ebook.productSetOrder = ebookLibraryTable.productSetOrder
                            ebook.productSetVol = ebookLibraryTable.productSetVol
                        }
                        ebook.readingType = ReadingType.safeValueOf(ebookLibraryTable.ebook_readingType)
                        ebook.reviewed = ebookLibraryTable.ebook_reviewed
                        // The comparison uses ebookFiles as it stands here, before the Epub and
                        // Pdf entries below are added; a stored count of 0 against an empty list
                        // gives false.
                        ebook.isHaveMoreFile =
                            (ebookLibraryTable.eBookFileCount < ebook.ebookFiles.size)
                        //Set epub
                        val epubList = ebook.ebookFiles.filter { it.type == EbookFileType.Epub }
                        // With no Epub entry, a new one is filled and added; otherwise the first
                        // existing Epub entry is updated in place, since filter keeps references
                        // to the same objects held in ebookFiles.
                        if (epubList.isEmpty()) {
                            val ebookFileModel = EbookFileModel()
                            setEbookFileModelEpub(libraryTable, ebookFileModel)
                            // The entry is added only when it ended up with a non-blank main or
                            // sample URL.
                            if (!ebookFileModel.mainFileUrl.isNullOrBlank() || !ebookFileModel.sampleFileUrl.isNullOrBlank()) {
                                ebook.ebookFiles.add(ebookFileModel)
                            }
                        } else {
                            setEbookFileModelEpub(libraryTable, epubList[0])
                        }

                        //Set pdf
                        val pdfList = ebook.ebookFiles.filter { it.type == EbookFileType.Pdf }
                        // Same rule as for Epub: create and conditionally add a Pdf entry, or
                        // update the first existing one in place.
                        if (pdfList.isEmpty()) {
                            val ebookFileModel = EbookFileModel()
                            setEbookFileModelPdf(libraryTable, ebookFileModel)
                            if (!ebookFileModel.mainFileUrl.isNullOrBlank() || !ebookFileModel.sampleFileUrl.isNullOrBlank()) {
                                ebook.ebookFiles.add(ebookFileModel)
                            }
                        } else {
                            setEbookFileModelPdf(libraryTable, pdfList[0])
                        }
                        // The raw stored URLs and file names are also kept on the FormDB fields,
                        // whether or not file entries were created above.
                        ebook.pdfUrlFormDB = ebookLibraryTable.ebook_pdfFileUrl
                        ebook.epubUrlFormDB = ebookLibraryTable.ebook_epubFileUrl
                        ebook.samplePdfUrlFormDB = ebookLibraryTable.ebook_samplePdfFileUrl
                        ebook.sampleEpubUrlFormDB =ebookLibraryTable.ebook_sampleEpubFileUrl
                        ebook.pdfFileNameFormDB = ebookLibraryTable.pdf_fileName
                        ebook.epubFileNameFormDB = ebookLibraryTable.epub_fileName
                        // isFree and addedToLibrary follow the same case-insensitive "true" rule
                        // as purchased.
                        ebook.isFree = ebookLibraryTable.ebook_isFree.toBoolean()
                        ebook.addedToLibrary = ebookLibraryTable.ebook_isAddedToLibrary.toBoolean()
                        ebook.also { eBook ->
                            eBook.googleOriginalPriceTier = GooglePriceTier().also { priceTier ->
                                priceTier.thb = ebookLibraryTable.ebook_googleOriginalPrice.toDoubleOrNull()
                            }
                        }
                        CallbackResult.Success(ebook)
                    } ?: run {
                        // Returned when the last row carries no ebook data.
                        CallbackResult.Error("เกิดข้อผิดพลาดในการเชื่อมต่อกรุณาลองใหม่อีกครั้ง")
                    }
                } else {
                    // Returned when the repository succeeds but gives an empty list.
                    CallbackResult.Error("เกิดข้อผิดพลาดในการเชื่อมต่อกรุณาลองใหม่อีกครั้ง")
                }
            }
            is CallbackResult.Error -> {
                // Rewraps the repository error so its message reaches the caller unchanged.
                CallbackResult.Error(result.message)
            }
        }
    }

    /**
     * Writes Epub URLs onto the entry only when the stored values are non-blank, so blank columns
     * leave the entry's existing values alone. It requires a non-null ebookLibraryTable, because
     * each !! throws a NullPointerException otherwise.
     */
    private fun setEbookFileModelEpub(
        libraryTableModel: LibraryTableModel,
        ebookFileModel: EbookFileModel
    ) {
        if (libraryTableModel.ebookLibraryTable!!.ebook_epubFileUrl.isNotBlank()) {
            // The chapter count is copied only when the entry already holds a non-blank main URL
            // that differs from the stored Epub URL and the stored file name is non-blank. This
            // test runs before the URL is overwritten on the next lines.
            if (!ebookFileModel.mainFileUrl.isNullOrBlank() && libraryTableModel.ebookLibraryTable!!.ebook_epubFileUrl.isNotBlank() && ebookFileModel.mainFileUrl != libraryTableModel.ebookLibraryTable!!.ebook_epubFileUrl && libraryTableModel.ebookLibraryTable!!.epub_fileName.isNotBlank()) {
                ebookFileModel.epubChapterCount = libraryTableModel.libraryTable.epubChapterCount
            }
            ebookFileModel.mainFileUrl = libraryTableModel.ebookLibraryTable!!.ebook_epubFileUrl
            ebookFileModel.epubFileUrl = libraryTableModel.ebookLibraryTable!!.ebook_epubFileUrl
        }
        if (libraryTableModel.ebookLibraryTable!!.ebook_sampleEpubFileUrl.isNotBlank()) {
            if (ebookFileModel.sampleFileUrl != libraryTableModel.ebookLibraryTable!!.ebook_sampleEpubFileUrl || libraryTableModel.ebookLibraryTable!!.ebook_sampleEpubFileName.isNotBlank()) {
            }
            ebookFileModel.sampleFileUrl = libraryTableModel.ebookLibraryTable!!.ebook_sampleEpubFileUrl
        }
        // The type is set to Epub even when neither URL was written.
        ebookFileModel.type = EbookFileType.Epub
    }

    /**
     * Mirrors the Epub helper for PDF columns. pagesCount is copied only along with a non-blank
     * main URL, and samplePagesCount only along with a non-blank sample URL.
     */
    private fun setEbookFileModelPdf(
        libraryTableModel: LibraryTableModel,
        ebookFileModel: EbookFileModel
    ) {
        if (libraryTableModel.ebookLibraryTable!!.ebook_pdfFileUrl.isNotBlank()) {
            if (ebookFileModel.mainFileUrl != libraryTableModel.ebookLibraryTable!!.ebook_pdfFileUrl || libraryTableModel.ebookLibraryTable!!.pdf_fileName.isNotBlank()) {
            }
            ebookFileModel.mainFileUrl = libraryTableModel.ebookLibraryTable!!.ebook_pdfFileUrl
            ebookFileModel.pdfFileUrl = libraryTableModel.ebookLibraryTable!!.ebook_pdfFileUrl
            ebookFileModel.pagesCount = libraryTableModel.libraryTable.pdfTotalPage
        }
        if (libraryTableModel.ebookLibraryTable!!.ebook_samplePdfFileUrl.isNotBlank()) {
            if (ebookFileModel.sampleFileUrl != libraryTableModel.ebookLibraryTable!!.ebook_samplePdfFileUrl || libraryTableModel.ebookLibraryTable!!.ebook_samplePdfFileName.isNotBlank()) {
            }
            ebookFileModel.sampleFileUrl = libraryTableModel.ebookLibraryTable!!.ebook_samplePdfFileUrl
            ebookFileModel.samplePagesCount = libraryTableModel.libraryTable.pdfSampleTotalPage
        }
        // The type is set to Pdf even when neither URL was written.
        ebookFileModel.type = EbookFileType.Pdf
    }
}
