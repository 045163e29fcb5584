/*
 * Models the price shown on an ebook detail screen as a sealed set of states. Web-priced cases
 * extend PriceOnlyWebState and share its hide-label flag. Google-priced cases extend
 * GooglePriceState and share a price, an original price and a product id. Free, tier and redeem
 * cases stand alone. Nullable dates mark the start and end of a discount window.
 */
package co.obdedex.pinto.ui.ebookdetail.model

import androidx.compose.ui.Modifier
import co.obdedex.pinto.ui.home.model.mapper.GooglePriceType
import java.util.Date

sealed class EbookPriceState {

    open class PriceOnlyWebState(
        open val isHideLabelPriceOnlyWeb: Boolean = false
    ) : EbookPriceState()

    open class GooglePriceState(
        open val price: String?,
        open val originalPrice: String?,
        open val productId: String? = null
    ) : EbookPriceState()

    /**
     * Passes price as both price and originalPrice, so code that reads through GooglePriceState
     * sees no markdown.
     */
    data class GooglePriceNormal(
        override val price: String,
        override val productId: String? = null
    ) : GooglePriceState(price, price, productId)

    data class Normal(
        val price: String,
        override val isHideLabelPriceOnlyWeb: Boolean = false,
    ) : PriceOnlyWebState(isHideLabelPriceOnlyWeb)

    data class Free(
        val discountEnd: Date? = null,
        val discountStart: Date? = null
    ) : EbookPriceState()

    data class Discount(
        val discountPercent: String,
        val price: String,
        val originalPrice: String,
        val discountEnd: Date? = null,
        val discountStart: Date? = null,
        override val isHideLabelPriceOnlyWeb: Boolean = false,
    ) : PriceOnlyWebState(isHideLabelPriceOnlyWeb)

    /**
     * productId is a var here, unlike in the base class, so it can be reassigned after
     * construction.
     */
    data class GooglePriceDiscount(
        val discountPercent: String,
        override val price: String,
        override var productId: String? = null,
        override val originalPrice: String,
        val discountEnd: Date? = null,
        val discountStart: Date? = null,
    ) : GooglePriceState(price, originalPrice, productId)

    data class GooglePriceDiscountHundredPercent(
        override var productId: String? = null,
        override val price: String,
        override val originalPrice: String,
        val discountPercent: String,
        val discountEnd: Date? = null,
        val discountStart: Date? = null,
    ) : GooglePriceState(price, originalPrice, productId)

    /**
     * Passes null for price and originalPrice, so any code reading those fields through
     * GooglePriceState gets null for this case.
     */
    data class GooglePriceFree(
        override var productId: String? = null,
        val discountEnd: Date? = null,
        val discountStart: Date? = null
    ) : GooglePriceState(null, null, productId)

    /**
     * Keeps its own price fields instead of extending GooglePriceState, so a GooglePriceState type
     * check does not match it. The modifier defaults to the empty Modifier companion.
     */
    data class GooglePriceTier(
        val modifier: Modifier? = Modifier,
        val discountPercent: String? = null,
        val price: String?,
        val originalPrice: String? = null,
        val isFree: Boolean? = null,
        val discountEnd: Date? = null,
        val googlePriceType: GooglePriceType? = null
    ) : EbookPriceState()

    /**
     * couponText, finalPrice and price are required, while discountPercent and originalPrice may
     * be omitted.
     */
    data class Redeem(
        val discountPercent: String? = null,
        val finalPrice: String,
        val originalPrice: String? = null,
        val price: String,
        val couponText: String
    ) : EbookPriceState()

}
