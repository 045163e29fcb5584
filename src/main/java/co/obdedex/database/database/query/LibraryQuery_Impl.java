package co.obdedex.database.database.query;

import android.database.Cursor;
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
import co.obdedex.database.database.table.LibraryTable;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for `library_table`. Writes go through prepared adapters built once in the constructor.
 * Reads go through `getItem`, which returns a `Single`.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LibraryQuery_Impl implements LibraryQuery {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LibraryTable> __insertionAdapterOfLibraryTable;

  private final EntityDeletionOrUpdateAdapter<LibraryTable> __deletionAdapterOfLibraryTable;

  private final EntityDeletionOrUpdateAdapter<LibraryTable> __updateAdapterOfLibraryTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LibraryQuery_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLibraryTable = new EntityInsertionAdapter<LibraryTable>(__db) {
      @Override
      protected String createQuery() {
        // REPLACE means a row that clashes on a unique or primary key constraint is deleted, and
        // this row takes its place. The columns listed but left NULL in the model are stored as
        // NULL. They are not kept from the old row.
        return "INSERT OR REPLACE INTO `library_table` (`_id`,`_ebookId`,`activatedAt`,`created_at`,`updated_at`,`epubProgressUpdatedAt`,`pdfPageProgressUpdatedAt`,`currentReadFileTypeUpdatedAt`,`finishedUpdatedAt`,`readAt`,`purchasedAt`,`needSync`,`currentReadFileType`,`pdfPageProgress`,`pdfTotalPage`,`pdfSampleTotalPage`,`epubChapterCount`,`epubSampleChapterCount`,`epubSpineProgress`,`epubSpineIndex`,`finished`,`isArchived`,`is_example`,`is_delete`,`synced_at`,`archiveUpdatedAt`,`libraryTitle`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, LibraryTable value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getEbookId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEbookId());
        }
        if (value.getActivatedAt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getActivatedAt());
        }
        if (value.getCreateAt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCreateAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getUpdatedAt());
        }
        if (value.getEpubProgressUpdatedAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getEpubProgressUpdatedAt());
        }
        if (value.getPdfPageProgressUpdatedAt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getPdfPageProgressUpdatedAt());
        }
        if (value.getCurrentReadFileTypeUpdatedAt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getCurrentReadFileTypeUpdatedAt());
        }
        if (value.getFinishedUpdatedAt() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getFinishedUpdatedAt());
        }
        if (value.getReadAt() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getReadAt());
        }
        if (value.getPurchasedAt() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getPurchasedAt());
        }
        if (value.getNeedSync() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNeedSync());
        }
        if (value.getCurrentReadFileType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCurrentReadFileType());
        }
        if (value.getPdfPageProgress() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getPdfPageProgress());
        }
        // These six getters return primitives and are bound with no null check. Every insert
        // therefore writes a concrete number to these columns.
        stmt.bindLong(15, value.getPdfTotalPage());
        stmt.bindLong(16, value.getPdfSampleTotalPage());
        stmt.bindLong(17, value.getEpubChapterCount());
        stmt.bindLong(18, value.getEpubSampleChapterCount());
        // Spine progress is the only floating-point column. It is stored as REAL, so fractional
        // progress keeps its precision.
        stmt.bindDouble(19, value.getEpubSpineProgress());
        stmt.bindLong(20, value.getEpubSpineIndex());
        // Booleans are stored as 1 or 0, because SQLite has no boolean type. `getItem` reads any
        // nonzero value back as true.
        final int _tmp;
        _tmp = value.getFinished() ? 1 : 0;
        stmt.bindLong(21, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isArchived() ? 1 : 0;
        stmt.bindLong(22, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isExample() ? 1 : 0;
        stmt.bindLong(23, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isDelete() ? 1 : 0;
        stmt.bindLong(24, _tmp_3);
        if (value.getSyncedAt() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getSyncedAt());
        }
        if (value.getArchiveUpdatedAt() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getArchiveUpdatedAt());
        }
        if (value.getLibraryTitle() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getLibraryTitle());
        }
      }
    };
    // Rows are matched on `_ebookId` alone. Any other fields in the passed model are ignored for
    // the delete.
    this.__deletionAdapterOfLibraryTable = new EntityDeletionOrUpdateAdapter<LibraryTable>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `library_table` WHERE `_ebookId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, LibraryTable value) {
        // A null ebook id binds NULL. `_ebookId = NULL` is never true in SQL, so the delete then
        // removes nothing and raises no error.
        if (value.getEbookId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEbookId());
        }
      }
    };
    this.__updateAdapterOfLibraryTable = new EntityDeletionOrUpdateAdapter<LibraryTable>(__db) {
      @Override
      protected String createQuery() {
        // With OR ABORT, a constraint violation stops the statement and throws. The enclosing
        // transaction in `updateItem` is then never marked successful, so it rolls back.
        return "UPDATE OR ABORT `library_table` SET `_id` = ?,`_ebookId` = ?,`activatedAt` = ?,`created_at` = ?,`updated_at` = ?,`epubProgressUpdatedAt` = ?,`pdfPageProgressUpdatedAt` = ?,`currentReadFileTypeUpdatedAt` = ?,`finishedUpdatedAt` = ?,`readAt` = ?,`purchasedAt` = ?,`needSync` = ?,`currentReadFileType` = ?,`pdfPageProgress` = ?,`pdfTotalPage` = ?,`pdfSampleTotalPage` = ?,`epubChapterCount` = ?,`epubSampleChapterCount` = ?,`epubSpineProgress` = ?,`epubSpineIndex` = ?,`finished` = ?,`isArchived` = ?,`is_example` = ?,`is_delete` = ?,`synced_at` = ?,`archiveUpdatedAt` = ?,`libraryTitle` = ? WHERE `_ebookId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, LibraryTable value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getEbookId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEbookId());
        }
        if (value.getActivatedAt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getActivatedAt());
        }
        if (value.getCreateAt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCreateAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getUpdatedAt());
        }
        if (value.getEpubProgressUpdatedAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getEpubProgressUpdatedAt());
        }
        if (value.getPdfPageProgressUpdatedAt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getPdfPageProgressUpdatedAt());
        }
        if (value.getCurrentReadFileTypeUpdatedAt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getCurrentReadFileTypeUpdatedAt());
        }
        if (value.getFinishedUpdatedAt() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getFinishedUpdatedAt());
        }
        if (value.getReadAt() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getReadAt());
        }
        if (value.getPurchasedAt() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getPurchasedAt());
        }
        if (value.getNeedSync() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNeedSync());
        }
        if (value.getCurrentReadFileType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCurrentReadFileType());
        }
        if (value.getPdfPageProgress() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getPdfPageProgress());
        }
        stmt.bindLong(15, value.getPdfTotalPage());
        stmt.bindLong(16, value.getPdfSampleTotalPage());
        stmt.bindLong(17, value.getEpubChapterCount());
        stmt.bindLong(18, value.getEpubSampleChapterCount());
        stmt.bindDouble(19, value.getEpubSpineProgress());
        stmt.bindLong(20, value.getEpubSpineIndex());
        final int _tmp;
        _tmp = value.getFinished() ? 1 : 0;
        stmt.bindLong(21, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isArchived() ? 1 : 0;
        stmt.bindLong(22, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isExample() ? 1 : 0;
        stmt.bindLong(23, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isDelete() ? 1 : 0;
        stmt.bindLong(24, _tmp_3);
        if (value.getSyncedAt() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getSyncedAt());
        }
        if (value.getArchiveUpdatedAt() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getArchiveUpdatedAt());
        }
        if (value.getLibraryTitle() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getLibraryTitle());
        }
        // The WHERE clause uses the model's current ebook id, the same value written to column 2.
        // An update can therefore not move a row to a new ebook id. A model whose id differs from
        // every stored row updates nothing. A null id matches no row.
        if (value.getEbookId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getEbookId());
        }
      }
    };
    // A single compiled statement is shared across calls. Each use must acquire it and then
    // release it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row is removed, including rows flagged as archived,
        // example or deleted.
        final String _query = "DELETE FROM library_table";
        return _query;
      }
    };
  }

  @Override
  public Object insertItem(final LibraryTable model,
      Continuation<? super Unit> continuation) {
    // The `true` flag makes Room run the callable inside its transaction handling, off the calling
    // thread, and resume the continuation when it finishes. The method returns `Object` because it
    // is the Java form of a suspend function.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The insert is wrapped in an explicit transaction. If the insert throws,
        // `setTransactionSuccessful` is skipped and `endTransaction` rolls back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfLibraryTable.insert(model);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void deleteItem(final LibraryTable model) {
    // This blocking call must not run inside a suspending transaction on the same thread. The
    // assertion throws instead of allowing a deadlock or a mixed transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `handle` runs the DELETE bound from this model. Its affected-row count is discarded, so a
      // model that matches no row passes unnoticed.
      __deletionAdapterOfLibraryTable.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateItem(final LibraryTable model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the number of updated rows is discarded. An update that matches nothing is
      // not reported to the caller.
      __updateAdapterOfLibraryTable.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally. This
    // hands it back even when the delete or `endTransaction` throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // The number of deleted rows is ignored. An empty table is not an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Single<List<LibraryTable>> getItem(final String id) {
    // The match is on `_id`, while delete and update match on `_ebookId`. The result is a list
    // because this query does not limit how many rows share one `_id`.
    final String _sql = "SELECT * FROM library_table WHERE _id = ?";
    // The query is built and its argument bound when `getItem` is called, not when the `Single` is
    // subscribed. The same bound statement is reused on each subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL. `_id = NULL` matches no row, so the `Single` emits an empty list.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Each subscription runs the query again. When no row matches, the `Single` succeeds with an
    // empty list rather than failing.
    return RxRoom.createSingle(new Callable<List<LibraryTable>>() {
      @Override
      public List<LibraryTable> call() throws Exception {
        // The `false` argument means no cancellation signal is passed, so the query cannot be
        // cancelled part-way.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name because the query uses `SELECT *`. If any
          // listed column is missing from the table, the lookup throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfEbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "_ebookId");
          final int _cursorIndexOfActivatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "activatedAt");
          final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfEpubProgressUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "epubProgressUpdatedAt");
          final int _cursorIndexOfPdfPageProgressUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfPageProgressUpdatedAt");
          final int _cursorIndexOfCurrentReadFileTypeUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "currentReadFileTypeUpdatedAt");
          final int _cursorIndexOfFinishedUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "finishedUpdatedAt");
          final int _cursorIndexOfReadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "readAt");
          final int _cursorIndexOfPurchasedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasedAt");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(_cursor, "needSync");
          final int _cursorIndexOfCurrentReadFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "currentReadFileType");
          final int _cursorIndexOfPdfPageProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfPageProgress");
          final int _cursorIndexOfPdfTotalPage = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfTotalPage");
          final int _cursorIndexOfPdfSampleTotalPage = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfSampleTotalPage");
          final int _cursorIndexOfEpubChapterCount = CursorUtil.getColumnIndexOrThrow(_cursor, "epubChapterCount");
          final int _cursorIndexOfEpubSampleChapterCount = CursorUtil.getColumnIndexOrThrow(_cursor, "epubSampleChapterCount");
          final int _cursorIndexOfEpubSpineProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "epubSpineProgress");
          final int _cursorIndexOfEpubSpineIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "epubSpineIndex");
          final int _cursorIndexOfFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "finished");
          final int _cursorIndexOfIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchived");
          final int _cursorIndexOfIsExample = CursorUtil.getColumnIndexOrThrow(_cursor, "is_example");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_delete");
          final int _cursorIndexOfSyncedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "synced_at");
          final int _cursorIndexOfArchiveUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "archiveUpdatedAt");
          final int _cursorIndexOfLibraryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "libraryTitle");
          // The list is sized from the cursor's row count, so adding rows does not grow it.
          final List<LibraryTable> _result = new ArrayList<LibraryTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LibraryTable _item;
            final String _tmpId;
            // Each nullable column is checked with `isNull` before reading. This keeps a stored
            // NULL as null in the model instead of turning it into 0 or an empty string.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpEbookId;
            if (_cursor.isNull(_cursorIndexOfEbookId)) {
              _tmpEbookId = null;
            } else {
              _tmpEbookId = _cursor.getString(_cursorIndexOfEbookId);
            }
            final Long _tmpActivatedAt;
            if (_cursor.isNull(_cursorIndexOfActivatedAt)) {
              _tmpActivatedAt = null;
            } else {
              _tmpActivatedAt = _cursor.getLong(_cursorIndexOfActivatedAt);
            }
            final Long _tmpCreateAt;
            if (_cursor.isNull(_cursorIndexOfCreateAt)) {
              _tmpCreateAt = null;
            } else {
              _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
            }
            final Long _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final Long _tmpEpubProgressUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfEpubProgressUpdatedAt)) {
              _tmpEpubProgressUpdatedAt = null;
            } else {
              _tmpEpubProgressUpdatedAt = _cursor.getLong(_cursorIndexOfEpubProgressUpdatedAt);
            }
            final Long _tmpPdfPageProgressUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfPdfPageProgressUpdatedAt)) {
              _tmpPdfPageProgressUpdatedAt = null;
            } else {
              _tmpPdfPageProgressUpdatedAt = _cursor.getLong(_cursorIndexOfPdfPageProgressUpdatedAt);
            }
            final Long _tmpCurrentReadFileTypeUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfCurrentReadFileTypeUpdatedAt)) {
              _tmpCurrentReadFileTypeUpdatedAt = null;
            } else {
              _tmpCurrentReadFileTypeUpdatedAt = _cursor.getLong(_cursorIndexOfCurrentReadFileTypeUpdatedAt);
            }
            final Long _tmpFinishedUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfFinishedUpdatedAt)) {
              _tmpFinishedUpdatedAt = null;
            } else {
              _tmpFinishedUpdatedAt = _cursor.getLong(_cursorIndexOfFinishedUpdatedAt);
            }
            final Long _tmpReadAt;
            if (_cursor.isNull(_cursorIndexOfReadAt)) {
              _tmpReadAt = null;
            } else {
              _tmpReadAt = _cursor.getLong(_cursorIndexOfReadAt);
            }
            final Long _tmpPurchasedAt;
            if (_cursor.isNull(_cursorIndexOfPurchasedAt)) {
              _tmpPurchasedAt = null;
            } else {
              _tmpPurchasedAt = _cursor.getLong(_cursorIndexOfPurchasedAt);
            }
            final String _tmpNeedSync;
            if (_cursor.isNull(_cursorIndexOfNeedSync)) {
              _tmpNeedSync = null;
            } else {
              _tmpNeedSync = _cursor.getString(_cursorIndexOfNeedSync);
            }
            final String _tmpCurrentReadFileType;
            if (_cursor.isNull(_cursorIndexOfCurrentReadFileType)) {
              _tmpCurrentReadFileType = null;
            } else {
              _tmpCurrentReadFileType = _cursor.getString(_cursorIndexOfCurrentReadFileType);
            }
            // PDF page progress is nullable, unlike the total and sample page counts that follow
            // it.
            final Integer _tmpPdfPageProgress;
            if (_cursor.isNull(_cursorIndexOfPdfPageProgress)) {
              _tmpPdfPageProgress = null;
            } else {
              _tmpPdfPageProgress = _cursor.getInt(_cursorIndexOfPdfPageProgress);
            }
            // These columns are read straight into primitives with no null check, mirroring how
            // they are always bound on insert.
            final int _tmpPdfTotalPage;
            _tmpPdfTotalPage = _cursor.getInt(_cursorIndexOfPdfTotalPage);
            final int _tmpPdfSampleTotalPage;
            _tmpPdfSampleTotalPage = _cursor.getInt(_cursorIndexOfPdfSampleTotalPage);
            final int _tmpEpubChapterCount;
            _tmpEpubChapterCount = _cursor.getInt(_cursorIndexOfEpubChapterCount);
            final int _tmpEpubSampleChapterCount;
            _tmpEpubSampleChapterCount = _cursor.getInt(_cursorIndexOfEpubSampleChapterCount);
            final double _tmpEpubSpineProgress;
            _tmpEpubSpineProgress = _cursor.getDouble(_cursorIndexOfEpubSpineProgress);
            final int _tmpEpubSpineIndex;
            _tmpEpubSpineIndex = _cursor.getInt(_cursorIndexOfEpubSpineIndex);
            final boolean _tmpFinished;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfFinished);
            _tmpFinished = _tmp != 0;
            final boolean _tmpIsArchived;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsArchived);
            _tmpIsArchived = _tmp_1 != 0;
            final boolean _tmpIsExample;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsExample);
            _tmpIsExample = _tmp_2 != 0;
            final boolean _tmpIsDelete;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDelete);
            _tmpIsDelete = _tmp_3 != 0;
            final Long _tmpSyncedAt;
            if (_cursor.isNull(_cursorIndexOfSyncedAt)) {
              _tmpSyncedAt = null;
            } else {
              _tmpSyncedAt = _cursor.getLong(_cursorIndexOfSyncedAt);
            }
            final Long _tmpArchiveUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfArchiveUpdatedAt)) {
              _tmpArchiveUpdatedAt = null;
            } else {
              _tmpArchiveUpdatedAt = _cursor.getLong(_cursorIndexOfArchiveUpdatedAt);
            }
            final String _tmpLibraryTitle;
            if (_cursor.isNull(_cursorIndexOfLibraryTitle)) {
              _tmpLibraryTitle = null;
            } else {
              _tmpLibraryTitle = _cursor.getString(_cursorIndexOfLibraryTitle);
            }
            // The constructor arguments must stay in the same order as the `LibraryTable`
            // constructor parameters. Two adjacent arguments of the same type, swapped by mistake,
            // would still compile.
            _item = new LibraryTable(_tmpId,_tmpEbookId,_tmpActivatedAt,_tmpCreateAt,_tmpUpdatedAt,_tmpEpubProgressUpdatedAt,_tmpPdfPageProgressUpdatedAt,_tmpCurrentReadFileTypeUpdatedAt,_tmpFinishedUpdatedAt,_tmpReadAt,_tmpPurchasedAt,_tmpNeedSync,_tmpCurrentReadFileType,_tmpPdfPageProgress,_tmpPdfTotalPage,_tmpPdfSampleTotalPage,_tmpEpubChapterCount,_tmpEpubSampleChapterCount,_tmpEpubSpineProgress,_tmpEpubSpineIndex,_tmpFinished,_tmpIsArchived,_tmpIsExample,_tmpIsDelete,_tmpSyncedAt,_tmpArchiveUpdatedAt,_tmpLibraryTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if reading a row or building the model throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
