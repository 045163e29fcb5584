/*
 * Lets the user choose how ebooks are ordered (latest release, lowest or highest price, or title)
 * in a bottom sheet and returns the changed filter to a listener. The dialog gets the filter model
 * and the listener through newInstance. When its view is created, it turns the model's sortBy and
 * sortType into four selectable rows and redraws them whenever one is tapped. On confirm, the
 * chosen row's id is mapped back to a sortBy and sortType pair and written into the same model.
 * The listener is then called and the sheet closes.
 */
package co.obdedex.pinto.view.bottomdialog.explore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import co.obdedex.network.api.type.EbooksFilterSortType
import co.obdedex.network.api.type.SortType
import co.obdedex.pinto.databinding.BottomDialogBaseFilterSelectedBinding
import co.obdedex.pinto.ui.explore.custom.FilterSelectedItemView
import co.obdedex.pinto.ui.explore.model.EbookFilterModel
import co.obdedex.pinto.ui.explore.model.ItemViewFilterModel

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import core.R

class ExploreFilterBySortingBottomDialog :
    BottomSheetDialogFragment(),
    FilterSelectedItemView.OnSortByItemListener {

    interface OnFilterBySortingSelectedListener {
        /**
         * Gets the model passed to newInstance with sortBy and sortType already rewritten, plus
         * the label of the chosen row.
         */
        fun onFilterBySortingSelected(
            ebooksFilter: EbookFilterModel,
            nameSelected: String,
        )
    }

    lateinit var binding: BottomDialogBaseFilterSelectedBinding
    lateinit var filters: List<ItemViewFilterModel>
    /**
     * Required before onViewCreated; buildFilters reads it straight away, and reading it unset
     * throws.
     */
    lateinit var item: EbookFilterModel
    var mListenerBySorting: OnFilterBySortingSelectedListener? = null

    companion object {
        fun newInstance(
            item: EbookFilterModel,
            listenerBySorting: OnFilterBySortingSelectedListener,
        ): ExploreFilterBySortingBottomDialog {
            val exploreFilterBySortingBottomDialog = ExploreFilterBySortingBottomDialog()
            exploreFilterBySortingBottomDialog.item = item
            exploreFilterBySortingBottomDialog.mListenerBySorting = listenerBySorting
            return exploreFilterBySortingBottomDialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system: what newInstance set (listener, item) is gone, so close
        // rather than show a sheet whose buttons would crash or do nothing.
        if (savedInstanceState != null) dismiss()
        // Set in onCreate because the style has to be in place before the dialog itself is built.
        setStyle(
            STYLE_NORMAL,
            R.style.BottomSheetDialog,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BottomDialogBaseFilterSelectedBinding.inflate(
            inflater,
            container,
            false,
        )
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before addSortByView, which reads filters.
        setUpData()
        setUpView()
        addSortByView()
    }

    private fun setUpData() {
        filters = buildFilters()
    }

    private fun setUpView() {
        binding.tvTitle.text = getString(R.string.order_by_label)
        binding.imvClose.setOnClickListener {
            dismiss()
        }
        binding.btnConfirm.setOnClickListener {
            applyValue()
        }
    }

    private fun addSortByView() {
        // This runs again after every tap, so old rows are cleared first; otherwise each redraw
        // would append another full set of rows.
        binding.layoutSortBy.removeAllViews()
        filters.forEach { filterItem ->
            val itemView = FilterSelectedItemView(requireContext())
            itemView.fillData(
                model =
                ItemViewFilterModel(
                    id = filterItem.id,
                    name = filterItem.name,
                    isSelect = filterItem.isSelect,
                ),
            )
            itemView.setOnSortByItemListener(this)
            binding.layoutSortBy.addView(itemView)
        }
    }

    override fun onSortByClick(id: Int) {
        // When id matches a row, exactly one row ends up selected: tapping id 4 leaves only the
        // highest-price row marked. An id that matches no row clears them all.
        filters =
            filters.map {
                it.copy(isSelect = it.id == id)
            }
        addSortByView()
    }

    private fun buildFilters(): List<ItemViewFilterModel> {
        // Preselection is worked out from the model. Published marks id 2 whatever sortType is.
        // PriceThb also needs a direction: with Asc it marks id 3, and with Desc it marks id 4.
        // PriceThb with a null sortType marks no row.
        return listOf(
            ItemViewFilterModel(
                id = 2,
                name = getString(R.string.latest_release),
                isSelect =
                item.sortBy ==
                    EbooksFilterSortType.Published,
            ),
            ItemViewFilterModel(
                id = 3,
                name = getString(R.string.order_by_lowest_price),
                isSelect =
                item.sortBy ==
                    EbooksFilterSortType.PriceThb &&
                    item.sortType == SortType.Asc,
            ),
            ItemViewFilterModel(
                id = 4,
                name = getString(R.string.order_by_highest_price),
                isSelect =
                item.sortBy ==
                    EbooksFilterSortType.PriceThb &&
                    item.sortType == SortType.Desc,
            ),
            ItemViewFilterModel(
                id = 5,
                name = getString(R.string.order_by_alphabet),
                isSelect = item.sortBy == EbooksFilterSortType.Title,
            ),
        )
    }

    private fun applyValue() {
        val selectedItem =
            filters.firstOrNull {
                it.isSelect
            }
        when (selectedItem?.id) {
            // Trending, Published and Title carry no direction, so sortType is cleared rather than
            // left from an earlier price sort.
            1 -> {
                item.sortBy = EbooksFilterSortType.Trending
                item.sortType = null
            }
            2 -> {
                item.sortBy = EbooksFilterSortType.Published
                item.sortType = null
            }
            // Price is the only order here that takes a direction; both price rows set PriceThb
            // and differ only in sortType.
            3 -> {
                item.sortBy = EbooksFilterSortType.PriceThb
                item.sortType = SortType.Asc
            }
            4 -> {
                item.sortBy = EbooksFilterSortType.PriceThb
                item.sortType = SortType.Desc
            }
            5 -> {
                item.sortBy = EbooksFilterSortType.Title
                item.sortType = null
            }
        }
        // With no row selected, no branch runs, so sortBy and sortType stay as they were and the
        // listener gets an empty name.
        mListenerBySorting?.onFilterBySortingSelected(
            ebooksFilter = item,
            nameSelected = selectedItem?.name ?: "",
        )
        dismiss()
    }
}
