package co.obdedex.network.api.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The object that contains the counts for the Ebooks.
 */
class EbooksCount {
  /**
   * The type carries only the name "EbooksCount" for Apollo type metadata.
   */
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "EbooksCount").build()
  }
}
