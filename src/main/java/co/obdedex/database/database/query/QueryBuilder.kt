/*
 * Builds raw SQLite strings for the library screen, each joining library_table to ebook_tabel on
 * the ebook id. Each builder collects WHERE fragments in a list, joins them with AND, then appends
 * ORDER by and LIMIT/OFFSET where used. searchText and productSetId are embedded with single
 * quotes doubled, and booleans become 1/0, either directly or through a CASE on their text form.
 * The library and need-sync queries join a grouped product-set SELECT and a per-ebook SELECT with
 * UNION ALL.
 */
package co.obdedex.database.database.query

import co.obdedex.core.enum_.LibraryFilterEnum
import co.obdedex.core.enum_.LibraryFilterTypeEnum
import co.obdedex.core.enum_.LibraryOrderEnum
import co.obdedex.core.enum_.LibraryProductSetOrderEnum
import co.obdedex.core.enum_.LibraryProductSetWithoutVolEnum

object QueryBuilder {
    /**
    filterEnum by Ebook Or ProdSet
    filter by UnReadAll / finishedOnly
     */
    fun buildDynamicCountQuery(
        searchText: String,
        productSetId: String?,
        libraryFilterEnum: LibraryFilterEnum,
        libraryFilterTypeEnum: LibraryFilterTypeEnum,
        ebookIDListDownloaded: List<String>,
        isExample: Boolean?,
        isArchived: Boolean,
    ): String {
        // Returns a SELECT COUNT(*) that uses the same filter vocabulary as
        // buildDynamicLibraryQuery but runs over ungrouped joined rows, so a product set adds one
        // per matching volume. The WHERE is never empty, because the title or product-set clause,
        // is_delete and isArchived are always added.
        val query = StringBuilder()

        query.append("SELECT COUNT(*) FROM ")

        // Create fuse
        query.append("library_table library inner join ebook_tabel ebook on library._ebookId = ebook._E_BOOK_ID ")
        query.append("WHERE ")

        // ALL_TYPE and UNKNOWN__ give "" and are dropped below. DOWNLOADED quotes each id, so
        // ["a","b"] becomes library._ebookId IN ('a', 'b'), and an empty list gives IN (''), which
        // matches only an empty id.
        val filterText = when (libraryFilterTypeEnum) {
            LibraryFilterTypeEnum.ALL_TYPE -> ""
            LibraryFilterTypeEnum.ONLY_EBOOK -> "ebook.productSetId == \"\""
            LibraryFilterTypeEnum.ONLY_PRODUCT_SET -> "ebook.productSetId != \"\""
            LibraryFilterTypeEnum.DOWNLOADED -> "library._ebookId IN " + ebookIDListDownloaded.joinToString(
                prefix = "('",
                postfix = "')",
                separator = "', '"
            )

            LibraryFilterTypeEnum.UNKNOWN__ -> ""
        }
        // CURRENT_READ means opened (readAt > 0) but not finished.
        val finishedText = when (libraryFilterEnum) {
            LibraryFilterEnum.ALL_ITEMS -> ""
            LibraryFilterEnum.FINISHED_READ -> "finished = 1"
            LibraryFilterEnum.CURRENT_READ -> "readAt > 0  AND finished = 0"
            LibraryFilterEnum.UNKNOWN__ -> ""
        }

        // Filter
        val arrayOfFilters = arrayListOf<String>()
        if (filterText.isNotEmpty()) {
            arrayOfFilters.add(filterText)
        }
        if (finishedText.isNotEmpty()) {
            arrayOfFilters.add(finishedText)
        }
        // A product set id replaces the title search entirely. Otherwise searchText is matched as
        // a substring with single quotes doubled, so O'Neil becomes '%' || 'O''Neil' || '%', and a
        // blank searchText yields '%%', which matches every non-null title.
        if (!productSetId.isNullOrBlank()) {
            arrayOfFilters.add("ebook.productSetId == '" + productSetId.replace("'", "''") + "'")
        } else {
            arrayOfFilters.add("ebook.ebook_title LIKE '%' || '" + searchText.replace("'", "''") + "' || '%'")
        }

        // Null leaves examples and non-examples counted together. The CASE compares Kotlin's
        // "true"/"false" text, so false becomes 0.
        if(isExample!=null){
            arrayOfFilters.add("is_example = CASE '$isExample' WHEN 'true' THEN 1 ELSE 0 END")
        }

        arrayOfFilters.add("is_delete = 0")

        // Archived and non-archived rows are never counted together.
        arrayOfFilters.add("isArchived = ${if (isArchived) 1 else 0}")

        query.append(arrayOfFilters.joinToString(separator = " AND "))


        return query.toString()
    }

    /**
     * Lists one page of the volumes in a single product set. It selects null productSetCount and
     * productSetFinishedCount and aliases the title to libraryTitle, giving the same extra columns
     * as the per-ebook branch of buildDynamicLibraryQuery.
     */
    fun buildDynamicProductsetItemQuery(
        productSetId: String,
        libraryProductSetOrderEnum: LibraryProductSetOrderEnum?,
        libraryProductSetWithoutVolEnum: LibraryProductSetWithoutVolEnum?,
        isLibraryProductSetExample: Boolean,
        isArchived: Boolean,
        isRemoveOrHidden: Boolean,
        offset: Int,
        limit: Int,
    ): String {
        val query = StringBuilder()

        query.append("SELECT *,null productSetCount, null productSetFinishedCount, ebook.ebook_title as libraryTitle FROM ")

        /////////////////////////////////
        // Create fuse
        /////////////////////////////////
        query.append("library_table library inner join ebook_tabel ebook on library._ebookId = ebook._E_BOOK_ID ")
        /////////////////////////////////
        // End fuse
        /////////////////////////////////

        query.append("WHERE ")

        // Filter
        val arrayOfFilters = arrayListOf<String>()

        arrayOfFilters.add("ebook.productSetId == '" + productSetId.replace("'", "''") + "'")


        // Splits volumes into two disjoint groups: either only the Removed/Hidden ones or only the
        // rest.
        if (isRemoveOrHidden) {
            arrayOfFilters.add("(ebook.status == \"Removed\" OR ebook.status == \"Hidden\")")
        } else {
            arrayOfFilters.add("(ebook.status != \"Removed\" AND ebook.status != \"Hidden\")")
        }



        arrayOfFilters.add("is_example = CASE '$isLibraryProductSetExample' WHEN 'true' THEN 1 ELSE 0 END")

        arrayOfFilters.add("is_delete = 0")

        arrayOfFilters.add("isArchived = ${if (isArchived) 1 else 0}")

        query.append(arrayOfFilters.joinToString(separator = " AND "))


        // Each non-null order enum appends its own ORDER by clause, and UNKNOWN__ falls back to
        // newest activation first.
        if (libraryProductSetOrderEnum != null) {
            query.apply {
                when (libraryProductSetOrderEnum) {
                    LibraryProductSetOrderEnum.LAST_ACTIVITY_AT -> {
                        append(" ORDER by activatedAt DESC")
                    }

                    LibraryProductSetOrderEnum.ORDER_BY_VOL_ASC -> {
                        append(" ORDER by ebook.productSetVol ASC")
                    }

                    LibraryProductSetOrderEnum.ORDER_BY_VOL_DESC -> {
                        append(" ORDER by ebook.productSetVol DESC")
                    }

                    LibraryProductSetOrderEnum.UNKNOWN__ -> {
                        append(" ORDER by activatedAt DESC")
                    }

                    else -> {
                        //Do nothing
                    }
                }

            }
        }

        // Ordering for sets without volume numbers: productSetOrder ascending or descending,
        // latest file update, or activation time.
        if (libraryProductSetWithoutVolEnum != null) {
            query.apply {
                when (libraryProductSetWithoutVolEnum) {
                    LibraryProductSetWithoutVolEnum.LAST_ACTIVITY_AT -> {
                        append(" ORDER by activatedAt DESC")
                    }

                    LibraryProductSetWithoutVolEnum.ORDER_BY_PUBLIC_ASC -> {
                        append(" ORDER by ebook.productSetOrder ASC")
                    }

                    LibraryProductSetWithoutVolEnum.ORDER_BY_PUBLIC_DESC -> {
                        append(" ORDER by ebook.productSetOrder DESC")
                    }

                    LibraryProductSetWithoutVolEnum.FILE_UPDATED_AT -> {
                        append(" ORDER  by ebook.fileUpdatedAt DESC")
                    }


                    LibraryProductSetWithoutVolEnum.UNKNOWN__ -> {
                        append(" ORDER by activatedAt DESC")
                    }

                    else -> {
                        //Do nothing
                    }
                }

            }
        }

        // For example, limit 20 and offset 40 return rows 41–60 of the ordered result.
        query.append(" LIMIT $limit OFFSET $offset")

        return query.toString()


    }

    /**
    filterEnum by Ebook Or ProdSet
    filter by UnReadAll / finishedOnly
    orderByEnum by LastActivity / purchasedAt
     */
    fun buildDynamicLibraryQuery(
        searchText: String,
        libraryOrderEnum: LibraryOrderEnum,
        libraryFilterEnum: LibraryFilterEnum,
        libraryFilterTypeEnum: LibraryFilterTypeEnum,
        isExample: Boolean,
        ebookIDListDownloaded: List<String>,
        isArchived: Boolean,
        offset: Int,
        limit: Int,
    ): String {
        // queryEbook yields one row per library ebook. queryProdSet groups by productSetId to
        // yield one row per set, carrying the latest activatedAt, the volume count and the count
        // of finished volumes. Both halves get the same WHERE list, and the filter enums below
        // decide which halves appear.
        val query = StringBuilder()
        val queryEbook = StringBuilder()
        val queryProdSet = StringBuilder().apply {
            append("SELECT *,MAX(library.activatedAt) as activatedAtAfterGroup,COUNT(ebook.productSetId) productSetCount ,COUNT(CASE WHEN library.finished > 0 THEN 1  ELSE null END) as productSetFinishedCount, ebook.productSetTitle as libraryTitle, ebook.productSetTitle as libraryForOrder FROM ")
            append("library_table library inner join ebook_tabel ebook on library._ebookId = ebook._E_BOOK_ID ")
            append("WHERE ")

        }

        /////////////////////////////////
        // Insert table and relation
        /////////////////////////////////
        queryEbook.append("SELECT *,library.activatedAt as activatedAtAfterGroup ,null productSetCount, null productSetFinishedCount, ebook.ebook_title as libraryTitle, ebook.ebook_title as libraryForOrder FROM ")

        /////////////////////////////////
        // Create fuse
        /////////////////////////////////
        queryEbook.append("library_table library inner join ebook_tabel ebook on library._ebookId = ebook._E_BOOK_ID  ")

        queryEbook.append("WHERE ")


        val filterText = when (libraryFilterTypeEnum) {
            LibraryFilterTypeEnum.ALL_TYPE -> ""
            LibraryFilterTypeEnum.ONLY_EBOOK -> "ebook.productSetId == \"\""
            LibraryFilterTypeEnum.ONLY_PRODUCT_SET -> "ebook.productSetId != \"\""
            LibraryFilterTypeEnum.DOWNLOADED -> "library._ebookId IN " + ebookIDListDownloaded.joinToString(
                prefix = "('",
                postfix = "')",
                separator = "', '"
            )

            LibraryFilterTypeEnum.UNKNOWN__ -> ""
        }
        val finishedText = when (libraryFilterEnum) {
            LibraryFilterEnum.ALL_ITEMS -> ""
            LibraryFilterEnum.FINISHED_READ -> "finished = 1"
            LibraryFilterEnum.CURRENT_READ -> " readAt > 0  AND finished = 0"
            LibraryFilterEnum.UNKNOWN__ -> ""
        }


        // Default ordering, also kept for UNKNOWN__, whose branch is empty.
        var orderByText = " ORDER by activatedAt DESC"

        when (libraryOrderEnum) {
            LibraryOrderEnum.LAST_ACTIVITY_AT -> {
                orderByText = " ORDER by activatedAt DESC"
            }

            LibraryOrderEnum.ORDER_BY_PURCHASED_AT -> {
                orderByText = " ORDER by purchasedAt DESC"
            }

            LibraryOrderEnum.ORDER_BY_EBOOK_TITLE -> {
                // Both SELECTs alias a title to libraryForOrder, so set rows sort by set title and
                // single ebooks by their own title in one sequence.
                orderByText = " ORDER by libraryForOrder ASC"
            }

            LibraryOrderEnum.ORDER_BY_WRITER_TITLE -> {
                orderByText = " ORDER by ebook.ebook_writerName ASC"
            }

            LibraryOrderEnum.FILE_UPDATED_AT -> {
                orderByText = " ORDER by ebook.fileUpdatedAt DESC"
            }

            LibraryOrderEnum.UNKNOWN__ -> {
            }
        }

        // Unlike the count query, there is no productSetId filter here: the title search always
        // applies and isExample is always filtered.
        val arrayOfFilters = arrayListOf<String>()
        if (filterText.isNotEmpty()) {
            arrayOfFilters.add(filterText)
        }

        if (finishedText.isNotEmpty()) {
            arrayOfFilters.add(finishedText)
        }

        // Filter
        arrayOfFilters.add("ebook.ebook_title LIKE '%' || '" + searchText.replace("'", "''") + "' || '%'")

        arrayOfFilters.add("is_example = CASE '$isExample' WHEN 'true' THEN 1 ELSE 0 END")
        arrayOfFilters.add("is_delete = 0")

        arrayOfFilters.add("isArchived = ${if (isArchived) 1 else 0}")

        queryEbook.append(arrayOfFilters.joinToString(separator = " AND "))
        // The same fragments go to both builders, so grouped and ungrouped rows obey identical
        // filters before the branches below add their own clauses.
        queryProdSet.append(arrayOfFilters.joinToString(separator = " AND "))

        // For ALL_TYPE/UNKNOWN__ with ALL_ITEMS and a blank search, each set shows as one grouped
        // row and each ebook outside any set as a single row, so set volumes do not appear twice.
        // A search text or a reading-state filter shows individual ebooks only, including set
        // volumes.
        when (libraryFilterTypeEnum) {
            LibraryFilterTypeEnum.ALL_TYPE, LibraryFilterTypeEnum.UNKNOWN__ -> {
                when (libraryFilterEnum) {
                    LibraryFilterEnum.ALL_ITEMS -> {

                        if (searchText.isNotBlank()) {
                            query.append(queryEbook.toString())
                        } else {
                            // productSetId != "" keeps standalone ebooks out of the groups, and
                            // the matching == "" clause on the ebook half keeps set volumes out of
                            // it.
                            query.append(queryProdSet.append(" AND ebook.productSetId != \"\" ").append(" GROUP by ebook.productSetId HAVING ebook.productSetId !=\"\" ").toString())
                            query.append(" UNION ALL ")
                            query.append(queryEbook.append(" AND ebook.productSetId == \"\" ").toString())
                        }
                    }

                    else -> {
                        query.append(queryEbook.toString())
                    }
                }
            }

            LibraryFilterTypeEnum.ONLY_EBOOK -> {
                query.append(queryEbook.toString())
            }

            LibraryFilterTypeEnum.DOWNLOADED -> {
                query.append(queryEbook.toString())
            }

            // filterText for ONLY_PRODUCT_SET already limits the rows to those with a product set,
            // so only grouping is added here.
            LibraryFilterTypeEnum.ONLY_PRODUCT_SET -> {
                query.append(queryProdSet.append(" GROUP by ebook.productSetId HAVING ebook.productSetId !=\"\" ").toString())
            }
        }

        // With UNION ALL, the ORDER by and the LIMIT apply to the combined result, which is why
        // they are appended after both halves.
        query.append(orderByText)

        query.append(" LIMIT $limit OFFSET $offset")

        return query.toString()
    }


    /**
     * Selects every row whose needSync column equals the text 'true', with sets grouped into one
     * row each and standalone ebooks as single rows. It uses the same columns as
     * buildDynamicLibraryQuery but has no order, paging, search or archive filter.
     */
    fun buildDynamicLibraryNeedSyncQuery(): String {
        val query = StringBuilder()
        val queryEbook = StringBuilder()
        val queryProdSet = StringBuilder().apply {
            append("SELECT *,MAX(library.activatedAt) as activatedAtAfterGroup,COUNT(ebook.productSetId) productSetCount ,COUNT(CASE WHEN library.finished > 0 THEN 1  ELSE null END) as productSetFinishedCount, ebook.productSetTitle as libraryTitle, ebook.productSetTitle as libraryForOrder FROM ")
            append("library_table library inner join ebook_tabel ebook on library._ebookId = ebook._E_BOOK_ID ")
            append("WHERE ")

        }

        queryEbook.append("SELECT *,library.activatedAt as activatedAtAfterGroup ,null productSetCount, null productSetFinishedCount, ebook.ebook_title as libraryTitle, ebook.ebook_title as libraryForOrder FROM ")
        queryEbook.append("library_table library inner join ebook_tabel ebook on library._ebookId = ebook._E_BOOK_ID  ")

        queryEbook.append("WHERE ")

        val arrayOfFilters = arrayListOf<String>()

        // Filter
        arrayOfFilters.add("needSync = 'true'")

        queryEbook.append(arrayOfFilters.joinToString(separator = " AND "))
        queryProdSet.append(arrayOfFilters.joinToString(separator = " AND "))

        queryProdSet.append(" AND ebook.productSetId != \"\" ").append(" GROUP by ebook.productSetId HAVING ebook.productSetId !=\"\" ")
        query.append(queryProdSet.toString())
        query.append(" UNION ALL ")
        query.append(queryEbook.append(" AND ebook.productSetId == \"\" ").toString())



        return query.toString()
    }


}
