/*
 * Converts rows of library_table, alone or joined with ebook_tabel, to and from LibraryTable,
 * LibraryTableForSelect and LibraryTableModel objects for the LibraryQuery interface. The
 * constructor compiles the insert, delete and update adapters and two shared delete statements
 * once, and the write methods borrow them inside a transaction on the shared RoomDatabase. Reads
 * bind arguments into a pooled RoomSQLiteQuery and run it directly, inside an RxJava Single, or
 * through CoroutinesRoom for suspend callers. Reads returning LibraryTableModel walk the cursor
 * twice: the first pass collects ebook ids, the private relationship fetch loads their EbookTable
 * rows, and the second pass pairs each row with its ebook.
 */
package co.obdedex.database.database.query;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import co.obdedex.database.database.model.LibraryTableModel;
import co.obdedex.database.database.table.EbookTable;
import co.obdedex.database.database.table.LibraryTable;
import co.obdedex.database.database.table.LibraryTableForSelect;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

/**
 * Room DAO for `library_table`. Writes go through prepared adapters built once in the constructor.
 * Reads go through `getItem`, which returns a `Single`.
 * Generated query implementation for the library table; maps result rows into LibraryTable.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LibraryQuery_Impl implements LibraryQuery {
  // The shared database handle. Every query in this class runs on it.
  // The database is used both for running queries and for coroutine dispatch. Both methods hold it
  // for as long as their callables live.
  private final RoomDatabase __db;

  // Insert adapter for whole LibraryTable objects, used only by insertItem. Its SQL is INSERT OR
  // REPLACE, so a new row that would break a uniqueness constraint replaces the row it collides
  // with instead of making the insert fail.
  private final EntityInsertionAdapter<LibraryTable> __insertionAdapterOfLibraryTable;

  // Delete adapter, used only by deleteItem. It matches on _ebookId rather than _id, so deleting
  // one model removes every library row that carries the same ebook id, not only the row the model
  // was read from.
  private final EntityDeletionOrUpdateAdapter<LibraryTable> __deletionAdapterOfLibraryTable;

  // Update adapter, used only by updateItem. It overwrites all 27 columns of each row whose
  // _ebookId equals the model's ebook id, so when several rows share an ebook id they all end up
  // with identical values.
  private final EntityDeletionOrUpdateAdapter<LibraryTable> __updateAdapterOfLibraryTable;

  // Compiled once and shared; deleteAll acquires it before use and releases it afterwards so the
  // next call can reuse the same compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Shared statement with one placeholder, the ebook id; deleteEbookByID binds that id each time
  // it acquires the statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteEbookByID;

  // Only builds statement factories; nothing is sent to the database here. Each createQuery
  // supplies the SQL and each bind fills its placeholders from a LibraryTable, so the column order
  // inside an SQL string and the index numbers used in the matching bind must always change
  // together.
  public LibraryQuery_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Tied to __db so the compiled statement belongs to this database; insert acquires it, calls
    // bind with the model and executes it.
    this.__insertionAdapterOfLibraryTable = new EntityInsertionAdapter<LibraryTable>(__db) {
      @Override
      protected String createQuery() {
        // Twenty-seven columns and twenty-seven placeholders. A column's position in this list is
        // the index its value receives in bind below: needSync is the twelfth column, so it is
        // bound at index 12, and libraryTitle, the last, at index 27.
        return "INSERT OR REPLACE INTO `library_table` (`_id`,`_ebookId`,`activatedAt`,`created_at`,`updated_at`,`epubProgressUpdatedAt`,`pdfPageProgressUpdatedAt`,`currentReadFileTypeUpdatedAt`,`finishedUpdatedAt`,`readAt`,`purchasedAt`,`needSync`,`currentReadFileType`,`pdfPageProgress`,`pdfTotalPage`,`pdfSampleTotalPage`,`epubChapterCount`,`epubSampleChapterCount`,`epubSpineProgress`,`epubSpineIndex`,`finished`,`isArchived`,`is_example`,`is_delete`,`synced_at`,`archiveUpdatedAt`,`libraryTitle`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, LibraryTable value) {
        // Each nullable field is tested before binding. bindLong takes a primitive long, so
        // passing a null Long would throw a NullPointerException on unboxing; a missing value is
        // written as SQL NULL instead, and the readers below turn that NULL back into null.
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
        // Timestamp fields are stored as plain integers; nothing here converts or checks them, so
        // whatever Long the model holds is written unchanged.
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
        // needSync is a text column, not a boolean. getNeedSyncItem selects rows whose needSync
        // equals the literal text 'true', so the exact string the model carries here decides
        // whether that sync query picks the row up.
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
        // pdfPageProgress is the only nullable Integer column; unlike the page totals below, a
        // missing page progress is stored as NULL rather than as a number.
        if (value.getPdfPageProgress() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getPdfPageProgress());
        }
        // These six fields are primitives in the model, so they are bound without a null check and
        // every row gets a concrete value; epubSpineProgress at index 19 is the only
        // floating-point column and is bound with bindDouble.
        stmt.bindLong(15, value.getPdfTotalPage());
        stmt.bindLong(16, value.getPdfSampleTotalPage());
        stmt.bindLong(17, value.getEpubChapterCount());
        stmt.bindLong(18, value.getEpubSampleChapterCount());
        stmt.bindDouble(19, value.getEpubSpineProgress());
        stmt.bindLong(20, value.getEpubSpineIndex());
        final int _tmp;
        // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false. Every
        // reader in this class treats any non-zero value as true.
        _tmp = value.getFinished() ? 1 : 0;
        stmt.bindLong(21, _tmp);
        final int _tmp_1;
        // isArchived decides which listings see the row: the searchable cloud query requires 1,
        // while the product-set volume queries require 0.
        _tmp_1 = value.isArchived() ? 1 : 0;
        stmt.bindLong(22, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isExample() ? 1 : 0;
        stmt.bindLong(23, _tmp_2);
        final int _tmp_3;
        // is_delete is stored like the other flags; the cloud listing queries keep only rows where
        // it is 0, so setting it hides a row from them while the row stays in the table.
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
        // libraryTitle is the last bound value; the listing queries that join ebook_tabel also
        // select a computed column under the same name, taken from the ebook or product-set title.
        if (value.getLibraryTitle() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getLibraryTitle());
        }
      }
    };
    // The adapter's handle method binds one model and runs this delete.
    this.__deletionAdapterOfLibraryTable = new EntityDeletionOrUpdateAdapter<LibraryTable>(__db) {
      @Override
      protected String createQuery() {
        // Only the ebook id is bound. If the model's ebook id is null, the condition becomes
        // `_ebookId = NULL`, which is never true in SQL, so nothing is deleted.
        return "DELETE FROM `library_table` WHERE `_ebookId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, LibraryTable value) {
        if (value.getEbookId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEbookId());
        }
      }
    };
    // Same adapter type as the delete; handle binds one model and runs this update.
    this.__updateAdapterOfLibraryTable = new EntityDeletionOrUpdateAdapter<LibraryTable>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation fail this statement and undo its changes instead
        // of replacing or skipping rows. The 28th placeholder is the key in the WHERE clause; the
        // first 27 follow the same column order as the insert.
        return "UPDATE OR ABORT `library_table` SET `_id` = ?,`_ebookId` = ?,`activatedAt` = ?,`created_at` = ?,`updated_at` = ?,`epubProgressUpdatedAt` = ?,`pdfPageProgressUpdatedAt` = ?,`currentReadFileTypeUpdatedAt` = ?,`finishedUpdatedAt` = ?,`readAt` = ?,`purchasedAt` = ?,`needSync` = ?,`currentReadFileType` = ?,`pdfPageProgress` = ?,`pdfTotalPage` = ?,`pdfSampleTotalPage` = ?,`epubChapterCount` = ?,`epubSampleChapterCount` = ?,`epubSpineProgress` = ?,`epubSpineIndex` = ?,`finished` = ?,`isArchived` = ?,`is_example` = ?,`is_delete` = ?,`synced_at` = ?,`archiveUpdatedAt` = ?,`libraryTitle` = ? WHERE `_ebookId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, LibraryTable value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // Index 2 sets the _ebookId column and index 28 selects the rows, and both come from
        // getEbookId, so the column is always rewritten with the value it was matched on; this
        // update never moves a row to a different ebook id.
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
        // Bound exactly as in the insert adapter; keeping the two bind methods identical for
        // indexes 1 to 27 is what lets the same LibraryTable be written either way.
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
        // The WHERE argument. As with delete, a null ebook id compares as NULL and matches no row,
        // so the update changes nothing and reports no error.
        if (value.getEbookId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getEbookId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No placeholders, so the shared statement runs without any binding and removes every row
        // in the table.
        final String _query = "DELETE FROM library_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteEbookByID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // One placeholder for the ebook id; every row carrying that id is removed, the same rows
        // the delete adapter would remove.
        final String _query = "DELETE FROM library_table WHERE _ebookId = ?";
        return _query;
      }
    };
  }

  // Suspend insert. Kotlin compiles a suspend function to this shape, taking a Continuation and
  // returning Object, which is either the result or the marker that the call suspended.
  @Override
  public Object insertItem(final LibraryTable model,
      Continuation<? super Unit> continuation) {
    // CoroutinesRoom.execute with the in-transaction flag set runs the callable through Room's
    // coroutine support instead of blocking the caller; the explicit begin and end inside then
    // wrap the single insert.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If insert throws, setTransactionSuccessful is skipped, endTransaction in finally rolls
          // the insert back, and the exception reaches the awaiting coroutine. On success Unit is
          // returned, which is what the suspend function yields.
          __insertionAdapterOfLibraryTable.insert(model);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking delete on the calling thread; unlike insertItem it has no coroutine form.
  @Override
  public void deleteItem(final LibraryTable model) {
    // Room throws here when this thread is running a suspending transaction, so this blocking call
    // must not be used from inside coroutine transaction code; the check comes before any
    // transaction begins.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the adapter's delete for the given model; the affected-row count is not used,
      // so a model matching no row is ignored without error.
      __deletionAdapterOfLibraryTable.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateItem(final LibraryTable model) {
    // Same blocking pattern as deleteItem. A model whose ebook id matches no row makes the update
    // a no-op rather than an insert; callers that need insert-or-replace behaviour go through
    // insertItem.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // UPDATE OR ABORT raises an exception on a constraint violation; the finally then ends the
      // transaction without marking it successful, so nothing is committed.
      __updateAdapterOfLibraryTable.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // returns to the shared slot whether the delete succeeds, fails, or the transaction itself
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete reports how many rows were removed, which is discarded; on an empty
        // table it removes nothing and the call still succeeds.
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
  public void deleteEbookByID(final String id) {
    // Checked before the shared statement is acquired, so a call from a suspending transaction
    // fails without holding the statement.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEbookByID.acquire();
    // Placeholder indexes start at 1, so the single id goes to index 1. A null id binds NULL,
    // which matches no row, leaving the table unchanged.
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    try {
      __db.beginTransaction();
      try {
        // Runs the raw shared statement instead of the delete adapter; both remove every row with
        // the given ebook id, but this one needs only the id string rather than a whole model.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteEbookByID.release(_stmt);
    }
  }

  // Synchronous count of library rows for one ebook id. RoomSQLiteQuery.acquire takes a pooled
  // query object sized for one argument; release in the finally gives it back.
  @Override
  public int getNumberOfEbookForDelete(final String id) {
    final String _sql = "SELECT COUNT(*) FROM library_table WHERE _ebookId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Checked after binding but before the query runs, so a call from inside a suspending
    // transaction fails without reading anything.
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, so the count runs to completion on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields exactly one row, so moveToFirst normally succeeds and column 0
      // holds the count; the 0 fallback only covers an empty cursor. Two rows with ebook id "a"
      // return 2, and an id with no rows returns 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Cursor and pooled query are both released in finally, so an exception while reading leaks
      // neither.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<List<LibraryTable>> getItem(final String id) {
    // Matches on _id, the library row id, not on the ebook id; the result is a list and is empty
    // when no row has that id.
    final String _sql = "SELECT * FROM library_table WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // createSingle wraps the callable without running it; the query runs when the Single is
    // subscribed, and every new subscription reruns it with the argument bound here.
    return RxRoom.createSingle(new Callable<List<LibraryTable>>() {
      @Override
      public List<LibraryTable> call() throws Exception {
        // maybeCopy is false, so Room returns the database cursor as it is; this mapping reads the
        // rows in one forward pass and loads no relation.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once per run instead of once per row.
          // getColumnIndexOrThrow raises an exception, which fails the Single, if the result lacks
          // any of these 27 columns, rather than reading a wrong one.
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
          // getCount sizes the list to the number of rows up front, so adding items never has to
          // grow it.
          final List<LibraryTable> _result = new ArrayList<LibraryTable>(_cursor.getCount());
          // The cursor starts before the first row and moveToNext returns false after the last, so
          // an empty result skips the loop and yields an empty list rather than null.
          while(_cursor.moveToNext()) {
            final LibraryTable _item;
            final String _tmpId;
            // Each nullable column is tested with isNull first and left null in the model, so a
            // missing value is not turned into an empty string or a zero.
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
            // pdfPageProgress is read into a boxed Integer, so a stored NULL stays null while
            // stored numbers come from getInt.
            final Integer _tmpPdfPageProgress;
            if (_cursor.isNull(_cursorIndexOfPdfPageProgress)) {
              _tmpPdfPageProgress = null;
            } else {
              _tmpPdfPageProgress = _cursor.getInt(_cursorIndexOfPdfPageProgress);
            }
            // Primitive fields are read without an isNull check, matching the write adapters,
            // which always store a number for them.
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
            // Any non-zero stored value becomes true, so both 1 and, for example, 2 read as true,
            // and only 0 reads as false.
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
            // Arguments follow the same order as the INSERT column list, 27 values from id to
            // libraryTitle; reordering the LibraryTable constructor means changing every call like
            // this one.
            _item = new LibraryTable(_tmpId,_tmpEbookId,_tmpActivatedAt,_tmpCreateAt,_tmpUpdatedAt,_tmpEpubProgressUpdatedAt,_tmpPdfPageProgressUpdatedAt,_tmpCurrentReadFileTypeUpdatedAt,_tmpFinishedUpdatedAt,_tmpReadAt,_tmpPurchasedAt,_tmpNeedSync,_tmpCurrentReadFileType,_tmpPdfPageProgress,_tmpPdfTotalPage,_tmpPdfSampleTotalPage,_tmpEpubChapterCount,_tmpEpubSampleChapterCount,_tmpEpubSpineProgress,_tmpEpubSpineIndex,_tmpFinished,_tmpIsArchived,_tmpIsExample,_tmpIsDelete,_tmpSyncedAt,_tmpArchiveUpdatedAt,_tmpLibraryTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The pooled query stays bound so a later subscription
          // can run it again; it is released in finalize instead.
          _cursor.close();
        }
      }

      // Called by the garbage collector once the callable is unreachable; that is the point where
      // this Single's query object returns to Room's pool, since call never releases it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getItem2(final String id,
      final Continuation<? super List<LibraryTable>> $completion) {
    // Suspend counterpart of getItem: identical SQL and mapping, but executed once through
    // CoroutinesRoom and handed to the continuation.
    final String _sql = "SELECT * FROM library_table WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Passed to CoroutinesRoom so that cancelling the calling coroutine can interrupt the query
    // while it runs.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means no transaction is opened; the callable runs one SELECT and maps it.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LibraryTable>>() {
      @Override
      public List<LibraryTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // With SELECT * on this table all 27 names are present; getColumnIndexOrThrow would end
          // the call with an exception if any were not.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfEbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "_ebookId");
          final int _cursorIndexOfActivatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "activatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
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
          // Sized from getCount so no resizing happens while rows are added.
          final List<LibraryTable> _result = new ArrayList<LibraryTable>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LibraryTable _item;
            final String _tmpId;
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
            // Timestamp columns come back as boxed Long values; NULL becomes null and any stored
            // integer becomes its value.
            final Long _tmpActivatedAt;
            if (_cursor.isNull(_cursorIndexOfActivatedAt)) {
              _tmpActivatedAt = null;
            } else {
              _tmpActivatedAt = _cursor.getLong(_cursorIndexOfActivatedAt);
            }
            final Long _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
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
            final Integer _tmpPdfPageProgress;
            if (_cursor.isNull(_cursorIndexOfPdfPageProgress)) {
              _tmpPdfPageProgress = null;
            } else {
              _tmpPdfPageProgress = _cursor.getInt(_cursorIndexOfPdfPageProgress);
            }
            // The page totals and chapter counts are plain ints in the model and are read without
            // null checks.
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
            // The stored 0 or 1 is turned back into a boolean; non-zero means true.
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
            // Same 27-argument order as the INSERT column list.
            _item = new LibraryTable(_tmpId,_tmpEbookId,_tmpActivatedAt,_tmpCreatedAt,_tmpUpdatedAt,_tmpEpubProgressUpdatedAt,_tmpPdfPageProgressUpdatedAt,_tmpCurrentReadFileTypeUpdatedAt,_tmpFinishedUpdatedAt,_tmpReadAt,_tmpPurchasedAt,_tmpNeedSync,_tmpCurrentReadFileType,_tmpPdfPageProgress,_tmpPdfTotalPage,_tmpPdfSampleTotalPage,_tmpEpubChapterCount,_tmpEpubSampleChapterCount,_tmpEpubSpineProgress,_tmpEpubSpineIndex,_tmpFinished,_tmpIsArchived,_tmpIsExample,_tmpIsDelete,_tmpSyncedAt,_tmpArchiveUpdatedAt,_tmpLibraryTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The pooled query is released right after its one use, unlike getItem, because a
          // suspend call runs the query only once and nothing can reuse it.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getListItemFromLibraryId(final List<String> ids,
      final Continuation<? super List<LibraryTable>> $completion) {
    // Placeholders are generated per call to match the list length: for ids ["a", "b", "c"] the
    // SQL becomes `SELECT * FROM library_table WHERE _id in (?,?,?) ` and the ids bind to indexes
    // 1, 2 and 3.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM library_table WHERE _id in (");
    // A null list throws a NullPointerException here, before any query object is acquired.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // The pooled query is taken with exactly as many argument slots as there are ids, since the
    // query has no fixed arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // _argIndex advances once per element, null elements included, so every element keeps its own
    // slot. A null element binds NULL, which no IN comparison matches. Duplicate ids do not
    // duplicate rows, because IN matches each stored row at most once.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // No ORDER BY, so rows come back in SQLite's order rather than in the order of ids; a caller
    // that needs the list order must sort the result.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LibraryTable>>() {
      @Override
      public List<LibraryTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfEbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "_ebookId");
          final int _cursorIndexOfActivatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "activatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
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
          // One LibraryTable per matching row; an id with no row contributes nothing, so the
          // result can be shorter than ids.
          final List<LibraryTable> _result = new ArrayList<LibraryTable>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LibraryTable _item_1;
            final String _tmpId;
            // _id is nullable in the model, so even the lookup key itself is read through isNull.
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
            final Long _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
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
            final Integer _tmpPdfPageProgress;
            if (_cursor.isNull(_cursorIndexOfPdfPageProgress)) {
              _tmpPdfPageProgress = null;
            } else {
              _tmpPdfPageProgress = _cursor.getInt(_cursorIndexOfPdfPageProgress);
            }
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
            // Flags are restored from integers with != 0, the inverse of the 1 and 0 written by
            // the adapters.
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
            // Built with the same argument order as the insert's column list and added in cursor
            // order.
            _item_1 = new LibraryTable(_tmpId,_tmpEbookId,_tmpActivatedAt,_tmpCreatedAt,_tmpUpdatedAt,_tmpEpubProgressUpdatedAt,_tmpPdfPageProgressUpdatedAt,_tmpCurrentReadFileTypeUpdatedAt,_tmpFinishedUpdatedAt,_tmpReadAt,_tmpPurchasedAt,_tmpNeedSync,_tmpCurrentReadFileType,_tmpPdfPageProgress,_tmpPdfTotalPage,_tmpPdfSampleTotalPage,_tmpEpubChapterCount,_tmpEpubSampleChapterCount,_tmpEpubSpineProgress,_tmpEpubSpineIndex,_tmpFinished,_tmpIsArchived,_tmpIsExample,_tmpIsDelete,_tmpSyncedAt,_tmpArchiveUpdatedAt,_tmpLibraryTitle);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Cursor closed and pooled query released after the single run, even when mapping
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getListItemFromEBookId(final String id,
      final Continuation<? super List<LibraryTable>> continuation) {
    // Filters on _ebookId, so several rows can come back when more than one library row shares an
    // ebook id; an unknown id gives an empty list.
    final String _sql = "SELECT * FROM library_table WHERE _ebookId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Lets cancellation of the calling coroutine interrupt the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // No transaction is opened; the callable runs one SELECT and maps it.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LibraryTable>>() {
      @Override
      public List<LibraryTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved once before the loop; a missing column fails the call with
          // an exception.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfEbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "_ebookId");
          final int _cursorIndexOfActivatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "activatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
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
          final List<LibraryTable> _result = new ArrayList<LibraryTable>(_cursor.getCount());
          // Rows are read in one forward pass; the list is empty when the id has no rows.
          while(_cursor.moveToNext()) {
            final LibraryTable _item;
            final String _tmpId;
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
            final Long _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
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
            // Among the progress fields only pdfPageProgress can be null; the others are
            // primitives read below.
            final Integer _tmpPdfPageProgress;
            if (_cursor.isNull(_cursorIndexOfPdfPageProgress)) {
              _tmpPdfPageProgress = null;
            } else {
              _tmpPdfPageProgress = _cursor.getInt(_cursorIndexOfPdfPageProgress);
            }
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
            // Same argument order as the INSERT column list, so changing LibraryTable's
            // constructor means changing every one of these calls.
            _item = new LibraryTable(_tmpId,_tmpEbookId,_tmpActivatedAt,_tmpCreatedAt,_tmpUpdatedAt,_tmpEpubProgressUpdatedAt,_tmpPdfPageProgressUpdatedAt,_tmpCurrentReadFileTypeUpdatedAt,_tmpFinishedUpdatedAt,_tmpReadAt,_tmpPurchasedAt,_tmpNeedSync,_tmpCurrentReadFileType,_tmpPdfPageProgress,_tmpPdfTotalPage,_tmpPdfSampleTotalPage,_tmpEpubChapterCount,_tmpEpubSampleChapterCount,_tmpEpubSpineProgress,_tmpEpubSpineIndex,_tmpFinished,_tmpIsArchived,_tmpIsExample,_tmpIsDelete,_tmpSyncedAt,_tmpArchiveUpdatedAt,_tmpLibraryTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cursor closed and query released after the single run.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Single<List<LibraryTable>> getItemFromEbookId(final String id) {
    // Rx counterpart of getListItemFromEBookId: same SQL and mapping, delivered through a Single.
    final String _sql = "SELECT * FROM library_table WHERE _ebookId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The callable reruns on each subscription, always with the id bound when this method was
    // called.
    return RxRoom.createSingle(new Callable<List<LibraryTable>>() {
      @Override
      public List<LibraryTable> call() throws Exception {
        // Runs on the subscribing thread; the query is not wrapped in a transaction.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfEbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "_ebookId");
          final int _cursorIndexOfActivatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "activatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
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
          // The list is sized to the row count and filled in cursor order.
          final List<LibraryTable> _result = new ArrayList<LibraryTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LibraryTable _item;
            final String _tmpId;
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
            final Long _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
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
            final Integer _tmpPdfPageProgress;
            if (_cursor.isNull(_cursorIndexOfPdfPageProgress)) {
              _tmpPdfPageProgress = null;
            } else {
              _tmpPdfPageProgress = _cursor.getInt(_cursorIndexOfPdfPageProgress);
            }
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
            _item = new LibraryTable(_tmpId,_tmpEbookId,_tmpActivatedAt,_tmpCreatedAt,_tmpUpdatedAt,_tmpEpubProgressUpdatedAt,_tmpPdfPageProgressUpdatedAt,_tmpCurrentReadFileTypeUpdatedAt,_tmpFinishedUpdatedAt,_tmpReadAt,_tmpPurchasedAt,_tmpNeedSync,_tmpCurrentReadFileType,_tmpPdfPageProgress,_tmpPdfTotalPage,_tmpPdfSampleTotalPage,_tmpEpubChapterCount,_tmpEpubSampleChapterCount,_tmpEpubSpineProgress,_tmpEpubSpineIndex,_tmpFinished,_tmpIsArchived,_tmpIsExample,_tmpIsDelete,_tmpSyncedAt,_tmpArchiveUpdatedAt,_tmpLibraryTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The query object must outlive this call because the Single can be subscribed again;
          // only the cursor is closed.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query object to Room's pool once the garbage collector finalizes the
        // callable.
        _statement.release();
      }
    });
  }

  @Override
  public Object getItemFromEbookId2(final String ebookId,
      final Continuation<? super List<LibraryTable>> $completion) {
    // Same SQL as getListItemFromEBookId and mapped the same way; only local variable names
    // differ.
    final String _sql = "SELECT * FROM library_table WHERE _ebookId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ebookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ebookId);
    }
    // Lets cancellation of the calling coroutine stop the query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LibraryTable>>() {
      @Override
      public List<LibraryTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfEbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "_ebookId");
          final int _cursorIndexOfActivatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "activatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          // The index variable names differ from the other readers, but the column names looked up
          // are the same.
          final int _cursorIndexOfEpubProgressUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "epubProgressUpdatedAt");
          final int _cursorIndexOfPdfPageProgressUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfPageProgressUpdatedAt");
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
          final List<LibraryTable> _result = new ArrayList<LibraryTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LibraryTable _item;
            final String _tmpId;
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
            final Long _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final Long _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final Long _tmpEpubProgressUpdateAt;
            if (_cursor.isNull(_cursorIndexOfEpubProgressUpdateAt)) {
              _tmpEpubProgressUpdateAt = null;
            } else {
              _tmpEpubProgressUpdateAt = _cursor.getLong(_cursorIndexOfEpubProgressUpdateAt);
            }
            final Long _tmpPdfPageProgressUpdateAt;
            if (_cursor.isNull(_cursorIndexOfPdfPageProgressUpdateAt)) {
              _tmpPdfPageProgressUpdateAt = null;
            } else {
              _tmpPdfPageProgressUpdateAt = _cursor.getLong(_cursorIndexOfPdfPageProgressUpdateAt);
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
            final Integer _tmpPdfPageProgress;
            if (_cursor.isNull(_cursorIndexOfPdfPageProgress)) {
              _tmpPdfPageProgress = null;
            } else {
              _tmpPdfPageProgress = _cursor.getInt(_cursorIndexOfPdfPageProgress);
            }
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
            final Long _tmpArchivedUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfArchiveUpdatedAt)) {
              _tmpArchivedUpdatedAt = null;
            } else {
              _tmpArchivedUpdatedAt = _cursor.getLong(_cursorIndexOfArchiveUpdatedAt);
            }
            final String _tmpLibraryTitle;
            if (_cursor.isNull(_cursorIndexOfLibraryTitle)) {
              _tmpLibraryTitle = null;
            } else {
              _tmpLibraryTitle = _cursor.getString(_cursorIndexOfLibraryTitle);
            }
            // Same 27 values in the same order as the other LibraryTable readers.
            _item = new LibraryTable(_tmpId,_tmpEbookId,_tmpActivatedAt,_tmpCreatedAt,_tmpUpdatedAt,_tmpEpubProgressUpdateAt,_tmpPdfPageProgressUpdateAt,_tmpCurrentReadFileTypeUpdatedAt,_tmpFinishedUpdatedAt,_tmpReadAt,_tmpPurchasedAt,_tmpNeedSync,_tmpCurrentReadFileType,_tmpPdfPageProgress,_tmpPdfTotalPage,_tmpPdfSampleTotalPage,_tmpEpubChapterCount,_tmpEpubSampleChapterCount,_tmpEpubSpineProgress,_tmpEpubSpineIndex,_tmpFinished,_tmpIsArchived,_tmpIsExample,_tmpIsDelete,_tmpSyncedAt,_tmpArchivedUpdatedAt,_tmpLibraryTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after the single run, so nothing can rerun this query object.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getNeedSyncItem(final Continuation<? super List<LibraryTableModel>> $completion) {
    // needSync is compared as text with the literal 'true', so only rows whose stored string is
    // exactly that are returned; the query takes no arguments.
    final String _sql = "SELECT * FROM library_table WHERE needSync = 'true' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The in-transaction flag together with the explicit begin and end keep the library query and
    // the ebook lookup inside one transaction, so both read the same database state.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<LibraryTableModel>>() {
      @Override
      public List<LibraryTableModel> call() throws Exception {
        __db.beginTransaction();
        try {
          // maybeCopy is true here, letting Room copy the result into a separate cursor when it
          // decides to; the rows are walked twice below, with the relation query in between.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfEbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "_ebookId");
            final int _cursorIndexOfActivatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "activatedAt");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfEpubProgressUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "epubProgressUpdatedAt");
            final int _cursorIndexOfPdfPageProgressUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfPageProgressUpdatedAt");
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
            // Keys are the distinct ebook ids in the result and values start as null placeholders
            // for the relationship fetch to fill. Repeated ebook ids collapse into one key, so
            // each ebook row is loaded once however many library rows point at it.
            final ArrayMap<String, EbookTable> _collectionEbook = new ArrayMap<String, EbookTable>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfEbookId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfEbookId);
              }
              // Rows without an ebook id add no key; later they get a null EbookTable.
              if (_tmpKey != null) {
                _collectionEbook.put(_tmpKey, null);
              }
            }
            // Rewinds to before the first row so the second pass's moveToNext starts at row one
            // again; without it the second loop would see no rows.
            _cursor.moveToPosition(-1);
            // Fills the map in place; ids with no matching ebook_tabel row keep their null value.
            __fetchRelationshipebookTabelAscoObdedexDatabaseDatabaseTableEbookTable(_collectionEbook);
            // Sized to the row count; one LibraryTableModel is produced per library row, including
            // rows without an ebook.
            final List<LibraryTableModel> _result = new ArrayList<LibraryTableModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final LibraryTableModel _item;
              final LibraryTableForSelect _tmpLibrary;
              final String _tmpId;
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
              final Long _tmpCreatedAt;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
              } else {
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
              }
              final Long _tmpUpdatedAt;
              if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmpUpdatedAt = null;
              } else {
                _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
              }
              final Long _tmpEpubProgressUpdateAt;
              if (_cursor.isNull(_cursorIndexOfEpubProgressUpdateAt)) {
                _tmpEpubProgressUpdateAt = null;
              } else {
                _tmpEpubProgressUpdateAt = _cursor.getLong(_cursorIndexOfEpubProgressUpdateAt);
              }
              final Long _tmpPdfPageProgressUpdateAt;
              if (_cursor.isNull(_cursorIndexOfPdfPageProgressUpdateAt)) {
                _tmpPdfPageProgressUpdateAt = null;
              } else {
                _tmpPdfPageProgressUpdateAt = _cursor.getLong(_cursorIndexOfPdfPageProgressUpdateAt);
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
              final Integer _tmpPdfPageProgress;
              if (_cursor.isNull(_cursorIndexOfPdfPageProgress)) {
                _tmpPdfPageProgress = null;
              } else {
                _tmpPdfPageProgress = _cursor.getInt(_cursorIndexOfPdfPageProgress);
              }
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
              final Long _tmpArchivedUpdatedAt;
              if (_cursor.isNull(_cursorIndexOfArchiveUpdatedAt)) {
                _tmpArchivedUpdatedAt = null;
              } else {
                _tmpArchivedUpdatedAt = _cursor.getLong(_cursorIndexOfArchiveUpdatedAt);
              }
              final String _tmpLibraryTitle;
              if (_cursor.isNull(_cursorIndexOfLibraryTitle)) {
                _tmpLibraryTitle = null;
              } else {
                _tmpLibraryTitle = _cursor.getString(_cursorIndexOfLibraryTitle);
              }
              // The two product-set counts are passed as null because this query computes no
              // aggregates. LibraryTableForSelect takes archiveUpdatedAt and synced_at right after
              // isArchived, so its argument order differs from the LibraryTable readers above.
              _tmpLibrary = new LibraryTableForSelect(_tmpId,_tmpEbookId,_tmpActivatedAt,_tmpCreatedAt,_tmpUpdatedAt,_tmpEpubProgressUpdateAt,_tmpPdfPageProgressUpdateAt,_tmpCurrentReadFileTypeUpdatedAt,_tmpFinishedUpdatedAt,_tmpReadAt,_tmpPurchasedAt,_tmpNeedSync,_tmpCurrentReadFileType,_tmpPdfPageProgress,_tmpPdfTotalPage,_tmpPdfSampleTotalPage,_tmpEpubChapterCount,_tmpEpubSampleChapterCount,_tmpEpubSpineProgress,_tmpEpubSpineIndex,_tmpFinished,_tmpIsArchived,_tmpArchivedUpdatedAt,_tmpSyncedAt,null,null,_tmpIsExample,_tmpIsDelete,_tmpLibraryTitle);
              final EbookTable _tmpEbook;
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfEbookId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfEbookId);
              }
              // The ebook id is read again to pick the pre-fetched ebook; two library rows with
              // ebook id "x" both receive the same EbookTable instance from the map.
              if (_tmpKey_1 != null) {
                _tmpEbook = _collectionEbook.get(_tmpKey_1);
              } else {
                _tmpEbook = null;
              }
              _item = new LibraryTableModel(_tmpLibrary,_tmpEbook);
              _result.add(_item);
            }
            // Marked successful only after every row has been converted; if mapping throws,
            // endTransaction runs without it, which for this read just ends the transaction.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Closes the cursor and releases the pooled query before the outer finally ends the
            // transaction.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllEbookTabCloudItem(final String searchText, final int offset, final int limit,
      final Continuation<? super List<LibraryTableModel>> $completion) {
    // Two SELECTs joined by UNION ALL. The first groups archived, non-deleted rows by product set,
    // keeps groups whose productSetId is not empty, and titles each with productSetTitle; the
    // second takes archived, non-deleted rows with an empty productSetId and titles them with
    // ebook_title. ORDER BY, LIMIT and OFFSET at the end apply to the combined rows, newest
    // activatedAtAfterGroup first, so product sets and single books are paged together.
    final String _sql = "SELECT *,MAX(library.activatedAt) as activatedAtAfterGroup,COUNT(ebook.productSetId) productSetCount ,COUNT(CASE WHEN library.finished > 0 THEN 1  ELSE null END) as productSetFinishedCount, ebook.productSetTitle as libraryTitle FROM library_table library inner join ebook_tabel ebook on library._ebookId = ebook._E_BOOK_ID WHERE ebook.productSetTitle LIKE '%' || ?  || '%' AND isArchived = 1 AND is_delete = 0 GROUP by ebook.productSetId HAVING ebook.productSetId !=\"\" UNION ALL\n"
            + "SELECT *,library.activatedAt as activatedAtAfterGroup ,null productSetCount, null productSetFinishedCount, ebook.ebook_title as libraryTitle FROM library_table library inner join ebook_tabel ebook on library._ebookId = ebook._E_BOOK_ID  WHERE ebook.productSetId == \"\"  AND ebook.ebook_title LIKE '%' || ?  || '%' AND isArchived = 1 AND is_delete = 0 ORDER by activatedAtAfterGroup DESC LIMIT ? OFFSET ?";
    // Four placeholders in order: the title search for the grouped half, the title search for the
    // single-book half, then LIMIT and OFFSET.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // The same searchText fills both title filters; LIKE '%' || ? || '%' matches it anywhere in
    // the title, so an empty string matches every title. A null searchText makes the LIKE NULL and
    // no row matches.
    int _argIndex = 1;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 2;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 3;
    // LIMIT precedes OFFSET in the SQL, so limit binds to index 3 and offset to index 4: offset 20
    // with limit 10 returns combined rows 21 through 30.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 4;
    _statement.bindLong(_argIndex, offset);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs in a transaction so the listing and the ebook relationship fetch see the same state.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<LibraryTableModel>>() {
      @Override
      public List<LibraryTableModel> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfEbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "_ebookId");
            // With a single MAX() aggregate, SQLite fills the bare columns of each group from the
            // row holding the maximum, so activatedAt and the other library columns of a
            // product-set row come from its most recently activated volume.
            final int _cursorIndexOfActivatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "activatedAt");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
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
            // In the grouped half, COUNT(ebook.productSetId) counts the group's rows and the CASE
            // counts only finished ones: a set of three volumes with two finished gives
            // productSetCount 3 and productSetFinishedCount 2. The single-book half selects NULL
            // for both, so those rows get null counts.
            final int _cursorIndexOfProductSetCount = CursorUtil.getColumnIndexOrThrow(_cursor, "productSetCount");
            final int _cursorIndexOfProductSetFinishedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "productSetFinishedCount");
            // Same two-pass relation loading as getNeedSyncItem: collect distinct ebook ids, fetch
            // their EbookTable rows in one query, then build the models.
            final ArrayMap<String, EbookTable> _collectionebookTabel = new ArrayMap<String, EbookTable>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfEbookId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfEbookId);
              }
              if (_tmpKey != null) {
                _collectionebookTabel.put(_tmpKey, null);
              }
            }
            // Rewinds so the mapping loop sees every row again.
            _cursor.moveToPosition(-1);
            // After this call each key maps to its ebook row, or stays null if ebook_tabel has
            // none.
            __fetchRelationshipebookTabelAscoObdedexDatabaseDatabaseTableEbookTable(_collectionebookTabel);
            final List<LibraryTableModel> _result = new ArrayList<LibraryTableModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final LibraryTableForSelect _item;
              final String _tmpId;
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
              final Long _tmpCreatedAt;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
              } else {
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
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
              final Integer _tmpPdfPageProgress;
              if (_cursor.isNull(_cursorIndexOfPdfPageProgress)) {
                _tmpPdfPageProgress = null;
              } else {
                _tmpPdfPageProgress = _cursor.getInt(_cursorIndexOfPdfPageProgress);
              }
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
              final Integer _tmpProductSetCount;
              if (_cursor.isNull(_cursorIndexOfProductSetCount)) {
                _tmpProductSetCount = null;
              } else {
                _tmpProductSetCount = _cursor.getInt(_cursorIndexOfProductSetCount);
              }
              final Integer _tmpProductSetFinishedCount;
              if (_cursor.isNull(_cursorIndexOfProductSetFinishedCount)) {
                _tmpProductSetFinishedCount = null;
              } else {
                _tmpProductSetFinishedCount = _cursor.getInt(_cursorIndexOfProductSetFinishedCount);
              }
              // Counts are passed through as read, null for single books; the argument order is
              // LibraryTableForSelect's, with archiveUpdatedAt and synced_at before the counts.
              _item = new LibraryTableForSelect(_tmpId,_tmpEbookId,_tmpActivatedAt,_tmpCreatedAt,_tmpUpdatedAt,_tmpEpubProgressUpdatedAt,_tmpPdfPageProgressUpdatedAt,_tmpCurrentReadFileTypeUpdatedAt,_tmpFinishedUpdatedAt,_tmpReadAt,_tmpPurchasedAt,_tmpNeedSync,_tmpCurrentReadFileType,_tmpPdfPageProgress,_tmpPdfTotalPage,_tmpPdfSampleTotalPage,_tmpEpubChapterCount,_tmpEpubSampleChapterCount,_tmpEpubSpineProgress,_tmpEpubSpineIndex,_tmpFinished,_tmpIsArchived,_tmpArchiveUpdatedAt,_tmpSyncedAt,_tmpProductSetCount,_tmpProductSetFinishedCount,_tmpIsExample,_tmpIsDelete,_tmpLibraryTitle);
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfEbookId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfEbookId);
              }
              final EbookTable _tmpEbookTabel;
              // Because of the inner join every row here has an ebook id with a matching
              // ebook_tabel row, so the lookup finds its EbookTable.
              if (_tmpKey_1 != null) {
                _tmpEbookTabel = _collectionebookTabel.get(_tmpKey_1);
              } else {
                _tmpEbookTabel = null;
              }
              // Each row becomes one model, in the order set by ORDER BY activatedAtAfterGroup
              // DESC.
              _result.add(new LibraryTableModel(_item,_tmpEbookTabel));
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllEbookTabCloudItemOnlyProductSet(final int offset, final int limit,
      final Continuation<? super List<LibraryTableModel>> $completion) {
    // Only the grouped half of the cloud query: one row per non-empty product set among
    // non-deleted rows, archived or not, since unlike getAllEbookTabCloudItem there is no
    // isArchived or title filter. Newest activatedAtAfterGroup first.
    final String _sql = "SELECT *,MAX(library.activatedAt) as activatedAtAfterGroup,COUNT(ebook.productSetId) productSetCount ,COUNT(CASE WHEN library.finished > 0 THEN 1 ELSE null END) as productSetFinishedCount, ebook.productSetTitle as libraryTitle FROM library_table library inner join ebook_tabel ebook on library._ebookId = ebook._E_BOOK_ID WHERE is_delete = 0 GROUP by ebook.productSetId HAVING ebook.productSetId !=\"\" ORDER by activatedAtAfterGroup DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Two placeholders: LIMIT at index 1 and OFFSET at index 2; limit 10 with offset 0 returns the
    // ten most recently activated sets.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // In a transaction so the group listing and the ebook fetch agree.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<LibraryTableModel>>() {
      @Override
      public List<LibraryTableModel> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfEbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "_ebookId");
            final int _cursorIndexOfActivatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "activatedAt");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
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
            // Every row here is a product-set group, so both counts come from the aggregates
            // rather than from NULL literals.
            final int _cursorIndexOfProductSetCount = CursorUtil.getColumnIndexOrThrow(_cursor, "productSetCount");
            final int _cursorIndexOfProductSetFinishedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "productSetFinishedCount");
            // Distinct ebook ids of the group rows, one per set's representative row, filled by
            // the fetch below.
            final ArrayMap<String, EbookTable> _collectionebookTabel = new ArrayMap<String, EbookTable>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfEbookId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfEbookId);
              }
              if (_tmpKey != null) {
                _collectionebookTabel.put(_tmpKey, null);
              }
            }
            // Rewinds before the mapping pass.
            _cursor.moveToPosition(-1);
            __fetchRelationshipebookTabelAscoObdedexDatabaseDatabaseTableEbookTable(_collectionebookTabel);
            final List<LibraryTableModel> _result = new ArrayList<LibraryTableModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final LibraryTableForSelect _item;
              final String _tmpId;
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
              final Long _tmpCreatedAt;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
              } else {
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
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
              final Integer _tmpPdfPageProgress;
              if (_cursor.isNull(_cursorIndexOfPdfPageProgress)) {
                _tmpPdfPageProgress = null;
              } else {
                _tmpPdfPageProgress = _cursor.getInt(_cursorIndexOfPdfPageProgress);
              }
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
              final Integer _tmpProductSetCount;
              if (_cursor.isNull(_cursorIndexOfProductSetCount)) {
                _tmpProductSetCount = null;
              } else {
                _tmpProductSetCount = _cursor.getInt(_cursorIndexOfProductSetCount);
              }
              final Integer _tmpProductSetFinishedCount;
              if (_cursor.isNull(_cursorIndexOfProductSetFinishedCount)) {
                _tmpProductSetFinishedCount = null;
              } else {
                _tmpProductSetFinishedCount = _cursor.getInt(_cursorIndexOfProductSetFinishedCount);
              }
              // Counts and archive fields go into LibraryTableForSelect in its own argument order.
              _item = new LibraryTableForSelect(_tmpId,_tmpEbookId,_tmpActivatedAt,_tmpCreatedAt,_tmpUpdatedAt,_tmpEpubProgressUpdatedAt,_tmpPdfPageProgressUpdatedAt,_tmpCurrentReadFileTypeUpdatedAt,_tmpFinishedUpdatedAt,_tmpReadAt,_tmpPurchasedAt,_tmpNeedSync,_tmpCurrentReadFileType,_tmpPdfPageProgress,_tmpPdfTotalPage,_tmpPdfSampleTotalPage,_tmpEpubChapterCount,_tmpEpubSampleChapterCount,_tmpEpubSpineProgress,_tmpEpubSpineIndex,_tmpFinished,_tmpIsArchived,_tmpArchiveUpdatedAt,_tmpSyncedAt,_tmpProductSetCount,_tmpProductSetFinishedCount,_tmpIsExample,_tmpIsDelete,_tmpLibraryTitle);
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfEbookId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfEbookId);
              }
              final EbookTable _tmpEbookTabel;
              if (_tmpKey_1 != null) {
                _tmpEbookTabel = _collectionebookTabel.get(_tmpKey_1);
              } else {
                _tmpEbookTabel = null;
              }
              _result.add(new LibraryTableModel(_item,_tmpEbookTabel));
            }
            // Committed only after every row has been mapped.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getEbookOneItem(final String ebookId,
      final Continuation<? super LibraryTableModel> continuation) {
    // library.*,ebook.* puts both tables' columns in one row, but only the library columns are
    // read; the EbookTable comes from the separate relationship fetch.
    final String _sql = "SELECT library.*,ebook.* FROM library_table library inner join ebook_tabel ebook on library._ebookId = ebook._E_BOOK_ID where ebook._E_BOOK_ID = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null ebookId binds NULL, which matches nothing, so the result is null.
    int _argIndex = 1;
    if (ebookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ebookId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // In a transaction so the single row and its ebook lookup read the same state.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<LibraryTableModel>() {
      @Override
      public LibraryTableModel call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            // _ebookId is both a library field and the key for the relationship lookup.
            final int _cursorIndexOf_EbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "_ebookId");
            final int _cursorIndexOfActivatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "activatedAt");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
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
            // Holds one model, or null when the join finds no row.
            final LibraryTableModel _result;
            final ArrayMap<String, EbookTable> _collectionebook = new ArrayMap<String, EbookTable>();
            // The first pass still visits every row, although only the first is mapped below.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOf_EbookId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOf_EbookId);
              }
              if (_tmpKey != null) {
                _collectionebook.put(_tmpKey, null);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipebookTabelAscoObdedexDatabaseDatabaseTableEbookTable(_collectionebook);
            // Only the first row is converted; later rows for the same ebook id are ignored. An
            // empty result leaves _result null, and the continuation receives null.
            if (_cursor.moveToFirst()) {
              final LibraryTableForSelect _tmpLibraryTable;
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmp_EbookId;
              if (_cursor.isNull(_cursorIndexOf_EbookId)) {
                _tmp_EbookId = null;
              } else {
                _tmp_EbookId = _cursor.getString(_cursorIndexOf_EbookId);
              }
              final Long _tmpActivatedAt;
              if (_cursor.isNull(_cursorIndexOfActivatedAt)) {
                _tmpActivatedAt = null;
              } else {
                _tmpActivatedAt = _cursor.getLong(_cursorIndexOfActivatedAt);
              }
              final Long _tmpCreatedAt;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
              } else {
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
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
              final Integer _tmpPdfPageProgress;
              if (_cursor.isNull(_cursorIndexOfPdfPageProgress)) {
                _tmpPdfPageProgress = null;
              } else {
                _tmpPdfPageProgress = _cursor.getInt(_cursorIndexOfPdfPageProgress);
              }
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
              // No aggregates in this query, so both counts are null.
              _tmpLibraryTable = new LibraryTableForSelect(_tmpId,_tmp_EbookId,_tmpActivatedAt,_tmpCreatedAt,_tmpUpdatedAt,_tmpEpubProgressUpdatedAt,_tmpPdfPageProgressUpdatedAt,_tmpCurrentReadFileTypeUpdatedAt,_tmpFinishedUpdatedAt,_tmpReadAt,_tmpPurchasedAt,_tmpNeedSync,_tmpCurrentReadFileType,_tmpPdfPageProgress,_tmpPdfTotalPage,_tmpPdfSampleTotalPage,_tmpEpubChapterCount,_tmpEpubSampleChapterCount,_tmpEpubSpineProgress,_tmpEpubSpineIndex,_tmpFinished,_tmpIsArchived,_tmpArchiveUpdatedAt,_tmpSyncedAt,null,null,_tmpIsExample,_tmpIsDelete,_tmpLibraryTitle);
              final EbookTable _tmpTabel_Ebook;
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOf_EbookId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOf_EbookId);
              }
              if (_tmpKey_1 != null) {
                _tmpTabel_Ebook = _collectionebook.get(_tmpKey_1);
              } else {
                _tmpTabel_Ebook = null;
              }
              _result = new LibraryTableModel(_tmpLibraryTable,_tmpTabel_Ebook);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            // Returned only after the transaction is marked successful; the finally blocks still
            // close the cursor and end the transaction.
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Single<List<LibraryTable>> getEbookItemInProductSet2(final String productSetId) {
    // Non-archived rows of one product set, newest activatedAt first. The two null count columns
    // are selected but never read, because this mapping builds plain LibraryTable objects.
    final String _sql = "SELECT *,null productSetCount, null productSetFinishedCount, ebook.ebook_title as libraryTitle FROM library_table library inner join ebook_tabel ebook on library._ebookId = ebook._E_BOOK_ID " + 
            " WHERE ebook.productSetId == ? AND isArchived = 0 ORDER by activatedAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (productSetId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productSetId);
    }
    // Rx Single; nothing runs until subscription, and each subscription reruns the query.
    return RxRoom.createSingle(new Callable<List<LibraryTable>>() {
      @Override
      public List<LibraryTable> call() throws Exception {
        // The transaction is opened inside the callable, so it happens on the subscribing thread,
        // once per subscription.
        __db.beginTransaction();
        try {
          // maybeCopy is false: this mapping reads the rows once and loads no relation.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOf_EbookId = CursorUtil.getColumnIndexOrThrow(_cursor, "_ebookId");
            final int _cursorIndexOfActivatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "activatedAt");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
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
            // One LibraryTable per volume row, in activatedAt DESC order.
            final List<LibraryTable> _result = new ArrayList<LibraryTable>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final LibraryTable _item;
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmp_EbookId;
              if (_cursor.isNull(_cursorIndexOf_EbookId)) {
                _tmp_EbookId = null;
              } else {
                _tmp_EbookId = _cursor.getString(_cursorIndexOf_EbookId);
              }
              final Long _tmpActivatedAt;
              if (_cursor.isNull(_cursorIndexOfActivatedAt)) {
                _tmpActivatedAt = null;
              } else {
                _tmpActivatedAt = _cursor.getLong(_cursorIndexOfActivatedAt);
              }
              final Long _tmpCreatedAt;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
              } else {
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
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
              final Integer _tmpPdfPageProgress;
              if (_cursor.isNull(_cursorIndexOfPdfPageProgress)) {
                _tmpPdfPageProgress = null;
              } else {
                _tmpPdfPageProgress = _cursor.getInt(_cursorIndexOfPdfPageProgress);
              }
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
              // Same 27-argument LibraryTable order as the single-table readers, even though the
              // row also carries ebook columns.
              _item = new LibraryTable(_tmpId,_tmp_EbookId,_tmpActivatedAt,_tmpCreatedAt,_tmpUpdatedAt,_tmpEpubProgressUpdatedAt,_tmpPdfPageProgressUpdatedAt,_tmpCurrentReadFileTypeUpdatedAt,_tmpFinishedUpdatedAt,_tmpReadAt,_tmpPurchasedAt,_tmpNeedSync,_tmpCurrentReadFileType,_tmpPdfPageProgress,_tmpPdfTotalPage,_tmpPdfSampleTotalPage,_tmpEpubChapterCount,_tmpEpubSampleChapterCount,_tmpEpubSpineProgress,_tmpEpubSpineIndex,_tmpFinished,_tmpIsArchived,_tmpIsExample,_tmpIsDelete,_tmpSyncedAt,_tmpArchiveUpdatedAt,_tmpLibraryTitle);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor closes here; the query is kept for further subscriptions.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query object to the pool when the callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public Object getEbookItemInProductSetWithItemVol(final String productSetId, final int productSetVol,
      final Continuation<? super List<LibraryTableModel>> $completion) {
    // productSetVol > ? is strict: for productSetVol 3 the result holds volumes 4, 5 and higher,
    // highest first, excluding volume 3 itself; only non-archived rows are included.
    final String _sql = "SELECT *,null productSetCount, null productSetFinishedCount, ebook.ebook_title as libraryTitle FROM library_table library inner join ebook_tabel ebook on library._ebookId = ebook._E_BOOK_ID  WHERE ebook.productSetId == ?  AND isArchived = 0 AND ebook.productSetVol > ? ORDER by ebook.productSetVol DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (productSetId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productSetId);
    }
    // The volume is bound as an integer at index 2, after the product-set id at index 1.
    _argIndex = 2;
    _statement.bindLong(_argIndex, productSetVol);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<LibraryTableModel>>() {
      @Override
      public List<LibraryTableModel> call() throws Exception {
        __db.beginTransaction();
        try {
          // The cursor is walked twice, so maybeCopy is true.
          final Cursor __cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(__cursor, "_id");
            final int _cursorIndexOfEbookId = CursorUtil.getColumnIndexOrThrow(__cursor, "_ebookId");
            final int _cursorIndexOfActivatedAt = CursorUtil.getColumnIndexOrThrow(__cursor, "activatedAt");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(__cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(__cursor, "updated_at");
            final int _cursorIndexOfEpubProgressUpdatedAt = CursorUtil.getColumnIndexOrThrow(__cursor, "epubProgressUpdatedAt");
            final int _cursorIndexOfPdfPageProgressUpdatedAt = CursorUtil.getColumnIndexOrThrow(__cursor, "pdfPageProgressUpdatedAt");
            final int _cursorIndexOfCurrentReadFileTypeUpdatedAt = CursorUtil.getColumnIndexOrThrow(__cursor, "currentReadFileTypeUpdatedAt");
            final int _cursorIndexOfFinishedUpdatedAt = CursorUtil.getColumnIndexOrThrow(__cursor, "finishedUpdatedAt");
            final int _cursorIndexOfReadAt = CursorUtil.getColumnIndexOrThrow(__cursor, "readAt");
            final int _cursorIndexOfPurchasedAt = CursorUtil.getColumnIndexOrThrow(__cursor, "purchasedAt");
            final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(__cursor, "needSync");
            final int _cursorIndexOfCurrentReadFileType = CursorUtil.getColumnIndexOrThrow(__cursor, "currentReadFileType");
            final int _cursorIndexOfPdfPageProgress = CursorUtil.getColumnIndexOrThrow(__cursor, "pdfPageProgress");
            final int _cursorIndexOfPdfTotalPage = CursorUtil.getColumnIndexOrThrow(__cursor, "pdfTotalPage");
            final int _cursorIndexOfPdfSampleTotalPage = CursorUtil.getColumnIndexOrThrow(__cursor, "pdfSampleTotalPage");
            final int _cursorIndexOfEpubChapterCount = CursorUtil.getColumnIndexOrThrow(__cursor, "epubChapterCount");
            final int _cursorIndexOfEpubSampleChapterCount = CursorUtil.getColumnIndexOrThrow(__cursor, "epubSampleChapterCount");
            final int _cursorIndexOfEpubSpineProgress = CursorUtil.getColumnIndexOrThrow(__cursor, "epubSpineProgress");
            final int _cursorIndexOfEpubSpineIndex = CursorUtil.getColumnIndexOrThrow(__cursor, "epubSpineIndex");
            final int _cursorIndexOfFinished = CursorUtil.getColumnIndexOrThrow(__cursor, "finished");
            final int _cursorIndexOfIsArchived = CursorUtil.getColumnIndexOrThrow(__cursor, "isArchived");
            final int _cursorIndexOfIsExample = CursorUtil.getColumnIndexOrThrow(__cursor, "is_example");
            final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(__cursor, "is_delete");
            final int _cursorIndexOfSyncedAt = CursorUtil.getColumnIndexOrThrow(__cursor, "synced_at");
            final int _cursorIndexOfArchiveUpdatedAt = CursorUtil.getColumnIndexOrThrow(__cursor, "archiveUpdatedAt");
            final int _cursorIndexOfLibraryTitle = CursorUtil.getColumnIndexOrThrow(__cursor, "libraryTitle");
            final int _cursorIndexOfProductSetCount = CursorUtil.getColumnIndexOrThrow(__cursor, "productSetCount");
            final int _cursorIndexOfProductSetFinishedCount = CursorUtil.getColumnIndexOrThrow(__cursor, "productSetFinishedCount");
            // Collects the distinct ebook ids before the relation fetch.
            final ArrayMap<String, EbookTable> _collectionEbook = new ArrayMap<String, EbookTable>();
            while (__cursor.moveToNext()) {
              final String _tmpKey;
              if (__cursor.isNull(_cursorIndexOfEbookId)) {
                _tmpKey = null;
              } else {
                _tmpKey = __cursor.getString(_cursorIndexOfEbookId);
              }
              if (_tmpKey != null) {
                _collectionEbook.put(_tmpKey, null);
              }
            }
            // Rewinds so the second pass starts at the first row.
            __cursor.moveToPosition(-1);
            // Loads every collected ebook in one query, or in batches for very large sets.
            __fetchRelationshipebookTabelAscoObdedexDatabaseDatabaseTableEbookTable(_collectionEbook);
            final List<LibraryTableModel> _result = new ArrayList<LibraryTableModel>(__cursor.getCount());
            while (__cursor.moveToNext()) {
              final LibraryTableForSelect _item_1;
              final String _tmpId;
              if (__cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = __cursor.getString(_cursorIndexOfId);
              }
              final String _tmpEbookId;
              if (__cursor.isNull(_cursorIndexOfEbookId)) {
                _tmpEbookId = null;
              } else {
                _tmpEbookId = __cursor.getString(_cursorIndexOfEbookId);
              }
              final Long _tmpActivatedAt;
              if (__cursor.isNull(_cursorIndexOfActivatedAt)) {
                _tmpActivatedAt = null;
              } else {
                _tmpActivatedAt = __cursor.getLong(_cursorIndexOfActivatedAt);
              }
              final Long _tmpCreatedAt;
              if (__cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
              } else {
                _tmpCreatedAt = __cursor.getLong(_cursorIndexOfCreatedAt);
              }
              final Long _tmpUpdatedAt;
              if (__cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmpUpdatedAt = null;
              } else {
                _tmpUpdatedAt = __cursor.getLong(_cursorIndexOfUpdatedAt);
              }
              final Long _tmpEpubProgressUpdatedAt;
              if (__cursor.isNull(_cursorIndexOfEpubProgressUpdatedAt)) {
                _tmpEpubProgressUpdatedAt = null;
              } else {
                _tmpEpubProgressUpdatedAt = __cursor.getLong(_cursorIndexOfEpubProgressUpdatedAt);
              }
              final Long _tmpPdfPageProgressUpdatedAt;
              if (__cursor.isNull(_cursorIndexOfPdfPageProgressUpdatedAt)) {
                _tmpPdfPageProgressUpdatedAt = null;
              } else {
                _tmpPdfPageProgressUpdatedAt = __cursor.getLong(_cursorIndexOfPdfPageProgressUpdatedAt);
              }
              final Long _tmpCurrentReadFileTypeUpdatedAt;
              if (__cursor.isNull(_cursorIndexOfCurrentReadFileTypeUpdatedAt)) {
                _tmpCurrentReadFileTypeUpdatedAt = null;
              } else {
                _tmpCurrentReadFileTypeUpdatedAt = __cursor.getLong(_cursorIndexOfCurrentReadFileTypeUpdatedAt);
              }
              final Long _tmpFinishedUpdatedAt;
              if (__cursor.isNull(_cursorIndexOfFinishedUpdatedAt)) {
                _tmpFinishedUpdatedAt = null;
              } else {
                _tmpFinishedUpdatedAt = __cursor.getLong(_cursorIndexOfFinishedUpdatedAt);
              }
              final Long _tmpReadAt;
              if (__cursor.isNull(_cursorIndexOfReadAt)) {
                _tmpReadAt = null;
              } else {
                _tmpReadAt = __cursor.getLong(_cursorIndexOfReadAt);
              }
              final Long _tmpPurchasedAt;
              if (__cursor.isNull(_cursorIndexOfPurchasedAt)) {
                _tmpPurchasedAt = null;
              } else {
                _tmpPurchasedAt = __cursor.getLong(_cursorIndexOfPurchasedAt);
              }
              final String _tmpNeedSync;
              if (__cursor.isNull(_cursorIndexOfNeedSync)) {
                _tmpNeedSync = null;
              } else {
                _tmpNeedSync = __cursor.getString(_cursorIndexOfNeedSync);
              }
              final String _tmpCurrentReadFileType;
              if (__cursor.isNull(_cursorIndexOfCurrentReadFileType)) {
                _tmpCurrentReadFileType = null;
              } else {
                _tmpCurrentReadFileType = __cursor.getString(_cursorIndexOfCurrentReadFileType);
              }
              final Integer _tmpPdfPageProgress;
              if (__cursor.isNull(_cursorIndexOfPdfPageProgress)) {
                _tmpPdfPageProgress = null;
              } else {
                _tmpPdfPageProgress = __cursor.getInt(_cursorIndexOfPdfPageProgress);
              }
              final int _tmpPdfTotalPage;
              _tmpPdfTotalPage = __cursor.getInt(_cursorIndexOfPdfTotalPage);
              final int _tmpPdfSampleTotalPage;
              _tmpPdfSampleTotalPage = __cursor.getInt(_cursorIndexOfPdfSampleTotalPage);
              final int _tmpEpubChapterCount;
              _tmpEpubChapterCount = __cursor.getInt(_cursorIndexOfEpubChapterCount);
              final int _tmpEpubSampleChapterCount;
              _tmpEpubSampleChapterCount = __cursor.getInt(_cursorIndexOfEpubSampleChapterCount);
              final double _tmpEpubSpineProgress;
              _tmpEpubSpineProgress = __cursor.getDouble(_cursorIndexOfEpubSpineProgress);
              final int _tmpEpubSpineIndex;
              _tmpEpubSpineIndex = __cursor.getInt(_cursorIndexOfEpubSpineIndex);
              final boolean _tmpFinished;
              final int _tmp;
              _tmp = __cursor.getInt(_cursorIndexOfFinished);
              _tmpFinished = _tmp != 0;
              final boolean _tmpIsArchived;
              final int _tmp_1;
              _tmp_1 = __cursor.getInt(_cursorIndexOfIsArchived);
              _tmpIsArchived = _tmp_1 != 0;
              final boolean _tmpIsExample;
              final int _tmp_2;
              _tmp_2 = __cursor.getInt(_cursorIndexOfIsExample);
              _tmpIsExample = _tmp_2 != 0;
              final boolean _tmpIsDelete;
              final int _tmp_3;
              _tmp_3 = __cursor.getInt(_cursorIndexOfIsDelete);
              _tmpIsDelete = _tmp_3 != 0;
              final Long _tmpSyncedAt;
              if (__cursor.isNull(_cursorIndexOfSyncedAt)) {
                _tmpSyncedAt = null;
              } else {
                _tmpSyncedAt = __cursor.getLong(_cursorIndexOfSyncedAt);
              }
              final Long _tmpArchiveUpdatedAt;
              if (__cursor.isNull(_cursorIndexOfArchiveUpdatedAt)) {
                _tmpArchiveUpdatedAt = null;
              } else {
                _tmpArchiveUpdatedAt = __cursor.getLong(_cursorIndexOfArchiveUpdatedAt);
              }
              final String _tmpLibraryTitle;
              if (__cursor.isNull(_cursorIndexOfLibraryTitle)) {
                _tmpLibraryTitle = null;
              } else {
                _tmpLibraryTitle = __cursor.getString(_cursorIndexOfLibraryTitle);
              }
              final Integer _tmpProductSetCount;
              if (__cursor.isNull(_cursorIndexOfProductSetCount)) {
                _tmpProductSetCount = null;
              } else {
                _tmpProductSetCount = __cursor.getInt(_cursorIndexOfProductSetCount);
              }
              final Integer _tmpProductSetFinishedCount;
              if (__cursor.isNull(_cursorIndexOfProductSetFinishedCount)) {
                _tmpProductSetFinishedCount = null;
              } else {
                _tmpProductSetFinishedCount = __cursor.getInt(_cursorIndexOfProductSetFinishedCount);
              }
              // Counts arrive as NULL from the SQL, so both are null Integers here.
              _item_1 = new LibraryTableForSelect(_tmpId,_tmpEbookId,_tmpActivatedAt,_tmpCreatedAt,_tmpUpdatedAt,_tmpEpubProgressUpdatedAt,_tmpPdfPageProgressUpdatedAt,_tmpCurrentReadFileTypeUpdatedAt,_tmpFinishedUpdatedAt,_tmpReadAt,_tmpPurchasedAt,_tmpNeedSync,_tmpCurrentReadFileType,_tmpPdfPageProgress,_tmpPdfTotalPage,_tmpPdfSampleTotalPage,_tmpEpubChapterCount,_tmpEpubSampleChapterCount,_tmpEpubSpineProgress,_tmpEpubSpineIndex,_tmpFinished,_tmpIsArchived,_tmpArchiveUpdatedAt,_tmpSyncedAt,_tmpProductSetCount,_tmpProductSetFinishedCount,_tmpIsExample,_tmpIsDelete,_tmpLibraryTitle);
              final EbookTable _item_2;
              final String _tmpKey_1;
              if (__cursor.isNull(_cursorIndexOfEbookId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = __cursor.getString(_cursorIndexOfEbookId);
              }
              if (_tmpKey_1 != null) {
                _item_2 = _collectionEbook.get(_tmpKey_1);
              } else {
                _item_2 = null;
              }
              // Pairs the volume with its pre-fetched ebook row.
              _result.add(new LibraryTableModel(_item_1,_item_2));
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getEbookItemInProductSetWithItemOrder(final String productSetId, final int productSetOrder,
      final Continuation<? super List<LibraryTableModel>> $completion) {
    // Same as the volume query but filtered and ordered by productSetOrder: for productSetOrder 2
    // it returns orders 3 and up, highest first.
    final String _sql = "SELECT *,null productSetCount, null productSetFinishedCount, ebook.ebook_title as libraryTitle FROM library_table library inner join ebook_tabel ebook on library._ebookId = ebook._E_BOOK_ID  WHERE ebook.productSetId == ?  AND isArchived = 0 AND ebook.productSetOrder > ? ORDER by ebook.productSetOrder DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (productSetId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productSetId);
    }
    _argIndex = 2;
    // The order value is bound as an integer at index 2.
    _statement.bindLong(_argIndex, productSetOrder);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<LibraryTableModel>>() {
      @Override
      public List<LibraryTableModel> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor __cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(__cursor, "_id");
            final int _cursorIndexOfEbookId = CursorUtil.getColumnIndexOrThrow(__cursor, "_ebookId");
            final int _cursorIndexOfActivatedAt = CursorUtil.getColumnIndexOrThrow(__cursor, "activatedAt");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(__cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(__cursor, "updated_at");
            final int _cursorIndexOfEpubProgressUpdatedAt = CursorUtil.getColumnIndexOrThrow(__cursor, "epubProgressUpdatedAt");
            final int _cursorIndexOfPdfPageProgressUpdatedAt = CursorUtil.getColumnIndexOrThrow(__cursor, "pdfPageProgressUpdatedAt");
            final int _cursorIndexOfCurrentReadFileTypeUpdatedAt = CursorUtil.getColumnIndexOrThrow(__cursor, "currentReadFileTypeUpdatedAt");
            final int _cursorIndexOfFinishedUpdatedAt = CursorUtil.getColumnIndexOrThrow(__cursor, "finishedUpdatedAt");
            final int _cursorIndexOfReadAt = CursorUtil.getColumnIndexOrThrow(__cursor, "readAt");
            final int _cursorIndexOfPurchasedAt = CursorUtil.getColumnIndexOrThrow(__cursor, "purchasedAt");
            final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndexOrThrow(__cursor, "needSync");
            final int _cursorIndexOfCurrentReadFileType = CursorUtil.getColumnIndexOrThrow(__cursor, "currentReadFileType");
            final int _cursorIndexOfPdfPageProgress = CursorUtil.getColumnIndexOrThrow(__cursor, "pdfPageProgress");
            final int _cursorIndexOfPdfTotalPage = CursorUtil.getColumnIndexOrThrow(__cursor, "pdfTotalPage");
            final int _cursorIndexOfPdfSampleTotalPage = CursorUtil.getColumnIndexOrThrow(__cursor, "pdfSampleTotalPage");
            final int _cursorIndexOfEpubChapterCount = CursorUtil.getColumnIndexOrThrow(__cursor, "epubChapterCount");
            final int _cursorIndexOfEpubSampleChapterCount = CursorUtil.getColumnIndexOrThrow(__cursor, "epubSampleChapterCount");
            final int _cursorIndexOfEpubSpineProgress = CursorUtil.getColumnIndexOrThrow(__cursor, "epubSpineProgress");
            final int _cursorIndexOfEpubSpineIndex = CursorUtil.getColumnIndexOrThrow(__cursor, "epubSpineIndex");
            final int _cursorIndexOfFinished = CursorUtil.getColumnIndexOrThrow(__cursor, "finished");
            final int _cursorIndexOfIsArchived = CursorUtil.getColumnIndexOrThrow(__cursor, "isArchived");
            final int _cursorIndexOfIsExample = CursorUtil.getColumnIndexOrThrow(__cursor, "is_example");
            final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(__cursor, "is_delete");
            final int _cursorIndexOfSyncedAt = CursorUtil.getColumnIndexOrThrow(__cursor, "synced_at");
            final int _cursorIndexOfArchiveUpdatedAt = CursorUtil.getColumnIndexOrThrow(__cursor, "archiveUpdatedAt");
            final int _cursorIndexOfLibraryTitle = CursorUtil.getColumnIndexOrThrow(__cursor, "libraryTitle");
            final int _cursorIndexOfProductSetCount = CursorUtil.getColumnIndexOrThrow(__cursor, "productSetCount");
            final int _cursorIndexOfProductSetFinishedCount = CursorUtil.getColumnIndexOrThrow(__cursor, "productSetFinishedCount");
            final ArrayMap<String, EbookTable> _collectionEbook = new ArrayMap<String, EbookTable>();
            while (__cursor.moveToNext()) {
              final String _tmpKey;
              if (__cursor.isNull(_cursorIndexOfEbookId)) {
                _tmpKey = null;
              } else {
                _tmpKey = __cursor.getString(_cursorIndexOfEbookId);
              }
              if (_tmpKey != null) {
                _collectionEbook.put(_tmpKey, null);
              }
            }
            // Rewinds before the mapping pass.
            __cursor.moveToPosition(-1);
            __fetchRelationshipebookTabelAscoObdedexDatabaseDatabaseTableEbookTable(_collectionEbook);
            final List<LibraryTableModel> _result = new ArrayList<LibraryTableModel>(__cursor.getCount());
            while (__cursor.moveToNext()) {
              final LibraryTableForSelect _item_1;
              final String _tmpId;
              if (__cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = __cursor.getString(_cursorIndexOfId);
              }
              final String _tmpEbookId;
              if (__cursor.isNull(_cursorIndexOfEbookId)) {
                _tmpEbookId = null;
              } else {
                _tmpEbookId = __cursor.getString(_cursorIndexOfEbookId);
              }
              final Long _tmpActivatedAt;
              if (__cursor.isNull(_cursorIndexOfActivatedAt)) {
                _tmpActivatedAt = null;
              } else {
                _tmpActivatedAt = __cursor.getLong(_cursorIndexOfActivatedAt);
              }
              final Long _tmpCreatedAt;
              if (__cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmpCreatedAt = null;
              } else {
                _tmpCreatedAt = __cursor.getLong(_cursorIndexOfCreatedAt);
              }
              final Long _tmpUpdatedAt;
              if (__cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmpUpdatedAt = null;
              } else {
                _tmpUpdatedAt = __cursor.getLong(_cursorIndexOfUpdatedAt);
              }
              final Long _tmpEpubProgressUpdatedAt;
              if (__cursor.isNull(_cursorIndexOfEpubProgressUpdatedAt)) {
                _tmpEpubProgressUpdatedAt = null;
              } else {
                _tmpEpubProgressUpdatedAt = __cursor.getLong(_cursorIndexOfEpubProgressUpdatedAt);
              }
              final Long _tmpPdfPageProgressUpdatedAt;
              if (__cursor.isNull(_cursorIndexOfPdfPageProgressUpdatedAt)) {
                _tmpPdfPageProgressUpdatedAt = null;
              } else {
                _tmpPdfPageProgressUpdatedAt = __cursor.getLong(_cursorIndexOfPdfPageProgressUpdatedAt);
              }
              final Long _tmpCurrentReadFileTypeUpdatedAt;
              if (__cursor.isNull(_cursorIndexOfCurrentReadFileTypeUpdatedAt)) {
                _tmpCurrentReadFileTypeUpdatedAt = null;
              } else {
                _tmpCurrentReadFileTypeUpdatedAt = __cursor.getLong(_cursorIndexOfCurrentReadFileTypeUpdatedAt);
              }
              final Long _tmpFinishedUpdatedAt;
              if (__cursor.isNull(_cursorIndexOfFinishedUpdatedAt)) {
                _tmpFinishedUpdatedAt = null;
              } else {
                _tmpFinishedUpdatedAt = __cursor.getLong(_cursorIndexOfFinishedUpdatedAt);
              }
              final Long _tmpReadAt;
              if (__cursor.isNull(_cursorIndexOfReadAt)) {
                _tmpReadAt = null;
              } else {
                _tmpReadAt = __cursor.getLong(_cursorIndexOfReadAt);
              }
              final Long _tmpPurchasedAt;
              if (__cursor.isNull(_cursorIndexOfPurchasedAt)) {
                _tmpPurchasedAt = null;
              } else {
                _tmpPurchasedAt = __cursor.getLong(_cursorIndexOfPurchasedAt);
              }
              final String _tmpNeedSync;
              if (__cursor.isNull(_cursorIndexOfNeedSync)) {
                _tmpNeedSync = null;
              } else {
                _tmpNeedSync = __cursor.getString(_cursorIndexOfNeedSync);
              }
              final String _tmpCurrentReadFileType;
              if (__cursor.isNull(_cursorIndexOfCurrentReadFileType)) {
                _tmpCurrentReadFileType = null;
              } else {
                _tmpCurrentReadFileType = __cursor.getString(_cursorIndexOfCurrentReadFileType);
              }
              final Integer _tmpPdfPageProgress;
              if (__cursor.isNull(_cursorIndexOfPdfPageProgress)) {
                _tmpPdfPageProgress = null;
              } else {
                _tmpPdfPageProgress = __cursor.getInt(_cursorIndexOfPdfPageProgress);
              }
              final int _tmpPdfTotalPage;
              _tmpPdfTotalPage = __cursor.getInt(_cursorIndexOfPdfTotalPage);
              final int _tmpPdfSampleTotalPage;
              _tmpPdfSampleTotalPage = __cursor.getInt(_cursorIndexOfPdfSampleTotalPage);
              final int _tmpEpubChapterCount;
              _tmpEpubChapterCount = __cursor.getInt(_cursorIndexOfEpubChapterCount);
              final int _tmpEpubSampleChapterCount;
              _tmpEpubSampleChapterCount = __cursor.getInt(_cursorIndexOfEpubSampleChapterCount);
              final double _tmpEpubSpineProgress;
              _tmpEpubSpineProgress = __cursor.getDouble(_cursorIndexOfEpubSpineProgress);
              final int _tmpEpubSpineIndex;
              _tmpEpubSpineIndex = __cursor.getInt(_cursorIndexOfEpubSpineIndex);
              final boolean _tmpFinished;
              final int _tmp;
              _tmp = __cursor.getInt(_cursorIndexOfFinished);
              _tmpFinished = _tmp != 0;
              final boolean _tmpIsArchived;
              final int _tmp_1;
              _tmp_1 = __cursor.getInt(_cursorIndexOfIsArchived);
              _tmpIsArchived = _tmp_1 != 0;
              final boolean _tmpIsExample;
              final int _tmp_2;
              _tmp_2 = __cursor.getInt(_cursorIndexOfIsExample);
              _tmpIsExample = _tmp_2 != 0;
              final boolean _tmpIsDelete;
              final int _tmp_3;
              _tmp_3 = __cursor.getInt(_cursorIndexOfIsDelete);
              _tmpIsDelete = _tmp_3 != 0;
              final Long _tmpSyncedAt;
              if (__cursor.isNull(_cursorIndexOfSyncedAt)) {
                _tmpSyncedAt = null;
              } else {
                _tmpSyncedAt = __cursor.getLong(_cursorIndexOfSyncedAt);
              }
              final Long _tmpArchiveUpdatedAt;
              if (__cursor.isNull(_cursorIndexOfArchiveUpdatedAt)) {
                _tmpArchiveUpdatedAt = null;
              } else {
                _tmpArchiveUpdatedAt = __cursor.getLong(_cursorIndexOfArchiveUpdatedAt);
              }
              final String _tmpLibraryTitle;
              if (__cursor.isNull(_cursorIndexOfLibraryTitle)) {
                _tmpLibraryTitle = null;
              } else {
                _tmpLibraryTitle = __cursor.getString(_cursorIndexOfLibraryTitle);
              }
              final Integer _tmpProductSetCount;
              if (__cursor.isNull(_cursorIndexOfProductSetCount)) {
                _tmpProductSetCount = null;
              } else {
                _tmpProductSetCount = __cursor.getInt(_cursorIndexOfProductSetCount);
              }
              final Integer _tmpProductSetFinishedCount;
              if (__cursor.isNull(_cursorIndexOfProductSetFinishedCount)) {
                _tmpProductSetFinishedCount = null;
              } else {
                _tmpProductSetFinishedCount = __cursor.getInt(_cursorIndexOfProductSetFinishedCount);
              }
              // Built like the volume query's items; both counts are null.
              _item_1 = new LibraryTableForSelect(_tmpId,_tmpEbookId,_tmpActivatedAt,_tmpCreatedAt,_tmpUpdatedAt,_tmpEpubProgressUpdatedAt,_tmpPdfPageProgressUpdatedAt,_tmpCurrentReadFileTypeUpdatedAt,_tmpFinishedUpdatedAt,_tmpReadAt,_tmpPurchasedAt,_tmpNeedSync,_tmpCurrentReadFileType,_tmpPdfPageProgress,_tmpPdfTotalPage,_tmpPdfSampleTotalPage,_tmpEpubChapterCount,_tmpEpubSampleChapterCount,_tmpEpubSpineProgress,_tmpEpubSpineIndex,_tmpFinished,_tmpIsArchived,_tmpArchiveUpdatedAt,_tmpSyncedAt,_tmpProductSetCount,_tmpProductSetFinishedCount,_tmpIsExample,_tmpIsDelete,_tmpLibraryTitle);
              final EbookTable _item_2;
              final String _tmpKey_1;
              if (__cursor.isNull(_cursorIndexOfEbookId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = __cursor.getString(_cursorIndexOfEbookId);
              }
              if (_tmpKey_1 != null) {
                _item_2 = _collectionEbook.get(_tmpKey_1);
              } else {
                _item_2 = null;
              }
              _result.add(new LibraryTableModel(_item_1,_item_2));
            }
            // Committed only after all rows have been converted.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getLibraryCountDynamicQuery(final SupportSQLiteQuery query,
      final Continuation<? super Integer> $completion) {
    // The caller supplies the whole query and its arguments; this method only runs it with a
    // cancellation signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The query object belongs to the caller, so it is not released here; only the cursor is
        // closed.
        final Cursor __cursor = DBUtil.query(__db, query, false, null);
        try {
          final Integer _result;
          // Reads the first column of the first row as an Integer. No rows, or NULL in that
          // column, gives null rather than 0: a COUNT(*) query always gives a number, while MAX
          // over no rows gives null.
          if (__cursor.moveToFirst()) {
            if (__cursor.isNull(0)) {
              _result = null;
            } else {
              _result = __cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          __cursor.close();
        }
      }
    }, $completion);
  }

  @Override
  public Object getLibraryDynamicQuery(final SupportSQLiteQuery query,
      final Continuation<? super List<LibraryTableModel>> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LibraryTableModel>>() {
      @Override
      public List<LibraryTableModel> call() throws Exception {
        // maybeCopy is true because the rows are walked twice.
        final Cursor _cursor = DBUtil.query(__db, query, true, null);
        try {
          // getColumnIndex returns -1 instead of throwing, because a caller-built query may select
          // only some of these columns; each read below checks for -1 and falls back to null, 0,
          // 0.0 or false.
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "_id");
          final int _cursorIndexOfEbookId = CursorUtil.getColumnIndex(_cursor, "_ebookId");
          final int _cursorIndexOfActivatedAt = CursorUtil.getColumnIndex(_cursor, "activatedAt");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "updated_at");
          final int _cursorIndexOfEpubProgressUpdatedAt = CursorUtil.getColumnIndex(_cursor, "epubProgressUpdatedAt");
          final int _cursorIndexOfPdfPageProgressUpdatedAt = CursorUtil.getColumnIndex(_cursor, "pdfPageProgressUpdatedAt");
          final int _cursorIndexOfCurrentReadFileTypeUpdatedAt = CursorUtil.getColumnIndex(_cursor, "currentReadFileTypeUpdatedAt");
          final int _cursorIndexOfFinishedUpdatedAt = CursorUtil.getColumnIndex(_cursor, "finishedUpdatedAt");
          final int _cursorIndexOfReadAt = CursorUtil.getColumnIndex(_cursor, "readAt");
          final int _cursorIndexOfPurchasedAt = CursorUtil.getColumnIndex(_cursor, "purchasedAt");
          final int _cursorIndexOfNeedSync = CursorUtil.getColumnIndex(_cursor, "needSync");
          final int _cursorIndexOfCurrentReadFileType = CursorUtil.getColumnIndex(_cursor, "currentReadFileType");
          final int _cursorIndexOfPdfPageProgress = CursorUtil.getColumnIndex(_cursor, "pdfPageProgress");
          final int _cursorIndexOfPdfTotalPage = CursorUtil.getColumnIndex(_cursor, "pdfTotalPage");
          final int _cursorIndexOfPdfSampleTotalPage = CursorUtil.getColumnIndex(_cursor, "pdfSampleTotalPage");
          final int _cursorIndexOfEpubChapterCount = CursorUtil.getColumnIndex(_cursor, "epubChapterCount");
          final int _cursorIndexOfEpubSampleChapterCount = CursorUtil.getColumnIndex(_cursor, "epubSampleChapterCount");
          final int _cursorIndexOfEpubSpineProgress = CursorUtil.getColumnIndex(_cursor, "epubSpineProgress");
          final int _cursorIndexOfEpubSpineIndex = CursorUtil.getColumnIndex(_cursor, "epubSpineIndex");
          final int _cursorIndexOfFinished = CursorUtil.getColumnIndex(_cursor, "finished");
          final int _cursorIndexOfIsArchived = CursorUtil.getColumnIndex(_cursor, "isArchived");
          final int _cursorIndexOfArchiveUpdatedAt = CursorUtil.getColumnIndex(_cursor, "archiveUpdatedAt");
          final int _cursorIndexOfSyncedAt = CursorUtil.getColumnIndex(_cursor, "synced_at");
          final int _cursorIndexOfProductSetCount = CursorUtil.getColumnIndex(_cursor, "productSetCount");
          final int _cursorIndexOfProductSetFinishedCount = CursorUtil.getColumnIndex(_cursor, "productSetFinishedCount");
          final int _cursorIndexOfIsExample = CursorUtil.getColumnIndex(_cursor, "is_example");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndex(_cursor, "is_delete");
          final int _cursorIndexOfLibraryTitle = CursorUtil.getColumnIndex(_cursor, "libraryTitle");
          final androidx.collection.ArrayMap<String, EbookTable> _collectionebookTabel = new androidx.collection.ArrayMap<String, EbookTable>();
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfEbookId)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfEbookId);
            }
            if (_tmpKey != null) {
              _collectionebookTabel.put(_tmpKey, null);
            }
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshipebookTabelAscoObdedexDatabaseDatabaseTableEbookTable(_collectionebookTabel);
          final List<LibraryTableModel> _result = new ArrayList<LibraryTableModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LibraryTableForSelect _tmpLibrary;
            final String _tmpId;
            // The -1 test comes first, so a column the query did not produce is never read.
            if (_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpEbookId;
            if (_cursorIndexOfEbookId == -1 || _cursor.isNull(_cursorIndexOfEbookId)) {
              _tmpEbookId = null;
            } else {
              _tmpEbookId = _cursor.getString(_cursorIndexOfEbookId);
            }
            final Long _tmpActivatedAt;
            if (_cursorIndexOfActivatedAt == -1 || _cursor.isNull(_cursorIndexOfActivatedAt)) {
              _tmpActivatedAt = null;
            } else {
              _tmpActivatedAt = _cursor.getLong(_cursorIndexOfActivatedAt);
            }
            final Long _tmpCreatedAt;
            if (_cursorIndexOfCreatedAt == -1 || _cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final Long _tmpUpdatedAt;
            if (_cursorIndexOfUpdatedAt == -1 || _cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final Long _tmpEpubProgressUpdatedAt;
            if (_cursorIndexOfEpubProgressUpdatedAt == -1 || _cursor.isNull(_cursorIndexOfEpubProgressUpdatedAt)) {
              _tmpEpubProgressUpdatedAt = null;
            } else {
              _tmpEpubProgressUpdatedAt = _cursor.getLong(_cursorIndexOfEpubProgressUpdatedAt);
            }
            final Long _tmpPdfPageProgressUpdatedAt;
            if (_cursorIndexOfPdfPageProgressUpdatedAt == -1 || _cursor.isNull(_cursorIndexOfPdfPageProgressUpdatedAt)) {
              _tmpPdfPageProgressUpdatedAt = null;
            } else {
              _tmpPdfPageProgressUpdatedAt = _cursor.getLong(_cursorIndexOfPdfPageProgressUpdatedAt);
            }
            final Long _tmpCurrentReadFileTypeUpdatedAt;
            if (_cursorIndexOfCurrentReadFileTypeUpdatedAt == -1 || _cursor.isNull(_cursorIndexOfCurrentReadFileTypeUpdatedAt)) {
              _tmpCurrentReadFileTypeUpdatedAt = null;
            } else {
              _tmpCurrentReadFileTypeUpdatedAt = _cursor.getLong(_cursorIndexOfCurrentReadFileTypeUpdatedAt);
            }
            final Long _tmpFinishedUpdatedAt;
            if (_cursorIndexOfFinishedUpdatedAt == -1 || _cursor.isNull(_cursorIndexOfFinishedUpdatedAt)) {
              _tmpFinishedUpdatedAt = null;
            } else {
              _tmpFinishedUpdatedAt = _cursor.getLong(_cursorIndexOfFinishedUpdatedAt);
            }
            final Long _tmpReadAt;
            if (_cursorIndexOfReadAt == -1 || _cursor.isNull(_cursorIndexOfReadAt)) {
              _tmpReadAt = null;
            } else {
              _tmpReadAt = _cursor.getLong(_cursorIndexOfReadAt);
            }
            final Long _tmpPurchasedAt;
            if (_cursorIndexOfPurchasedAt == -1 || _cursor.isNull(_cursorIndexOfPurchasedAt)) {
              _tmpPurchasedAt = null;
            } else {
              _tmpPurchasedAt = _cursor.getLong(_cursorIndexOfPurchasedAt);
            }
            final String _tmpNeedSync;
            if (_cursorIndexOfNeedSync == -1 || _cursor.isNull(_cursorIndexOfNeedSync)) {
              _tmpNeedSync = null;
            } else {
              _tmpNeedSync = _cursor.getString(_cursorIndexOfNeedSync);
            }
            final String _tmpCurrentReadFileType;
            if (_cursorIndexOfCurrentReadFileType == -1 || _cursor.isNull(_cursorIndexOfCurrentReadFileType)) {
              _tmpCurrentReadFileType = null;
            } else {
              _tmpCurrentReadFileType = _cursor.getString(_cursorIndexOfCurrentReadFileType);
            }
            final Integer _tmpPdfPageProgress;
            if (_cursorIndexOfPdfPageProgress == -1 || _cursor.isNull(_cursorIndexOfPdfPageProgress)) {
              _tmpPdfPageProgress = null;
            } else {
              _tmpPdfPageProgress = _cursor.getInt(_cursorIndexOfPdfPageProgress);
            }
            final int _tmpPdfTotalPage;
            // An absent primitive column becomes 0; a present column is read without a NULL check.
            if (_cursorIndexOfPdfTotalPage == -1) {
              _tmpPdfTotalPage = 0;
            } else {
              _tmpPdfTotalPage = _cursor.getInt(_cursorIndexOfPdfTotalPage);
            }
            final int _tmpPdfSampleTotalPage;
            if (_cursorIndexOfPdfSampleTotalPage == -1) {
              _tmpPdfSampleTotalPage = 0;
            } else {
              _tmpPdfSampleTotalPage = _cursor.getInt(_cursorIndexOfPdfSampleTotalPage);
            }
            final int _tmpEpubChapterCount;
            if (_cursorIndexOfEpubChapterCount == -1) {
              _tmpEpubChapterCount = 0;
            } else {
              _tmpEpubChapterCount = _cursor.getInt(_cursorIndexOfEpubChapterCount);
            }
            final int _tmpEpubSampleChapterCount;
            if (_cursorIndexOfEpubSampleChapterCount == -1) {
              _tmpEpubSampleChapterCount = 0;
            } else {
              _tmpEpubSampleChapterCount = _cursor.getInt(_cursorIndexOfEpubSampleChapterCount);
            }
            final double _tmpEpubSpineProgress;
            if (_cursorIndexOfEpubSpineProgress == -1) {
              _tmpEpubSpineProgress = 0.0d;
            } else {
              _tmpEpubSpineProgress = _cursor.getDouble(_cursorIndexOfEpubSpineProgress);
            }
            final int _tmpEpubSpineIndex;
            if (_cursorIndexOfEpubSpineIndex == -1) {
              _tmpEpubSpineIndex = 0;
            } else {
              _tmpEpubSpineIndex = _cursor.getInt(_cursorIndexOfEpubSpineIndex);
            }
            final boolean _tmpFinished;
            // An absent flag column reads as false.
            if (_cursorIndexOfFinished == -1) {
              _tmpFinished = false;
            } else {
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfFinished);
              _tmpFinished = _tmp != 0;
            }
            final boolean _tmpIsArchived;
            if (_cursorIndexOfIsArchived == -1) {
              _tmpIsArchived = false;
            } else {
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsArchived);
              _tmpIsArchived = _tmp_1 != 0;
            }
            final Long _tmpArchiveUpdatedAt;
            if (_cursorIndexOfArchiveUpdatedAt == -1 || _cursor.isNull(_cursorIndexOfArchiveUpdatedAt)) {
              _tmpArchiveUpdatedAt = null;
            } else {
              _tmpArchiveUpdatedAt = _cursor.getLong(_cursorIndexOfArchiveUpdatedAt);
            }
            final Long _tmpSyncedAt;
            if (_cursorIndexOfSyncedAt == -1 || _cursor.isNull(_cursorIndexOfSyncedAt)) {
              _tmpSyncedAt = null;
            } else {
              _tmpSyncedAt = _cursor.getLong(_cursorIndexOfSyncedAt);
            }
            // The counts are filled only when the caller's SQL provides columns named
            // productSetCount and productSetFinishedCount, as the grouped cloud queries do.
            final Integer _tmpProductSetCount;
            if (_cursorIndexOfProductSetCount == -1 || _cursor.isNull(_cursorIndexOfProductSetCount)) {
              _tmpProductSetCount = null;
            } else {
              _tmpProductSetCount = _cursor.getInt(_cursorIndexOfProductSetCount);
            }
            final Integer _tmpProductSetFinishedCount;
            if (_cursorIndexOfProductSetFinishedCount == -1 || _cursor.isNull(_cursorIndexOfProductSetFinishedCount)) {
              _tmpProductSetFinishedCount = null;
            } else {
              _tmpProductSetFinishedCount = _cursor.getInt(_cursorIndexOfProductSetFinishedCount);
            }
            final boolean _tmpIsExample;
            if (_cursorIndexOfIsExample == -1) {
              _tmpIsExample = false;
            } else {
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsExample);
              _tmpIsExample = _tmp_2 != 0;
            }
            final boolean _tmpIsDelete;
            if (_cursorIndexOfIsDelete == -1) {
              _tmpIsDelete = false;
            } else {
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsDelete);
              _tmpIsDelete = _tmp_3 != 0;
            }
            final String _tmpLibraryTitle;
            if (_cursorIndexOfLibraryTitle == -1 || _cursor.isNull(_cursorIndexOfLibraryTitle)) {
              _tmpLibraryTitle = null;
            } else {
              _tmpLibraryTitle = _cursor.getString(_cursorIndexOfLibraryTitle);
            }
            // Same LibraryTableForSelect argument order as the fixed queries, with defaults for
            // any column the query left out.
            _tmpLibrary = new LibraryTableForSelect(_tmpId,_tmpEbookId,_tmpActivatedAt,_tmpCreatedAt,_tmpUpdatedAt,_tmpEpubProgressUpdatedAt,_tmpPdfPageProgressUpdatedAt,_tmpCurrentReadFileTypeUpdatedAt,_tmpFinishedUpdatedAt,_tmpReadAt,_tmpPurchasedAt,_tmpNeedSync,_tmpCurrentReadFileType,_tmpPdfPageProgress,_tmpPdfTotalPage,_tmpPdfSampleTotalPage,_tmpEpubChapterCount,_tmpEpubSampleChapterCount,_tmpEpubSpineProgress,_tmpEpubSpineIndex,_tmpFinished,_tmpIsArchived,_tmpArchiveUpdatedAt,_tmpSyncedAt,_tmpProductSetCount,_tmpProductSetFinishedCount,_tmpIsExample,_tmpIsDelete,_tmpLibraryTitle);
            final String _tmpKey_1;
            // The relation key is read from the same _ebookId column as in the first pass.
            if (_cursor.isNull(_cursorIndexOfEbookId)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfEbookId);
            }
            final EbookTable _tmpEbookTabel_1;
            if (_tmpKey_1 != null) {
              _tmpEbookTabel_1 = _collectionebookTabel.get(_tmpKey_1);
            } else {
              _tmpEbookTabel_1 = null;
            }
            _result.add(new LibraryTableModel(_tmpLibrary,_tmpEbookTabel_1));
          }
          // No transaction is opened, so the library rows and the ebook rows come from two
          // separate reads.
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  @Override
  public void updateEbookCurrentRead(final String id, final String currentReadFileType) {
    // The body lives in LibraryQuery.DefaultImpls, the class Kotlin generates for interface
    // methods that have a body; passing this lets that body call back into the queries of this
    // DAO. Both arguments are forwarded unchanged.
    LibraryQuery.DefaultImpls.updateEbookCurrentRead(this, id, currentReadFileType);
  }

  @Override
  public void updateEbookPdfProgress(final String id, final int pdfPageProgress) {
    // Forwards the id and the page number unchanged to the interface's default body; this class
    // writes nothing directly here.
    LibraryQuery.DefaultImpls.updateEbookPdfProgress(this, id, pdfPageProgress);
  }

  @Override
  public void updateEbookEpubProgress(final String id, final double epubSpineProgress, final int epubSpineIndex) {
    // Forwards the id, the double progress and the int index unchanged; the same two fields are
    // bound at indexes 19 and 20 by the write adapters.
    LibraryQuery.DefaultImpls.updateEbookEpubProgress(this, id, epubSpineProgress, epubSpineIndex);
  }

  @Override
  public void updateEbookFinishedStatus(final String id, final boolean isFinished) {
    // Overload without a listener; forwards to the interface's default body of the same name.
    LibraryQuery.DefaultImpls.updateEbookFinishedStatus(this, id, isFinished);
  }

  @Override
  public void updateEbookFinishedStatus(final String id, final boolean isFinished,
      final LibraryQuery.LibraryQueryListener listener) {
    // Overload that also passes the listener through; whether and when it is called is decided by
    // the default body, not here.
    LibraryQuery.DefaultImpls.updateEbookFinishedStatus(this, id, isFinished, listener);
  }

  @Override
  public void setEbookDeletedStatus(final String id) {
    // Forwards the id unchanged; the interface's default body does the work.
    LibraryQuery.DefaultImpls.setEbookDeletedStatus(this, id);
  }

  @Override
  public void setAllEbookInProductSetDeletedStatus(final String id) {
    // Forwards the id unchanged to the default body for product sets.
    LibraryQuery.DefaultImpls.setAllEbookInProductSetDeletedStatus(this, id);
  }

  @Override
  public void updateEbookFinishedStatusFromProdSetId(final String productSetId, final boolean isFinished,
      final String mEbookId) {
    // Passes all three arguments through in the same order.
    LibraryQuery.DefaultImpls.updateEbookFinishedStatusFromProdSetId(this, productSetId, isFinished, mEbookId);
  }

  @Override
  public void updateIsArchived(final String ebookId, final boolean isArchived, final Function0<Unit> onComplete) {
    // Single-id variant; onComplete is a Kotlin Function0 returning Unit, handed over unchanged.
    LibraryQuery.DefaultImpls.updateIsArchived(this, ebookId, isArchived, onComplete);
  }

  @Override
  public void updateIsArchived(final List<String> ebookIds, final boolean isArchived,
      final Function0<Unit> onComplete) {
    // List variant of updateIsArchived; the list and the callback are handed over as they are.
    LibraryQuery.DefaultImpls.updateIsArchived(this, ebookIds, isArchived, onComplete);
  }

  @Override
  public void updateEbookReadAt(final String id) {
    // Forwards the id; the default body decides what read time to store.
    LibraryQuery.DefaultImpls.updateEbookReadAt(this, id);
  }

  @Override
  public void updateActivatedAtForEbook(final String id) {
    // Forwards the id to the default body.
    LibraryQuery.DefaultImpls.updateActivatedAtForEbook(this, id);
  }

  @Override
  public void updateRemoveStatusForEbook(final String id) {
    // Forwards the id to the default body.
    LibraryQuery.DefaultImpls.updateRemoveStatusForEbook(this, id);
  }

  @Override
  public void removeItemFormEbookId(final String id) {
    // Forwards the id to the default body; deleteEbookByID above offers a direct delete by the
    // same kind of id.
    LibraryQuery.DefaultImpls.removeItemFormEbookId(this, id);
  }

  @Override
  public void updateItemWithTimestamp(final LibraryTable data) {
    // Forwards the whole model; the default body receives this DAO and can reach updateItem and
    // the other writes from there.
    LibraryQuery.DefaultImpls.updateItemWithTimestamp(this, data);
  }

  @Override
  public Object removeItemFormLibraryId2(final String id, final Continuation<? super Unit> $completion) {
    // Suspend variant: the continuation is passed through and the default body's return value is
    // returned unchanged, which may be the result or the coroutine suspension marker.
    return LibraryQuery.DefaultImpls.removeItemFormLibraryId2(this, id, $completion);
  }

  @Override
  public Object removeItemFormEbookId2(final String id, final Continuation<? super Unit> $completion) {
    // Suspend variant keyed by ebook id; continuation and return value pass through unchanged.
    return LibraryQuery.DefaultImpls.removeItemFormEbookId2(this, id, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because no column here needs a TypeConverter: every field maps to a String, a number
    // or a boolean that SQLite stores directly.
    return Collections.emptyList();
  }

  // Fills a map from ebook id to EbookTable in place, for the two-pass readers above. Keys come in
  // with null values; afterwards each key whose id exists in ebook_tabel maps to its row and the
  // rest stay null. Runs on the caller's thread, inside whatever transaction the caller opened.
  private void __fetchRelationshipebookTabelAscoObdedexDatabaseDatabaseTableEbookTable(
      final androidx.collection.ArrayMap<String, EbookTable> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No keys means nothing to fetch, and no query is run.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // MAX_BIND_PARAMETER_CNT is Room's cap on arguments per statement. A larger map goes to
    // RelationUtil.recursiveFetchArrayMap, which splits it into smaller maps, calls back into this
    // method for each part, and copies the results into _map; 1,500 ids, for instance, are loaded
    // with more than one query, each within the cap.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipebookTabelAscoObdedexDatabaseDatabaseTableEbookTable(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Names all 47 ebook_tabel columns explicitly instead of using *, which is what lets the reads
    // below use fixed positions 0 to 46.
    _stringBuilder.append("SELECT `_E_BOOK_ID`,`ebook_title`,`ebook_coverImage`,`ebook_categoryName`,`ebook_writerName`,`ebook_writerUsername`,`ebook_created_at`,`ebook_updated_at`,`ebook_fileType`,`ebook_contentType`,`pdf_fileName`,`epub_fileName`,`pdf_sample_fileName`,`epub_sample_fileName`,`ebook_pdfFileUrl`,`ebook_epubFileUrl`,`ebook_samplePdfFileUrl`,`ebook_sampleEpubFileUrl`,`ebook_purchased`,`ebook_isFree`,`ebook_isAddedToLibrary`,`ebook_googleOriginalPrice`,`ebook_readingType`,`ebook_reviewed`,`epubZipPassword`,`epubEncryptingKey`,`ebook_samplePdfFileName`,`ebook_sampleEpubFileName`,`ebook_category`,`isEpubFileUpdate`,`isEpubSampleFileUpdate`,`isPdfFileUpdate`,`isPdfSampleFileUpdate`,`published_at`,`eBookFileCount`,`ebook_freeEndAt`,`ebook_freeStartAt`,`freeType`,`googleFreeType`,`status`,`writerUserId`,`productSetId`,`productSetTitle`,`productSetVol`,`productSetOrder`,`productSetHasItemVol`,`fileUpdatedAt` FROM `ebook_tabel` WHERE `_E_BOOK_ID` IN (");
    // One placeholder per key: three ebook ids give `IN (?,?,?)`.
    final int _inputSize = __mapKeySet == null ? 1 : __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (__mapKeySet == null) {
      _stmt.bindNull(_argIndex);
    } else {
      // Keys are bound in key-set iteration order; the order does not matter for IN.
      for (String _item : __mapKeySet) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    // maybeCopy is false; the ebook rows are read in one pass.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _E_BOOK_ID is looked up by name only to confirm the key column is present; if it is not,
      // the method returns and every value stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "_E_BOOK_ID");
      if(_itemKeyIndex == -1) {
        return;
      }
      // Positions match the SELECT list above, so inserting a column there shifts every index
      // after it and each of these constants has to be updated.
      final int _cursorIndexOf_EBOOKID = 0;
      final int _cursorIndexOfEbookTitle = 1;
      final int _cursorIndexOfCoverImage = 2;
      final int _cursorIndexOfCategoryName = 3;
      final int _cursorIndexOfWriterName = 4;
      final int _cursorIndexOfWriterUsername = 5;
      final int _cursorIndexOfCreatedAt = 6;
      final int _cursorIndexOfUpdatedAt = 7;
      final int _cursorIndexOfFileType = 8;
      final int _cursorIndexOfContentType = 9;
      final int _cursorIndexOfPdfFileName = 10;
      final int _cursorIndexOfEpubFileName = 11;
      final int _cursorIndexOfSamplePdfFileName = 12;
      final int _cursorIndexOfSampleEpubFileName = 13;
      final int _cursorIndexOfPdfFileUrl = 14;
      final int _cursorIndexOfEpubFileUrl = 15;
      final int _cursorIndexOfSamplePdfFileUrl = 16;
      final int _cursorIndexOfSampleEpubFileUrl = 17;
      final int _cursorIndexOfPurchased = 18;
      final int _cursorIndexOfIsFree = 19;
      final int _cursorIndexOfIsAddedToLibrary = 20;
      final int _cursorIndexOfGoogleOriginalPrice = 21;
      final int _cursorIndexOfReadingType = 22;
      final int _cursorIndexOfReviewed = 23;
      final int _cursorIndexOfEpubZipPassword = 24;
      final int _cursorIndexOfEpubEncryptingKey = 25;
      final int _cursorIndexOfSamplePdfFileName_1 = 26;
      final int _cursorIndexOfSampleEpubFileName_1 = 27;
      final int _cursorIndexOfCategory = 28;
      final int _cursorIndexOfIsEpubFileUpdate = 29;
      final int _cursorIndexOfIsEpubSampleFileUpdate = 30;
      final int _cursorIndexOfIsPdfFileUpdate = 31;
      final int _cursorIndexOfIsPdfSampleFileUpdate = 32;
      final int _cursorIndexOfPublishedAt = 33;
      final int _cursorIndexOfEBookFileCount = 34;
      final int _cursorIndexOfFreeEndAt = 35;
      final int _cursorIndexOfFreeStartAt = 36;
      final int _cursorIndexOfFreeType = 37;
      final int _cursorIndexOfGoogleFreeType = 38;
      final int _cursorIndexOfStatus = 39;
      final int _cursorIndexOfWriterUserId = 40;
      final int _cursorIndexOfProductSetId = 41;
      final int _cursorIndexOfProductSetTitle = 42;
      final int _cursorIndexOfProductSetVol = 43;
      final int _cursorIndexOfProductSetOrder = 44;
      final int _cursorIndexOfProductSetHasItemVol = 45;
      final int _cursorIndexOfFileUpdatedAt = 46;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        // Only requested ids are stored. containsKey skips any row whose id is not a key, and put
        // replaces the null placeholder with the loaded row.
        if (_tmpKey != null && _map.containsKey(_tmpKey)) {
          final EbookTable _item_1;
          final String _tmpEBookId;
          if (_cursor.isNull(_cursorIndexOf_EBOOKID)) {
            _tmpEBookId = null;
          } else {
            _tmpEBookId = _cursor.getString(_cursorIndexOf_EBOOKID);
          }
          final String _tmpEbookTitle;
          if (_cursor.isNull(_cursorIndexOfEbookTitle)) {
            _tmpEbookTitle = null;
          } else {
            _tmpEbookTitle = _cursor.getString(_cursorIndexOfEbookTitle);
          }
          final String _tmpCoverImage;
          if (_cursor.isNull(_cursorIndexOfCoverImage)) {
            _tmpCoverImage = null;
          } else {
            _tmpCoverImage = _cursor.getString(_cursorIndexOfCoverImage);
          }
          final String _tmpCategoryName;
          if (_cursor.isNull(_cursorIndexOfCategoryName)) {
            _tmpCategoryName = null;
          } else {
            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
          }
          final String _tmpWriterName;
          if (_cursor.isNull(_cursorIndexOfWriterName)) {
            _tmpWriterName = null;
          } else {
            _tmpWriterName = _cursor.getString(_cursorIndexOfWriterName);
          }
          final String _tmpWriterUsername;
          if (_cursor.isNull(_cursorIndexOfWriterUsername)) {
            _tmpWriterUsername = null;
          } else {
            _tmpWriterUsername = _cursor.getString(_cursorIndexOfWriterUsername);
          }
          final Long _tmpCreatedAt;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
          }
          final Long _tmpUpdatedAt;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
          }
          final String _tmpFileType;
          if (_cursor.isNull(_cursorIndexOfFileType)) {
            _tmpFileType = null;
          } else {
            _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
          }
          final String _tmpContentType;
          if (_cursor.isNull(_cursorIndexOfContentType)) {
            _tmpContentType = null;
          } else {
            _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
          }
          final String _tmpPdfFileName;
          if (_cursor.isNull(_cursorIndexOfPdfFileName)) {
            _tmpPdfFileName = null;
          } else {
            _tmpPdfFileName = _cursor.getString(_cursorIndexOfPdfFileName);
          }
          final String _tmpEpubFileName;
          if (_cursor.isNull(_cursorIndexOfEpubFileName)) {
            _tmpEpubFileName = null;
          } else {
            _tmpEpubFileName = _cursor.getString(_cursorIndexOfEpubFileName);
          }
          final String _tmpSamplePdfFileName;
          if (_cursor.isNull(_cursorIndexOfSamplePdfFileName)) {
            _tmpSamplePdfFileName = null;
          } else {
            _tmpSamplePdfFileName = _cursor.getString(_cursorIndexOfSamplePdfFileName);
          }
          final String _tmpSampleEpubFileName;
          if (_cursor.isNull(_cursorIndexOfSampleEpubFileName)) {
            _tmpSampleEpubFileName = null;
          } else {
            _tmpSampleEpubFileName = _cursor.getString(_cursorIndexOfSampleEpubFileName);
          }
          final String _tmpPdfFileUrl;
          if (_cursor.isNull(_cursorIndexOfPdfFileUrl)) {
            _tmpPdfFileUrl = null;
          } else {
            _tmpPdfFileUrl = _cursor.getString(_cursorIndexOfPdfFileUrl);
          }
          final String _tmpEpubFileUrl;
          if (_cursor.isNull(_cursorIndexOfEpubFileUrl)) {
            _tmpEpubFileUrl = null;
          } else {
            _tmpEpubFileUrl = _cursor.getString(_cursorIndexOfEpubFileUrl);
          }
          final String _tmpSamplePdfFileUrl;
          if (_cursor.isNull(_cursorIndexOfSamplePdfFileUrl)) {
            _tmpSamplePdfFileUrl = null;
          } else {
            _tmpSamplePdfFileUrl = _cursor.getString(_cursorIndexOfSamplePdfFileUrl);
          }
          final String _tmpSampleEpubFileUrl;
          if (_cursor.isNull(_cursorIndexOfSampleEpubFileUrl)) {
            _tmpSampleEpubFileUrl = null;
          } else {
            _tmpSampleEpubFileUrl = _cursor.getString(_cursorIndexOfSampleEpubFileUrl);
          }
          final String _tmpPurchased;
          if (_cursor.isNull(_cursorIndexOfPurchased)) {
            _tmpPurchased = null;
          } else {
            _tmpPurchased = _cursor.getString(_cursorIndexOfPurchased);
          }
          final String _tmpIsFree;
          if (_cursor.isNull(_cursorIndexOfIsFree)) {
            _tmpIsFree = null;
          } else {
            _tmpIsFree = _cursor.getString(_cursorIndexOfIsFree);
          }
          final String _tmpIsAddedToLibrary;
          if (_cursor.isNull(_cursorIndexOfIsAddedToLibrary)) {
            _tmpIsAddedToLibrary = null;
          } else {
            _tmpIsAddedToLibrary = _cursor.getString(_cursorIndexOfIsAddedToLibrary);
          }
          final String _tmpGoogleOriginalPrice;
          if (_cursor.isNull(_cursorIndexOfGoogleOriginalPrice)) {
            _tmpGoogleOriginalPrice = null;
          } else {
            _tmpGoogleOriginalPrice = _cursor.getString(_cursorIndexOfGoogleOriginalPrice);
          }
          final String _tmpReadingType;
          if (_cursor.isNull(_cursorIndexOfReadingType)) {
            _tmpReadingType = null;
          } else {
            _tmpReadingType = _cursor.getString(_cursorIndexOfReadingType);
          }
          // reviewed is a primitive boolean read without a NULL check; any non-zero value is true.
          final boolean _tmpReviewed;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfReviewed);
          _tmpReviewed = _tmp != 0;
          final String _tmpEpubZipPassword;
          if (_cursor.isNull(_cursorIndexOfEpubZipPassword)) {
            _tmpEpubZipPassword = null;
          } else {
            _tmpEpubZipPassword = _cursor.getString(_cursorIndexOfEpubZipPassword);
          }
          final String _tmpEpubEncryptingKey;
          if (_cursor.isNull(_cursorIndexOfEpubEncryptingKey)) {
            _tmpEpubEncryptingKey = null;
          } else {
            _tmpEpubEncryptingKey = _cursor.getString(_cursorIndexOfEpubEncryptingKey);
          }
          final String _tmpSamplePdfFileName_1;
          if (_cursor.isNull(_cursorIndexOfSamplePdfFileName_1)) {
            _tmpSamplePdfFileName_1 = null;
          } else {
            _tmpSamplePdfFileName_1 = _cursor.getString(_cursorIndexOfSamplePdfFileName_1);
          }
          final String _tmpSampleEpubFileName_1;
          if (_cursor.isNull(_cursorIndexOfSampleEpubFileName_1)) {
            _tmpSampleEpubFileName_1 = null;
          } else {
            _tmpSampleEpubFileName_1 = _cursor.getString(_cursorIndexOfSampleEpubFileName_1);
          }
          final String _tmpCategory;
          if (_cursor.isNull(_cursorIndexOfCategory)) {
            _tmpCategory = null;
          } else {
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
          }
          final String _tmpIsEpubFileUpdate;
          if (_cursor.isNull(_cursorIndexOfIsEpubFileUpdate)) {
            _tmpIsEpubFileUpdate = null;
          } else {
            _tmpIsEpubFileUpdate = _cursor.getString(_cursorIndexOfIsEpubFileUpdate);
          }
          // Of the file-update markers, the two sample ones are booleans stored as integers, while
          // the two full-file ones are read as strings.
          final boolean _tmpIsEpubSampleFileUpdate;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsEpubSampleFileUpdate);
          _tmpIsEpubSampleFileUpdate = _tmp_1 != 0;
          final String _tmpIsPdfFileUpdate;
          if (_cursor.isNull(_cursorIndexOfIsPdfFileUpdate)) {
            _tmpIsPdfFileUpdate = null;
          } else {
            _tmpIsPdfFileUpdate = _cursor.getString(_cursorIndexOfIsPdfFileUpdate);
          }
          final boolean _tmpIsPdfSampleFileUpdate;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsPdfSampleFileUpdate);
          _tmpIsPdfSampleFileUpdate = _tmp_2 != 0;
          final Long _tmpPublishedAt;
          if (_cursor.isNull(_cursorIndexOfPublishedAt)) {
            _tmpPublishedAt = null;
          } else {
            _tmpPublishedAt = _cursor.getLong(_cursorIndexOfPublishedAt);
          }
          // eBookFileCount, productSetVol and productSetOrder are primitive ints; the volume
          // queries above compare productSetVol and productSetOrder with > in SQL.
          final int _tmpEBookFileCount;
          _tmpEBookFileCount = _cursor.getInt(_cursorIndexOfEBookFileCount);
          final Long _tmpFreeEndAt;
          if (_cursor.isNull(_cursorIndexOfFreeEndAt)) {
            _tmpFreeEndAt = null;
          } else {
            _tmpFreeEndAt = _cursor.getLong(_cursorIndexOfFreeEndAt);
          }
          final Long _tmpFreeStartAt;
          if (_cursor.isNull(_cursorIndexOfFreeStartAt)) {
            _tmpFreeStartAt = null;
          } else {
            _tmpFreeStartAt = _cursor.getLong(_cursorIndexOfFreeStartAt);
          }
          final String _tmpFreeType;
          if (_cursor.isNull(_cursorIndexOfFreeType)) {
            _tmpFreeType = null;
          } else {
            _tmpFreeType = _cursor.getString(_cursorIndexOfFreeType);
          }
          final String _tmpGoogleFreeType;
          if (_cursor.isNull(_cursorIndexOfGoogleFreeType)) {
            _tmpGoogleFreeType = null;
          } else {
            _tmpGoogleFreeType = _cursor.getString(_cursorIndexOfGoogleFreeType);
          }
          final String _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          }
          final String _tmpWriterUserId;
          if (_cursor.isNull(_cursorIndexOfWriterUserId)) {
            _tmpWriterUserId = null;
          } else {
            _tmpWriterUserId = _cursor.getString(_cursorIndexOfWriterUserId);
          }
          final String _tmpProductSetId;
          if (_cursor.isNull(_cursorIndexOfProductSetId)) {
            _tmpProductSetId = null;
          } else {
            _tmpProductSetId = _cursor.getString(_cursorIndexOfProductSetId);
          }
          final String _tmpProductSetTitle;
          if (_cursor.isNull(_cursorIndexOfProductSetTitle)) {
            _tmpProductSetTitle = null;
          } else {
            _tmpProductSetTitle = _cursor.getString(_cursorIndexOfProductSetTitle);
          }
          final int _tmpProductSetVol;
          _tmpProductSetVol = _cursor.getInt(_cursorIndexOfProductSetVol);
          final int _tmpProductSetOrder;
          _tmpProductSetOrder = _cursor.getInt(_cursorIndexOfProductSetOrder);
          final boolean _tmpProductSetHasItemVol;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfProductSetHasItemVol);
          _tmpProductSetHasItemVol = _tmp_3 != 0;
          final Long _tmpFileUpdatedAt;
          if (_cursor.isNull(_cursorIndexOfFileUpdatedAt)) {
            _tmpFileUpdatedAt = null;
          } else {
            _tmpFileUpdatedAt = _cursor.getLong(_cursorIndexOfFileUpdatedAt);
          }
          // Forty-seven arguments in SELECT order; there are two separate pairs of sample
          // file-name columns, at positions 12 and 13 and at 26 and 27, and each is passed on its
          // own.
          _item_1 = new EbookTable(_tmpEBookId,_tmpEbookTitle,_tmpCoverImage,_tmpCategoryName,_tmpWriterName,_tmpWriterUsername,_tmpCreatedAt,_tmpUpdatedAt,_tmpFileType,_tmpContentType,_tmpPdfFileName,_tmpEpubFileName,_tmpSamplePdfFileName,_tmpSampleEpubFileName,_tmpPdfFileUrl,_tmpEpubFileUrl,_tmpSamplePdfFileUrl,_tmpSampleEpubFileUrl,_tmpPurchased,_tmpIsFree,_tmpIsAddedToLibrary,_tmpGoogleOriginalPrice,_tmpReadingType,_tmpReviewed,_tmpEpubZipPassword,_tmpEpubEncryptingKey,_tmpSamplePdfFileName_1,_tmpSampleEpubFileName_1,_tmpCategory,_tmpIsEpubFileUpdate,_tmpIsEpubSampleFileUpdate,_tmpIsPdfFileUpdate,_tmpIsPdfSampleFileUpdate,_tmpPublishedAt,_tmpEBookFileCount,_tmpFreeEndAt,_tmpFreeStartAt,_tmpFreeType,_tmpGoogleFreeType,_tmpStatus,_tmpWriterUserId,_tmpProductSetId,_tmpProductSetTitle,_tmpProductSetVol,_tmpProductSetOrder,_tmpProductSetHasItemVol,_tmpFileUpdatedAt);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // Closes the cursor on every path, including the early return when the key column is
      // missing.
      _cursor.close();
    }
  }
}
