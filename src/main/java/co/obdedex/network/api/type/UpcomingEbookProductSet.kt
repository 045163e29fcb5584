/*
 * ObjectType descriptor for UpcomingEbookProductSet, which the UpcomingEbook union names as one of
 * its members.
 */
package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

class UpcomingEbookProductSet {

    companion object {

        val type: ObjectType = ObjectType.Builder("UpcomingEbookProductSet").build()
    }
}
