/*
 * Holds display-ready ebook fields; every property defaults to empty or false, so any subset can
 * be passed.
 */
package co.obdedex.pinto.ui.transactionhistory.model.detail

data class UiEbookItem(
    val title: String = "",
    val imageUrl: String = "",
    val haveDiscount: Boolean = false,
    val originalPrice: String = "",
    val netPrice: String = "",
    val isEditReview: Boolean = false,
    val discountText: String = "",
)
