/*
 * Fetches suggested ebooks for one ebook and turns each result into an EbookModel with
 * display-ready price, writer, discount and publish-date fields. Errors come back as
 * CallbackResult.Error, with the message flattened when it parses as a JSON map.
 */
package co.obdedex.pinto.usecase.ebook

import co.obdedex.core.base.CallbackResult
import co.obdedex.core.extension.addComma
import co.obdedex.core.extension.changeFormatToThaiFormat
import co.obdedex.core.extension.toClass
import co.obdedex.core.extension.toJson
import co.obdedex.core.extension.toPercentageText
import co.obdedex.network.api.GetSuggestionEbooksQuery
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.repository.repo.ebook.EBookRepository

class GetSuggestionEbookUseCase(private val ebookRepository: EBookRepository) {
    suspend fun execute(ebookId: String): CallbackResult<List<EbookModel>> {
        when (val result = ebookRepository.getSuggestionEbook(ebookId)) {
            is CallbackResult.Success -> {
                // The success payload is cast to the query's Data, so any other payload type
                // throws ClassCastException here.
                val suggestionEbooks = (result.data as GetSuggestionEbooksQuery.Data).suggestionEbooks
                return CallbackResult.Success(suggestionEbooks.map {
                    // Each query item is serialised to JSON and read back, which maps it onto
                    // EbookModel.
                    val ebook: EbookModel = it.toJson().toClass(EbookModel::class.java)
                    ebook.apply {
                        //Set cover price for display
                        coverPriceThbForDisplay = when {
                            // The price goes through toInt before addComma, and a null price shows
                            // "-".
                            coverPriceThb != null -> (coverPriceThb!!.toInt()).addComma()
                            else -> "-"
                        }

                        //Set writer name for display
                        ebook.apply {
                            // Names are joined with a middle dot, so user "A" and author "B" give
                            // "A·B"; with no user the text starts with the dot.
                            writerForDisplay = user?.displayName ?: ""
                            authorNames.forEach { name ->
                                writerForDisplay += "\u00B7" + name
                            }
                            translatorNames.forEach { name ->
                                writerForDisplay += "\u00B7" + name
                            }
                        }

                        //Set promotion and discount
                        if (ebook.discountRatio != null
                            && ebook.discountRatio != 0.0
                        ) {
                            // A null or zero ratio leaves haveDiscount and discountForDisplay at
                            // their model values.
                            haveDiscount = true
                            discountForDisplay =
                                "-" + ebook.discountRatio?.toPercentageText() + "%"
                        }

                        //Set published_at for display
                        ebook.publishedAt?.let { date ->
                            publishedAtForDisplay = date.changeFormatToThaiFormat()
                        }
                    }
                })
            }
            is CallbackResult.Error -> {
                return try {
                    // When the message parses as a map, its entries' toString becomes the new
                    // message; if parsing throws, the raw message is kept.
                    val message = result.message.toClass(Map::class.java)
                    CallbackResult.Error(message.entries.toString())
                } catch (e: Exception) {
                    CallbackResult.Error(result.message)
                }
            }
        }
    }
}
