/*
 * Models every state the ebook detail footer can take as a sealed hierarchy, so a `when` over it
 * can be exhaustive without an else branch. Data classes hold mutable Boolean flags; the object
 * cases carry no fields.
 */
package co.obdedex.pinto.ui.ebookdetail.model

/**
 * Adding a subclass makes each exhaustive `when` over this type fail to compile until it handles
 * the new case.
 */
sealed class EbookDetailFooterViewState  {

    data class AlreadyBoughtEbook(
        var isFree: Boolean,
        var isEarningsRatioUnSupported: Boolean,
    ) : EbookDetailFooterViewState()

    data class Writer(
        var isEarningsRatioUnSupported: Boolean
    ) : EbookDetailFooterViewState()

    /**
     * isHideButtonPurchaseOnWeb defaults to true, so callers that omit it get the hidden setting.
     */
    data class Normal(
        var isHideButtonPurchaseOnWeb: Boolean = true,
        var isLogin: Boolean,
        var isSampleBook: Boolean,
        var isAddedToWishlist: Boolean,
        var isEarningsRatioUnSupported: Boolean,
    ) : EbookDetailFooterViewState()

    data class Free(
        var isLogin: Boolean,
        var isSampleBook: Boolean,
        var isAddedToWishlist: Boolean,
        var isEarningsRatioUnSupported: Boolean,
    ) : EbookDetailFooterViewState()

    data class GooglePriceStateNormalAndDiscount(
        var isLogin: Boolean,
        var isSampleBook: Boolean,
        var isAddedToWishlist: Boolean,
        var isEarningsRatioUnSupported: Boolean,
    ) : EbookDetailFooterViewState()

    data class Archived(
        var isEarningsRatioUnSupported: Boolean,
    ) : EbookDetailFooterViewState()

    /**
     * subscribe is nullable, so consumers must handle this state with no subscription attached.
     */
    data class RestorePurchaseSubscription(val subscribe: PurchaseOrSubscribe.Subscribe?,
                                           var isEarningsRatioUnSupported: Boolean,
                                           ) : EbookDetailFooterViewState()

    data object Hidden : EbookDetailFooterViewState()
    data object Error400 : EbookDetailFooterViewState()
    data object Error500 : EbookDetailFooterViewState()
    data object EbookNotFound : EbookDetailFooterViewState()
    data object EbookScheduled : EbookDetailFooterViewState()
}
