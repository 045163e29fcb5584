/*
 * Links Amplitude to the signed-in user ID. When the ID is null, or on logout, it uses the
 * advertising ID as the device identity, and logout also clears stored user properties first.
 */
package co.obdedex.core.amplitude.user

import com.amplitude.api.Amplitude

object AmplitudeTagUserEvent {

    fun setUserProperty(userID: String?) {
        if (userID == null) {
            Amplitude.getInstance().useAdvertisingIdForDeviceId()
        } else {
            Amplitude.getInstance().setUserId(userID)
        }
    }

    fun clearUserProperty() {
        Amplitude.getInstance().clearUserProperties()
        Amplitude.getInstance().setUserId(null)
        Amplitude.getInstance().useAdvertisingIdForDeviceId()
    }
}
