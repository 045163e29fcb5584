/*
 * Builds the product-set footer from the ProductSetModel in the pair's second slot, and the
 * UserModel in the first slot is never read. Missing user fields become empty strings or false.
 */
package co.obdedex.pinto.ui.productset.model.mapper

import co.obdedex.core.base.Mapper
import co.obdedex.network.model.productset.ProductSetModel
import co.obdedex.network.model.user.UserModel
import co.obdedex.pinto.ui.productset.model.UiProductSetFooter

object UserModelToUiProductSetFooterMapper : Mapper<Pair<UserModel?, ProductSetModel>, UiProductSetFooter> {
    override fun map(from: Pair<UserModel?, ProductSetModel>): UiProductSetFooter {
        val userId = from.second?.user?.id ?: ""

        val userImage =
            from.second?.user?.profileImage ?: ""

        val userName = from.second?.user?.displayName ?: ""

        val isMembership = from.second?.user?.isMembership ?: false

        // Earnings-ratio support counts as off only when enableAffiliateLink is explicitly false,
        // and a null value leaves it on.
        val isAffiliateLinkDisabled = from.second?.enableAffiliateLink == false

        // The purchase-on-web button needs the badge flag set and the set not purchased. A null
        // purchased counts as not purchased.
        val isShowBadgeNoSupportPurchaseEbook =
            (from.second?.isShowBadgeNoSupportPurchaseEbook ?: false) && (from.second?.purchased != true)

        return UiProductSetFooter(
            userId = userId,
            userProfile = userImage,
            displayName = userName,
            isMembership = isMembership,
            isEarningsRatioUnSupported = isAffiliateLinkDisabled,
            isShowButtonPurchaseOnWeb = isShowBadgeNoSupportPurchaseEbook
        )
    }
}
