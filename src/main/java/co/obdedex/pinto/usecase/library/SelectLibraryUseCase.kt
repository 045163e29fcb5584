/*
 * Loads one page of the user's non-archived library from LibraryRepository and turns each joined
 * row into a LibraryEdgeModel holding a LibraryNodeModel with a rebuilt EbookModel. The page is
 * read first, one row beyond the limit, to set hasNextPage. Each row's library columns fill the
 * node, and its flattened ebook columns (strings, nullable values, file URLs) fill the nested
 * ebook. A second repository call with the same filters then fills totalCount. A failure in that
 * count only zeroes the total, while any other exception turns the whole call into
 * CallbackResult.Error.
 */
package co.obdedex.pinto.usecase.library

import android.util.Log

import co.obdedex.core.base.CallbackResult
import co.obdedex.core.enum_.LibraryFilterEnum
import co.obdedex.core.enum_.LibraryFilterTypeEnum
import co.obdedex.core.enum_.LibraryOrderEnum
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

/**
 * Holds no state besides the repository, so one instance can serve repeated page requests.
 */
class SelectLibraryUseCase(private val libraryRepository: LibraryRepository) {

    /**
     * Search, order, filter, sample and downloaded-id arguments are passed to the repository
     * unchanged, and archived rows are always excluded. The result holds the edges for rows offset
     * to offset+limit-1, plus paging flags and a total count.
     */
    suspend fun execute(
        searchText: String,
        libraryOrderEnum: LibraryOrderEnum,
        libraryFilterEnum: LibraryFilterEnum,
        libraryFilterTypeEnum: LibraryFilterTypeEnum,
        isExample: Boolean,
        ebookIDListDownloaded: List<String>,
        offset: Int,
        limit: Int,
    ): CallbackResult<LibraryModel> {
        // Built before the try but returned only on success; the error path discards it.
        val libraryModel = LibraryModel()
        return try {

            // One extra row is fetched to tell whether another page exists
            var libraryTableList = libraryRepository.getQueryLibrary(
                searchText = searchText,
                libraryOrderEnum = libraryOrderEnum,
                libraryFilterEnum = libraryFilterEnum,
                libraryFilterTypeEnum = libraryFilterTypeEnum,
                isExample = isExample,
                ebookIDListDownloaded = ebookIDListDownloaded,
                isArchived = false,
                offset = offset,
                limit = limit + 1,
            )

            val libraryEdgeList = arrayListOf<LibraryEdgeModel>()

            // With limit 20, a result of 21 rows sets hasNextPage and drops the extra row, leaving
            // 20, while 20 or fewer rows are kept as they are. With limit 0, any returned row sets
            // hasNextPage and the list ends up empty.
            if (libraryTableList.size > limit) {
                libraryModel.pageInfo.hasNextPage = true
                libraryTableList = libraryTableList.dropLast(1).toMutableList()
            } else {
                libraryModel.pageInfo.hasNextPage = false
            }

            // Each remaining row yields exactly one edge, in the order the repository returned
            // them.
            libraryTableList.forEach {
                val libraryTable = it.libraryTable
                val ebookLibraryTable = it.ebookLibraryTable

                val libraryEdgeModel = LibraryEdgeModel()
                val libraryNodeModel = LibraryNodeModel()



                // A null readAt stays null; otherwise the stored value goes through toUTCDate.
                libraryNodeModel.readAt = libraryTable.readAt?.toUTCDate()
                libraryNodeModel.isExample = libraryTable.isExample
                libraryNodeModel.ebook = EbookModel()
                libraryNodeModel.id = libraryTable.id
                libraryNodeModel.currentReadFileType =
                    EbookFileType.safeValueOf(libraryTable.currentReadFileType)
                // Only PDF progress gets a default of 0; the other counts and EPUB positions are
                // copied as they are, nulls included.
                libraryNodeModel.pdfPageProgress = libraryTable.pdfPageProgress ?: 0
                libraryNodeModel.pdfPageCount = libraryTable.pdfTotalPage
                libraryNodeModel.samplePagesCount = libraryTable.pdfSampleTotalPage
                libraryNodeModel.epubChapterCount = libraryTable.epubChapterCount
                libraryNodeModel.sampleChaptersCount = libraryTable.epubSampleChapterCount
                libraryNodeModel.epubSpineIndex = libraryTable.epubSpineIndex
                libraryNodeModel.epubSpineProgress = libraryTable.epubSpineProgress
                libraryNodeModel.finished = libraryTable.finished


                // The ebook columns are read with safe calls, so a missing column gives null here
                // or the fallback given on each line below.
                libraryNodeModel.ebook!!.id = ebookLibraryTable?.id
                libraryNodeModel.ebook!!.title = ebookLibraryTable?.ebook_title
                libraryNodeModel.ebook!!.coverImageUrl = ebookLibraryTable?.ebook_coverImage
                libraryNodeModel.ebook!!.productSet = ProductSetModel()
                libraryNodeModel.ebook!!.productSet?.id = ebookLibraryTable?.productSetId
                libraryNodeModel.ebook!!.categoriesForDisplay =
                    ebookLibraryTable?.ebook_categoryName ?: ""
                libraryNodeModel.ebook!!.writerForDisplay = ebookLibraryTable?.ebook_writerName ?: ""
                // These flags are stored as strings. A missing value falls back to "false", and
                // toBoolean gives true only for "true" in any letter case.
                libraryNodeModel.ebook!!.purchased =
                    (ebookLibraryTable?.ebook_purchased ?: "false").toBoolean()
                libraryNodeModel.ebook!!.isFree =
                    (ebookLibraryTable?.ebook_isFree ?: "false").toBoolean()
                libraryNodeModel.ebook!!.addedToLibrary =
                    (ebookLibraryTable?.ebook_isAddedToLibrary ?: "false").toBoolean()
                // Only the thb price is set; a price that does not parse as a number leaves it
                // null.
                libraryNodeModel.ebook!!.googleOriginalPriceTier = GooglePriceTier().apply {
                    thb = ebookLibraryTable?.ebook_googleOriginalPrice?.toDoubleOrNull()
                }
                libraryNodeModel.ebook!!.readingType =
                    ReadingType.safeValueOf(ebookLibraryTable?.ebook_readingType ?: "")
                libraryNodeModel.ebook!!.reviewed = ebookLibraryTable?.ebook_reviewed ?: false
                libraryNodeModel.ebook!!.isExample = libraryTable.isExample

                // The user model is created only when none is present, and it carries just the
                // writer's user id.
                if (libraryNodeModel.ebook!!.user == null) {
                    libraryNodeModel.ebook!!.user = UserModel()
                    libraryNodeModel.ebook!!.user!!.id = ebookLibraryTable!!.writerUserId
                }

                // Like the user, the category is created only when absent and gets only its name.
                if (libraryNodeModel.ebook!!.category == null) {
                    libraryNodeModel.ebook!!.category = TagModel()
                    libraryNodeModel.ebook!!.category!!.name = ebookLibraryTable!!.ebook_category
                }

                libraryNodeModel.ebook!!.freeType =
                    EbookFreeType.safeValueOf(ebookLibraryTable?.freeType ?: "")
                libraryNodeModel.ebook!!.googleFreeType =
                    EbookFreeType.safeValueOf(ebookLibraryTable?.googleFreeType ?: "")

                // The discount exists only when a free-period end is stored. Both values are
                // passed to Date as epoch milliseconds, so a missing start becomes Date(0), the
                // epoch.
                if (ebookLibraryTable?.ebook_freeEndAt != null) {
                    libraryNodeModel.ebook!!.discount = DiscountModel()
                    libraryNodeModel.ebook!!.discount!!.startedAt =
                        Date(ebookLibraryTable.ebook_freeStartAt ?: 0)
                    libraryNodeModel.ebook!!.discount!!.endedAt =
                        Date(ebookLibraryTable.ebook_freeEndAt ?: 0)
                }

                // Sample rows list only sample URLs. Each format whose sample URL is not blank
                // adds one file entry, so a node can get a PDF entry, an EPUB entry, both or
                // neither.
                if (libraryTable.isExample) {
                    if (!ebookLibraryTable?.ebook_samplePdfFileUrl.isNullOrBlank()) {
                        val ebookFileModel = EbookFileModel()
                        ebookFileModel.samplePdfFileUrl = ebookLibraryTable!!.ebook_samplePdfFileUrl
                        ebookFileModel.pagesCount = libraryTable.pdfTotalPage
                        ebookFileModel.type = EbookFileType.Pdf
                        libraryNodeModel.ebook!!.ebookFiles.add(ebookFileModel)

                        // haveFile marks that a local file name is recorded for this format; it is
                        // never reset to false, so either format can set it.
                        if (ebookLibraryTable.pdf_fileName.isNotEmpty()) {
                            libraryNodeModel.ebook!!.haveFile = true
                        }
                    }

                    if (!ebookLibraryTable?.ebook_sampleEpubFileUrl.isNullOrBlank()) {
                        val ebookFileModel = EbookFileModel()
                        ebookFileModel.sampleEpubFileUrl =
                            ebookLibraryTable!!.ebook_sampleEpubFileUrl
                        ebookFileModel.epubChapterCount = libraryTable.epubChapterCount
                        ebookFileModel.type = EbookFileType.Epub
                        libraryNodeModel.ebook!!.ebookFiles.add(ebookFileModel)

                        if (ebookLibraryTable.epub_fileName.isNotEmpty()) {
                            libraryNodeModel.ebook!!.haveFile = true
                        }
                    }

                } else {
                    // For owned rows, the full PDF URL wins and the sample URL is kept beside it.
                    // The sample-only entry is used only when the full URL is blank, so each
                    // format adds at most one entry.
                    if (!ebookLibraryTable?.ebook_pdfFileUrl.isNullOrBlank()) {
                        val ebookFileModel = EbookFileModel()
                        ebookFileModel.mainFileUrl = ebookLibraryTable!!.ebook_pdfFileUrl
                        ebookFileModel.pdfFileUrl = ebookLibraryTable.ebook_pdfFileUrl
                        ebookFileModel.sampleFileUrl = ebookLibraryTable.ebook_samplePdfFileUrl
                        ebookFileModel.pagesCount = libraryTable.pdfTotalPage
                        ebookFileModel.type = EbookFileType.Pdf
                        libraryNodeModel.ebook!!.ebookFiles.add(ebookFileModel)

                        if (ebookLibraryTable.pdf_fileName.isNotEmpty()) {
                            libraryNodeModel.ebook!!.haveFile = true
                        }
                    } else if (!ebookLibraryTable?.ebook_samplePdfFileUrl.isNullOrBlank()) {
                        val ebookFileModel = EbookFileModel()
                        ebookFileModel.samplePdfFileUrl = ebookLibraryTable!!.ebook_samplePdfFileUrl
                        ebookFileModel.pagesCount = libraryTable.pdfTotalPage
                        ebookFileModel.type = EbookFileType.Pdf
                        libraryNodeModel.ebook!!.ebookFiles.add(ebookFileModel)

                        if (ebookLibraryTable.pdf_fileName.isNotEmpty()) {
                            libraryNodeModel.ebook!!.haveFile = true
                        }
                    }

                    // The EPUB handling mirrors the PDF branch above: the full EPUB URL is
                    // preferred, with its sample URL stored alongside.
                    if (!ebookLibraryTable?.ebook_epubFileUrl.isNullOrBlank()) {
                        val ebookFileModel = EbookFileModel()
                        ebookFileModel.mainFileUrl = ebookLibraryTable!!.ebook_epubFileUrl
                        ebookFileModel.epubFileUrl = ebookLibraryTable.ebook_epubFileUrl
                        ebookFileModel.sampleEpubFileUrl =
                            ebookLibraryTable.ebook_sampleEpubFileUrl
                        ebookFileModel.epubChapterCount = libraryTable.epubChapterCount
                        ebookFileModel.type = EbookFileType.Epub
                        libraryNodeModel.ebook!!.ebookFiles.add(ebookFileModel)

                        if (ebookLibraryTable.epub_fileName.isNotEmpty()) {
                            libraryNodeModel.ebook!!.haveFile = true
                        }
                    } else if (!ebookLibraryTable?.ebook_sampleEpubFileUrl.isNullOrBlank()) {
                        val ebookFileModel = EbookFileModel()
                        ebookFileModel.sampleEpubFileUrl =
                            ebookLibraryTable!!.ebook_sampleEpubFileUrl
                        ebookFileModel.epubChapterCount = libraryTable.epubChapterCount
                        ebookFileModel.type = EbookFileType.Epub
                        libraryNodeModel.ebook!!.ebookFiles.add(ebookFileModel)

                        if (ebookLibraryTable.epub_fileName.isNotEmpty()) {
                            libraryNodeModel.ebook!!.haveFile = true
                        }
                    }
                }

                // A non-null productSetCount is what marks the row as a product set; otherwise the
                // product-set fields of the node keep their defaults.
                if(libraryTable.productSetCount !=null){
                    Log.d("libraryTable_productSetCount",libraryTable.productSetCount.toString())
                    libraryNodeModel.isProductSet = true
                    libraryNodeModel.productSetCount = libraryTable.productSetCount
                    libraryNodeModel.productSetFinishedCount = libraryTable.productSetFinishedCount
                    // A missing product set id becomes an empty string, and a missing vol flag
                    // becomes false.
                    libraryNodeModel.productSetId = ebookLibraryTable?.productSetId ?:""
                    libraryNodeModel.productSetHasItemVol = ebookLibraryTable?.productSetHasItemVol  ?: false
                }
                libraryNodeModel.libraryTitle = libraryTable.libraryTitle

                libraryEdgeModel.libraryNode = libraryNodeModel
                libraryEdgeList.add(libraryEdgeModel)

            }

            libraryModel.libraryEdges = libraryEdgeList
            // Set to the number of edges on this page, not to offset plus that number: with offset
            // 40 and 20 rows, it becomes 20.
            libraryModel.pageInfo.offset = libraryModel.libraryEdges.size

            // The count reuses the page's filters with no product set id, no ordering and no
            // paging. It has its own catch, so the page loaded above is still returned if the
            // count fails.
            try{
                val resultCount = libraryRepository.getQueryLibraryCount(
                    searchText = searchText,
                    productSetId = null,
                    libraryFilterEnum = libraryFilterEnum,
                    libraryFilterTypeEnum = libraryFilterTypeEnum,
                    ebookIDListDownloaded = ebookIDListDownloaded,
                    isExample = isExample,
                    isArchived = false,
                )
                // A conversion failure also falls back to a total of 0 instead of failing the
                // call.
                try {
                    libraryModel.totalCount = resultCount.toInt()
                } catch (_:Exception) {
                    libraryModel.totalCount = 0
                }

            }catch (_:Exception){
                libraryModel.totalCount = 0

            }
            // Logs the total that was finally chosen, including the 0 fallback.
            Log.d("library ebook count",libraryModel.totalCount.toString())


            CallbackResult.Success(libraryModel)
        } catch (ex: Exception) {
            // Any exception from the page query or the row mapping ends here. A null exception
            // message is replaced with an empty string.
            CallbackResult.Error(ex.message ?: "")
        }
    }

}
