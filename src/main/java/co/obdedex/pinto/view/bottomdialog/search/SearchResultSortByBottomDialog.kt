package co.obdedex.pinto.view.bottomdialog.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.obdedex.network.api.type.SearchEbooksSortBy
import co.obdedex.network.api.type.SortType
import co.obdedex.network.model.search.SearchEbookFilter
import co.obdedex.pinto.databinding.BottomDialogBaseFilterSelectedBinding
import co.obdedex.pinto.ui.explore.custom.FilterSelectedItemView
import co.obdedex.pinto.ui.explore.model.ItemViewFilterModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import core.R

/**
 * Sort sheet of the ebook search results: one order out of the orders the filter sheet offers, opened with the current
 * filter; the choice goes to OnSortByListener as a copy of that filter with the chosen sortBy and sortType.
 */
class SearchResultSortByBottomDialog : BottomSheetDialogFragment(), FilterSelectedItemView.OnSortByItemListener {

    interface OnSortByListener {
        fun onSortBySelected(filter: SearchEbookFilter, nameSelected: String)
    }

    var item = SearchEbookFilter()
    var mListener: OnSortByListener? = null
    lateinit var binding: BottomDialogBaseFilterSelectedBinding
    lateinit var filters: List<ItemViewFilterModel>

    /** The rows: label, sortBy and sortType; a row's id is its place in this list, from 1. */
    private val orders = listOf(
        Triple(R.string.sort_by_relevance_label, SearchEbooksSortBy.Relevant, null),
        Triple(R.string.latest_release, SearchEbooksSortBy.Published, SortType.Desc),
        Triple(R.string.order_by_lowest_price, SearchEbooksSortBy.PriceThb, SortType.Asc),
        Triple(R.string.order_by_highest_price, SearchEbooksSortBy.PriceThb, SortType.Desc),
        Triple(R.string.order_by_alphabet, SearchEbooksSortBy.Title, null)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system: what newInstance set (listener, item) is gone, so close
        // rather than show a sheet whose buttons would crash or do nothing.
        if (savedInstanceState != null) dismiss()
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomDialogBaseFilterSelectedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Published and PriceThb match with their direction (no direction counts as Desc), Relevant and Title on sortBy alone.
        filters = orders.mapIndexed { index, (name, sortBy, sortType) ->
            ItemViewFilterModel(index + 1, getString(name),
                item.sortBy == sortBy && (sortType == null || (item.sortType ?: SortType.Desc) == sortType))
        }
        binding.tvTitle.text = getString(R.string.sort_by)
        binding.imvClose.setOnClickListener { dismiss() }
        binding.btnConfirm.setOnClickListener { applyValue() }
        addSortByView()
    }

    private fun addSortByView() {
        binding.layoutSortBy.removeAllViews()
        filters.forEach { model ->
            binding.layoutSortBy.addView(FilterSelectedItemView(requireContext()).apply {
                fillData(model = model)
                setOnSortByItemListener(this@SearchResultSortByBottomDialog)
            })
        }
    }

    override fun onSortByClick(id: Int) {
        filters = filters.map { it.copy(isSelect = it.id == id) }
        addSortByView()
    }

    /** With no row selected, the sheet closes without a choice. */
    private fun applyValue() {
        filters.firstOrNull { it.isSelect }?.let { selected ->
            val (_, sortBy, sortType) = orders[selected.id - 1]
            mListener?.onSortBySelected(item.copy(sortBy = sortBy, sortType = sortType), selected.name)
        }
        dismiss()
    }

    companion object {
        fun newInstance(item: SearchEbookFilter, listener: OnSortByListener) = SearchResultSortByBottomDialog().apply {
            this.item = item
            mListener = listener
        }
    }
}
