/*
 * A bottom sheet for choosing which field an ebook search matches: all fields, title, tag, or
 * author or translator. newInstance hands over the current filter and the listener. On view
 * creation, four options are built with the one matching item.field_ marked, and one
 * FilterSelectedItemView is drawn per option. Tapping an option rebuilds the list with just that
 * option marked and redraws it. Confirm writes the chosen field into item, passes item and the
 * option's name to the listener, and closes the sheet.
 */
package co.obdedex.pinto.view.bottomdialog.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.obdedex.network.api.type.EbookSearchField
import co.obdedex.network.model.search.SearchEbookFilter
import co.obdedex.pinto.databinding.BottomDialogBaseFilterSelectedBinding
import co.obdedex.pinto.ui.explore.custom.FilterSelectedItemView
import co.obdedex.pinto.ui.explore.model.ItemViewFilterModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import core.R

class SearchResultFilterByTypeBottomDialog : BottomSheetDialogFragment(),
    FilterSelectedItemView.OnSortByItemListener {

    var mListenerByType: OnFilterByTypeListener? = null

    interface OnFilterByTypeListener {
        fun onFilterByStatusSelected(filter: SearchEbookFilter?, nameSelected: String)
    }

    var item: SearchEbookFilter? = null
    /**
     * Ids 1 to 4 here must match the cases in applyValue, which maps each id back to a field
     * value.
     */
    lateinit var filters: List<ItemViewFilterModel>
    lateinit var binding: BottomDialogBaseFilterSelectedBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system: what newInstance set (listener, item) is gone, so close
        // rather than show a sheet whose buttons would crash or do nothing.
        if (savedInstanceState != null) dismiss()
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomDialogBaseFilterSelectedBinding.inflate(inflater, container, false)
        return binding.root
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
        binding.apply {
            tvTitle.text = getString(R.string.filter_type_label)

            imvClose.setOnClickListener {
                dismiss()
            }
           btnConfirm.setOnClickListener {
               applyValue()
           }
        }
    }

    private fun addSortByView() {
        binding.apply {
            // Clearing first keeps each redraw from adding a second set of rows.
            layoutSortBy.removeAllViews()
            filters.forEach { model ->
                FilterSelectedItemView(requireContext()).apply {
                    // A fresh copy of each model is passed, so the view does not hold the entries
                    // of filters.
                    this.fillData(model = ItemViewFilterModel(model.id, model.name, model.isSelect))
                    this.setOnSortByItemListener(this@SearchResultFilterByTypeBottomDialog)
                    layoutSortBy.addView(this)
                }
            }
        }
    }

    /**
     * With item null, or field_ null, option 1 is marked. If field_ holds an EbookSearchField
     * value not listed here, no option is marked.
     */
    private fun buildFilters(): List<ItemViewFilterModel> {
        return listOf(
            ItemViewFilterModel(
                id = 1,
                name = getString(R.string.total_label),
                isSelect = item?.field_ == null
            ),
            ItemViewFilterModel(
                id = 2,
                name = getString(R.string.ebook_title_label),
                isSelect = item?.field_ == EbookSearchField.Title
            ) ,
            ItemViewFilterModel(
                id = 3,
                name = getString(R.string.tag_type_label),
                isSelect = item?.field_ == EbookSearchField.Tag
            ),
            ItemViewFilterModel(
                id = 4,
                name = getString(R.string.author_label),
                isSelect = item?.field_ == EbookSearchField.AuthorOrTranslator
            )
        )
    }

    private fun applyValue() {
        // Null when no option is marked. The when below then matches no case, and field_ keeps its
        // current value.
        val filterModel = filters.firstOrNull { it.isSelect }
        // Guarantees the listener receives a non-null filter even when the sheet was opened with
        // null.
        if (item == null) item = SearchEbookFilter()
        when ( filterModel?.id ) {
            1 -> {
                // This writes to the same SearchEbookFilter object given to newInstance, so the
                // caller's object changes too. If item was null, a new filter holds the field.
                item?.field_ = null
            }
            2 -> {
                item?.field_ = EbookSearchField.Title
            }
            3 -> {
                item?.field_ = EbookSearchField.Tag
            }
            4 -> {
                item?.field_ = EbookSearchField.AuthorOrTranslator
            }
        }
        // With no option marked, the name falls back to the all-fields label, which matches option
        // 1's name.
        mListenerByType?.onFilterByStatusSelected(item, if (filterModel?.name != null) filterModel.name else getString(R.string.total_label))
        dismiss()
    }

    override fun onSortByClick(id: Int) {
        // Tapping id 3 gives ids 1, 2 and 4 unmarked and id 3 marked, so exactly one option is
        // selected after any tap.
        filters = filters.map {
            ItemViewFilterModel(it.id, it.name, it.id == id)
        }
        addSortByView()
    }

    companion object {

        /**
         * The listener and filter live only in fields, which is why onCreate closes a recreated
         * sheet.
         */
        fun newInstance(
            item: SearchEbookFilter?,
            listenerByPaymentType: OnFilterByTypeListener
        ): SearchResultFilterByTypeBottomDialog {
            val filterByTypeBottomDialog = SearchResultFilterByTypeBottomDialog()
            filterByTypeBottomDialog.item = item
            filterByTypeBottomDialog.mListenerByType = listenerByPaymentType
            return filterByTypeBottomDialog
        }
    }

}
