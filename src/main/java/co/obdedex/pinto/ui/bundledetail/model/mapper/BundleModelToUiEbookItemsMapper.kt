/*
 * Builds the product set section of a bundle detail page: title, comma formatted item count and
 * writer flag come from the request model, while the item list comes from the constructor's ebook
 * models, each turned into an item by a new EbookModelToUiEbookOfBundleMapper given the same
 * ebookId and purchase button flag.
 */
package co.obdedex.pinto.ui.bundledetail.model.mapper

import co.obdedex.core.base.Mapper
import co.obdedex.core.extension.addComma
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.pinto.ui.ebookdetail.model.UiEbookDetailProductSet

class BundleModelToUiEbookItemsMapper(
    private val ebookModels: List<EbookModel>,
    private val isHideButtonPurchaseOnWeb: Boolean? = false,
    val ebookId: String
) : Mapper<RequestModel?, UiEbookDetailProductSet> {

    override fun map(from: RequestModel?): UiEbookDetailProductSet {
        return UiEbookDetailProductSet(
            from?.title.orEmpty(),
            from?.itemCount?.addComma().toString(),
            from?.isWriter ?: false,
            ebookModels.map { ebook ->
                EbookModelToUiEbookOfBundleMapper(
                    ebookId,
                    isHideButtonPurchaseOnWeb
                ).map(
                    ebook
                )
            }
        )
    }
}
