/*
 * Reports ebook viewing, wishlist, cart, checkout, purchase, reading and registration events to
 * AppsFlyer. Each method builds a fresh parameter map and logs it through the shared AppsFlyerLib
 * instance with the given context. Most methods put the ebook id under CONTENT_ID and the title
 * under "af_name". A writer or user name goes under "af_class" or DESCRIPTION, depending on the
 * method. Prices are passed through as the strings received, and any currency sent is fixed to
 * THB.
 */
package co.obdedex.core.appflyer

import android.content.Context
import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib

object AppFlyerEventManager {

    /**
     * CONTENT_TYPE is fixed to "product". The category and name go under the custom keys
     * "af_category" and "af_class", and price is stored without parsing.
     */
    fun contentView(
        context: Context?,
        ebookId: String,
        ebookTitle: String,
        categoryName: String,
        username: String,
        price: String
    ) {
        val eventValues: MutableMap<String, Any> = HashMap()
        eventValues[AFInAppEventParameterName.CONTENT_ID] = ebookId
        eventValues["af_name"] = ebookTitle
        eventValues[AFInAppEventParameterName.CONTENT_TYPE] = "product"
        eventValues["af_category"] = categoryName
        eventValues["af_class"] = username
        eventValues[AFInAppEventParameterName.PRICE] = price

        AppsFlyerLib.getInstance().logEvent(
            context,
            AFInAppEventType.CONTENT_VIEW,
            eventValues
        )
    }

    /**
     * Uses the same parameter layout as contentView but logs ADD_TO_WISH_LIST, with the currency
     * argument placed under the PRICE key.
     */
    fun addToWishlist(
        context: Context?,
        ebookTitle: String,
        eBookId: String,
        categoryName: String,
        username: String,
        currency: String
    ) {
        val eventValues: MutableMap<String, Any> = HashMap()
        eventValues[AFInAppEventParameterName.CONTENT_ID] = eBookId
        eventValues["af_name"] = ebookTitle
        eventValues[AFInAppEventParameterName.CONTENT_TYPE] = "product"
        eventValues["af_category"] = categoryName
        eventValues["af_class"] = username
        eventValues[AFInAppEventParameterName.PRICE] = currency

        AppsFlyerLib.getInstance().logEvent(
            context,
            AFInAppEventType.ADD_TO_WISH_LIST,
            eventValues
        )
    }

    /**
     * Uses the same layout as contentView, logged as INITIATED_CHECKOUT, which is the same event
     * type initiateCheckout sends.
     */
    fun checkout(
        context: Context?,
        eBookId: String,
        ebookTitle: String,
        categoryName: String,
        writerUsersName: String,
        price: String
    ) {
        val eventValues: MutableMap<String, Any> = HashMap()
        eventValues[AFInAppEventParameterName.CONTENT_ID] = eBookId
        eventValues["af_name"] = ebookTitle
        eventValues[AFInAppEventParameterName.CONTENT_TYPE] = "product"
        eventValues["af_category"] = categoryName
        eventValues["af_class"] = writerUsersName
        eventValues[AFInAppEventParameterName.PRICE] = price

        AppsFlyerLib.getInstance().logEvent(
            context,
            AFInAppEventType.INITIATED_CHECKOUT,
            eventValues
        )
    }

    /**
     * One price string fills both PRICE and REVENUE, so a purchase passed "99" reports 99 as
     * revenue. transactionId goes under ORDER_ID, and "af_purchase_currency" is always THB.
     */
    fun purchase(
        context: Context?,
        transactionId: String,
        eBookId: String,
        ebookTitle: String,
        categoryName: String,
        writerUsersName: String,
        price: String
    ) {
        val eventValues: MutableMap<String, Any> = HashMap()
        eventValues[AFInAppEventParameterName.ORDER_ID] = transactionId
        eventValues[AFInAppEventParameterName.CONTENT_ID] = eBookId
        eventValues["af_name"] = ebookTitle
        eventValues[AFInAppEventParameterName.CONTENT_TYPE] = "product"
        eventValues["af_category"] = categoryName
        eventValues["af_class"] = writerUsersName
        eventValues[AFInAppEventParameterName.PRICE] = price
        eventValues[AFInAppEventParameterName.REVENUE] = price
        eventValues["af_purchase_currency"] = "THB"

        AppsFlyerLib.getInstance().logEvent(
            context,
            AFInAppEventType.PURCHASE,
            eventValues
        )
    }

    /**
     * Unlike the other product events, the category goes under CONTENT_TYPE and the username under
     * DESCRIPTION, and no title is sent.
     */
    fun addToCart(
        context: Context?,
        categoryName: String,
        eBookId: String,
        username: String,
        originalPrice: String
    ) {
        val eventValues: MutableMap<String, Any> = HashMap()
        eventValues[AFInAppEventParameterName.CONTENT_TYPE] = categoryName
        eventValues[AFInAppEventParameterName.CONTENT_ID] = eBookId
        eventValues[AFInAppEventParameterName.DESCRIPTION] = username
        eventValues[AFInAppEventParameterName.PRICE] = originalPrice

        eventValues[AFInAppEventParameterName.CURRENCY] = "THB"

        AppsFlyerLib.getInstance().logEvent(
            context,
            AFInAppEventType.ADD_TO_CART,
            eventValues
        )
    }

    /**
     * Passes the caller's map through unchanged, so the caller chooses every key and value for
     * this checkout event.
     */
    fun initiateCheckout(context: Context?, eventValues: Map<String, String>) {
        AppsFlyerLib.getInstance().logEvent(
            context,
            AFInAppEventType.INITIATED_CHECKOUT,
            eventValues
        )
    }

    /**
     * Uses the custom event name "read" rather than a predefined AppsFlyer type, with the category
     * under CONTENT_TYPE and the writer under DESCRIPTION.
     */
    fun read(
        context: Context?,
        eBookId: String,
        ebookTitle: String,
        categoryName: String,
        writerUserName: String
    ) {
        val eventValues: MutableMap<String, Any> = HashMap()
        eventValues[AFInAppEventParameterName.CONTENT_ID] = eBookId
        eventValues["af_name"] = ebookTitle
        eventValues[AFInAppEventParameterName.CONTENT_TYPE] = categoryName
        eventValues[AFInAppEventParameterName.DESCRIPTION] = writerUserName

        AppsFlyerLib.getInstance().logEvent(context, "read", eventValues)
    }

    /**
     * Sends the registration event with a null parameter map, so no values go with it.
     */
    fun completedRegister(context: Context?) {
        AppsFlyerLib.getInstance().logEvent(
            context,
            AFInAppEventType.COMPLETE_REGISTRATION,
            null
        )
    }
}
