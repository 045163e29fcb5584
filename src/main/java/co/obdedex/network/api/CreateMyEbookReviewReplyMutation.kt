/*
 * Sends a GraphQL mutation that creates a reply on an ebook review and returns only the new
 * reply's _id. It plugs into Apollo's Mutation interface. Apollo writes ebookReviewId and input
 * through the variables adapter, sends the document text from the companion, and parses the reply
 * through the response adapter into Data.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.CreateMyEbookReviewReplyMutation_ResponseAdapter
import co.obdedex.network.api.adapter.CreateMyEbookReviewReplyMutation_VariablesAdapter
import co.obdedex.network.api.selections.CreateMyEbookReviewReplyMutationSelections
import co.obdedex.network.api.type.CreateMyEbookReviewReplyInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public data class CreateMyEbookReviewReplyMutation(
  public val ebookReviewId: String,
  public val input: CreateMyEbookReviewReplyInput,
) : Mutation<CreateMyEbookReviewReplyMutation.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun id(): String = OPERATION_ID

  public override fun name(): String = OPERATION_NAME

  /**
   * Both variables are non-null in the document (ID! and CreateMyEbookReviewReplyInput!), and the
   * non-null Kotlin properties match that.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = CreateMyEbookReviewReplyMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the generated Data adapter so the response is read as a JSON object.
   */
  public override fun adapter(): Adapter<Data> = CreateMyEbookReviewReplyMutation_ResponseAdapter.Data.obj()

  /**
   * Describes the response root as field "data" of the schema's Mutation type, carrying the
   * generated selection tree.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.obdedex.network.api.type.Mutation.type
  ).selections(CreateMyEbookReviewReplyMutationSelections.__root).build()

  public data class Data(
    public val createMyEbookReviewReply: CreateMyEbookReviewReply,
  ) : Mutation.Data

  /**
   * Holds only _id because the document selects no other field.
   */
  public data class CreateMyEbookReviewReply(
    public val _id: String,
  )

  public companion object {
    public const val OPERATION_ID: String = "43e97f08d16f26ab3529e3f0ae1701e5e5fc6f4d3a008f7546e804ed43afa3f6"

    public const val OPERATION_NAME: String = "CreateMyEbookReviewReply"

    /**
     * ${'$'} emits a literal dollar sign, since a bare $ would start a Kotlin string template.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation CreateMyEbookReviewReply(${'$'}ebookReviewId: ID!, ${'$'}input: CreateMyEbookReviewReplyInput!) { createMyEbookReviewReply(ebookReviewId: ${'$'}ebookReviewId, input: ${'$'}input) { _id } }"
  }
}
