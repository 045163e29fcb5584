/*
 * Describes what the likeEbookReviewReply mutation selects: the root field takes an
 * ebookReviewReplyId argument and returns a non-null EbookReviewReply, and only the reply's
 * non-null _id is read back.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.EbookReviewReply
import co.obdedex.network.api.type.GraphQLID
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

public object LikeEbookReviewReplyMutationSelections {
  private val __likeEbookReviewReply: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * The argument is bound by name to the ebookReviewReplyId variable at run time, and
   * __likeEbookReviewReply must be declared above this list because object properties initialize
   * top to bottom.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "likeEbookReviewReply",
      type = EbookReviewReply.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(name = "ebookReviewReplyId", value = CompiledVariable("ebookReviewReplyId")).build()
    )).selections(__likeEbookReviewReply).build()
  )
}
