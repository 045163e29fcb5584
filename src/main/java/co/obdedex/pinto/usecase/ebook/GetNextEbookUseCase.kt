/*
 * Fetches the ebook that follows the given id and fills the same display fields as
 * GetEbookUseCase. These are price, writer line, discount, publish date, file type and review
 * count. It skips the content, product-set and review conversions and the local-database check.
 * Errors are reshaped the same way, by parsing the message as a map when possible.
 */
package co.obdedex.pinto.usecase.ebook

import co.obdedex.core.base.CallbackResult
import co.obdedex.core.extension.addComma
import co.obdedex.core.extension.changeFormatToThaiFormat
import co.obdedex.core.extension.toClass
import co.obdedex.core.extension.toJson
import co.obdedex.core.extension.toPercentageText
import co.obdedex.network.api.GetNextEbookQuery
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.repository.repo.ebook.EBookRepository

class GetNextEbookUseCase(private val ebookRepository: EBookRepository) {

    suspend fun execute(ebookId: String): CallbackResult<EbookModel> {
        return when (val result = ebookRepository.getNextEbook(ebookId)) {
            is CallbackResult.Success -> {
                // The model comes from nextEbook, while the file type and review count below are
                // read from nextEbook only when it is non-null.
                val ebook = result.data!!
                val ebookModel = ebook.nextEbook.toJson().toClass<EbookModel>(EbookModel::class.java)
                // Same rules as GetEbookUseCase: the fraction is dropped before comma formatting,
                // and a null price shows "-".
                if (ebookModel.coverPriceThb != null) {
                    ebookModel.coverPriceThbForDisplay = ebookModel.coverPriceThb!!.toInt().addComma()
                } else {
                    ebookModel.coverPriceThbForDisplay = "-"
                }
                // The display name comes first, then authors and translators, each joined with
                // "·".
                ebookModel.writerForDisplay = ebookModel.user?.displayName ?: ""
                for (authorName in ebookModel.authorNames) {
                    ebookModel.writerForDisplay = "${ebookModel.writerForDisplay}·$authorName"
                }
                for (translatorName in ebookModel.translatorNames) {
                    ebookModel.writerForDisplay = "${ebookModel.writerForDisplay}·$translatorName"
                }
                // A null ratio is treated as 0, so only a nonzero discount sets the flag and the
                // text.
                if ((ebookModel.discountRatio ?: 0.0) != 0.0) {
                    ebookModel.haveDiscount = true
                    ebookModel.discountForDisplay = "-" + ebookModel.discountRatio!!.toPercentageText() + "%"
                }
                if (ebookModel.publishedAt != null) {
                    ebookModel.publishedAtForDisplay = ebookModel.publishedAt!!.changeFormatToThaiFormat()
                }
                val nextEbook = ebook.nextEbook
                if (nextEbook != null) {
                    // Two or more files show "EPUB/PDF", a single file shows its upper-cased type,
                    // and an empty list leaves the field unchanged.
                    if (nextEbook.ebookFiles.isNotEmpty()) {
                        if (nextEbook.ebookFiles.size > 1) {
                            ebookModel.fileTypeForDisplay = "EPUB/PDF"
                        } else {
                            ebookModel.fileTypeForDisplay =
                                nextEbook.ebookFiles[0].type.rawValue.uppercase()
                        }
                    }
                    ebookModel.reviewsCount = nextEbook.reviewsCount
                }
                CallbackResult.Success(ebookModel)
            }

            is CallbackResult.Error -> {
                // If the message parses as a map, its entries' string is returned. Otherwise, or
                // when the message is null, the original message is returned.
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
