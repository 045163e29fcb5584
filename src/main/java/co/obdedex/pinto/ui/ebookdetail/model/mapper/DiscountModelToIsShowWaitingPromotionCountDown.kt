/*
 * Tells whether a discount has not started yet: true only when its start is strictly after the
 * date from DateTimeJava8.currentTimeZoneLondonDateType.
 */
package co.obdedex.pinto.ui.ebookdetail.model.mapper

import co.obdedex.core.base.Mapper
import co.obdedex.core.utils.DateTimeJava8
import co.obdedex.network.model.ebook.submodel.DiscountModel

class DiscountModelToIsShowWaitingPromotionCountDown :
    Mapper<DiscountModel?, Boolean> {

    override fun map(from: DiscountModel?): Boolean {
        // A null discount or start date gives false.
        return DateTimeJava8.currentTimeZoneLondonDateType.let { currentDate ->
            from?.startedAt?.after(currentDate) ?: false
        }
    }
}
