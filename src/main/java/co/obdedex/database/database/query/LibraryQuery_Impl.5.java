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
import co.obdedex.database.database.table.LibraryTableForSelect;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

public final class LibraryQuery_Impl implements LibraryQuery {
  private final RoomDatabase __db;

  @Override
  public Object getAllEbookTabCloudItem(final String searchText, final int offset, final int limit,
      final Continuation<? super List<LibraryTableModel>> $completion) {
    // Two result sets are joined by UNION ALL. The first branch yields one row per non-empty
    // productSetId. Its productSetCount and productSetFinishedCount are the group's counts, and
    // activatedAtAfterGroup is the group's latest activatedAt. The second branch yields one row
    // per book whose productSetId is empty, with both counts NULL and its own activatedAt as the
    // sort key. ORDER BY, LIMIT and OFFSET apply to the combined rows, so groups and single books
    // are paged together. For example, limit 10 with offset 20 returns rows 21 to 30 of the
    // merged, newest-first list. Both branches keep only rows with isArchived = 1 and is_delete =
    // 0.
    final String _sql = "SELECT *,MAX(library.activatedAt) as activatedAtAfterGroup,COUNT(ebook.productSetId) productSetCount ,COUNT(CASE WHEN library.finished > 0 THEN 1  ELSE null END) as productSetFinishedCount, ebook.productSetTitle as libraryTitle FROM library_table library inner join ebook_tabel ebook on library._ebookId = ebook._E_BOOK_ID WHERE ebook.productSetTitle LIKE '%' || ?  || '%' AND isArchived = 1 AND is_delete = 0 GROUP by ebook.productSetId HAVING ebook.productSetId !=\"\" UNION ALL\n"
            + "SELECT *,library.activatedAt as activatedAtAfterGroup ,null productSetCount, null productSetFinishedCount, ebook.ebook_title as libraryTitle FROM library_table library inner join ebook_tabel ebook on library._ebookId = ebook._E_BOOK_ID  WHERE ebook.productSetId == \"\"  AND ebook.ebook_title LIKE '%' || ?  || '%' AND isArchived = 1 AND is_delete = 0 ORDER by activatedAtAfterGroup DESC LIMIT ? OFFSET ?";
    // The four placeholders are, in order: the search text for the product set title, the search
    // text for the ebook title, LIMIT, and OFFSET.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // A null search text is bound as SQL NULL. The expression '%' || NULL || '%' is NULL and LIKE
    // NULL is never true, so a null search returns an empty list. An empty string matches every
    // title.
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    // The same search text is bound a second time because the second UNION branch has its own LIKE
    // placeholder.
    _argIndex = 2;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    // LIMIT comes before OFFSET in the SQL, so limit takes index 3 and offset takes index 4, the
    // reverse of the parameter order in the method signature.
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 4;
    _statement.bindLong(_argIndex, offset);
    // This signal lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<LibraryTableModel>>() {
      @Override
      public List<LibraryTableModel> call() throws Exception {
        // The main query and the relationship fetch run in one transaction, so the ebook rows
        // attached below are read from the same database state as the library rows.
        __db.beginTransaction();
        try {
          // Every column index below is looked up by name and throws if the column is absent.
          // SELECT * brings in the columns of both joined tables, and libraryTitle,
          // productSetCount and productSetFinishedCount come from the aliases in the SQL.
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
            final int _cursorIndexOfProductSetCount = CursorUtil.getColumnIndexOrThrow(_cursor, "productSetCount");
            final int _cursorIndexOfProductSetFinishedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "productSetFinishedCount");
            // This map is keyed by _ebookId. In the first pass each value is a null placeholder,
            // and the ArrayMap keeps one entry even when several rows share the same id.
            final ArrayMap<String, EbookTable> _collectionebookTabel = new ArrayMap<String, EbookTable>();
            // First pass: this only collects the distinct ebook ids that the relationship fetch
            // needs. Rows with a null _ebookId are skipped and get no EbookTable later.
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
            // The cursor is rewound to before the first row so the second loop starts again at row
            // one. Without this the second loop would see no rows.
            _cursor.moveToPosition(-1);
            // This fills the map values with the EbookTable rows for the collected keys. A key
            // with no matching ebook keeps a null value.
            __fetchRelationshipebookTabelAscoObdedexDatabaseDatabaseTableEbookTable(_collectionebookTabel);
            // The list is presized to the cursor's row count, since each row produces exactly one
            // model.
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
              // These columns are read as primitives, with no null check.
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
              // A stored integer is read as a boolean: any non-zero value is true and 0 is false.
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
              // This count is NULL for rows from the standalone-book branch, so it is kept as a
              // nullable Integer. productSetFinishedCount follows the same rule.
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
              _item = new LibraryTableForSelect(_tmpId,_tmpEbookId,_tmpActivatedAt,_tmpCreatedAt,_tmpUpdatedAt,_tmpEpubProgressUpdatedAt,_tmpPdfPageProgressUpdatedAt,_tmpCurrentReadFileTypeUpdatedAt,_tmpFinishedUpdatedAt,_tmpReadAt,_tmpPurchasedAt,_tmpNeedSync,_tmpCurrentReadFileType,_tmpPdfPageProgress,_tmpPdfTotalPage,_tmpPdfSampleTotalPage,_tmpEpubChapterCount,_tmpEpubSampleChapterCount,_tmpEpubSpineProgress,_tmpEpubSpineIndex,_tmpFinished,_tmpIsArchived,_tmpArchiveUpdatedAt,_tmpSyncedAt,_tmpProductSetCount,_tmpProductSetFinishedCount,_tmpIsExample,_tmpIsDelete,_tmpLibraryTitle);
              // The ebook id is read again to look up this row's EbookTable in the map filled
              // above.
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfEbookId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfEbookId);
              }
              final EbookTable _tmpEbookTabel;
              if (_tmpKey_1 != null) {
                // The map lookup returns null when the fetch found no ebook for this key.
                _tmpEbookTabel = _collectionebookTabel.get(_tmpKey_1);
              } else {
                _tmpEbookTabel = null;
              }
              _result.add(new LibraryTableModel(_item,_tmpEbookTabel));
            }
            // The transaction is marked successful only after every row has been mapped. If an
            // exception is thrown first, endTransaction rolls it back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed and the statement released on both the normal and the exception
            // path. After release the statement goes back to the pool and must not be bound or run
            // again.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * This variant returns only product-set groups. It takes no search text and applies no
   * isArchived filter; it filters on is_delete = 0 alone. Paging is by LIMIT and OFFSET, ordered
   * by each group's latest activatedAt, newest first.
   */
  @Override
  public Object getAllEbookTabCloudItemOnlyProductSet(final int offset, final int limit,
      final Continuation<? super List<LibraryTableModel>> $completion) {
    // There is a single grouped branch with no UNION. Books with an empty productSetId are dropped
    // by the HAVING clause, so every returned row carries a non-null productSetCount.
    final String _sql = "SELECT *,MAX(library.activatedAt) as activatedAtAfterGroup,COUNT(ebook.productSetId) productSetCount ,COUNT(CASE WHEN library.finished > 0 THEN 1 ELSE null END) as productSetFinishedCount, ebook.productSetTitle as libraryTitle FROM library_table library inner join ebook_tabel ebook on library._ebookId = ebook._E_BOOK_ID WHERE is_delete = 0 GROUP by ebook.productSetId HAVING ebook.productSetId !=\"\" ORDER by activatedAtAfterGroup DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // LIMIT is bound to index 1 and OFFSET to index 2, matching their order in the SQL rather than
    // the order of the method parameters.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<LibraryTableModel>>() {
      @Override
      public List<LibraryTableModel> call() throws Exception {
        // The main query and the ebook relationship fetch share one transaction so the two reads
        // stay consistent with each other.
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
            final int _cursorIndexOfProductSetCount = CursorUtil.getColumnIndexOrThrow(_cursor, "productSetCount");
            final int _cursorIndexOfProductSetFinishedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "productSetFinishedCount");
            // This map holds the distinct _ebookId keys with null placeholders until the
            // relationship fetch replaces them with EbookTable rows.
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
            // The cursor is rewound after the key-collection pass so the mapping loop reads every
            // row from the first one.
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
              // Any non-zero stored value maps to true.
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
              _item = new LibraryTableForSelect(_tmpId,_tmpEbookId,_tmpActivatedAt,_tmpCreatedAt,_tmpUpdatedAt,_tmpEpubProgressUpdatedAt,_tmpPdfPageProgressUpdatedAt,_tmpCurrentReadFileTypeUpdatedAt,_tmpFinishedUpdatedAt,_tmpReadAt,_tmpPurchasedAt,_tmpNeedSync,_tmpCurrentReadFileType,_tmpPdfPageProgress,_tmpPdfTotalPage,_tmpPdfSampleTotalPage,_tmpEpubChapterCount,_tmpEpubSampleChapterCount,_tmpEpubSpineProgress,_tmpEpubSpineIndex,_tmpFinished,_tmpIsArchived,_tmpArchiveUpdatedAt,_tmpSyncedAt,_tmpProductSetCount,_tmpProductSetFinishedCount,_tmpIsExample,_tmpIsDelete,_tmpLibraryTitle);
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfEbookId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfEbookId);
              }
              final EbookTable _tmpEbookTabel;
              if (_tmpKey_1 != null) {
                // The lookup yields null when no ebook row exists for this id.
                _tmpEbookTabel = _collectionebookTabel.get(_tmpKey_1);
              } else {
                _tmpEbookTabel = null;
              }
              _result.add(new LibraryTableModel(_item,_tmpEbookTabel));
            }
            // The transaction is committed only after the full list has been built. Any earlier
            // exception leaves it to be rolled back in endTransaction.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed and the pooled statement released whether the mapping succeeded
            // or threw.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

}
