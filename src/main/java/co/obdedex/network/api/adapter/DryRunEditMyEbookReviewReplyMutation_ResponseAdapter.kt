/*
 * Maps the DryRunEditMyEbookReviewReplyMutation response, whose only field
 * dryRunEditMyEbookReviewReply is a Boolean, between JSON and its Data class.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.DryRunEditMyEbookReviewReplyMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DryRunEditMyEbookReviewReplyMutation_ResponseAdapter {
    object Data : Adapter<DryRunEditMyEbookReviewReplyMutation.Data> {

        val RESPONSE_NAMES: List<String> = listOf("dryRunEditMyEbookReviewReply")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DryRunEditMyEbookReviewReplyMutation.Data {
            var _dryRunEditMyEbookReviewReply: Boolean? = null

            // selectName returns 0 for dryRunEditMyEbookReviewReply; any other result ends the
            // loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> {
                        _dryRunEditMyEbookReviewReply = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    }

                    else -> break
                }
            }

            // A missing field makes the assertion throw NullPointerException instead of producing
            // a default false.
            return DryRunEditMyEbookReviewReplyMutation.Data(_dryRunEditMyEbookReviewReply!!)
        }

        /**
         * Writes the name and then the value only; the enclosing JSON object is left to the
         * caller.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DryRunEditMyEbookReviewReplyMutation.Data) {
            writer.name("dryRunEditMyEbookReviewReply")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.dryRunEditMyEbookReviewReply)
        }
    }
}
