/*
 * Declares the suspend operations the app uses for ebooks: remote GraphQL queries, records in the
 * local library table, follow state, reviews, bundles and view tracking. Most results come wrapped
 * in CallbackResult, so callers branch on success or error. A few return plain or nullable values,
 * and each implementation decides how their failures surface.
 */
package co.obdedex.repository.repo.ebook

import co.obdedex.core.base.CallbackResult
import co.obdedex.database.database.model.LibraryTableModel
import co.obdedex.network.api.EbookReviewsQuery
import co.obdedex.network.api.GetEbookQuery
import co.obdedex.network.api.GetEbookSubscriptionTitlePackagesQuery
import co.obdedex.network.api.GetNextEbookQuery
import co.obdedex.network.api.GetSuggestionEbooksQuery
import co.obdedex.network.model.bundle.BundleModel
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.network.model.review.ReviewFilter
import co.obdedex.network.model.upcoming.UpcomingEbooks

interface EBookRepository {
    suspend fun getEbook(ebookId: String): CallbackResult<GetEbookQuery.Data>
    /**
     * Unlike getEbook, this returns the mapped EbookModel directly rather than a CallbackResult
     * wrapper.
     */
    suspend fun getEbook2(ebookId: String): EbookModel
    suspend fun createEbookSampleFile(ebookId: String): CallbackResult<Boolean>

    /**
     * Reads the locally stored library record, and because the wrapped type is nullable, a Success
     * can carry null.
     */
    suspend fun getEBookFormDB(eBookID: String): CallbackResult<LibraryTableModel?>

    suspend fun deleteEbookFormDB(ebookId: String): CallbackResult<Boolean>

    suspend fun updateFileTypeEBookFormDB(
        eBookID: String,
        type: String
    ): CallbackResult<Boolean>

    /**
     * Follow and unfollow each take a list of ids and report a single Boolean for the whole batch.
     */
    suspend fun followEbooks(ebookId: List<String>): Boolean

    suspend fun unFollowEbooks(ebookId: List<String>): Boolean

    /**
     * These two lookups search within a product set, one keyed by item order and the other by
     * volume number, and each returns the matching local library rows.
     */
    suspend fun getNextEbookFromProductSetIdWithItemOrder(
        productSetId: String,
        itemOrder: Int
    ): CallbackResult<List<LibraryTableModel>>

    suspend fun getNextEbookFromProductSetIdWithItemVol(
        productSetId: String,
        itemVol: Int
    ): CallbackResult<List<LibraryTableModel>>

    suspend fun getSuggestionEbook(ebookId: String): CallbackResult<GetSuggestionEbooksQuery.Data>
    suspend fun getNextEbook(ebookId: String): CallbackResult<GetNextEbookQuery.Data>

    suspend fun getUpcomingEbooks(): UpcomingEbooks?

    suspend fun getEbookReviewList(
        ebookId: String,
        reviewFilter: ReviewFilter?
    ): CallbackResult<EbookReviewsQuery.Data>

    suspend fun getEbookEbookBundle(ebookId: String): List<BundleModel>?

    suspend fun getEbookSubscriptionTitlePackages(id: String): List<GetEbookSubscriptionTitlePackagesQuery.EbookSubscriptionTitlePackage>?

    suspend fun upsertEbookView(ebookId: String): CallbackResult<Boolean>
}
