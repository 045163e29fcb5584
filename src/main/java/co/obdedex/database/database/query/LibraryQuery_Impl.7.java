package co.obdedex.database.database.query;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import co.obdedex.database.database.model.LibraryTableModel;
import co.obdedex.database.database.table.EbookTable;
import co.obdedex.database.database.table.LibraryTableForSelect;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LibraryQuery_Impl implements LibraryQuery {
  private final RoomDatabase __db;

  @Override
  public Object getEbookItemInProductSetWithItemVol(final String productSetId, final int productSetVol,
      final Continuation<? super List<LibraryTableModel>> $completion) {
    // Each row joins a library entry to its ebook by id; productSetCount and
    // productSetFinishedCount are always NULL here, and the ebook title is exposed as libraryTitle
    // so it fills the model's title field.
    final String _sql = "SELECT *,null productSetCount, null productSetFinishedCount, ebook.ebook_title as libraryTitle FROM library_table library inner join ebook_tabel ebook on library._ebookId = ebook._E_BOOK_ID  WHERE ebook.productSetId == ?  AND isArchived = 0 AND ebook.productSetVol > ? ORDER by ebook.productSetVol DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null productSetId binds SQL NULL, and NULL == NULL is not true in SQLite, so such a call
    // returns an empty list.
    if (productSetId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productSetId);
    }
    _argIndex = 2;
    // Rows match only with productSetVol strictly above this value; for example 3 returns volumes
    // 4, 5, ... with the highest first.
    _statement.bindLong(_argIndex, productSetVol);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The true flag marks this as a transaction read, so it runs on Room's transaction executor.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<LibraryTableModel>>() {
      @Override
      public List<LibraryTableModel> call() throws Exception {
        // The main rows and the relation fetch run in one transaction, so both read the same
        // snapshot; without it the ebook rows could change between the two reads.
        __db.beginTransaction();
        try {
          // The third argument asks for a cursor that may be reopened without loss across the two
          // passes; the null signal means the query itself is not cancellable here.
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
            // Keys are the distinct ebook ids of the result rows; duplicates collapse into one
            // entry, so an ebook shared by several rows is fetched once.
            final ArrayMap<String, EbookTable> _collectionEbook = new ArrayMap<String, EbookTable>();
            while (__cursor.moveToNext()) {
              final String _tmpKey;
              if (__cursor.isNull(_cursorIndexOfEbookId)) {
                _tmpKey = null;
              } else {
                _tmpKey = __cursor.getString(_cursorIndexOfEbookId);
              }
              // Rows whose ebook id is NULL add no key and later get a null EbookTable.
              if (_tmpKey != null) {
                _collectionEbook.put(_tmpKey, null);
              }
            }
            // The key pass above leaves the cursor after the last row; rewinding to -1 lets the
            // second loop start again from the first row.
            __cursor.moveToPosition(-1);
            // Fills every collected key with its EbookTable in one batch before any model is
            // built, so the row loop below only does map lookups instead of one query per row.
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
              // These columns are read as plain primitives, so a NULL in the cell becomes 0 (or
              // 0.0) rather than null.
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
              // Booleans are stored as integers; any non-zero value reads as true.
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
              // The argument order differs from the column order above (archiveUpdatedAt before
              // syncedAt, the counts before isExample); it must match the constructor's parameter
              // order, not the query.
              _item_1 = new LibraryTableForSelect(_tmpId,_tmpEbookId,_tmpActivatedAt,_tmpCreatedAt,_tmpUpdatedAt,_tmpEpubProgressUpdatedAt,_tmpPdfPageProgressUpdatedAt,_tmpCurrentReadFileTypeUpdatedAt,_tmpFinishedUpdatedAt,_tmpReadAt,_tmpPurchasedAt,_tmpNeedSync,_tmpCurrentReadFileType,_tmpPdfPageProgress,_tmpPdfTotalPage,_tmpPdfSampleTotalPage,_tmpEpubChapterCount,_tmpEpubSampleChapterCount,_tmpEpubSpineProgress,_tmpEpubSpineIndex,_tmpFinished,_tmpIsArchived,_tmpArchiveUpdatedAt,_tmpSyncedAt,_tmpProductSetCount,_tmpProductSetFinishedCount,_tmpIsExample,_tmpIsDelete,_tmpLibraryTitle);
              final EbookTable _item_2;
              final String _tmpKey_1;
              if (__cursor.isNull(_cursorIndexOfEbookId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = __cursor.getString(_cursorIndexOfEbookId);
              }
              if (_tmpKey_1 != null) {
                // Returns null if the relation fetch found no ebook for this id, so the model's
                // EbookTable can be null even when the ebook id is set.
                _item_2 = _collectionEbook.get(_tmpKey_1);
              } else {
                _item_2 = null;
              }
              _result.add(new LibraryTableModel(_item_1,_item_2));
            }
            // Only reached when every row mapped without an exception; otherwise endTransaction
            // rolls back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Closing the cursor and releasing the statement back to Room's pool happen before the
            // transaction ends, on every path.
            __cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Same as the volume query, but filters and orders on productSetOrder; rows with productSetOrder
  // above the given value come back highest first.
  @Override
  public Object getEbookItemInProductSetWithItemOrder(final String productSetId, final int productSetOrder,
      final Continuation<? super List<LibraryTableModel>> $completion) {
    // The two count columns are constant NULLs here too, so callers get null counts from this
    // query.
    final String _sql = "SELECT *,null productSetCount, null productSetFinishedCount, ebook.ebook_title as libraryTitle FROM library_table library inner join ebook_tabel ebook on library._ebookId = ebook._E_BOOK_ID  WHERE ebook.productSetId == ?  AND isArchived = 0 AND ebook.productSetOrder > ? ORDER by ebook.productSetOrder DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (productSetId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productSetId);
    }
    _argIndex = 2;
    // The comparison is strict: passing 0 returns every unarchived entry with a positive order.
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
            // Rewinds after the key pass so the mapping loop sees all rows again.
            __cursor.moveToPosition(-1);
            // Loads all referenced ebooks at once before mapping rows, inside the same transaction
            // as the main read.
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

  // Runs a caller-built query and reads only the first column of the first row as the count.
  @Override
  public Object getLibraryCountDynamicQuery(final SupportSQLiteQuery query,
      final Continuation<? super Integer> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // False means no transaction is opened, as this is a single read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor __cursor = DBUtil.query(__db, query, false, null);
        try {
          final Integer _result;
          // An empty result gives null rather than 0, so callers must handle null as well as a
          // NULL value in the cell.
          if (__cursor.moveToFirst()) {
            if (__cursor.isNull(0)) {
              _result = null;
            } else {
              // Only column 0 is read; any other columns or rows the query returns are ignored.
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

}
