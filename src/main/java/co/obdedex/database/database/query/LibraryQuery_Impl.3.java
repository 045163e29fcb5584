package co.obdedex.database.database.query;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import co.obdedex.database.database.table.LibraryTable;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

/**
 * Generated query implementation for the library table; maps result rows into LibraryTable.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LibraryQuery_Impl implements LibraryQuery {
  // The database is used both for running queries and for coroutine dispatch. Both methods hold it
  // for as long as their callables live.
  private final RoomDatabase __db;

  // This is the suspending variant of getItemFromEbookId. It returns every row whose _ebookId
  // equals id, one LibraryTable per row, in whatever order SQLite gives.
  @Override
  public Object getListItemFromEBookId(final String id,
      final Continuation<? super List<LibraryTable>> continuation) {
    final String _sql = "SELECT * FROM library_table WHERE _ebookId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQLite never matches "= NULL", so a null id binds NULL and yields an empty list rather than
    // an error.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument means the query runs outside a transaction. The cancellation signal lets
    // coroutine cancellation reach the SQLite call that is waiting, instead of only dropping its
    // result.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LibraryTable>>() {
      @Override
      public List<LibraryTable> call() throws Exception {
        // Passing false means the rows are not copied into a window-free cursor first. The null
        // argument means this query does not observe _cancellationSignal, so cancelling the
        // coroutine does not stop a cursor already open.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once, before the loop, so a change in the column order
          // of library_table does not break the mapping. A missing column throws
          // IllegalArgumentException at this point, before any row is read.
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
          // The list is sized from getCount() up front. With no matching rows the method returns
          // an empty list, never null.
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
            // Timestamps are boxed Longs, so a NULL column stays null and is not confused with 0.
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
            // needSync is read as text, not as a flag, so its stored value is passed through
            // unchanged.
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
            // This is nullable, unlike the total-page counts below, so "no PDF page progress"
            // stays distinct from page 0.
            final Integer _tmpPdfPageProgress;
            if (_cursor.isNull(_cursorIndexOfPdfPageProgress)) {
              _tmpPdfPageProgress = null;
            } else {
              _tmpPdfPageProgress = _cursor.getInt(_cursorIndexOfPdfPageProgress);
            }
            // The count and progress columns are read with no null check. A NULL stored in them
            // comes back as 0 or 0.0, following Cursor's getInt and getDouble, and is not kept as
            // null.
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
            // The flags are stored as integers, and any non-zero value maps to true. For example,
            // 2 becomes true and 0 becomes false. A NULL reads as 0, which gives false.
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
            // The argument order must match the LibraryTable constructor exactly. Many of these
            // arguments share a type, so swapping two Longs or two ints would compile but put
            // values in the wrong fields.
            _item = new LibraryTable(_tmpId,_tmpEbookId,_tmpActivatedAt,_tmpCreatedAt,_tmpUpdatedAt,_tmpEpubProgressUpdatedAt,_tmpPdfPageProgressUpdatedAt,_tmpCurrentReadFileTypeUpdatedAt,_tmpFinishedUpdatedAt,_tmpReadAt,_tmpPurchasedAt,_tmpNeedSync,_tmpCurrentReadFileType,_tmpPdfPageProgress,_tmpPdfTotalPage,_tmpPdfSampleTotalPage,_tmpEpubChapterCount,_tmpEpubSampleChapterCount,_tmpEpubSpineProgress,_tmpEpubSpineIndex,_tmpFinished,_tmpIsArchived,_tmpIsExample,_tmpIsDelete,_tmpSyncedAt,_tmpArchiveUpdatedAt,_tmpLibraryTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so it is freed even when a column lookup or read
          // throws.
          _cursor.close();
          // The statement is released right after this single run, because the coroutine path
          // executes the callable at most once. Releasing it earlier, before the cursor is closed,
          // would return a statement still in use to the shared pool.
          _statement.release();
        }
      }
    }, continuation);
  }

  // This is the Rx variant. It returns every row whose _ebookId equals id, and it may emit an
  // empty list. A failing query reaches the subscriber as onError.
  @Override
  public Single<List<LibraryTable>> getItemFromEbookId(final String id) {
    final String _sql = "SELECT * FROM library_table WHERE _ebookId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and "_ebookId = NULL" matches no row, so the Single emits an empty
    // list, not an error.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The query runs once per subscription, when call() runs. Nothing runs while the Single is
    // being built.
    return RxRoom.createSingle(new Callable<List<LibraryTable>>() {
      @Override
      public List<LibraryTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These are looked up by name once per run. A renamed or dropped column makes the Single
          // fail with IllegalArgumentException.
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
            // With no null check, NULL in these columns reads as 0 or 0.0 instead of throwing an
            // exception.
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
            // Any non-zero integer counts as true, and a NULL reads as 0, which gives false.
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
            // The constructor order must match the field order. Adjacent Long and int arguments
            // would compile even if swapped.
            _item = new LibraryTable(_tmpId,_tmpEbookId,_tmpActivatedAt,_tmpCreatedAt,_tmpUpdatedAt,_tmpEpubProgressUpdatedAt,_tmpPdfPageProgressUpdatedAt,_tmpCurrentReadFileTypeUpdatedAt,_tmpFinishedUpdatedAt,_tmpReadAt,_tmpPurchasedAt,_tmpNeedSync,_tmpCurrentReadFileType,_tmpPdfPageProgress,_tmpPdfTotalPage,_tmpPdfSampleTotalPage,_tmpEpubChapterCount,_tmpEpubSampleChapterCount,_tmpEpubSpineProgress,_tmpEpubSpineIndex,_tmpFinished,_tmpIsArchived,_tmpIsExample,_tmpIsDelete,_tmpSyncedAt,_tmpArchiveUpdatedAt,_tmpLibraryTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The statement is not released here; finalize() below releases it, so later
          // subscriptions can run it again.
          _cursor.close();
        }
      }

      // Releasing the statement here rather than after the cursor closes lets the same Single be
      // subscribed again. Each subscription re-runs call() and rebinds nothing, so the bound id
      // must stay in the statement until the callable itself is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
