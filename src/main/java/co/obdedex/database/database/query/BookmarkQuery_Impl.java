/*
 * Saves, soft-deletes, renames and lists bookmarks in `bookmark_table`, with every call running as
 * a suspending Room operation. The two update statements set needSync to 1, and
 * getBookmarksNeedSync returns exactly those flagged rows. The list queries skip rows flagged
 * deleted, so updateBookmark hides a bookmark by setting a flag rather than removing the row.
 * Nullable Boolean fields are stored as 1, 0 or NULL and read back the same way. All four reads
 * pass their query to one shared mapper, which releases the query when done.
 */
package co.obdedex.database.database.query;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import co.obdedex.database.database.table.BookmarkTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for `bookmark_table`. A bookmark is a PDF one when ebookFileType is 0 and an EPUB one
 * otherwise. The unique index on ebook, file type and position makes a second insert at the same
 * place replace the first.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookmarkQuery_Impl implements BookmarkQuery {
  // Database shared by the insertion adapter, the three reusable statements and every transaction
  // below.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BookmarkTable> __insertionAdapterOfBookmarkTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBookmark;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTitleBookmark;

  public BookmarkQuery_Impl(RoomDatabase __db) {
    this.__db = __db;
    // One adapter serves both insertBookmark and insertBookmarks. For each row it binds twelve
    // values and runs the statement once.
    this.__insertionAdapterOfBookmarkTable = new EntityInsertionAdapter<BookmarkTable>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns the next AUTOINCREMENT id.
        return "INSERT OR REPLACE INTO `bookmark_table` (`id`,`name`,`ebookId`,`ebookFileType`,`syncedAt`,`position`,`subPosition`,`isDeleted`,`isDeletedUpdatedAt`,`updateAt`,`nameUpdateAt`,`needSync`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookmarkTable value) {
        // A new bookmark passes id 0 and receives a fresh id. A nonzero id such as 7 replaces the
        // stored row 7 in place.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getEbookId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEbookId());
        }
        stmt.bindLong(4, value.getEbookFileType());
        if (value.getSyncedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSyncedAt());
        }
        // position and subPosition are plain doubles and are always bound. Only the boxed fields
        // can become NULL.
        stmt.bindDouble(6, value.getPosition());
        stmt.bindDouble(7, value.getSubPosition());
        // A nullable Boolean is stored as 1 for true, 0 for false and NULL for null. needSync
        // below follows the same rule.
        final Integer _tmp = value.isDeleted() == null ? null : (value.isDeleted() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        if (value.isDeletedUpdatedAt() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.isDeletedUpdatedAt());
        }
        if (value.getUpdateAt() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getUpdateAt());
        }
        if (value.getNameUpdateAt() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getNameUpdateAt());
        }
        final Integer _tmp_1 = value.getNeedSync() == null ? null : (value.getNeedSync() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_1);
        }
      }
    };
    // Removes every bookmark row, including rows still flagged needSync. AUTOINCREMENT counters
    // are not touched, so new ids continue after the highest one used before.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bookmark_table";
        return _query;
      }
    };
    // Sets needSync to 1 whatever its earlier value, so both a delete and a restore show up in
    // getBookmarksNeedSync.
    this.__preparedStmtOfUpdateBookmark = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE bookmark_table SET needSync = 1, isDeleted = ?, isDeletedUpdatedAt = ? WHERE id = ?";
        return _query;
      }
    };
    // Works like the delete-flag statement but for renames: only the name and its timestamp
    // change, and the position and delete flag stay as they were.
    this.__preparedStmtOfUpdateTitleBookmark = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE bookmark_table SET needSync = 1, name = ?, nameUpdateAt = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertBookmark(final BookmarkTable bookmarkTable,
      final Continuation<? super Unit> $completion) {
    // Runs on Room's transaction executor and resumes the coroutine once the row has committed. A
    // failing insert rolls back, and the exception reaches the caller.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBookmarkTable.insert(bookmarkTable);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertBookmarks(final List<BookmarkTable> bookmarkTable,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // One transaction for the whole list: either every bookmark is written or none is.
        __db.beginTransaction();
        try {
          // An empty list writes nothing but still commits.
          __insertionAdapterOfBookmarkTable.insert(bookmarkTable);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released in the outer finally, so the statement can
        // be reused even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateBookmark(final int id, final boolean isDelete, final long isDeleteUpdatedAt,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBookmark.acquire();
        int _argIndex = 1;
        // true is bound as 1 and false as 0. For example, updateBookmark(4, true, t) hides row 4
        // from the list queries, and passing false shows it again.
        final int _tmp = isDelete ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, isDeleteUpdatedAt);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            // An id with no row updates nothing and raises no error. The count of changed rows is
            // not checked.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateBookmark.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateTitleBookmark(final int id, final String name, final long nameUpdatedAt,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Arguments are bound by position, in the order the name, timestamp and id placeholders
        // appear in the statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTitleBookmark.acquire();
        int _argIndex = 1;
        // A null name is stored as NULL. The row is still flagged needSync.
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, name);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, nameUpdatedAt);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateTitleBookmark.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getBookmarks(final Continuation<? super List<BookmarkTable>> $completion) {
    // isDeleted = 0 also leaves out rows whose isDeleted is NULL, because a comparison with NULL
    // is never true. Rows with the latest updateAt come first, and rows with a NULL updateAt sort
    // last in descending order.
    final String _sql = "SELECT * from bookmark_table where isDeleted = 0 order by updateAt Desc";
    // The query has no placeholders, so it is acquired with an argument count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __queryBookmarks(_statement, $completion);
  }

  @Override
  public Object getBookmarksNeedSync(final Continuation<? super List<BookmarkTable>> $completion) {
    // This query has no isDeleted filter, so rows hidden by updateBookmark are returned here for
    // syncing as well.
    final String _sql = "Select * from bookmark_table WHERE needSync = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __queryBookmarks(_statement, $completion);
  }

  @Override
  public Object getBookmarksPdfByEbookId(final String ebookId,
      final Continuation<? super List<BookmarkTable>> $completion) {
    final String _sql = "SELECT * from bookmark_table WHERE ebookId = ? and isDeleted = 0 and ebookFileType = 0 order by updateAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null ebookId binds NULL. Since ebookId = NULL matches no row, the result is an empty list.
    if (ebookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ebookId);
    }
    return __queryBookmarks(_statement, $completion);
  }

  @Override
  public Object getBookmarksEpubByEbookId(final String ebookId,
      final Continuation<? super List<BookmarkTable>> $completion) {
    final String _sql = "SELECT * from bookmark_table WHERE ebookId = ? and isDeleted = 0 and ebookFileType != 0 order by updateAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in the PDF query, a null ebookId gives an empty list.
    if (ebookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ebookId);
    }
    return __queryBookmarks(_statement, $completion);
  }

  // Runs a `SELECT *` on bookmark_table off the caller's thread and reads every row; the
  // statement is released once the rows are read.
  private Object __queryBookmarks(final RoomSQLiteQuery _statement,
      final Continuation<? super List<BookmarkTable>> $completion) {
    // Cancelling the calling coroutine fires this signal, which aborts the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs the read outside a transaction on Room's query executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BookmarkTable>>() {
      @Override
      public List<BookmarkTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once per cursor. A missing column throws
          // IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfEbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "ebookId");
          final int _cursorIndexOfEbookFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "ebookFileType");
          final int _cursorIndexOfSyncedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "syncedAt");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfSubPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "subPosition");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfIsDeletedUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeletedUpdatedAt");
          final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
          final int _cursorIndexOfNameUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "nameUpdateAt");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
          // The list is sized from the row count, and rows are added in cursor order, so the
          // calling query's ORDER BY is kept.
          final List<BookmarkTable> _result = new ArrayList<BookmarkTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BookmarkTable _item;
            final int _tmpId;
            // id, ebookFileType, position and subPosition are read without null checks, because
            // the entity holds them as plain values.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpEbookId;
            if (_cursor.isNull(_cursorIndexOfEbookId)) {
              _tmpEbookId = null;
            } else {
              _tmpEbookId = _cursor.getString(_cursorIndexOfEbookId);
            }
            final int _tmpEbookFileType;
            _tmpEbookFileType = _cursor.getInt(_cursorIndexOfEbookFileType);
            final Long _tmpSyncedAt;
            if (_cursor.isNull(_cursorIndexOfSyncedAt)) {
              _tmpSyncedAt = null;
            } else {
              _tmpSyncedAt = _cursor.getLong(_cursorIndexOfSyncedAt);
            }
            final double _tmpPosition;
            _tmpPosition = _cursor.getDouble(_cursorIndexOfPosition);
            final double _tmpSubPosition;
            _tmpSubPosition = _cursor.getDouble(_cursorIndexOfSubPosition);
            final Boolean _tmpIsDeleted;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            }
            // Any nonzero stored value reads as true: 1 gives true, 0 gives false, and NULL stays
            // null.
            _tmpIsDeleted = _tmp == null ? null : _tmp != 0;
            final Long _tmpIsDeletedUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfIsDeletedUpdatedAt)) {
              _tmpIsDeletedUpdatedAt = null;
            } else {
              _tmpIsDeletedUpdatedAt = _cursor.getLong(_cursorIndexOfIsDeletedUpdatedAt);
            }
            final Long _tmpUpdateAt;
            if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
              _tmpUpdateAt = null;
            } else {
              _tmpUpdateAt = _cursor.getLong(_cursorIndexOfUpdateAt);
            }
            final Long _tmpNameUpdateAt;
            if (_cursor.isNull(_cursorIndexOfNameUpdateAt)) {
              _tmpNameUpdateAt = null;
            } else {
              _tmpNameUpdateAt = _cursor.getLong(_cursorIndexOfNameUpdateAt);
            }
            final Boolean _tmpNeedSync;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfNeedSync)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfNeedSync);
            }
            _tmpNeedSync = _tmp_1 == null ? null : _tmp_1 != 0;
            // isContainer has no column; it is always false when read back.
            _item = new BookmarkTable(_tmpId,_tmpName,_tmpEbookId,_tmpEbookFileType,_tmpSyncedAt,_tmpPosition,_tmpSubPosition,_tmpIsDeleted,_tmpIsDeletedUpdatedAt,_tmpUpdateAt,_tmpNameUpdateAt,_tmpNeedSync,false);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The query is released after one run, so each calling method acquires a fresh query on
          // every call, as all four do.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns an empty list because no type converters are needed: the Booleans are converted inline
  // to and from integers.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
