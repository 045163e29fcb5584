/*
 * Builds the product set section from a set's title, count and owner flag. The ebook list comes
 * from the constructor, not from the product set.
 */
package co.obdedex.pinto.ui.ebookdetail.model.mapper

import co.obdedex.core.base.Mapper
import co.obdedex.core.extension.addComma
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.network.model.productset.ProductSetModel
import co.obdedex.pinto.ui.ebookdetail.model.UiEbookDetailProductSet

class ProductSetModelToUiEbookDetailProductSetMapper(
    private val ebookModels: List<EbookModel>, private val isHideButtonPurchaseOnWeb: Boolean? = false,
    val ebookId:String
) :
    Mapper<ProductSetModel?, UiEbookDetailProductSet> {
    override fun map(from: ProductSetModel?): UiEbookDetailProductSet {
        return UiEbookDetailProductSet(
            title = from?.title ?: "",
            productSetCount = from?.itemsCount?.addComma().toString(),
            isWriter = from?.isOwner ?: false,
            ebooks = ebookModels.map {
                // A new item mapper is built for each ebook, each with the same ebookId and
                // purchase-on-web flag.
                EbookModelToUiEbookOfUserMapper(
                    ebookId,
                    isHideButtonPurchaseOnWeb
                ).map(it)
            }
        )
    }
}
