/*
 * Describes one GraphQL query that fetches a feed by slug with its sections, each section's target
 * and its items, and turns the JSON reply into nested Kotlin data classes. A caller builds
 * FeedQuery with a slug. The Apollo runtime then calls serializeVariables to write that slug,
 * sends the document or its id, and decodes the reply with the adapter from adapter(). Section
 * targets and items are unions: each carries __typename plus one nullable property per `... on`
 * fragment in OPERATION_DOCUMENT. Changing a class here means changing OPERATION_DOCUMENT,
 * FeedQuery_ResponseAdapter and FeedQuerySelections to match.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.FeedQuery_ResponseAdapter
import co.obdedex.network.api.adapter.FeedQuery_VariablesAdapter
import co.obdedex.network.api.selections.FeedQuerySelections
import co.obdedex.network.api.type.AppPriceTierPlatform
import co.obdedex.network.api.type.ContentType
import co.obdedex.network.api.type.EbookBundleDiscountType
import co.obdedex.network.api.type.EbookFileType
import co.obdedex.network.api.type.EbookFreeType
import co.obdedex.network.api.type.EbookPriceType
import co.obdedex.network.api.type.EbookSearchField
import co.obdedex.network.api.type.EbookStatus
import co.obdedex.network.api.type.EbookType
import co.obdedex.network.api.type.ExploreFilterSortBy
import co.obdedex.network.api.type.ExploreProductSetSortBy
import co.obdedex.network.api.type.ExploreType
import co.obdedex.network.api.type.ProductSetRelation
import co.obdedex.network.api.type.SearchEbooksSortBy
import co.obdedex.network.api.type.SearchType
import co.obdedex.network.api.type.SectionLayoutId
import co.obdedex.network.api.type.SortType

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import java.util.Date

/**
 * slug is the only variable, so two instances with equal slugs are equal as data classes and
 * describe the same request.
 */
data class FeedQuery(
  val slug: String,
) : Query<FeedQuery.Data> {
  /**
   * Returns the fixed OPERATION_ID, which does not depend on slug; every FeedQuery instance
   * reports the same id.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * FeedQuery_VariablesAdapter writes this instance's variables. The document declares $slug as
   * String!, which is why slug has a non-null type.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = FeedQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the Data adapter so that it reads and writes Data as a JSON object.
   */
  override fun adapter(): Adapter<Data> = FeedQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the root of the response as a field named "data" of the schema's Query type. Its
   * child selections come from FeedQuerySelections.__root and mirror the text of
   * OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.obdedex.network.api.type.Query.type
  )
    .selections(FeedQuerySelections.__root)
    .build()

  data class Data(
    val feed: Feed,
  ) : Query.Data

  /**
   * Every field here is nullable. A null sections and an empty list are different values, so
   * callers have to handle both.
   */
  data class Feed(
    val bannerImage: String?,
    val coverImage: String?,
    val description: String?,
    val meta: Meta?,
    val placeholderBackgroundColor: String?,
    val title: String?,
    val sections: List<Section>?,
  )

  /**
   * target may be null when a section links nowhere. items is never null but may be an empty list.
   */
  data class Section(
    val _id: String,
    val title: String?,
    val target: Target?,
    val layoutId: SectionLayoutId,
    val items: List<Item>,
  )

  /**
   * The document selects __typename and eight inline fragments here. Each on* property maps to one
   * fragment, so callers can branch on __typename or on which property is non-null.
   */
  data class Item(
    val __typename: String,
    val onEbook: OnEbook?,
    val onProductSet: OnProductSet?,
    val onFeed: OnFeed1?,
    val onLink: OnLink1?,
    val onSearchLink: OnSearchLink1?,
    val onStatic: OnStatic?,
    val onUser: OnUser1?,
    val onEbookBundle: OnEbookBundle?,
  )

  /**
   * bundleDiscount is the document's alias for the bundle's discount field. The Ebook fragment
   * also selects a discount with a different sub-selection, and GraphQL does not allow two
   * differently shaped fields with one response name in the same selection set.
   */
  data class OnEbookBundle(
    val _id: String,
    val bannerImageUrl: String?,
    val coverImageUrl: String?,
    val bundleDiscount: BundleDiscount?,
    val discountRatio: Double?,
    val ebookCount: Int,
    val googleDiscountRatio: Double?,
    val googlePriceTier: GooglePriceTier1?,
    val googleOriginalPriceTier: GoogleOriginalPriceTier1?,
    val isWriter: Boolean,
    val originalPriceThb: Double?,
    val priceThb: Double?,
    val purchased: Boolean,
    val title: String?,
  )

  /**
   * Has the same fields as GooglePriceTier but is a separate class because it is selected inside
   * the EbookBundle fragment. The trailing 1 keeps the two class names apart.
   */
  data class GoogleOriginalPriceTier1(
    val _id: String,
    val platform: AppPriceTierPlatform,
    val productId: String?,
    val thb: Double,
    val usd: Double,
  )

  data class GooglePriceTier1(
    val _id: String,
    val platform: AppPriceTierPlatform,
    val productId: String?,
    val thb: Double,
    val usd: Double,
  )

  /**
   * startedAt and endedAt are nullable here, unlike Discount, where both dates are required.
   */
  data class BundleDiscount(
    val maximumPurchasesCount: Int?,
    val purchasesCount: Int,
    val purchasingPercentage: Int?,
    val ratio: Double?,
    val thb: Double?,
    val type: EbookBundleDiscountType,
    val startedAt: Date?,
    val endedAt: Date?,
  )

  data class OnStatic(
    val bannerImage: String?,
    val coverImage: String?,
    val description: String?,
    val title: String?,
  )

  /**
   * Unlike OnUser, which is used for section targets, this item form also carries profileImage.
   */
  data class OnUser1(
    val _id: String,
    val coverImage: String?,
    val profileImage: String?,
    val displayName: String?,
    val username: String?,
    val deletedAt: Date?,
  )

  /**
   * Keeps sortBy under its own name, while the target form OnSearchLink receives the same field as
   * searchLinkSortBy and also has placeholderBackgroundColor.
   */
  data class OnSearchLink1(
    val coverImage: String?,
    val bannerImage: String?,
    val searchField: EbookSearchField?,
    val searchText: String?,
    val searchType: SearchType,
    val title: String?,
    val categoryId: String?,
    val gteRating: Int?,
    val anyTypes: List<EbookType>?,
    val anyPriceTypes: List<EbookPriceType>?,
    val sortType: SortType?,
    val sortBy: SearchEbooksSortBy?,
  )

  /**
   * Carries title, which the target form OnLink does not select.
   */
  data class OnLink1(
    val bannerImage: String?,
    val coverImage: String?,
    val url: String,
    val title: String?,
  )

  data class OnFeed1(
    val slug: String,
    val bannerImage: String?,
    val coverImage: String?,
    val title: String?,
  )

  /**
   * googlePriceTier and googleOriginalPriceTier may be null. freeType and googleFreeType are
   * always present, and callers should use them instead of the deprecated isFree.
   */
  data class OnEbook(
    val _id: String,
    val title: String?,
    val coverImageUrl: String?,
    val productSetVol: Int?,
    val bannerImageUrl: String?,
    val authorNames: List<String>,
    val coverPriceThb: Double?,
    val originalPriceThb: Double?,
    val discount: Discount?,
    val discountRatio: Double?,
    val priceThb: Double?,
    @Deprecated(message = "Use field freeType, googleFreeType and appleFreeType instead")
    val isFree: Boolean,
    val rating: Double,
    val status: EbookStatus,
    val isWriter: Boolean,
    val category: Category?,
    val user: User,
    val purchased: Boolean,
    val googlePriceTier: GooglePriceTier?,
    val googleDiscountRatio: Double?,
    val googleOriginalPriceTier: GoogleOriginalPriceTier?,
    val freeType: EbookFreeType,
    val googleFreeType: EbookFreeType,
  )

  /**
   * Selected inside the Ebook fragment. It includes isMembership, which the product-set owner
   * User1 lacks.
   */
  data class User(
    val _id: String,
    val deletedAt: Date?,
    val username: String?,
    val isMembership: Boolean,
  )

  data class GoogleOriginalPriceTier(
    val _id: String,
    val platform: AppPriceTierPlatform,
    val productId: String?,
    val thb: Double,
    val usd: Double,
  )

  data class GooglePriceTier(
    val _id: String,
    val platform: AppPriceTierPlatform,
    val productId: String?,
    val thb: Double,
    val usd: Double,
  )

  data class Category(
    val _id: String,
    val name: String,
    val contentType: ContentType,
  )

  /**
   * endedAt is non-null even though hasEndedAt exists as a separate flag, so the date alone does
   * not answer what the flag reports.
   */
  data class Discount(
    val hasEndedAt: Boolean,
    val endedAt: Date,
    val ratio: Double?,
    val startedAt: Date,
    val thb: Double?,
  )

  /**
   * productSetCoverImage is the alias for coverImageUrl. Here that field is a non-null String,
   * while the Ebook fragment's coverImageUrl is nullable, and one response name cannot carry both
   * in a single selection set.
   */
  data class OnProductSet(
    val _id: String,
    val activatedAt: Date,
    val createdAt: Date,
    val hasDiscount: Boolean,
    val hasItemVol: Boolean,
    val isFull: Boolean?,
    val isOwner: Boolean,
    val itemsCount: Int,
    val ogImageUrl: String,
    val publishedAt: Date?,
    val purchased: Boolean,
    val relation: ProductSetRelation,
    val title: String?,
    val updatedAt: Date,
    val user: User1,
    val productSetCoverImage: String,
  )

  data class User1(
    val _id: String,
    val deletedAt: Date?,
    val username: String?,
  )

  /**
   * Target-side feed link. It has the same fields as OnFeed1 but is selected in the target union
   * rather than the item union.
   */
  data class OnFeed(
    val slug: String,
    val bannerImage: String?,
    val coverImage: String?,
    val title: String?,
  )

  /**
   * A union over six fragments. The field whose fragment matches __typename carries the data.
   */
  data class Target(
    val __typename: String,
    val onFeed: OnFeed?,
    val onLink: OnLink?,
    val onUser: OnUser?,
    val onSearchLink: OnSearchLink?,
    val onExplore: OnExplore?,
    val onExploreProductSet: OnExploreProductSet?,
  )

  /**
   * productSetSortBy and productSetsSortType are aliases for sortBy and sortType. The alias on
   * sortBy keeps ExploreProductSetSortBy from sharing a response name with Explore's sortBy, which
   * uses ExploreFilterSortBy.
   */
  data class OnExploreProductSet(
    val categoryId: String?,
    val productSetSortBy: ExploreProductSetSortBy?,
    val productSetsSortType: SortType?,
  )

  data class OnExplore(
    val anyFileTypes: List<EbookFileType>?,
    val anyPriceTypes: List<EbookPriceType>?,
    val anyTypes: List<EbookType>?,
    val categoryId: String?,
    val exploreType: ExploreType,
    val gteRating: Int?,
    val sortBy: ExploreFilterSortBy?,
    val sortType: SortType?,
  )

  /**
   * searchLinkSortBy is the alias for sortBy. Without it, its SearchEbooksSortBy type would
   * collide with the Explore fragment's sortBy in the same target selection.
   */
  data class OnSearchLink(
    val coverImage: String?,
    val bannerImage: String?,
    val searchField: EbookSearchField?,
    val searchText: String?,
    val searchType: SearchType,
    val title: String?,
    val categoryId: String?,
    val gteRating: Int?,
    val anyTypes: List<EbookType>?,
    val anyPriceTypes: List<EbookPriceType>?,
    val placeholderBackgroundColor: String?,
    val sortType: SortType?,
    val searchLinkSortBy: SearchEbooksSortBy?,
  )

  data class OnUser(
    val _id: String,
    val coverImage: String?,
    val displayName: String?,
    val username: String?,
    val deletedAt: Date?,
  )

  data class OnLink(
    val bannerImage: String?,
    val coverImage: String?,
    val url: String,
  )

  data class Meta(
    val ogDescription: String?,
    val ogImage: String?,
    val ogTitle: String?,
  )

  companion object {
    // Returned by id() as the identifier of this operation. It has to stay paired with
    // OPERATION_DOCUMENT.
    const val OPERATION_ID: String = "2703b1f44912076831d28733d5dd08cff20b05dec3179730578043cc0f4d4260"

    // The getter evaluates the literal on each access. `${'$'}` is a Kotlin template that puts a
    // literal dollar sign into the text, so the query reads $slug rather than substituting a
    // Kotlin variable.
    val OPERATION_DOCUMENT: String
      get() = "query feed(${'$'}slug: String!) { feed(slug: ${'$'}slug) { bannerImage coverImage description meta { ogDescription ogImage ogTitle } placeholderBackgroundColor title sections { _id title target { __typename ... on Feed { slug bannerImage coverImage title } ... on Link { bannerImage coverImage url } ... on User { _id coverImage displayName username deletedAt } ... on SearchLink { coverImage bannerImage searchField searchText searchType title categoryId gteRating anyTypes anyPriceTypes placeholderBackgroundColor sortType searchLinkSortBy: sortBy } ... on Explore { anyFileTypes anyPriceTypes anyTypes categoryId exploreType gteRating sortBy sortType } ... on ExploreProductSet { categoryId productSetSortBy: sortBy productSetsSortType: sortType } } layoutId items { __typename ... on Ebook { _id title coverImageUrl productSetVol bannerImageUrl authorNames coverPriceThb originalPriceThb discount { hasEndedAt endedAt ratio startedAt thb } discountRatio priceThb isFree rating status isWriter category { _id name contentType } user { _id deletedAt username isMembership } purchased googlePriceTier { _id platform productId thb usd } googleDiscountRatio googleOriginalPriceTier { _id platform productId thb usd } freeType googleFreeType } ... on ProductSet { _id activatedAt createdAt hasDiscount hasItemVol isFull isOwner itemsCount ogImageUrl publishedAt purchased relation title updatedAt user { _id deletedAt username } productSetCoverImage: coverImageUrl } ... on Feed { slug bannerImage coverImage title } ... on Link { bannerImage coverImage url title } ... on SearchLink { coverImage bannerImage searchField searchText searchType title categoryId gteRating anyTypes anyPriceTypes sortType sortBy } ... on Static { bannerImage coverImage description title } ... on User { _id coverImage profileImage displayName username deletedAt } ... on EbookBundle { _id bannerImageUrl coverImageUrl bundleDiscount: discount { maximumPurchasesCount purchasesCount purchasingPercentage ratio thb type startedAt endedAt } discountRatio ebookCount googleDiscountRatio googlePriceTier { _id platform productId thb usd } googleOriginalPriceTier { _id platform productId thb usd } isWriter originalPriceThb priceThb purchased title } } } } }"

    // Matches the operation name written in OPERATION_DOCUMENT as "query feed".
    const val OPERATION_NAME: String = "feed"
  }
}
