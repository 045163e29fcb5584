/*
 * Converts the EditMyEbookReviewMutation response between JSON and objects in two levels. Data
 * reads the editMyEbookReview object and passes it, wrapped by obj(), to EditMyEbookReview, which
 * reads only its _id string. Both fromJson methods collect into a nullable local, end the loop on
 * any index but 0, and assert the field on return. Both toJson methods write the field name before
 * its value.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.EditMyEbookReviewMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object EditMyEbookReviewMutation_ResponseAdapter {
    object Data : Adapter<EditMyEbookReviewMutation.Data> {

        val RESPONSE_NAMES: List<String> = listOf("editMyEbookReview")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditMyEbookReviewMutation.Data {
            var _editMyEbookReview: EditMyEbookReviewMutation.EditMyEbookReview? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> {
                        // obj() lets the EditMyEbookReview adapter read the nested JSON object.
                        _editMyEbookReview = EditMyEbookReview.obj().fromJson(reader, customScalarAdapters)
                    }

                    else -> break
                }
            }

            // Throws NullPointerException when editMyEbookReview is absent from the response.
            return EditMyEbookReviewMutation.Data(_editMyEbookReview!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EditMyEbookReviewMutation.Data) {
            writer.name("editMyEbookReview")
            EditMyEbookReview.obj().toJson(writer, customScalarAdapters, value.editMyEbookReview)
        }
    }

    object EditMyEbookReview : Adapter<EditMyEbookReviewMutation.EditMyEbookReview> {

        /**
         * _id is the only field read from the edited review; other keys in the object are not
         * kept.
         */
        val RESPONSE_NAMES: List<String> = listOf("_id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditMyEbookReviewMutation.EditMyEbookReview {
            var _id: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> {
                        _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    }

                    else -> break
                }
            }

            // The review object must contain _id; without it the assertion throws
            // NullPointerException.
            return EditMyEbookReviewMutation.EditMyEbookReview(_id!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EditMyEbookReviewMutation.EditMyEbookReview) {
            writer.name("_id")
            StringAdapter.toJson(writer, customScalarAdapters, value._id)
        }
    }
}
