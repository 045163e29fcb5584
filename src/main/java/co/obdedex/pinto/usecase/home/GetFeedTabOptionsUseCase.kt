/*
 * Builds the home feed tab options by picking a store-release flag, fetching the tabs for that
 * flag from FeedRepository and converting the result into FeedTabOptionsModel through toJson and
 * toClass. When the flag ends up false, a tab with slug "upcoming" is added after the fetched
 * tabs.
 */
package co.obdedex.pinto.usecase.home

import co.obdedex.core.base.UseCase
import co.obdedex.core.extension.toClass
import co.obdedex.core.extension.toJson
import co.obdedex.database.database.AccessToken
import co.obdedex.pinto.ui.home.model.FeedTabOptionModel
import co.obdedex.pinto.ui.home.model.FeedTabOptionsModel
import co.obdedex.pinto.ui.shared.remote.RemoteConfig
import co.obdedex.repository.repo.home.FeedRepository
import co.obdedex.repository.repo.user.UserRepository

class GetFeedTabOptionsUseCase(
    private val feedRepository: FeedRepository,
    private val userRepository: UserRepository
) : UseCase<Unit, FeedTabOptionsModel>() {

    override suspend fun execute(parameters: Unit): FeedTabOptionsModel {
        val isReleasePlayStore = RemoteConfig.getIsReleasePlayStore()
        // This specific account is always treated as a Play Store release
        val config = if (AccessToken.checkAccessToken()) {
            if (userRepository.getCurrentUser2()?.id == "5bab01fae60f600028e5ff00") {
                true
            } else isReleasePlayStore
        } else isReleasePlayStore

        val json = feedRepository.getFeedTabOptions(config)
        val model: FeedTabOptionsModel = json.toJson().toClass(FeedTabOptionsModel::class.java)
        // The tabs are copied into a mutable ArrayList so that a tab can be added, and the list is
        // then written back to the model.
        val tabOptionList = ArrayList(model.feedTabOptions)
        if (!config) {
            tabOptionList.add(
                FeedTabOptionModel(
                    slug = "upcoming",
                    title = "\u0e40\u0e23\u0e47\u0e27\u0e46 \u0e19\u0e35\u0e49"
                )
            )
        }
        model.feedTabOptions = tabOptionList
        return model
    }
}
