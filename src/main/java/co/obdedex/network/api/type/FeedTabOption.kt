package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

/**
 * To provide the available tab options in the Feed section in the mobile app.
 */
class FeedTabOption {
  companion object {
    /**
     * Only the type name is registered; the builder is given no fields here.
     */
    val type: ObjectType = ObjectType.Builder(name = "FeedTabOption").build()
  }
}
