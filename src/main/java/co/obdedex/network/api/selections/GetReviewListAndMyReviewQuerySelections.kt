/*
 * Describes the selection tree of a query that fetches, in one request, a page of reviews for an
 * ebook and the caller's own review of that ebook. The root holds two fields. ebookReviews takes
 * ebookId and filter and returns a connection whose nodes are reviews, each with an optional
 * reply. myEbookReview takes ebookId only. Both root fields read the same ebookId variable, so
 * they always refer to the same ebook. Each review, reply and author has its own list, declared
 * before the list that nests it because the object's initializers run in order.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.Ebook
import co.obdedex.network.api.type.EbookEdge
import co.obdedex.network.api.type.EbookReview
import co.obdedex.network.api.type.EbookReviewConnection
import co.obdedex.network.api.type.EbookReviewReply
import co.obdedex.network.api.type.GraphQLBoolean
import co.obdedex.network.api.type.GraphQLFloat
import co.obdedex.network.api.type.GraphQLID
import co.obdedex.network.api.type.GraphQLInt
import co.obdedex.network.api.type.GraphQLString
import co.obdedex.network.api.type.PageInfo
import co.obdedex.network.api.type.User
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object GetReviewListAndMyReviewQuerySelections {
  /**
   * All four paging fields are nullable, including startCursor and hasPreviousPage, which the
   * other connections in this document leave out.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "startCursor",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "endCursor",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "hasPreviousPage",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Author of a reply inside the reviews list. Its fields match __user1, but each list stands
   * alone, so changing one leaves the other as it is.
   */
  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "username",
      type = GraphQLString.type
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
      name = "deletedAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "isMembership",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Reply to a review in the list. Here content is non-null, while a review's own content may be
   * null. The user is marked non-null.
   */
  private val __reviewReply: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "content",
      type = GraphQLString.type.notNull()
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
      name = "createdAt",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "updatedAt",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "user",
      type = User.type.notNull()
    ).selections(__user).build()
  )

  /**
   * Author of a review in the list. It keeps username, which the authors under myEbookReview
   * (__user2 and __user3) do not select.
   */
  private val __user1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "username",
      type = GraphQLString.type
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
      name = "deletedAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "isMembership",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * One review in the list. It selects isOwner, which __myEbookReview leaves out. reviewReply is
   * nullable, so a review with no reply yields no reply object, while user and rating are
   * non-null.
   */
  private val __node: List<CompiledSelection> = listOf(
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
      name = "updatedAt",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "liked",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isOwner",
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
      name = "reviewReply",
      type = EbookReviewReply.type
    ).selections(__reviewReply).build(),
    CompiledField.Builder(
      name = "user",
      type = User.type.notNull()
    ).selections(__user1).build()
  )

  /**
   * Edges select only node, with no per-edge cursor, so paging can use only the cursors in
   * pageInfo.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Ebook.type.notNull()
    ).selections(__node).build()
  )

  /**
   * The reviews connection: pageInfo plus an edges list typed [EbookEdge!]!, which is non-null but
   * may be empty.
   */
  private val __ebookReviews: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type.notNull()
    ).selections(__pageInfo).build(),
    CompiledField.Builder(
      name = "edges",
      type = EbookEdge.type.notNull().list().notNull()
    ).selections(__edges).build()
  )

  /**
   * Author of the reply on the caller's own review. It drops username, unlike __user, which the
   * list's replies use.
   */
  private val __user2: List<CompiledSelection> = listOf(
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
      name = "deletedAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "isMembership",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Same fields as __reviewReply, but its user points to __user2, so the reply author under
   * myEbookReview carries no username.
   */
  private val __reviewReply1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "content",
      type = GraphQLString.type.notNull()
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
      name = "createdAt",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "updatedAt",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "user",
      type = User.type.notNull()
    ).selections(__user2).build()
  )

  /**
   * Author of the caller's own review, with the same five fields as __user2.
   */
  private val __user3: List<CompiledSelection> = listOf(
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
      name = "deletedAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "isMembership",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * The caller's own review: the same fields as a list review except isOwner. The reply and author
   * come from the numbered lists __reviewReply1 and __user3.
   */
  private val __myEbookReview: List<CompiledSelection> = listOf(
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
      name = "updatedAt",
      type = DateTime.type.notNull()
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
      name = "reviewReply",
      type = EbookReviewReply.type
    ).selections(__reviewReply1).build(),
    CompiledField.Builder(
      name = "user",
      type = User.type.notNull()
    ).selections(__user3).build()
  )

  /**
   * Both root fields go out in one request. ebookReviews binds ebookId and filter to the operation
   * variables of the same names, while myEbookReview binds only ebookId. For a given ebookId, both
   * fields receive the same value, and filter shapes only the list. myEbookReview is marked
   * non-null, and the cache keys each field by its own arguments.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ebookReviews",
      type = EbookReviewConnection.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(name = "ebookId", value = CompiledVariable("ebookId")).build(),
      CompiledArgument.Builder(name = "filter", value = CompiledVariable("filter")).build()
    )).selections(__ebookReviews).build(),
    CompiledField.Builder(
      name = "myEbookReview",
      type = EbookReview.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(name = "ebookId", value = CompiledVariable("ebookId")).build()
    )).selections(__myEbookReview).build()
  )
}
