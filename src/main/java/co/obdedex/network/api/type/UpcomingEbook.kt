/*
 * Describes the GraphQL union UpcomingEbook, whose members are Ebook and UpcomingEbookProductSet,
 * given by their type descriptors.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.UnionType

class UpcomingEbook {

    companion object {

        val type: UnionType = UnionType("UpcomingEbook", Ebook.type, UpcomingEbookProductSet.type)
    }
}
