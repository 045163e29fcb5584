/*
 * Reads and writes the single Boolean field dryRunEditMyEbookReview of the
 * DryRunEditMyEbookReviewMutation response through one adapter, Data.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.DryRunEditMyEbookReviewMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DryRunEditMyEbookReviewMutation_ResponseAdapter {
    object Data : Adapter<DryRunEditMyEbookReviewMutation.Data> {

        val RESPONSE_NAMES: List<String> = listOf("dryRunEditMyEbookReview")

        /**
         * Loops over names until selectName returns anything other than 0, keeping the last
         * Boolean read for the one field.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DryRunEditMyEbookReviewMutation.Data {
            var _dryRunEditMyEbookReview: Boolean? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> {
                        _dryRunEditMyEbookReview = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    }

                    else -> break
                }
            }

            // The assertion throws NullPointerException when the response had no
            // dryRunEditMyEbookReview field, so the Boolean is never given a default.
            return DryRunEditMyEbookReviewMutation.Data(_dryRunEditMyEbookReview!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DryRunEditMyEbookReviewMutation.Data) {
            writer.name("dryRunEditMyEbookReview")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.dryRunEditMyEbookReview)
        }
    }
}
