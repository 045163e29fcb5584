/*
 * Describes, as a tree of Apollo compiled fields, every field the reviewed-ebooks query selects,
 * so Apollo's runtime can walk the response shape field by field, for example when writing results
 * into or reading them from its normalized cache. The tree runs from the root reviewedEbooks
 * connection to edges and pageInfo, then to each ebook node. Each node leads on to its user, the
 * review under myReviewedV2 (with that review's user) and the ebook's review campaign. Each nested
 * list is a private val declared above the list that embeds it, because object properties
 * initialise in declaration order and a parent needs its children already built. Only __root is
 * public, so outside code reaches the tree only through it.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.Ebook
import co.obdedex.network.api.type.EbookConnection
import co.obdedex.network.api.type.EbookEdge
import co.obdedex.network.api.type.EbookReview
import co.obdedex.network.api.type.EbookReviewCampaign
import co.obdedex.network.api.type.EbookReviewCampaignType
import co.obdedex.network.api.type.GraphQLBoolean
import co.obdedex.network.api.type.GraphQLFloat
import co.obdedex.network.api.type.GraphQLID
import co.obdedex.network.api.type.GraphQLInt
import co.obdedex.network.api.type.GraphQLString
import co.obdedex.network.api.type.PageInfo
import co.obdedex.network.api.type.User
import co.obdedex.network.api.type.UserRelation

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object GetReviewedEbooksQuerySelections {
  /**
   * Sub-selection for the user under each ebook node. It is separate from __user1 because the two
   * user objects in the tree select different fields, and the numbered name keeps them apart.
   */
  private val __user: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "isOwner", type = GraphQLBoolean.type.notNull())
        .build(), 
        CompiledField.Builder(name = "ebookReviewsGoldCoin", type = GraphQLInt.type.notNull())
        .build()
    )

  /**
   * Profile of the user under myReviewedV2. Only _id and relation are non-null; displayName, the
   * images, username and deletedAt may all be null, so code reading this shape must cope with a
   * profile whose other fields are empty.
   */
  private val __user1: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "_id", type = GraphQLID.type.notNull())
        .build(), 
        CompiledField.Builder(name = "displayName", type = GraphQLString.type)
        .build(), 
        CompiledField.Builder(name = "profileImage", type = GraphQLString.type)
        .build(), 
        CompiledField.Builder(name = "coverImage", type = GraphQLString.type)
        .build(), 
        CompiledField.Builder(name = "username", type = GraphQLString.type)
        .build(), 
        CompiledField.Builder(name = "relation", type = UserRelation.type.notNull())
        .build(), 
        CompiledField.Builder(name = "deletedAt", type = DateTime.type)
        .build()
    )

  /**
   * Fields of the review returned under myReviewedV2. That parent field is nullable, so when there
   * is no such review the whole object is null and neither these fields nor the nested user are
   * present. rating is a non-null Float, while reviewCampaignGoldCoin may be null.
   */
  private val __myReviewedV2: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "_id", type = GraphQLID.type.notNull())
        .build(), 
        CompiledField.Builder(name = "content", type = GraphQLString.type)
        .build(), 
        CompiledField.Builder(name = "createdAt", type = DateTime.type.notNull())
        .build(), 
        CompiledField.Builder(name = "deletedAt", type = DateTime.type)
        .build(), 
        CompiledField.Builder(name = "editedAt", type = DateTime.type)
        .build(), 
        CompiledField.Builder(name = "isOwner", type = GraphQLBoolean.type.notNull())
        .build(), 
        CompiledField.Builder(name = "liked", type = GraphQLBoolean.type.notNull())
        .build(), 
        CompiledField.Builder(name = "likesCount", type = GraphQLInt.type.notNull())
        .build(), 
        CompiledField.Builder(name = "rating", type = GraphQLFloat.type.notNull())
        .build(), 
        CompiledField.Builder(name = "reviewCampaignGoldCoin", type = GraphQLFloat.type)
        .build(), 
        CompiledField.Builder(name = "updatedAt", type = DateTime.type.notNull())
        .build(), 
        CompiledField.Builder(name = "user", type = User.type.notNull())
        .selections(__user1)
        .build()
    )

  /**
   * Review campaign attached to an ebook. The parent field is nullable, so an ebook outside any
   * campaign carries null here. startedAt and endedAt are nullable although createdAt and
   * updatedAt are not, so a campaign with no start or end date fits this shape.
   */
  private val __ebookReviewCampaign: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "_id", type = GraphQLID.type.notNull())
        .build(), 
        CompiledField.Builder(name = "bannerImageUrl", type = GraphQLString.type.notNull())
        .build(), 
        CompiledField.Builder(name = "createdAt", type = DateTime.type.notNull())
        .build(), 
        CompiledField.Builder(name = "endedAt", type = DateTime.type)
        .build(), 
        CompiledField.Builder(name = "goldCoinContentRate", type = GraphQLFloat.type.notNull())
        .build(), 
        CompiledField.Builder(name = "goldCoinStarRate", type = GraphQLFloat.type.notNull())
        .build(), 
        CompiledField.Builder(name = "isEnable", type = GraphQLBoolean.type.notNull())
        .build(), 
        CompiledField.Builder(name = "longImageUrl", type = GraphQLString.type.notNull())
        .build(), 
        CompiledField.Builder(name = "minContentLength", type = GraphQLInt.type.notNull())
        .build(), 
        CompiledField.Builder(name = "note", type = GraphQLString.type)
        .build(), 
        CompiledField.Builder(name = "startedAt", type = DateTime.type)
        .build(), 
        CompiledField.Builder(name = "type", type = EbookReviewCampaignType.type.notNull())
        .build(), 
        CompiledField.Builder(name = "updatedAt", type = DateTime.type.notNull())
        .build()
    )

  /**
   * One ebook per edge with three nested objects: the non-null user (using __user), and the
   * nullable myReviewedV2 and ebookReviewCampaign, whose selections apply only when the server
   * returns an object for them.
   */
  private val __node: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "_id", type = GraphQLID.type.notNull())
        .build(), 
        CompiledField.Builder(name = "title", type = GraphQLString.type)
        .build(), 
        CompiledField.Builder(name = "coverImageUrl", type = GraphQLString.type)
        .build(), 
        CompiledField.Builder(name = "updatedAt", type = DateTime.type.notNull())
        .build(), 
        CompiledField.Builder(name = "productSetVol", type = GraphQLInt.type)
        .build(), 
        CompiledField.Builder(name = "reviewed", type = GraphQLBoolean.type.notNull())
        .build(), 
        CompiledField.Builder(name = "isWriter", type = GraphQLBoolean.type.notNull())
        .build(), 
        CompiledField.Builder(name = "isBlocked", type = GraphQLBoolean.type.notNull())
        .build(), 
        CompiledField.Builder(name = "publishedAt", type = DateTime.type)
        .build(), 
        CompiledField.Builder(name = "user", type = User.type.notNull())
        .selections(__user)
        .build(), 
        CompiledField.Builder(name = "myReviewedV2", type = EbookReview.type)
        .selections(__myReviewedV2)
        .build(), 
        CompiledField.Builder(name = "ebookReviewCampaign", type = EbookReviewCampaign.type)
        .selections(__ebookReviewCampaign)
        .build()
    )

  /**
   * Each edge wraps exactly one non-null Ebook node, and no per-edge cursor is selected, so paging
   * rests on pageInfo alone.
   */
  private val __edges: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "node", type = Ebook.type.notNull())
        .selections(__node)
        .build()
    )

  /**
   * endCursor and hasNextPage are both nullable here, so a null hasNextPage gives no answer about
   * whether more pages exist.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "endCursor", type = GraphQLString.type)
        .build(), 
        CompiledField.Builder(name = "hasNextPage", type = GraphQLBoolean.type)
        .build()
    )

  /**
   * edges is typed [EbookEdge!]!: the list and each element are non-null, though the list may
   * still be empty when nothing matches the filter.
   */
  private val __reviewedEbooks: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "edges", type = EbookEdge.type.notNull().list().notNull())
        .selections(__edges)
        .build(), 
        CompiledField.Builder(name = "pageInfo", type = PageInfo.type.notNull())
        .selections(__pageInfo)
        .build()
    )

  /**
   * The root holds a single reviewedEbooks field. Its filter argument is bound through
   * CompiledVariable to the operation variable named filter, which is resolved from the variables
   * supplied when the query runs. Apollo's normalized cache includes field arguments in a field's
   * cache key, so each distinct filter value is stored separately.
   */
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "reviewedEbooks", type = EbookConnection.type.notNull())
        .arguments(listOf(
          CompiledArgument.Builder(name = "filter", value = CompiledVariable("filter")).build()
        ))
        .selections(__reviewedEbooks)
        .build()
    )
}
