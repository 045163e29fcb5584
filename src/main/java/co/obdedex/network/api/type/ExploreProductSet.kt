package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Object type that contains products by a specific criteria.
 */
class ExploreProductSet {
  companion object {
    /**
     * Only the type name is registered; no fields are declared here.
     */
    val type: ObjectType = ObjectType.Builder(name = "ExploreProductSet").build()
  }
}
