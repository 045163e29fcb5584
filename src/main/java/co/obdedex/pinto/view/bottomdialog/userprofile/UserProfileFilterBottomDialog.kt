/*
 * A bottom sheet fragment that lets the user pick one of five sort orders and returns the edited
 * EbookFilterModel through OnFilterByFileTypeSelectedListener. Build it with newInstance so that
 * item and the listener are set before it is shown. onViewCreated builds filters from the current
 * sortBy and sortType in item, then draws one FilterSelectedItemView per entry. Tapping a row
 * rebuilds filters so that only that id is selected, then redraws every row. Confirm maps the
 * selected id back onto item, notifies the listener and dismisses. The ids 1 to 5 link
 * buildFilters and applyValue, so the two must stay in step.
 */
package co.obdedex.pinto.view.bottomdialog.userprofile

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

class UserProfileFilterBottomDialog : BottomSheetDialogFragment(),
    FilterSelectedItemView.OnSortByItemListener {

    // Layout management
    lateinit var binding: BottomDialogBaseFilterSelectedBinding

    // DataBundle
    lateinit var item: EbookFilterModel
    /**
     * This is the working selection state; it is replaced with a new list on each tap. item itself
     * changes only when the user confirms.
     */
    lateinit var filters: List<ItemViewFilterModel>

    // Listeners
    var mListenerByFileType: OnFilterByFileTypeSelectedListener? = null

    companion object {

        /**
         * The caller's EbookFilterModel is stored by reference, so applyValue writes into the
         * caller's own object before passing it back.
         */
        fun newInstance(
            item: EbookFilterModel,
            listenerByFileType: OnFilterByFileTypeSelectedListener,
        ): UserProfileFilterBottomDialog {
            val fragment = UserProfileFilterBottomDialog()
            fragment.item = item

            fragment.mListenerByFileType = listenerByFileType

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system: what newInstance set (listener, item) is gone, so close
        // rather than show a sheet whose buttons would crash or do nothing.
        if (savedInstanceState != null) dismiss()
        // setStyle has to run here, before the dialog is created, for the BottomSheetDialog theme
        // to take effect.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = BottomDialogBaseFilterSelectedBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setUpData must run before addSortByView, which reads the lateinit filters; in the other
        // order the read throws UninitializedPropertyAccessException.
        setUpData()
        setUpView()
        addSortByView()
    }

    private fun setUpData() {
        binding.apply {
            filters = buildFilters()
        }
    }

    private fun setUpView(){
        binding.apply {

            tvTitle.text = getString(R.string.order_by_label)

            imvClose.setOnClickListener {
                dismiss()
            }

            btnConfirm.setOnClickListener {
                applyValue()
            }
        }
    }

    private fun addSortByView(){
        binding.apply {
            // Clearing first means a redraw after a tap replaces the rows instead of adding a
            // second set.
            layoutSortBy.removeAllViews()

            filters.forEach { item ->
                layoutSortBy.addView(
                    FilterSelectedItemView(requireContext()).apply {
                        fillData(
                            ItemViewFilterModel(
                                id = item.id,
                                name = item.name,
                                isSelect = item.isSelect
                            )
                        )

                        // Each row reports its taps back to onSortByClick.
                        setOnSortByItemListener(this@UserProfileFilterBottomDialog)
                    }
                )
            }
        }
    }

    override fun onSortByClick(id: Int) {
        // Only the tapped id becomes selected. For example, if id 1 is selected and the user taps
        // id 4, only id 4 is true afterwards. Tapping the row that is already selected leaves it
        // selected, so nothing can be deselected.
        filters = filters.map { item ->
            item.copy(isSelect = item.id == id)
        }

        addSortByView()
    }

    /**
     * The conditions do not overlap, so at most one entry starts selected. For example, PriceThb
     * with Asc selects only id 5. Title matches whatever the sortType is. Rating or PriceThb with
     * a null sortType selects nothing.
     */
    private fun buildFilters() = listOf(
        ItemViewFilterModel(
            id = 1,
            name = getString(R.string.sort_by_rating_desc),
            isSelect = item.sortBy == EbooksFilterSortType.Rating && item.sortType == SortType.Desc
        ),
        ItemViewFilterModel(
            id = 2,
            name = getString(R.string.sort_by_rating_asc),
            isSelect = item.sortBy == EbooksFilterSortType.Rating && item.sortType == SortType.Asc
        ),
        ItemViewFilterModel(
            id = 3,
            name = getString(R.string.order_by_alphabet),
            isSelect = item.sortBy == EbooksFilterSortType.Title
        ),
        ItemViewFilterModel(
            id = 4,
            name = getString(R.string.order_by_highest_price),
            isSelect = item.sortBy == EbooksFilterSortType.PriceThb && item.sortType == SortType.Desc
        ),
        ItemViewFilterModel(
            id = 5,
            name = getString(R.string.order_by_lowest_price),
            isSelect = item.sortBy == EbooksFilterSortType.PriceThb && item.sortType == SortType.Asc
        ),
    )

    private fun applyValue() {
        // Find the selected filter item
        val filter = filters.find{it.isSelect}

        // When filter is null, the else branch leaves item unchanged.
        when (filter?.id){
            1 -> {
                item.sortBy = EbooksFilterSortType.Rating
                item.sortType = SortType.Desc
            }
            2 -> {
                item.sortBy = EbooksFilterSortType.Rating
                item.sortType = SortType.Asc
            }
            3 -> {
                item.sortBy = EbooksFilterSortType.Title
                // Title carries no direction, which matches buildFilters ignoring sortType for id
                // 3.
                item.sortType = null
            }
            4 -> {
                item.sortBy = EbooksFilterSortType.PriceThb
                item.sortType = SortType.Desc
            }
            5 -> {
                item.sortBy = EbooksFilterSortType.PriceThb
                item.sortType = SortType.Asc
            }
            else -> {}
        }

        // The listener is still called when nothing is selected, with item unchanged and an empty
        // name.
        mListenerByFileType?.onFilterByFileTypeSelected(item, filter?.name ?: "")

        dismiss()
    }


    /**
     * Receives the same EbookFilterModel passed to newInstance, after its sort fields have been
     * updated, along with the label of the chosen row.
     */
    interface OnFilterByFileTypeSelectedListener {
        fun onFilterByFileTypeSelected(ebooksFilter: EbookFilterModel, nameSelected: String)
    }
}
