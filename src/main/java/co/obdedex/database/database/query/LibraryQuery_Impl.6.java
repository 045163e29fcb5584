package co.obdedex.database.database.query;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import co.obdedex.database.database.model.LibraryTableModel;
import co.obdedex.database.database.table.EbookTable;
import co.obdedex.database.database.table.LibraryTable;
import co.obdedex.database.database.table.LibraryTableForSelect;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LibraryQuery_Impl implements LibraryQuery {
  private final RoomDatabase __db;

  @Override
  public Object getEbookOneItem(final String ebookId,
      final Continuation<? super LibraryTableModel> continuation) {
    // The inner join drops library rows whose _ebookId has no matching ebook row, so a library
    // entry with no ebook yields no row and the method returns null rather than a model with a
    // null ebook.
    final String _sql = "SELECT library.*,ebook.* FROM library_table library inner join ebook_tabel ebook on library._ebookId = ebook._E_BOOK_ID where ebook._E_BOOK_ID = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL. "= NULL" never matches, so a null ebookId always gives a
    // null result.
    if (ebookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ebookId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The true flag runs the callable inside a transaction, which also keeps the ebook fetch and
    // the row mapping on one consistent snapshot. The cancellation signal lets a cancelled
    // coroutine stop the running query.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<LibraryTableModel>() {
      @Override
      public LibraryTableModel call() throws Exception {
        // The transaction wraps both the main query and the ebook fetch. Results are only
        // committed as successful if mapping completes. An exception skips
        // setTransactionSuccessful and endTransaction rolls back.
        __db.beginTransaction();
        try {
          // The true argument requests a copy-safe cursor that can be moved freely. This method
          // depends on that, since it walks the rows twice.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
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
            final LibraryTableModel _result;
            // Keys are ebook ids and values start as null; the fetch above replaces them. Using
            // the id as a key means a repeated id is fetched only once.
            final ArrayMap<String, EbookTable> _collectionebook = new ArrayMap<String, EbookTable>();
            // First pass over the cursor only collects ebook ids; no model is built here.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOf_EbookId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOf_EbookId);
              }
              // A null ebook id never becomes a key, so a row without one gets a null EbookTable,
              // not a failed lookup.
              if (_tmpKey != null) {
                _collectionebook.put(_tmpKey, null);
              }
            }
            // Rewinds to before the first row so moveToFirst below can read the same rows again;
            // without it the cursor sits after the last row once the key-collecting loop ends.
            _cursor.moveToPosition(-1);
            // Fills every collected key with its EbookTable in one pass before any row is mapped,
            // so the lookup when the model is built needs no further query per row.
            __fetchRelationshipebookTabelAscoObdedexDatabaseDatabaseTableEbookTable(_collectionebook);
            // Only the first row is mapped; any later rows are read for keys but never returned.
            // With no rows at all the result is null.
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
              // These columns are read as primitives without a null check; a NULL stored here
              // reads as 0, or 0.0 for the spine progress.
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
              // Boolean columns are stored as integers: any nonzero value is true, 0 or NULL is
              // false.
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
              // Two null arguments sit between the synced timestamp and the example flag; nothing
              // in this query's columns fills them. The argument order here differs from the
              // LibraryTable constructor below: archive time comes before synced time.
              _tmpLibraryTable = new LibraryTableForSelect(_tmpId,_tmp_EbookId,_tmpActivatedAt,_tmpCreatedAt,_tmpUpdatedAt,_tmpEpubProgressUpdatedAt,_tmpPdfPageProgressUpdatedAt,_tmpCurrentReadFileTypeUpdatedAt,_tmpFinishedUpdatedAt,_tmpReadAt,_tmpPurchasedAt,_tmpNeedSync,_tmpCurrentReadFileType,_tmpPdfPageProgress,_tmpPdfTotalPage,_tmpPdfSampleTotalPage,_tmpEpubChapterCount,_tmpEpubSampleChapterCount,_tmpEpubSpineProgress,_tmpEpubSpineIndex,_tmpFinished,_tmpIsArchived,_tmpArchiveUpdatedAt,_tmpSyncedAt,null,null,_tmpIsExample,_tmpIsDelete,_tmpLibraryTitle);
              final EbookTable _tmpTabel_Ebook;
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOf_EbookId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOf_EbookId);
              }
              if (_tmpKey_1 != null) {
                // The map holds the ebook fetched for this id. If nothing was found the value
                // stays null and the model gets a null EbookTable.
                _tmpTabel_Ebook = _collectionebook.get(_tmpKey_1);
              } else {
                _tmpTabel_Ebook = null;
              }
              _result = new LibraryTableModel(_tmpLibraryTable,_tmpTabel_Ebook);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // The statement is released right after one use because a coroutine runs once. The
            // Single below keeps it until finalize because it may be subscribed again.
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
    // The query adds null productSetCount and productSetFinishedCount columns, then aliases
    // ebook_title to libraryTitle. The library rows are then read as LibraryTable without the
    // ebook relation. Only unarchived rows are kept, newest activatedAt first. Rows whose
    // activatedAt is NULL sort last, since SQLite orders NULL lowest.
    final String _sql = "SELECT *,null productSetCount, null productSetFinishedCount, ebook.ebook_title as libraryTitle FROM library_table library inner join ebook_tabel ebook on library._ebookId = ebook._E_BOOK_ID " + 
            " WHERE ebook.productSetId == ? AND isArchived = 0 ORDER by activatedAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null productSetId binds SQL NULL, and "== NULL" matches nothing, so the emitted list is
    // empty.
    if (productSetId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productSetId);
    }
    // Each subscription runs the query again with the same bound statement, which is why the
    // statement is not released after the call.
    return RxRoom.createSingle(new Callable<List<LibraryTable>>() {
      @Override
      public List<LibraryTable> call() throws Exception {
        __db.beginTransaction();
        try {
          // Here the false argument requests no copy-safe cursor, since the rows are read in one
          // forward pass.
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
            // The list is presized to the row count, and an empty result yields an empty list,
            // never null.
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
              // Unlike LibraryTableForSelect above, this constructor takes the flags before the
              // synced and archive timestamps and has no extra null slots. Keep the argument order
              // matched to the constructor.
              _item = new LibraryTable(_tmpId,_tmp_EbookId,_tmpActivatedAt,_tmpCreatedAt,_tmpUpdatedAt,_tmpEpubProgressUpdatedAt,_tmpPdfPageProgressUpdatedAt,_tmpCurrentReadFileTypeUpdatedAt,_tmpFinishedUpdatedAt,_tmpReadAt,_tmpPurchasedAt,_tmpNeedSync,_tmpCurrentReadFileType,_tmpPdfPageProgress,_tmpPdfTotalPage,_tmpPdfSampleTotalPage,_tmpEpubChapterCount,_tmpEpubSampleChapterCount,_tmpEpubSpineProgress,_tmpEpubSpineIndex,_tmpFinished,_tmpIsArchived,_tmpIsExample,_tmpIsDelete,_tmpSyncedAt,_tmpArchiveUpdatedAt,_tmpLibraryTitle);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Releasing here returns the statement to the pool only when the Single is garbage
        // collected, so it stays usable for every subscription until then.
        _statement.release();
      }
    });
  }

}
