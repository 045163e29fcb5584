/*
 * Converts a network library edge into the item model the library list shows. A single map call
 * works out read progress and a file-type label from the EPUB or PDF fields. It checks the stored
 * file size to decide whether the file is present on the device. It derives price and promotion
 * flags from purchase and free-type fields, then looks up any pending download in the shared
 * CacheDownload list. Because that cache is read at call time, mapping the same edge twice can
 * give a different loading state.
 */
package co.obdedex.pinto.ui.library.model.mapper

import co.obdedex.core.base.Mapper
import co.obdedex.core.cache.CacheDownload
import co.obdedex.core.cache.DownloadLibraryItemTempModel
import co.obdedex.core.utils.FileUtil
import co.obdedex.network.api.type.EbookFileType
import co.obdedex.network.api.type.EbookFreeType
import co.obdedex.pinto.ui.library.model.UiLibraryItemModel
import java.util.UUID
import co.obdedex.network.model.library.model.subModel.LibraryEdgeModel

object LibraryEdgeModelToUiLibraryItemMapper : Mapper<LibraryEdgeModel, UiLibraryItemModel> {
    override fun map(from: LibraryEdgeModel): UiLibraryItemModel {

        // These defaults stand when the file type is neither EPUB nor PDF, so fileType is then
        // null and progress is 0.
        var readProgress = 0
        var libraryMetaData: String? = null

        if (from.libraryNode?.currentReadFileType == EbookFileType.Epub) {
            // EPUB starts at 100 and is only lowered when the computed value is below 100, so a
            // finished or overshooting book shows 100.
            readProgress = 100
            libraryMetaData = "EPUB"
            if ((from.libraryNode?.epubSpineIndex ?: 0) >= 0) {
                try {
                    // Whole chapters count through integer division, and the current chapter adds
                    // its share scaled by the in-chapter percent. For example, spine index 3 of 10
                    // chapters at 50 percent gives 300/10 = 30 plus 10.0 * 0.5 = 5.0, which is 35.
                    // Samples divide by sampleChaptersCount instead.
                    val progress =
                        (if (from.libraryNode?.isExample == true) {
                            ((from.libraryNode?.epubSpineIndex
                                ?: 0) * 100) / (from.libraryNode?.sampleChaptersCount
                                ?: 1) + (1.0 / (from.libraryNode?.sampleChaptersCount
                                ?: 0) * 100) * (from.libraryNode?.epubSpineProgress?.div(100.0) ?: 0.0)
                        } else {
                            ((from.libraryNode?.epubSpineIndex
                                ?: 0) * 100) / (from.libraryNode?.epubChapterCount
                                ?: 1) + (1.0 / (from.libraryNode?.epubChapterCount
                                ?: 0) * 100) * (from.libraryNode?.epubSpineProgress?.div(100.0)
                                ?: 0.0)
                        }).toInt()
                    if (progress < 100) {
                        readProgress = progress
                    }
                } catch (e: Exception) {
                    // A chapter count of zero makes the integer division throw
                    // ArithmeticException, which lands here as 0 progress.
                    readProgress = 0
                    libraryMetaData = "EPUB"
                }
            } else {
                // A negative spine index is treated as not started.
                readProgress = 0
                libraryMetaData = "EPUB"
            }
        } else if (from.libraryNode?.currentReadFileType == EbookFileType.Pdf) {
            try {
                // Pages read over total pages. For example, 45 of 90 pages gives 0.5, which
                // becomes 50 percent. Samples divide by samplePagesCount.
                val progress =
                    if (from.libraryNode?.isExample == true) {
                        (from.libraryNode?.pdfPageProgress?.toDouble()
                            ?: 0.0) / (from.libraryNode?.samplePagesCount
                            ?: 1)
                    } else {
                        from.libraryNode?.pdfPageProgress?.toDouble()?.div(from.libraryNode?.pdfPageCount ?: 1)
                    }
                // A null page progress leaves progress null, which maps to 0.
                val progressPercent = progress?.let { (it * 100).toInt() } ?: 0
                // Clamps to 100 so overshooting page counts never exceed a full bar.
                readProgress = if (progressPercent <= 100) {
                    progressPercent
                } else {
                    100
                }
                libraryMetaData = "PDF"
            } catch (e: Exception) {
                readProgress = 0
                libraryMetaData = "PDF"
            }
        }

        // Only an explicit false uses the full-file lookup; true or null uses the sample-file
        // lookup.
        val fileSize: Int? = if (from.libraryNode?.isExample == false) {
            FileUtil().getFileSizeFromEbookId(
                from.libraryNode?.ebook?.id ?: ""
            )
        } else {
            FileUtil().getSimpleFileSizeFromEbookId(
                from.libraryNode?.ebook?.id ?: ""
            )
        }

        // True when an unpurchased, non-sample book already in the library has a positive price
        // and no free type. This is checked once for the Google price tier with googleFreeType and
        // once for priceThb with freeType; either match is enough.
        val haveFreeOffer = (
                ((!(from.libraryNode?.ebook?.purchased ?: false)
                        && from.libraryNode?.ebook?.addedToLibrary == true
                        && (from.libraryNode?.ebook?.googleOriginalPriceTier?.thb ?: 0.0) > 0.0
                        && from.libraryNode?.ebook?.isExample == false
                        && from.libraryNode?.ebook?.googleFreeType == EbookFreeType.None)
                        ) || ((!(from.libraryNode?.ebook?.purchased ?: false)
                        && from.libraryNode?.ebook?.addedToLibrary == true
                        && (from.libraryNode?.ebook?.priceThb ?: 0.00f) > 0.00f
                        && from.libraryNode?.ebook?.isExample == false
                        && from.libraryNode?.ebook?.freeType == EbookFreeType.None)
                        ))

        // Either free type being Original counts, but only the Google original price decides
        // whether it is positive.
        val haveOriginalPrice =
            (((from.libraryNode?.ebook?.freeType == EbookFreeType.Original ||
                    from.libraryNode?.ebook?.googleFreeType == EbookFreeType.Original)
                    && (from.libraryNode?.ebook?.googleOriginalPriceTier?.thb ?: 0.0) > 0.0
                    ))

        // Requires both counts to be non-null, so two null counts do not count as finished.
        val isProductSetFinished =
            from.libraryNode?.productSetCount != null &&
                    from.libraryNode?.productSetFinishedCount != null &&
                    from.libraryNode?.productSetCount ==
                    from.libraryNode?.productSetFinishedCount

        // The last cached download entry for this ebook wins
        val uuidOneTimeWorkRequest: UUID? =
            CacheDownload.downloadLibraryItemTempModel.lastOrNull { it: DownloadLibraryItemTempModel ->
                from.libraryNode?.ebook?.id == it.ebookId
            }?.uuidOneTimeWorkRequest

        // isLoading is derived from whether a cached download request was found, not from the edge
        // itself.
        return UiLibraryItemModel(
            productSetId = from.libraryNode?.productSetId,
            isProductSet = from.libraryNode?.isProductSet == true,
            isHaveUpdate = from.libraryNode?.ebook?.isHaveUpdate == true,
            coverImage = from.libraryNode?.ebook?.coverImageUrl ?: "",
            title = if (from.libraryNode?.isProductSet == true) {
                // Product sets show the library title, while single books show the ebook title.
                from.libraryNode?.libraryTitle ?: ""
            } else {
                from.libraryNode?.ebook?.title ?: ""
            },
            fileType = libraryMetaData,
            isHaveFile = (fileSize ?: 0) > 500,
            badgeVol = from.libraryNode?.productSetVol ?: 0,
            productSetHasItemVol = from.libraryNode?.productSetHasItemVol == true,
            writerForDisplay = from.libraryNode?.ebook?.writerForDisplay ?: "",
            finished = from.libraryNode?.finished ?: false,
            readProgress = readProgress,
            isPriceChange = haveFreeOffer,
            productSetCount = from.libraryNode?.productSetCount ?: 0,
            ebookCount = from.ebookCount,
            isShowCountDownPromotion = haveOriginalPrice,
            googleOriginalPrice = from.libraryNode?.ebook?.googleOriginalPriceTier?.thb ?: 0.0,
            uuidOneTimeWorkRequest = uuidOneTimeWorkRequest,
            isLoading = uuidOneTimeWorkRequest != null,
            progress = from.progress,
            isRemove = from.isRemove,
            isExample = from.libraryNode?.isExample ?: false,
            downloadType = from.downloadType,
            isProductSetFinished = isProductSetFinished,
            ebookModel = from.libraryNode?.ebook
        )
    }
}
