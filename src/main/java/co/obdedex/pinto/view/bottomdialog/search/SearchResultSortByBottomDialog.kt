package co.obdedex.pinto.view.bottomdialog.search

import co.obdedex.network.model.search.SearchEbookFilter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Sort sheet of the ebook search results. The search screen takes its choice through
 * OnSortByListener; the sort rows themselves are shown by SearchResultFilterRatingBottomDialog.
 */
class SearchResultSortByBottomDialog : BottomSheetDialogFragment() {

    interface OnSortByListener {
        fun onSortBySelected(filter: SearchEbookFilter, nameSelected: String)
    }
}
