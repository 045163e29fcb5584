/*
 * Maps ebook rows in ebook_tabel and reading-state rows in library_table to and from EbookTable
 * and LibraryTable objects, and implements EbookQuery over one RoomDatabase. The constructor
 * builds one insertion adapter, two update adapters and seven reusable statements. Each write
 * method borrows one of these, binds its arguments by position and runs it inside a transaction.
 * Each read method takes a pooled RoomSQLiteQuery per call and copies every cursor row into a new
 * object, finding each column by name. Calls come in blocking, RxJava Single and Kotlin coroutine
 * forms, and the blocking forms first assert that they are not inside a suspending transaction.
 * The remaining interface methods pass this instance to the interface's default bodies, so those
 * bodies can call back into the queries defined here.
 */
package co.obdedex.database.database.query;

import android.database.Cursor;
import android.os.CancellationSignal;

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

import co.obdedex.database.database.table.EbookTable;
import co.obdedex.database.database.table.LibraryTable;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * All fields are final and set once in the constructor. Per-call state lives only in local
 * statements, cursors and result lists, so calls share nothing except the reusable adapters and
 * the statements that each write method acquires and releases.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EbookQuery_Impl implements EbookQuery {
  // Every adapter, shared statement and pooled query in this class runs against this database. Its
  // beginTransaction, setTransactionSuccessful and endTransaction calls bracket each write, so a
  // failed write never leaves a half-applied change.
  private final RoomDatabase __db;

  // Binds all 47 EbookTable columns into an INSERT OR REPLACE. Inserting an ebook whose row
  // clashes on a unique key therefore replaces that whole row instead of failing. Used by both
  // insertEbook and insertEbookCoroutine.
  private final EntityInsertionAdapter<EbookTable> __insertionAdapterOfEbookTable;

  // Rewrites every column of the library_table rows whose _ebookId matches the object's ebook id.
  // Rows are selected by _ebookId, not by _id. Of the methods here, only updateLibraryItem uses
  // this adapter.
  private final EntityDeletionOrUpdateAdapter<LibraryTable> __updateAdapterOfLibraryTableAsLibraryTable;

  // Rewrites every ebook_tabel column of the row whose _E_BOOK_ID equals the object's id. It is
  // shared by updateItem and updateItemCoroutine, so both paths write exactly the same set of
  // columns.
  private final EntityDeletionOrUpdateAdapter<EbookTable> __updateAdapterOfEbookTableAsEbookTable;

  // Parameterless DELETE that empties the ebook table. It is compiled once and reused by
  // deleteAll. It does not touch library_table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // DELETE keyed by _E_BOOK_ID with a single placeholder for the id; reused by deleteByID on every
  // call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByID;

  // Single-column UPDATE statements keyed by _E_BOOK_ID. Each one takes the new value at
  // placeholder 1 and the id at placeholder 2. The four flag variants differ only in the column
  // they set.
  private final SharedSQLiteStatement __preparedStmtOfUpdateIsEpubFileUpdate;

  // Sets isEpubSampleFileUpdate for one ebook; used by updateIsEpubSampleFileUpdate.
  private final SharedSQLiteStatement __preparedStmtOfUpdateIsEpubSampleFileUpdate;

  // Sets isPdfFileUpdate for one ebook; used by updateIsPdfFileUpdate.
  private final SharedSQLiteStatement __preparedStmtOfUpdateIsPdfFileUpdate;

  // Sets isPdfSampleFileUpdate for one ebook; used by updateIsPdfSampleFileUpdate.
  private final SharedSQLiteStatement __preparedStmtOfUpdateIsPdfSampleFileUpdate;

  // Sets the file count of one ebook. The SQL spells the column ebookFileCount while the table
  // maps eBookFileCount. SQLite compares identifiers without regard to case, so both names refer
  // to the same column.
  private final SharedSQLiteStatement __preparedStmtOfUpdateEbookFileCount;

  // Only builds adapters and statements; no SQL is compiled or run here. SharedSQLiteStatement
  // compiles its query lazily on the first acquire, so constructing this class does not touch the
  // database file.
  public EbookQuery_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholder positions follow the column list in createQuery. The bind method must fill
    // positions 1 to 47 in that same order, so adding a column means editing the SQL and bind
    // together.
    this.__insertionAdapterOfEbookTable = new EntityInsertionAdapter<EbookTable>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, SQLite deletes any row that clashes on a unique constraint and then
        // inserts this one. Every column therefore takes its value from the inserted object,
        // including file names, URLs and the update flags.
        return "INSERT OR REPLACE INTO `ebook_tabel` (`_E_BOOK_ID`,`ebook_title`,`ebook_coverImage`,`ebook_categoryName`,`ebook_writerName`,`ebook_writerUsername`,`ebook_created_at`,`ebook_updated_at`,`ebook_fileType`,`ebook_contentType`,`pdf_fileName`,`epub_fileName`,`pdf_sample_fileName`,`epub_sample_fileName`,`ebook_pdfFileUrl`,`ebook_epubFileUrl`,`ebook_samplePdfFileUrl`,`ebook_sampleEpubFileUrl`,`ebook_purchased`,`ebook_isFree`,`ebook_isAddedToLibrary`,`ebook_googleOriginalPrice`,`ebook_readingType`,`ebook_reviewed`,`epubZipPassword`,`epubEncryptingKey`,`ebook_samplePdfFileName`,`ebook_sampleEpubFileName`,`ebook_category`,`isEpubFileUpdate`,`isEpubSampleFileUpdate`,`isPdfFileUpdate`,`isPdfSampleFileUpdate`,`published_at`,`eBookFileCount`,`ebook_freeEndAt`,`ebook_freeStartAt`,`freeType`,`googleFreeType`,`status`,`writerUserId`,`productSetId`,`productSetTitle`,`productSetVol`,`productSetOrder`,`productSetHasItemVol`,`fileUpdatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EbookTable value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getEbook_title() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEbook_title());
        }
        if (value.getEbook_coverImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEbook_coverImage());
        }
        if (value.getEbook_categoryName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEbook_categoryName());
        }
        if (value.getEbook_writerName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEbook_writerName());
        }
        if (value.getEbook_writerUsername() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEbook_writerUsername());
        }
        // Timestamps are boxed Longs, so a missing created or updated time is stored as SQL NULL,
        // not as 0, and reads back as null.
        if (value.getEbook_createAt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getEbook_createAt());
        }
        if (value.getEbook_updatedAt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getEbook_updatedAt());
        }
        if (value.getEbook_fileType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEbook_fileType());
        }
        if (value.getEbook_contentType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEbook_contentType());
        }
        if (value.getPdf_fileName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPdf_fileName());
        }
        if (value.getEpub_fileName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEpub_fileName());
        }
        if (value.getPdf_sample_fileName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPdf_sample_fileName());
        }
        if (value.getEpub_sample_fileName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEpub_sample_fileName());
        }
        if (value.getEbook_pdfFileUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEbook_pdfFileUrl());
        }
        if (value.getEbook_epubFileUrl() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEbook_epubFileUrl());
        }
        if (value.getEbook_samplePdfFileUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEbook_samplePdfFileUrl());
        }
        if (value.getEbook_sampleEpubFileUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getEbook_sampleEpubFileUrl());
        }
        if (value.getEbook_purchased() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getEbook_purchased());
        }
        if (value.getEbook_isFree() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getEbook_isFree());
        }
        if (value.getEbook_isAddedToLibrary() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getEbook_isAddedToLibrary());
        }
        if (value.getEbook_googleOriginalPrice() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getEbook_googleOriginalPrice());
        }
        if (value.getEbook_readingType() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getEbook_readingType());
        }
        // ebook_reviewed is a primitive boolean with no null branch. True stores 1 and false
        // stores 0, so this column is never NULL in a row written here.
        final int _tmp;
        _tmp = value.getEbook_reviewed() ? 1 : 0;
        stmt.bindLong(24, _tmp);
        if (value.getEpubZipPassword() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getEpubZipPassword());
        }
        if (value.getEpubEncryptingKey() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getEpubEncryptingKey());
        }
        if (value.getEbook_samplePdfFileName() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getEbook_samplePdfFileName());
        }
        if (value.getEbook_sampleEpubFileName() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getEbook_sampleEpubFileName());
        }
        if (value.getEbook_category() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getEbook_category());
        }
        // isEpubFileUpdate is a nullable String stored as text. The neighbouring
        // isEpubSampleFileUpdate, bound at the next placeholder, is a primitive boolean written as
        // 1 or 0.
        if (value.isEpubFileUpdate() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.isEpubFileUpdate());
        }
        final int _tmp_1;
        _tmp_1 = value.isEpubSampleFileUpdate() ? 1 : 0;
        stmt.bindLong(31, _tmp_1);
        // isPdfFileUpdate is likewise nullable text, while isPdfSampleFileUpdate at placeholder 33
        // is a 0/1 flag.
        if (value.isPdfFileUpdate() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.isPdfFileUpdate());
        }
        final int _tmp_2;
        _tmp_2 = value.isPdfSampleFileUpdate() ? 1 : 0;
        stmt.bindLong(33, _tmp_2);
        if (value.getPublishedAt() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.getPublishedAt());
        }
        // The file count is a primitive int and is always bound, so the row written here never
        // holds NULL for eBookFileCount.
        stmt.bindLong(35, value.getEBookFileCount());
        if (value.getEbook_freeEndAt() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, value.getEbook_freeEndAt());
        }
        if (value.getEbook_freeStartAt() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, value.getEbook_freeStartAt());
        }
        if (value.getFreeType() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getFreeType());
        }
        if (value.getGoogleFreeType() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getGoogleFreeType());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getStatus());
        }
        if (value.getWriterUserId() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getWriterUserId());
        }
        if (value.getProductSetId() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getProductSetId());
        }
        if (value.getProductSetTitle() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getProductSetTitle());
        }
        // Product-set volume and order are primitive ints and are always written. These are the
        // columns that getEbooksFromProductSetWithItemVol and getEbooksFromProductSetWithItemOrder
        // compare against.
        stmt.bindLong(44, value.getProductSetVol());
        stmt.bindLong(45, value.getProductSetOrder());
        // productSetHasItemVol is stored as 1 for true and 0 for false. It reads back as true for
        // any nonzero value.
        final int _tmp_3;
        _tmp_3 = value.getProductSetHasItemVol() ? 1 : 0;
        stmt.bindLong(46, _tmp_3);
        // fileUpdatedAt fills the last placeholder, 47, which matches the final column in the
        // INSERT list.
        if (value.getFileUpdatedAt() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindLong(47, value.getFileUpdatedAt());
        }
      }
    };
    // Keyed by _ebookId, so handle updates every library_table row whose _ebookId equals the
    // object's ebook id. A row whose _id matches but whose _ebookId differs is left untouched.
    this.__updateAdapterOfLibraryTableAsLibraryTable = new EntityDeletionOrUpdateAdapter<LibraryTable>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops only this statement on a constraint violation, and Room raises
        // that as an exception. The caller's transaction is then rolled back because
        // setTransactionSuccessful is never reached.
        return "UPDATE OR ABORT `library_table` SET `_id` = ?,`_ebookId` = ?,`activatedAt` = ?,`created_at` = ?,`updated_at` = ?,`epubProgressUpdatedAt` = ?,`pdfPageProgressUpdatedAt` = ?,`currentReadFileTypeUpdatedAt` = ?,`finishedUpdatedAt` = ?,`readAt` = ?,`purchasedAt` = ?,`needSync` = ?,`currentReadFileType` = ?,`pdfPageProgress` = ?,`pdfTotalPage` = ?,`pdfSampleTotalPage` = ?,`epubChapterCount` = ?,`epubSampleChapterCount` = ?,`epubSpineProgress` = ?,`epubSpineIndex` = ?,`finished` = ?,`isArchived` = ?,`is_example` = ?,`is_delete` = ?,`synced_at` = ?,`archiveUpdatedAt` = ?,`libraryTitle` = ? WHERE `_ebookId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LibraryTable value) {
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
        // pdfPageProgress is a boxed Integer. Null clears the column; otherwise intValue is
        // widened to a long for binding, so 12 is stored as 12.
        if (value.getPdfPageProgress() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getPdfPageProgress().intValue());
        }
        // Total pages and chapter counts are primitive ints. Every update therefore overwrites
        // them with whatever the passed object carries, even if the caller only meant to change
        // another field.
        stmt.bindLong(15, value.getPdfTotalPage());
        stmt.bindLong(16, value.getPdfSampleTotalPage());
        stmt.bindLong(17, value.getEpubChapterCount());
        stmt.bindLong(18, value.getEpubSampleChapterCount());
        // Spine progress is the only floating-point column here and goes through bindDouble.
        // getItemFromEbookId reads it back with getDouble, so the value round-trips as a double.
        stmt.bindDouble(19, value.getEpubSpineProgress());
        stmt.bindLong(20, value.getEpubSpineIndex());
        // finished, isArchived, is_example and is_delete are each stored as 1 for true and 0 for
        // false, never as NULL.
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
        // Placeholder 28 is the WHERE key. A null ebook id binds NULL, and _ebookId = NULL is
        // never true in SQL, so such an update changes no row.
        if (value.getEbookId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getEbookId());
        }
      }
    };
    // Update adapter for whole ebook rows, matched on _E_BOOK_ID.
    this.__updateAdapterOfEbookTableAsEbookTable = new EntityDeletionOrUpdateAdapter<EbookTable>(__db) {
      @Override
      public String createQuery() {
        // The SET clause lists the same 47 columns, in the same order, as the insert. Bind
        // positions 1 to 47 therefore match the insertion adapter exactly, and only placeholder
        // 48, the WHERE id, is extra.
        return "UPDATE OR ABORT `ebook_tabel` SET `_E_BOOK_ID` = ?,`ebook_title` = ?,`ebook_coverImage` = ?,`ebook_categoryName` = ?,`ebook_writerName` = ?,`ebook_writerUsername` = ?,`ebook_created_at` = ?,`ebook_updated_at` = ?,`ebook_fileType` = ?,`ebook_contentType` = ?,`pdf_fileName` = ?,`epub_fileName` = ?,`pdf_sample_fileName` = ?,`epub_sample_fileName` = ?,`ebook_pdfFileUrl` = ?,`ebook_epubFileUrl` = ?,`ebook_samplePdfFileUrl` = ?,`ebook_sampleEpubFileUrl` = ?,`ebook_purchased` = ?,`ebook_isFree` = ?,`ebook_isAddedToLibrary` = ?,`ebook_googleOriginalPrice` = ?,`ebook_readingType` = ?,`ebook_reviewed` = ?,`epubZipPassword` = ?,`epubEncryptingKey` = ?,`ebook_samplePdfFileName` = ?,`ebook_sampleEpubFileName` = ?,`ebook_category` = ?,`isEpubFileUpdate` = ?,`isEpubSampleFileUpdate` = ?,`isPdfFileUpdate` = ?,`isPdfSampleFileUpdate` = ?,`published_at` = ?,`eBookFileCount` = ?,`ebook_freeEndAt` = ?,`ebook_freeStartAt` = ?,`freeType` = ?,`googleFreeType` = ?,`status` = ?,`writerUserId` = ?,`productSetId` = ?,`productSetTitle` = ?,`productSetVol` = ?,`productSetOrder` = ?,`productSetHasItemVol` = ?,`fileUpdatedAt` = ? WHERE `_E_BOOK_ID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EbookTable value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getEbook_title() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEbook_title());
        }
        if (value.getEbook_coverImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEbook_coverImage());
        }
        if (value.getEbook_categoryName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEbook_categoryName());
        }
        if (value.getEbook_writerName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEbook_writerName());
        }
        if (value.getEbook_writerUsername() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEbook_writerUsername());
        }
        if (value.getEbook_createAt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getEbook_createAt());
        }
        if (value.getEbook_updatedAt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getEbook_updatedAt());
        }
        if (value.getEbook_fileType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEbook_fileType());
        }
        if (value.getEbook_contentType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEbook_contentType());
        }
        if (value.getPdf_fileName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPdf_fileName());
        }
        if (value.getEpub_fileName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEpub_fileName());
        }
        if (value.getPdf_sample_fileName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPdf_sample_fileName());
        }
        if (value.getEpub_sample_fileName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEpub_sample_fileName());
        }
        if (value.getEbook_pdfFileUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEbook_pdfFileUrl());
        }
        if (value.getEbook_epubFileUrl() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEbook_epubFileUrl());
        }
        if (value.getEbook_samplePdfFileUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEbook_samplePdfFileUrl());
        }
        if (value.getEbook_sampleEpubFileUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getEbook_sampleEpubFileUrl());
        }
        if (value.getEbook_purchased() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getEbook_purchased());
        }
        if (value.getEbook_isFree() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getEbook_isFree());
        }
        if (value.getEbook_isAddedToLibrary() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getEbook_isAddedToLibrary());
        }
        if (value.getEbook_googleOriginalPrice() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getEbook_googleOriginalPrice());
        }
        if (value.getEbook_readingType() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getEbook_readingType());
        }
        // Reviewed flag at 24 is written as 1 or 0, the same as on insert.
        final int _tmp;
        _tmp = value.getEbook_reviewed() ? 1 : 0;
        stmt.bindLong(24, _tmp);
        if (value.getEpubZipPassword() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getEpubZipPassword());
        }
        if (value.getEpubEncryptingKey() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getEpubEncryptingKey());
        }
        if (value.getEbook_samplePdfFileName() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getEbook_samplePdfFileName());
        }
        if (value.getEbook_sampleEpubFileName() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getEbook_sampleEpubFileName());
        }
        if (value.getEbook_category() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getEbook_category());
        }
        if (value.isEpubFileUpdate() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.isEpubFileUpdate());
        }
        final int _tmp_1;
        _tmp_1 = value.isEpubSampleFileUpdate() ? 1 : 0;
        stmt.bindLong(31, _tmp_1);
        if (value.isPdfFileUpdate() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.isPdfFileUpdate());
        }
        final int _tmp_2;
        _tmp_2 = value.isPdfSampleFileUpdate() ? 1 : 0;
        stmt.bindLong(33, _tmp_2);
        if (value.getPublishedAt() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, value.getPublishedAt());
        }
        // The file count at 35 is always written, so updateItem overwrites any count set earlier
        // through updateEbookFileCount.
        stmt.bindLong(35, value.getEBookFileCount());
        if (value.getEbook_freeEndAt() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, value.getEbook_freeEndAt());
        }
        if (value.getEbook_freeStartAt() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, value.getEbook_freeStartAt());
        }
        if (value.getFreeType() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getFreeType());
        }
        if (value.getGoogleFreeType() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getGoogleFreeType());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getStatus());
        }
        if (value.getWriterUserId() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getWriterUserId());
        }
        if (value.getProductSetId() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getProductSetId());
        }
        if (value.getProductSetTitle() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getProductSetTitle());
        }
        // Volume and order at 44 and 45 always overwrite the stored values.
        stmt.bindLong(44, value.getProductSetVol());
        stmt.bindLong(45, value.getProductSetOrder());
        final int _tmp_3;
        _tmp_3 = value.getProductSetHasItemVol() ? 1 : 0;
        stmt.bindLong(46, _tmp_3);
        if (value.getFileUpdatedAt() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindLong(47, value.getFileUpdatedAt());
        }
        // Placeholder 48 repeats getId for WHERE _E_BOOK_ID. With id "a1" the statement sets
        // _E_BOOK_ID to "a1" on the row where it already is "a1". With a null id no row matches.
        if (value.getId() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getId());
        }
      }
    };
    // Shared statement with no placeholders.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every ebook row. Library rows that refer to those ebooks stay in library_table.
        final String _query = "DELETE FROM ebook_tabel";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null id binds NULL and matches nothing, so deleteByID(null) removes no row.
        final String _query = "DELETE FROM ebook_tabel WHERE _E_BOOK_ID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIsEpubFileUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Value first, id second. Callers must bind in that order even though the Java methods
        // take the id first.
        final String _query = "UPDATE ebook_tabel SET isEpubFileUpdate = ? WHERE _E_BOOK_ID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIsEpubSampleFileUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same value-then-id placeholder order, targeting isEpubSampleFileUpdate.
        final String _query = "UPDATE ebook_tabel SET isEpubSampleFileUpdate = ? WHERE _E_BOOK_ID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIsPdfFileUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same value-then-id placeholder order, targeting isPdfFileUpdate.
        final String _query = "UPDATE ebook_tabel SET isPdfFileUpdate = ? WHERE _E_BOOK_ID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIsPdfSampleFileUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same value-then-id placeholder order, targeting isPdfSampleFileUpdate.
        final String _query = "UPDATE ebook_tabel SET isPdfSampleFileUpdate = ? WHERE _E_BOOK_ID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateEbookFileCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Count at placeholder 1, id at placeholder 2. The column name differs from eBookFileCount
        // only in letter case, which SQLite ignores.
        final String _query = "UPDATE ebook_tabel SET ebookFileCount = ? WHERE _E_BOOK_ID = ?";
        return _query;
      }
    };
  }

  // Blocking insert. The begin, success and end calls make the row commit only if insert returns
  // normally. If it throws, endTransaction rolls back and the exception reaches the caller.
  @Override
  public void insertEbook(final EbookTable ebook) {
    // Throws if this thread is inside a coroutine-based Room transaction; blocking database calls
    // must not run there.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert binds the ebook through the adapter's bind and executes the INSERT OR REPLACE. The
      // row id it returns is discarded.
      __insertionAdapterOfEbookTable.insert(ebook);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only when setTransactionSuccessful has run. Reaching it from an
      // exception rolls the insert back.
      __db.endTransaction();
    }
  }

  // Suspending form of insertEbook. The Object result is either Unit or the coroutine-suspended
  // marker. CoroutinesRoom.execute with true runs the callable on Room's transaction executor, or
  // directly if this thread is already inside a transaction, so no suspending-transaction check is
  // needed.
  @Override
  public Object insertEbookCoroutine(final EbookTable ebook,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The callable opens its own transaction around the single insert, with the same
        // commit-or-rollback rule as the blocking form.
        __db.beginTransaction();
        try {
          __insertionAdapterOfEbookTable.insert(ebook);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the value the suspending caller receives when the insert succeeds.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Writes every column of all library rows that share the model's ebook id, in one transaction.
  // The changed-row count from handle is ignored, so an ebook with no library row is updated
  // silently with no error.
  @Override
  public void updateLibraryItem(final LibraryTable model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the model and executes the UPDATE once. Zero matching rows is not treated as
      // an error.
      __updateAdapterOfLibraryTableAsLibraryTable.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking full-row update of one ebook, keyed by its id. If no row has that id nothing changes
  // and no error is raised, because the count handle returns is discarded.
  @Override
  public void updateItem(final EbookTable model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE OR ABORT. A constraint failure throws before setTransactionSuccessful, so
      // the finally block rolls back.
      __updateAdapterOfEbookTableAsEbookTable.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending form of updateItem. It runs on the transaction executor through
  // CoroutinesRoom.execute and returns Unit through the continuation when done.
  @Override
  public Object updateItemCoroutine(final EbookTable model,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Same adapter as updateItem, so both paths overwrite exactly the same 47 columns.
          __updateAdapterOfEbookTableAsEbookTable.handle(model);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Empties ebook_tabel in one transaction. The shared statement is released in the outer finally,
  // after the transaction ends, so it returns for reuse even if the delete or the commit throws.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // acquire returns the cached compiled statement, or a fresh one if another caller holds it.
    // Each acquire must be paired with the release below, or the cached statement stays locked.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // The affected-row count from executeUpdateDelete is not returned to the caller.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Removes the ebook whose _E_BOOK_ID equals id. An unknown id deletes zero rows without error,
  // and a null id binds NULL, which equals nothing in SQL.
  @Override
  public void deleteByID(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByID.acquire();
    // The id is bound before the transaction starts. The statement's only placeholder is the WHERE
    // key.
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, id);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returning the statement in the outer finally lets the next deleteByID call reuse the
      // compiled DELETE.
      __preparedStmtOfDeleteByID.release(_stmt);
    }
  }

  // Sets the text column isEpubFileUpdate for one ebook. It returns the number of rows whose
  // _E_BOOK_ID equals id, so 0 tells the caller that no ebook has that id.
  @Override
  public int updateIsEpubFileUpdate(final String id, final String isEpubFileUpdate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsEpubFileUpdate.acquire();
    // Binding follows the SQL, not the parameter list: the new value goes to placeholder 1, and
    // the id, though it is the first argument, goes to 2. A null value sets the column to NULL.
    if (isEpubFileUpdate == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, isEpubFileUpdate);
    }
    if (id == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, id);
    }
    try {
      __db.beginTransaction();
      try {
        // The count is captured before setTransactionSuccessful and returned from inside the try.
        // Both finally blocks still run, ending the transaction and releasing the statement after
        // the return value is fixed.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateIsEpubFileUpdate.release(_stmt);
    }
  }

  // Same acquire, bind, transaction and release sequence as updateIsEpubFileUpdate, targeting
  // isEpubSampleFileUpdate. It returns the matched-row count, which is 0 for an unknown or null
  // id.
  @Override
  public int updateIsEpubSampleFileUpdate(final String id, final String isEpubSampleFileUpdate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsEpubSampleFileUpdate.acquire();
    // The value is bound as a string, or as NULL when absent, at placeholder 1; the id goes to
    // placeholder 2.
    if (isEpubSampleFileUpdate == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, isEpubSampleFileUpdate);
    }
    if (id == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, id);
    }
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateIsEpubSampleFileUpdate.release(_stmt);
    }
  }

  // Sets isPdfFileUpdate for one ebook and returns the matched-row count. The pattern is identical
  // to the EPUB variant, with only the target column changed.
  @Override
  public int updateIsPdfFileUpdate(final String id, final String isPdfFileUpdate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsPdfFileUpdate.acquire();
    // The value goes to placeholder 1 and the id to 2; a null value stores NULL.
    if (isPdfFileUpdate == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, isPdfFileUpdate);
    }
    if (id == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, id);
    }
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateIsPdfFileUpdate.release(_stmt);
    }
  }

  // Sets isPdfSampleFileUpdate for one ebook, returning the number of rows changed.
  @Override
  public int updateIsPdfSampleFileUpdate(final String id, final String isPdfSampleFileUpdate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsPdfSampleFileUpdate.acquire();
    // The value goes to placeholder 1 and the id to 2; a null value stores NULL.
    if (isPdfSampleFileUpdate == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, isPdfSampleFileUpdate);
    }
    if (id == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, id);
    }
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateIsPdfSampleFileUpdate.release(_stmt);
    }
  }

  // Sets the file count of one ebook. The int is widened to a long for binding. Example:
  // updateEbookFileCount("b7", 3) binds 3 at 1 and "b7" at 2, and returns how many rows have id
  // "b7".
  @Override
  public int updateEbookFileCount(final String id, final int ebookFileCount) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEbookFileCount.acquire();
    int _argIndex = 1;
    // The count has no null case because it is a primitive int; it always binds a number.
    _stmt.bindLong(_argIndex, ebookFileCount);
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    try {
      __db.beginTransaction();
      try {
        // Returning from inside the nested try still runs endTransaction and then release, in that
        // order.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateEbookFileCount.release(_stmt);
    }
  }

  // Returns a Single that runs the lookup when subscribed and emits every ebook row whose id
  // equals the argument. The argument is bound now, but the query runs only on subscription.
  @Override
  public Single<List<EbookTable>> getEbook(final String id) {
    final String _sql = "SELECT * FROM ebook_tabel WHERE _E_BOOK_ID = ?";
    // acquire takes a pooled query sized for one argument. It must be handed back with release,
    // which here happens only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // RxRoom.createSingle fails with an empty-result error only when the callable returns null.
    // This callable always returns a list, so no match yields an empty list rather than an error.
    return RxRoom.createSingle(new Callable<List<EbookTable>>() {
      @Override
      public List<EbookTable> call() throws Exception {
        // DBUtil.query with false and null runs the query as bound, without copying the cursor and
        // without a cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow
          // throws if a column is missing, so a table without fileUpdatedAt fails here instead of
          // reading the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_E_BOOK_ID");
          final int _cursorIndexOfEbookTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_title");
          final int _cursorIndexOfEbookCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_coverImage");
          final int _cursorIndexOfEbookCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_categoryName");
          final int _cursorIndexOfEbookWriterName = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_writerName");
          final int _cursorIndexOfEbookWriterUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_writerUsername");
          final int _cursorIndexOfEbookCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_created_at");
          final int _cursorIndexOfEbookUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_updated_at");
          final int _cursorIndexOfEbookFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_fileType");
          final int _cursorIndexOfEbookContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_contentType");
          final int _cursorIndexOfPdfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "pdf_fileName");
          final int _cursorIndexOfEpubFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "epub_fileName");
          final int _cursorIndexOfPdfSampleFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "pdf_sample_fileName");
          final int _cursorIndexOfEpubSampleFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "epub_sample_fileName");
          final int _cursorIndexOfEbookPdfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_pdfFileUrl");
          final int _cursorIndexOfEbookEpubFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_epubFileUrl");
          final int _cursorIndexOfEbookSamplePdfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_samplePdfFileUrl");
          final int _cursorIndexOfEbookSampleEpubFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_sampleEpubFileUrl");
          final int _cursorIndexOfEbookPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_purchased");
          final int _cursorIndexOfEbookIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_isFree");
          final int _cursorIndexOfEbookIsAddedToLibrary = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_isAddedToLibrary");
          final int _cursorIndexOfEbookGoogleOriginalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_googleOriginalPrice");
          final int _cursorIndexOfEbookReadingType = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_readingType");
          final int _cursorIndexOfEbookReviewed = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_reviewed");
          final int _cursorIndexOfEpubZipPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "epubZipPassword");
          final int _cursorIndexOfEpubEncryptingKey = CursorUtil.getColumnIndexOrThrow(_cursor, "epubEncryptingKey");
          final int _cursorIndexOfEbookSamplePdfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_samplePdfFileName");
          final int _cursorIndexOfEbookSampleEpubFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_sampleEpubFileName");
          final int _cursorIndexOfEbookCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_category");
          final int _cursorIndexOfIsEpubFileUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "isEpubFileUpdate");
          final int _cursorIndexOfIsEpubSampleFileUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "isEpubSampleFileUpdate");
          final int _cursorIndexOfIsPdfFileUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPdfFileUpdate");
          final int _cursorIndexOfIsPdfSampleFileUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPdfSampleFileUpdate");
          final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "published_at");
          final int _cursorIndexOfEBookFileCount = CursorUtil.getColumnIndexOrThrow(_cursor, "eBookFileCount");
          final int _cursorIndexOfEbookFreeEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_freeEndAt");
          final int _cursorIndexOfEbookFreeStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_freeStartAt");
          final int _cursorIndexOfFreeType = CursorUtil.getColumnIndexOrThrow(_cursor, "freeType");
          final int _cursorIndexOfGoogleFreeType = CursorUtil.getColumnIndexOrThrow(_cursor, "googleFreeType");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfWriterUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "writerUserId");
          final int _cursorIndexOfProductSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "productSetId");
          final int _cursorIndexOfProductSetTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "productSetTitle");
          final int _cursorIndexOfProductSetVol = CursorUtil.getColumnIndexOrThrow(_cursor, "productSetVol");
          final int _cursorIndexOfProductSetOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "productSetOrder");
          final int _cursorIndexOfProductSetHasItemVol = CursorUtil.getColumnIndexOrThrow(_cursor, "productSetHasItemVol");
          final int _cursorIndexOfFileUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUpdatedAt");
          // Presizing to getCount avoids regrowing the list. One matching row gives a one-element
          // list.
          final List<EbookTable> _result = new ArrayList<EbookTable>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once and
          // skips the loop entirely when nothing matched.
          while(_cursor.moveToNext()) {
            final EbookTable _item;
            final String _tmpId;
            // Each nullable column is tested with isNull before reading, so SQL NULL reaches the
            // object as Java null.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpEbook_title;
            if (_cursor.isNull(_cursorIndexOfEbookTitle)) {
              _tmpEbook_title = null;
            } else {
              _tmpEbook_title = _cursor.getString(_cursorIndexOfEbookTitle);
            }
            final String _tmpEbook_coverImage;
            if (_cursor.isNull(_cursorIndexOfEbookCoverImage)) {
              _tmpEbook_coverImage = null;
            } else {
              _tmpEbook_coverImage = _cursor.getString(_cursorIndexOfEbookCoverImage);
            }
            final String _tmpEbook_categoryName;
            if (_cursor.isNull(_cursorIndexOfEbookCategoryName)) {
              _tmpEbook_categoryName = null;
            } else {
              _tmpEbook_categoryName = _cursor.getString(_cursorIndexOfEbookCategoryName);
            }
            final String _tmpEbook_writerName;
            if (_cursor.isNull(_cursorIndexOfEbookWriterName)) {
              _tmpEbook_writerName = null;
            } else {
              _tmpEbook_writerName = _cursor.getString(_cursorIndexOfEbookWriterName);
            }
            final String _tmpEbook_writerUsername;
            if (_cursor.isNull(_cursorIndexOfEbookWriterUsername)) {
              _tmpEbook_writerUsername = null;
            } else {
              _tmpEbook_writerUsername = _cursor.getString(_cursorIndexOfEbookWriterUsername);
            }
            final Long _tmpEbook_createAt;
            // The isNull check matters most for Long columns: getLong would read NULL as 0, so
            // without it a missing created time would look like a real timestamp of 0.
            if (_cursor.isNull(_cursorIndexOfEbookCreateAt)) {
              _tmpEbook_createAt = null;
            } else {
              _tmpEbook_createAt = _cursor.getLong(_cursorIndexOfEbookCreateAt);
            }
            final Long _tmpEbook_updatedAt;
            if (_cursor.isNull(_cursorIndexOfEbookUpdatedAt)) {
              _tmpEbook_updatedAt = null;
            } else {
              _tmpEbook_updatedAt = _cursor.getLong(_cursorIndexOfEbookUpdatedAt);
            }
            final String _tmpEbook_fileType;
            if (_cursor.isNull(_cursorIndexOfEbookFileType)) {
              _tmpEbook_fileType = null;
            } else {
              _tmpEbook_fileType = _cursor.getString(_cursorIndexOfEbookFileType);
            }
            final String _tmpEbook_contentType;
            if (_cursor.isNull(_cursorIndexOfEbookContentType)) {
              _tmpEbook_contentType = null;
            } else {
              _tmpEbook_contentType = _cursor.getString(_cursorIndexOfEbookContentType);
            }
            final String _tmpPdf_fileName;
            if (_cursor.isNull(_cursorIndexOfPdfFileName)) {
              _tmpPdf_fileName = null;
            } else {
              _tmpPdf_fileName = _cursor.getString(_cursorIndexOfPdfFileName);
            }
            final String _tmpEpub_fileName;
            if (_cursor.isNull(_cursorIndexOfEpubFileName)) {
              _tmpEpub_fileName = null;
            } else {
              _tmpEpub_fileName = _cursor.getString(_cursorIndexOfEpubFileName);
            }
            final String _tmpPdf_sample_fileName;
            if (_cursor.isNull(_cursorIndexOfPdfSampleFileName)) {
              _tmpPdf_sample_fileName = null;
            } else {
              _tmpPdf_sample_fileName = _cursor.getString(_cursorIndexOfPdfSampleFileName);
            }
            final String _tmpEpub_sample_fileName;
            if (_cursor.isNull(_cursorIndexOfEpubSampleFileName)) {
              _tmpEpub_sample_fileName = null;
            } else {
              _tmpEpub_sample_fileName = _cursor.getString(_cursorIndexOfEpubSampleFileName);
            }
            final String _tmpEbook_pdfFileUrl;
            if (_cursor.isNull(_cursorIndexOfEbookPdfFileUrl)) {
              _tmpEbook_pdfFileUrl = null;
            } else {
              _tmpEbook_pdfFileUrl = _cursor.getString(_cursorIndexOfEbookPdfFileUrl);
            }
            final String _tmpEbook_epubFileUrl;
            if (_cursor.isNull(_cursorIndexOfEbookEpubFileUrl)) {
              _tmpEbook_epubFileUrl = null;
            } else {
              _tmpEbook_epubFileUrl = _cursor.getString(_cursorIndexOfEbookEpubFileUrl);
            }
            final String _tmpEbook_samplePdfFileUrl;
            if (_cursor.isNull(_cursorIndexOfEbookSamplePdfFileUrl)) {
              _tmpEbook_samplePdfFileUrl = null;
            } else {
              _tmpEbook_samplePdfFileUrl = _cursor.getString(_cursorIndexOfEbookSamplePdfFileUrl);
            }
            final String _tmpEbook_sampleEpubFileUrl;
            if (_cursor.isNull(_cursorIndexOfEbookSampleEpubFileUrl)) {
              _tmpEbook_sampleEpubFileUrl = null;
            } else {
              _tmpEbook_sampleEpubFileUrl = _cursor.getString(_cursorIndexOfEbookSampleEpubFileUrl);
            }
            final String _tmpEbook_purchased;
            if (_cursor.isNull(_cursorIndexOfEbookPurchased)) {
              _tmpEbook_purchased = null;
            } else {
              _tmpEbook_purchased = _cursor.getString(_cursorIndexOfEbookPurchased);
            }
            final String _tmpEbook_isFree;
            if (_cursor.isNull(_cursorIndexOfEbookIsFree)) {
              _tmpEbook_isFree = null;
            } else {
              _tmpEbook_isFree = _cursor.getString(_cursorIndexOfEbookIsFree);
            }
            final String _tmpEbook_isAddedToLibrary;
            if (_cursor.isNull(_cursorIndexOfEbookIsAddedToLibrary)) {
              _tmpEbook_isAddedToLibrary = null;
            } else {
              _tmpEbook_isAddedToLibrary = _cursor.getString(_cursorIndexOfEbookIsAddedToLibrary);
            }
            final String _tmpEbook_googleOriginalPrice;
            if (_cursor.isNull(_cursorIndexOfEbookGoogleOriginalPrice)) {
              _tmpEbook_googleOriginalPrice = null;
            } else {
              _tmpEbook_googleOriginalPrice = _cursor.getString(_cursorIndexOfEbookGoogleOriginalPrice);
            }
            final String _tmpEbook_readingType;
            if (_cursor.isNull(_cursorIndexOfEbookReadingType)) {
              _tmpEbook_readingType = null;
            } else {
              _tmpEbook_readingType = _cursor.getString(_cursorIndexOfEbookReadingType);
            }
            // Boolean columns are read as ints with no null check. Any nonzero value counts as
            // true, so both 1 and 2 give true.
            final boolean _tmpEbook_reviewed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEbookReviewed);
            _tmpEbook_reviewed = _tmp != 0;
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
            final String _tmpEbook_samplePdfFileName;
            if (_cursor.isNull(_cursorIndexOfEbookSamplePdfFileName)) {
              _tmpEbook_samplePdfFileName = null;
            } else {
              _tmpEbook_samplePdfFileName = _cursor.getString(_cursorIndexOfEbookSamplePdfFileName);
            }
            final String _tmpEbook_sampleEpubFileName;
            if (_cursor.isNull(_cursorIndexOfEbookSampleEpubFileName)) {
              _tmpEbook_sampleEpubFileName = null;
            } else {
              _tmpEbook_sampleEpubFileName = _cursor.getString(_cursorIndexOfEbookSampleEpubFileName);
            }
            final String _tmpEbook_category;
            if (_cursor.isNull(_cursorIndexOfEbookCategory)) {
              _tmpEbook_category = null;
            } else {
              _tmpEbook_category = _cursor.getString(_cursorIndexOfEbookCategory);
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
            // eBookFileCount is a primitive int in EbookTable, so it is read directly and never
            // comes back null.
            final int _tmpEBookFileCount;
            _tmpEBookFileCount = _cursor.getInt(_cursorIndexOfEBookFileCount);
            final Long _tmpEbook_freeEndAt;
            if (_cursor.isNull(_cursorIndexOfEbookFreeEndAt)) {
              _tmpEbook_freeEndAt = null;
            } else {
              _tmpEbook_freeEndAt = _cursor.getLong(_cursorIndexOfEbookFreeEndAt);
            }
            final Long _tmpEbook_freeStartAt;
            if (_cursor.isNull(_cursorIndexOfEbookFreeStartAt)) {
              _tmpEbook_freeStartAt = null;
            } else {
              _tmpEbook_freeStartAt = _cursor.getLong(_cursorIndexOfEbookFreeStartAt);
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
            // Volume and order are read as plain ints, the values the product-set queries compare.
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
            // The constructor arguments follow the same column order as the insert binding. A new
            // EbookTable field must be added to the lookups, this call and both bind methods.
            _item = new EbookTable(_tmpId,_tmpEbook_title,_tmpEbook_coverImage,_tmpEbook_categoryName,_tmpEbook_writerName,_tmpEbook_writerUsername,_tmpEbook_createAt,_tmpEbook_updatedAt,_tmpEbook_fileType,_tmpEbook_contentType,_tmpPdf_fileName,_tmpEpub_fileName,_tmpPdf_sample_fileName,_tmpEpub_sample_fileName,_tmpEbook_pdfFileUrl,_tmpEbook_epubFileUrl,_tmpEbook_samplePdfFileUrl,_tmpEbook_sampleEpubFileUrl,_tmpEbook_purchased,_tmpEbook_isFree,_tmpEbook_isAddedToLibrary,_tmpEbook_googleOriginalPrice,_tmpEbook_readingType,_tmpEbook_reviewed,_tmpEpubZipPassword,_tmpEpubEncryptingKey,_tmpEbook_samplePdfFileName,_tmpEbook_sampleEpubFileName,_tmpEbook_category,_tmpIsEpubFileUpdate,_tmpIsEpubSampleFileUpdate,_tmpIsPdfFileUpdate,_tmpIsPdfSampleFileUpdate,_tmpPublishedAt,_tmpEBookFileCount,_tmpEbook_freeEndAt,_tmpEbook_freeStartAt,_tmpFreeType,_tmpGoogleFreeType,_tmpStatus,_tmpWriterUserId,_tmpProductSetId,_tmpProductSetTitle,_tmpProductSetVol,_tmpProductSetOrder,_tmpProductSetHasItemVol,_tmpFileUpdatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every path. The statement is not released here because each
          // new subscription calls call again with the same bound statement.
          _cursor.close();
        }
      }

      // Returns the pooled query only when the Callable is garbage-collected, after which no
      // subscription can run it again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Suspending form of getEbook. CoroutinesRoom.execute with false runs the read off the calling
  // thread without opening a transaction, and the list comes back through the continuation.
  @Override
  public Object getEbook2(final String id,
      final Continuation<? super List<EbookTable>> continuation) {
    final String _sql = "SELECT * FROM ebook_tabel WHERE _E_BOOK_ID = ?";
    // Binding happens on the calling thread before execute schedules the callable, so the id is
    // fixed at call time.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // A cancellation signal is created for each call and handed to CoroutinesRoom.execute together
    // with the callable.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EbookTable>>() {
      @Override
      public List<EbookTable> call() throws Exception {
        // Opens the cursor inside the callable, on the thread Room chose for the read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Same name-based column lookups as getEbook. A missing column throws, and the exception
          // surfaces to the suspending caller.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_E_BOOK_ID");
          final int _cursorIndexOfEbookTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_title");
          final int _cursorIndexOfEbookCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_coverImage");
          final int _cursorIndexOfEbookCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_categoryName");
          final int _cursorIndexOfEbookWriterName = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_writerName");
          final int _cursorIndexOfEbookWriterUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_writerUsername");
          final int _cursorIndexOfEbookCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_created_at");
          final int _cursorIndexOfEbookUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_updated_at");
          final int _cursorIndexOfEbookFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_fileType");
          final int _cursorIndexOfEbookContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_contentType");
          final int _cursorIndexOfPdfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "pdf_fileName");
          final int _cursorIndexOfEpubFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "epub_fileName");
          final int _cursorIndexOfPdfSampleFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "pdf_sample_fileName");
          final int _cursorIndexOfEpubSampleFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "epub_sample_fileName");
          final int _cursorIndexOfEbookPdfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_pdfFileUrl");
          final int _cursorIndexOfEbookEpubFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_epubFileUrl");
          final int _cursorIndexOfEbookSamplePdfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_samplePdfFileUrl");
          final int _cursorIndexOfEbookSampleEpubFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_sampleEpubFileUrl");
          final int _cursorIndexOfEbookPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_purchased");
          final int _cursorIndexOfEbookIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_isFree");
          final int _cursorIndexOfEbookIsAddedToLibrary = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_isAddedToLibrary");
          final int _cursorIndexOfEbookGoogleOriginalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_googleOriginalPrice");
          final int _cursorIndexOfEbookReadingType = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_readingType");
          final int _cursorIndexOfEbookReviewed = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_reviewed");
          final int _cursorIndexOfEpubZipPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "epubZipPassword");
          final int _cursorIndexOfEpubEncryptingKey = CursorUtil.getColumnIndexOrThrow(_cursor, "epubEncryptingKey");
          final int _cursorIndexOfEbookSamplePdfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_samplePdfFileName");
          final int _cursorIndexOfEbookSampleEpubFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_sampleEpubFileName");
          final int _cursorIndexOfEbookCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_category");
          final int _cursorIndexOfIsEpubFileUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "isEpubFileUpdate");
          final int _cursorIndexOfIsEpubSampleFileUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "isEpubSampleFileUpdate");
          final int _cursorIndexOfIsPdfFileUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPdfFileUpdate");
          final int _cursorIndexOfIsPdfSampleFileUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPdfSampleFileUpdate");
          final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "published_at");
          final int _cursorIndexOfEBookFileCount = CursorUtil.getColumnIndexOrThrow(_cursor, "eBookFileCount");
          final int _cursorIndexOfEbookFreeEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_freeEndAt");
          final int _cursorIndexOfEbookFreeStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_freeStartAt");
          final int _cursorIndexOfFreeType = CursorUtil.getColumnIndexOrThrow(_cursor, "freeType");
          final int _cursorIndexOfGoogleFreeType = CursorUtil.getColumnIndexOrThrow(_cursor, "googleFreeType");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfWriterUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "writerUserId");
          final int _cursorIndexOfProductSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "productSetId");
          final int _cursorIndexOfProductSetTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "productSetTitle");
          final int _cursorIndexOfProductSetVol = CursorUtil.getColumnIndexOrThrow(_cursor, "productSetVol");
          final int _cursorIndexOfProductSetOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "productSetOrder");
          final int _cursorIndexOfProductSetHasItemVol = CursorUtil.getColumnIndexOrThrow(_cursor, "productSetHasItemVol");
          final int _cursorIndexOfFileUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUpdatedAt");
          // Presized result list; an unknown id gives an empty list, not null.
          final List<EbookTable> _result = new ArrayList<EbookTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EbookTable _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpEbook_title;
            if (_cursor.isNull(_cursorIndexOfEbookTitle)) {
              _tmpEbook_title = null;
            } else {
              _tmpEbook_title = _cursor.getString(_cursorIndexOfEbookTitle);
            }
            final String _tmpEbook_coverImage;
            if (_cursor.isNull(_cursorIndexOfEbookCoverImage)) {
              _tmpEbook_coverImage = null;
            } else {
              _tmpEbook_coverImage = _cursor.getString(_cursorIndexOfEbookCoverImage);
            }
            final String _tmpEbook_categoryName;
            if (_cursor.isNull(_cursorIndexOfEbookCategoryName)) {
              _tmpEbook_categoryName = null;
            } else {
              _tmpEbook_categoryName = _cursor.getString(_cursorIndexOfEbookCategoryName);
            }
            final String _tmpEbook_writerName;
            if (_cursor.isNull(_cursorIndexOfEbookWriterName)) {
              _tmpEbook_writerName = null;
            } else {
              _tmpEbook_writerName = _cursor.getString(_cursorIndexOfEbookWriterName);
            }
            final String _tmpEbook_writerUsername;
            if (_cursor.isNull(_cursorIndexOfEbookWriterUsername)) {
              _tmpEbook_writerUsername = null;
            } else {
              _tmpEbook_writerUsername = _cursor.getString(_cursorIndexOfEbookWriterUsername);
            }
            final Long _tmpEbook_createAt;
            if (_cursor.isNull(_cursorIndexOfEbookCreateAt)) {
              _tmpEbook_createAt = null;
            } else {
              _tmpEbook_createAt = _cursor.getLong(_cursorIndexOfEbookCreateAt);
            }
            final Long _tmpEbook_updatedAt;
            if (_cursor.isNull(_cursorIndexOfEbookUpdatedAt)) {
              _tmpEbook_updatedAt = null;
            } else {
              _tmpEbook_updatedAt = _cursor.getLong(_cursorIndexOfEbookUpdatedAt);
            }
            final String _tmpEbook_fileType;
            if (_cursor.isNull(_cursorIndexOfEbookFileType)) {
              _tmpEbook_fileType = null;
            } else {
              _tmpEbook_fileType = _cursor.getString(_cursorIndexOfEbookFileType);
            }
            final String _tmpEbook_contentType;
            if (_cursor.isNull(_cursorIndexOfEbookContentType)) {
              _tmpEbook_contentType = null;
            } else {
              _tmpEbook_contentType = _cursor.getString(_cursorIndexOfEbookContentType);
            }
            final String _tmpPdf_fileName;
            if (_cursor.isNull(_cursorIndexOfPdfFileName)) {
              _tmpPdf_fileName = null;
            } else {
              _tmpPdf_fileName = _cursor.getString(_cursorIndexOfPdfFileName);
            }
            final String _tmpEpub_fileName;
            if (_cursor.isNull(_cursorIndexOfEpubFileName)) {
              _tmpEpub_fileName = null;
            } else {
              _tmpEpub_fileName = _cursor.getString(_cursorIndexOfEpubFileName);
            }
            final String _tmpPdf_sample_fileName;
            if (_cursor.isNull(_cursorIndexOfPdfSampleFileName)) {
              _tmpPdf_sample_fileName = null;
            } else {
              _tmpPdf_sample_fileName = _cursor.getString(_cursorIndexOfPdfSampleFileName);
            }
            final String _tmpEpub_sample_fileName;
            if (_cursor.isNull(_cursorIndexOfEpubSampleFileName)) {
              _tmpEpub_sample_fileName = null;
            } else {
              _tmpEpub_sample_fileName = _cursor.getString(_cursorIndexOfEpubSampleFileName);
            }
            final String _tmpEbook_pdfFileUrl;
            if (_cursor.isNull(_cursorIndexOfEbookPdfFileUrl)) {
              _tmpEbook_pdfFileUrl = null;
            } else {
              _tmpEbook_pdfFileUrl = _cursor.getString(_cursorIndexOfEbookPdfFileUrl);
            }
            final String _tmpEbook_epubFileUrl;
            if (_cursor.isNull(_cursorIndexOfEbookEpubFileUrl)) {
              _tmpEbook_epubFileUrl = null;
            } else {
              _tmpEbook_epubFileUrl = _cursor.getString(_cursorIndexOfEbookEpubFileUrl);
            }
            final String _tmpEbook_samplePdfFileUrl;
            if (_cursor.isNull(_cursorIndexOfEbookSamplePdfFileUrl)) {
              _tmpEbook_samplePdfFileUrl = null;
            } else {
              _tmpEbook_samplePdfFileUrl = _cursor.getString(_cursorIndexOfEbookSamplePdfFileUrl);
            }
            final String _tmpEbook_sampleEpubFileUrl;
            if (_cursor.isNull(_cursorIndexOfEbookSampleEpubFileUrl)) {
              _tmpEbook_sampleEpubFileUrl = null;
            } else {
              _tmpEbook_sampleEpubFileUrl = _cursor.getString(_cursorIndexOfEbookSampleEpubFileUrl);
            }
            final String _tmpEbook_purchased;
            if (_cursor.isNull(_cursorIndexOfEbookPurchased)) {
              _tmpEbook_purchased = null;
            } else {
              _tmpEbook_purchased = _cursor.getString(_cursorIndexOfEbookPurchased);
            }
            final String _tmpEbook_isFree;
            if (_cursor.isNull(_cursorIndexOfEbookIsFree)) {
              _tmpEbook_isFree = null;
            } else {
              _tmpEbook_isFree = _cursor.getString(_cursorIndexOfEbookIsFree);
            }
            final String _tmpEbook_isAddedToLibrary;
            if (_cursor.isNull(_cursorIndexOfEbookIsAddedToLibrary)) {
              _tmpEbook_isAddedToLibrary = null;
            } else {
              _tmpEbook_isAddedToLibrary = _cursor.getString(_cursorIndexOfEbookIsAddedToLibrary);
            }
            final String _tmpEbook_googleOriginalPrice;
            if (_cursor.isNull(_cursorIndexOfEbookGoogleOriginalPrice)) {
              _tmpEbook_googleOriginalPrice = null;
            } else {
              _tmpEbook_googleOriginalPrice = _cursor.getString(_cursorIndexOfEbookGoogleOriginalPrice);
            }
            final String _tmpEbook_readingType;
            if (_cursor.isNull(_cursorIndexOfEbookReadingType)) {
              _tmpEbook_readingType = null;
            } else {
              _tmpEbook_readingType = _cursor.getString(_cursorIndexOfEbookReadingType);
            }
            // The reviewed flag is read as an int: nonzero gives true and 0 gives false.
            final boolean _tmpEbook_reviewed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEbookReviewed);
            _tmpEbook_reviewed = _tmp != 0;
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
            final String _tmpEbook_samplePdfFileName;
            if (_cursor.isNull(_cursorIndexOfEbookSamplePdfFileName)) {
              _tmpEbook_samplePdfFileName = null;
            } else {
              _tmpEbook_samplePdfFileName = _cursor.getString(_cursorIndexOfEbookSamplePdfFileName);
            }
            final String _tmpEbook_sampleEpubFileName;
            if (_cursor.isNull(_cursorIndexOfEbookSampleEpubFileName)) {
              _tmpEbook_sampleEpubFileName = null;
            } else {
              _tmpEbook_sampleEpubFileName = _cursor.getString(_cursorIndexOfEbookSampleEpubFileName);
            }
            final String _tmpEbook_category;
            if (_cursor.isNull(_cursorIndexOfEbookCategory)) {
              _tmpEbook_category = null;
            } else {
              _tmpEbook_category = _cursor.getString(_cursorIndexOfEbookCategory);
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
            final Long _tmpEbook_freeEndAt;
            if (_cursor.isNull(_cursorIndexOfEbookFreeEndAt)) {
              _tmpEbook_freeEndAt = null;
            } else {
              _tmpEbook_freeEndAt = _cursor.getLong(_cursorIndexOfEbookFreeEndAt);
            }
            final Long _tmpEbook_freeStartAt;
            if (_cursor.isNull(_cursorIndexOfEbookFreeStartAt)) {
              _tmpEbook_freeStartAt = null;
            } else {
              _tmpEbook_freeStartAt = _cursor.getLong(_cursorIndexOfEbookFreeStartAt);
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
            // Same constructor argument order as the other ebook reads, so all four read paths
            // build identical objects from identical rows.
            _item = new EbookTable(_tmpId,_tmpEbook_title,_tmpEbook_coverImage,_tmpEbook_categoryName,_tmpEbook_writerName,_tmpEbook_writerUsername,_tmpEbook_createAt,_tmpEbook_updatedAt,_tmpEbook_fileType,_tmpEbook_contentType,_tmpPdf_fileName,_tmpEpub_fileName,_tmpPdf_sample_fileName,_tmpEpub_sample_fileName,_tmpEbook_pdfFileUrl,_tmpEbook_epubFileUrl,_tmpEbook_samplePdfFileUrl,_tmpEbook_sampleEpubFileUrl,_tmpEbook_purchased,_tmpEbook_isFree,_tmpEbook_isAddedToLibrary,_tmpEbook_googleOriginalPrice,_tmpEbook_readingType,_tmpEbook_reviewed,_tmpEpubZipPassword,_tmpEpubEncryptingKey,_tmpEbook_samplePdfFileName,_tmpEbook_sampleEpubFileName,_tmpEbook_category,_tmpIsEpubFileUpdate,_tmpIsEpubSampleFileUpdate,_tmpIsPdfFileUpdate,_tmpIsPdfSampleFileUpdate,_tmpPublishedAt,_tmpEBookFileCount,_tmpEbook_freeEndAt,_tmpEbook_freeStartAt,_tmpFreeType,_tmpGoogleFreeType,_tmpStatus,_tmpWriterUserId,_tmpProductSetId,_tmpProductSetTitle,_tmpProductSetVol,_tmpProductSetOrder,_tmpProductSetHasItemVol,_tmpFileUpdatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Unlike getEbook, this callable runs once per call. The statement therefore goes back
          // to the pool as soon as the cursor is closed.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Blocking single-row read. Returns the first matching ebook, or null when no row matches, which
  // includes a null id because _E_BOOK_ID = NULL matches nothing.
  @Override
  public EbookTable getEbookOneItem(final String id) {
    final String _sql = "SELECT * FROM ebook_tabel WHERE _E_BOOK_ID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The assertion runs after binding but before any database access. A call from inside a
    // suspending transaction fails before a cursor is opened, and then the pooled statement is
    // never released.
    __db.assertNotSuspendingTransaction();
    // Runs on the caller's thread, which therefore must be allowed to block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_E_BOOK_ID");
      final int _cursorIndexOfEbookTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_title");
      final int _cursorIndexOfEbookCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_coverImage");
      final int _cursorIndexOfEbookCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_categoryName");
      final int _cursorIndexOfEbookWriterName = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_writerName");
      final int _cursorIndexOfEbookWriterUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_writerUsername");
      final int _cursorIndexOfEbookCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_created_at");
      final int _cursorIndexOfEbookUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_updated_at");
      final int _cursorIndexOfEbookFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_fileType");
      final int _cursorIndexOfEbookContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_contentType");
      final int _cursorIndexOfPdfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "pdf_fileName");
      final int _cursorIndexOfEpubFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "epub_fileName");
      final int _cursorIndexOfPdfSampleFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "pdf_sample_fileName");
      final int _cursorIndexOfEpubSampleFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "epub_sample_fileName");
      final int _cursorIndexOfEbookPdfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_pdfFileUrl");
      final int _cursorIndexOfEbookEpubFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_epubFileUrl");
      final int _cursorIndexOfEbookSamplePdfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_samplePdfFileUrl");
      final int _cursorIndexOfEbookSampleEpubFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_sampleEpubFileUrl");
      final int _cursorIndexOfEbookPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_purchased");
      final int _cursorIndexOfEbookIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_isFree");
      final int _cursorIndexOfEbookIsAddedToLibrary = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_isAddedToLibrary");
      final int _cursorIndexOfEbookGoogleOriginalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_googleOriginalPrice");
      final int _cursorIndexOfEbookReadingType = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_readingType");
      final int _cursorIndexOfEbookReviewed = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_reviewed");
      final int _cursorIndexOfEpubZipPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "epubZipPassword");
      final int _cursorIndexOfEpubEncryptingKey = CursorUtil.getColumnIndexOrThrow(_cursor, "epubEncryptingKey");
      final int _cursorIndexOfEbookSamplePdfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_samplePdfFileName");
      final int _cursorIndexOfEbookSampleEpubFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_sampleEpubFileName");
      final int _cursorIndexOfEbookCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_category");
      final int _cursorIndexOfIsEpubFileUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "isEpubFileUpdate");
      final int _cursorIndexOfIsEpubSampleFileUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "isEpubSampleFileUpdate");
      final int _cursorIndexOfIsPdfFileUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPdfFileUpdate");
      final int _cursorIndexOfIsPdfSampleFileUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPdfSampleFileUpdate");
      final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "published_at");
      final int _cursorIndexOfEBookFileCount = CursorUtil.getColumnIndexOrThrow(_cursor, "eBookFileCount");
      final int _cursorIndexOfEbookFreeEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_freeEndAt");
      final int _cursorIndexOfEbookFreeStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_freeStartAt");
      final int _cursorIndexOfFreeType = CursorUtil.getColumnIndexOrThrow(_cursor, "freeType");
      final int _cursorIndexOfGoogleFreeType = CursorUtil.getColumnIndexOrThrow(_cursor, "googleFreeType");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfWriterUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "writerUserId");
      final int _cursorIndexOfProductSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "productSetId");
      final int _cursorIndexOfProductSetTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "productSetTitle");
      final int _cursorIndexOfProductSetVol = CursorUtil.getColumnIndexOrThrow(_cursor, "productSetVol");
      final int _cursorIndexOfProductSetOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "productSetOrder");
      final int _cursorIndexOfProductSetHasItemVol = CursorUtil.getColumnIndexOrThrow(_cursor, "productSetHasItemVol");
      final int _cursorIndexOfFileUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUpdatedAt");
      final EbookTable _result;
      // Only the first row is mapped. moveToFirst returns false on an empty cursor, which sends
      // control to the null branch.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpEbook_title;
        if (_cursor.isNull(_cursorIndexOfEbookTitle)) {
          _tmpEbook_title = null;
        } else {
          _tmpEbook_title = _cursor.getString(_cursorIndexOfEbookTitle);
        }
        final String _tmpEbook_coverImage;
        if (_cursor.isNull(_cursorIndexOfEbookCoverImage)) {
          _tmpEbook_coverImage = null;
        } else {
          _tmpEbook_coverImage = _cursor.getString(_cursorIndexOfEbookCoverImage);
        }
        final String _tmpEbook_categoryName;
        if (_cursor.isNull(_cursorIndexOfEbookCategoryName)) {
          _tmpEbook_categoryName = null;
        } else {
          _tmpEbook_categoryName = _cursor.getString(_cursorIndexOfEbookCategoryName);
        }
        final String _tmpEbook_writerName;
        if (_cursor.isNull(_cursorIndexOfEbookWriterName)) {
          _tmpEbook_writerName = null;
        } else {
          _tmpEbook_writerName = _cursor.getString(_cursorIndexOfEbookWriterName);
        }
        final String _tmpEbook_writerUsername;
        if (_cursor.isNull(_cursorIndexOfEbookWriterUsername)) {
          _tmpEbook_writerUsername = null;
        } else {
          _tmpEbook_writerUsername = _cursor.getString(_cursorIndexOfEbookWriterUsername);
        }
        final Long _tmpEbook_createAt;
        if (_cursor.isNull(_cursorIndexOfEbookCreateAt)) {
          _tmpEbook_createAt = null;
        } else {
          _tmpEbook_createAt = _cursor.getLong(_cursorIndexOfEbookCreateAt);
        }
        final Long _tmpEbook_updatedAt;
        if (_cursor.isNull(_cursorIndexOfEbookUpdatedAt)) {
          _tmpEbook_updatedAt = null;
        } else {
          _tmpEbook_updatedAt = _cursor.getLong(_cursorIndexOfEbookUpdatedAt);
        }
        final String _tmpEbook_fileType;
        if (_cursor.isNull(_cursorIndexOfEbookFileType)) {
          _tmpEbook_fileType = null;
        } else {
          _tmpEbook_fileType = _cursor.getString(_cursorIndexOfEbookFileType);
        }
        final String _tmpEbook_contentType;
        if (_cursor.isNull(_cursorIndexOfEbookContentType)) {
          _tmpEbook_contentType = null;
        } else {
          _tmpEbook_contentType = _cursor.getString(_cursorIndexOfEbookContentType);
        }
        final String _tmpPdf_fileName;
        if (_cursor.isNull(_cursorIndexOfPdfFileName)) {
          _tmpPdf_fileName = null;
        } else {
          _tmpPdf_fileName = _cursor.getString(_cursorIndexOfPdfFileName);
        }
        final String _tmpEpub_fileName;
        if (_cursor.isNull(_cursorIndexOfEpubFileName)) {
          _tmpEpub_fileName = null;
        } else {
          _tmpEpub_fileName = _cursor.getString(_cursorIndexOfEpubFileName);
        }
        final String _tmpPdf_sample_fileName;
        if (_cursor.isNull(_cursorIndexOfPdfSampleFileName)) {
          _tmpPdf_sample_fileName = null;
        } else {
          _tmpPdf_sample_fileName = _cursor.getString(_cursorIndexOfPdfSampleFileName);
        }
        final String _tmpEpub_sample_fileName;
        if (_cursor.isNull(_cursorIndexOfEpubSampleFileName)) {
          _tmpEpub_sample_fileName = null;
        } else {
          _tmpEpub_sample_fileName = _cursor.getString(_cursorIndexOfEpubSampleFileName);
        }
        final String _tmpEbook_pdfFileUrl;
        if (_cursor.isNull(_cursorIndexOfEbookPdfFileUrl)) {
          _tmpEbook_pdfFileUrl = null;
        } else {
          _tmpEbook_pdfFileUrl = _cursor.getString(_cursorIndexOfEbookPdfFileUrl);
        }
        final String _tmpEbook_epubFileUrl;
        if (_cursor.isNull(_cursorIndexOfEbookEpubFileUrl)) {
          _tmpEbook_epubFileUrl = null;
        } else {
          _tmpEbook_epubFileUrl = _cursor.getString(_cursorIndexOfEbookEpubFileUrl);
        }
        final String _tmpEbook_samplePdfFileUrl;
        if (_cursor.isNull(_cursorIndexOfEbookSamplePdfFileUrl)) {
          _tmpEbook_samplePdfFileUrl = null;
        } else {
          _tmpEbook_samplePdfFileUrl = _cursor.getString(_cursorIndexOfEbookSamplePdfFileUrl);
        }
        final String _tmpEbook_sampleEpubFileUrl;
        if (_cursor.isNull(_cursorIndexOfEbookSampleEpubFileUrl)) {
          _tmpEbook_sampleEpubFileUrl = null;
        } else {
          _tmpEbook_sampleEpubFileUrl = _cursor.getString(_cursorIndexOfEbookSampleEpubFileUrl);
        }
        final String _tmpEbook_purchased;
        if (_cursor.isNull(_cursorIndexOfEbookPurchased)) {
          _tmpEbook_purchased = null;
        } else {
          _tmpEbook_purchased = _cursor.getString(_cursorIndexOfEbookPurchased);
        }
        final String _tmpEbook_isFree;
        if (_cursor.isNull(_cursorIndexOfEbookIsFree)) {
          _tmpEbook_isFree = null;
        } else {
          _tmpEbook_isFree = _cursor.getString(_cursorIndexOfEbookIsFree);
        }
        final String _tmpEbook_isAddedToLibrary;
        if (_cursor.isNull(_cursorIndexOfEbookIsAddedToLibrary)) {
          _tmpEbook_isAddedToLibrary = null;
        } else {
          _tmpEbook_isAddedToLibrary = _cursor.getString(_cursorIndexOfEbookIsAddedToLibrary);
        }
        final String _tmpEbook_googleOriginalPrice;
        if (_cursor.isNull(_cursorIndexOfEbookGoogleOriginalPrice)) {
          _tmpEbook_googleOriginalPrice = null;
        } else {
          _tmpEbook_googleOriginalPrice = _cursor.getString(_cursorIndexOfEbookGoogleOriginalPrice);
        }
        final String _tmpEbook_readingType;
        if (_cursor.isNull(_cursorIndexOfEbookReadingType)) {
          _tmpEbook_readingType = null;
        } else {
          _tmpEbook_readingType = _cursor.getString(_cursorIndexOfEbookReadingType);
        }
        final boolean _tmpEbook_reviewed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEbookReviewed);
        // Flags are decoded as in the list queries: any nonzero stored value reads as true.
        _tmpEbook_reviewed = _tmp != 0;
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
        final String _tmpEbook_samplePdfFileName;
        if (_cursor.isNull(_cursorIndexOfEbookSamplePdfFileName)) {
          _tmpEbook_samplePdfFileName = null;
        } else {
          _tmpEbook_samplePdfFileName = _cursor.getString(_cursorIndexOfEbookSamplePdfFileName);
        }
        final String _tmpEbook_sampleEpubFileName;
        if (_cursor.isNull(_cursorIndexOfEbookSampleEpubFileName)) {
          _tmpEbook_sampleEpubFileName = null;
        } else {
          _tmpEbook_sampleEpubFileName = _cursor.getString(_cursorIndexOfEbookSampleEpubFileName);
        }
        final String _tmpEbook_category;
        if (_cursor.isNull(_cursorIndexOfEbookCategory)) {
          _tmpEbook_category = null;
        } else {
          _tmpEbook_category = _cursor.getString(_cursorIndexOfEbookCategory);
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
        final Long _tmpEbook_freeEndAt;
        if (_cursor.isNull(_cursorIndexOfEbookFreeEndAt)) {
          _tmpEbook_freeEndAt = null;
        } else {
          _tmpEbook_freeEndAt = _cursor.getLong(_cursorIndexOfEbookFreeEndAt);
        }
        final Long _tmpEbook_freeStartAt;
        if (_cursor.isNull(_cursorIndexOfEbookFreeStartAt)) {
          _tmpEbook_freeStartAt = null;
        } else {
          _tmpEbook_freeStartAt = _cursor.getLong(_cursorIndexOfEbookFreeStartAt);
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
        _result = new EbookTable(_tmpId,_tmpEbook_title,_tmpEbook_coverImage,_tmpEbook_categoryName,_tmpEbook_writerName,_tmpEbook_writerUsername,_tmpEbook_createAt,_tmpEbook_updatedAt,_tmpEbook_fileType,_tmpEbook_contentType,_tmpPdf_fileName,_tmpEpub_fileName,_tmpPdf_sample_fileName,_tmpEpub_sample_fileName,_tmpEbook_pdfFileUrl,_tmpEbook_epubFileUrl,_tmpEbook_samplePdfFileUrl,_tmpEbook_sampleEpubFileUrl,_tmpEbook_purchased,_tmpEbook_isFree,_tmpEbook_isAddedToLibrary,_tmpEbook_googleOriginalPrice,_tmpEbook_readingType,_tmpEbook_reviewed,_tmpEpubZipPassword,_tmpEpubEncryptingKey,_tmpEbook_samplePdfFileName,_tmpEbook_sampleEpubFileName,_tmpEbook_category,_tmpIsEpubFileUpdate,_tmpIsEpubSampleFileUpdate,_tmpIsPdfFileUpdate,_tmpIsPdfSampleFileUpdate,_tmpPublishedAt,_tmpEBookFileCount,_tmpEbook_freeEndAt,_tmpEbook_freeStartAt,_tmpFreeType,_tmpGoogleFreeType,_tmpStatus,_tmpWriterUserId,_tmpProductSetId,_tmpProductSetTitle,_tmpProductSetVol,_tmpProductSetOrder,_tmpProductSetHasItemVol,_tmpFileUpdatedAt);
      } else {
        // No match yields null instead of an exception, so callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Both the cursor and the pooled statement are released on every path, including when a
      // column lookup throws.
      _statement.release();
    }
  }

  // Reads library_table rows for one ebook id as a Single list. Several rows can come back if they
  // share _ebookId, and an unknown id gives an empty list.
  @Override
  public Single<List<LibraryTable>> getItemFromEbookId(final String id) {
    final String _sql = "SELECT * FROM library_table WHERE _ebookId = ?";
    // Pooled query with one argument. As in getEbook, it is released only in finalize, so repeated
    // subscriptions can rerun it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return RxRoom.createSingle(new Callable<List<LibraryTable>>() {
      @Override
      public List<LibraryTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These column names must match the SET list of the library update adapter, since both
          // address library_table by name.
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
            // pdfPageProgress is the only boxed Integer read here. A stored NULL stays null
            // instead of becoming page 0.
            final Integer _tmpPdfPageProgress;
            if (_cursor.isNull(_cursorIndexOfPdfPageProgress)) {
              _tmpPdfPageProgress = null;
            } else {
              _tmpPdfPageProgress = _cursor.getInt(_cursorIndexOfPdfPageProgress);
            }
            // Total pages and chapter counts are primitive ints, read without a null check.
            final int _tmpPdfTotalPage;
            _tmpPdfTotalPage = _cursor.getInt(_cursorIndexOfPdfTotalPage);
            final int _tmpPdfSampleTotalPage;
            _tmpPdfSampleTotalPage = _cursor.getInt(_cursorIndexOfPdfSampleTotalPage);
            final int _tmpEpubChapterCount;
            _tmpEpubChapterCount = _cursor.getInt(_cursorIndexOfEpubChapterCount);
            final int _tmpEpubSampleChapterCount;
            _tmpEpubSampleChapterCount = _cursor.getInt(_cursorIndexOfEpubSampleChapterCount);
            // Spine progress is read with getDouble, matching the bindDouble used when the row is
            // updated.
            final double _tmpEpubSpineProgress;
            _tmpEpubSpineProgress = _cursor.getDouble(_cursorIndexOfEpubSpineProgress);
            final int _tmpEpubSpineIndex;
            _tmpEpubSpineIndex = _cursor.getInt(_cursorIndexOfEpubSpineIndex);
            // The four boolean flags are read as ints; each is true when the stored value is
            // nonzero.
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
            // Argument order mirrors the 27 SET columns of the library update adapter, from _id
            // through libraryTitle.
            _item = new LibraryTable(_tmpId,_tmpEbookId,_tmpActivatedAt,_tmpCreateAt,_tmpUpdatedAt,_tmpEpubProgressUpdatedAt,_tmpPdfPageProgressUpdatedAt,_tmpCurrentReadFileTypeUpdatedAt,_tmpFinishedUpdatedAt,_tmpReadAt,_tmpPurchasedAt,_tmpNeedSync,_tmpCurrentReadFileType,_tmpPdfPageProgress,_tmpPdfTotalPage,_tmpPdfSampleTotalPage,_tmpEpubChapterCount,_tmpEpubSampleChapterCount,_tmpEpubSpineProgress,_tmpEpubSpineIndex,_tmpFinished,_tmpIsArchived,_tmpIsExample,_tmpIsDelete,_tmpSyncedAt,_tmpArchiveUpdatedAt,_tmpLibraryTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement must outlive this run so that later
          // subscriptions can reuse it.
          _cursor.close();
        }
      }

      // Releases the pooled library query once the Callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking read of the ebooks in one product set whose volume is strictly greater than
  // productSetVol, highest volume first. Example: a set holding vols 1, 2, 3 and 5, queried with
  // 2, returns vol 5 then vol 3. Querying with the top volume returns an empty list.
  @Override
  public List<EbookTable> getEbooksFromProductSetWithItemVol(final String productSetId,
      final int productSetVol) {
    final String _sql = "SELECT * FROM ebook_tabel WHERE productSetId = ? AND productSetVol > ? ORDER BY productSetVol DESC";
    // Two placeholders: the set id at 1 and the volume threshold at 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null productSetId binds NULL, and productSetId = NULL matches no row, so the result is
    // empty.
    if (productSetId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productSetId);
    }
    _argIndex = 2;
    // The threshold is an int widened to a long. Because the comparison is strict, passing 0
    // returns every row of the set with a positive volume.
    _statement.bindLong(_argIndex, productSetVol);
    // The assertion runs before the query, so a call from a suspending transaction throws before
    // any cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_E_BOOK_ID");
      final int _cursorIndexOfEbookTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_title");
      final int _cursorIndexOfEbookCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_coverImage");
      final int _cursorIndexOfEbookCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_categoryName");
      final int _cursorIndexOfEbookWriterName = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_writerName");
      final int _cursorIndexOfEbookWriterUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_writerUsername");
      final int _cursorIndexOfEbookCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_created_at");
      final int _cursorIndexOfEbookUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_updated_at");
      final int _cursorIndexOfEbookFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_fileType");
      final int _cursorIndexOfEbookContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_contentType");
      final int _cursorIndexOfPdfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "pdf_fileName");
      final int _cursorIndexOfEpubFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "epub_fileName");
      final int _cursorIndexOfPdfSampleFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "pdf_sample_fileName");
      final int _cursorIndexOfEpubSampleFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "epub_sample_fileName");
      final int _cursorIndexOfEbookPdfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_pdfFileUrl");
      final int _cursorIndexOfEbookEpubFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_epubFileUrl");
      final int _cursorIndexOfEbookSamplePdfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_samplePdfFileUrl");
      final int _cursorIndexOfEbookSampleEpubFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_sampleEpubFileUrl");
      final int _cursorIndexOfEbookPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_purchased");
      final int _cursorIndexOfEbookIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_isFree");
      final int _cursorIndexOfEbookIsAddedToLibrary = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_isAddedToLibrary");
      final int _cursorIndexOfEbookGoogleOriginalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_googleOriginalPrice");
      final int _cursorIndexOfEbookReadingType = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_readingType");
      final int _cursorIndexOfEbookReviewed = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_reviewed");
      final int _cursorIndexOfEpubZipPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "epubZipPassword");
      final int _cursorIndexOfEpubEncryptingKey = CursorUtil.getColumnIndexOrThrow(_cursor, "epubEncryptingKey");
      final int _cursorIndexOfEbookSamplePdfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_samplePdfFileName");
      final int _cursorIndexOfEbookSampleEpubFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_sampleEpubFileName");
      final int _cursorIndexOfEbookCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_category");
      final int _cursorIndexOfIsEpubFileUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "isEpubFileUpdate");
      final int _cursorIndexOfIsEpubSampleFileUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "isEpubSampleFileUpdate");
      final int _cursorIndexOfIsPdfFileUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPdfFileUpdate");
      final int _cursorIndexOfIsPdfSampleFileUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPdfSampleFileUpdate");
      final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "published_at");
      final int _cursorIndexOfEBookFileCount = CursorUtil.getColumnIndexOrThrow(_cursor, "eBookFileCount");
      final int _cursorIndexOfEbookFreeEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_freeEndAt");
      final int _cursorIndexOfEbookFreeStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_freeStartAt");
      final int _cursorIndexOfFreeType = CursorUtil.getColumnIndexOrThrow(_cursor, "freeType");
      final int _cursorIndexOfGoogleFreeType = CursorUtil.getColumnIndexOrThrow(_cursor, "googleFreeType");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfWriterUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "writerUserId");
      final int _cursorIndexOfProductSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "productSetId");
      final int _cursorIndexOfProductSetTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "productSetTitle");
      final int _cursorIndexOfProductSetVol = CursorUtil.getColumnIndexOrThrow(_cursor, "productSetVol");
      final int _cursorIndexOfProductSetOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "productSetOrder");
      final int _cursorIndexOfProductSetHasItemVol = CursorUtil.getColumnIndexOrThrow(_cursor, "productSetHasItemVol");
      final int _cursorIndexOfFileUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUpdatedAt");
      // The list keeps SQL order, so index 0 holds the highest volume above the threshold.
      final List<EbookTable> _result = new ArrayList<EbookTable>(_cursor.getCount());
      // Each row is mapped into a fresh EbookTable exactly as in the single-id reads.
      while(_cursor.moveToNext()) {
        final EbookTable _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpEbook_title;
        if (_cursor.isNull(_cursorIndexOfEbookTitle)) {
          _tmpEbook_title = null;
        } else {
          _tmpEbook_title = _cursor.getString(_cursorIndexOfEbookTitle);
        }
        final String _tmpEbook_coverImage;
        if (_cursor.isNull(_cursorIndexOfEbookCoverImage)) {
          _tmpEbook_coverImage = null;
        } else {
          _tmpEbook_coverImage = _cursor.getString(_cursorIndexOfEbookCoverImage);
        }
        final String _tmpEbook_categoryName;
        if (_cursor.isNull(_cursorIndexOfEbookCategoryName)) {
          _tmpEbook_categoryName = null;
        } else {
          _tmpEbook_categoryName = _cursor.getString(_cursorIndexOfEbookCategoryName);
        }
        final String _tmpEbook_writerName;
        if (_cursor.isNull(_cursorIndexOfEbookWriterName)) {
          _tmpEbook_writerName = null;
        } else {
          _tmpEbook_writerName = _cursor.getString(_cursorIndexOfEbookWriterName);
        }
        final String _tmpEbook_writerUsername;
        if (_cursor.isNull(_cursorIndexOfEbookWriterUsername)) {
          _tmpEbook_writerUsername = null;
        } else {
          _tmpEbook_writerUsername = _cursor.getString(_cursorIndexOfEbookWriterUsername);
        }
        final Long _tmpEbook_createAt;
        if (_cursor.isNull(_cursorIndexOfEbookCreateAt)) {
          _tmpEbook_createAt = null;
        } else {
          _tmpEbook_createAt = _cursor.getLong(_cursorIndexOfEbookCreateAt);
        }
        final Long _tmpEbook_updatedAt;
        if (_cursor.isNull(_cursorIndexOfEbookUpdatedAt)) {
          _tmpEbook_updatedAt = null;
        } else {
          _tmpEbook_updatedAt = _cursor.getLong(_cursorIndexOfEbookUpdatedAt);
        }
        final String _tmpEbook_fileType;
        if (_cursor.isNull(_cursorIndexOfEbookFileType)) {
          _tmpEbook_fileType = null;
        } else {
          _tmpEbook_fileType = _cursor.getString(_cursorIndexOfEbookFileType);
        }
        final String _tmpEbook_contentType;
        if (_cursor.isNull(_cursorIndexOfEbookContentType)) {
          _tmpEbook_contentType = null;
        } else {
          _tmpEbook_contentType = _cursor.getString(_cursorIndexOfEbookContentType);
        }
        final String _tmpPdf_fileName;
        if (_cursor.isNull(_cursorIndexOfPdfFileName)) {
          _tmpPdf_fileName = null;
        } else {
          _tmpPdf_fileName = _cursor.getString(_cursorIndexOfPdfFileName);
        }
        final String _tmpEpub_fileName;
        if (_cursor.isNull(_cursorIndexOfEpubFileName)) {
          _tmpEpub_fileName = null;
        } else {
          _tmpEpub_fileName = _cursor.getString(_cursorIndexOfEpubFileName);
        }
        final String _tmpPdf_sample_fileName;
        if (_cursor.isNull(_cursorIndexOfPdfSampleFileName)) {
          _tmpPdf_sample_fileName = null;
        } else {
          _tmpPdf_sample_fileName = _cursor.getString(_cursorIndexOfPdfSampleFileName);
        }
        final String _tmpEpub_sample_fileName;
        if (_cursor.isNull(_cursorIndexOfEpubSampleFileName)) {
          _tmpEpub_sample_fileName = null;
        } else {
          _tmpEpub_sample_fileName = _cursor.getString(_cursorIndexOfEpubSampleFileName);
        }
        final String _tmpEbook_pdfFileUrl;
        if (_cursor.isNull(_cursorIndexOfEbookPdfFileUrl)) {
          _tmpEbook_pdfFileUrl = null;
        } else {
          _tmpEbook_pdfFileUrl = _cursor.getString(_cursorIndexOfEbookPdfFileUrl);
        }
        final String _tmpEbook_epubFileUrl;
        if (_cursor.isNull(_cursorIndexOfEbookEpubFileUrl)) {
          _tmpEbook_epubFileUrl = null;
        } else {
          _tmpEbook_epubFileUrl = _cursor.getString(_cursorIndexOfEbookEpubFileUrl);
        }
        final String _tmpEbook_samplePdfFileUrl;
        if (_cursor.isNull(_cursorIndexOfEbookSamplePdfFileUrl)) {
          _tmpEbook_samplePdfFileUrl = null;
        } else {
          _tmpEbook_samplePdfFileUrl = _cursor.getString(_cursorIndexOfEbookSamplePdfFileUrl);
        }
        final String _tmpEbook_sampleEpubFileUrl;
        if (_cursor.isNull(_cursorIndexOfEbookSampleEpubFileUrl)) {
          _tmpEbook_sampleEpubFileUrl = null;
        } else {
          _tmpEbook_sampleEpubFileUrl = _cursor.getString(_cursorIndexOfEbookSampleEpubFileUrl);
        }
        final String _tmpEbook_purchased;
        if (_cursor.isNull(_cursorIndexOfEbookPurchased)) {
          _tmpEbook_purchased = null;
        } else {
          _tmpEbook_purchased = _cursor.getString(_cursorIndexOfEbookPurchased);
        }
        final String _tmpEbook_isFree;
        if (_cursor.isNull(_cursorIndexOfEbookIsFree)) {
          _tmpEbook_isFree = null;
        } else {
          _tmpEbook_isFree = _cursor.getString(_cursorIndexOfEbookIsFree);
        }
        final String _tmpEbook_isAddedToLibrary;
        if (_cursor.isNull(_cursorIndexOfEbookIsAddedToLibrary)) {
          _tmpEbook_isAddedToLibrary = null;
        } else {
          _tmpEbook_isAddedToLibrary = _cursor.getString(_cursorIndexOfEbookIsAddedToLibrary);
        }
        final String _tmpEbook_googleOriginalPrice;
        if (_cursor.isNull(_cursorIndexOfEbookGoogleOriginalPrice)) {
          _tmpEbook_googleOriginalPrice = null;
        } else {
          _tmpEbook_googleOriginalPrice = _cursor.getString(_cursorIndexOfEbookGoogleOriginalPrice);
        }
        final String _tmpEbook_readingType;
        if (_cursor.isNull(_cursorIndexOfEbookReadingType)) {
          _tmpEbook_readingType = null;
        } else {
          _tmpEbook_readingType = _cursor.getString(_cursorIndexOfEbookReadingType);
        }
        final boolean _tmpEbook_reviewed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEbookReviewed);
        _tmpEbook_reviewed = _tmp != 0;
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
        final String _tmpEbook_samplePdfFileName;
        if (_cursor.isNull(_cursorIndexOfEbookSamplePdfFileName)) {
          _tmpEbook_samplePdfFileName = null;
        } else {
          _tmpEbook_samplePdfFileName = _cursor.getString(_cursorIndexOfEbookSamplePdfFileName);
        }
        final String _tmpEbook_sampleEpubFileName;
        if (_cursor.isNull(_cursorIndexOfEbookSampleEpubFileName)) {
          _tmpEbook_sampleEpubFileName = null;
        } else {
          _tmpEbook_sampleEpubFileName = _cursor.getString(_cursorIndexOfEbookSampleEpubFileName);
        }
        final String _tmpEbook_category;
        if (_cursor.isNull(_cursorIndexOfEbookCategory)) {
          _tmpEbook_category = null;
        } else {
          _tmpEbook_category = _cursor.getString(_cursorIndexOfEbookCategory);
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
        final Long _tmpEbook_freeEndAt;
        if (_cursor.isNull(_cursorIndexOfEbookFreeEndAt)) {
          _tmpEbook_freeEndAt = null;
        } else {
          _tmpEbook_freeEndAt = _cursor.getLong(_cursorIndexOfEbookFreeEndAt);
        }
        final Long _tmpEbook_freeStartAt;
        if (_cursor.isNull(_cursorIndexOfEbookFreeStartAt)) {
          _tmpEbook_freeStartAt = null;
        } else {
          _tmpEbook_freeStartAt = _cursor.getLong(_cursorIndexOfEbookFreeStartAt);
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
        // productSetVol is read back as a primitive int, the same column the WHERE and ORDER BY
        // clauses use.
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
        _item = new EbookTable(_tmpId,_tmpEbook_title,_tmpEbook_coverImage,_tmpEbook_categoryName,_tmpEbook_writerName,_tmpEbook_writerUsername,_tmpEbook_createAt,_tmpEbook_updatedAt,_tmpEbook_fileType,_tmpEbook_contentType,_tmpPdf_fileName,_tmpEpub_fileName,_tmpPdf_sample_fileName,_tmpEpub_sample_fileName,_tmpEbook_pdfFileUrl,_tmpEbook_epubFileUrl,_tmpEbook_samplePdfFileUrl,_tmpEbook_sampleEpubFileUrl,_tmpEbook_purchased,_tmpEbook_isFree,_tmpEbook_isAddedToLibrary,_tmpEbook_googleOriginalPrice,_tmpEbook_readingType,_tmpEbook_reviewed,_tmpEpubZipPassword,_tmpEpubEncryptingKey,_tmpEbook_samplePdfFileName,_tmpEbook_sampleEpubFileName,_tmpEbook_category,_tmpIsEpubFileUpdate,_tmpIsEpubSampleFileUpdate,_tmpIsPdfFileUpdate,_tmpIsPdfSampleFileUpdate,_tmpPublishedAt,_tmpEBookFileCount,_tmpEbook_freeEndAt,_tmpEbook_freeStartAt,_tmpFreeType,_tmpGoogleFreeType,_tmpStatus,_tmpWriterUserId,_tmpProductSetId,_tmpProductSetTitle,_tmpProductSetVol,_tmpProductSetOrder,_tmpProductSetHasItemVol,_tmpFileUpdatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are both freed before returning, even if mapping fails
      // partway.
      _cursor.close();
      _statement.release();
    }
  }

  // Same as the volume query but filtered and sorted on productSetOrder. It returns the set's
  // ebooks with an order greater than the argument, largest first; rows with equal order values
  // come back in an order SQL leaves unspecified.
  @Override
  public List<EbookTable> getEbooksFromProductSetWithItemOrder(final String productSetId,
      final int productSetOrder) {
    final String _sql = "SELECT * FROM ebook_tabel WHERE productSetId = ? AND productSetOrder > ? ORDER BY productSetOrder DESC";
    // Two placeholders: the set id at 1 and the order threshold at 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null set id binds NULL and yields an empty list.
    if (productSetId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, productSetId);
    }
    _argIndex = 2;
    // A strict comparison: with orders 1, 2 and 3 and an argument of 1, the result is order 3 then
    // order 2.
    _statement.bindLong(_argIndex, productSetOrder);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_E_BOOK_ID");
      final int _cursorIndexOfEbookTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_title");
      final int _cursorIndexOfEbookCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_coverImage");
      final int _cursorIndexOfEbookCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_categoryName");
      final int _cursorIndexOfEbookWriterName = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_writerName");
      final int _cursorIndexOfEbookWriterUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_writerUsername");
      final int _cursorIndexOfEbookCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_created_at");
      final int _cursorIndexOfEbookUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_updated_at");
      final int _cursorIndexOfEbookFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_fileType");
      final int _cursorIndexOfEbookContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_contentType");
      final int _cursorIndexOfPdfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "pdf_fileName");
      final int _cursorIndexOfEpubFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "epub_fileName");
      final int _cursorIndexOfPdfSampleFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "pdf_sample_fileName");
      final int _cursorIndexOfEpubSampleFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "epub_sample_fileName");
      final int _cursorIndexOfEbookPdfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_pdfFileUrl");
      final int _cursorIndexOfEbookEpubFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_epubFileUrl");
      final int _cursorIndexOfEbookSamplePdfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_samplePdfFileUrl");
      final int _cursorIndexOfEbookSampleEpubFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_sampleEpubFileUrl");
      final int _cursorIndexOfEbookPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_purchased");
      final int _cursorIndexOfEbookIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_isFree");
      final int _cursorIndexOfEbookIsAddedToLibrary = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_isAddedToLibrary");
      final int _cursorIndexOfEbookGoogleOriginalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_googleOriginalPrice");
      final int _cursorIndexOfEbookReadingType = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_readingType");
      final int _cursorIndexOfEbookReviewed = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_reviewed");
      final int _cursorIndexOfEpubZipPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "epubZipPassword");
      final int _cursorIndexOfEpubEncryptingKey = CursorUtil.getColumnIndexOrThrow(_cursor, "epubEncryptingKey");
      final int _cursorIndexOfEbookSamplePdfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_samplePdfFileName");
      final int _cursorIndexOfEbookSampleEpubFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_sampleEpubFileName");
      final int _cursorIndexOfEbookCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_category");
      final int _cursorIndexOfIsEpubFileUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "isEpubFileUpdate");
      final int _cursorIndexOfIsEpubSampleFileUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "isEpubSampleFileUpdate");
      final int _cursorIndexOfIsPdfFileUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPdfFileUpdate");
      final int _cursorIndexOfIsPdfSampleFileUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "isPdfSampleFileUpdate");
      final int _cursorIndexOfPublishedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "published_at");
      final int _cursorIndexOfEBookFileCount = CursorUtil.getColumnIndexOrThrow(_cursor, "eBookFileCount");
      final int _cursorIndexOfEbookFreeEndAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_freeEndAt");
      final int _cursorIndexOfEbookFreeStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "ebook_freeStartAt");
      final int _cursorIndexOfFreeType = CursorUtil.getColumnIndexOrThrow(_cursor, "freeType");
      final int _cursorIndexOfGoogleFreeType = CursorUtil.getColumnIndexOrThrow(_cursor, "googleFreeType");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfWriterUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "writerUserId");
      final int _cursorIndexOfProductSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "productSetId");
      final int _cursorIndexOfProductSetTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "productSetTitle");
      final int _cursorIndexOfProductSetVol = CursorUtil.getColumnIndexOrThrow(_cursor, "productSetVol");
      final int _cursorIndexOfProductSetOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "productSetOrder");
      final int _cursorIndexOfProductSetHasItemVol = CursorUtil.getColumnIndexOrThrow(_cursor, "productSetHasItemVol");
      final int _cursorIndexOfFileUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUpdatedAt");
      // Presized from the cursor count; an empty set gives an empty, non-null list.
      final List<EbookTable> _result = new ArrayList<EbookTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EbookTable _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpEbook_title;
        if (_cursor.isNull(_cursorIndexOfEbookTitle)) {
          _tmpEbook_title = null;
        } else {
          _tmpEbook_title = _cursor.getString(_cursorIndexOfEbookTitle);
        }
        final String _tmpEbook_coverImage;
        if (_cursor.isNull(_cursorIndexOfEbookCoverImage)) {
          _tmpEbook_coverImage = null;
        } else {
          _tmpEbook_coverImage = _cursor.getString(_cursorIndexOfEbookCoverImage);
        }
        final String _tmpEbook_categoryName;
        if (_cursor.isNull(_cursorIndexOfEbookCategoryName)) {
          _tmpEbook_categoryName = null;
        } else {
          _tmpEbook_categoryName = _cursor.getString(_cursorIndexOfEbookCategoryName);
        }
        final String _tmpEbook_writerName;
        if (_cursor.isNull(_cursorIndexOfEbookWriterName)) {
          _tmpEbook_writerName = null;
        } else {
          _tmpEbook_writerName = _cursor.getString(_cursorIndexOfEbookWriterName);
        }
        final String _tmpEbook_writerUsername;
        if (_cursor.isNull(_cursorIndexOfEbookWriterUsername)) {
          _tmpEbook_writerUsername = null;
        } else {
          _tmpEbook_writerUsername = _cursor.getString(_cursorIndexOfEbookWriterUsername);
        }
        final Long _tmpEbook_createAt;
        if (_cursor.isNull(_cursorIndexOfEbookCreateAt)) {
          _tmpEbook_createAt = null;
        } else {
          _tmpEbook_createAt = _cursor.getLong(_cursorIndexOfEbookCreateAt);
        }
        final Long _tmpEbook_updatedAt;
        if (_cursor.isNull(_cursorIndexOfEbookUpdatedAt)) {
          _tmpEbook_updatedAt = null;
        } else {
          _tmpEbook_updatedAt = _cursor.getLong(_cursorIndexOfEbookUpdatedAt);
        }
        final String _tmpEbook_fileType;
        if (_cursor.isNull(_cursorIndexOfEbookFileType)) {
          _tmpEbook_fileType = null;
        } else {
          _tmpEbook_fileType = _cursor.getString(_cursorIndexOfEbookFileType);
        }
        final String _tmpEbook_contentType;
        if (_cursor.isNull(_cursorIndexOfEbookContentType)) {
          _tmpEbook_contentType = null;
        } else {
          _tmpEbook_contentType = _cursor.getString(_cursorIndexOfEbookContentType);
        }
        final String _tmpPdf_fileName;
        if (_cursor.isNull(_cursorIndexOfPdfFileName)) {
          _tmpPdf_fileName = null;
        } else {
          _tmpPdf_fileName = _cursor.getString(_cursorIndexOfPdfFileName);
        }
        final String _tmpEpub_fileName;
        if (_cursor.isNull(_cursorIndexOfEpubFileName)) {
          _tmpEpub_fileName = null;
        } else {
          _tmpEpub_fileName = _cursor.getString(_cursorIndexOfEpubFileName);
        }
        final String _tmpPdf_sample_fileName;
        if (_cursor.isNull(_cursorIndexOfPdfSampleFileName)) {
          _tmpPdf_sample_fileName = null;
        } else {
          _tmpPdf_sample_fileName = _cursor.getString(_cursorIndexOfPdfSampleFileName);
        }
        final String _tmpEpub_sample_fileName;
        if (_cursor.isNull(_cursorIndexOfEpubSampleFileName)) {
          _tmpEpub_sample_fileName = null;
        } else {
          _tmpEpub_sample_fileName = _cursor.getString(_cursorIndexOfEpubSampleFileName);
        }
        final String _tmpEbook_pdfFileUrl;
        if (_cursor.isNull(_cursorIndexOfEbookPdfFileUrl)) {
          _tmpEbook_pdfFileUrl = null;
        } else {
          _tmpEbook_pdfFileUrl = _cursor.getString(_cursorIndexOfEbookPdfFileUrl);
        }
        final String _tmpEbook_epubFileUrl;
        if (_cursor.isNull(_cursorIndexOfEbookEpubFileUrl)) {
          _tmpEbook_epubFileUrl = null;
        } else {
          _tmpEbook_epubFileUrl = _cursor.getString(_cursorIndexOfEbookEpubFileUrl);
        }
        final String _tmpEbook_samplePdfFileUrl;
        if (_cursor.isNull(_cursorIndexOfEbookSamplePdfFileUrl)) {
          _tmpEbook_samplePdfFileUrl = null;
        } else {
          _tmpEbook_samplePdfFileUrl = _cursor.getString(_cursorIndexOfEbookSamplePdfFileUrl);
        }
        final String _tmpEbook_sampleEpubFileUrl;
        if (_cursor.isNull(_cursorIndexOfEbookSampleEpubFileUrl)) {
          _tmpEbook_sampleEpubFileUrl = null;
        } else {
          _tmpEbook_sampleEpubFileUrl = _cursor.getString(_cursorIndexOfEbookSampleEpubFileUrl);
        }
        final String _tmpEbook_purchased;
        if (_cursor.isNull(_cursorIndexOfEbookPurchased)) {
          _tmpEbook_purchased = null;
        } else {
          _tmpEbook_purchased = _cursor.getString(_cursorIndexOfEbookPurchased);
        }
        final String _tmpEbook_isFree;
        if (_cursor.isNull(_cursorIndexOfEbookIsFree)) {
          _tmpEbook_isFree = null;
        } else {
          _tmpEbook_isFree = _cursor.getString(_cursorIndexOfEbookIsFree);
        }
        final String _tmpEbook_isAddedToLibrary;
        if (_cursor.isNull(_cursorIndexOfEbookIsAddedToLibrary)) {
          _tmpEbook_isAddedToLibrary = null;
        } else {
          _tmpEbook_isAddedToLibrary = _cursor.getString(_cursorIndexOfEbookIsAddedToLibrary);
        }
        final String _tmpEbook_googleOriginalPrice;
        if (_cursor.isNull(_cursorIndexOfEbookGoogleOriginalPrice)) {
          _tmpEbook_googleOriginalPrice = null;
        } else {
          _tmpEbook_googleOriginalPrice = _cursor.getString(_cursorIndexOfEbookGoogleOriginalPrice);
        }
        final String _tmpEbook_readingType;
        if (_cursor.isNull(_cursorIndexOfEbookReadingType)) {
          _tmpEbook_readingType = null;
        } else {
          _tmpEbook_readingType = _cursor.getString(_cursorIndexOfEbookReadingType);
        }
        final boolean _tmpEbook_reviewed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEbookReviewed);
        _tmpEbook_reviewed = _tmp != 0;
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
        final String _tmpEbook_samplePdfFileName;
        if (_cursor.isNull(_cursorIndexOfEbookSamplePdfFileName)) {
          _tmpEbook_samplePdfFileName = null;
        } else {
          _tmpEbook_samplePdfFileName = _cursor.getString(_cursorIndexOfEbookSamplePdfFileName);
        }
        final String _tmpEbook_sampleEpubFileName;
        if (_cursor.isNull(_cursorIndexOfEbookSampleEpubFileName)) {
          _tmpEbook_sampleEpubFileName = null;
        } else {
          _tmpEbook_sampleEpubFileName = _cursor.getString(_cursorIndexOfEbookSampleEpubFileName);
        }
        final String _tmpEbook_category;
        if (_cursor.isNull(_cursorIndexOfEbookCategory)) {
          _tmpEbook_category = null;
        } else {
          _tmpEbook_category = _cursor.getString(_cursorIndexOfEbookCategory);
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
        final Long _tmpEbook_freeEndAt;
        if (_cursor.isNull(_cursorIndexOfEbookFreeEndAt)) {
          _tmpEbook_freeEndAt = null;
        } else {
          _tmpEbook_freeEndAt = _cursor.getLong(_cursorIndexOfEbookFreeEndAt);
        }
        final Long _tmpEbook_freeStartAt;
        if (_cursor.isNull(_cursorIndexOfEbookFreeStartAt)) {
          _tmpEbook_freeStartAt = null;
        } else {
          _tmpEbook_freeStartAt = _cursor.getLong(_cursorIndexOfEbookFreeStartAt);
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
        // productSetOrder is the column that this method's WHERE and ORDER BY clauses compare.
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
        // Same constructor argument order as every other ebook read.
        _item = new EbookTable(_tmpId,_tmpEbook_title,_tmpEbook_coverImage,_tmpEbook_categoryName,_tmpEbook_writerName,_tmpEbook_writerUsername,_tmpEbook_createAt,_tmpEbook_updatedAt,_tmpEbook_fileType,_tmpEbook_contentType,_tmpPdf_fileName,_tmpEpub_fileName,_tmpPdf_sample_fileName,_tmpEpub_sample_fileName,_tmpEbook_pdfFileUrl,_tmpEbook_epubFileUrl,_tmpEbook_samplePdfFileUrl,_tmpEbook_sampleEpubFileUrl,_tmpEbook_purchased,_tmpEbook_isFree,_tmpEbook_isAddedToLibrary,_tmpEbook_googleOriginalPrice,_tmpEbook_readingType,_tmpEbook_reviewed,_tmpEpubZipPassword,_tmpEpubEncryptingKey,_tmpEbook_samplePdfFileName,_tmpEbook_sampleEpubFileName,_tmpEbook_category,_tmpIsEpubFileUpdate,_tmpIsEpubSampleFileUpdate,_tmpIsPdfFileUpdate,_tmpIsPdfSampleFileUpdate,_tmpPublishedAt,_tmpEBookFileCount,_tmpEbook_freeEndAt,_tmpEbook_freeStartAt,_tmpFreeType,_tmpGoogleFreeType,_tmpStatus,_tmpWriterUserId,_tmpProductSetId,_tmpProductSetTitle,_tmpProductSetVol,_tmpProductSetOrder,_tmpProductSetHasItemVol,_tmpFileUpdatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled statement is released after the cursor closes on every path.
      _statement.release();
    }
  }

  // The following methods have default bodies in EbookQuery and are delegated to its DefaultImpls.
  @Override
  public void updateReviewed(final String id, final boolean isReviewed) {
    // Passing this lets the interface's default body call back into this instance's queries; this
    // class binds and runs nothing itself for this call.
    EbookQuery.DefaultImpls.updateReviewed(this, id, isReviewed);
  }

  // Forwards the id and page number unchanged. Any lookup or transaction belongs to the default
  // body, not to this class.
  @Override
  public void updateEbookPdfProgress(final String id, final int pdfPageProgress) {
    EbookQuery.DefaultImpls.updateEbookPdfProgress(this, id, pdfPageProgress);
  }

  // epubSprintIndex and epubSpineProgress are passed through as given, with no range check on the
  // index or progress here.
  @Override
  public void updateEbookEpubProgress(final String id, final int epubSprintIndex,
      final double epubSpineProgress) {
    EbookQuery.DefaultImpls.updateEbookEpubProgress(this, id, epubSprintIndex, epubSpineProgress);
  }

  // Ten arguments are forwarded in their declared order. pdfPageProgress is a boxed Integer, so
  // null reaches the default body as null.
  @Override
  public void insertOrUpdatePdf(final String id, final String type, final int page,
      final String title, final String fileName, final String fileUrl, final int numberOfPage,
      final String readingType, final String writerUserId, final Integer pdfPageProgress) {
    EbookQuery.DefaultImpls.insertOrUpdatePdf(this, id, type, page, title, fileName, fileUrl,
        numberOfPage, readingType, writerUserId, pdfPageProgress);
  }

  // Forwards the sample-PDF arguments, including productSetId, in the declared order, unchanged.
  @Override
  public void insertOrUpdatePdfSample(final String id, final int page, final String title,
      final String fileName, final String fileUrl, final int numberOfPage,
      final String readingType, final String writerUserId, final String productSetId,
      final Integer pdfPageProgress) {
    EbookQuery.DefaultImpls.insertOrUpdatePdfSample(this, id, page, title, fileName, fileUrl,
        numberOfPage, readingType, writerUserId, productSetId, pdfPageProgress);
  }

  // Forwards the EPUB arguments as given. The spine index and progress are boxed and may be null.
  @Override
  public void insertOrUpdateEpub(final String id, final String type, final String title,
      final String fileName, final String fileUrl, final String zipPassword,
      final String encryptingKey, final String ebookCoverImage, final Integer epubSprintIndex,
      final Double epubSpineProgress) {
    EbookQuery.DefaultImpls.insertOrUpdateEpub(this, id, type, title, fileName, fileUrl,
        zipPassword, encryptingKey, ebookCoverImage, epubSprintIndex, epubSpineProgress);
  }

  // Returns whatever the default body returns, either the result or the coroutine-suspended
  // marker. The continuation is passed along unchanged so the caller resumes normally.
  @Override
  public Object insertOrUpdateEpub2(final String id, final String type, final String title,
      final String fileName, final String fileUrl, final String zipPassword,
      final String encryptingKey, final String ebookCoverImage, final Integer epubSprintIndex,
      final Double epubSpineProgress, final Continuation<? super Unit> continuation) {
    return EbookQuery.DefaultImpls.insertOrUpdateEpub2(this, id, type, title, fileName, fileUrl,
        zipPassword, encryptingKey, ebookCoverImage, epubSprintIndex, epubSpineProgress,
        continuation);
  }

  // Forwards the sample-EPUB arguments, including writerUserId and productSetId, without change.
  @Override
  public void insertOrUpdateEpubSample(final String id, final String title, final String fileName,
      final String fileUrl, final String ebookCoverImage, final String writerUserId,
      final String productSetId) {
    EbookQuery.DefaultImpls.insertOrUpdateEpubSample(this, id, title, fileName, fileUrl,
        ebookCoverImage, writerUserId, productSetId);
  }

  // Suspending pass-through: the id and continuation go to the default body, and its return value
  // is handed back as is.
  @Override
  public Object updateAllUrlSetNull(final String id,
      final Continuation<? super Unit> continuation) {
    return EbookQuery.DefaultImpls.updateAllUrlSetNull(this, id, continuation);
  }

  // Hands the whole EbookTable object to the default body along with the continuation, returning
  // its result or suspension marker.
  @Override
  public Object insertOrUpdateInLibraryWithoutType(final EbookTable mEbook,
      final Continuation<? super Unit> continuation) {
    return EbookQuery.DefaultImpls.insertOrUpdateInLibraryWithoutType(this, mEbook, continuation);
  }

  // Passes the id and file type straight through; this class adds no validation.
  @Override
  public void updateFileType(final String id, final String type) {
    EbookQuery.DefaultImpls.updateFileType(this, id, type);
  }

  // Passes only the id; all the work happens in the default body.
  @Override
  public void updateSampleFile(final String id) {
    EbookQuery.DefaultImpls.updateSampleFile(this, id);
  }

  // Reports that no type converters are needed: every column maps to text, an integer or a real,
  // and booleans are converted inline as 0 or 1.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
