/*
 * Holds the app version code and name as mutable singleton values.
 */
package co.obdedex.pinto.utils

object VersionUtils {
    var versionCode: Int = 127200
    var versionName: String = "1.27.2"
}
