/*
 * Defines an Apollo GraphQL query that fetches several ebook reviews by ID, each with its author
 * and an optional reply. Apollo gets the operation text, name and ID from the companion object,
 * the root field from the generated selections, and a response adapter that parses the JSON into
 * the nested Data classes. serializeVariables writes ebookReviewIds through the variables adapter.
 * The nested classes mirror the selection set in OPERATION_DOCUMENT field for field, so the two
 * must stay in step.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.MultiEbookReviewsQuery_ResponseAdapter
import co.obdedex.network.api.adapter.MultiEbookReviewsQuery_VariablesAdapter
import co.obdedex.network.api.selections.MultiEbookReviewsQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.util.Date

/**
 * ebookReviewIds is declared as [ID!]! in the document, so neither the list nor any entry may be
 * null.
 */
data class MultiEbookReviewsQuery(
    val ebookReviewIds: List<String>
) : Query<MultiEbookReviewsQuery.Data> {

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun rootField(): CompiledField =
            CompiledField.Builder(name = "data", type = co.obdedex.network.api.type.Query.type)
            .selections(selections = MultiEbookReviewsQuerySelections.__root)
        .build()

    override fun adapter(): Adapter<Data> = MultiEbookReviewsQuery_ResponseAdapter.Data.obj()

    override fun serializeVariables(writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters): Unit  {
    // Passes the query itself as the value, so the variables adapter reads ebookReviewIds from
    // this instance.
    MultiEbookReviewsQuery_VariablesAdapter.toJson(writer = writer,     
        customScalarAdapters = customScalarAdapters, value =    
    this)
    }

    
/**
 * User1 and User have the same fields: User1 is held by MultiEbookReview as its author, and User
 * by ReviewReply.
 */
data class User1(
    val _id: String,
    val username: String?,
    val displayName: String?,
    val profileImage: String?,
    val isOwner: Boolean,
    val isMembership: Boolean
)


data class User(
    val _id: String,
    val username: String?,
    val displayName: String?,
    val profileImage: String?,
    val isOwner: Boolean,
    val isMembership: Boolean
)


data class ReviewReply(
    val _id: String,
    val content: String,
    val liked: Boolean,
    val likesCount: Int,
    val createdAt: Date,
    val updatedAt: Date,
    val user: User
)


/**
 * Only content and reviewReply are nullable here, matching the optional fields of a review.
 */
data class MultiEbookReview(
    val _id: String,
    val content: String?,
    val createdAt: Date,
    val updatedAt: Date,
    val liked: Boolean,
    val isOwner: Boolean,
    val likesCount: Int,
    val rating: Double,
    val reviewReply: ReviewReply?,
    val user: User1
)

data class Data(
    val multiEbookReviews: List<MultiEbookReview>
) : Query.Data

    companion object {
        const val OPERATION_ID: String =
            "a8f9d9e57e2430781f5924340f25e5824aef2de1ca406337323b6336409f0b8b"

        /**
         * ${'$'} yields a literal dollar sign so that Kotlin does not read $ebookReviewIds as a
         * string template.
         */
        val OPERATION_DOCUMENT: String
            get() = "query MultiEbookReviews(${'$'}ebookReviewIds: [ID!]!) { multiEbookReviews(ebookReviewIds: ${'$'}ebookReviewIds) { _id content createdAt updatedAt liked isOwner likesCount rating reviewReply { _id content liked likesCount createdAt updatedAt user { _id username displayName profileImage isOwner isMembership } } user { _id username displayName profileImage isOwner isMembership } } }"

        const val OPERATION_NAME: String = "MultiEbookReviews"

    }
}
