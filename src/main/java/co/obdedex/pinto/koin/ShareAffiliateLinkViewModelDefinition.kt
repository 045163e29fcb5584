/*
 * Builds a ShareAffiliateLinkViewModel for Koin from a Context, a short-link use case and the
 * coroutine provider, all resolved from the scope.
 */
package co.obdedex.pinto.koin

import android.content.Context
import co.obdedex.pinto.ui.ebookdetail.bottomdialog.ShareAffiliateLinkViewModel
import co.obdedex.pinto.usecase.product.GenerateShortLinkUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ShareAffiliateLinkViewModelDefinition :
    Function2<Scope, DefinitionParameters, ShareAffiliateLinkViewModel> {
    /**
     * The Context comes from a plain unqualified get, not androidContext, so it is whatever
     * Context binding the scope holds. Caller parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ShareAffiliateLinkViewModel =
        ShareAffiliateLinkViewModel(
            context = scope.get(Context::class, null, null),
            generateShortLinkUseCase = scope.get(GenerateShortLinkUseCase::class, null, null),
            coroutinesProvider = scope.get(CorutineProvider::class, null, null)
        )
}
