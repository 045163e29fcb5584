/*
 * Turns the JSON response of the downloadBookmarks query into DownloadBookmarksQuery objects and
 * writes them back out. Data reads the downloadBookmarks object through DownloadBookmarks, which
 * reads pageInfo through PageInfo and every element of the edges array through Edge. Edge passes
 * its node to Node for the ten bookmark fields. Each fromJson gathers fields into local nullable
 * variables while selectName matches names from its RESPONSE_NAMES, then builds the result once
 * the loop ends. The adapters keep no state of their own; the only outside input is
 * customScalarAdapters, which supplies the Date mapping for the DateTime fields in Node.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.DownloadBookmarksQuery
import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.EbookFileType
import co.obdedex.network.api.type.adapter.EbookFileType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import java.util.Date

/**
 * Holds one adapter per object type of the response; outer adapters call inner ones wrapped in
 * obj() for nested JSON objects and in list() for arrays.
 */
object DownloadBookmarksQuery_ResponseAdapter {
    object Data : Adapter<DownloadBookmarksQuery.Data> {

        /**
         * Index i of this list is the number selectName returns for that name and the branch taken
         * in fromJson, so the list order and the when branches must change together.
         */
        val RESPONSE_NAMES: List<String> = listOf("downloadBookmarks")

        /**
         * Reads fields until selectName yields an index with no branch, then requires that
         * downloadBookmarks was seen.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DownloadBookmarksQuery.Data {
            var _downloadBookmarks: DownloadBookmarksQuery.DownloadBookmarks? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> {
                        _downloadBookmarks = DownloadBookmarks.obj().fromJson(reader, customScalarAdapters)
                    }

                    else -> break
                }
            }

            // The non-null assertion throws NullPointerException if the response carried no
            // downloadBookmarks field or the loop ended before reaching it.
            return DownloadBookmarksQuery.Data(_downloadBookmarks!!)
        }

        /**
         * Writes only the field name and value, so the caller must already have opened the
         * enclosing JSON object and must close it afterwards.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DownloadBookmarksQuery.Data) {
            writer.name("downloadBookmarks")
            DownloadBookmarks.obj().toJson(writer, customScalarAdapters, value.downloadBookmarks)
        }
    }

    object DownloadBookmarks : Adapter<DownloadBookmarksQuery.DownloadBookmarks> {

        /**
         * Index 0 selects pageInfo and index 1 selects edges in fromJson below.
         */
        val RESPONSE_NAMES: List<String> = listOf("pageInfo", "edges")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DownloadBookmarksQuery.DownloadBookmarks {
            var _pageInfo: DownloadBookmarksQuery.PageInfo? = null
            var _edges: List<DownloadBookmarksQuery.Edge>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> {
                        _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
                    }
                    1 -> {
                        // list() reads a JSON array and applies the Edge object adapter to each
                        // element, so an empty array gives an empty list rather than null.
                        _edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
                    }
                    else -> break
                }
            }
            // Both fields are required: a response without pageInfo or without edges fails here
            // with NullPointerException.
            return DownloadBookmarksQuery.DownloadBookmarks(
                    _pageInfo!!,
                    _edges!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DownloadBookmarksQuery.DownloadBookmarks) {
            writer.name("pageInfo")
            PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
            writer.name("edges")
            // Writes edges back as a JSON array in the same order as the list.
            Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
        }
    }

    object PageInfo : Adapter<DownloadBookmarksQuery.PageInfo> {

        val RESPONSE_NAMES: List<String> = listOf("hasNextPage", "endCursor")

        /**
         * Unlike the other adapters here, both fields go through nullable adapters and are passed
         * on without assertion, so an absent or null field becomes null instead of an error.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DownloadBookmarksQuery.PageInfo {
            var _hasNextPage: Boolean? = null
            var _endCursor: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> {
                        _hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    }
                    1 -> {
                        _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    }
                    else -> break
                }
            }
            // For example, {hasNextPage: true, endCursor: null} yields PageInfo(true, null), and
            // an empty object yields PageInfo(null, null) because the loop ends at once.
            return DownloadBookmarksQuery.PageInfo(
                    _hasNextPage,
                    _endCursor)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DownloadBookmarksQuery.PageInfo) {
            writer.name("hasNextPage")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
            writer.name("endCursor")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
        }
    }

    object Edge : Adapter<DownloadBookmarksQuery.Edge> {

        val RESPONSE_NAMES: List<String> = listOf("cursor", "node")

        /**
         * cursor uses the non-nullable StringAdapter and node the Node object adapter; both must
         * be present for the Edge to be built.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DownloadBookmarksQuery.Edge {
            var _cursor: String? = null
            var _node: DownloadBookmarksQuery.Node? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> {
                        _cursor = StringAdapter.fromJson(reader, customScalarAdapters)
                    }
                    1 -> {
                        _node = Node.obj().fromJson(reader, customScalarAdapters)
                    }
                    else -> break
                }
            }
            // A missing cursor or node makes the assertion throw NullPointerException, which stops
            // parsing of the whole edges list and so of the response.
            return DownloadBookmarksQuery.Edge(
                    _cursor!!,
                    _node!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DownloadBookmarksQuery.Edge) {
            writer.name("cursor")
            StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
            writer.name("node")
            Node.obj().toJson(writer, customScalarAdapters, value.node)
        }
    }

    object Node : Adapter<DownloadBookmarksQuery.Node> {

        /**
         * Ten names with indices 0 to 9, each matching the branch of the same number in fromJson;
         * for example, selectName returns 5 for position and 9 for ebookId.
         */
        val RESPONSE_NAMES: List<String> = listOf("_id", "ebookFileType", "name",
                "nameUpdatedAt", "syncedAt", "position", "subPosition", "isDeleted",
                "isDeletedUpdatedAt", "ebookId")

        /**
         * Six fields are required and four are optional. name, nameUpdatedAt, subPosition and
         * isDeletedUpdatedAt use nullable adapters and stay null when absent, while the rest are
         * asserted when the Node is built.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DownloadBookmarksQuery.Node {
            var _id: String? = null
            var _ebookFileType: EbookFileType? = null
            var _name: String? = null
            var _nameUpdatedAt: Date? = null
            var _syncedAt: Date? = null
            var _position: Double? = null
            var _subPosition: Double? = null
            var _isDeleted: Boolean? = null
            var _isDeletedUpdatedAt: Date? = null
            var _ebookId: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> {
                        _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    }
                    1 -> {
                        // ebookFileType is decoded into the EbookFileType type by the separate
                        // EbookFileType_ResponseAdapter.
                        _ebookFileType = EbookFileType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    }
                    2 -> {
                        _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    }
                    3 -> {
                        // DateTime values become Date through whatever adapter
                        // customScalarAdapters holds for DateTime.type; nullable() lets a JSON
                        // null through as null here.
                        _nameUpdatedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
                    }
                    4 -> {
                        // syncedAt uses the same DateTime adapter without nullable(), as a
                        // required field.
                        _syncedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
                    }
                    5 -> {
                        // position is read as a Double; the optional subPosition beside it uses
                        // the nullable variant.
                        _position = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    }
                    6 -> {
                        _subPosition = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    }
                    7 -> {
                        _isDeleted = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    }
                    8 -> {
                        _isDeletedUpdatedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
                    }
                    9 -> {
                        _ebookId = StringAdapter.fromJson(reader, customScalarAdapters)
                    }
                    else -> break
                }
            }
            // The argument order must follow the Node constructor; each !! throws
            // NullPointerException if its field never appeared, such as a node missing syncedAt.
            return DownloadBookmarksQuery.Node(
                    _id!!,
                    _ebookFileType!!,
                    _name,
                    _nameUpdatedAt,
                    _syncedAt!!,
                    _position!!,
                    _subPosition,
                    _isDeleted!!,
                    _isDeletedUpdatedAt,
                    _ebookId!!)
        }

        /**
         * Writes all ten fields in RESPONSE_NAMES order, including null optional ones, using the
         * same adapter per field as fromJson so that the written JSON reads back the same way.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DownloadBookmarksQuery.Node) {
            writer.name("_id")
            StringAdapter.toJson(writer, customScalarAdapters, value._id)
            writer.name("ebookFileType")
            EbookFileType_ResponseAdapter.toJson(writer, customScalarAdapters, value.ebookFileType)
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("nameUpdatedAt")
            // Looks up the DateTime adapter on each call, as fromJson does, so both directions use
            // the same Date mapping.
            customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.nameUpdatedAt)
            writer.name("syncedAt")
            customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters, value.syncedAt)
            writer.name("position")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.position)
            writer.name("subPosition")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.subPosition)
            writer.name("isDeleted")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isDeleted)
            writer.name("isDeletedUpdatedAt")
            customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.isDeletedUpdatedAt)
            writer.name("ebookId")
            StringAdapter.toJson(writer, customScalarAdapters, value.ebookId)
        }
    }
}
