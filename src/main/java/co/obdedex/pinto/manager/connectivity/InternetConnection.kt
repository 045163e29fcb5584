/*
 * Answers whether the device's current default network is wifi, using the capabilities the
 * connectivity service reports for it.
 */
package co.obdedex.pinto.manager.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object InternetConnection {

    /**
     * True when the active network goes over wifi.
     */
    fun checkUsingWifi(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the capabilities are null, which is read as false.
        val capabilities = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    }
}
