/*
 * Holds a membership id under the JSON key id, non-nullable with a default, unlike its sibling
 * models.
 */
package co.obdedex.network.model.notification

data class ClickActionMembership(
    var id: String = ""
)
