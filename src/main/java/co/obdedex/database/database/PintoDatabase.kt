/*
 * Declares the app's Room schema: six entity tables at version 1 with no exported schema file, and
 * one abstract accessor per DAO, which Room's generated subclass implements.
 */
package co.obdedex.database.database

import androidx.room.Database
import androidx.room.RoomDatabase
import co.obdedex.database.database.query.AccessQuery
import co.obdedex.database.database.query.BookmarkQuery
import co.obdedex.database.database.query.DatabaseDao
import co.obdedex.database.database.query.EbookQuery
import co.obdedex.database.database.query.LibraryQuery
import co.obdedex.database.database.query.SearchHistoryQuery
import co.obdedex.database.database.query.UserQuery
import co.obdedex.database.database.table.AccessTokenTable
import co.obdedex.database.database.table.BookmarkTable
import co.obdedex.database.database.table.EbookTable
import co.obdedex.database.database.table.LibraryTable
import co.obdedex.database.database.table.SearchHistoryTable
import co.obdedex.database.database.table.UserTable

/**
 * Changing this version without a migration makes the MyDatabase builder, which uses destructive
 * fallback, drop and recreate these tables.
 */
@Database(
    entities = [
        EbookTable::class,
        BookmarkTable::class,
        UserTable::class,
        AccessTokenTable::class,
        LibraryTable::class,
        SearchHistoryTable::class
    ], version = 1, exportSchema = false
)
/**
 * Abstract, so instances come from Room.databaseBuilder, which supplies the generated
 * implementation of these accessors.
 */
abstract class PintoDatabase : RoomDatabase() {
    abstract fun BookmarkQuery(): BookmarkQuery
    abstract fun ebookQuery(): EbookQuery
    abstract fun userQuery(): UserQuery
    abstract fun accessQuery(): AccessQuery
    abstract fun libraryQuery(): LibraryQuery
    abstract fun searchHistoryQuery(): SearchHistoryQuery
    abstract fun databaseDao(): DatabaseDao
}
