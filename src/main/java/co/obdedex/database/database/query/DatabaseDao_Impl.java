/*
 * Resets SQLite's AUTOINCREMENT counters with a blocking call that deletes every row of
 * SQLITE_SEQUENCE inside a transaction. Once the tables are empty, for instance after the
 * deleteAll methods, the next insert with id 0 starts again at id 1 instead of continuing after
 * the old highest id.
 */
package co.obdedex.database.database.query;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DatabaseDao_Impl implements DatabaseDao {
  private final RoomDatabase __db;

  private final SharedSQLiteStatement __preparedStmtOfClearPrimaryKeyIndex;

  public DatabaseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfClearPrimaryKeyIndex = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SQLITE_SEQUENCE";
        return _query;
      }
    };
  }

  @Override
  public void clearPrimaryKeyIndex() {
    // Throws if called from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearPrimaryKeyIndex.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearPrimaryKeyIndex.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
