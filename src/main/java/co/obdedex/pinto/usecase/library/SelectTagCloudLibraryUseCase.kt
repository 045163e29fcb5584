/*
 * Loads one page of library entries matching a search text, ordered by last activity, and turns
 * each repository row into a LibraryEdgeModel that wraps a LibraryNodeModel and its EbookModel.
 * Each row pairs a library table, which is always read, with an ebook table that may be null. The
 * page query asks for one row more than the limit to decide hasNextPage, and then drops that extra
 * row. Example rows get only sample files, while other rows prefer full files and fall back to
 * samples. After mapping, a separate count query fills totalCount, and any earlier failure becomes
 * a CallbackResult.Error instead of a thrown exception.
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
 * The only state is the repository, and each call builds its own LibraryModel, so one instance can
 * serve repeated page requests.
 */
class SelectTagCloudLibraryUseCase(
    private val libraryRepository: LibraryRepository
) {

    /**
     * The offset is passed to the repository unchanged, and the limit is passed as limit + 1. With
     * a limit of 0, one row is still requested, and any row that comes back marks hasNextPage true
     * while the page stays empty.
     */
    suspend fun execute(searchText : String,offset: Int, limit: Int): CallbackResult<LibraryModel> {
        val result = LibraryModel()
        try {

            // One extra row is requested to find out whether a next page exists
            var results = libraryRepository.getQueryLibrary(
                searchText,
                LibraryOrderEnum.LAST_ACTIVITY_AT,
                LibraryFilterEnum.ALL_ITEMS,
                LibraryFilterTypeEnum.ALL_TYPE,
                false,
                emptyList(),
                true,
                offset,
                limit + 1
            )

            val libraryEdges = mutableListOf<LibraryEdgeModel>()

            // With a limit of 20, 21 rows back gives hasNextPage true and keeps 20 rows. Twenty or
            // fewer rows give false and keep them all.
            if (results.size > limit) {
                result.pageInfo.hasNextPage = true
                // Dropping the last row removes the probe row, so the page holds exactly limit
                // items.
                results = results.dropLast(1).toMutableList()
            } else {
                result.pageInfo.hasNextPage = false
            }

            // Each remaining row yields one edge, and edges keep the repository's order.
            results.forEach { it ->
                val ebookLibraryTable = it.ebookLibraryTable
                val libraryTable = it.libraryTable

                val libraryEdgeResult = LibraryEdgeModel()
                val libraryNodeResult = LibraryNodeModel()

                // readAt is converted only when it is present, otherwise it stays null.
                libraryNodeResult.readAt = libraryTable.readAt?.toUTCDate()
                libraryNodeResult.isExample = libraryTable.isExample

                val ebookNetworkModelResult = EbookModel().apply {
                    productSet = ProductSetModel().apply {
                        id = ebookLibraryTable?.productSetId
                    }
                    id = ebookLibraryTable?.id
                    title = ebookLibraryTable?.ebook_title
                    coverImageUrl = ebookLibraryTable?.ebook_coverImage
                    categoriesForDisplay = ebookLibraryTable?.ebook_categoryName ?: ""
                    writerForDisplay = ebookLibraryTable?.ebook_writerName ?: ""
                    // These flags are stored as text. Kotlin's toBoolean gives true only for
                    // "true" in any letter case, so a missing value or any other text gives false.
                    purchased = (ebookLibraryTable?.ebook_purchased ?: "false").toBoolean()
                    isFree = (ebookLibraryTable?.ebook_isFree ?: "false").toBoolean()
                    addedToLibrary =
                        (ebookLibraryTable?.ebook_isAddedToLibrary ?: "false").toBoolean()
                    googleOriginalPriceTier = GooglePriceTier().apply {
                        thb = ebookLibraryTable?.ebook_googleOriginalPrice?.toDoubleOrNull()
                    }
                    readingType = ReadingType.safeValueOf(ebookLibraryTable?.ebook_readingType?:"")
                    reviewed = ebookLibraryTable?.ebook_reviewed ?: false
                    isExample = libraryTable.isExample
                    // user and category are filled only when the new EbookModel left them null. In
                    // that case a null ebook table makes the !! throw, and the outer catch turns
                    // the whole page into an Error.
                    if (user == null) user = UserModel().apply {
                        id = ebookLibraryTable!!.writerUserId
                    }
                    if (category == null) category = TagModel().apply {
                        name = ebookLibraryTable!!.ebook_category
                    }
                    freeType = EbookFreeType.safeValueOf(ebookLibraryTable?.freeType?:"")
                    googleFreeType = EbookFreeType.safeValueOf(ebookLibraryTable?.googleFreeType?:"")
                    // A discount is built only when a free end time exists. A missing start time
                    // becomes Date(0), the epoch.
                    if (ebookLibraryTable?.ebook_freeEndAt != null) {
                        discount = DiscountModel().apply {
                            startedAt = Date(ebookLibraryTable?.ebook_freeStartAt ?: 0)
                            endedAt = Date(ebookLibraryTable?.ebook_freeEndAt ?: 0)
                        }
                    }
                    // For example rows, at most two entries are added: a sample PDF first, then a
                    // sample EPUB, each only when its sample URL is not blank.
                    if (libraryTable.isExample) {
                        if (!ebookLibraryTable?.ebook_samplePdfFileUrl.isNullOrBlank()) {
                            if(ebookLibraryTable?.id == "5c03f97a1033962a528305b4")  Log.e("test","test")
                            ebookFiles.add(
                                EbookFileModel().apply {
                                    samplePdfFileUrl = ebookLibraryTable!!.ebook_samplePdfFileUrl
                                    pagesCount = libraryTable.pdfTotalPage
                                    type = EbookFileType.Pdf
                                }
                            )
                            // haveFile is set to true when the matching local file name is
                            // non-empty. Nothing in this method sets it back to false.
                            if(ebookLibraryTable!!.pdf_fileName.length > 0) haveFile = true
                        }
                        if (!ebookLibraryTable?.ebook_sampleEpubFileUrl.isNullOrBlank()) {
                            ebookFiles.add(
                                EbookFileModel().apply {
                                    sampleEpubFileUrl = ebookLibraryTable!!.ebook_sampleEpubFileUrl
                                    epubChapterCount = libraryTable.epubChapterCount
                                    type = EbookFileType.Epub
                                }
                            )
                            if(ebookLibraryTable!!.epub_fileName.length > 0) haveFile = true
                        }
                    } else {
                        if (!ebookLibraryTable?.ebook_pdfFileUrl.isNullOrBlank()) {
                            if(ebookLibraryTable?.id == "5c03f97a1033962a528305b4")  Log.e("test","test")
                            ebookFiles.add(
                                EbookFileModel().apply {
                                    // mainFileUrl and pdfFileUrl take the same URL, and
                                    // sampleFileUrl carries the sample PDF URL, which may be null
                                    // or blank.
                                    mainFileUrl = ebookLibraryTable?.ebook_pdfFileUrl
                                    pdfFileUrl = ebookLibraryTable!!.ebook_pdfFileUrl
                                    sampleFileUrl = ebookLibraryTable!!.ebook_samplePdfFileUrl
                                    pagesCount = libraryTable.pdfTotalPage
                                    type = EbookFileType.Pdf
                                }
                            )
                            if(ebookLibraryTable!!.pdf_fileName.length > 0) haveFile = true
                        } else if (!ebookLibraryTable?.ebook_samplePdfFileUrl.isNullOrBlank()) {
                            if(ebookLibraryTable?.id == "5c03f97a1033962a528305b4")  Log.e("test","test")
                            ebookFiles.add(
                                EbookFileModel().apply {
                                    samplePdfFileUrl = ebookLibraryTable!!.ebook_samplePdfFileUrl
                                    pagesCount = libraryTable.pdfTotalPage
                                    type = EbookFileType.Pdf
                                }
                            )
                            if(ebookLibraryTable!!.pdf_fileName.length > 0) haveFile = true
                        }
                        if (!ebookLibraryTable?.ebook_epubFileUrl.isNullOrBlank()) {
                            ebookFiles.add(
                                EbookFileModel().apply {
                                    mainFileUrl = ebookLibraryTable?.ebook_epubFileUrl
                                    epubFileUrl = ebookLibraryTable!!.ebook_epubFileUrl
                                    sampleEpubFileUrl = ebookLibraryTable!!.ebook_sampleEpubFileUrl
                                    epubChapterCount = libraryTable.epubChapterCount
                                    type = EbookFileType.Epub
                                }
                            )
                            if(ebookLibraryTable!!.epub_fileName.length > 0) haveFile = true
                        } else if (!ebookLibraryTable?.ebook_sampleEpubFileUrl.isNullOrBlank()) {
                            ebookFiles.add(
                                EbookFileModel().apply {
                                    sampleEpubFileUrl = ebookLibraryTable!!.ebook_sampleEpubFileUrl
                                    epubChapterCount = libraryTable.epubChapterCount
                                    type = EbookFileType.Epub
                                }
                            )
                            if(ebookLibraryTable!!.epub_fileName.length > 0) haveFile = true
                        }
                    }
                }
                // A non-null productSetCount is the only thing that marks a node as a product set.
                // When the ebook table is missing, productSetId falls back to "" and
                // productSetHasItemVol falls back to false.
                if (libraryTable.productSetCount != null) {

                    Log.d("libraryTable_productSetCount", libraryTable.productSetCount.toString())
                    libraryNodeResult.isProductSet = true
                    libraryNodeResult.productSetCount = libraryTable.productSetCount
                    libraryNodeResult.productSetFinishedCount = libraryTable.productSetFinishedCount
                    libraryNodeResult.productSetId = ebookLibraryTable?.productSetId ?: ""
                    libraryNodeResult.productSetHasItemVol =
                        ebookLibraryTable?.productSetHasItemVol ?: false
                }


                // The remaining node fields come straight from the library table. Only
                // pdfPageProgress gets a default, 0 when null.
                libraryNodeResult.apply {
                    ebook = ebookNetworkModelResult
                    currentReadFileType = EbookFileType.safeValueOf(libraryTable.currentReadFileType)
                    id = libraryTable.id
                    pdfPageProgress = libraryTable.pdfPageProgress ?: 0
                    pdfPageCount = libraryTable.pdfTotalPage
                    samplePagesCount = libraryTable.pdfSampleTotalPage
                    epubChapterCount = libraryTable.epubChapterCount
                    sampleChaptersCount = libraryTable.epubSampleChapterCount
                    epubSpineIndex = libraryTable.epubSpineIndex
                    epubSpineProgress = libraryTable.epubSpineProgress
                    finished = libraryTable.finished
                    libraryTitle = libraryTable.libraryTitle
                }
                // The edge does no more than wrap the node. It is added in the same loop pass, so
                // edges match the kept rows one to one.
                libraryEdgeResult.apply { libraryNode = libraryNodeResult }
                libraryEdges.add(libraryEdgeResult)
            }

            // pageInfo.offset is set to the number of edges on this page, not to the incoming
            // offset plus that number. For example, a limit of 20 with 21 rows gives 20.
            result.apply {
                this.libraryEdges = libraryEdges
                pageInfo.offset = result.libraryEdges.size
            }

            // The count has its own try, so if it fails, totalCount becomes 0 and the page is
            // still returned. The count uses the same search text and ALL_ITEMS/ALL_TYPE filters,
            // but passes no ordering.
            try {
                result.totalCount = libraryRepository.getQueryLibraryCount(
                    searchText = searchText,
                    null,
                    LibraryFilterEnum.ALL_ITEMS,
                    LibraryFilterTypeEnum.ALL_TYPE,
                    emptyList(),
                    null,
                    true
                )
            } catch (ex: Exception) {
                result.totalCount = 0
            }
            Log.d("library ebook count", result.totalCount.toString())
            // The page result is returned only after both queries have finished.
            return CallbackResult.Success(result)

        } catch (ex: Exception) {
            // A failure in the page query or in mapping any row discards all edges built so far
            // and returns an Error carrying the exception message.
            return CallbackResult.Error(ex.message ?: "")
        }
    }
}
