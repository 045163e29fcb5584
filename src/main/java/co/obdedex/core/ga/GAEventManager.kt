package co.obdedex.core.ga

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase

object GAEventManager {

    /**
     * Login category values; logLoggedInEvent picks one of them by the login method.
     */
    private const val LOGIN_CATEGORY_EMAIL = "email"
    private const val LOGIN_CATEGORY_FACEBOOK = "facebook"
    /**
     * Public so the item models can use it as the default affiliation of each item.
     */
    const val AFFILIATION = "Pintobook"
    /**
     * Currency code that item bundles get no matter what currency a caller passes.
     */
    const val CURRENCY_THB = "THB"

    /**
     * Logs the standard LOGIN event with one ITEM_CATEGORY param, "facebook" when true and "email"
     * otherwise.
     */
    fun logLoggedInEvent(isLoginWithFacebook: Boolean) {
        Firebase.analytics.logEvent(FirebaseAnalytics.Event.LOGIN){
            if (isLoginWithFacebook) {
                param(FirebaseAnalytics.Param.ITEM_CATEGORY, LOGIN_CATEGORY_FACEBOOK)
            } else {
                param(FirebaseAnalytics.Param.ITEM_CATEGORY, LOGIN_CATEGORY_EMAIL)
            }
        }
    }

    /**
     * The empty builder block sends SIGN_UP with no parameters at all.
     */
    fun logRegisteredEvent() {
        Firebase.analytics.logEvent(FirebaseAnalytics.Event.SIGN_UP) { }
    }

    /**
     * Sends VIEW_ITEM with one item Bundle per entry of model.items, in list order. An empty list
     * sends an empty ITEMS array.
     */
    fun logViewItemEvent(model: GAViewItemModel) {
        Firebase.analytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM) {
            // ITEMS takes an Array<Bundle>, which is why the mapped list is turned into a typed
            // array below.
            param(FirebaseAnalytics.Param.ITEMS,
                model.items
                    .map{
                        Bundle().apply{
                            putString(FirebaseAnalytics.Param.ITEM_ID, it.id)
                            putString(FirebaseAnalytics.Param.ITEM_NAME, it.name)
                            // Each item model sets quantity to 1 itself, so every item Bundle
                            // reports quantity 1.
                            putLong(FirebaseAnalytics.Param.QUANTITY, it.quantity)
                            putString(FirebaseAnalytics.Param.AFFILIATION, it.affiliation)
                            putString(FirebaseAnalytics.Param.ITEM_BRAND, it.writerUserName)
                            putString(FirebaseAnalytics.Param.ITEM_CATEGORY, it.category)
                            // The category is taken from the model, not the item, so all items in
                            // one event share it, e.g. "ebook" for ProductType.EBOOK.
                            putString(FirebaseAnalytics.Param.ITEM_CATEGORY2, model.productType.type)
                            // Items in a PRODUCT_SET carry no price or currency.
                            if (model.productType != ProductType.PRODUCT_SET) {
                                putDouble(FirebaseAnalytics.Param.PRICE, it.price)
                                putString(FirebaseAnalytics.Param.CURRENCY, CURRENCY_THB)
                            }
                        }
                    }
                    .toTypedArray()
            )
            // Event-level currency and value are also left out for PRODUCT_SET, so such an event
            // has no value param even when model.value is set.
            if (model.productType != ProductType.PRODUCT_SET) {
                param(FirebaseAnalytics.Param.CURRENCY, CURRENCY_THB)
                param(FirebaseAnalytics.Param.VALUE, model.value)
            }
        }
    }

    /**
     * Same item layout as view item, but price and currency are always sent and ITEM_CATEGORY2 is
     * not.
     */
    fun logAddToWishlist(model: GAAddToWishlistModel) {
        Firebase.analytics.logEvent(FirebaseAnalytics.Event.ADD_TO_WISHLIST) {
            param(FirebaseAnalytics.Param.ITEMS,
                model.items
                    .map{
                        Bundle().apply{
                            putString(FirebaseAnalytics.Param.ITEM_ID, it.bookId)
                            putString(FirebaseAnalytics.Param.ITEM_NAME, it.bookName)
                            putLong(FirebaseAnalytics.Param.QUANTITY, it.quantity)
                            putString(FirebaseAnalytics.Param.AFFILIATION, it.affiliation)
                            putString(FirebaseAnalytics.Param.ITEM_BRAND, it.writerUserName)
                            putString(FirebaseAnalytics.Param.ITEM_CATEGORY, it.category)
                            putDouble(FirebaseAnalytics.Param.PRICE, it.price)
                            putString(FirebaseAnalytics.Param.CURRENCY, CURRENCY_THB)
                        }
                    }
                    .toTypedArray()
            )
            param(FirebaseAnalytics.Param.CURRENCY, CURRENCY_THB)
            param(FirebaseAnalytics.Param.VALUE, model.value)
        }
    }

    /**
     * Each item also carries its own product type string and transaction id, so items in one event
     * may differ in both.
     */
    fun logPurchasedEvent(model: GAPurchaseModel) {
        Firebase.analytics.logEvent(FirebaseAnalytics.Event.PURCHASE) {
            param(FirebaseAnalytics.Param.ITEMS,
                model.items
                    .map{
                        Bundle().apply{
                            putString(FirebaseAnalytics.Param.ITEM_ID, it.bookId)
                            putString(FirebaseAnalytics.Param.ITEM_NAME, it.bookName)
                            putLong(FirebaseAnalytics.Param.QUANTITY, it.quantity)
                            putString(FirebaseAnalytics.Param.AFFILIATION, it.affiliation)
                            // DISCOUNT appears only when the item has one; a null discount leaves
                            // the key out rather than sending 0.
                            it.discount?.let { discount -> putDouble(FirebaseAnalytics.Param.DISCOUNT, discount) }
                            putString(FirebaseAnalytics.Param.ITEM_BRAND, it.writerUserName)
                            putString(FirebaseAnalytics.Param.ITEM_CATEGORY, it.category)
                            putString(FirebaseAnalytics.Param.ITEM_CATEGORY2, it.productType)
                            putDouble(FirebaseAnalytics.Param.PRICE, it.price)
                            // Item currency is fixed to THB, while the event-level currency below
                            // comes from model.currency and the two may differ.
                            putString(FirebaseAnalytics.Param.CURRENCY, CURRENCY_THB)
                            putString(FirebaseAnalytics.Param.TRANSACTION_ID, it.transactionId)
                        }
                    }
                    .toTypedArray()
            )
            param(FirebaseAnalytics.Param.CURRENCY, model.currency)
            param(FirebaseAnalytics.Param.VALUE, model.value)
        }
    }

    /**
     * Builds the Bundle by hand for the custom "get_seller_link" event and flattens the first
     * item's fields into it, ignoring any further items. An empty items list makes first() throw
     * NoSuchElementException before anything is logged.
     */
    fun logGetSellerLink(model: GAGetSellerLink) {
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, model.items.first().itemId)
            putString(FirebaseAnalytics.Param.ITEM_NAME, model.items.first().itemName)
            putLong(FirebaseAnalytics.Param.QUANTITY, model.items.first().quantity)
            putString(FirebaseAnalytics.Param.AFFILIATION, model.items.first().affiliation)
            putString(FirebaseAnalytics.Param.ITEM_BRAND, model.items.first().writerUserName)
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY, model.items.first().category)
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY2, model.items.first().productType)
            // The seller's user id goes under ITEM_CATEGORY4.
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY4, model.items.first().userId)
            putDouble(FirebaseAnalytics.Param.PRICE, model.items.first().price)
            putString(FirebaseAnalytics.Param.CURRENCY, CURRENCY_THB)

            // A Bundle keeps one value per key, so this replaces the THB written above and the
            // event carries model.currency.
            putString(FirebaseAnalytics.Param.CURRENCY, model.currency)
            putDouble(FirebaseAnalytics.Param.VALUE, model.value)
            putString(FirebaseAnalytics.Param.SOURCE, model.source)
        }
        Firebase.analytics.logEvent("get_seller_link", bundle)
    }

    /**
     * Input for logPurchasedEvent; value is passed through as sent, not summed from the item
     * prices.
     */
    data class GAPurchaseModel(
        val items: List<PurchaseItemModel>,
        val currency: String,
        val value: Double
    ) {
        data class PurchaseItemModel(
            val bookId: String,
            val bookName: String,
            val writerUserName: String,
            val category: String,
            val productType: String,
            val price: Double,
            val discount: Double?,
            val transactionId: String
        ) {
            /**
             * Declared in the class body, so it is fixed to THB for every instance and, like
             * quantity and affiliation, is left out of equals, hashCode, copy and toString.
             */
            val currency: String = CURRENCY_THB
            val quantity: Long = 1L
            val affiliation: String = AFFILIATION
        }
    }

    /**
     * The type string is what view item events send as ITEM_CATEGORY2, and PRODUCT_SET also turns
     * off price and value reporting there.
     */
    enum class ProductType(
        val type: String
    ) {
        EBOOK("ebook"),
        BUNDLE("bundle"),
        PRODUCT_SET("productSet"),
        SUBSCRIPTION("subscription")
    }

    /**
     * Input for logViewItemEvent; productType applies to the whole event rather than to each item.
     */
    data class GAViewItemModel(
        val items: List<ViewItemItemModel>,
        val productType: ProductType,
        val value: Double
    ) {
        data class ViewItemItemModel(
            val id: String,
            val name: String,
            val writerUserName: String,
            val category: String,
            val price: Double
        ) {
            /**
             * Fixed per item; two items that differ only here cannot exist, since it is not a
             * constructor parameter.
             */
            val quantity: Long = 1L
            val affiliation: String = AFFILIATION
        }
    }

    /**
     * Input for logAddToWishlist; event currency is always THB here, because the model has no
     * currency field.
     */
    data class GAAddToWishlistModel(
        val items: List<AddToWishlistItemModel>,
        val value: Double
    ) {
        data class AddToWishlistItemModel(
            val bookId: String,
            val bookName: String,
            val writerUserName: String,
            val category: String,
            val price: Double
        ) {
            val quantity: Long = 1L
            val affiliation: String = AFFILIATION
        }
    }

    /**
     * Input for logGetSellerLink; source is sent under the SOURCE param, and only the first entry
     * of items is ever read.
     */
    data class GAGetSellerLink(
        val items: List<SellerLinkItemModel>,
        val currency: String,
        val value: Double,
        val source: String
    ) {
        data class SellerLinkItemModel(
            val itemId: String,
            val itemName: String,
            val writerUserName: String,
            val category: String,
            val productType: String,
            val userId: String,
            val price: Double,
        ){
            /**
             * Body properties keep these values fixed for every item and outside the data class's
             * generated members; logGetSellerLink writes the THB constant, not this field.
             */
            val currency: String = CURRENCY_THB
            val quantity: Long = 1L
            val affiliation: String = AFFILIATION
        }
    }
}
