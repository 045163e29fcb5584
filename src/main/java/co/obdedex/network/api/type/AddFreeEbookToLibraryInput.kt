package co.obdedex.network.api.type

import com.apollographql.apollo3.api.Optional

/**
 * Input object type for adding a free ebook to the library
 *
 * @param ebookId Identifier of the ebook to be added as free
 * @param platform Client platform of the request
 * @param sellerPartnerUserId Identifier of the seller partner user
 */
data class AddFreeEbookToLibraryInput(
  val ebookId: String,
  val platform: ClientPlatform,
  val sellerPartnerUserId: Optional<String?> = Optional.Absent,
)
