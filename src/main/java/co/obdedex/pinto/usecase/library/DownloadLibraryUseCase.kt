/*
 * Fetches one page of library entries from the repository and turns the query data into a
 * LibraryModel with display-ready ebook fields. Each node's ebook gets a decoded title, a category
 * label, a writer line, and page and chapter counts taken from its first PDF and first EPUB file;
 * those counts are then copied onto the node. When the page holds fewer than five edges, each
 * ebook's file URLs are also compared with the stored row, and changed files are flagged in the
 * database. A repository error is returned with its message.
 */
package co.obdedex.pinto.usecase.library

import co.obdedex.core.base.CallbackResult
import co.obdedex.core.extension.decodeHtml
import co.obdedex.core.extension.toClass
import co.obdedex.core.extension.toJson
import co.obdedex.database.MyDatabase
import co.obdedex.network.api.DownloadLibrariesQuery
import co.obdedex.network.api.type.EbookFileType
import co.obdedex.network.model.library.model.LibraryModel
import co.obdedex.repository.repo.library.LibraryRepository

class DownloadLibraryUseCase(private val libraryRepository: LibraryRepository) {

    suspend fun execute(endCursor: String?): CallbackResult<LibraryModel> {

        val result = libraryRepository.downloadLibrary (endCursor)

        when (result) {

            is CallbackResult.Success -> {
                // The success payload is cast to the generated query data type, so the repository
                // must return DownloadLibrariesQuery.Data on success.
                val response = result.data as DownloadLibrariesQuery.Data

                // Serialising to JSON and parsing it back copies the generated query types into
                // the app's own mutable LibraryModel, whose fields are then filled in below.
                val libraryModel = response.downloadLibraries.toJson().toClass(LibraryModel::class.java)

                // The totals come from the separate librariesCount part of the response, not from
                // the edge list.
                libraryModel.totalCount = response.librariesCount.total
                libraryModel.remaining = response.librariesCount.remaining

                libraryModel.libraryEdges.forEach { edge ->

                    edge.libraryNode?.let {

                        it.ebook?.let {ebook ->

                            ebook.title = (ebook.title ?: "").decodeHtml().toString()
                            ebook.categoriesForDisplay = ebook.category?.name ?: ""
                            var writer = ""
                            // Author names are joined with "·", so ["A", "B", "C"] becomes
                            // "A·B·C"; a blank first name such as " " is replaced by the next name
                            // rather than joined.
                            ebook.authorNames?.forEach {
                                writer = if (writer.isNotBlank() && writer.isNotEmpty()) {
                                    "$writer·${it}"
                                } else {
                                    "$it"
                                }
                            }

                            // With no author names, the uploading user's username is shown
                            // instead, or nothing if there is no user either.
                            if(writer.isEmpty()){
                                writer = ebook.user?.username ?: ""
                            }

                            ebook.writerForDisplay = writer

                            // Only the first PDF file supplies the page counts; with no PDF file,
                            // the values parsed from JSON are kept.
                            ebook.ebookFiles.filter { it.type == EbookFileType.Pdf }.let { ebookFiles ->

                                if(ebookFiles.isNotEmpty()){

                                    ebookFiles.first().let { ebookFile ->

                                        ebook.pagesCount = ebookFile.pagesCount
                                        ebook.samplePagesCount = ebookFile.samplePagesCount
                                    }
                                }
                            }

                            // The same rule applies to EPUB files: the first one supplies the
                            // chapter counts.
                            ebook.ebookFiles.filter { it.type == EbookFileType.Epub }.let { ebookFiles ->

                                if(ebookFiles.isNotEmpty()){

                                    ebookFiles.first().let { ebookFile ->

                                        ebook.epubChapterCount = ebookFile.epubChapterCount
                                        ebook.sampleChaptersCount = ebookFile.sampleChaptersCount
                                    }
                                }
                            }

                            // The check depends on the size of the whole page, not on this ebook,
                            // so a page of five or more edges makes no database lookups at all.
                            if(libraryModel.libraryEdges.size < 5){

                                val ebookId = ebook.id ?: ""

                                val dbResult = libraryRepository.getEbookItemByEbookId(ebookId)

                                // A failed lookup is ignored, and the ebook is still returned
                                // unchanged.
                                when(dbResult){

                                    is CallbackResult.Success -> {

                                        dbResult.data?.let{dbData->

                                            dbData.ebookLibraryTable?.let {dbTable->

                                                ebook.ebookFiles.forEach { ebookLibraryFile->

                                                    if (ebookLibraryFile.type == EbookFileType.Epub) {

                                                        // A flag is set only when a URL was stored before
                                                        // and the server's URL differs from it; the flags
                                                        // are written as the string "true".
                                                        if(!dbTable.ebook_epubFileUrl.isNullOrEmpty()
                                                            && ebookLibraryFile.mainFileUrl != dbTable.ebook_epubFileUrl){

                                                            MyDatabase.database.ebookQuery().updateIsEpubFileUpdate(ebookId, "true")
                                                        }

                                                        if(!dbTable.ebook_sampleEpubFileUrl.isNullOrEmpty()
                                                            && ebookLibraryFile.sampleFileUrl != dbTable.ebook_sampleEpubFileUrl){

                                                            MyDatabase.database.ebookQuery().updateIsEpubSampleFileUpdate(ebookId, "true")
                                                        }

                                                    } else {

                                                        // Every file type other than Epub, Pdf included, is
                                                        // compared against the stored PDF URLs.
                                                        if(!dbTable.ebook_pdfFileUrl.isNullOrEmpty()
                                                            && ebookLibraryFile.mainFileUrl != dbTable.ebook_pdfFileUrl){

                                                            MyDatabase.database.ebookQuery().updateIsPdfFileUpdate(ebookId, "true")
                                                        }

                                                        if(!dbTable.ebook_samplePdfFileUrl.isNullOrEmpty()
                                                            && ebookLibraryFile.sampleFileUrl != dbTable.ebook_samplePdfFileUrl){

                                                            MyDatabase.database.ebookQuery().updateIsPdfSampleFileUpdate(ebookId, "true")
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    else ->{}
                                }
                            }
                        }

                        // This runs after the ebook block above, so the node gets the counts just
                        // derived; a node without an ebook gets 0 for each.
                        it.pdfPageCount = it.ebook?.pagesCount ?: 0
                        it.samplePagesCount = it.ebook?.samplePagesCount ?: 0
                        it.epubChapterCount = it.ebook?.epubChapterCount ?: 0
                        it.sampleChaptersCount = it.ebook?.sampleChaptersCount ?: 0
                    }
                }

                // The model parsed above is returned after being changed in place, including any
                // edges with a null node.
                return CallbackResult.Success(libraryModel)
            }

            is CallbackResult.Error -> return CallbackResult.Error(result.message)
        }
    }
}
