/*
 * Declares the suspend wishlist and cart operations callers use: a cursor-paged wishlist read,
 * single-ebook adds and removes, and clearing the wishlist by ebook ids.
 */
package co.obdedex.repository.repo

import co.obdedex.network.api.AddEbookToMyWishlistMutation
import co.obdedex.network.api.ClearMyWishlistMutation
import co.obdedex.network.api.GetMyWishlistsQuery
import co.obdedex.network.api.RemoveEbookFromMyWishlistMutation

interface WishListRepository {

    suspend fun getMyWishlists(afterCursor: String?, limit: Int): GetMyWishlistsQuery.Data
    suspend fun addEbookToMyWishlist(ebookId: String): AddEbookToMyWishlistMutation.Data
    suspend fun removeEbookFromMyWishlist(ebookId: String): RemoveEbookFromMyWishlistMutation.Data

    /**
     * The cart operations return no data, so callers learn only that the call completed or failed.
     */
    suspend fun addEbookToMyCart(ebookId: String)
    suspend fun removeEbookFromMyCart(ebookId: String)
    suspend fun clearMyWishlist(ebookIds: List<String>): ClearMyWishlistMutation.Data
}
