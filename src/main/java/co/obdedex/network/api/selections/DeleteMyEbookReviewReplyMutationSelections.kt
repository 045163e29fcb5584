/*
 * Lays out, as Apollo compiled selections, the mutation that deletes the caller's reply to a
 * review. The non-null EbookReviewReply root field takes its ebookReviewId argument from the
 * operation variable of the same name, and only _id comes back.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.EbookReviewReply
import co.obdedex.network.api.type.GraphQLID
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

public object DeleteMyEbookReviewReplyMutationSelections {
  /**
   * Only the reply's non-null _id is selected, which is enough to identify what was removed.
   */
  private val __deleteMyEbookReviewReply: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * The argument is keyed by the review's id, not the reply's id. Renaming the variable here
   * without changing the operation breaks the binding.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deleteMyEbookReviewReply",
      type = EbookReviewReply.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(name = "ebookReviewId", value = CompiledVariable("ebookReviewId")).build()
    )).selections(__deleteMyEbookReviewReply).build()
  )
}
