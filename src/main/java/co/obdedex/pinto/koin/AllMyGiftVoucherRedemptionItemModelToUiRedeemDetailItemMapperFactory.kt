/*
 * Supplies the gift-voucher redemption detail mapper to Koin as a definition function that ignores
 * both the scope and the definition parameters.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.ui.redeem.model.detail.mapper.AllMyGiftVoucherRedemptionItemModelToUiRedeemDetailItemMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class AllMyGiftVoucherRedemptionItemModelToUiRedeemDetailItemMapperFactory :
    Function2<Scope, DefinitionParameters, AllMyGiftVoucherRedemptionItemModelToUiRedeemDetailItemMapper> {

    /**
     * The mapper is returned as an object, not constructed, so each call yields the same instance.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): AllMyGiftVoucherRedemptionItemModelToUiRedeemDetailItemMapper =
        AllMyGiftVoucherRedemptionItemModelToUiRedeemDetailItemMapper
}
