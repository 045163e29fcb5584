/*
 * Defines the concrete Room database behind PintoDatabase: it creates, drops and checks the SQLite
 * schema for seven tables, and it hands out one shared query object per DAO interface.
 * createOpenHelper wraps a RoomOpenHelper delegate around the configured SQLite helper factory, so
 * table creation, destructive migration, open callbacks and schema validation all run through that
 * delegate when the file is first opened. createInvalidationTracker lists the same seven tables so
 * that observers learn about writes to them. clearAllTables empties every table in one transaction
 * and then compacts the file. The DAO accessors build their implementation lazily on first use and
 * reuse it afterwards, with every implementation bound to this database instance.
 */
package co.obdedex.database.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import co.obdedex.database.database.query.AccessQuery;
import co.obdedex.database.database.query.AccessQuery_Impl;
import co.obdedex.database.database.query.BookmarkQuery;
import co.obdedex.database.database.query.BookmarkQuery_Impl;
import co.obdedex.database.database.query.DatabaseDao;
import co.obdedex.database.database.query.DatabaseDao_Impl;
import co.obdedex.database.database.query.EbookQuery;
import co.obdedex.database.database.query.EbookQuery_Impl;
import co.obdedex.database.database.query.LibraryQuery;
import co.obdedex.database.database.query.LibraryQuery_Impl;
import co.obdedex.database.database.query.SearchHistoryQuery;
import co.obdedex.database.database.query.SearchHistoryQuery_Impl;
import co.obdedex.database.database.query.UserQuery;
import co.obdedex.database.database.query.UserQuery_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Unchecked and deprecation warnings are suppressed for the whole class because it overrides
 * RoomDatabase hooks that use raw generic maps and deprecated helper APIs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PintoDatabase_Impl extends PintoDatabase {
  // Each of the seven cached DAO fields starts as null and is set at most once, inside a
  // synchronized block in its accessor. volatile makes the finished object visible to threads that
  // read the field without taking the lock.
  private volatile UserQuery _userQuery;

  private volatile AccessQuery _accessQuery;

  private volatile EbookQuery _ebookQuery;

  private volatile LibraryQuery _libraryQuery;

  private volatile SearchHistoryQuery _searchHistoryQuery;

  private volatile BookmarkQuery _bookmarkQuery;

  // This cache works like the other six, and databaseDao() is the only method that writes it.
  private volatile DatabaseDao _databaseDao;

  // The helper this method returns has not opened the database yet. Opening happens on the first
  // getWritableDatabase or getReadableDatabase call, and that call is what triggers the delegate
  // callbacks below.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built with schema version 55. The two hash strings passed after the delegate
    // are the identity hash and the legacy hash that RoomOpenHelper compares with
    // room_master_table. If the stored hash differs and no migration applies, opening fails, so
    // any change to a table definition here must also change that hash.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(55) {
      // This runs only when the database file is new, or after dropAllTables during a destructive
      // migration. IF NOT EXISTS stops a partly built schema from raising errors on a repeated
      // run.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_profile` (`id` INTEGER NOT NULL, `userProfile` TEXT NOT NULL, `userId` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `access_token` (`id` INTEGER NOT NULL, `accessToken` TEXT NOT NULL, `deviceToken` TEXT NOT NULL, `facebookAccessToken` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Columns without NOT NULL here, such as ebook_created_at, published_at and productSetId,
        // are exactly the ones that onValidateSchema marks as notNull false. Both places must
        // change together, or validation fails on the next open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ebook_tabel` (`_E_BOOK_ID` TEXT NOT NULL, `ebook_title` TEXT NOT NULL, `ebook_coverImage` TEXT NOT NULL, `ebook_categoryName` TEXT NOT NULL, `ebook_writerName` TEXT NOT NULL, `ebook_writerUsername` TEXT NOT NULL, `ebook_created_at` INTEGER, `ebook_updated_at` INTEGER, `ebook_fileType` TEXT NOT NULL, `ebook_contentType` TEXT NOT NULL, `pdf_fileName` TEXT NOT NULL, `epub_fileName` TEXT NOT NULL, `pdf_sample_fileName` TEXT NOT NULL, `epub_sample_fileName` TEXT NOT NULL, `ebook_pdfFileUrl` TEXT NOT NULL, `ebook_epubFileUrl` TEXT NOT NULL, `ebook_samplePdfFileUrl` TEXT NOT NULL, `ebook_sampleEpubFileUrl` TEXT NOT NULL, `ebook_purchased` TEXT NOT NULL, `ebook_isFree` TEXT NOT NULL, `ebook_isAddedToLibrary` TEXT NOT NULL, `ebook_googleOriginalPrice` TEXT NOT NULL, `ebook_readingType` TEXT NOT NULL, `ebook_reviewed` INTEGER NOT NULL, `epubZipPassword` TEXT NOT NULL, `epubEncryptingKey` TEXT NOT NULL, `ebook_samplePdfFileName` TEXT NOT NULL, `ebook_sampleEpubFileName` TEXT NOT NULL, `ebook_category` TEXT NOT NULL, `isEpubFileUpdate` TEXT NOT NULL, `isEpubSampleFileUpdate` INTEGER NOT NULL, `isPdfFileUpdate` TEXT NOT NULL, `isPdfSampleFileUpdate` INTEGER NOT NULL, `published_at` INTEGER, `eBookFileCount` INTEGER NOT NULL, `ebook_freeEndAt` INTEGER, `ebook_freeStartAt` INTEGER, `freeType` TEXT NOT NULL, `googleFreeType` TEXT NOT NULL, `status` TEXT NOT NULL, `writerUserId` TEXT NOT NULL, `productSetId` TEXT, `productSetTitle` TEXT, `productSetVol` INTEGER NOT NULL, `productSetOrder` INTEGER NOT NULL, `productSetHasItemVol` INTEGER NOT NULL, `fileUpdatedAt` INTEGER, PRIMARY KEY(`_E_BOOK_ID`))");
        // The three secondary indexes on productSetId, ebook_title and status must match, by name
        // and column, the index set that onValidateSchema builds for ebook_tabel.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ebook_tabel_productSetId` ON `ebook_tabel` (`productSetId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ebook_tabel_ebook_title` ON `ebook_tabel` (`ebook_title`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ebook_tabel_status` ON `ebook_tabel` (`status`)");
        // The primary key is _ebookId, not _id, so the table holds at most one row per ebook and
        // _id is not required to be unique.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `library_table` (`_id` TEXT NOT NULL, `_ebookId` TEXT NOT NULL, `activatedAt` INTEGER, `created_at` INTEGER, `updated_at` INTEGER, `epubProgressUpdatedAt` INTEGER, `pdfPageProgressUpdatedAt` INTEGER, `currentReadFileTypeUpdatedAt` INTEGER, `finishedUpdatedAt` INTEGER, `readAt` INTEGER, `purchasedAt` INTEGER, `needSync` TEXT NOT NULL, `currentReadFileType` TEXT NOT NULL, `pdfPageProgress` INTEGER, `pdfTotalPage` INTEGER NOT NULL, `pdfSampleTotalPage` INTEGER NOT NULL, `epubChapterCount` INTEGER NOT NULL, `epubSampleChapterCount` INTEGER NOT NULL, `epubSpineProgress` REAL NOT NULL, `epubSpineIndex` INTEGER NOT NULL, `finished` INTEGER NOT NULL, `isArchived` INTEGER NOT NULL, `is_example` INTEGER NOT NULL, `is_delete` INTEGER NOT NULL, `synced_at` INTEGER, `archiveUpdatedAt` INTEGER, `libraryTitle` TEXT NOT NULL, PRIMARY KEY(`_ebookId`))");
        // This index covers the same single column as the primary key. It is still listed among
        // the expected indices, so removing it would make validation fail.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_library_table__ebookId` ON `library_table` (`_ebookId`)");
        // AUTOINCREMENT means row ids are never reused, even after the newest rows are deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `search_history_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content` TEXT NOT NULL, `createAt` INTEGER NOT NULL)");
        // A unique index on content means a second row with the same text violates the constraint.
        // The outcome depends on the conflict strategy of the insert statement that writes it.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_search_history_table_content` ON `search_history_table` (`content`)");
        // Bookmark ids also auto-increment. isDeleted, updateAt and needSync are nullable here,
        // unlike library_table, where needSync is NOT NULL TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bookmark_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `ebookId` TEXT NOT NULL, `ebookFileType` INTEGER NOT NULL, `syncedAt` INTEGER, `position` REAL NOT NULL, `subPosition` REAL NOT NULL, `isDeleted` INTEGER, `isDeletedUpdatedAt` INTEGER, `updateAt` INTEGER, `nameUpdateAt` INTEGER, `needSync` INTEGER)");
        // A bookmark is unique per (ebookId, ebookFileType, position, subPosition). Two bookmarks
        // on the same ebook can share a position only if their file types or sub-positions differ.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_bookmark_table_ebookId_ebookFileType_position_subPosition` ON `bookmark_table` (`ebookId`, `ebookFileType`, `position`, `subPosition`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `product_set_tabel` (`_PRODUCT_SET_ID` TEXT NOT NULL, PRIMARY KEY(`_PRODUCT_SET_ID`))");
        // The master table lives outside the entity set, so dropAllTables and clearAllTables leave
        // it alone and the stored hash survives both.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under the fixed id, so re-running creation
        // overwrites the hash instead of adding rows. The literal must stay equal to the identity
        // hash passed to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5f3efe2cdb11c95564427f23024092aa')");
      }

      // Room calls this when it falls back to destructive migration. Every entity table is
      // dropped, so all user, token, ebook, library, history and bookmark data is lost before
      // createAllTables rebuilds the schema.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `user_profile`");
        _db.execSQL("DROP TABLE IF EXISTS `access_token`");
        _db.execSQL("DROP TABLE IF EXISTS `ebook_tabel`");
        _db.execSQL("DROP TABLE IF EXISTS `library_table`");
        _db.execSQL("DROP TABLE IF EXISTS `search_history_table`");
        _db.execSQL("DROP TABLE IF EXISTS `bookmark_table`");
        _db.execSQL("DROP TABLE IF EXISTS `product_set_tabel`");
        // mCallbacks is null when no callbacks were registered on the builder, so the check avoids
        // a NullPointerException. Callbacks are told about the destructive migration only after
        // every drop has run.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // This runs after createAllTables, so registered callbacks see a fully built schema and can
      // seed rows into it.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be assigned before the tracker is initialised and before user callbacks
        // run, because both may issue statements through this instance.
        mDatabase = _db;
        // This sets up the tracking table and triggers that let the invalidation tracker detect
        // writes to the observed tables.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Full-text sync triggers are removed before any migration runs so that table changes made
        // by migrations do not fire them. None of the tables declared here is a full-text table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing is done after migrations finish. Schema checking happens separately in
      // onValidateSchema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Each table's expected shape is rebuilt from code and compared with what SQLite reports.
      // Checks run in a fixed order, from user_profile through product_set_tabel, and the first
      // mismatch returns a failed result whose message shows both shapes. RoomOpenHelper turns
      // that failure into an exception, so a bad migration stops the open instead of leaving a
      // wrong schema in use.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsUserProfile = new HashMap<String, TableInfo.Column>(3);
        // The Column arguments are name, SQL type, notNull, primary key position, default value
        // and origin. Position 1 marks id as the first and only primary key column, and 0
        // elsewhere means the column is not part of the key.
        _columnsUserProfile.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("userProfile", new TableInfo.Column("userProfile", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserProfile.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserProfile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserProfile = new HashSet<TableInfo.Index>(0);
        // An empty foreign key set and an empty index set mean that an index added to user_profile
        // on disk would cause a mismatch.
        final TableInfo _infoUserProfile = new TableInfo("user_profile", _columnsUserProfile, _foreignKeysUserProfile, _indicesUserProfile);
        // TableInfo.read queries the live database, so this reflects the file as it is after any
        // migration has run.
        final TableInfo _existingUserProfile = TableInfo.read(_db, "user_profile");
        // equals compares the table name, columns, foreign keys and indices. A difference in any
        // one of them, such as a column's notNull flag, fails the check.
        if (!_infoUserProfile.equals(_existingUserProfile)) {
          return new RoomOpenHelper.ValidationResult(false, "user_profile(co.obdedex.database.database.table.UserTable).\n"
                  + " Expected:\n" + _infoUserProfile + "\n"
                  + " Found:\n" + _existingUserProfile);
        }
        final HashMap<String, TableInfo.Column> _columnsAccessToken = new HashMap<String, TableInfo.Column>(4);
        _columnsAccessToken.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessToken.put("accessToken", new TableInfo.Column("accessToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessToken.put("deviceToken", new TableInfo.Column("deviceToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccessToken.put("facebookAccessToken", new TableInfo.Column("facebookAccessToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccessToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccessToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccessToken = new TableInfo("access_token", _columnsAccessToken, _foreignKeysAccessToken, _indicesAccessToken);
        final TableInfo _existingAccessToken = TableInfo.read(_db, "access_token");
        if (!_infoAccessToken.equals(_existingAccessToken)) {
          return new RoomOpenHelper.ValidationResult(false, "access_token(co.obdedex.database.database.table.AccessTokenTable).\n"
                  + " Expected:\n" + _infoAccessToken + "\n"
                  + " Found:\n" + _existingAccessToken);
        }
        // Capacity 47 equals the number of columns put below and the number of columns in the
        // CREATE statement. A column added to one place but not the other fails validation.
        final HashMap<String, TableInfo.Column> _columnsEbookTabel = new HashMap<String, TableInfo.Column>(47);
        _columnsEbookTabel.put("_E_BOOK_ID", new TableInfo.Column("_E_BOOK_ID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEbookTabel.put("ebook_title", new TableInfo.Column("ebook_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEbookTabel.put("ebook_coverImage", new TableInfo.Column("ebook_coverImage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEbookTabel.put("ebook_categoryName", new TableInfo.Column("ebook_categoryName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEbookTabel.put("ebook_writerName", new TableInfo.Column("ebook_writerName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEbookTabel.put("ebook_writerUsername", new TableInfo.Column("ebook_writerUsername", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull false matches the missing NOT NULL on ebook_created_at. ebook_updated_at,
        // published_at, ebook_freeEndAt, ebook_freeStartAt, productSetId, productSetTitle and
        // fileUpdatedAt follow the same rule.
        _columnsEbookTabel.put("ebook_created_at", new TableInfo.Column("ebook_created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEbookTabel.put("ebook_updated_at", new TableInfo.Column("ebook_updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEbookTabel.put("ebook_fileType", new TableInfo.Column("ebook_fileType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEbookTabel.put("ebook_contentType", new TableInfo.Column("ebook_contentType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEbookTabel.put("pdf_fileName", new TableInfo.Column("pdf_fileName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEbookTabel.put("epub_fileName", new TableInfo.Column("epub_fileName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEbookTabel.put("pdf_sample_fileName", new TableInfo.Column("pdf_sample_fileName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEbookTabel.put("epub_sample_fileName", new TableInfo.Column("epub_sample_fileName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEbookTabel.put("ebook_pdfFileUrl", new TableInfo.Column("ebook_pdfFileUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEbookTabel.put("ebook_epubFileUrl", new TableInfo.Column("ebook_epubFileUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEbookTabel.put("ebook_samplePdfFileUrl", new TableInfo.Column("ebook_samplePdfFileUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEbookTabel.put("ebook_sampleEpubFileUrl", new TableInfo.Column("ebook_sampleEpubFileUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEbookTabel.put("ebook_purchased", new TableInfo.Column("ebook_purchased", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEbookTabel.put("ebook_isFree", new TableInfo.Column("ebook_isFree", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEbookTabel.put("ebook_isAddedToLibrary", new TableInfo.Column("ebook_isAddedToLibrary", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEbookTabel.put("ebook_googleOriginalPrice", new TableInfo.Column("ebook_googleOriginalPrice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEbookTabel.put("ebook_readingType", new TableInfo.Column("ebook_readingType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // ebook_reviewed is INTEGER NOT NULL, unlike the TEXT flag columns around it. The stored
        // type must match exactly, or validation fails.
        _columnsEbookTabel.put("ebook_reviewed", new TableInfo.Column("ebook_reviewed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEbookTabel.put("epubZipPassword", new TableInfo.Column("epubZipPassword", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEbookTabel.put("epubEncryptingKey", new TableInfo.Column("epubEncryptingKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEbookTabel.put("ebook_samplePdfFileName", new TableInfo.Column("ebook_samplePdfFileName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEbookTabel.put("ebook_sampleEpubFileName", new TableInfo.Column("ebook_sampleEpubFileName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEbookTabel.put("ebook_category", new TableInfo.Column("ebook_category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEbookTabel.put("isEpubFileUpdate", new TableInfo.Column("isEpubFileUpdate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEbookTabel.put("isEpubSampleFileUpdate", new TableInfo.Column("isEpubSampleFileUpdate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEbookTabel.put("isPdfFileUpdate", new TableInfo.Column("isPdfFileUpdate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEbookTabel.put("isPdfSampleFileUpdate", new TableInfo.Column("isPdfSampleFileUpdate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEbookTabel.put("published_at", new TableInfo.Column("published_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEbookTabel.put("eBookFileCount", new TableInfo.Column("eBookFileCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEbookTabel.put("ebook_freeEndAt", new TableInfo.Column("ebook_freeEndAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEbookTabel.put("ebook_freeStartAt", new TableInfo.Column("ebook_freeStartAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEbookTabel.put("freeType", new TableInfo.Column("freeType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEbookTabel.put("googleFreeType", new TableInfo.Column("googleFreeType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEbookTabel.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEbookTabel.put("writerUserId", new TableInfo.Column("writerUserId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEbookTabel.put("productSetId", new TableInfo.Column("productSetId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEbookTabel.put("productSetTitle", new TableInfo.Column("productSetTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEbookTabel.put("productSetVol", new TableInfo.Column("productSetVol", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEbookTabel.put("productSetOrder", new TableInfo.Column("productSetOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEbookTabel.put("productSetHasItemVol", new TableInfo.Column("productSetHasItemVol", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEbookTabel.put("fileUpdatedAt", new TableInfo.Column("fileUpdatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEbookTabel = new HashSet<TableInfo.ForeignKey>(0);
        // There are three expected indices, all non-unique and ascending, one for each CREATE
        // INDEX on ebook_tabel. The names must match those statements exactly.
        final HashSet<TableInfo.Index> _indicesEbookTabel = new HashSet<TableInfo.Index>(3);
        _indicesEbookTabel.add(new TableInfo.Index("index_ebook_tabel_productSetId", false, Arrays.asList("productSetId"), Arrays.asList("ASC")));
        _indicesEbookTabel.add(new TableInfo.Index("index_ebook_tabel_ebook_title", false, Arrays.asList("ebook_title"), Arrays.asList("ASC")));
        _indicesEbookTabel.add(new TableInfo.Index("index_ebook_tabel_status", false, Arrays.asList("status"), Arrays.asList("ASC")));
        final TableInfo _infoEbookTabel = new TableInfo("ebook_tabel", _columnsEbookTabel, _foreignKeysEbookTabel, _indicesEbookTabel);
        final TableInfo _existingEbookTabel = TableInfo.read(_db, "ebook_tabel");
        if (!_infoEbookTabel.equals(_existingEbookTabel)) {
          return new RoomOpenHelper.ValidationResult(false, "ebook_tabel(co.obdedex.database.database.table.EbookTable).\n"
                  + " Expected:\n" + _infoEbookTabel + "\n"
                  + " Found:\n" + _existingEbookTabel);
        }
        final HashMap<String, TableInfo.Column> _columnsLibraryTable = new HashMap<String, TableInfo.Column>(27);
        // _id has primary key position 0, so it is an ordinary NOT NULL column. The key is
        // _ebookId, at position 1.
        _columnsLibraryTable.put("_id", new TableInfo.Column("_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryTable.put("_ebookId", new TableInfo.Column("_ebookId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryTable.put("activatedAt", new TableInfo.Column("activatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryTable.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryTable.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryTable.put("epubProgressUpdatedAt", new TableInfo.Column("epubProgressUpdatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryTable.put("pdfPageProgressUpdatedAt", new TableInfo.Column("pdfPageProgressUpdatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryTable.put("currentReadFileTypeUpdatedAt", new TableInfo.Column("currentReadFileTypeUpdatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryTable.put("finishedUpdatedAt", new TableInfo.Column("finishedUpdatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryTable.put("readAt", new TableInfo.Column("readAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryTable.put("purchasedAt", new TableInfo.Column("purchasedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryTable.put("needSync", new TableInfo.Column("needSync", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryTable.put("currentReadFileType", new TableInfo.Column("currentReadFileType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryTable.put("pdfPageProgress", new TableInfo.Column("pdfPageProgress", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryTable.put("pdfTotalPage", new TableInfo.Column("pdfTotalPage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryTable.put("pdfSampleTotalPage", new TableInfo.Column("pdfSampleTotalPage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryTable.put("epubChapterCount", new TableInfo.Column("epubChapterCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryTable.put("epubSampleChapterCount", new TableInfo.Column("epubSampleChapterCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // epubSpineProgress is the only REAL column in library_table. The other progress and count
        // columns are INTEGER.
        _columnsLibraryTable.put("epubSpineProgress", new TableInfo.Column("epubSpineProgress", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryTable.put("epubSpineIndex", new TableInfo.Column("epubSpineIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryTable.put("finished", new TableInfo.Column("finished", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryTable.put("isArchived", new TableInfo.Column("isArchived", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryTable.put("is_example", new TableInfo.Column("is_example", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryTable.put("is_delete", new TableInfo.Column("is_delete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryTable.put("synced_at", new TableInfo.Column("synced_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryTable.put("archiveUpdatedAt", new TableInfo.Column("archiveUpdatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLibraryTable.put("libraryTitle", new TableInfo.Column("libraryTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLibraryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLibraryTable = new HashSet<TableInfo.Index>(1);
        // The expected index repeats the primary key column and must stay in step with
        // index_library_table__ebookId in createAllTables.
        _indicesLibraryTable.add(new TableInfo.Index("index_library_table__ebookId", false, Arrays.asList("_ebookId"), Arrays.asList("ASC")));
        final TableInfo _infoLibraryTable = new TableInfo("library_table", _columnsLibraryTable, _foreignKeysLibraryTable, _indicesLibraryTable);
        final TableInfo _existingLibraryTable = TableInfo.read(_db, "library_table");
        if (!_infoLibraryTable.equals(_existingLibraryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "library_table(co.obdedex.database.database.table.LibraryTable).\n"
                  + " Expected:\n" + _infoLibraryTable + "\n"
                  + " Found:\n" + _existingLibraryTable);
        }
        final HashMap<String, TableInfo.Column> _columnsSearchHistoryTable = new HashMap<String, TableInfo.Column>(3);
        _columnsSearchHistoryTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistoryTable.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistoryTable.put("createAt", new TableInfo.Column("createAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistoryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchHistoryTable = new HashSet<TableInfo.Index>(1);
        // The second argument, true, marks the index as unique, matching CREATE UNIQUE INDEX. A
        // non-unique index of the same name on disk would fail this check.
        _indicesSearchHistoryTable.add(new TableInfo.Index("index_search_history_table_content", true, Arrays.asList("content"), Arrays.asList("ASC")));
        final TableInfo _infoSearchHistoryTable = new TableInfo("search_history_table", _columnsSearchHistoryTable, _foreignKeysSearchHistoryTable, _indicesSearchHistoryTable);
        final TableInfo _existingSearchHistoryTable = TableInfo.read(_db, "search_history_table");
        if (!_infoSearchHistoryTable.equals(_existingSearchHistoryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "search_history_table(co.obdedex.database.database.table.SearchHistoryTable).\n"
                  + " Expected:\n" + _infoSearchHistoryTable + "\n"
                  + " Found:\n" + _existingSearchHistoryTable);
        }
        final HashMap<String, TableInfo.Column> _columnsBookmarkTable = new HashMap<String, TableInfo.Column>(12);
        _columnsBookmarkTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkTable.put("ebookId", new TableInfo.Column("ebookId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkTable.put("ebookFileType", new TableInfo.Column("ebookFileType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkTable.put("syncedAt", new TableInfo.Column("syncedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // position and subPosition are REAL NOT NULL. They are part of the unique index below, so
        // changing their type also changes the index comparison.
        _columnsBookmarkTable.put("position", new TableInfo.Column("position", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkTable.put("subPosition", new TableInfo.Column("subPosition", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkTable.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkTable.put("isDeletedUpdatedAt", new TableInfo.Column("isDeletedUpdatedAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkTable.put("updateAt", new TableInfo.Column("updateAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkTable.put("nameUpdateAt", new TableInfo.Column("nameUpdateAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarkTable.put("needSync", new TableInfo.Column("needSync", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookmarkTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookmarkTable = new HashSet<TableInfo.Index>(1);
        // The column list order must match the CREATE UNIQUE INDEX order (ebookId, ebookFileType,
        // position, subPosition). Each column has its own ASC entry, so four columns need four
        // orders.
        _indicesBookmarkTable.add(new TableInfo.Index("index_bookmark_table_ebookId_ebookFileType_position_subPosition", true, Arrays.asList("ebookId", "ebookFileType", "position", "subPosition"), Arrays.asList("ASC", "ASC", "ASC", "ASC")));
        final TableInfo _infoBookmarkTable = new TableInfo("bookmark_table", _columnsBookmarkTable, _foreignKeysBookmarkTable, _indicesBookmarkTable);
        final TableInfo _existingBookmarkTable = TableInfo.read(_db, "bookmark_table");
        if (!_infoBookmarkTable.equals(_existingBookmarkTable)) {
          return new RoomOpenHelper.ValidationResult(false, "bookmark_table(co.obdedex.database.database.table.BookmarkTable).\n"
                  + " Expected:\n" + _infoBookmarkTable + "\n"
                  + " Found:\n" + _existingBookmarkTable);
        }
        // The product set table has a single TEXT primary key column and no indices, so any extra
        // column on disk fails validation.
        final HashMap<String, TableInfo.Column> _columnsProductSetTabel = new HashMap<String, TableInfo.Column>(1);
        _columnsProductSetTabel.put("_PRODUCT_SET_ID", new TableInfo.Column("_PRODUCT_SET_ID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductSetTabel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductSetTabel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductSetTabel = new TableInfo("product_set_tabel", _columnsProductSetTabel, _foreignKeysProductSetTabel, _indicesProductSetTabel);
        final TableInfo _existingProductSetTabel = TableInfo.read(_db, "product_set_tabel");
        if (!_infoProductSetTabel.equals(_existingProductSetTabel)) {
          return new RoomOpenHelper.ValidationResult(false, "product_set_tabel(co.obdedex.database.database.table.ProductSetTableTable).\n"
                  + " Expected:\n" + _infoProductSetTabel + "\n"
                  + " Found:\n" + _existingProductSetTabel);
        }
        // This is reached only when all seven tables matched, and only then does the open go on to
        // onOpen.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5f3efe2cdb11c95564427f23024092aa", "cd61345cdacc841535b193f166330b3e");
    // The name from the Room configuration is passed through unchanged, so the helper factory
    // opens whatever database the builder named. The callback attached here is what routes
    // creation, migration and open events into the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory comes from the Room configuration, so the builder can swap in another SQLite
    // helper implementation without changes here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because none of the tables has a full-text shadow table and no views are
    // declared.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only writes to these seven tables are reported to observers. A new table must be added here,
    // or queries that observe it will not refresh.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_profile","access_token","ebook_tabel","library_table","search_history_table","bookmark_table","product_set_tabel");
  }

  @Override
  public void clearAllTables() {
    // A call on the main thread fails at once. This is checked before any database work starts.
    super.assertNotMainThread();
    // getWritableDatabase opens the file if it is still closed, which can run the creation,
    // migration and validation callbacks first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is started through the RoomDatabase wrapper rather than on _db directly,
      // so Room's invalidation tracking sees it. All seven deletes either commit together or roll
      // back together.
      super.beginTransaction();
      // DELETE removes rows but keeps tables, indices and room_master_table, so no migration or
      // hash check is needed afterwards. AUTOINCREMENT tables keep their counters, so new ids
      // continue past the old ones.
      _db.execSQL("DELETE FROM `user_profile`");
      _db.execSQL("DELETE FROM `access_token`");
      _db.execSQL("DELETE FROM `ebook_tabel`");
      _db.execSQL("DELETE FROM `library_table`");
      _db.execSQL("DELETE FROM `search_history_table`");
      _db.execSQL("DELETE FROM `bookmark_table`");
      _db.execSQL("DELETE FROM `product_set_tabel`");
      // If any DELETE throws, this line is skipped, and endTransaction in the finally block rolls
      // back every delete made so far.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction ends, so the deletions are copied from the
      // write-ahead log into the main file. The returned cursor is closed at once because only the
      // side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller already held an outer transaction,
      // inTransaction is still true after endTransaction, and the compaction is skipped rather
      // than failing.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Each DAO interface maps to the converter classes its implementation declares. Room checks this
  // map against the converters supplied on the builder and reports any that are missing.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserQuery.class, UserQuery_Impl.getRequiredConverters());
    _typeConvertersMap.put(AccessQuery.class, AccessQuery_Impl.getRequiredConverters());
    _typeConvertersMap.put(EbookQuery.class, EbookQuery_Impl.getRequiredConverters());
    _typeConvertersMap.put(LibraryQuery.class, LibraryQuery_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchHistoryQuery.class, SearchHistoryQuery_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookmarkQuery.class, BookmarkQuery_Impl.getRequiredConverters());
    _typeConvertersMap.put(DatabaseDao.class, DatabaseDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // The returned set is empty because no auto-migration specs are declared, so no spec instances
  // need to be supplied to getAutoMigrations.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // The returned list is empty, so any version change must be handled by migrations added on the
    // builder or by the destructive fallback through dropAllTables.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // The accessor uses double-checked locking. The unlocked read is fast once the field is set. If
  // two threads both see null, the second one to get the lock finds the field set and reuses it,
  // so only one UserQuery_Impl is ever created.
  @Override
  public UserQuery userQuery() {
    if (_userQuery != null) {
      return _userQuery;
    } else {
      synchronized(this) {
        if(_userQuery == null) {
          _userQuery = new UserQuery_Impl(this);
        }
        return _userQuery;
      }
    }
  }

  // This works the same way, and the AccessQuery_Impl is created against this database instance,
  // so it shares its open helper and transactions.
  @Override
  public AccessQuery accessQuery() {
    if (_accessQuery != null) {
      return _accessQuery;
    } else {
      synchronized(this) {
        if(_accessQuery == null) {
          _accessQuery = new AccessQuery_Impl(this);
        }
        return _accessQuery;
      }
    }
  }

  // The EbookQuery_Impl is created only on first use and then returned on every later call.
  @Override
  public EbookQuery ebookQuery() {
    if (_ebookQuery != null) {
      return _ebookQuery;
    } else {
      synchronized(this) {
        if(_ebookQuery == null) {
          _ebookQuery = new EbookQuery_Impl(this);
        }
        return _ebookQuery;
      }
    }
  }

  // The lock is the database object itself, which every accessor shares. Two threads creating
  // different DAOs at the same moment therefore wait on each other briefly.
  @Override
  public LibraryQuery libraryQuery() {
    if (_libraryQuery != null) {
      return _libraryQuery;
    } else {
      synchronized(this) {
        if(_libraryQuery == null) {
          _libraryQuery = new LibraryQuery_Impl(this);
        }
        return _libraryQuery;
      }
    }
  }

  // The SearchHistoryQuery_Impl is created at most once. Its statements run against
  // search_history_table through this instance.
  @Override
  public SearchHistoryQuery searchHistoryQuery() {
    if (_searchHistoryQuery != null) {
      return _searchHistoryQuery;
    } else {
      synchronized(this) {
        if(_searchHistoryQuery == null) {
          _searchHistoryQuery = new SearchHistoryQuery_Impl(this);
        }
        return _searchHistoryQuery;
      }
    }
  }

  // The method name is capitalised as the PintoDatabase override requires. The cache logic matches
  // the other accessors.
  @Override
  public BookmarkQuery BookmarkQuery() {
    if (_bookmarkQuery != null) {
      return _bookmarkQuery;
    } else {
      synchronized(this) {
        if(_bookmarkQuery == null) {
          _bookmarkQuery = new BookmarkQuery_Impl(this);
        }
        return _bookmarkQuery;
      }
    }
  }

  // This accessor also fills a cache that starts as null, and it returns a single shared
  // DatabaseDao_Impl for the lifetime of this object.
  @Override
  public DatabaseDao databaseDao() {
    if (_databaseDao != null) {
      return _databaseDao;
    } else {
      synchronized(this) {
        if(_databaseDao == null) {
          _databaseDao = new DatabaseDao_Impl(this);
        }
        return _databaseDao;
      }
    }
  }
}
