/*
 * Sends a "click banner" Amplitude event whose properties come from the banner's slug, type,
 * value, order and section id. The event name and property keys are kept in private constant
 * holders.
 */
package co.obdedex.core.amplitude.home

import com.amplitude.api.Amplitude
import org.json.JSONObject

object AmplitudeTagHomeFeed {

    fun onClickBanner(
        slug: String,
        type: String,
        value: String?,
        order: String?,
        sectionId: String?
    ) {

        // When value, order or sectionId is null, that key is left out of the event, because
        // JSONObject.put with a null value removes the mapping instead of storing it.
        val properties = JSONObject().apply {

            put(Param.SLUG, slug)
            put(Param.TYPE, type)
            put(Param.VALUE, value)
            put(Param.ORDER, order)
            put(Param.SECTION_ID, sectionId)

        }

        Amplitude.getInstance().logEvent(Event.CLICK_BANNER, properties)

    }

    private object Event{
        const val CLICK_BANNER = "click banner"
    }

    private object Param{

        const val SLUG = "slug"
        const val TYPE = "type"
        const val VALUE = "value"
        const val ORDER = "order"
        const val SECTION_ID = "section id"

    }
}
