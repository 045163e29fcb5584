/*
 * Fetches the subscription packages for one subscription title and turns each into a
 * PurchaseOrSubscribe.Subscribe option. Each option carries a Thai period label, a comma-formatted
 * THB price, the Google product id and the raw period code.
 */
package co.obdedex.pinto.usecase.ebook

import co.obdedex.core.base.UseCase
import co.obdedex.core.extension.addComma
import co.obdedex.pinto.ui.ebookdetail.model.PurchaseOrSubscribe
import co.obdedex.repository.repo.ebook.EBookRepository

class GetEbookSubscriptionTitlePackagesUseCase(private val eBookRepository: EBookRepository) :
    UseCase<String, List<PurchaseOrSubscribe.Subscribe>>() {

    override suspend fun execute(parameters: String): List<PurchaseOrSubscribe.Subscribe> {
        // A null repository result becomes an empty list, so callers never receive null.
        return eBookRepository.getEbookSubscriptionTitlePackages(parameters)?.map {
            // Known period codes map to Thai labels; for example, "3-months" gives " 3 เดือน" and
            // any other code shows "-", while basePlan keeps the raw code. A missing price tier
            // leaves displayPrice empty and priceThb at 0.0.
            PurchaseOrSubscribe.Subscribe(
                subscriptionTitleId = it.subscriptionTitle._id,
                subscriptionTitlePackageId = it._id,
                displayPeriod = when (it.period) {
                    "1-week" -> "สัปดาห์"
                    "1-month" -> "เดือน"
                    "2-months" -> " 2 เดือน"
                    "3-months" -> " 3 เดือน"
                    "6-months" -> " 6 เดือน"
                    "1-year" -> " 12 เดือน"
                    else -> "-"
                },
                displayPrice = it.googlePriceTier?.thb?.addComma() ?: "",
                priceThb = it.googlePriceTier?.thb ?: 0.0,
                skuId = it.googleProductId,
                basePlan = it.period
            )
        } ?: emptyList()
    }

}
