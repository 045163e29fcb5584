/*
 * Describes what CreateMyEbookReviewMutation selects, as a two-level tree. The root field takes
 * ebookId and input arguments and returns a non-null review. The review contributes its id, update
 * time, rating, optional content and a nested author. The author contributes an optional image and
 * name plus a required membership flag. The inner lists are built first so that each outer list
 * can reference them.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.EbookReview
import co.obdedex.network.api.type.GraphQLBoolean
import co.obdedex.network.api.type.GraphQLFloat
import co.obdedex.network.api.type.GraphQLID
import co.obdedex.network.api.type.GraphQLString
import co.obdedex.network.api.type.User
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

public object CreateMyEbookReviewMutationSelections {
  /**
   * The innermost level is declared first. Initialization runs top to bottom, so
   * __createMyEbookReview can only see this list if it comes earlier. profileImage and displayName
   * may be null, but isMembership may not.
   */
  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "profileImage",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "displayName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isMembership",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * The review fields are a mix of required and optional values. _id, updatedAt and rating are
   * non-null, while content is nullable, so a review without text still matches. The user field is
   * non-null and is narrowed to the three fields in __user.
   */
  private val __createMyEbookReview: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "updatedAt",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "rating",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "content",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "user",
      type = User.type.notNull()
    ).selections(__user).build()
  )

  /**
   * Both arguments are variable references, so the operation must supply "ebookId" and "input".
   * The review's fields come from __createMyEbookReview.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createMyEbookReview",
      type = EbookReview.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(name = "ebookId", value = CompiledVariable("ebookId")).build(),
      CompiledArgument.Builder(name = "input", value = CompiledVariable("input")).build()
    )).selections(__createMyEbookReview).build()
  )
}
