/*
 * Carries membership state: an active flag that defaults to false, plus two optional dates.
 */
package co.obdedex.network.model.user

import java.util.Date

data class MyMembershipModel(
    var isActive: Boolean = false,
    var nextPackageRenewedAt: Date? = null,
    var packageEndedAt: Date? = null
) {
}
