/*
 * Declares the SectionTarget union, whose seven member object types are listed in its descriptor.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.UnionType

class SectionTarget {
  companion object {
    val type: UnionType = UnionType("SectionTarget", Explore.type, ExploreProductSet.type, Feed.type, Link.type, ProductSet.type, SearchLink.type, User.type)
  }
}
