/*
 * Koin definition that builds the bookmark repository from the client data source in the scope and
 * a bookmark query object taken from the app database.
 */
package co.obdedex.pinto.koin

import co.obdedex.database.MyDatabase
import co.obdedex.network.graphql.GetClientDataSource
import co.obdedex.repository.repo.bookmark.BookmarkRepository
import co.obdedex.repository.repo.bookmark.BookmarkRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class BookmarkRepositoryDefinition : Function2<Scope, DefinitionParameters, BookmarkRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BookmarkRepository {
        // The `!!` throws NullPointerException if MyDatabase.database has not been set before this
        // repository is first resolved.
        return BookmarkRepositoryImpl(scope.get<GetClientDataSource>(), MyDatabase.database!!.BookmarkQuery())
    }
}
