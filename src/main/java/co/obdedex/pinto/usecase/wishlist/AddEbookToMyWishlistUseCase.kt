/*
 * Adds an ebook to the wish list, then loads that ebook's details to log analytics events, and
 * returns the wish list result as an EbookConnection. The steps run in a fixed order: the wish
 * list call, then the ebook fetch, then the two analytics events.
 */
package co.obdedex.pinto.usecase.wishlist

import co.obdedex.core.Contextor
import co.obdedex.core.appflyer.AppFlyerEventManager
import co.obdedex.core.base.UseCase
import co.obdedex.core.extension.toClass
import co.obdedex.core.extension.toJson
import co.obdedex.core.ga.GAEventManager
import co.obdedex.network.model.ebook.EbookConnection
import co.obdedex.repository.repo.WishListRepository
import co.obdedex.repository.repo.ebook.EBookRepository

class AddEbookToMyWishlistUseCase(
    private val wishListRepository: WishListRepository,
    private val eBookRepository: EBookRepository
) : UseCase<String, EbookConnection?>() {
    @Throws(Exception::class)
    override suspend fun execute(parameters: String): EbookConnection? {
        val data = wishListRepository.addEbookToMyWishlist(parameters)

        // The same id is reused to load the ebook because the events need its title, category,
        // owner's username and prices; if this fetch throws, the wish list add has already been
        // done.
        val eBook = eBookRepository.getEbook2(parameters)

        GAEventManager.logAddToWishlist(
            model = GAEventManager.GAAddToWishlistModel(
                items = listOf(
                    GAEventManager.GAAddToWishlistModel.AddToWishlistItemModel(
                        eBook.id ?: "",
                        eBook.title ?: "",
                        eBook.user?.username ?: "",
                        eBook.category?.name ?: "",
                        eBook.googleOriginalPriceTier?.thb
                            ?: eBook.originalPriceThb
                            ?: 0.0
                    )
                ),
                value = if (eBook.googleDiscountRatio == 1.0 || eBook.discountRatio == 1.0) {
                    // If either discount ratio equals 1.0, the logged value is 0.0. For example,
                    // discountRatio 1.0 with originalPriceThb 99.0 logs a value of 0.0, while the
                    // item price stays 99.0.
                    0.0
                } else {
                    eBook.googleOriginalPriceTier?.thb ?: eBook.originalPriceThb ?: 0.0
                }
            )
        )

        // This event sends googlePriceTier.thb as text, not the original price; when the tier or
        // its amount is null, toString gives the string "null".
        AppFlyerEventManager.addToWishlist(
            Contextor.context,
            eBook.id ?: "",
            eBook.title ?: "",
            eBook.category?.name ?: "",
            eBook.user?.username ?: "",
            eBook.googlePriceTier?.thb.toString()
        )

        // The repository result is written to JSON and parsed back as EbookConnection; a null
        // result returns null.
        return data?.toJson()?.toClass(EbookConnection::class.java)
    }
}
