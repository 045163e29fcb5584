/*
 * Describes a query with no variables that fetches the account removal state and, when present,
 * its money figures. The runtime sends the document or id, and the response adapter fills Data,
 * then AccountRemoval, then Data1. The root field and its selections let the cache match the
 * reply. Because there are no constructor arguments, all instances are interchangeable, and equals
 * and hashCode reflect this.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.GetAccountRemovalQuery_ResponseAdapter
import co.obdedex.network.api.selections.GetAccountRemovalQuerySelections
import co.obdedex.network.api.type.AccountRemovalState
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

class GetAccountRemovalQuery : Query<GetAccountRemovalQuery.Data> {
  override fun id() = OPERATION_ID

  override fun document() = OPERATION_DOCUMENT

  override fun name() = OPERATION_NAME

  /**
   * Equality depends on the class alone, so any two instances compare equal and share one hash
   * wherever operations are compared or hashed.
   */
  override fun equals(other: Any?) = other != null && other::class == this::class

  override fun hashCode() = this::class.hashCode()

  /**
   * Left empty because the document declares no variables, so nothing needs writing.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = GetAccountRemovalQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.obdedex.network.api.type.Query.type
  )
  .selections(GetAccountRemovalQuerySelections.__root)
  .build()

  data class Data(
    val accountRemoval: AccountRemoval,
  ) : Query.Data

  data class AccountRemoval(
    val state: AccountRemovalState,
    val data: Data1?,
  )

  /**
   * transferFee and vat are nullable, so those two may be absent while earningsThb, wht and netThb
   * are always present; AccountRemoval.data itself may also be null.
   */
  data class Data1(
    val earningsThb: Double,
    val transferFee: Double?,
    val wht: Double,
    val netThb: Double,
    val vat: Double?,
  )

  companion object {
    const val OPERATION_ID: String =
        "bc6927caf219d09dd744379d97dbd0fa469c992ff979824cb45ed4557ece537e"
    const val OPERATION_NAME: String = "GetAccountRemoval"
    val OPERATION_DOCUMENT: String = "query GetAccountRemoval { accountRemoval { state data { earningsThb transferFee wht netThb vat } } }"
  }
}
