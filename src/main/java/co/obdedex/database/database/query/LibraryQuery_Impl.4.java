package co.obdedex.database.database.query;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import co.obdedex.database.database.model.LibraryTableModel;
import co.obdedex.database.database.table.EbookTable;
import co.obdedex.database.database.table.LibraryTable;
import co.obdedex.database.database.table.LibraryTableForSelect;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LibraryQuery_Impl implements LibraryQuery {
  private final RoomDatabase __db;

  @Override
  public Object getItemFromEbookId2(final String ebookId,
      final Continuation<? super List<LibraryTable>> $completion) {
    // Any number of rows can match, so the result is a list; no match gives an empty list, never
    // null.
    final String _sql = "SELECT * FROM library_table WHERE _ebookId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null ebookId the statement binds NULL, and "_ebookId = NULL" is never true in SQL, so
    // the call returns an empty list instead of the rows whose _ebookId is null.
    if (ebookId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ebookId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means this read runs without a transaction, since it is one query with no
    // related fetch.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LibraryTable>>() {
      @Override
      public List<LibraryTable> call() throws Exception {
        // The third argument is false here, unlike the needSync query, because this single-table
        // read does not need a cursor that can be rewound for a second pass.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is looked up by name once before the loop; getColumnIndexOrThrow
          // fails at once if the table no longer has that column, so renaming a column here
          // without the schema breaks every call.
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
          // The second pass looks up each row's ebook by its _ebookId string, so rows whose
          // _ebookId is null never get one and their LibraryTableModel carries a null ebook.
          final int _cursorIndexOfSyncedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "synced_at");
          final int _cursorIndexOfArchiveUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "archiveUpdatedAt");
          final int _cursorIndexOfLibraryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "libraryTitle");
          // getCount is only a starting capacity; the list still grows if needed.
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
            // These columns are read without a null check, so a NULL in the table comes back as 0
            // for ints and 0.0 for the spine progress double, and is not kept as null.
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
            // Booleans are stored as integers; any non-zero value means true, for example 2 reads
            // as true and 0 as false. A NULL reads as 0 and so as false.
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
            _item = new LibraryTable(_tmpId,_tmpEbookId,_tmpActivatedAt,_tmpCreatedAt,_tmpUpdatedAt,_tmpEpubProgressUpdateAt,_tmpPdfPageProgressUpdateAt,_tmpCurrentReadFileTypeUpdatedAt,_tmpFinishedUpdatedAt,_tmpReadAt,_tmpPurchasedAt,_tmpNeedSync,_tmpCurrentReadFileType,_tmpPdfPageProgress,_tmpPdfTotalPage,_tmpPdfSampleTotalPage,_tmpEpubChapterCount,_tmpEpubSampleChapterCount,_tmpEpubSpineProgress,_tmpEpubSpineIndex,_tmpFinished,_tmpIsArchived,_tmpIsExample,_tmpIsDelete,_tmpSyncedAt,_tmpArchivedUpdatedAt,_tmpLibraryTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the statement handed back to Room's pool even when mapping
          // throws, so neither leaks; after release the statement must not be bound or reused.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getNeedSyncItem(final Continuation<? super List<LibraryTableModel>> $completion) {
    // The match is against the text 'true', so needSync is kept as a string column; a row holding
    // 1, 'TRUE' or null is not returned.
    final String _sql = "SELECT * FROM library_table WHERE needSync = 'true' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The true flag asks for the callable to run inside a transaction, which matches the explicit
    // begin and end calls below.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<LibraryTableModel>>() {
      @Override
      public List<LibraryTableModel> call() throws Exception {
        // The library rows and the related ebook rows are read in one transaction so both queries
        // see the same data; a change between them could leave a library row pointing at an ebook
        // id the map no longer matches.
        __db.beginTransaction();
        try {
          // The cursor is read twice, once for keys and once for models, so it must allow moving
          // back to the start after the first pass.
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
            // Keys are gathered first so the related ebooks can be fetched in one batch instead of
            // one query per row; duplicate ebook ids collapse into a single key, and null ids are
            // left out.
            final ArrayMap<String, EbookTable> _collectionEbook = new ArrayMap<String, EbookTable>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfEbookId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfEbookId);
              }
              if (_tmpKey != null) {
                // The value stays null here and is filled in by the relationship fetch; a key with
                // no matching ebook keeps null, so the model for that row gets a null ebook.
                _collectionEbook.put(_tmpKey, null);
              }
            }
            // Rewinding to -1 is required because the first pass left the cursor after the last
            // row; without it the second moveToNext loop would see no rows and return an empty
            // list.
            _cursor.moveToPosition(-1);
            // This must run after every key is collected and before any model is built, since the
            // second pass only reads from the map and never queries for ebooks itself.
            __fetchRelationshipebookTabelAscoObdedexDatabaseDatabaseTableEbookTable(_collectionEbook);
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
              // The argument order here differs from the LibraryTable constructor: the
              // archive-updated time comes before the synced time, two nulls follow, and only then
              // the example and delete flags. Swapping the two Long values would compile without
              // error but mix them up.
              _tmpLibrary = new LibraryTableForSelect(_tmpId,_tmpEbookId,_tmpActivatedAt,_tmpCreatedAt,_tmpUpdatedAt,_tmpEpubProgressUpdateAt,_tmpPdfPageProgressUpdateAt,_tmpCurrentReadFileTypeUpdatedAt,_tmpFinishedUpdatedAt,_tmpReadAt,_tmpPurchasedAt,_tmpNeedSync,_tmpCurrentReadFileType,_tmpPdfPageProgress,_tmpPdfTotalPage,_tmpPdfSampleTotalPage,_tmpEpubChapterCount,_tmpEpubSampleChapterCount,_tmpEpubSpineProgress,_tmpEpubSpineIndex,_tmpFinished,_tmpIsArchived,_tmpArchivedUpdatedAt,_tmpSyncedAt,null,null,_tmpIsExample,_tmpIsDelete,_tmpLibraryTitle);
              final EbookTable _tmpEbook;
              final String _tmpKey_1;
              // The ebook id is read again rather than reused from _tmpEbookId above; both come
              // from the same row and column, so they always match.
              if (_cursor.isNull(_cursorIndexOfEbookId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfEbookId);
              }
              if (_tmpKey_1 != null) {
                _tmpEbook = _collectionEbook.get(_tmpKey_1);
              } else {
                _tmpEbook = null;
              }
              _item = new LibraryTableModel(_tmpLibrary,_tmpEbook);
              _result.add(_item);
            }
            // It is only marked successful once every row is built; if anything throws before
            // this, endTransaction rolls back, and since this block only reads, that just ends the
            // read.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed and the statement released before the transaction ends, so the
            // outer finally always runs after them.
            _cursor.close();
            _statement.release();
          }
        } finally {
          // This always runs, even when the query or mapping throws, so the transaction opened
          // above is never left open on the connection.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

}
