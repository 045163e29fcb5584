/*
 * Stores and reads `access_token` rows through Room, offering each write and read both as a
 * blocking call and as a suspending one that Room runs on its own executors. Every write wraps one
 * statement in a transaction that commits only when setTransactionSuccessful is reached, so an
 * exception rolls it back. Both reads share one cursor mapper that builds AccessTokenTable objects
 * and keeps NULL token columns as null strings. The blocking methods may not be called from inside
 * a suspending Room transaction.
 */
package co.obdedex.database.database.query;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import co.obdedex.database.database.table.AccessTokenTable;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for `access_token`. Both inserts share one REPLACE adapter, so writing the row with
 * id 0 again overwrites the stored token.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AccessQuery_Impl implements AccessQuery {
  // Database that every adapter, statement and transaction in this class runs on.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AccessTokenTable> __insertionAdapterOfAccessTokenTable;

  private final EntityDeletionOrUpdateAdapter<AccessTokenTable> __deletionAdapterOfAccessTokenTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll2;

  public AccessQuery_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Null token fields are bound as SQL NULL. Because REPLACE rewrites the whole row, storing an
    // object with a null field clears that column.
    this.__insertionAdapterOfAccessTokenTable = new EntityInsertionAdapter<AccessTokenTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `access_token` (`id`,`accessToken`,`deviceToken`,`facebookAccessToken`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccessTokenTable value) {
        stmt.bindLong(1, value.getId());
        if (value.getAccessToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccessToken());
        }
        if (value.getDeviceToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeviceToken());
        }
        if (value.getFacebookAccessToken() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFacebookAccessToken());
        }
      }
    };
    // Rows are matched on the primary key alone; the token values of the passed row are ignored.
    this.__deletionAdapterOfAccessTokenTable = new EntityDeletionOrUpdateAdapter<AccessTokenTable>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `access_token` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccessTokenTable value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Compiled once and reused through acquire and release. It takes no arguments and clears every
    // row, whatever its id.
    this.__preparedStmtOfDeleteAll2 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM access_token";
        return _query;
      }
    };
  }

  @Override
  public Object insertAccess2(final AccessTokenTable accessTokenTable,
      final Continuation<? super Unit> $completion) {
    // The true flag makes Room run the callable on its transaction executor. The coroutine resumes
    // with Unit once the insert has committed.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAccessTokenTable.insert(accessTokenTable);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void insertAccess(final AccessTokenTable accessTokenTable) {
    // Throws if this blocking call is made from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAccessTokenTable.insert(accessTokenTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final AccessTokenTable accessTokenTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds only the id. Passing a row with id 3 removes stored row 3 and leaves other
      // ids alone. If no row has that id, nothing changes and no error is raised.
      __deletionAdapterOfAccessTokenTable.handle(accessTokenTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object deleteAll2(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction and released in the outer
        // finally, so it returns for reuse even when the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll2.acquire();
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
          __preparedStmtOfDeleteAll2.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Single<List<AccessTokenTable>> getAccess(final int id) {
    final String _sql = "SELECT * FROM access_token WHERE id = ?";
    // acquire takes a pooled query with room for one argument. The id is bound once, here, before
    // any subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The callable runs on each subscription. Because the statement is not released inside it, the
    // same Single can be subscribed again and runs the bound query again.
    return RxRoom.createSingle(new Callable<List<AccessTokenTable>>() {
      @Override
      public List<AccessTokenTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readAccessTokenTables(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query only when this callable is garbage collected, since any later
        // subscription still needs it until then.
        _statement.release();
      }
    });
  }

  @Override
  public Object getAccess2(final int id,
      final Continuation<? super List<AccessTokenTable>> $completion) {
    final String _sql = "SELECT * FROM access_token WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Cancelling the calling coroutine fires this signal, which aborts the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs the read outside a transaction on Room's query executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AccessTokenTable>>() {
      @Override
      public List<AccessTokenTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readAccessTokenTables(_cursor);
        } finally {
          _cursor.close();
          // Released right after the single run, because this query object serves only one call.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Reads every row of a `SELECT *` cursor on access_token; an empty cursor gives an empty list.
  private List<AccessTokenTable> __readAccessTokenTables(final Cursor _cursor) {
    // Columns are looked up by name once per cursor. A missing column throws
    // IllegalArgumentException rather than reading the wrong field.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
    final int _cursorIndexOfDeviceToken = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceToken");
    final int _cursorIndexOfFacebookAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookAccessToken");
    // getCount sizes the list up front. For example, a cursor of two rows gives a list of two
    // entries in cursor order.
    final List<AccessTokenTable> _result = new ArrayList<AccessTokenTable>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final AccessTokenTable _item;
      final int _tmpId;
      // id is read with getInt and not null-checked, because the entity holds it as a plain int.
      _tmpId = _cursor.getInt(_cursorIndexOfId);
      final String _tmpAccessToken;
      if (_cursor.isNull(_cursorIndexOfAccessToken)) {
        _tmpAccessToken = null;
      } else {
        _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
      }
      final String _tmpDeviceToken;
      if (_cursor.isNull(_cursorIndexOfDeviceToken)) {
        _tmpDeviceToken = null;
      } else {
        _tmpDeviceToken = _cursor.getString(_cursorIndexOfDeviceToken);
      }
      final String _tmpFacebookAccessToken;
      if (_cursor.isNull(_cursorIndexOfFacebookAccessToken)) {
        _tmpFacebookAccessToken = null;
      } else {
        _tmpFacebookAccessToken = _cursor.getString(_cursorIndexOfFacebookAccessToken);
      }
      _item = new AccessTokenTable(_tmpId,_tmpAccessToken,_tmpDeviceToken,_tmpFacebookAccessToken);
      _result.add(_item);
    }
    return _result;
  }

  // Returns an empty list because no type converters are needed: every column maps straight to an
  // int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
