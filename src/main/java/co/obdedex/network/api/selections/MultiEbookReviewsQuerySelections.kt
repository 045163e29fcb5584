/*
 * Describes the response shape of a query that fetches several ebook reviews in one call from a
 * list of IDs. __root names the multiEbookReviews field and nests __multiEbookReviews. That list
 * in turn nests __reviewReply, which carries its own user set, and __user1 for the review's
 * author. Because the object's properties initialize in declaration order, the leaf lists (__user,
 * __user1) come first, then __reviewReply, then __multiEbookReviews, then __root; moving a list
 * below one that uses it would leave a null reference during initialization.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.EbookReview
import co.obdedex.network.api.type.EbookReviewReply
import co.obdedex.network.api.type.GraphQLBoolean
import co.obdedex.network.api.type.GraphQLFloat
import co.obdedex.network.api.type.GraphQLID
import co.obdedex.network.api.type.GraphQLInt
import co.obdedex.network.api.type.GraphQLString
import co.obdedex.network.api.type.User
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object MultiEbookReviewsQuerySelections {
  /**
   * This is the author of a reply, nested only by __reviewReply. username, displayName and
   * profileImage may be null, while _id, isOwner and isMembership must be present.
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
      name = "isOwner",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isMembership",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * This is the optional reply attached to a review. Apart from user, every field is non-null
   * here: content is a required String, liked is a Boolean and likesCount an Int. createdAt and
   * updatedAt use the DateTime scalar, whose Kotlin mapping is set by the generated type adapters
   * rather than by this list.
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
   * This is the author of the review itself. Its fields are the same as __user, but it is kept as
   * its own list because it sits at a different position in the tree, under multiEbookReviews.user
   * rather than reviewReply.user.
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
      name = "isOwner",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isMembership",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * These are the fields read from each review. content is nullable here, unlike the reply's
   * content, so a rating-only review parses with no text. rating is a non-null Float, and
   * reviewReply is nullable, so a review without a reply yields null instead of an error. The user
   * field is non-null and is expanded through __user1.
   */
  private val __multiEbookReviews: List<CompiledSelection> = listOf(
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
   * The type EbookReview.type.list().notNull() means that the list itself is always present but
   * its elements may be null, so a list of five IDs can come back with a null slot for a review
   * that could not be resolved. The IDs are taken from the ebookReviewIds variable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "multiEbookReviews",
      type = EbookReview.type.list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(name = "ebookReviewIds", value = CompiledVariable("ebookReviewIds")).build()
    )).selections(__multiEbookReviews).build()
  )
}
