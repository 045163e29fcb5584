/*
 * Logs e-book analytics events to the default Amplitude instance. Each method builds a fresh
 * JSONObject of event properties and fills it inside a try block that ignores JSONException. It
 * then logs the event under a fixed name in every case, so a failed put drops only that property
 * and any after it. Nullable inputs are either skipped when null or blank, or passed straight to
 * put. The methods share no state and can be called in any order.
 */
package co.obdedex.core.amplitude.ebook

import com.amplitude.api.Amplitude
import org.json.JSONException
import org.json.JSONObject

object AmplitudeTagEBookEvent {

    /**
     * productSetId is left out when it is null, empty or whitespace only; for example " " adds no
     * product set id key. The other four keys are always set.
     */
    fun readEBook(
            eBookId: String,
            writerUserId: String,
            category: String,
            productSetId: String?,
            fileType: String,
    ) {
        val eventProperties = JSONObject()
        try {
            eventProperties.put("ebook id", eBookId)
            eventProperties.put("writer user id", writerUserId)
            eventProperties.put("category", category)
            if (!productSetId.isNullOrBlank()) {
                eventProperties.put("product set id", productSetId)
            }
            eventProperties.put("file type", fileType)
        } catch (exception: JSONException) {
            //empty
        }
        Amplitude.getInstance().logEvent("read", eventProperties)
    }

    /**
     * Sends the same properties as readEBook but under a separate event name, so samples and full
     * reads stay distinguishable.
     */
    fun readEBookSample(
            eBookId: String,
            writerUserId: String,
            category: String,
            productSetId: String?,
            fileType: String,
    ) {
        val eventProperties = JSONObject()
        try {
            eventProperties.put("ebook id", eBookId)
            eventProperties.put("writer user id", writerUserId)
            eventProperties.put("category", category)
            if (!productSetId.isNullOrBlank()) {
                eventProperties.put("product set id", productSetId)
            }
            eventProperties.put("file type", fileType)
        } catch (exception: JSONException) {
            //empty
        }
        Amplitude.getInstance().logEvent("read sample", eventProperties)
    }

    /**
     * Sends source in place of file type; productSetId follows the same blank-skipping rule as
     * readEBook.
     */
    fun addToWishlist(
            eBookId: String,
            writerUserId: String,
            category: String,
            productSetId: String?,
            source: String,
    ) {
        val eventProperties = JSONObject()
        try {
            eventProperties.put("ebook id", eBookId)
            eventProperties.put("writer user id", writerUserId)
            eventProperties.put("category", category)
            if (!productSetId.isNullOrBlank()) {
                eventProperties.put("product set id", productSetId)
            }
            eventProperties.put("source", source)
        } catch (exception: JSONException) {
            //empty
        }
        Amplitude.getInstance().logEvent("add to wishlist", eventProperties)
    }

    /**
     * Sends the same keys as addToWishlist, so both wishlist events can be compared field by
     * field.
     */
    fun removeFromWishlist(
            eBookId: String,
            writerUserId: String,
            category: String,
            productSetId: String?,
            source: String,
    ) {
        val eventProperties = JSONObject()
        try {
            eventProperties.put("ebook id", eBookId)
            eventProperties.put("writer user id", writerUserId)
            eventProperties.put("category", category)
            if (!productSetId.isNullOrBlank()) {
                eventProperties.put("product set id", productSetId)
            }
            eventProperties.put("source", source)
        } catch (exception: JSONException) {
            //empty
        }
        Amplitude.getInstance().logEvent("remove from wishlist", eventProperties)
    }

    /**
     * sectionId defaults to null, and no product set id is sent for this event.
     */
    fun viewEbookDetail(ebookId: String, writerUserId: String, category: String, source: String, sectionId: String? = null) {
        val eventProperties = JSONObject()
        try {
            eventProperties.put("ebook id", ebookId)
            eventProperties.put("writer user id", writerUserId)
            eventProperties.put("category", category)
            eventProperties.put("source", source)
            // With org.json, putting a null value removes the key, so a null sectionId leaves it
            // out. The key is spelled sectionId, unlike the spaced keys elsewhere, and queries
            // must match it exactly.
            eventProperties.put("sectionId", sectionId)
        } catch (exception: JSONException) {
            //empty
        }
        Amplitude.getInstance().logEvent("view ebook detail", eventProperties)
    }

    /**
     * Every argument is nullable and checked on its own. If all of them are null or blank, the
     * event is still logged with an empty property object.
     */
    fun addEbookToCart(ebookId: String?, writerUserId: String?, category: String?, source: String?) {
        val eventProperties = JSONObject()
        try {
            if (!ebookId.isNullOrBlank()) {
                eventProperties.put("ebook id", ebookId)
            }
            if (!writerUserId.isNullOrBlank()) {
                eventProperties.put("writer user id", writerUserId)
            }
            if (!category.isNullOrBlank()) {
                eventProperties.put("category", category)
            }
            if (!source.isNullOrBlank()) {
                eventProperties.put("source", source)
            }
        } catch (exception: JSONException) {
            //empty
        }
        // Logged even when no property was added.
        Amplitude.getInstance().logEvent("add to cart", eventProperties)
    }

    fun reviewEbook(ebookId: String, writerUserId: String, category: String) {
        val eventProperties = JSONObject()
        try {
            eventProperties.put("ebook id", ebookId)
            eventProperties.put("writer user id", writerUserId)
            eventProperties.put("category", category)
        } catch (exception: JSONException) {
            //empty
        }
        Amplitude.getInstance().logEvent("review ebook", eventProperties)
    }

    fun ratingEbook(ebookId: String, writerUserId: String, category: String, rating: Double) {
        val eventProperties = JSONObject()
        try {
            eventProperties.put("ebook id", ebookId)
            eventProperties.put("writer user id", writerUserId)
            eventProperties.put("category", category)
            // put with a double throws JSONException for NaN or infinity. The catch then keeps the
            // three earlier keys, and the event is logged without rating.
            eventProperties.put("rating", rating)
        } catch (exception: JSONException) {
            //empty
        }
        Amplitude.getInstance().logEvent("rating ebook", eventProperties)
    }

    /**
     * Carries no category or e-book id, only the product set, its writer and the source.
     */
    fun viewProductSet(productSetId: String, writerUserId: String, source: String) {
        val eventProperties = JSONObject()
        try {
            eventProperties.put("product set id", productSetId)
            eventProperties.put("writer user id", writerUserId)
            eventProperties.put("source", source)
        } catch (exception: JSONException) {
            //empty
        }
        Amplitude.getInstance().logEvent("view product set detail", eventProperties)
    }
}
