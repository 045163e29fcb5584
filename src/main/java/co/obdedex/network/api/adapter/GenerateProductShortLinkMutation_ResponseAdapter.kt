/*
 * Reads and writes the GenerateProductShortLinkMutation response. Its only field,
 * generateProductShortLink, is a plain required string, so no nested object adapter is involved.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.GenerateProductShortLinkMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object GenerateProductShortLinkMutation_ResponseAdapter {
  /**
   * @see [co.obdedex.network.api.GenerateProductShortLinkMutation.Data]
   */
  public object Data : Adapter<GenerateProductShortLinkMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
          "generateProductShortLink"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GenerateProductShortLinkMutation.Data {
      var generateProductShortLink: String? = null
      // Keys are matched by their index in RESPONSE_NAMES, and a repeated key leaves the last
      // value read.
      scope@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            generateProductShortLink = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break@scope
        }
      }

      // A reply lacking the field, or one whose loop ended before reaching it, throws
      // NullPointerException at !!.
      return GenerateProductShortLinkMutation.Data(
        generateProductShortLink = generateProductShortLink!!
      )
    }

    /**
     * Writes the name and value only; the caller owns the surrounding object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GenerateProductShortLinkMutation.Data) {
      writer.name("generateProductShortLink")
      StringAdapter.toJson(writer, customScalarAdapters, value.generateProductShortLink)
    }
  }
}
