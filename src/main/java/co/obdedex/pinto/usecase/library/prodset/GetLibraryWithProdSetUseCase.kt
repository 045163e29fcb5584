/*
 * Builds one page of a product set's library entries from local tables and turns each row into the
 * LibraryModel form, wrapped in a CallbackResult. A single execute call runs up to three
 * repository queries in order. The first is a page query that fetches one extra row to decide
 * hasNextPage. The second fetches removed or hidden rows and runs only when the page is the last
 * one. The third is a count query. Rows from the first two queries are joined in that order,
 * mapped field by field into edge, node and ebook models, and the model's title, paging info and
 * total count are filled along the way.
 */
package co.obdedex.pinto.usecase.library.prodset

import android.util.Log
import co.obdedex.core.base.CallbackResult
import co.obdedex.core.enum_.LibraryFilterEnum
import co.obdedex.core.enum_.LibraryFilterTypeEnum
import co.obdedex.core.enum_.LibraryProductSetOrderEnum
import co.obdedex.core.enum_.LibraryProductSetWithoutVolEnum
import co.obdedex.core.extension.toUTCDate
import co.obdedex.database.database.model.LibraryTableModel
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
import co.obdedex.repository.repo.library.LibraryRepository
import java.util.Date

/**
 * Keeps no state besides the repository, and every call starts from a fresh LibraryModel, so calls
 * do not affect one another through this object.
 */
class GetLibraryWithProdSetUseCase(
    private val newLibraryRepository: LibraryRepository
) {

    /**
     * isTagCloud is passed to every query as isArchived, and isLibraryProductSetExample as the
     * example filter, so all three queries work on the same slice of the library. Offset applies
     * only to the first query; the removed or hidden query always starts at 0.
     */
    suspend fun execute(
        productSetId: String,
        libraryProductSetOrderEnum: LibraryProductSetOrderEnum?,
        libraryProductSetWithoutVolEnum: LibraryProductSetWithoutVolEnum?,
        isLibraryProductSetExample: Boolean,
        isTagCloud: Boolean,
        offset: Int,
        limit: Int
    ): CallbackResult<LibraryModel> = try {
        val model = LibraryModel()
        // 1) First page — limit + 1 (used to detect hasNextPage)
        val firstPage = newLibraryRepository.getQueryLibraryProductSet(
            productSetId = productSetId,
            libraryProductSetOrderEnum = libraryProductSetOrderEnum,
            libraryProductSetWithoutVolEnum = libraryProductSetWithoutVolEnum,
            isLibraryProductSetExample = isLibraryProductSetExample,
            isArchived = isTagCloud,
            isRemoveOrHidden = false,
            offset = offset,
            limit = limit + 1
        )

        // The title comes from the first row's joined ebook table. A missing joined row gives an
        // empty title, which the removed or hidden rows may fill later.
        if (firstPage.isNotEmpty())
            model.productSetTitle = firstPage[0].ebookLibraryTable?.productSetTitle ?: ""

        var libraryTableList: List<LibraryTableModel>
        // Because limit + 1 rows were requested, a result longer than limit shows that more rows
        // exist. With limit 20, 21 rows set hasNextPage to true and keep 20; 20 or fewer rows mark
        // this as the last page.
        if (firstPage.size > limit) {
            // More pages exist
            model.pageInfo.hasNextPage = true
            // Drops only the extra probe row, so the page holds exactly limit rows.
            libraryTableList = firstPage.dropLast(1).toMutableList()
        } else {
            // Last page — also append the items of the second query
            model.pageInfo.hasNextPage = false
            libraryTableList = firstPage
        }

        // Removed or hidden rows are appended only once the regular rows run out, so they appear
        // once, at the end of the last page, up to 100 of them. With limit 20, 12 regular rows and
        // 5 removed or hidden rows, the result holds 17 edges.
        if (!model.pageInfo.hasNextPage) {
            val readItems = newLibraryRepository.getQueryLibraryProductSet(
                productSetId = productSetId,
                libraryProductSetOrderEnum = libraryProductSetOrderEnum,
                libraryProductSetWithoutVolEnum = libraryProductSetWithoutVolEnum,
                isLibraryProductSetExample = isLibraryProductSetExample,
                isArchived = isTagCloud,
                isRemoveOrHidden = true,
                offset = 0,
                limit = 100
            )
            // Builds a new mutable list to append to instead of changing the list the repository
            // returned.
            val mutable = libraryTableList.toMutableList()
            mutable.addAll(readItems)
            libraryTableList = mutable

            // Takes the title from the removed or hidden rows only when no regular row supplied a
            // non-blank one.
            if (model.productSetTitle.isBlank() && readItems.isNotEmpty())
                model.productSetTitle = readItems[0].ebookLibraryTable?.productSetTitle ?: ""
        }

        // 2) Map to model
        val edges = mutableListOf<LibraryEdgeModel>()
        // Each row becomes one edge wrapping one node and one ebook. The node takes reading
        // progress from the library table, and the ebook takes catalogue data from the joined
        // ebook table, which may be null; that is why safe calls are used throughout.
        for (libraryTableModel in libraryTableList) {
            val edge = LibraryEdgeModel()
            val libraryNodeModel = LibraryNodeModel()
            val ebookModel = EbookModel()
            val libraryTable = libraryTableModel.libraryTable
            libraryNodeModel.readAt = libraryTable.readAt?.toUTCDate()
            libraryNodeModel.isExample = libraryTable.isExample
            libraryNodeModel.id = libraryTable.id
            libraryNodeModel.currentReadFileType =
                EbookFileType.safeValueOf(libraryTable.currentReadFileType)
            // Missing PDF progress reads as page 0; the other progress fields are copied as
            // stored, nulls included.
            libraryNodeModel.pdfPageProgress = libraryTable.pdfPageProgress ?: 0
            libraryNodeModel.pdfPageCount = libraryTable.pdfTotalPage
            libraryNodeModel.samplePagesCount = libraryTable.pdfSampleTotalPage
            libraryNodeModel.epubChapterCount = libraryTable.epubChapterCount
            libraryNodeModel.sampleChaptersCount = libraryTable.epubSampleChapterCount
            libraryNodeModel.epubSpineIndex = libraryTable.epubSpineIndex
            libraryNodeModel.epubSpineProgress = libraryTable.epubSpineProgress
            libraryNodeModel.finished = libraryTable.finished

            val ebookLibraryTable = libraryTableModel.ebookLibraryTable
            ebookModel.id = ebookLibraryTable?.id
            ebookModel.title = ebookLibraryTable?.ebook_title
            ebookModel.coverImageUrl = ebookLibraryTable?.ebook_coverImage
            ebookModel.productSet = ProductSetModel()
            ebookModel.productSet?.id = ebookLibraryTable?.productSetId
            ebookModel.categoriesForDisplay = ebookLibraryTable?.ebook_categoryName ?: ""
            ebookModel.writerForDisplay = ebookLibraryTable?.ebook_writerName ?: ""
            // These ebook flags are stored as text. Null falls back to "false", and
            // String.toBoolean() is true only for "true" in any letter case, so any other stored
            // text also reads as false.
            ebookModel.purchased =
                (ebookLibraryTable?.ebook_purchased ?: "false").toBoolean()
            ebookModel.isFree = (ebookLibraryTable?.ebook_isFree ?: "false").toBoolean()
            // isExample comes from the library row, as it does for the node, so the ebook and its
            // node always agree on it.
            ebookModel.isExample = libraryTable.isExample
            ebookModel.addedToLibrary =
                (ebookLibraryTable?.ebook_isAddedToLibrary ?: "false").toBoolean()
            ebookModel.readingType =
                ReadingType.safeValueOf(ebookLibraryTable?.ebook_readingType ?: "")
            ebookModel.reviewed = ebookLibraryTable?.ebook_reviewed ?: false
            ebookModel.isEpubFileUpdate =
                (ebookLibraryTable?.isEpubFileUpdate ?: "false").toBoolean()
            ebookModel.isPdfFileUpdate =
                (ebookLibraryTable?.isPdfFileUpdate ?: "false").toBoolean()
            // The original price is stored as text. A missing or unparsable value leaves thb null
            // instead of throwing.
            ebookModel.googleOriginalPriceTier = GooglePriceTier().apply {
                thb = ebookLibraryTable?.ebook_googleOriginalPrice?.toDoubleOrNull()
            }
            libraryNodeModel.productSetHasItemVol =
                ebookLibraryTable?.productSetHasItemVol ?: false
            libraryNodeModel.productSetVol = ebookLibraryTable?.productSetVol
            ebookModel.freeType =
                EbookFreeType.safeValueOf(ebookLibraryTable?.freeType ?: "")
            ebookModel.googleFreeType =
                EbookFreeType.safeValueOf(ebookLibraryTable?.googleFreeType ?: "")

            // Set discount if exists
            if (ebookLibraryTable?.ebook_freeEndAt != null) {
                val discount = DiscountModel()
                // A discount is attached only when an end time exists. A missing start time
                // becomes Date(0), the epoch, while the end value is already known to be non-null
                // here.
                discount.startedAt = Date(ebookLibraryTable.ebook_freeStartAt ?: 0L)
                discount.endedAt = Date(ebookLibraryTable.ebook_freeEndAt ?: 0L)
                ebookModel.discount = discount
            }

            // Add file to ebookModel
            if (libraryTable.isExample) {
                // Example rows expose only sample files. A sample PDF and a sample EPUB entry are
                // each added when that URL is non-blank, so an ebook ends up with zero, one or two
                // file entries. This code only ever sets haveFile to true, and it does so when the
                // matching local file name is non-empty.
                if (ebookLibraryTable?.ebook_samplePdfFileUrl?.isNotBlank() == true) {
                    if (ebookLibraryTable.id == "5c03f97a1033962a528305b4") Log.e(
                        "test",
                        "test"
                    )
                    val ebookFile = EbookFileModel()
                    ebookFile.samplePdfFileUrl = ebookLibraryTable.ebook_samplePdfFileUrl
                    ebookFile.pagesCount = libraryTable.pdfTotalPage
                    ebookFile.type = EbookFileType.Pdf
                    ebookModel.ebookFiles.add(ebookFile)
                    if (ebookLibraryTable.pdf_fileName.isNotEmpty()) ebookModel.haveFile = true
                }
                if (ebookLibraryTable?.ebook_sampleEpubFileUrl?.isNotBlank() == true) {
                    val ebookFile = EbookFileModel()
                    ebookFile.sampleEpubFileUrl = ebookLibraryTable.ebook_sampleEpubFileUrl
                    ebookFile.epubChapterCount = libraryTable.epubChapterCount
                    ebookFile.type = EbookFileType.Epub
                    ebookModel.ebookFiles.add(ebookFile)
                    if (ebookLibraryTable.epub_fileName.isNotEmpty()) ebookModel.haveFile = true
                }
            } else {
                // Non-example rows prefer the full PDF. Its URL is stored as both the main and the
                // PDF URL, and the sample URL is kept alongside. The EPUB branch below follows the
                // same rule, so each format adds at most one entry.
                if (ebookLibraryTable?.ebook_pdfFileUrl?.isNotBlank() == true) {
                    if (ebookLibraryTable.id == "5c03f97a1033962a528305b4") Log.e(
                        "test",
                        "test"
                    )
                    val ebookFile = EbookFileModel()
                    ebookFile.mainFileUrl = ebookLibraryTable.ebook_pdfFileUrl
                    ebookFile.pdfFileUrl = ebookLibraryTable.ebook_pdfFileUrl
                    ebookFile.sampleFileUrl = ebookLibraryTable.ebook_samplePdfFileUrl
                    ebookFile.pagesCount = libraryTable.pdfTotalPage
                    ebookFile.type = EbookFileType.Pdf
                    ebookModel.ebookFiles.add(ebookFile)
                    if (ebookLibraryTable.pdf_fileName.isNotEmpty()) ebookModel.haveFile = true
                } else if (ebookLibraryTable?.ebook_samplePdfFileUrl?.isNotBlank() == true) {
                    if (ebookLibraryTable.id == "5c03f97a1033962a528305b4") Log.e(
                        "test",
                        "test"
                    )
                    // The sample-only fallback runs when no full PDF URL is present; it carries no
                    // main URL, only the sample URL and the page count.
                    val ebookFile = EbookFileModel()
                    ebookFile.samplePdfFileUrl = ebookLibraryTable.ebook_samplePdfFileUrl
                    ebookFile.pagesCount = libraryTable.pdfTotalPage
                    ebookFile.type = EbookFileType.Pdf
                    ebookModel.ebookFiles.add(ebookFile)
                    if (ebookLibraryTable.pdf_fileName.isNotEmpty()) ebookModel.haveFile = true
                }
                if (ebookLibraryTable?.ebook_epubFileUrl?.isNotBlank() == true) {
                    val ebookFile = EbookFileModel()
                    ebookFile.mainFileUrl = ebookLibraryTable.ebook_epubFileUrl
                    ebookFile.epubFileUrl = ebookLibraryTable.ebook_epubFileUrl
                    ebookFile.sampleEpubFileUrl = ebookLibraryTable.ebook_sampleEpubFileUrl
                    ebookFile.epubChapterCount = libraryTable.epubChapterCount
                    ebookFile.type = EbookFileType.Epub
                    ebookModel.ebookFiles.add(ebookFile)
                    if (ebookLibraryTable.epub_fileName.isNotEmpty()) ebookModel.haveFile = true
                } else if (ebookLibraryTable?.ebook_sampleEpubFileUrl?.isNotBlank() == true) {
                    // Likewise, a sample-only EPUB entry is used only when the full EPUB URL is
                    // missing or blank.
                    val ebookFile = EbookFileModel()
                    ebookFile.sampleEpubFileUrl = ebookLibraryTable.ebook_sampleEpubFileUrl
                    ebookFile.epubChapterCount = libraryTable.epubChapterCount
                    ebookFile.type = EbookFileType.Epub
                    ebookModel.ebookFiles.add(ebookFile)
                    if (ebookLibraryTable.epub_fileName.isNotEmpty()) ebookModel.haveFile = true
                }
            }

            libraryNodeModel.ebook = ebookModel
            edge.libraryNode = libraryNodeModel
            edges.add(edge)
        }

        model.libraryEdges = edges
        // Offset is set to the number of edges built in this call, including any appended removed
        // or hidden rows, rather than derived from the input offset. With 20 regular rows and no
        // next page, plus 3 appended rows, it becomes 23.
        model.pageInfo.offset = model.libraryEdges.size

        // Get total count
        try {
            // The count passes an empty search text, the ALL_ITEMS and ALL_TYPE filters and an
            // empty downloaded list, with the same example and archived flags as the page queries.
            // It therefore counts by those settings, not the rows returned here. Its own try keeps
            // a count failure from discarding the page that is already built.
            model.totalCount = newLibraryRepository.getQueryLibraryCount(
                searchText = "",
                productSetId = productSetId,
                libraryFilterEnum = LibraryFilterEnum.ALL_ITEMS,
                libraryFilterTypeEnum = LibraryFilterTypeEnum.ALL_TYPE,
                ebookIDListDownloaded = emptyList(),
                isExample = isLibraryProductSetExample,
                isArchived = isTagCloud,
            ).toInt()
        } catch (e: Exception) {
            model.totalCount = 0
        }
        CallbackResult.Success(model)
    } catch (e: Exception) {
        // Any exception from the page queries or the mapping becomes an Error carrying the
        // exception's message, or an empty message when it has none.
        CallbackResult.Error(e.message ?: "")
    }
}
