/*
 * Fetches one library entry by ebook id and turns it into a LibraryNodeModel by round-tripping the
 * query data through JSON. It then fills the ebook's display fields and copies counts from its
 * first PDF and first EPUB file. Next it compares the server file URLs with those stored in the
 * local ebook table and raises update flags where they differ. A repository error is passed on
 * with its message only, and otherwise a Success is always returned.
 */
package co.obdedex.pinto.usecase.library

import co.obdedex.core.base.CallbackResult
import co.obdedex.core.extension.decodeHtml
import co.obdedex.core.extension.toClass
import co.obdedex.core.extension.toJson
import co.obdedex.database.MyDatabase
import co.obdedex.network.api.GetLibraryByEbookIdQuery
import co.obdedex.network.api.type.EbookFileType
import co.obdedex.network.model.library.model.subModel.LibraryNodeModel
import co.obdedex.repository.repo.library.LibraryRepository

/**
 * Holds no state of its own and reads the local database through the global MyDatabase handle.
 */
class DownloadSingleItemLibraryUsecase(
    var libraryRepositoy: LibraryRepository
) {

    suspend fun execute(
        ebookId: String
    ): CallbackResult<LibraryNodeModel> {

        val result: CallbackResult<GetLibraryByEbookIdQuery.Data> =
            libraryRepositoy.downloadSingleItemLibrary(ebookId)

        return when (result) {
            is CallbackResult.Error -> {
                CallbackResult.Error(result.message)
            }

            is CallbackResult.Success -> {
                val data = result.data

                // The parsed model is changed in place below, so every later step works on this
                // one object.
                val parseJson =
                    data.libraryByEbookId.toJson().toClass(LibraryNodeModel::class.java)

                parseJson.ebook?.let { ebook ->

                    ebook.title = (ebook.title ?: "").decodeHtml().toString()
                    ebook.categoriesForDisplay = ebook.category?.name ?: ""

                    // A blank running value is replaced instead of joined
                    var writer = ""
                    // With authors ["A", "B"] the running value goes "" to "A" to "A·B".
                    ebook.authorNames?.forEach { name ->
                        writer = if (writer.isNotBlank()) "$writer·$name" else name
                    }
                    // The username fallback is used only when there are no author names or every
                    // one was empty.
                    if (writer.isEmpty()) {
                        writer = ebook.user?.username ?: ""
                    }
                    ebook.writerForDisplay = writer

                    // Only the first matching file supplies counts, and with no PDF file the ebook
                    // keeps whatever counts it parsed with.
                    val pdfFile = ebook.ebookFiles.filter { it.type == EbookFileType.Pdf }
                    if (pdfFile.isNotEmpty()) {
                        ebook.pagesCount = pdfFile.first().pagesCount
                        ebook.samplePagesCount = pdfFile.first().samplePagesCount
                    }

                    val epubFile = ebook.ebookFiles.filter { it.type == EbookFileType.Epub }
                    if (epubFile.isNotEmpty()) {
                        ebook.epubChapterCount = epubFile.first().epubChapterCount
                        ebook.sampleChaptersCount = epubFile.first().sampleChaptersCount
                    }

                    // A missing ebook id is looked up as "", and an Error result here is ignored,
                    // so the method still returns Success.
                    val resultEbookItem = libraryRepositoy.getEbookItemByEbookId(ebook.id ?: "")

                    if (resultEbookItem is CallbackResult.Success) {
                        val ebookItem = resultEbookItem.data

                        // Flags are written only when a local library row already exists for this
                        // ebook.
                        if(ebookItem?.ebookLibraryTable != null){

                            // Any file whose type is not Epub goes through the PDF branch.
                            ebook.ebookFiles.forEach { file ->

                                if (file.type == EbookFileType.Epub) {

                                    // A flag is raised only when the stored URL is non-empty and
                                    // differs from the server URL, so a first download never sets
                                    // it. The flag is the string "true" and is never cleared here.
                                    if (ebookItem.ebookLibraryTable?.ebook_epubFileUrl != null
                                        && ebookItem.ebookLibraryTable?.ebook_epubFileUrl!!.isNotEmpty() &&
                                        file.mainFileUrl != ebookItem.ebookLibraryTable?.ebook_epubFileUrl) {
                                        MyDatabase.database.ebookQuery().updateIsEpubFileUpdate(ebook.id ?: "", "true")
                                    }

                                    if (ebookItem.ebookLibraryTable?.ebook_sampleEpubFileUrl != null
                                        && ebookItem.ebookLibraryTable?.ebook_sampleEpubFileUrl!!.isNotEmpty() &&
                                        file.sampleFileUrl != ebookItem.ebookLibraryTable?.ebook_sampleEpubFileUrl) {
                                        MyDatabase.database.ebookQuery().updateIsEpubSampleFileUpdate(ebook.id ?: "", "true")
                                    }

                                } else {

                                    if (ebookItem.ebookLibraryTable?.ebook_pdfFileUrl != null
                                        && ebookItem.ebookLibraryTable?.ebook_pdfFileUrl!!.isNotEmpty() &&
                                        file.mainFileUrl != ebookItem.ebookLibraryTable?.ebook_pdfFileUrl) {
                                        MyDatabase.database.ebookQuery().updateIsPdfFileUpdate(ebook.id ?: "", "true")
                                    }

                                    if (ebookItem.ebookLibraryTable?.ebook_samplePdfFileUrl != null
                                        && ebookItem.ebookLibraryTable?.ebook_samplePdfFileUrl!!.isNotEmpty() &&
                                        file.sampleFileUrl != ebookItem.ebookLibraryTable?.ebook_samplePdfFileUrl) {
                                        MyDatabase.database.ebookQuery().updateIsPdfSampleFileUpdate(ebook.id ?: "", "true")
                                    }

                                }
                            }

                        }

                    }


                }

                // These run after the let block so they see the counts set above, and each falls
                // back to 0 when the ebook is null.
                parseJson.pdfPageCount = parseJson.ebook?.pagesCount ?: 0
                parseJson.samplePagesCount = parseJson.ebook?.samplePagesCount ?: 0
                parseJson.epubChapterCount = parseJson.ebook?.epubChapterCount ?: 0
                parseJson.sampleChaptersCount = parseJson.ebook?.sampleChaptersCount ?: 0

                CallbackResult.Success(parseJson)
            }
        }
    }
}
