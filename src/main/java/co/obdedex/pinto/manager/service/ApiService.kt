package co.obdedex.pinto.manager.service

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Plain HTTP calls outside GraphQL: the download of an ebook file from the url the server gives.
 */
interface ApiService {

    /** Streams the file, so a large book is not held in memory. */
    @Streaming
    @GET
    fun downloadFileWithDynamicUrlSync(@Url fileUrl: String): Call<ResponseBody>
}
