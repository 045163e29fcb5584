/*
 * Turns the stored library entry for one ebook into the same LibraryModel shape that a paged
 * library list uses. The repository lookup by ebook id returns either an error, whose message is
 * passed on unchanged, or a success whose data may be null. When the data is present, one
 * LibraryNodeModel and its EbookModel are filled from the two joined rows (libraryTable and
 * ebookLibraryTable), and file entries are added according to whether the entry is a sample. The
 * node is then wrapped in a single edge, so the result holds zero or one edge and its page offset
 * equals that count.
 */
package co.obdedex.pinto.usecase.library

import android.util.Log
import co.obdedex.core.base.CallbackResult
import co.obdedex.database.database.model.LibraryTableModel
import co.obdedex.database.database.table.EbookTable
import co.obdedex.network.api.type.EbookFileType
import co.obdedex.network.api.type.EbookFreeType
import co.obdedex.network.api.type.ReadingType
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.network.model.ebook.submodel.DiscountModel
import co.obdedex.network.model.ebook.submodel.EbookFileModel
import co.obdedex.network.model.library.model.LibraryModel
import co.obdedex.network.model.library.model.subModel.LibraryEdgeModel
import co.obdedex.network.model.library.model.subModel.LibraryNodeModel
import co.obdedex.network.model.productset.ProductSetModel
import co.obdedex.network.model.user.UserModel
import co.obdedex.repository.repo.library.LibraryRepository
import java.util.Date

/**
 * Holds no state of its own: each execute call reads through the injected repository and builds
 * fresh model objects.
 */
class SelectSingleItemLibraryUseCase(private val libraryRepository: LibraryRepository) {

    /**
     * Suspends only for the repository call; the mapping after it is plain synchronous work on
     * newly created objects.
     */
    suspend fun execute(ebookId: String): CallbackResult<LibraryModel> {
        return when (val result = libraryRepository.getEbookItemByEbookId(ebookId)) {
            is CallbackResult.Success -> {
                // Starts empty so that a success with null data still returns a model with an
                // empty edge list rather than an error.
                val libraryEdgeModels = ArrayList<LibraryEdgeModel>()
                val model = LibraryModel()

                // libraryTable is read without a null check, while every ebookLibraryTable read
                // goes through ?., so this block needs the library row but tolerates a missing
                // ebook row.
                result.data?.let {
                    val libraryEdge = LibraryEdgeModel()
                    val libraryNode = LibraryNodeModel()
                    libraryNode.isExample = it.libraryTable.isExample
                    // The ebook is created here, so none of the ebook!! dereferences below can
                    // fail inside this block.
                    libraryNode.ebook = EbookModel()
                    libraryNode.id = it.libraryTable.id
                    libraryNode.currentReadFileType =
                        EbookFileType.safeValueOf(it.libraryTable.currentReadFileType)
                    // A null page progress becomes 0; the other counts and spine values are copied
                    // as they are, nulls included.
                    libraryNode.pdfPageProgress = it.libraryTable.pdfPageProgress ?: 0
                    libraryNode.pdfPageCount = it.libraryTable.pdfTotalPage
                    libraryNode.samplePagesCount = it.libraryTable.pdfSampleTotalPage
                    libraryNode.epubChapterCount = it.libraryTable.epubChapterCount
                    libraryNode.sampleChaptersCount = it.libraryTable.epubSampleChapterCount
                    libraryNode.epubSpineIndex = it.libraryTable.epubSpineIndex
                    libraryNode.epubSpineProgress = it.libraryTable.epubSpineProgress
                    libraryNode.finished = it.libraryTable.finished

                    libraryNode.ebook!!.id = it.ebookLibraryTable?.id
                    libraryNode.ebook!!.title = it.ebookLibraryTable?.ebook_title
                    libraryNode.ebook!!.coverImageUrl = it.ebookLibraryTable?.ebook_coverImage
                    // The set id, title and volume flag go both into this nested ProductSetModel
                    // and onto flat node fields below, so readers of either place see the same
                    // source values.
                    libraryNode.ebook!!.productSet = ProductSetModel();
                    libraryNode.ebook!!.productSet?.apply {
                        id = it.ebookLibraryTable?.productSetId
                    }
                    libraryNode.ebook!!.productSet?.apply {
                        title = it.ebookLibraryTable?.productSetTitle
                    }
                    libraryNode.ebook!!.productSet?.apply {
                        hasItemVol = it.ebookLibraryTable?.productSetHasItemVol
                    }

                    // The flat copies fall back to an empty title and false, while the nested
                    // copies above stay null when the ebook row is missing.
                    libraryNode.productSetTitle = it.ebookLibraryTable?.productSetTitle ?: ""
                    libraryNode.productSetHasItemVol = (it.ebookLibraryTable?.productSetHasItemVol) ?: false

                    libraryNode.productSetVol = it.ebookLibraryTable?.productSetVol
                    libraryNode.productSetOrder = it.ebookLibraryTable?.productSetOrder

                    libraryNode.ebook!!.productSetVol = it.ebookLibraryTable?.productSetVol
                    libraryNode.ebook!!.productSetOrder = it.ebookLibraryTable?.productSetOrder

                    libraryNode.ebook!!.categoriesForDisplay = (it.ebookLibraryTable?.ebook_categoryName ?: "")
                    libraryNode.ebook!!.writerForDisplay = (it.ebookLibraryTable?.ebook_writerName ?: "")
                    // The purchase flag is stored as text, and toBoolean is true only for "true"
                    // in any letter case, so a null value (mapped to "false") or any other text
                    // gives false.
                    libraryNode.ebook!!.purchased = (it.ebookLibraryTable?.ebook_purchased ?: "false").toBoolean()
                    // A missing type is passed on as empty text, which leaves the handling of that
                    // case to safeValueOf.
                    libraryNode.ebook!!.readingType =
                        ReadingType.safeValueOf(it.ebookLibraryTable?.ebook_readingType ?: "")
                    libraryNode.ebook!!.freeType = EbookFreeType.safeValueOf(it.ebookLibraryTable?.freeType
                            ?: "")
                    libraryNode.ebook!!.googleFreeType = EbookFreeType.safeValueOf(it.ebookLibraryTable?.googleFreeType
                            ?: "")
                    // The ebook was just created above, so its user is always null here and a new
                    // UserModel is always built. Its id stays null when ebookLibraryTable is null,
                    // as the lines above tolerate a null ebookLibraryTable.
                    libraryNode.ebook!!.user = libraryNode.ebook!!.user ?: UserModel().apply {
                        id = it.ebookLibraryTable?.writerUserId
                    }
                    // A discount is built only when an end time exists. A missing start time then
                    // becomes Date(0), the epoch.
                    if(it.ebookLibraryTable?.ebook_freeEndAt!=null){
                        libraryNode.ebook!!.discount = DiscountModel().apply {
                            startedAt = Date(it.ebookLibraryTable?.ebook_freeStartAt?:0)
                            endedAt = Date(it.ebookLibraryTable?.ebook_freeEndAt?:0)
                        }
                    }
                    // A sample entry gets only sample URLs. PDF and EPUB are checked
                    // independently, so a sample can carry zero, one or two file entries.
                    if (it.libraryTable.isExample) {
                        if (!it.ebookLibraryTable?.ebook_samplePdfFileUrl.isNullOrBlank()) {
                            if (it.ebookLibraryTable?.id == "5c03f97a1033962a528305b4") {
                                Log.e("test", "test")
                            }
                            // The page count comes from the library row, not the ebook row, just
                            // as for the full PDF entry below.
                            libraryNode.ebook!!.ebookFiles.add(EbookFileModel().apply {
                                samplePdfFileUrl = it.ebookLibraryTable!!.ebook_samplePdfFileUrl
                                pagesCount = it.libraryTable.pdfTotalPage
                                type = EbookFileType.Pdf
                            })

                            // The !! cannot throw here: the enclosing isNullOrBlank test is false
                            // only when ebookLibraryTable is non-null. haveFile is only ever set
                            // to true, never reset.
                            if (it.ebookLibraryTable!!.pdf_fileName.isNotEmpty()) {
                                libraryNode.ebook!!.haveFile = true
                            }
                        }

                        if (!it.ebookLibraryTable?.ebook_sampleEpubFileUrl.isNullOrBlank()) {
                            libraryNode.ebook!!.ebookFiles.add(EbookFileModel().apply {
                                sampleEpubFileUrl = it.ebookLibraryTable!!.ebook_sampleEpubFileUrl
                                epubChapterCount = it.libraryTable.epubChapterCount
                                type = EbookFileType.Epub
                            })

                            if (it.ebookLibraryTable!!.epub_fileName.isNotEmpty()) {
                                libraryNode.ebook!!.haveFile = true
                            }
                        }
                    } else {
                        // A full entry prefers the main PDF URL, and that entry also carries the
                        // sample URL. The sample-only entry is used only when the main URL is
                        // blank. For example, with a blank main URL and a non-blank sample URL,
                        // one Pdf entry is added and it holds only samplePdfFileUrl.
                        if (!it.ebookLibraryTable?.ebook_pdfFileUrl.isNullOrBlank()) {
                            if (it.ebookLibraryTable?.id == "5c03f97a1033962a528305b4") {
                                Log.e("test", "test")
                            }
                            libraryNode.ebook!!.ebookFiles.add(EbookFileModel().apply {
                                mainFileUrl=it.ebookLibraryTable!!.ebook_pdfFileUrl
                                pdfFileUrl = it.ebookLibraryTable!!.ebook_pdfFileUrl
                                sampleFileUrl = it.ebookLibraryTable!!.ebook_samplePdfFileUrl
                                pagesCount = it.libraryTable.pdfTotalPage
                                type = EbookFileType.Pdf
                            })

                            if (it.ebookLibraryTable!!.pdf_fileName.isNotEmpty()) {
                                libraryNode.ebook!!.haveFile = true
                            }
                        } else if (!it.ebookLibraryTable?.ebook_samplePdfFileUrl.isNullOrBlank()) {
                            if (it.ebookLibraryTable?.id == "5c03f97a1033962a528305b4") {
                                Log.e("test", "test")
                            }
                            libraryNode.ebook!!.ebookFiles.add(EbookFileModel().apply {
                                samplePdfFileUrl = it.ebookLibraryTable!!.ebook_samplePdfFileUrl
                                pagesCount = it.libraryTable.pdfTotalPage
                                type = EbookFileType.Pdf
                            })

                            if (it.ebookLibraryTable!!.pdf_fileName.isNotEmpty()) {
                                libraryNode.ebook!!.haveFile = true
                            }
                        }
                        // EPUB is chosen independently of PDF with the same main-then-sample
                        // preference. A full entry therefore ends with at most one PDF entry
                        // followed by at most one EPUB entry.
                        if (!it.ebookLibraryTable?.ebook_epubFileUrl.isNullOrBlank()) {
                            libraryNode.ebook!!.ebookFiles.add(EbookFileModel().apply {
                                mainFileUrl=it.ebookLibraryTable!!.ebook_epubFileUrl
                                epubFileUrl = it.ebookLibraryTable!!.ebook_epubFileUrl
                                sampleEpubFileUrl = it.ebookLibraryTable!!.ebook_sampleEpubFileUrl
                                epubChapterCount = it.libraryTable.epubChapterCount
                                type = EbookFileType.Epub
                            })

                            // Either format having a stored file name marks the whole ebook as
                            // having a file.
                            if (it.ebookLibraryTable!!.epub_fileName.isNotEmpty()) {
                                libraryNode.ebook!!.haveFile = true
                            }
                        } else if (!it.ebookLibraryTable?.ebook_sampleEpubFileUrl.isNullOrBlank()) {
                            libraryNode.ebook!!.ebookFiles.add(EbookFileModel().apply {
                                sampleEpubFileUrl = it.ebookLibraryTable!!.ebook_sampleEpubFileUrl
                                epubChapterCount = it.libraryTable.epubChapterCount
                                type = EbookFileType.Epub
                            })

                            if (it.ebookLibraryTable!!.epub_fileName.isNotEmpty()) {
                                libraryNode.ebook!!.haveFile = true
                            }
                        }
                    }


                    // The edge is built and added only inside the let block, so null data leaves
                    // the edge list empty.
                    libraryEdge.libraryNode = libraryNode

                    libraryEdgeModels.add(libraryEdge)
                }

                model.libraryEdges = libraryEdgeModels
                // The offset mirrors the edge count, giving 1 when the row was found and 0 when
                // the data was null.
                model.pageInfo.offset = model.libraryEdges.size
                // Returns Success even when no edge was added, so callers tell "not in the
                // library" apart from a failure by checking for an empty edge list.
                CallbackResult.Success(model)
            }
            is CallbackResult.Error -> CallbackResult.Error(result.message)
        }
    }


}
