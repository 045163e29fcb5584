/*
 * Holds login results; only accessToken may be null, others default empty.
 */
package co.obdedex.network.model

class LoginResponseModel {
    var accessToken: String? = null
    var userId: String = ""
    var firebaseToken: String = ""
}
