/*
 * Converts the clearMyWishlist mutation response, an object nesting another object with a Boolean
 * success flag, into ClearMyWishlistMutation.Data and back. Data handles the outer field and hands
 * the inner object to ClearMyWishlist through obj(), which wraps it with the begin and end object
 * calls. ClearMyWishlist itself deals only with the fields between the braces.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.ClearMyWishlistMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ClearMyWishlistMutation_ResponseAdapter {

  object Data : Adapter<ClearMyWishlistMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "clearMyWishlist"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClearMyWishlistMutation.Data {
      var clearMyWishlist: ClearMyWishlistMutation.ClearMyWishlist? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens the nested JSON object, lets ClearMyWishlist read its fields, then closes
          // it, leaving the reader back in the outer object.
          0 -> clearMyWishlist = ClearMyWishlist.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ClearMyWishlistMutation.Data(
        clearMyWishlist = clearMyWishlist!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClearMyWishlistMutation.Data) {
      writer.name("clearMyWishlist")
      // This must go through obj() so the nested value is written inside its own braces rather
      // than beside clearMyWishlist.
      ClearMyWishlist.obj().toJson(writer, customScalarAdapters, value.clearMyWishlist)
    }
  }

  object ClearMyWishlist : Adapter<ClearMyWishlistMutation.ClearMyWishlist> {
    val RESPONSE_NAMES: List<String> = listOf(
      "success"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClearMyWishlistMutation.ClearMyWishlist {
      var success: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without a success key the !! throws NullPointerException, which also fails the whole Data
      // parse that called in through obj().
      return ClearMyWishlistMutation.ClearMyWishlist(
        success = success!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClearMyWishlistMutation.ClearMyWishlist) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
