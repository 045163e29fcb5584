/*
 * Writes MyRefillTransactionsQuery's optional "filter" variable into the caller's open JSON
 * object. The key is skipped when the filter is absent.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.MyRefillTransactionsQuery
import co.obdedex.network.api.type.adapter.MyRefillTransactionsFilter_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

public object MyRefillTransactionsQuery_VariablesAdapter : Adapter<MyRefillTransactionsQuery> {
  /**
   * Always throws IllegalStateException, since these variables are write-only.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyRefillTransactionsQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MyRefillTransactionsQuery,
  ) {
    // With Optional.Absent, the enclosing object stays empty {}. Because nullable() is not used, a
    // Present filter must hold a non-null value.
    if (value.filter is Optional.Present) {
      writer.name("filter")
      // present() unwraps the Optional, then obj() writes the filter's fields between braces.
      MyRefillTransactionsFilter_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.filter)
    }
  }
}
