/*
 * Loads a user's ebooks from the repository and returns them as an EbookConnection; on error only
 * the message is passed on.
 */
package co.obdedex.pinto.usecase.user

import co.obdedex.core.base.CallbackResult
import co.obdedex.core.extension.toClass
import co.obdedex.core.extension.toJson
import co.obdedex.network.model.ebook.EbookConnection
import co.obdedex.repository.repo.user.UserRepository

class GetUserEbooksUseCase(private val userRepository: UserRepository) {

    /**
     * The user id is passed on to the repository as is.
     */
    suspend fun execute(userId: String): CallbackResult<EbookConnection> {
        return when (val callback = userRepository.getUserEbooks(userId)) {
            is CallbackResult.Success -> {
                // The ebooks object is converted by writing it to JSON and reading that JSON back
                // as an EbookConnection, through the toJson and toClass extensions.
                val result: EbookConnection =
                    callback.data.ebooks.toJson()
                        .toClass(EbookConnection::class.java)
                CallbackResult.Success(result)
            }

            is CallbackResult.Error -> {
                CallbackResult.Error(callback.message)
            }
        }
    }

}
