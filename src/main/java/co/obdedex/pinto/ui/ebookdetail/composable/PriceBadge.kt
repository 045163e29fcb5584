package co.obdedex.pinto.ui.ebookdetail.composable

/**
 * Namespace for the price badge's display modes.
 */
object PriceBadge {

    /**
     * PriceBadge の表示モード
     */
    enum class Mode {

        /**
         * 通常の購入
         */
        NormalPurchase,

        /**
         * 復元購入
         */
        RestorePurchase
    }

}
