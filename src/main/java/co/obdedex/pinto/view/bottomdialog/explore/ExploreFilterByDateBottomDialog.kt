/*
 * Bottom sheet that lets the user pick one of three best-seller periods, writes the choice into
 * the EbookFilterModel given to newInstance and hands the model plus the chosen label to a
 * listener. On view creation buildFilters marks the row matching item.sortBy, and addSortByView
 * draws one FilterSelectedItemView per row with this fragment as click listener. Each click
 * rebuilds filters with only the clicked id selected and redraws every row. Confirm maps the
 * selected id back to a sort type.
 */
package co.obdedex.pinto.view.bottomdialog.explore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import co.obdedex.network.api.type.EbooksFilterSortType
import co.obdedex.pinto.databinding.BottomDialogBaseFilterSelectedBinding
import co.obdedex.pinto.ui.explore.custom.FilterSelectedItemView
import co.obdedex.pinto.ui.explore.model.EbookFilterModel
import co.obdedex.pinto.ui.explore.model.ItemViewFilterModel

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import core.R

open class ExploreFilterByDateBottomDialog : BottomSheetDialogFragment(),
    FilterSelectedItemView.OnSortByItemListener {
    /**
     * Changed in place by applyValue, so the caller's model object is altered when confirm is
     * pressed.
     */
    lateinit var item: EbookFilterModel
    var mListenerByDate: OnFilterByDateSelectedListener? = null
    /**
     * Replaced as a whole on each click; rows reach the screen only through addSortByView.
     */
    lateinit var filters: List<ItemViewFilterModel>
    lateinit var binding: BottomDialogBaseFilterSelectedBinding

    /**
     * Without a saved state the listener and item are set only through newInstance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system: what newInstance set (listener, item) is gone, so close
        // rather than show a sheet whose buttons would crash or do nothing.
        if (savedInstanceState != null) dismiss()
        setStyle(DialogFragment.STYLE_NORMAL, core.R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            BottomDialogBaseFilterSelectedBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        fun newInstance(
            item: EbookFilterModel,
            listenerByDate: OnFilterByDateSelectedListener
        ): ExploreFilterByDateBottomDialog {
            val fragment = ExploreFilterByDateBottomDialog()
            fragment.item = item
            fragment.mListenerByDate = listenerByDate
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpData()
        setUpView()
        addSortByView()
    }

    private fun setUpData() {
        filters = buildFilters()
    }

    private fun setUpView() {
        binding.tvTitle.text = getString(R.string.order_by_label)
        binding.imvClose.setOnClickListener { view: View? ->
            this.dismiss()
        }
        binding.btnConfirm.setOnClickListener { v: View? -> applyValue() }
    }

    private fun addSortByView() {
        // Clearing first stops rows from piling up when this runs again after each click.
        binding.layoutSortBy.removeAllViews()
        for (itemView in filters) {
            val sortByItemView = FilterSelectedItemView(requireContext())
            // Each view gets a fresh model copy rather than the list's own instance.
            sortByItemView.fillData(
                ItemViewFilterModel(
                    itemView.id,
                    itemView.name,
                    itemView.isSelect
                )
            )
            sortByItemView.setOnSortByItemListener(this)
            binding.layoutSortBy.addView(sortByItemView)
        }
    }

    override fun onSortByClick(id: Int) {
        // Only the clicked row ends up selected, e.g. clicking id 1 gives 2 false, 1 true, 3
        // false; an id not in the list clears every row.
        filters = filters.map { itemView ->
            itemView.copy(isSelect = itemView.id == id)
        }
        addSortByView()
    }

    // Filter ids: 2 = last 7 days, 1 = last 30 days, 3 = all time
    private fun buildFilters(): List<ItemViewFilterModel> {
        // If item.sortBy is none of these three types, no row starts selected.
        return listOf(
            ItemViewFilterModel(
                2,
                getString(R.string.seven_days_label),
                item.sortBy == EbooksFilterSortType.BestSeller7Days
            ),
            ItemViewFilterModel(
                1,
                getString(R.string.thirty_days_label),
                item.sortBy == EbooksFilterSortType.BestSeller30Days
            ),
            ItemViewFilterModel(
                3,
                getString(R.string.all_day_label),
                item.sortBy == EbooksFilterSortType.BestSeller
            )
        )
    }

    private fun applyValue() {
        val resultFilter = filters.firstOrNull { itemViewFilterModel ->
            itemViewFilterModel.isSelect
        }
        // With nothing selected resultFilter is null, no branch runs and sortBy keeps its old
        // value.
        when (resultFilter?.id) {
            3 -> {
                item.sortBy = EbooksFilterSortType.BestSeller
            }

            1 -> {
                item.sortBy = EbooksFilterSortType.BestSeller30Days
            }

            2 -> {
                item.sortBy = EbooksFilterSortType.BestSeller7Days
            }
        }

        // The listener still fires with no selection, receiving the unchanged item and an empty
        // name.
        mListenerByDate?.onFilterByDateSelected(item, resultFilter?.name ?: "")
        dismiss()
    }

    interface OnFilterByDateSelectedListener {
        fun onFilterByDateSelected(ebooksFilter: EbookFilterModel, nameSelected: String)
    }
}
