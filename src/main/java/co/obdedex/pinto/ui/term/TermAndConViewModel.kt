/*
 * Drives a terms-and-regulations screen. Each public method launches a coroutine in
 * viewModelScope, fires showLoading, runs one use case on the IO dispatcher from coroutineProvider
 * and unwraps its result with successOrThrow. It then publishes the data through a LiveData or
 * fires a success event. A NoInternetException raises showDialogNoInternet, any other Exception
 * puts its message on the inherited showError, and goneLoading fires in finally on every one of
 * these paths. The combined terms-and-privacy model passes through addLinkData before it is
 * published, so its text blocks carry link ranges.
 */
package co.obdedex.pinto.ui.term

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.obdedex.core.base.successOrThrow
import co.obdedex.core.extension.SingleLiveEvent
import co.obdedex.network.exception.NoInternetException
import co.obdedex.network.model.contentrawstate.EntityData
import co.obdedex.network.model.contentrawstate.EntityMap
import co.obdedex.network.model.contentrawstate.EntityRange
import co.obdedex.network.model.term.RegulationItem
import co.obdedex.network.model.term.RegulationModel
import co.obdedex.network.model.term.UpdateRegulationModel
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.usecase.user.AcceptRegulationListUseCase
import co.obdedex.pinto.usecase.user.AcceptRegulationUseCase
import co.obdedex.pinto.usecase.user.GetRegulationPrivacyUseCase
import co.obdedex.pinto.usecase.user.GetRegulationTOCAndPrivacyUseCase
import co.obdedex.pinto.usecase.user.GetRegulationTermAndConUseCase
import co.obdedex.pinto.usecase.user.GetRegulationUpdateUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TermAndConViewModel(
    private val coroutineProvider: CorutineProvider,
    var acceptRegulationUseCase: AcceptRegulationUseCase,
    var acceptRegulationListUseCase: AcceptRegulationListUseCase,
    var getRegulationTOCAndPrivacyUseCase: GetRegulationTOCAndPrivacyUseCase,
    var getRegulationTermAndConUseCase: GetRegulationTermAndConUseCase,
    var getRegulationPrivacyUseCase: GetRegulationPrivacyUseCase,
    var getRegulationUpdateUseCase: GetRegulationUpdateUseCase
) : BaseViewModel() {
    val regulationModel = MutableLiveData<RegulationModel>()
    val updateRegulationModel = MutableLiveData<UpdateRegulationModel>()
    /**
     * Written by both getRegulationTermAndConUpdate and getRegulationPrivacyUpdate, so an observer
     * cannot tell which request produced the current value; if both run at once, the one that
     * finishes last wins.
     */
    val regulationItemModel = MutableLiveData<RegulationItem>()
    /**
     * Unlike the other events, which use call(), this one is raised by assigning Unit to value.
     */
    val showDialogNoInternet = SingleLiveEvent<Unit>()
    val showLoading = SingleLiveEvent<Unit>()
    val goneLoading = SingleLiveEvent<Unit>()
    val regulationSuccessEvent = SingleLiveEvent<Unit>()
    val regulationListSuccessEvent = SingleLiveEvent<Unit>()

    fun acceptRegulation(regulationId: String) {
        viewModelScope.launch {
            try {
                showLoading.call()
                withContext(coroutineProvider.io()) {
                    // successOrThrow sits inside withContext, so a failed result becomes an
                    // exception that leaves the IO block and reaches the catch clauses below.
                    acceptRegulationUseCase(regulationId).successOrThrow()
                }
                // Reached only when the use case succeeded; any exception skips straight to a
                // catch clause.
                regulationSuccessEvent.call()
            } catch (e: NoInternetException) {
                // This clause must stay above the general Exception clause, or the no-internet
                // dialog would never be shown.
                showDialogNoInternet.value = Unit
            } catch (e: Exception) {
                // The message can be null, in which case showError receives null.
                showError.value = e.message
            } finally {
                // Runs after either catch clause as well as after success, so the loading
                // indicator is hidden whatever the outcome.
                goneLoading.call()
            }
        }
    }

    /**
     * Follows the same flow as acceptRegulation but sends all ids in one use case call. Success
     * fires the separate regulationListSuccessEvent, so observers can tell the two flows apart.
     */
    fun acceptRegulations(regulationIds: List<String>) {
        viewModelScope.launch {
            try {
                showLoading.call()
                withContext(coroutineProvider.io()) {
                    acceptRegulationListUseCase(regulationIds).successOrThrow()
                }
                regulationListSuccessEvent.call()
            } catch (e: NoInternetException) {
                showDialogNoInternet.value = Unit
            } catch (e: Exception) {
                showError.value = e.message
            } finally {
                goneLoading.call()
            }
        }
    }

    fun getRegulationTermAndPrivacyUpdate() {
        viewModelScope.launch {
            try {
                showLoading.call()
                var model = withContext(coroutineProvider.io()) {
                    getRegulationTOCAndPrivacyUseCase().successOrThrow()
                }

                // addLinkData edits the fetched model in place and returns that same object, which
                // is then published.
                regulationModel.value = addLinkData(model)
            } catch (e: NoInternetException) {
                showDialogNoInternet.value = Unit
            } catch (e: Exception) {
                showError.value = e.message
            } finally {
                goneLoading.call()
            }
        }
    }

    // Marks the guideline URLs found in each block's text as link entities.
    private fun addLinkData(model: RegulationModel): RegulationModel {
        val writer = EntityData(
            "LINK", "MUTABLE",
            mapOf("url" to "https://novels.example/p/writer-guidelines")
        )
        val user = EntityData(
            "LINK", "MUTABLE",
            mapOf("url" to "https://books.example/user-guidelines")
        )
        // The keys "0" and "1" are the same keys the EntityRange objects below refer to, so each
        // range resolves to its URL entity.
        val entity = mapOf(
            "0" to EntityMap("0", writer),
            "1" to EntityMap("1", user)
        )
        val content = model.content
        // Replaces whatever entity map the server returned with just these two link entities.
        content.entityMap = entity
        val blocks = content.blocks
        blocks.forEachIndexed { index, block ->
            var rlist = mutableListOf<EntityRange>()
            block.text?.let {
                if (it.contains("https://novels.example/p/writer-guidelines")) {
                    val matchstr = "https://novels.example/p/writer-guidelines"
                    // indexOf finds only the first occurrence, so a URL repeated later in the same
                    // block gets no second range. For example, if the text starts with "See "
                    // followed by the URL, the range has offset 4 and a length equal to the URL's
                    // length.
                    val matchindex = it.indexOf(matchstr)
                    // EntityRange takes the key, then the length, then the offset, in that order.
                    rlist.add(
                        EntityRange(
                            "0", matchstr.length, matchindex
                        )
                    )
                }

                // Checked independently of the first URL, so a block that holds both gets two
                // ranges, writer first and then user.
                if (it.contains("https://books.example/user-guidelines")) {
                    val matchstr = "https://books.example/user-guidelines"
                    val matchindex = it.indexOf(matchstr)
                    rlist.add(
                        EntityRange(
                            "1", matchstr.length, matchindex
                        )
                    )
                }
            }

            // Blocks where neither URL appears keep their existing entityRanges rather than being
            // cleared.
            if (rlist.isNotEmpty()) {
                blocks[index].entityRanges = rlist
            }
        }
        content.blocks = blocks
        return model
    }

    /**
     * The result is published without link processing, unlike the combined terms-and-privacy
     * fetch.
     */
    fun getRegulationTermAndConUpdate() {
        viewModelScope.launch {
            try {
                showLoading.call()
                regulationItemModel.value = withContext(coroutineProvider.io()) {
                    getRegulationTermAndConUseCase().successOrThrow()
                }
            } catch (e: NoInternetException) {
                showDialogNoInternet.value = Unit
            } catch (e: Exception) {
                showError.value = e.message
            } finally {
                goneLoading.call()
            }
        }
    }

    fun getRegulationPrivacyUpdate() {
        viewModelScope.launch {
            try {
                showLoading.call()
                regulationItemModel.value = withContext(coroutineProvider.io()) {
                    getRegulationPrivacyUseCase().successOrThrow()
                }
            } catch (e: NoInternetException) {
                showDialogNoInternet.value = Unit
            } catch (e: Exception) {
                showError.value = e.message
            } finally {
                goneLoading.call()
            }
        }
    }

    /**
     * This is the only method that fills updateRegulationModel, and it uses the same loading and
     * error handling as the others.
     */
    fun getRegulationUpdate() {
        viewModelScope.launch {
            try {
                showLoading.call()
                updateRegulationModel.value = withContext(coroutineProvider.io()) {
                    getRegulationUpdateUseCase().successOrThrow()
                }
            } catch (e: NoInternetException) {
                showDialogNoInternet.value = Unit
            } catch (e: Exception) {
                showError.value = e.message
            } finally {
                goneLoading.call()
            }
        }
    }
}
