/*
 * Models each price display state for a bundle detail as one sealed hierarchy that callers branch
 * on by type. Two open intermediates group the variants. PriceOnlyWebState carries the flag for
 * hiding the web-only price label. GooglePriceState exposes price, originalPrice and productId
 * through open getters that subclasses override. Free variants hold no price strings, while
 * discount variants pair a price with an original price and an optional start and end date.
 */
package co.obdedex.pinto.ui.bundledetail.model

import androidx.compose.ui.Modifier
import co.obdedex.pinto.ui.home.model.mapper.GooglePriceType
import java.util.Date

sealed class BundlePriceState {

    /**
     * Normal and Discount override isHideLabelPriceOnlyWeb and also pass it to this constructor,
     * so reading it through this type returns the subclass value.
     */
    open class PriceOnlyWebState(
        open val isHideLabelPriceOnlyWeb: Boolean = false
    ) : BundlePriceState()

    data class Free(
        val discountEnd: Date? = null,
        val discountStart: Date? = null
    ) : BundlePriceState()

    data class Normal(
        val price: String,
        override val isHideLabelPriceOnlyWeb: Boolean = false,
    ) : PriceOnlyWebState(isHideLabelPriceOnlyWeb)

    data class Discount(
        val discountPercent: String,
        val price: String,
        val originalPrice: String,
        val discountEnd: Date? = null,
        val discountStart: Date? = null,
        override val isHideLabelPriceOnlyWeb: Boolean = false
    ) : PriceOnlyWebState(isHideLabelPriceOnlyWeb)

    data class Redeem(
        val discountPercent: String? = null,
        val finalPrice: String,
        val originalPrice: String? = null,
        val price: String,
        val couponText: String
    ) : BundlePriceState()

    data class GooglePriceTier(
        val modifier: Modifier? = Modifier,
        val discountPercent: String? = null,
        val price: String?,
        val originalPrice: String? = null,
        val isFree: Boolean? = null,
        val discountEnd: Date? = null,
        val googlePriceType: GooglePriceType? = null,
    ) : BundlePriceState()

    open class GooglePriceState(
        open val price: String?,
        open val originalPrice: String?,
        open val productId: String? = null
    ) : BundlePriceState()

    /**
     * originalPrice is filled with price itself, so a normal price reports an original price equal
     * to its current one.
     */
    data class GooglePriceNormal(
        override val price: String,
        override val productId: String? = null
    ) : GooglePriceState(price = price, productId = productId, originalPrice = price)

    /**
     * price and originalPrice are null; this class's own productId overrides the parent's getter.
     */
    data class GooglePriceFree(
        override var productId: String? = null,
        val discountEnd: Date? = null,
        val discountStart: Date? = null
    ) : GooglePriceState(null, null, productId)

    /**
     * productId is a var, so it can be reassigned after creation, and the generated equals and
     * copy include it.
     */
    data class GooglePriceDiscount(
        val discountPercent: String,
        override val price: String,
        override var productId: String? = null,
        override val originalPrice: String,
        val discountEnd: Date? = null,
        val discountStart: Date? = null
    ) : GooglePriceState(price = price, originalPrice = originalPrice, productId = productId)

    /**
     * Holds the same fields as GooglePriceDiscount but is a separate type, so a branch on type can
     * tell the two apart.
     */
    data class GooglePriceDiscountHundredPercent(
        override var productId: String? = null,
        override val price: String,
        override val originalPrice: String,
        val discountPercent: String,
        val discountEnd: Date? = null,
        val discountStart: Date? = null
    ) : GooglePriceState(productId = productId, price = price, originalPrice = originalPrice)

    /**
     * Open and not a data class, so it gets no generated equals, hashCode, copy or component
     * functions, and equality is by identity.
     */
    open class WriterPendingDiscount(
        val discountPercent: String,
        override val price: String,
        override var productId: String? = null,
        override val originalPrice: String,
        val discountEnd: Date? = null,
        val discountStart: Date? = null
    ) : GooglePriceState(price = price, originalPrice = originalPrice, productId = productId)
}
