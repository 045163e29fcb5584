/*
 * Declares the SectionItem union, whose members are the eight object types listed in its
 * descriptor.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.UnionType

class SectionItem {
  companion object {
    val type: UnionType = UnionType("SectionItem", Ebook.type, EbookBundle.type, Feed.type, Link.type, ProductSet.type, SearchLink.type, Static.type, User.type)
  }
}
