/*
 * Models which purchase footer the bundle detail screen shows: objects cover states with no data,
 * such as scheduled, missing, error or hidden, while data classes carry flags for earnings-ratio
 * support, login and hiding the web purchase button.
 */
package co.obdedex.pinto.ui.bundledetail.model

sealed class BundleDetailFooterViewState {
    object EbookScheduled : BundleDetailFooterViewState()
    object EbookNotFound : BundleDetailFooterViewState()
    object Error400 : BundleDetailFooterViewState()
    object Error500 : BundleDetailFooterViewState()
    /**
     * Fields are var, so an instance can be changed after creation, and equality and hashCode
     * follow the current values.
     */
    data class Writer(
        var isEarningsRatioUnSupported: Boolean
    ) : BundleDetailFooterViewState()

    data class GooglePriceStateNormalAndDiscount(
        var isEarningsRatioUnSupported: Boolean,
        var isLogin: Boolean,
    ) : BundleDetailFooterViewState()

    data class Free(
        var isEarningsRatioUnSupported: Boolean,
        var isLogin: Boolean,
    ) : BundleDetailFooterViewState()

    /**
     * isHideButtonPurchaseOnWeb defaults to true, so showing the button needs an explicit false;
     * isLogin follows it and so must be named to keep that default.
     */
    data class Normal(
        var isEarningsRatioUnSupported: Boolean,
        var isHideButtonPurchaseOnWeb: Boolean = true,
        var isLogin: Boolean,
    ) : BundleDetailFooterViewState()

    data class AlreadyBoughtEbook(
        var isEarningsRatioUnSupported: Boolean
    ) : BundleDetailFooterViewState()

    object Hidden : BundleDetailFooterViewState()
}
