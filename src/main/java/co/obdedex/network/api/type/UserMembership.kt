/*
 * Holds the Apollo ObjectType descriptor naming the schema's UserMembership object type.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

class UserMembership {
  companion object {
    val type = ObjectType.Builder("UserMembership").build()
  }
}
