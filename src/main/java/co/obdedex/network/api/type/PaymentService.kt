/*
 * Describes the GraphQL object type PaymentService by its name only, with no fields.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

class PaymentService {
  companion object {
    val type: ObjectType = ObjectType.Builder("PaymentService").build()
  }
}
