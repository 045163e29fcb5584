/*
 * Holds one product set for a profile list; only isFollow is mutable.
 */
package co.obdedex.pinto.ui.userprofile.model

data class UiProfileProductSetItem(
    val id: String,
    val imageUrl: String,
    val productSetName: String,
    val countOfProductSet: String,
    var isFollow: Boolean,
    val isOwner: Boolean
)
