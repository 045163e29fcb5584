/*
 * Reads and writes the `user_profile` table through Room for the UserQuery interface. The
 * constructor builds two reusable statement adapters on the shared RoomDatabase. One upserts a
 * UserTable by id and the other deletes by id. Each write runs synchronously inside its own
 * transaction. user(id) defers its query until something subscribes, while myUserProfile() queries
 * at once on the caller's thread. Both reads pass their cursor to __readUserTables, which maps
 * each row to a UserTable in the column order id, userProfile, userId.
 */
package co.obdedex.database.database.query;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import co.obdedex.database.database.table.UserTable;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for `user_profile`. The app keeps one row, with id 0.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserQuery_Impl implements UserQuery {
  // Shared by both adapters and every query here, so all transactions and cursors go through this
  // one database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserTable> __insertionAdapterOfUserTable;

  private final EntityDeletionOrUpdateAdapter<UserTable> __deletionAdapterOfUserTable;

  public UserQuery_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserTable = new EntityInsertionAdapter<UserTable>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a second insert with an existing id overwrite that row instead of
        // failing. Inserting id 0 twice leaves one row holding the later values.
        return "INSERT OR REPLACE INTO `user_profile` (`id`,`userProfile`,`userId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserTable value) {
        // Placeholder order must match the column list above: 1 is id, 2 is userProfile and 3 is
        // userId.
        stmt.bindLong(1, value.getId());
        // Null strings are bound as SQL NULL, which __readUserTables maps back to null.
        if (value.getUserProfile() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserProfile());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
      }
    };
    this.__deletionAdapterOfUserTable = new EntityDeletionOrUpdateAdapter<UserTable>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user_profile` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserTable value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insertUser(final UserTable user) {
    // Room rejects this blocking call when it is made from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserTable.insert(user);
      // Marked successful only after the insert returns. If the insert throws, endTransaction in
      // the finally block rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final UserTable user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only the id of the given object is bound, so this removes at most the one row with that
      // id. An id with no row deletes nothing and raises no error here.
      __deletionAdapterOfUserTable.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<UserTable>> user(final int id) {
    final String _sql = "SELECT * FROM user_profile WHERE id = ?";
    // The id is bound once, now, so every subscription to the returned Single reruns the same
    // query with the same id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The Callable runs on each subscription rather than at this call. An empty table yields an
    // empty list.
    return RxRoom.createSingle(new Callable<List<UserTable>>() {
      @Override
      public List<UserTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readUserTables(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement returns to Room only when this Callable is finalized, so it stays
        // bound while the Single can still be subscribed.
        _statement.release();
      }
    });
  }

  @Override
  public List<UserTable> myUserProfile() {
    final String _sql = "SELECT * FROM user_profile";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs on the calling thread; unlike user(id), nothing is deferred.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readUserTables(_cursor);
    } finally {
      _cursor.close();
      // Released in finally, so the pooled statement is returned even if reading the cursor
      // throws.
      _statement.release();
    }
  }

  // Reads every row of a `SELECT *` cursor on user_profile.
  private List<UserTable> __readUserTables(final Cursor _cursor) {
    // Column positions are looked up once by name before the loop; a missing column throws instead
    // of returning -1.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfUserProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "userProfile");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
    // Sized to the cursor's row count so the list does not grow while it fills.
    final List<UserTable> _result = new ArrayList<UserTable>(_cursor.getCount());
    // A fresh cursor sits before the first row, so an empty result skips the loop and returns an
    // empty list.
    while(_cursor.moveToNext()) {
      final UserTable _item;
      final int _tmpId;
      _tmpId = _cursor.getInt(_cursorIndexOfId);
      final String _tmpUserProfile;
      if (_cursor.isNull(_cursorIndexOfUserProfile)) {
        _tmpUserProfile = null;
      } else {
        _tmpUserProfile = _cursor.getString(_cursorIndexOfUserProfile);
      }
      final String _tmpUserId;
      if (_cursor.isNull(_cursorIndexOfUserId)) {
        _tmpUserId = null;
      } else {
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
      }
      // For a row with id 0, userProfile 'a' and userId NULL, this builds UserTable(0, "a", null).
      _item = new UserTable(_tmpId,_tmpUserProfile,_tmpUserId);
      _result.add(_item);
    }
    return _result;
  }

  // Every column is read and written as a plain int or string, so no type converters are listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
