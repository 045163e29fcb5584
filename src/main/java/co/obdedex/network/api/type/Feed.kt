package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The basic information for the item that present on the Feed section in the app.
 */
class Feed {
  companion object {
    /**
     * Only the type name is registered; no fields are declared here.
     */
    val type: ObjectType = ObjectType.Builder(name = "Feed").build()
  }
}
