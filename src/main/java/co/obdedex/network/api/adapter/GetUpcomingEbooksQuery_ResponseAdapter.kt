/*
 * Converts the JSON response of the upcoming-ebooks GraphQL query to and from the
 * GetUpcomingEbooksQuery model classes through the Apollo Kotlin adapter API. Reading starts at
 * Data and goes down to UpcomingEbooks, then to PageInfo and the list of Edge entries. Each Edge
 * holds a Node whose __typename decides whether the OnEbook or OnUpcomingEbookProductSet fields
 * are parsed from the same JSON object. Most fromJson methods collect fields into nullable locals
 * while selectName matches RESPONSE_NAMES, then build the model and assert required fields with
 * !!. Each toJson writes the fields back under the same names and in the same order, and
 * customScalarAdapters is passed down every call so DateTime values become java.util.Date.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.GetUpcomingEbooksQuery
import co.obdedex.network.api.type.AppPriceTierPlatform
import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.EbookFreeType
import co.obdedex.network.api.type.EbookRelation
import co.obdedex.network.api.type.EbookStatus
import co.obdedex.network.api.type.UpcomingEbookProductSetRelation
import co.obdedex.network.api.type.adapter.AppPriceTierPlatform_ResponseAdapter
import co.obdedex.network.api.type.adapter.EbookFreeType_ResponseAdapter
import co.obdedex.network.api.type.adapter.EbookRelation_ResponseAdapter
import co.obdedex.network.api.type.adapter.EbookStatus_ResponseAdapter
import co.obdedex.network.api.type.adapter.UpcomingEbookProductSetRelation_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import java.util.Date

/**
 * Groups one adapter per model type; the nested objects keep no state between calls apart from
 * their constant RESPONSE_NAMES lists.
 */
public object GetUpcomingEbooksQuery_ResponseAdapter {
  /**
   * Reads the category object nested in OnEbook; its one field, name, is required.
   */
  public object Category : Adapter<GetUpcomingEbooksQuery.Category> {
    /**
     * The position of each name in this list is the number selectName returns and the when branch
     * matches, so reordering the list without renumbering the branches would store values in the
     * wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUpcomingEbooksQuery.Category {
      var name: String? = null

      // The loop takes the fields of the current object one at a time, and any selectName result
      // other than a listed index falls to else and ends it.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "name" never appeared, name is still null here and the !! throws, so an incomplete
      // category fails the whole parse instead of yielding an empty name.
      return GetUpcomingEbooksQuery.Category(
        name = name!!
      )
    }

    /**
     * Writes only the field name and value; opening and closing the surrounding JSON object is
     * left to the caller, such as the obj() wrapper used where Category is nested in OnEbook.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUpcomingEbooksQuery.Category
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Reads the query's data payload, whose single required field is the upcomingEbooks connection.
   */
  public object Data : Adapter<GetUpcomingEbooksQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("upcomingEbooks")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUpcomingEbooksQuery.Data {
      var upcomingEbooks: GetUpcomingEbooksQuery.UpcomingEbooks? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() enters the nested JSON object before UpcomingEbooks reads its fields and leaves
          // it afterwards, so the field loop there sees only the connection's own keys.
          0 -> upcomingEbooks =
              UpcomingEbooks.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A payload without upcomingEbooks makes the !! throw, so no Data value is built from it.
      return GetUpcomingEbooksQuery.Data(
        upcomingEbooks = upcomingEbooks!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUpcomingEbooksQuery.Data
    ) {
      writer.name("upcomingEbooks")
      UpcomingEbooks.obj().toJson(writer, customScalarAdapters, value.upcomingEbooks)
    }
  }

  /**
   * One connection edge; its node is required and is read through a buffered object adapter
   * because Node.fromJson rewinds the reader to parse the same object more than once.
   */
  public object Edge : Adapter<GetUpcomingEbooksQuery.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf("node")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUpcomingEbooksQuery.Edge {
      var node: GetUpcomingEbooksQuery.Node? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) holds the node's JSON object in a buffer, and the reader.rewind() calls in
          // Node rely on that buffer to return to its first field.
          0 -> node = Node.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUpcomingEbooksQuery.Edge(
        node = node!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUpcomingEbooksQuery.Edge
    ) {
      writer.name("node")
      // The same buffered adapter is used for writing, so Node's flattened fields end up inside
      // one JSON object under "node".
      Node.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Price tier before discount, with the same five fields as GooglePriceTier: _id, platform, thb
   * and usd are required, and productId alone may be null.
   */
  public object GoogleOriginalPriceTier : Adapter<GetUpcomingEbooksQuery.GoogleOriginalPriceTier> {
    public val RESPONSE_NAMES: List<String> = listOf("_id", "platform", "productId", "thb", "usd")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUpcomingEbooksQuery.GoogleOriginalPriceTier {
      var _id: String? = null
      var platform: AppPriceTierPlatform? = null
      var productId: String? = null
      var thb: Double? = null
      var usd: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> platform =
              AppPriceTierPlatform_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> productId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Both amounts use the non-null DoubleAdapter; only productId uses a nullable adapter,
          // matching the one optional argument in the constructor below.
          3 -> thb = DoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> usd = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A tier missing any of _id, platform, thb or usd throws at the matching !!, while a missing
      // productId is kept as null.
      return GetUpcomingEbooksQuery.GoogleOriginalPriceTier(
        _id = _id!!,
        platform = platform!!,
        productId = productId,
        thb = thb!!,
        usd = usd!!
      )
    }

    /**
     * Writes the five fields in RESPONSE_NAMES order, writing productId as JSON null when it is
     * null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUpcomingEbooksQuery.GoogleOriginalPriceTier
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("platform")
      AppPriceTierPlatform_ResponseAdapter.toJson(writer, customScalarAdapters, value.platform)
      writer.name("productId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productId)
      writer.name("thb")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.thb)
      writer.name("usd")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.usd)
    }
  }

  /**
   * Current price tier, parsed and written exactly like GoogleOriginalPriceTier but building a
   * different model class, so a change to the tier fields has to be made in both adapters.
   */
  public object GooglePriceTier : Adapter<GetUpcomingEbooksQuery.GooglePriceTier> {
    public val RESPONSE_NAMES: List<String> = listOf("_id", "platform", "productId", "thb", "usd")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUpcomingEbooksQuery.GooglePriceTier {
      var _id: String? = null
      var platform: AppPriceTierPlatform? = null
      var productId: String? = null
      var thb: Double? = null
      var usd: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> platform =
              AppPriceTierPlatform_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> productId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> thb = DoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> usd = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUpcomingEbooksQuery.GooglePriceTier(
        _id = _id!!,
        platform = platform!!,
        productId = productId,
        thb = thb!!,
        usd = usd!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUpcomingEbooksQuery.GooglePriceTier
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("platform")
      AppPriceTierPlatform_ResponseAdapter.toJson(writer, customScalarAdapters, value.platform)
      writer.name("productId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productId)
      writer.name("thb")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.thb)
      writer.name("usd")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.usd)
    }
  }

  /**
   * Reads a polymorphic node: this pass takes only __typename, and the type-specific fields are
   * then parsed by rereading the same buffered object.
   */
  public object Node : Adapter<GetUpcomingEbooksQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUpcomingEbooksQuery.Node {
      var __typename: String? = null
      var onEbook: GetUpcomingEbooksQuery.OnEbook? = null
      var onUpcomingEbookProductSet: GetUpcomingEbooksQuery.OnUpcomingEbookProductSet? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A node without __typename cannot be matched to a fragment, so checkNotNull throws an
      // IllegalStateException with the message below; past this point __typename is known to be
      // non-null.
      checkNotNull(__typename) {
        "__typename was not found"
      }

      // Matches when __typename is "Ebook"; a node with __typename "Ebook" gets onEbook filled and
      // leaves onUpcomingEbookProductSet null, since one type name cannot equal both strings.
      if (possibleTypes("Ebook").evaluate(
                    customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext, 
          null
        )) {
        // Rewinding returns the reader to the start of the buffered node object, so
        // OnEbook.fromJson sees every field, including any passed over while looking for
        // __typename.
        reader.rewind()
        onEbook = OnEbook.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("UpcomingEbookProductSet").evaluate(
                    customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext, 
          null
        )) {
        // This fragment read also starts with its own rewind, so it does not depend on where an
        // earlier fragment read left the reader.
        reader.rewind()
        onUpcomingEbookProductSet = OnUpcomingEbookProductSet.fromJson(reader, customScalarAdapters)
      }
      // A __typename matching neither name yields a node whose two fragment fields are both null,
      // not an error.
      return GetUpcomingEbooksQuery.Node(
        __typename = __typename,
        onEbook = onEbook, 
        onUpcomingEbookProductSet = onUpcomingEbookProductSet, 
      )
    }

    /**
     * Writes __typename and then the fields of whichever fragment is present straight into the
     * same object with no nested key, mirroring how fromJson reads them from one flat object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUpcomingEbooksQuery.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.onEbook != null) {
        OnEbook.toJson(writer, customScalarAdapters, value.onEbook)
      }
      if (value.onUpcomingEbookProductSet != null) {
        OnUpcomingEbookProductSet.toJson(writer, customScalarAdapters,
            value.onUpcomingEbookProductSet)
      }
    }
  }

  /**
   * Fields of a node whose type is Ebook; Node calls it without obj(), so it reads from, and
   * writes into, the node object that is already open.
   */
  public object OnEbook : Adapter<GetUpcomingEbooksQuery.OnEbook> {
    public val RESPONSE_NAMES: List<String> = listOf("_id", "title", "authorNames", "coverImageUrl",
        "originalPriceThb", "priceThb", "discountRatio", "relation", "productSetVol", "category",
        "status", "publishedAt", "googlePriceTier", "googleDiscountRatio", "googleOriginalPriceTier",
        "freeType", "googleFreeType")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUpcomingEbooksQuery.OnEbook {
      var _id: String? = null
      var title: String? = null
      var authorNames: List<String>? = null
      var coverImageUrl: String? = null
      var originalPriceThb: Double? = null
      var priceThb: Double? = null
      var discountRatio: Double? = null
      var relation: EbookRelation? = null
      var productSetVol: Int? = null
      var category: GetUpcomingEbooksQuery.Category? = null
      var status: EbookStatus? = null
      var publishedAt: Date? = null
      var googlePriceTier: GetUpcomingEbooksQuery.GooglePriceTier? = null
      var googleDiscountRatio: Double? = null
      var googleOriginalPriceTier: GetUpcomingEbooksQuery.GoogleOriginalPriceTier? = null
      var freeType: EbookFreeType? = null
      var googleFreeType: EbookFreeType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The list itself is required by the !! below, and an empty JSON array gives an empty
          // list.
          2 -> authorNames =
              StringAdapter.list().fromJson(reader, customScalarAdapters)
          3 -> coverImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> originalPriceThb = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)
          5 -> priceThb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> discountRatio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          7 -> relation = EbookRelation_ResponseAdapter.fromJson(reader, customScalarAdapters)
          8 -> productSetVol = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Category is a nested JSON object, so it goes through obj() to enter and leave it, and
          // through nullable() so a JSON null gives a null category without calling
          // Category.fromJson.
          9 -> category =
              Category.obj().nullable().fromJson(reader, customScalarAdapters)
          10 -> status = EbookStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // publishedAt is a DateTime custom scalar whose adapter is looked up in
          // customScalarAdapters, so the Date produced depends on the adapter registered for
          // DateTime; nullable() turns a JSON null into null.
          11 -> publishedAt =
              customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          12 -> googlePriceTier = GooglePriceTier.obj().nullable().fromJson(reader,
              customScalarAdapters)
          13 -> googleDiscountRatio = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)
          14 -> googleOriginalPriceTier = GoogleOriginalPriceTier.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // freeType and googleFreeType share one enum adapter but are stored separately, and both
          // are required below.
          15 -> freeType = EbookFreeType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          16 -> googleFreeType = EbookFreeType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Six fields are asserted with !!: _id, authorNames, relation, status, freeType and
      // googleFreeType. A node missing any of them fails the parse, while the other eleven fields
      // may be absent or null.
      return GetUpcomingEbooksQuery.OnEbook(
        _id = _id!!,
        title = title,
        authorNames = authorNames!!,
        coverImageUrl = coverImageUrl,
        originalPriceThb = originalPriceThb,
        priceThb = priceThb,
        discountRatio = discountRatio,
        relation = relation!!,
        productSetVol = productSetVol,
        category = category,
        status = status!!,
        publishedAt = publishedAt,
        googlePriceTier = googlePriceTier,
        googleDiscountRatio = googleDiscountRatio,
        googleOriginalPriceTier = googleOriginalPriceTier,
        freeType = freeType!!,
        googleFreeType = googleFreeType!!
      )
    }

    /**
     * Writes all seventeen fields with no beginObject, because Node.toJson has already opened the
     * node object; nullable fields are written as JSON null when empty.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUpcomingEbooksQuery.OnEbook
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("authorNames")
      StringAdapter.list().toJson(writer, customScalarAdapters,
          value.authorNames)
      writer.name("coverImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.coverImageUrl)
      writer.name("originalPriceThb")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.originalPriceThb)
      writer.name("priceThb")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.priceThb)
      writer.name("discountRatio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.discountRatio)
      writer.name("relation")
      EbookRelation_ResponseAdapter.toJson(writer, customScalarAdapters, value.relation)
      writer.name("productSetVol")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.productSetVol)
      writer.name("category")
      Category.obj().nullable().toJson(writer, customScalarAdapters,
          value.category)
      writer.name("status")
      EbookStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("publishedAt")
      // Uses the same custom-scalar lookup as fromJson, so writing publishedAt goes through the
      // same registered DateTime adapter as reading it.
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.publishedAt)
      writer.name("googlePriceTier")
      GooglePriceTier.obj().nullable().toJson(writer, customScalarAdapters,
          value.googlePriceTier)
      writer.name("googleDiscountRatio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters,
          value.googleDiscountRatio)
      writer.name("googleOriginalPriceTier")
      GoogleOriginalPriceTier.obj().nullable().toJson(writer,
          customScalarAdapters, value.googleOriginalPriceTier)
      writer.name("freeType")
      EbookFreeType_ResponseAdapter.toJson(writer, customScalarAdapters, value.freeType)
      writer.name("googleFreeType")
      EbookFreeType_ResponseAdapter.toJson(writer, customScalarAdapters, value.googleFreeType)
    }
  }

  /**
   * Fields of a node whose type is UpcomingEbookProductSet, read from the open node object like
   * OnEbook; productSetPriceThb is the only optional field, and the other nine are asserted below.
   */
  public object OnUpcomingEbookProductSet : Adapter<GetUpcomingEbooksQuery.OnUpcomingEbookProductSet> {
    public val RESPONSE_NAMES: List<String> = listOf("_id", "authorNames", "ebookIds", "isOwner",
        "itemsCount", "productSetTitle", "productSetCoverImageUrl", "productSetPriceThb",
        "productSetRelation", "scheduledCalendars")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUpcomingEbooksQuery.OnUpcomingEbookProductSet {
      var _id: String? = null
      var authorNames: List<String>? = null
      var ebookIds: List<String>? = null
      var isOwner: Boolean? = null
      var itemsCount: Int? = null
      var productSetTitle: String? = null
      var productSetCoverImageUrl: String? = null
      var productSetPriceThb: Double? = null
      var productSetRelation: UpcomingEbookProductSetRelation? = null
      var scheduledCalendars: List<Date>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> authorNames = StringAdapter.list().fromJson(reader, customScalarAdapters)
          2 -> ebookIds = StringAdapter.list().fromJson(reader, customScalarAdapters)
          // isOwner and itemsCount use the non-null Boolean and Int adapters, unlike the nullable
          // flags in PageInfo.
          3 -> isOwner = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> itemsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> productSetTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> productSetCoverImageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> productSetPriceThb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          8 -> productSetRelation = UpcomingEbookProductSetRelation_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Each element goes through the registered DateTime adapter inside list(), with no
          // nullable() on the elements; for example, a JSON array of two DateTime values gives a
          // List<Date> of size two.
          9 -> scheduledCalendars =
              customScalarAdapters.responseAdapterFor<Date>(DateTime.type).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing field other than productSetPriceThb makes its !! throw, so a partial product set
      // never reaches the model.
      return GetUpcomingEbooksQuery.OnUpcomingEbookProductSet(
        _id = _id!!,
        authorNames = authorNames!!,
        ebookIds = ebookIds!!,
        isOwner = isOwner!!,
        itemsCount = itemsCount!!,
        productSetTitle = productSetTitle!!,
        productSetCoverImageUrl = productSetCoverImageUrl!!,
        productSetPriceThb = productSetPriceThb,
        productSetRelation = productSetRelation!!,
        scheduledCalendars = scheduledCalendars!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUpcomingEbooksQuery.OnUpcomingEbookProductSet
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("authorNames")
      StringAdapter.list().toJson(writer, customScalarAdapters,
          value.authorNames)
      writer.name("ebookIds")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.ebookIds)
      writer.name("isOwner")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isOwner)
      writer.name("itemsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.itemsCount)
      writer.name("productSetTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.productSetTitle)
      writer.name("productSetCoverImageUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.productSetCoverImageUrl)
      writer.name("productSetPriceThb")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters,
          value.productSetPriceThb)
      writer.name("productSetRelation")
      UpcomingEbookProductSetRelation_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.productSetRelation)
      writer.name("scheduledCalendars")
      // Writes one value per entry of scheduledCalendars through the same registered DateTime
      // adapter used for reading.
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).list().toJson(writer,
          customScalarAdapters, value.scheduledCalendars)
    }
  }

  /**
   * Pagination data of the connection; no field is asserted, so an empty pageInfo object gives a
   * PageInfo with all four fields null.
   */
  public object PageInfo : Adapter<GetUpcomingEbooksQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("startCursor", "endCursor", "hasNextPage",
        "hasPreviousPage")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        GetUpcomingEbooksQuery.PageInfo {
      var startCursor: String? = null
      var endCursor: String? = null
      var hasNextPage: Boolean? = null
      var hasPreviousPage: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Cursors are read as nullable strings and stored as they arrive.
          0 -> startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> hasPreviousPage = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetUpcomingEbooksQuery.PageInfo(
        startCursor = startCursor,
        endCursor = endCursor,
        hasNextPage = hasNextPage,
        hasPreviousPage = hasPreviousPage
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUpcomingEbooksQuery.PageInfo
    ) {
      writer.name("startCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
      writer.name("hasNextPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("hasPreviousPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
    }
  }

  /**
   * The connection object: pageInfo and edges are both required, pageInfo as a nested object and
   * edges as an array of objects.
   */
  public object UpcomingEbooks : Adapter<GetUpcomingEbooksQuery.UpcomingEbooks> {
    public val RESPONSE_NAMES: List<String> = listOf("pageInfo", "edges")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
        GetUpcomingEbooksQuery.UpcomingEbooks {
      var pageInfo: GetUpcomingEbooksQuery.PageInfo? = null
      var edges: List<GetUpcomingEbooksQuery.Edge>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          // Reads a JSON array whose elements are each a full edge object, keeping them in the
          // order received; an empty array gives an empty list.
          1 -> edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing pageInfo or edges throws at its !!, while an edges array that is present but
      // empty is accepted.
      return GetUpcomingEbooksQuery.UpcomingEbooks(
        pageInfo = pageInfo!!,
        edges = edges!!
      )
    }

    /**
     * Writes pageInfo and then edges, each element wrapped in its own object through obj(), in
     * RESPONSE_NAMES order.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetUpcomingEbooksQuery.UpcomingEbooks
    ) {
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("edges")
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }
  }
}
