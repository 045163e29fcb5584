/*
 * Saves, lists and deletes saved search texts in `search_history_table`, with each operation
 * running as a suspending Room call. Writes run in a transaction on Room's transaction executor
 * and reuse compiled statements through acquire and release. The list query runs on the query
 * executor and is cancelled together with its coroutine. Rows come back with their id, text and
 * save time.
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
import co.obdedex.database.database.table.SearchHistoryTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for `search_history_table`. The content column is unique, so inserting a search text
 * that is already stored replaces the old row.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchHistoryQuery_Impl implements SearchHistoryQuery {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchHistoryTable> __insertionAdapterOfSearchHistoryTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSearchHistoryById;

  public SearchHistoryQuery_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchHistoryTable = new EntityInsertionAdapter<SearchHistoryTable>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns the next AUTOINCREMENT id.
        return "INSERT OR REPLACE INTO `search_history_table` (`id`,`content`,`createAt`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistoryTable value) {
        // New entries pass id 0 and receive the next id. A row passed with its stored id, such as
        // 3, overwrites row 3.
        stmt.bindLong(1, value.getId());
        if (value.getContent() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContent());
        }
        // createAt is a plain long and is always bound. It is the sort key used by
        // getSearchHistories.
        stmt.bindLong(3, value.getCreateAt());
      }
    };
    // Clears all entries but keeps the AUTOINCREMENT counter, so later ids continue after the
    // highest one used.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM search_history_table";
        return _query;
      }
    };
    // Removes one entry by id. An id with no row deletes nothing and raises no error.
    this.__preparedStmtOfDeleteSearchHistoryById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM search_history_table WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertSearchHistory(final SearchHistoryTable searchHistoryTable,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSearchHistoryTable.insert(searchHistoryTable);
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
  public Object deleteSearchHistoryById(final int id,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSearchHistoryById.acquire();
        int _argIndex = 1;
        // The id is bound before the transaction begins. Because the statement is shared, it is
        // released only after the delete has finished.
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
          __preparedStmtOfDeleteSearchHistoryById.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getSearchHistories(final Continuation<? super List<SearchHistoryTable>> $completion) {
    // Newest first: createAt is the time the search was saved.
    final String _sql = "SELECT * from search_history_table order by createAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Cancelling the calling coroutine fires this signal, which aborts the query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SearchHistoryTable>>() {
      @Override
      public List<SearchHistoryTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
          // The list is sized from the row count, so an empty table gives an empty list.
          final List<SearchHistoryTable> _result = new ArrayList<SearchHistoryTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchHistoryTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final long _tmpCreateAt;
            // createAt is read without a null check, because the entity holds it as a plain long.
            _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
            _item = new SearchHistoryTable(_tmpId,_tmpContent,_tmpCreateAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The query is released after the single run, so each call acquires a fresh one.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns an empty list because no type converters are needed for the int, String and long
  // columns.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
