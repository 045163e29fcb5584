/*
 * Logs one "complete registration" Amplitude event that carries the caller's registration type
 * under the "method" property.
 */
package co.obdedex.core.amplitude.register

import com.amplitude.api.Amplitude
import org.json.JSONObject

object AmplitudeTagRegisterEvent {

    private const val EVENT_REGISTER_KEY = "complete registration"
    private const val METHOD_REGISTER_KEY = "method"

    fun setRegisterTag(registerType: String) {
        val eventProperties = JSONObject()
        eventProperties.put(METHOD_REGISTER_KEY, registerType)
        Amplitude.getInstance().logEvent(EVENT_REGISTER_KEY, eventProperties)
    }
}
