/*
 * Maps the GetAccountRemovalQuery response between JSON and model objects through three nested
 * adapters. Data reads accountRemoval; AccountRemoval reads a required state enum plus an optional
 * data object; Data1 reads five numeric fields. Each level is reached through obj(), so every
 * nested value is read and written as its own JSON object. Required fields are checked with !!
 * after the read loop, so a missing one raises NullPointerException, while nullable ones simply
 * stay null. toJson walks the same chain and writes each field in RESPONSE_NAMES order.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.GetAccountRemovalQuery
import co.obdedex.network.api.type.AccountRemovalState
import co.obdedex.network.api.type.adapter.AccountRemovalState_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object GetAccountRemovalQuery_ResponseAdapter {
  /**
   * @see [co.obdedex.network.api.GetAccountRemovalQuery.Data]
   */
  public object Data : Adapter<GetAccountRemovalQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
          "accountRemoval"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAccountRemovalQuery.Data {
      var accountRemoval: GetAccountRemovalQuery.AccountRemoval? = null
      scope@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            accountRemoval = AccountRemoval.obj().fromJson(reader, customScalarAdapters)
          }
          else -> break@scope
        }
      }

      // accountRemoval is required, so its absence throws NullPointerException here.
      return GetAccountRemovalQuery.Data(
        accountRemoval = accountRemoval!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAccountRemovalQuery.Data) {
      writer.name("accountRemoval")
      AccountRemoval.obj().toJson(writer, customScalarAdapters, value.accountRemoval)
    }
  }

  /**
   * @see [co.obdedex.network.api.GetAccountRemovalQuery.AccountRemoval]
   */
  public object AccountRemoval : Adapter<GetAccountRemovalQuery.AccountRemoval> {
    public val RESPONSE_NAMES: List<String> = listOf(
          "state",
          "data"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAccountRemovalQuery.AccountRemoval {
      var state: AccountRemovalState? = null
      var data: GetAccountRemovalQuery.Data1? = null
      scope@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            state = AccountRemovalState_ResponseAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            // nullable() lets a JSON null pass as Kotlin null instead of reaching the object
            // adapter, so data may be null while state may not.
            data = Data1.obj().nullable().fromJson(reader, customScalarAdapters)
          }
          else -> break@scope
        }
      }

      // For example, a state value with "data": null yields an AccountRemoval whose data is null,
      // while omitting state throws at !!.
      return GetAccountRemovalQuery.AccountRemoval(
        state = state!!,
        data = data
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAccountRemovalQuery.AccountRemoval) {
      writer.name("state")
      AccountRemovalState_ResponseAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("data")
      // Writes JSON null for data when value.data is null, mirroring the nullable read.
      Data1.obj().nullable().toJson(writer, customScalarAdapters, value.data)
    }
  }

  /**
   * @see [co.obdedex.network.api.GetAccountRemovalQuery.Data1]
   */
  public object Data1 : Adapter<GetAccountRemovalQuery.Data1> {
    /**
     * This order fixes the indexes 0 to 4 tested in fromJson below.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
          "earningsThb",
          "transferFee",
          "wht",
          "netThb",
          "vat"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAccountRemovalQuery.Data1 {
      var earningsThb: Double? = null
      var transferFee: Double? = null
      var wht: Double? = null
      var netThb: Double? = null
      var vat: Double? = null
      // Fields may arrive in any order because each branch stores into its own local; a "vat" key
      // followed by an "earningsThb" key sets index 4 and then index 0.
      scope@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            earningsThb = DoubleAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            // transferFee and vat use NullableDoubleAdapter, so they accept JSON null;
            // earningsThb, wht and netThb do not.
            transferFee = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          }
          2 -> {
            wht = DoubleAdapter.fromJson(reader, customScalarAdapters)
          }
          3 -> {
            netThb = DoubleAdapter.fromJson(reader, customScalarAdapters)
          }
          4 -> {
            vat = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break@scope
        }
      }

      // earningsThb, wht and netThb must all have been read or !! throws, while transferFee and
      // vat stay null when absent.
      return GetAccountRemovalQuery.Data1(
        earningsThb = earningsThb!!,
        transferFee = transferFee,
        wht = wht!!,
        netThb = netThb!!,
        vat = vat
      )
    }

    /**
     * Writes all five keys even when transferFee or vat is null, so the output always carries
     * them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAccountRemovalQuery.Data1) {
      writer.name("earningsThb")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.earningsThb)
      writer.name("transferFee")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.transferFee)
      writer.name("wht")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.wht)
      writer.name("netThb")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.netThb)
      writer.name("vat")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.vat)
    }
  }
}
