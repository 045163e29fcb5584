/*
 * Describes the selection tree of the remaining-review-ebooks query. The root field
 * remainingReviewEbooks takes the operation's filter variable and returns a paginated connection
 * whose edges carry a cursor and an Ebook node. Each node brings the owner flags of its user, the
 * caller's own review (myReviewedV2, with its author) and an optional review campaign. Lists are
 * declared leaves first and read upward to __root, the only public member, because the object's
 * initializers run in declaration order and a list has to exist before it is nested. A field is
 * nullable wherever it is built without notNull().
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
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object GetRemainingReviewEbookQuerySelections {
  /**
   * User of an ebook node: only two non-null fields, isOwner and ebookReviewsGoldCoin as an Int.
   * No _id is selected, so the result's user object carries no id.
   */
  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isOwner",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "ebookReviewsGoldCoin",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * Author of myReviewedV2, kept as its own list apart from __user. relation is a non-null
   * UserRelation, while the display fields and deletedAt may each be null.
   */
  private val __user1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "displayName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "profileImage",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "coverImage",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "username",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "relation",
      type = UserRelation.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "deletedAt",
      type = DateTime.type
    ).build()
  )

  /**
   * The caller's review of an ebook. content may be null while rating is a non-null Float.
   * reviewCampaignGoldCoin is a nullable Float, unlike the non-null Int ebookReviewsGoldCoin on
   * the node's user.
   */
  private val __myReviewedV2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "content",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "deletedAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "editedAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "isOwner",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "liked",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "likesCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "rating",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "reviewCampaignGoldCoin",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "updatedAt",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "user",
      type = User.type.notNull()
    ).selections(__user1).build()
  )

  /**
   * Campaign attached to an ebook. Its two gold-coin rates are non-null Floats and
   * minContentLength is a non-null Int. startedAt and endedAt are both nullable, so a campaign may
   * come with neither bound.
   */
  private val __ebookReviewCampaign: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "bannerImageUrl",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "endedAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "goldCoinContentRate",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "goldCoinStarRate",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isEnable",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "longImageUrl",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "minContentLength",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "note",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "startedAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = EbookReviewCampaignType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "updatedAt",
      type = DateTime.type.notNull()
    ).build()
  )

  /**
   * Fields of one Ebook. myReviewedV2 and ebookReviewCampaign are nullable, so a node can come
   * with no review and no campaign, while user is marked non-null. reviewed, isWriter and
   * isBlocked are non-null Booleans, but productSetVol and publishedAt may be null.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "coverImageUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "updatedAt",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "productSetVol",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "reviewed",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isWriter",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isBlocked",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "publishedAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "user",
      type = User.type.notNull()
    ).selections(__user).build(),
    CompiledField.Builder(
      name = "myReviewedV2",
      type = EbookReview.type
    ).selections(__myReviewedV2).build(),
    CompiledField.Builder(
      name = "ebookReviewCampaign",
      type = EbookReviewCampaign.type
    ).selections(__ebookReviewCampaign).build()
  )

  /**
   * Each edge's cursor is a non-null String and its node a non-null Ebook.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cursor",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "node",
      type = Ebook.type.notNull()
    ).selections(__node).build()
  )

  /**
   * endCursor and hasNextPage are both nullable, so code reading them has to cope with either one
   * missing.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "endCursor",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * edges is [EbookEdge!]!: the list and every entry are non-null, but the list itself may be
   * empty.
   */
  private val __remainingReviewEbooks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = EbookEdge.type.notNull().list().notNull()
    ).selections(__edges).build(),
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type.notNull()
    ).selections(__pageInfo).build()
  )

  /**
   * The filter argument is bound to the operation variable of the same name, so its value comes
   * from the variables supplied when the query runs. Apollo's normalized cache also keys this
   * field by its arguments, so each distinct filter value is stored under its own field key.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "remainingReviewEbooks",
      type = EbookConnection.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(name = "filter", value = CompiledVariable("filter")).build()
    )).selections(__remainingReviewEbooks).build()
  )
}
