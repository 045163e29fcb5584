package co.obdedex.pinto.ui.ebookdetail.model

/**
 * What a subscription package offers, shown as a label on its card in the ebook detail header.
 */
enum class PurchaseOrSubscribeType {
    /**
     * Declaration order sets each entry's ordinal and the order of values().
     */
    EXCLUSIVES_PRODUCTS,
    FREE_PRODUCTS,
    DISCOUNT_PRODUCTS
}
