/*
 * Defines the compiled selection tree of a paged bookmark download query. The root
 * downloadBookmarks field, narrowed by the filter variable, yields a connection whose pageInfo and
 * edges point to nested lists declared above it. Object properties initialise in declaration
 * order. That is why __pageInfo and __node come before __edges, which embeds __node, and both come
 * before __downloadBookmarks. Moving a list below the one that uses it would hand the builder a
 * value that is not yet set.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.BookmarkConnection
import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.Ebook
import co.obdedex.network.api.type.EbookEdge
import co.obdedex.network.api.type.GraphQLBoolean
import co.obdedex.network.api.type.GraphQLFloat
import co.obdedex.network.api.type.GraphQLID
import co.obdedex.network.api.type.GraphQLString
import co.obdedex.network.api.type.PageInfo
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object DownloadBookmarksQuerySelections {
  /**
   * Both paging fields are nullable. A response may omit hasNextPage or endCursor, and callers
   * must cope with null rather than assume false or empty.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "endCursor",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Typed as Ebook at the edge, the node carries its own _id and a non-null ebookId. It also holds
   * a non-null position with an optional subPosition, and a non-null syncedAt. Separate nullable
   * timestamps track when the name and the isDeleted flag last changed.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "ebookFileType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "nameUpdatedAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "syncedAt",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "position",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "subPosition",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "isDeleted",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isDeletedUpdatedAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "ebookId",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * Each edge has a non-null cursor string plus the non-null node described by __node.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cursor",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "node",
      type = Ebook.type.notNull()
    ).selections(__node).build()
  )

  /**
   * edges is typed [EbookEdge!]!, meaning neither the list nor any element may be null. A page
   * with no bookmarks therefore arrives as an empty list.
   */
  private val __downloadBookmarks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type.notNull()
    ).selections(__pageInfo).build(),
    CompiledField.Builder(
      name = "edges",
      type = EbookEdge.type.notNull().list().notNull()
    ).selections(__edges).build()
  )

  /**
   * The one filter argument comes from the operation's filter variable, and the connection itself
   * is non-null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "downloadBookmarks",
      type = BookmarkConnection.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(name = "filter", value = CompiledVariable("filter")).build()
    )).selections(__downloadBookmarks).build()
  )
}
