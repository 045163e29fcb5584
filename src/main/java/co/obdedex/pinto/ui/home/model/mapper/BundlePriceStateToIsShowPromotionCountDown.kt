/*
 * Decides whether a bundle's promotion countdown should show. It needs to pass two checks: the
 * badge rules built from the two constructor flags, and a time window read from the state's
 * discount dates. Only the five discount or free subtypes can pass. Every other state leaves each
 * badge term true, so blockedByBadgeRules holds and map returns false.
 */
package co.obdedex.pinto.ui.home.model.mapper

import co.obdedex.core.base.Mapper
import co.obdedex.core.extension.isUnder100Day
import co.obdedex.core.utils.DateTimeJava8
import co.obdedex.pinto.ui.bundledetail.model.BundlePriceState
import java.util.Date

class BundlePriceStateToIsShowPromotionCountDown(
    private val isForceShowBadgeCountDownPromotion: Boolean,
    private val isPurchased: Boolean
) : Mapper<BundlePriceState, Boolean> {

    override fun map(from: BundlePriceState): Boolean {
        // At most one of these type checks matches in each of the branches below. Every flag stays
        // false for any other subtype.
        val isBundlePriceStateDiscount = from is BundlePriceState.Discount
        val isBundleDiscount = from is BundlePriceState.GooglePriceDiscount
        val isBundleDiscountHundredPercent = from is BundlePriceState.GooglePriceDiscountHundredPercent
        val isBundleFree = from is BundlePriceState.GooglePriceFree
        val isBundlePriceStateFree = from is BundlePriceState.Free

        // check bundle is purchased, check bundle force show badge countdown promotion
        val blockedByBadgeRules =
            (!isBundlePriceStateDiscount || !isForceShowBadgeCountDownPromotion) &&
                (!isBundlePriceStateDiscount || isPurchased) &&
                (!isBundleDiscount || !isForceShowBadgeCountDownPromotion) &&
                (!isBundleDiscount || isPurchased) &&
                (!isBundleDiscountHundredPercent || !isForceShowBadgeCountDownPromotion) &&
                (!isBundleDiscountHundredPercent || isPurchased) &&
                (!isBundleFree || isPurchased) &&
                (!isBundlePriceStateFree || isPurchased)

        // The current time is taken in the London time zone and is compared only with
        // discountStart.
        val now = DateTimeJava8.currentTimeZoneLondonDateType

        // check discount end is still under 100 days and discount has already started
        val satisfiesDiscountWindow = when (from) {
            is BundlePriceState.Discount -> isInCountDownWindow(
                from.discountEnd,
                from.discountStart,
                now
            )
            is BundlePriceState.GooglePriceDiscount -> isInCountDownWindow(
                from.discountEnd,
                from.discountStart,
                now
            )
            is BundlePriceState.GooglePriceDiscountHundredPercent -> isInCountDownWindow(
                from.discountEnd,
                from.discountStart,
                now
            )
            is BundlePriceState.GooglePriceFree -> isInCountDownWindow(
                from.discountEnd,
                from.discountStart,
                now
            )
            is BundlePriceState.Free -> isInCountDownWindow(
                from.discountEnd,
                from.discountStart,
                now
            )
            else -> true
        }

        // Example: a Discount state with isPurchased true and the force flag false is blocked and
        // gives false. With isPurchased false, a start before now and an end that isUnder100Day
        // accepts, it gives true.
        return !blockedByBadgeRules && satisfiesDiscountWindow
    }

    /**
     * Both dates may be null. A null end or a null start makes the window fail, so the countdown
     * is hidden.
     */
    private fun isInCountDownWindow(discountEnd: Date?, discountStart: Date?, now: Date): Boolean {
        val withinHundredDays = discountEnd != null && discountEnd.isUnder100Day()
        // before is strict, so a start equal to now does not yet count as started.
        val discountAlreadyStarted = discountStart?.before(now) == true
        return withinHundredDays && discountAlreadyStarted
    }
}
