/*
 * Copies one fetched library page into local storage. For each edge whose ebook has an id, it
 * builds an EbookTable row from the ebook fields, fills the row's file URLs from the ebook's PDF
 * and EPUB files, and then stores both the row and the library item through the repository. An
 * exception anywhere stops the loop and becomes an error result holding its message.
 */
package co.obdedex.pinto.usecase.library

import co.obdedex.core.base.CallbackResult
import co.obdedex.database.database.table.EbookTable
import co.obdedex.network.api.type.EbookFileType
import co.obdedex.network.model.library.model.LibraryModel
import co.obdedex.repository.repo.library.LibraryRepository

/**
 * Because the repository is a var, it can be reassigned after construction; both inserts go
 * through whichever instance is set when execute runs.
 */
class InsertLibraryUsecase(
    var libraryRepositoy: LibraryRepository
) {
    /**
     * needSync is passed unchanged to insertItemLibrary for every stored edge.
     */
    suspend fun execute(
        libraryModel: LibraryModel,
        source: String,
        needSync: Boolean = false
    ): CallbackResult<String> {
        return try {
            // Edges are handled in list order, and each one is inserted before the next is read,
            // so a failure partway leaves the earlier edges already stored.
            libraryModel.libraryEdges.forEach { libEdges ->
                if(libEdges.libraryNode?.ebook?.id.isNullOrEmpty()){
                    // return@forEach only ends this lambda call, so the loop moves on to the next
                    // edge.
                    return@forEach
                }
                libEdges.libraryNode?.ebook?.let { eBook ->
                    val eBookTable = EbookTable(
                        id = eBook.id.orEmpty(), ebook_title = eBook.title.orEmpty(), ebook_writerName = eBook.writerForDisplay.orEmpty(),
                        ebook_writerUsername = eBook.user?.username.orEmpty(),
                        ebook_coverImage = eBook.coverImageUrl.orEmpty(),
                        ebook_createAt = libEdges.libraryNode?.createdAt?.time,
                        ebook_updatedAt = libEdges.libraryNode?.updatedAt?.time,
                        ebook_purchased = eBook.purchased.toString(),
                        ebook_isFree = eBook.isFree?.toString() ?: "false",
                        ebook_isAddedToLibrary = eBook.addedToLibrary?.toString() ?: "false",
                        ebook_googleOriginalPrice = (eBook.googleOriginalPriceTier?.thb?.toString()) ?: "",
                        ebook_readingType = eBook.readingType?.rawValue.orEmpty(),
                        ebook_reviewed = eBook.reviewed,
                        ebook_categoryName = eBook.categoriesForDisplay.orEmpty(),
                        publishedAt = eBook.publishedAt?.time,
                        freeType = eBook.freeType.rawValue,
                        googleFreeType = eBook.googleFreeType.rawValue,
                        status = eBook.status?.rawValue.orEmpty(),
                        writerUserId = eBook.user?.id.orEmpty(),
                        productSetId = eBook.productSet?.id.orEmpty(),
                        productSetTitle = eBook.productSet?.title.orEmpty(),
                        productSetVol = eBook.productSetVol?:0,
                        productSetOrder = eBook.productSetOrder?:0,
                        productSetHasItemVol = eBook.productSet?.hasItemVol ?: false,
                        ebook_freeEndAt = eBook.discount?.endedAt?.time,
                        ebook_freeStartAt = eBook.discount?.startedAt?.time,
                    )
                    // Each matching file overwrites the URL fields, so when an ebook has several
                    // PDF or EPUB files, the last one in the list wins.
                    eBook.ebookFiles.forEach { ebookFile ->
                        ebookFile?.let {
                            if (it.type == EbookFileType.Pdf) {
                                // A main URL that contains "_sample" is stored as empty. For
                                // example, "book_sample.pdf" gives "", while "book.pdf" is kept.
                                eBookTable.ebook_pdfFileUrl =
                                    if (it.mainFileUrl.isNullOrEmpty()) "" else {
                                        it.mainFileUrl.orEmpty().let { pdfUrl ->
                                            if (pdfUrl.contains("_sample")) "" else pdfUrl
                                        }
                                    }
                                // The PDF sample URL is stored as given, so it can be null, unlike
                                // the EPUB sample URL below.
                                eBookTable.ebook_samplePdfFileUrl = it.sampleFileUrl
                            } else if (it.type == EbookFileType.Epub) {
                                eBookTable.ebook_epubFileUrl =
                                    if (it.mainFileUrl.isNullOrEmpty()) "" else {
                                        it.mainFileUrl.orEmpty().let { epubUrl ->
                                            if (epubUrl.contains("_sample")) "" else epubUrl
                                        }
                                    }
                                // orEmpty turns a missing EPUB sample URL into "".
                                eBookTable.ebook_sampleEpubFileUrl = it.sampleFileUrl.orEmpty()
                            }
                        }
                    }
                    // With no category, ebook_category keeps the value the constructor gave it.
                    eBook.category?.let {
                        eBookTable.ebook_category =it.name
                    }
                    // insert eBook
                    libraryRepositoy.insertEBookLibrary(eBookTable)
                    // insert library item
                    libraryRepositoy?.insertItemLibrary(
                        libEdges.libraryNode!!,
                        libEdges.libraryNode?.progress ?: 0,
                        libEdges.libraryNode?.finished ?: false,
                        libEdges.libraryNode?.isExample ?: false,
                        libEdges.libraryNode?.isDeleted ?: false,
                        libEdges.libraryNode?.isArchived ?: false,
                        needSync
                    )
                }
            }
            // The payload is always an empty string, whatever the number of edges stored,
            // including none.
            CallbackResult.Success("")
        } catch (e: Exception) {
            // A null exception message becomes an empty error message.
            CallbackResult.Error(e.message.orEmpty())
        }
    }
}
