/*
 * Uploads library entries to the server and maps the reply to upload-return models. On success,
 * each returned library fragment becomes a model holding its id, ebook id and deleted flag. On
 * failure, the error message is read as a JSON array of objects carrying productId. Each such id
 * is removed from the local library table, and then a fixed retry message is returned.
 */
package co.obdedex.pinto.usecase.library

import co.obdedex.core.base.CallbackResult
import co.obdedex.database.MyDatabase
import co.obdedex.network.api.type.UploadLibraryV2Input
import co.obdedex.network.model.library.model.LibraryUploadReturnDataModel
import co.obdedex.repository.repo.library.LibraryRepository

import org.json.JSONArray
import org.json.JSONObject

class UploadLibraryUseCase(
    private val libraryRepository: LibraryRepository
) {

    suspend fun execute(libraryInput: List<UploadLibraryV2Input>): CallbackResult<List<LibraryUploadReturnDataModel>> {

        val uploadResult = libraryRepository.uploadLibrary(libraryInput)
        when(uploadResult){
            is CallbackResult.Error -> {
                val rawString = uploadResult.message
                try {


                    // If the message is not a JSON array, or an element is not an object or lacks
                    // productId, the catch returns the raw message. Rows removed before that point
                    // stay removed.
                    val jsonArray = JSONArray(rawString)
                    val length = jsonArray.length()
                    for (i in 0 until length) {
                        val jsonObj = jsonArray.get(i) as JSONObject

                        val productId = jsonObj.getString("productId")

                        MyDatabase.database?.libraryQuery()?.removeItemFormEbookId2(productId)
                    }


                    return CallbackResult.Error("ทดลองใหม่อีกครั้ง")
                }catch (e:Exception){
                    return CallbackResult.Error(rawString)
                }
            }
            is CallbackResult.Success -> {
                val listData: MutableList<LibraryUploadReturnDataModel> = mutableListOf()
                uploadResult.data.uploadLibrariesV2.forEach { libraryFragment ->

                    val data = LibraryUploadReturnDataModel()

                    data.id = libraryFragment._id
                    data.ebookId = libraryFragment.ebook._id
                    data.isDeleted = libraryFragment.isDeleted

                    listData.add(data)
                }
                return CallbackResult.Success(listData)
            }
        }
    }
}
