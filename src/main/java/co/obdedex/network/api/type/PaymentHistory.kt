/*
 * Describes the GraphQL object type PaymentHistory by its name only, with no fields.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

class PaymentHistory {
  companion object {
    val type: ObjectType = ObjectType.Builder("PaymentHistory").build()
  }
}
