/*
 * Loads the explore categories when the view model is created, and turns a picked category into an
 * event that opens a filter screen. getCategories runs both use cases on the IO dispatcher and
 * writes the results back on the view model's scope. If searchLink already holds a category id, it
 * also resolves that category's path into pathCategories. onOpenFilterCategory needs
 * categoriesResult to be filled by getCategories first, or it does nothing. A lost connection goes
 * to showDialogNoInternetEvent and any other failure to showError.
 */
package co.obdedex.pinto.ui.explore

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.obdedex.core.base.successOr
import co.obdedex.core.base.successOrThrow
import co.obdedex.core.extension.SingleLiveEvent
import co.obdedex.network.exception.NoInternetException
import co.obdedex.network.model.explore.Category
import co.obdedex.pinto.base.BaseViewModel
import co.obdedex.pinto.koin.CorutineProvider
import co.obdedex.pinto.ui.home.model.UiFeedItemSearchLink
import co.obdedex.pinto.ui.search.model.mapper.SearchCategoryToSearchCategoryItemMapper
import co.obdedex.pinto.usecase.explore.GetExploreCategoriesUseCase
import co.obdedex.pinto.usecase.explore.GetExploreCategoryUseCase
import co.obdedex.pinto.view.bottomdialog.search.model.ItemSearchCategory
import co.obdedex.pinto.view.bottomdialog.search.model.SearchCategory
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainExploreViewModel(
    private val coroutineProvider: CorutineProvider,
    internal val getExploreCategoriesUseCase: GetExploreCategoriesUseCase,
    internal val getExploreCategoryUseCase: GetExploreCategoryUseCase
) : BaseViewModel() {
    val categoriesResult = MutableLiveData<List<Category>>()
    /**
     * Starts as an empty list, so observers see an empty path rather than null before a lookup
     * succeeds.
     */
    private val pathCategories = MutableLiveData<List<ItemSearchCategory>>(emptyList())
    /**
     * Read during getCategories. Since init calls that at once, a link set later only has effect
     * on a later call.
     */
    val searchLink = MutableLiveData<UiFeedItemSearchLink>()
    val openExploreFilterCategoryEvent = SingleLiveEvent<SearchCategory>()

    init {
        getCategories()
    }

    fun getCategories() {
        viewModelScope.launch {
            try {
                val result = withContext(coroutineProvider.io()) {
                    getExploreCategoriesUseCase(Unit).successOrThrow()
                }
                // A null result becomes an empty list, which makes onOpenFilterCategory return
                // early.
                categoriesResult.value = result ?: emptyList()

                // Resolve the category path for the category referenced by the search link
                if (searchLink.value?.categoryId.isNullOrEmpty().not()) {
                    val category = withContext(coroutineProvider.io()) {
                        // A failed lookup yields null and leaves pathCategories unchanged instead
                        // of reaching the catch blocks.
                        getExploreCategoryUseCase(searchLink.value?.categoryId).successOr(null)
                    }
                    if (category != null) {
                        // Only one level of ancestry is kept. A category with parent P becomes [P,
                        // category], and one without a parent becomes [category].
                        pathCategories.value = if (category.parent != null) {
                            listOf(category.parent!!, category).map {
                                SearchCategoryToSearchCategoryItemMapper.map(it)
                            }
                        } else {
                            listOf(category).map {
                                SearchCategoryToSearchCategoryItemMapper.map(it)
                            }
                        }
                    }
                }
            } catch (e: NoInternetException) {
                // This is caught before Exception, so a lost connection shows the dialog and not
                // an error message.
                showDialogNoInternetEvent.value = Unit
            } catch (e: Exception) {
                showError.value = e.message
            }
        }
    }

    fun onOpenFilterCategory(categoryId: String) {
        if (categoriesResult.value.isNullOrEmpty()) return

        // Only the first category whose id matches is used.
        val category = categoriesResult.value?.filter { it.id == categoryId }!!
        val path = if (category[0].parent != null) {
            listOf(category[0].parent!!, category[0]).map {
                SearchCategoryToSearchCategoryItemMapper.map(it)
            }
        } else {
            listOf(category[0]).map {
                SearchCategoryToSearchCategoryItemMapper.map(it)
            }
        }
        openExploreFilterCategoryEvent.value =
            SearchCategory(category[0].childrens, path)
    }
}
