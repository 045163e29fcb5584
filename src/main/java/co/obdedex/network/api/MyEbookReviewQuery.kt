/*
 * Declares an Apollo GraphQL query that fetches the review of one ebook, chosen by its ID. The
 * ebookId property is the query's only variable, and the variables adapter writes it as JSON. The
 * response adapter parses the reply into Data and then into the nested review, reply and user
 * classes. The companion constants supply the id, document and name that the overrides return.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.MyEbookReviewQuery_ResponseAdapter
import co.obdedex.network.api.adapter.MyEbookReviewQuery_VariablesAdapter
import co.obdedex.network.api.selections.MyEbookReviewQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Being a data class, two queries with equal ebookId compare equal, and ebookId fills the non-null
 * $ebookId variable.
 */
data class MyEbookReviewQuery(
  val ebookId: String,
) : Query<MyEbookReviewQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
    MyEbookReviewQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = MyEbookReviewQuery_ResponseAdapter.Data.obj()

  /**
   * rootField describes the selection tree from the Query type, which Apollo's normalized cache
   * uses.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.obdedex.network.api.type.Query.type
  )
  .selections(MyEbookReviewQuerySelections.__root)
  .build()

  data class Data(
    val myEbookReview: MyEbookReview,
  ) : Query.Data

  data class MyEbookReview(
    val _id: String,
    val content: String?,
    val updatedAt: java.util.Date,
    val liked: Boolean,
    val likesCount: Int,
    val rating: Double,
    val reviewReply: ReviewReply?,
    val user: User1,
  )

  /**
   * ReviewReply mirrors the reviewReply block, so its user is the User class, without
   * profileImage.
   */
  data class ReviewReply(
    val _id: String,
    val content: String,
    val liked: Boolean,
    val likesCount: Int,
    val updatedAt: java.util.Date,
    val user: User,
  )

  data class User(
    val _id: String,
    val displayName: String?,
    val deletedAt: java.util.Date?,
    val isMembership: Boolean,
  )

  /**
   * User1 is the review's own author, matching the outer user block that also selects
   * profileImage.
   */
  data class User1(
    val _id: String,
    val profileImage: String?,
    val displayName: String?,
    val deletedAt: java.util.Date?,
    val isMembership: Boolean,
  )

  companion object {
    /**
     * The identifier stands for OPERATION_DOCUMENT, so editing the document text alone leaves the
     * two out of step.
     */
    const val OPERATION_ID: String =
        "aefe976040b45f383430afc538a166c7be3f75887b15d97585215372517fa03e"

    val OPERATION_DOCUMENT: String =
        "query MyEbookReview(${'$'}ebookId: ID!) { myEbookReview(ebookId: ${'$'}ebookId) { _id content updatedAt liked likesCount rating reviewReply { _id content liked likesCount updatedAt user { _id displayName deletedAt isMembership } } user { _id profileImage displayName deletedAt isMembership } } }"

    const val OPERATION_NAME: String = "MyEbookReview"
  }
}
