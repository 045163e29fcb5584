/*
 * Declares the mapper module's contents: registers the gift-voucher redemption detail mapper under
 * its own type, with its factory class as the definition.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.ui.redeem.model.detail.mapper.AllMyGiftVoucherRedemptionItemModelToUiRedeemDetailItemMapper
import org.koin.core.module.Module

internal class MapperModuleDeclaration : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        // As a factory, Koin invokes the definition on every lookup, but that definition returns
        // the same object each time.
        module.factory<AllMyGiftVoucherRedemptionItemModelToUiRedeemDetailItemMapper>(
            definition = AllMyGiftVoucherRedemptionItemModelToUiRedeemDetailItemMapperFactory()
        )
    }
}
