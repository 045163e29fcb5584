/*
 * Maps each screen where an analytics event can start to the lowercase, space-separated string
 * sent with that event. It also turns a received string back into a constant, falling back to
 * UNKNOWN__ when nothing matches.
 */
package co.obdedex.core.amplitude.enum_

enum class AmplitudeSource(val rawValue: String) {

    CHECKOUT("checkout"),
    EBOOKDETAIL("ebook detail"),
    EPUBREADER("epub reader"),
    EXPLORE("explore"),
    FEED("feed") ,
    FEED_PRODUCT_SET("feed product set") ,
    FORGETPASSWORD("forget password") ,
    LIBRARY("library") ,
    LOGIN("login") ,
    NOTIFICATION("notification") ,
    PDFREADER("pdf reader") ,
    PURCHASEHISTORY("purchase history") ,
    REGISTER("register") ,
    SEARCH("search") ,
    USERPROFILE("user profile") ,
    WISHLIST("wishlist") ,
    WRITERDASHBOARD("writer dashboard") ,
    TRANSACTION("transaction"),
    PRODUCT_SET("product set"),
    MY_REVIEW("my review"),

    UNKNOWN__("UNKNOWN__");


    companion object {

        /**
         * Scans every constant for an exact, case-sensitive match on rawValue. For example, "ebook
         * detail" returns EBOOKDETAIL, while "Checkout" returns UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): AmplitudeSource {
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }

    }
}
