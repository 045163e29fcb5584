/*
 * Describes to Apollo's runtime the unlikeEbookReview mutation result: a non-null EbookReview
 * reduced to its _id.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.EbookReview
import co.obdedex.network.api.type.GraphQLID
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object UnlikeEbookReviewMutationSelections {
  private val __unlikeEbookReview: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build()
  )

  /**
   * ebookReviewId is bound to the operation variable of the same name. The nested list above must
   * already be built, which its earlier declaration ensures.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "unlikeEbookReview",
      type = CompiledNotNullType(EbookReview.type)
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "ebookReviewId",
        value = CompiledVariable("ebookReviewId")
      ).build())).selections(__unlikeEbookReview).build()
  )
}
