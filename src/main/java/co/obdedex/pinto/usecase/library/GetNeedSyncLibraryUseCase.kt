/*
 * Returns the local library rows marked as needing sync, wrapped in a Success as a mutable copy,
 * or an Error with a fixed message when none exist.
 */
package co.obdedex.pinto.usecase.library

import co.obdedex.core.base.CallbackResult
import co.obdedex.database.MyDatabase
import co.obdedex.database.database.model.LibraryTableModel

class GetNeedSyncLibraryUseCase {

    suspend fun execute(): CallbackResult<MutableList<LibraryTableModel>> {

        val database = MyDatabase.database
        val list = database!!.libraryQuery().getNeedSyncItem()
        if(list.isEmpty()){
            return CallbackResult.Error("ไม่มีข้อมูลที่ต้อง sync")
        }
        return CallbackResult.Success(list.toMutableList())
    }
}
