/*
 * Display data for one title: id, text and arrow visibility.
 */
package co.obdedex.pinto.view.bottomdialog.search.model

data class ItemSearchCategoryTitle(val categoryId: String, val title: String, val isShowArrowDrawable: Boolean = true)
