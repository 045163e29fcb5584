/*
 * Drives a drill-down category filter over a category tree. The root categories and the path of
 * chosen items arrive in a SearchCategory. Every action rewrites that path, then emits the list of
 * items to show and the titles built from the path. Each list shown has an extra entry prepended
 * whose id and parent id both equal the level's shared parent; it stands for the whole level, and
 * addPage tells it apart from ordinary items by that equality. onConfirmClicked hands the roots
 * and the current path back out as a SearchCategory.
 */
package co.obdedex.pinto.view.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.obdedex.core.extension.SingleLiveEvent
import co.obdedex.network.model.explore.Category
import co.obdedex.pinto.ui.search.model.mapper.SearchCategoryToSearchCategoryItemMapper
import co.obdedex.pinto.view.bottomdialog.search.mapper.ItemSearchCategoryToSearchCategoryTitleMapper
import co.obdedex.pinto.view.bottomdialog.search.model.ItemSearchCategory
import co.obdedex.pinto.view.bottomdialog.search.model.ItemSearchCategoryTitle
import co.obdedex.pinto.view.bottomdialog.search.model.SearchCategory

class SearchFilterCategoryViewModel(
    searchCategory: SearchCategory
) : ViewModel() {

    /**
     * Root categories. They are only read after construction, and they are the fallback list
     * whenever no deeper level applies.
     */
    private val categoriesResult = MutableLiveData(searchCategory.categoriesResult)
    /**
     * Chosen items from the root downward. A null path becomes an empty list, so the value starts
     * non-null.
     */
    private val pathItemSearchCategory =
        MutableLiveData(searchCategory.pathItemSearchCategory ?: listOf())

    val confirmEvent = SingleLiveEvent<SearchCategory>()
    val replaceSearchItemFragmentEvent = SingleLiveEvent<List<ItemSearchCategory>>()

    val setTitleCategoryEvent = MutableLiveData<List<ItemSearchCategoryTitle>>()

    /**
     * Builds the first list shown. It is called once from init, so a restored path opens at the
     * level where the user left off.
     */
    private fun initItemCategories() {
        val categories: List<Category> =
            if (pathItemSearchCategory.value.isNullOrEmpty())
                getCategoriesTierOne()
            else
                getCategoriesNormalTier()

        // Agregar el item vacio para indicar que es la categoria del mismo nivel de jerarquia
        replaceSearchItemFragmentEvent.value = initCategoryItems(categories)
            .map(SearchCategoryToSearchCategoryItemMapper::map).map { category ->
                if (pathItemSearchCategory.value?.any { it.isSelected } == true) {
                    // A restored path with a selection marks the item matching the first selected
                    // path item. The prepended whole-level entry is included, because its id is
                    // the parent id.
                    category.copy(
                        isSelected = category.categoryId == pathItemSearchCategory.value?.firstOrNull { it.isSelected }?.categoryId
                    )
                } else {
                    // With nothing selected, only blank-named entries are marked as chosen.
                    if (category.name.isNullOrBlank()) {
                        category.copy(isSelected = true)
                    } else {
                        category
                    }
                }
            }

        setItemSearchCategoryTitle()

    }

    init {
        initItemCategories()
    }

    /**
     * Handles a tap on a list item. It updates the path first, so titles and the next list reflect
     * the tap.
     */
    fun addPage(model: ItemSearchCategory) {

        if ((model.categoryId == model.parentCategoryId)) {
            onTotalCategoryClicked(model)
        } else {
            onNormalCategoryClicked(model)
        }


        setItemSearchCategoryTitle()

        // A leaf tap leaves the current list on screen; only the path and titles change.
        if (model.children.isEmpty()) {
            return
        }

        replaceSearchItemFragmentEvent.value = initCategoryItems(model.children)
            .map(SearchCategoryToSearchCategoryItemMapper::map).map { category ->
                if (category.categoryId == category.parentCategoryId) {
                    // On a newly opened level, the prepended whole-level entry starts selected.
                    category.copy(isSelected = true)
                } else {
                    category
                }
            }
    }

    /**
     * Jumps back to a title's level. For a path of [A, B, C], tapping A trims it to [A] and shows
     * A's children. Tapping the last title does nothing.
     */
    fun onTitleCategoryClicked(model: ItemSearchCategoryTitle) {

        val itemSelected =
            pathItemSearchCategory.value?.indexOfFirst { it.categoryId == model.categoryId }

        if (itemSelected == (pathItemSearchCategory.value?.size?.minus(1) ?: 0)) {
            return
        }

        pathItemSearchCategory.value =
            pathItemSearchCategory.value?.subList(0, (itemSelected ?: 0) + 1)

        val children: List<Category> = pathItemSearchCategory.value?.run {
            firstOrNull { it.categoryId == model.categoryId }?.children ?: listOf()
        } ?: listOf()

        replaceSearchItemFragmentEvent.value = initCategoryItems(children)
            .map(SearchCategoryToSearchCategoryItemMapper::map).map { category ->
                if (category.categoryId == category.parentCategoryId) {
                    category.copy(isSelected = true)
                } else {
                    category
                }
            }

        setItemSearchCategoryTitle()
    }

    /**
     * Maneja el click de la categoria completa
     * @param model la categoria seleccionada
     */
    private fun onTotalCategoryClicked(model: ItemSearchCategory) {
        // Marks as selected only the path item whose id equals the whole-level entry's id.
        pathItemSearchCategory.value =
            pathItemSearchCategory.value?.map {
                it.copy(isSelected = it.categoryId == model.categoryId)
            }

        if (pathItemSearchCategory.value?.isEmpty() == true) {
            return
        }

        val currentParentId: String = pathItemSearchCategory.value?.last()?.parentCategoryId ?: ""

        // A match means the list showed the siblings of a leaf at the path's end. For a path of
        // [A, B] where B is a leaf, tapping the whole-level entry with id A drops B. That leaves
        // [A] with A selected.
        if (model.parentCategoryId == currentParentId) {
            onSublistLastIndex()
        }
    }

    /**
     * Maneja el click para las categorias normales [ItemSearchCategory]
     * @param model la categoria seleccionada
     */
    private fun onNormalCategoryClicked(model: ItemSearchCategory) {

        // An item already on the path is ignored.
        if (pathItemSearchCategory.value?.filter { it.categoryId == model.categoryId }
                .isNullOrEmpty()) {
            if (!pathItemSearchCategory.value.isNullOrEmpty()) {
                val lastItemSelected = pathItemSearchCategory.value?.last()

                // A sibling of the last path item replaces it. For [A, B], tapping C under A gives
                // [A, C].
                if (model.parentCategoryId == lastItemSelected?.parentCategoryId) {
                    onSublistLastIndex()
                }
            }

            // Appends the tapped item and leaves it as the only selected one.
            pathItemSearchCategory.value = pathItemSearchCategory.value?.run {
                plus(model)
            }?.map {
                val isSelected = (it.categoryId == model.categoryId)
                it.copy(isSelected = isSelected)
            }
        }
    }

    //********** ACCIONES **********

    private fun onSublistLastIndex() {
        val last = (pathItemSearchCategory.value?.size?.minus(1) ?: 0)
        pathItemSearchCategory.value = pathItemSearchCategory.value?.subList(0, last)
    }

    /**
     * The list must be non-empty, because last() throws otherwise. The prepended entry takes its
     * id and parent id from the last category's parentId.
     */
    private fun initCategoryItems(categories: List<Category>) =
        listOf(
            Category(
                id = categories.last().parentId,
                parentId = categories.last().parentId
            )
        ).plus(categories)


    /**
     * Clears the path and shows the roots again, with the blank-named entry selected.
     */
    fun resetAllPages() {
        pathItemSearchCategory.value = listOf()

        replaceSearchItemFragmentEvent.value =
            initCategoryItems(getCategoriesTierOne())
                .map(SearchCategoryToSearchCategoryItemMapper::map).map { category ->
                    if (category.name.isNullOrBlank()) category.copy(isSelected = true) else category
                }

        setItemSearchCategoryTitle()

    }

    /**
     * Obtiene los resultados del nodo raiz
     * @return listado de categorias especiales [Category]
     */
    private fun getCategoriesTierOne(): List<Category> {
        // Copies the roots into a new list, which is empty when there are no roots.
        var categories: List<Category> = listOf()

        categoriesResult.value?.forEach {
            categories = categories.plus(it)
        }

        return categories
    }

    /**
     * Obtiene los resultados de las categorias normales [ItemSearchCategory]
     * @return listado de subcategorias [Category]
     */
    private fun getCategoriesNormalTier(): List<Category> {
        // When the last path item has no children, the list shown is its siblings, found by
        // looking up its parent in the path; if the parent is not in the path the root categories
        // are shown.
        return if (pathItemSearchCategory.value?.last()?.children?.isEmpty() == true) {
            // Inside run, this is the last item's parentCategoryId. This branch runs only with a
            // non-empty path, as initItemCategories ensures.
            pathItemSearchCategory.value?.last()?.parentCategoryId
                .run {
                    pathItemSearchCategory.value?.firstOrNull { it.categoryId == this }?.children
                } ?: getCategoriesTierOne()
        } else {
            pathItemSearchCategory.value?.last()?.children ?: listOf()
        }
    }

    /**
     * Emits the roots and the current path in the same shape the constructor reads.
     */
    fun onConfirmClicked() {
        confirmEvent.value =
            SearchCategory(
                categoriesResult = categoriesResult.value,
                pathItemSearchCategory = pathItemSearchCategory.value
            )
    }

    /**
     * Obtener los titulos de las categorias del recorrido para mostrarlos
     */
    private fun setItemSearchCategoryTitle() {
        // A path of three items gives a totalSize of 3, isLastIndex of 2, and positions 0 to 2.
        val lastItemTitle = (pathItemSearchCategory.value?.size ?: 0)
        val lastChildren = (pathItemSearchCategory.value?.size?.minus(1) ?: 0)
        setTitleCategoryEvent.value =
            pathItemSearchCategory.value?.mapIndexed { index, itemSearchCategory ->
                ItemSearchCategoryToSearchCategoryTitleMapper(
                    position = index,
                    isLastIndex = lastChildren,
                    totalSize = lastItemTitle,
                ).map(itemSearchCategory)
            }
    }
}
