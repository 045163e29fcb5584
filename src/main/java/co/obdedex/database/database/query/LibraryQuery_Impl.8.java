package co.obdedex.database.database.query;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import co.obdedex.database.database.model.LibraryTableModel;
import co.obdedex.database.database.table.EbookTable;
import co.obdedex.database.database.table.LibraryTable;
import co.obdedex.database.database.table.LibraryTableForSelect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LibraryQuery_Impl implements LibraryQuery {
  // The shared database handle. Every query in this class runs on it.
  private final RoomDatabase __db;

  // Runs a caller-built query against the library table and pairs each row with its ebook_tabel
  // row, matched on ebook id. The two-pass design keeps it to one extra ebook query per batch of
  // ids, rather than one per row.
  @Override
  public Object getLibraryDynamicQuery(final SupportSQLiteQuery query,
      final Continuation<? super List<LibraryTableModel>> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The work runs through the coroutine helper with a cancellation signal. Cancelling the
    // calling coroutine can then abort the SQLite query. The false argument means no transaction
    // wraps the read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LibraryTableModel>>() {
      @Override
      public List<LibraryTableModel> call() throws Exception {
        // The query passed in is run as is, so any column it leaves out gets index -1. The reads
        // below then fall back to null, 0, 0.0 or false. The third argument asks for a copy of the
        // cursor contents. This is what allows the two-pass walk and the moveToPosition rewind
        // below.
        final Cursor _cursor = DBUtil.query(__db, query, true, null);
        try {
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
          // This map is keyed by ebook id and starts with null values. The relation fetch fills in
          // each value. Because keys are unique, ten library rows sharing one ebook id cause that
          // id to be looked up once, not ten times.
          final androidx.collection.ArrayMap<String, EbookTable> _collectionebookTabel = new androidx.collection.ArrayMap<String, EbookTable>();
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfEbookId)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfEbookId);
            }
            // Rows with a null ebook id are left out of the map. They later get a null EbookTable
            // instead of triggering a lookup.
            if (_tmpKey != null) {
              _collectionebookTabel.put(_tmpKey, null);
            }
          }
          // The first pass only collects the distinct ebook ids. Rewinding to -1 makes the next
          // moveToNext land on row 0, so the second pass sees every row again. Without the rewind,
          // the result list would be empty.
          _cursor.moveToPosition(-1);
          // This must run before the second pass. That pass reads the finished EbookTable values
          // out of the map, and any it reads earlier would still be null.
          __fetchRelationshipebookTabelAscoObdedexDatabaseDatabaseTableEbookTable(_collectionebookTabel);
          // The cursor's row count is used as the initial capacity. The result holds exactly one
          // LibraryTableModel per row, in cursor order.
          final List<LibraryTableModel> _result = new ArrayList<LibraryTableModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LibraryTableForSelect _tmpLibrary;
            final String _tmpId;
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
            // Primitive fields have no null check. A missing column gives 0, and a stored NULL
            // comes back as whatever getInt returns for NULL, not as null.
            final int _tmpPdfTotalPage;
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
            // Booleans are stored as integers, and any non-zero value counts as true. For example,
            // a stored 2 reads as true.
            final boolean _tmpFinished;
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
            _tmpLibrary = new LibraryTableForSelect(_tmpId,_tmpEbookId,_tmpActivatedAt,_tmpCreatedAt,_tmpUpdatedAt,_tmpEpubProgressUpdatedAt,_tmpPdfPageProgressUpdatedAt,_tmpCurrentReadFileTypeUpdatedAt,_tmpFinishedUpdatedAt,_tmpReadAt,_tmpPurchasedAt,_tmpNeedSync,_tmpCurrentReadFileType,_tmpPdfPageProgress,_tmpPdfTotalPage,_tmpPdfSampleTotalPage,_tmpEpubChapterCount,_tmpEpubSampleChapterCount,_tmpEpubSpineProgress,_tmpEpubSpineIndex,_tmpFinished,_tmpIsArchived,_tmpArchiveUpdatedAt,_tmpSyncedAt,_tmpProductSetCount,_tmpProductSetFinishedCount,_tmpIsExample,_tmpIsDelete,_tmpLibraryTitle);
            // The ebook id is read again instead of reusing _tmpEbookId. This lookup key follows
            // the same null rule as the first pass, so every non-null key found here was put in
            // the map there.
            final String _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfEbookId)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfEbookId);
            }
            final EbookTable _tmpEbookTabel_1;
            // The map value stays null when no ebook_tabel row had this id. The model then carries
            // a null ebook.
            if (_tmpKey_1 != null) {
              _tmpEbookTabel_1 = _collectionebookTabel.get(_tmpKey_1);
            } else {
              _tmpEbookTabel_1 = null;
            }
            _result.add(new LibraryTableModel(_tmpLibrary,_tmpEbookTabel_1));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  @Override
  public void updateEbookCurrentRead(final String id, final String currentReadFileType) {
    // These update and remove methods pass straight through to the interface's default bodies,
    // handing over this object as the receiver. Their behaviour is defined there, not here.
    LibraryQuery.DefaultImpls.updateEbookCurrentRead(this, id, currentReadFileType);
  }

  @Override
  public void updateEbookPdfProgress(final String id, final int pdfPageProgress) {
    LibraryQuery.DefaultImpls.updateEbookPdfProgress(this, id, pdfPageProgress);
  }

  @Override
  public void updateEbookEpubProgress(final String id, final double epubSpineProgress, final int epubSpineIndex) {
    LibraryQuery.DefaultImpls.updateEbookEpubProgress(this, id, epubSpineProgress, epubSpineIndex);
  }

  @Override
  public void updateEbookFinishedStatus(final String id, final boolean isFinished) {
    LibraryQuery.DefaultImpls.updateEbookFinishedStatus(this, id, isFinished);
  }

  @Override
  public void updateEbookFinishedStatus(final String id, final boolean isFinished,
      final LibraryQuery.LibraryQueryListener listener) {
    LibraryQuery.DefaultImpls.updateEbookFinishedStatus(this, id, isFinished, listener);
  }

  @Override
  public void setEbookDeletedStatus(final String id) {
    LibraryQuery.DefaultImpls.setEbookDeletedStatus(this, id);
  }

  @Override
  public void setAllEbookInProductSetDeletedStatus(final String id) {
    LibraryQuery.DefaultImpls.setAllEbookInProductSetDeletedStatus(this, id);
  }

  @Override
  public void updateEbookFinishedStatusFromProdSetId(final String productSetId, final boolean isFinished,
      final String mEbookId) {
    LibraryQuery.DefaultImpls.updateEbookFinishedStatusFromProdSetId(this, productSetId, isFinished, mEbookId);
  }

  @Override
  public void updateIsArchived(final String ebookId, final boolean isArchived, final Function0<Unit> onComplete) {
    LibraryQuery.DefaultImpls.updateIsArchived(this, ebookId, isArchived, onComplete);
  }

  @Override
  public void updateIsArchived(final List<String> ebookIds, final boolean isArchived,
      final Function0<Unit> onComplete) {
    LibraryQuery.DefaultImpls.updateIsArchived(this, ebookIds, isArchived, onComplete);
  }

  @Override
  public void updateEbookReadAt(final String id) {
    LibraryQuery.DefaultImpls.updateEbookReadAt(this, id);
  }

  @Override
  public void updateActivatedAtForEbook(final String id) {
    LibraryQuery.DefaultImpls.updateActivatedAtForEbook(this, id);
  }

  @Override
  public void updateRemoveStatusForEbook(final String id) {
    LibraryQuery.DefaultImpls.updateRemoveStatusForEbook(this, id);
  }

  @Override
  public void removeItemFormEbookId(final String id) {
    LibraryQuery.DefaultImpls.removeItemFormEbookId(this, id);
  }

  @Override
  public void updateItemWithTimestamp(final LibraryTable data) {
    LibraryQuery.DefaultImpls.updateItemWithTimestamp(this, data);
  }

  @Override
  public Object removeItemFormLibraryId2(final String id, final Continuation<? super Unit> $completion) {
    return LibraryQuery.DefaultImpls.removeItemFormLibraryId2(this, id, $completion);
  }

  @Override
  public Object removeItemFormEbookId2(final String id, final Continuation<? super Unit> $completion) {
    return LibraryQuery.DefaultImpls.removeItemFormEbookId2(this, id, $completion);
  }

  // No type converters are needed, because every column maps to a String, a number or a boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Replaces each null value in _map with the EbookTable whose _E_BOOK_ID equals the key. Ids with
  // no matching row keep a null value. An empty map returns at once without touching the database.
  private void __fetchRelationshipebookTabelAscoObdedexDatabaseDatabaseTableEbookTable(
      final androidx.collection.ArrayMap<String, EbookTable> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits the number of bound parameters in one statement. Larger maps are split into
    // chunks no bigger than the limit, and this method is called again on each chunk. For example,
    // with a limit of 999 and 2,500 ids, three queries are run, of 999, 999 and 502 ids.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipebookTabelAscoObdedexDatabaseDatabaseTableEbookTable(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column order in this SELECT is what the fixed indexes 0 to 46 below depend on. Adding,
    // removing or reordering a column here means renumbering every index below to match.
    _stringBuilder.append("SELECT `_E_BOOK_ID`,`ebook_title`,`ebook_coverImage`,`ebook_categoryName`,`ebook_writerName`,`ebook_writerUsername`,`ebook_created_at`,`ebook_updated_at`,`ebook_fileType`,`ebook_contentType`,`pdf_fileName`,`epub_fileName`,`pdf_sample_fileName`,`epub_sample_fileName`,`ebook_pdfFileUrl`,`ebook_epubFileUrl`,`ebook_samplePdfFileUrl`,`ebook_sampleEpubFileUrl`,`ebook_purchased`,`ebook_isFree`,`ebook_isAddedToLibrary`,`ebook_googleOriginalPrice`,`ebook_readingType`,`ebook_reviewed`,`epubZipPassword`,`epubEncryptingKey`,`ebook_samplePdfFileName`,`ebook_sampleEpubFileName`,`ebook_category`,`isEpubFileUpdate`,`isEpubSampleFileUpdate`,`isPdfFileUpdate`,`isPdfSampleFileUpdate`,`published_at`,`eBookFileCount`,`ebook_freeEndAt`,`ebook_freeStartAt`,`freeType`,`googleFreeType`,`status`,`writerUserId`,`productSetId`,`productSetTitle`,`productSetVol`,`productSetOrder`,`productSetHasItemVol`,`fileUpdatedAt` FROM `ebook_tabel` WHERE `_E_BOOK_ID` IN (");
    final int _inputSize = __mapKeySet == null ? 1 : __mapKeySet.size();
    // One ? placeholder is added per key. For example, three ids produce "IN (?,?,?)", and the
    // loop below binds them at positions 1 to 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // The statement comes from a shared pool, and its argument count must equal the number of
    // placeholders.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind positions start at 1, not 0.
    int _argIndex = 1;
    if (__mapKeySet == null) {
      _stmt.bindNull(_argIndex);
    } else {
      for (String _item : __mapKeySet) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    // False here means no cursor copy is requested, because this cursor is read once, front to
    // back.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "_E_BOOK_ID");
      // If the key column is missing, no value can be matched, so the map is left unchanged.
      if(_itemKeyIndex == -1) {
        return;
      }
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
        // Only keys that were asked for are written back. Rows with a null id, or ids outside this
        // chunk, are skipped. If two rows share an id, the later one wins.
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
          // Several ebook fields are read with no null check: reviewed, the sample-file-update
          // flags, file count, productSet vol, order and has-item-vol. A NULL in these columns
          // becomes 0 or false, not null.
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
          _item_1 = new EbookTable(_tmpEBookId,_tmpEbookTitle,_tmpCoverImage,_tmpCategoryName,_tmpWriterName,_tmpWriterUsername,_tmpCreatedAt,_tmpUpdatedAt,_tmpFileType,_tmpContentType,_tmpPdfFileName,_tmpEpubFileName,_tmpSamplePdfFileName,_tmpSampleEpubFileName,_tmpPdfFileUrl,_tmpEpubFileUrl,_tmpSamplePdfFileUrl,_tmpSampleEpubFileUrl,_tmpPurchased,_tmpIsFree,_tmpIsAddedToLibrary,_tmpGoogleOriginalPrice,_tmpReadingType,_tmpReviewed,_tmpEpubZipPassword,_tmpEpubEncryptingKey,_tmpSamplePdfFileName_1,_tmpSampleEpubFileName_1,_tmpCategory,_tmpIsEpubFileUpdate,_tmpIsEpubSampleFileUpdate,_tmpIsPdfFileUpdate,_tmpIsPdfSampleFileUpdate,_tmpPublishedAt,_tmpEBookFileCount,_tmpFreeEndAt,_tmpFreeStartAt,_tmpFreeType,_tmpGoogleFreeType,_tmpStatus,_tmpWriterUserId,_tmpProductSetId,_tmpProductSetTitle,_tmpProductSetVol,_tmpProductSetOrder,_tmpProductSetHasItemVol,_tmpFileUpdatedAt);
          // The filled value replaces the null placeholder under the same key. The map's size does
          // not change while the key set is being used.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
