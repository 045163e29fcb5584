/*
 * Loads one ebook from the repository and turns the query result into an EbookModel ready for
 * display. The raw query object is converted to EbookModel through toJson and toClass. Fields that
 * need special handling are then set or overwritten, along with the text shown on screen. After a
 * network success, the locally stored library row for the same id is read, and a database flag is
 * raised for each stored file URL that now differs. Errors pass back as CallbackResult.Error, with
 * the message reshaped when it parses as a map.
 */
package co.obdedex.pinto.usecase.ebook

import co.obdedex.core.base.CallbackResult
import co.obdedex.core.extension.addComma
import co.obdedex.core.extension.changeFormatToThaiFormat
import co.obdedex.core.extension.toClass
import co.obdedex.core.extension.toJson
import co.obdedex.core.extension.toPercentageText
import co.obdedex.database.MyDatabase
import co.obdedex.database.database.model.LibraryTableModel
import co.obdedex.network.api.GetEbookQuery
import co.obdedex.network.api.type.EbookFileType
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.network.model.productset.ProductSetModel
import co.obdedex.network.model.review.MyReviewed
import co.obdedex.network.model.review.ReviewCampaign
import co.obdedex.repository.repo.ebook.EBookRepository
import org.json.JSONObject

class GetEbookUseCase(private val ebookRepository: EBookRepository) {

    suspend fun execute(ebookId: String): CallbackResult<EbookModel> {
        return when (val result = ebookRepository.getEbook(ebookId)) {
            is CallbackResult.Success -> {
                // A Success is expected to carry data. The nested ebook is the source both for the
                // converted model and for the raw fields read further down.
                val ebook = result.data!!.ebook
                val ebookModel = ebook.toJson().toClass<EbookModel>(EbookModel::class.java)
                // contentRawState and contentWarning are rebuilt as JSONObject from their JSON
                // text, so the model holds them as JSON objects whatever the generic conversion
                // produced. Each is left alone when it is null.
                if (ebook.contentRawState != null) {
                    ebookModel.contentRawState = JSONObject(ebook.contentRawState.toJson())
                }
                if (ebook.contentWarning != null) {
                    ebookModel.contentWarning = JSONObject(ebook.contentWarning.toJson())
                }
                // toInt drops the fraction before addComma runs, so 129.9 is formatted as 129. A
                // missing price shows "-".
                if (ebookModel.coverPriceThb != null) {
                    ebookModel.coverPriceThbForDisplay =
                        ebookModel.coverPriceThb!!.toInt().addComma()
                } else {
                    ebookModel.coverPriceThbForDisplay = "-"
                }
                // The writer line starts with the user's display name, or empty if there is none.
                // Every author and then every translator is appended, each with a "·" in front.
                // For example, user "A", authors ["B"] and translators ["C"] give "A·B·C". With no
                // user the text starts with "·B".
                ebookModel.writerForDisplay = ebookModel.user?.displayName ?: ""
                for (authorName in ebookModel.authorNames) {
                    ebookModel.writerForDisplay = "${ebookModel.writerForDisplay}·$authorName"
                }
                for (translatorName in ebookModel.translatorNames) {
                    ebookModel.writerForDisplay = "${ebookModel.writerForDisplay}·$translatorName"
                }
                // A null ratio counts as 0. Only a nonzero ratio sets haveDiscount and
                // discountForDisplay; otherwise both keep whatever the conversion gave them.
                if ((ebookModel.discountRatio ?: 0.0) != 0.0) {
                    ebookModel.haveDiscount = true
                    ebookModel.discountForDisplay =
                        "-" + ebookModel.discountRatio!!.toPercentageText() + "%"
                }
                if (ebookModel.publishedAt != null) {
                    ebookModel.publishedAtForDisplay =
                        ebookModel.publishedAt!!.changeFormatToThaiFormat()
                }
                // This reads the raw query's file list, not the model's. Two or more files show
                // "EPUB/PDF" whatever their types. One file shows its type's raw value in upper
                // case. No files leaves the field unchanged.
                if (ebook.ebookFiles.isNotEmpty()) {
                    if (ebook.ebookFiles.size > 1) {
                        ebookModel.fileTypeForDisplay = "EPUB/PDF"
                    } else {
                        ebookModel.fileTypeForDisplay = ebook.ebookFiles[0]!!.type.rawValue.uppercase()
                    }
                }
                ebookModel.reviewsCount = ebook.reviewsCount
                // productSet is converted only when present. The review campaign and myReviewedV2
                // below are converted without a null check.
                if (ebook.productSet != null) {
                    ebookModel.productSet =
                        ebook.productSet.toJson().toClass<ProductSetModel>(ProductSetModel::class.java)
                }
                ebookModel.ebookReviewCampaign =
                    ebook.ebookReviewCampaign.toJson().toClass<ReviewCampaign>(ReviewCampaign::class.java)
                ebookModel.myReviewed =
                    ebook.myReviewedV2.toJson().toClass<MyReviewed>(MyReviewed::class.java)

                // The local lookup runs only after the network fetch succeeds. Any result other
                // than Success is ignored, so the model is still returned.
                when (val roomResult = ebookRepository.getEBookFormDB(ebookId)) {
                    is CallbackResult.Success -> {
                        // Only ebooks that already have a library row are compared. Stored URLs
                        // that are null or empty are skipped. Flags are only set to the string
                        // "true" here, never cleared, and are written straight through MyDatabase
                        // rather than the repository.
                        if (roomResult.data?.ebookLibraryTable != null) {
                            val fileUrl = roomResult.data
                            for (ebookFile in ebookModel.ebookFiles) {
                                // Epub files are compared with the stored EPUB URLs. Every other
                                // file type falls to the PDF branch.
                                if (ebookFile.type == EbookFileType.Epub) {
                                    if ((fileUrl?.ebookLibraryTable?.ebook_epubFileUrl?.length
                                            ?: 0) > 0
                                    ) {
                                        if (ebookFile.mainFileUrl != fileUrl?.ebookLibraryTable?.ebook_epubFileUrl) {
                                            MyDatabase.database.ebookQuery()
                                                .updateIsEpubFileUpdate(ebookId, "true")
                                        }
                                    }
                                    if ((fileUrl?.ebookLibraryTable?.ebook_sampleEpubFileUrl?.length
                                            ?: 0) > 0
                                    ) {
                                        if (ebookFile.sampleFileUrl != fileUrl?.ebookLibraryTable?.ebook_sampleEpubFileUrl) {
                                            MyDatabase.database.ebookQuery()
                                                .updateIsEpubSampleFileUpdate(ebookId, "true")
                                        }
                                    }
                                } else {
                                    if ((fileUrl?.ebookLibraryTable?.ebook_pdfFileUrl?.length ?: 0) > 0) {
                                        if (ebookFile.mainFileUrl != fileUrl?.ebookLibraryTable?.ebook_pdfFileUrl) {
                                            MyDatabase.database.ebookQuery()
                                                .updateIsPdfFileUpdate(ebookId, "true")
                                        }
                                    }
                                    if ((fileUrl?.ebookLibraryTable?.ebook_samplePdfFileUrl?.length
                                            ?: 0) > 0
                                    ) {
                                        if (ebookFile.sampleFileUrl != fileUrl?.ebookLibraryTable?.ebook_samplePdfFileUrl) {
                                            MyDatabase.database.ebookQuery()
                                                .updateIsPdfSampleFileUpdate(ebookId, "true")
                                        }
                                    }
                                }
                            }
                        }
                    }

                    else -> Unit
                }
                // The database flag writes are side effects only and do not change the returned
                // model.
                CallbackResult.Success(ebookModel)
            }

            is CallbackResult.Error -> {
                // The error text is parsed as a map and replaced by its entries' string, a
                // bracketed list of key=value pairs. If the message is null or will not parse, the
                // exception is caught and the original message is returned unchanged.
                try {
                    val resultMessage = result.message
                    val resultMap = resultMessage?.toClass(MutableMap::class.java)
                    CallbackResult.Error(resultMap!!.entries.toString())
                } catch (e: Exception) {
                    CallbackResult.Error(result.message)
                }

            }
        }
    }
}
