/*
 * Reads the library entries that the repository reports as needing sync and rebuilds them as one
 * LibraryModel, with one edge and node per returned row. Each row pairs a library record, used
 * directly, with an ebook record that may be null. Node fields come from the library record, and
 * the nested EbookModel comes from the ebook record, with missing values replaced by defaults.
 * File entries are attached per format, and which ones depends on whether the entry is a sample.
 * Any exception thrown while querying or mapping yields an Error result, so callers get either the
 * whole list or nothing.
 */
package co.obdedex.pinto.usecase.library

import android.util.Log
import co.obdedex.core.base.CallbackResult
import co.obdedex.core.extension.toUTCDate
import co.obdedex.network.api.type.EbookFileType
import co.obdedex.network.api.type.EbookFreeType
import co.obdedex.network.api.type.ReadingType
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.network.model.ebook.GooglePriceTier
import co.obdedex.network.model.ebook.submodel.DiscountModel
import co.obdedex.network.model.ebook.submodel.EbookFileModel
import co.obdedex.network.model.library.model.LibraryModel
import co.obdedex.network.model.library.model.subModel.LibraryEdgeModel
import co.obdedex.network.model.library.model.subModel.LibraryNodeModel
import co.obdedex.network.model.productset.ProductSetModel
import co.obdedex.network.model.tag.TagModel
import co.obdedex.network.model.user.UserModel
import co.obdedex.repository.repo.library.LibraryRepository
import java.util.Date

class SelectLibraryNeedSyncUseCase(
    private val libraryRepository: LibraryRepository
) {

    suspend fun execute(): CallbackResult<LibraryModel> {
        val result = LibraryModel()
        return try {
            // Each row's libraryTable is read without a null check, while every ebookLibraryTable
            // access is null-safe, so a row may lack its ebook record.
            val libraries = libraryRepository.getQueryLibraryNeedSync()
            val edges: ArrayList<LibraryEdgeModel> = arrayListOf()
            for (eachResult in libraries) {
                val libraryEdgeModel = LibraryEdgeModel()
                val libraryNodeModel = LibraryNodeModel()
                val libraryTable = eachResult.libraryTable
                val ebookLibraryTable = eachResult.ebookLibraryTable
                libraryNodeModel.readAt = libraryTable.readAt?.toUTCDate()
                libraryNodeModel.isExample = libraryTable.isExample
                libraryNodeModel.ebook = EbookModel()
                // The non-null assertion cannot fail, because the ebook was assigned on the line
                // above.
                val ebook = libraryNodeModel.ebook!!
                libraryNodeModel.id = libraryTable.id
                libraryNodeModel.currentReadFileType = EbookFileType.safeValueOf(libraryTable.currentReadFileType)
                // Only page progress gets a default of 0; the other counts and progress values are
                // copied as they are and may stay null.
                libraryNodeModel.pdfPageProgress = libraryTable.pdfPageProgress ?: 0
                libraryNodeModel.pdfPageCount = libraryTable.pdfTotalPage
                libraryNodeModel.samplePagesCount = libraryTable.pdfSampleTotalPage
                libraryNodeModel.epubChapterCount = libraryTable.epubChapterCount
                libraryNodeModel.sampleChaptersCount = libraryTable.epubSampleChapterCount
                libraryNodeModel.epubSpineIndex = libraryTable.epubSpineIndex
                libraryNodeModel.epubSpineProgress = libraryTable.epubSpineProgress
                libraryNodeModel.finished = libraryTable.finished
                ebook.id = ebookLibraryTable?.id
                ebook.title = ebookLibraryTable?.ebook_title
                ebook.coverImageUrl = ebookLibraryTable?.ebook_coverImage
                ebook.productSet = ProductSetModel()
                ebook.productSet?.id = ebookLibraryTable?.productSetId
                ebook.categoriesForDisplay = ebookLibraryTable?.ebook_categoryName ?: ""
                ebook.writerForDisplay = ebookLibraryTable?.ebook_writerName ?: ""
                // These flags are stored as text, and a missing record falls back to "false".
                // String.toBoolean is true only for "true" in any letter case, so "TRUE" gives
                // true while "1" or "yes" gives false.
                ebook.purchased = (ebookLibraryTable?.ebook_purchased ?: "false").toBoolean()
                ebook.isFree = (ebookLibraryTable?.ebook_isFree ?: "false").toBoolean()
                ebook.addedToLibrary = (ebookLibraryTable?.ebook_isAddedToLibrary ?: "false").toBoolean()
                ebook.googleOriginalPriceTier = GooglePriceTier().also {
                    it.thb = ebookLibraryTable?.ebook_googleOriginalPrice?.toDoubleOrNull()
                }
                ebook.readingType =
                    ReadingType.safeValueOf(ebookLibraryTable?.ebook_readingType ?: "")
                ebook.reviewed = ebookLibraryTable?.ebook_reviewed ?: false
                ebook.isExample = libraryTable.isExample
                // The fallback runs on every pass because the EbookModel is new; when
                // ebookLibraryTable is null, user and category stay null like the fields above.
                ebook.user = ebook.user ?: ebookLibraryTable?.let { table ->
                    UserModel().also {
                        it.id = table.writerUserId
                    }
                }
                ebook.category = ebook.category ?: ebookLibraryTable?.let { table ->
                    TagModel().also {
                        it.name = table.ebook_category
                    }
                }
                ebook.freeType = EbookFreeType.safeValueOf(ebookLibraryTable?.freeType ?: "")
                ebook.googleFreeType = EbookFreeType.safeValueOf(
                    ebookLibraryTable?.googleFreeType ?: ""
                )
                // A discount is created only when the free end time exists. A missing start time
                // becomes Date(0), the epoch, since Date takes milliseconds.
                ebookLibraryTable?.ebook_freeEndAt?.also {
                    ebook.discount = DiscountModel().also { discountModel ->
                        discountModel.startedAt =
                            Date(ebookLibraryTable?.ebook_freeStartAt ?: 0)
                        discountModel.endedAt =
                            Date(ebookLibraryTable?.ebook_freeEndAt ?: 0)
                    }
                }
                // Sample entries only carry sample files; full entries fall back to samples when no main file exists
                if (libraryTable.isExample) {
                    // PDF is checked before EPUB, so a sample entry gets at most two files, with
                    // the PDF first when both are present.
                    if (!ebookLibraryTable?.ebook_samplePdfFileUrl.isNullOrBlank()) {
                        ebook.ebookFiles.add(EbookFileModel().also {
                            it.samplePdfFileUrl = ebookLibraryTable!!.ebook_samplePdfFileUrl
                            it.pagesCount = libraryTable.pdfTotalPage
                            it.type = EbookFileType.Pdf
                        })
                        // haveFile is only ever set to true in this method, never back to false.
                        // One format with a non-empty local file name is enough to set it.
                        if (ebookLibraryTable!!.pdf_fileName.isNotEmpty()) {
                            ebook.haveFile = true
                        }
                    }
                    if (!ebookLibraryTable?.ebook_sampleEpubFileUrl.isNullOrBlank()) {
                        ebook.ebookFiles.add(EbookFileModel().also {
                            it.sampleEpubFileUrl = ebookLibraryTable!!.ebook_sampleEpubFileUrl
                            it.epubChapterCount = libraryTable.epubChapterCount
                            it.type = EbookFileType.Epub
                        })
                        if (ebookLibraryTable!!.epub_fileName.isNotEmpty()) {
                            ebook.haveFile = true
                        }
                    }
                } else {
                    // For a full entry, the main PDF URL takes precedence. Only when it is null or
                    // blank is a sample-only PDF file added. For example, a blank main URL with a
                    // sample URL present yields one Pdf file that carries only samplePdfFileUrl.
                    if (!ebookLibraryTable?.ebook_pdfFileUrl.isNullOrBlank()) {
                        ebook.ebookFiles.add(EbookFileModel().also {
                            it.mainFileUrl = ebookLibraryTable!!.ebook_pdfFileUrl
                            it.pdfFileUrl = ebookLibraryTable!!.ebook_pdfFileUrl
                            // The sample URL is copied alongside the main one even when it is
                            // blank or null.
                            it.sampleFileUrl = ebookLibraryTable!!.ebook_samplePdfFileUrl
                            it.pagesCount = libraryTable.pdfTotalPage
                            it.type = EbookFileType.Pdf
                        })
                        if (ebookLibraryTable!!.pdf_fileName.isNotEmpty()) {
                            ebook.haveFile = true
                        }
                    } else {
                        if (!ebookLibraryTable?.ebook_samplePdfFileUrl.isNullOrBlank()) {
                            ebook.ebookFiles.add(EbookFileModel().also {
                                it.samplePdfFileUrl = ebookLibraryTable!!.ebook_samplePdfFileUrl
                                it.pagesCount = libraryTable.pdfTotalPage
                                it.type = EbookFileType.Pdf
                            })
                            if (ebookLibraryTable!!.pdf_fileName.isNotEmpty()) {
                                ebook.haveFile = true
                            }
                        }
                    }
                    // EPUB is decided independently of PDF, so a full entry can carry a PDF file,
                    // an EPUB file, both or neither.
                    if (!ebookLibraryTable?.ebook_epubFileUrl.isNullOrBlank()) {
                        ebook.ebookFiles.add(EbookFileModel().also {
                            it.mainFileUrl = ebookLibraryTable!!.ebook_epubFileUrl
                            it.epubFileUrl = ebookLibraryTable!!.ebook_epubFileUrl
                            it.sampleEpubFileUrl = ebookLibraryTable!!.ebook_sampleEpubFileUrl
                            it.epubChapterCount = libraryTable.epubChapterCount
                            it.type = EbookFileType.Epub
                        })
                        if (ebookLibraryTable!!.epub_fileName.isNotEmpty()) {
                            ebook.haveFile = true
                        }
                    } else {
                        // This mirrors the PDF fallback: the sample EPUB is used only when no main
                        // EPUB URL exists.
                        if (!ebookLibraryTable?.ebook_sampleEpubFileUrl.isNullOrBlank()) {
                            ebook.ebookFiles.add(EbookFileModel().also {
                                it.sampleEpubFileUrl = ebookLibraryTable!!.ebook_sampleEpubFileUrl
                                it.epubChapterCount = libraryTable.epubChapterCount
                                it.type = EbookFileType.Epub
                            })
                            if (ebookLibraryTable!!.epub_fileName.isNotEmpty()) {
                                ebook.haveFile = true
                            }
                        }
                    }
                }
                // A non-null productSetCount is what marks the node as a product set. Without an
                // ebook record, the set id falls back to an empty string and hasItemVol falls back
                // to false.
                if (libraryTable.productSetCount != null) {
                    Log.d("libraryTable_productSetCount", "${libraryTable.productSetCount}")
                    libraryNodeModel.isProductSet = true
                    libraryNodeModel.productSetCount = libraryTable.productSetCount
                    libraryNodeModel.productSetFinishedCount =
                        libraryTable.productSetFinishedCount
                    libraryNodeModel.productSetId = ebookLibraryTable?.productSetId ?: ""
                    libraryNodeModel.productSetHasItemVol =
                        ebookLibraryTable?.productSetHasItemVol ?: false
                }
                libraryNodeModel.libraryTitle = libraryTable.libraryTitle
                libraryEdgeModel.libraryNode = libraryNodeModel
                edges.add(libraryEdgeModel)
            }

            result.libraryEdges = edges
            // The offset equals the number of edges built, so three rows give an offset of 3.
            result.pageInfo.offset = result.libraryEdges.size
            CallbackResult.Success(result)
        } catch (exception: Exception) {
            // A null exception message becomes an empty string, and any edges mapped before the
            // failure are discarded.
            CallbackResult.Error(exception.message ?: "")
        }
    }
}
