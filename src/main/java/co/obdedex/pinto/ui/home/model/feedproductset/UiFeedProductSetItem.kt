/*
 * Display data for one product set, with its count held as a String.
 */
package co.obdedex.pinto.ui.home.model.feedproductset

data class UiFeedProductSetItem(
    val id: String,
    val imageUrl: String,
    val productSetName: String,
    val countOfProductSet: String,
    val isShowBadgeHaveDiscount: Boolean
)
