/*
 * Describes to Apollo's runtime the unlikeEbookReviewReply mutation result: a non-null
 * EbookReviewReply reduced to its _id.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.EbookReviewReply
import co.obdedex.network.api.type.GraphQLID
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object UnlikeEbookReviewReplyMutationSelections {
  private val __unlikeEbookReviewReply: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build()
  )

  /**
   * ebookReviewReplyId is resolved from the operation variable of the same name when the mutation
   * runs. __unlikeEbookReviewReply is declared above, so it exists first.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "unlikeEbookReviewReply",
      type = CompiledNotNullType(EbookReviewReply.type)
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "ebookReviewReplyId",
        value = CompiledVariable("ebookReviewReplyId")
      ).build())).selections(__unlikeEbookReviewReply).build()
  )
}
