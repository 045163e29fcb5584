/*
 * Lets the user pick one ebook file-type filter (all, PDF or EPUB) in a bottom sheet and hands the
 * changed filter back to a listener. newInstance stores the filter model and the listener. When
 * the view is created, the selectable rows are derived from the model's current file types and
 * drawn. Each row tap comes back through onSortByClick, which rewrites the selection and redraws
 * every row. Confirm writes the chosen types into the same model object and calls the listener
 * before the sheet closes.
 */
package co.obdedex.pinto.view.bottomdialog.explore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import co.obdedex.network.api.type.EbookFileType
import co.obdedex.pinto.databinding.BottomDialogBaseFilterSelectedBinding
import co.obdedex.pinto.ui.explore.custom.FilterSelectedItemView
import co.obdedex.pinto.ui.explore.model.EbookFilterModel
import co.obdedex.pinto.ui.explore.model.ItemViewFilterModel

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import core.R

class ExploreFilterByFileTypeBottomDialog :
    BottomSheetDialogFragment(),
    FilterSelectedItemView.OnSortByItemListener {

    /**
     * Receives the very EbookFilterModel given to newInstance, already changed in place, plus the
     * shown name of the chosen row.
     */
    interface OnFilterByFileTypeSelectedListener {
        fun onFilterByFileTypeSelected(
            ebooksFilter: EbookFilterModel,
            nameSelected: String,
        )
    }

    lateinit var binding: BottomDialogBaseFilterSelectedBinding
    /**
     * The current rows with their selection state; a tap replaces the whole list instead of
     * editing entries.
     */
    lateinit var filters: List<ItemViewFilterModel>
    /**
     * Must be set through newInstance before the view is created, because buildFilters reads it as
     * soon as the view exists.
     */
    lateinit var item: EbookFilterModel
    var mListenerByFileType: OnFilterByFileTypeSelectedListener? = null

    companion object {
        fun newInstance(
            item: EbookFilterModel,
            listenerByFileType: OnFilterByFileTypeSelectedListener,
        ): ExploreFilterByFileTypeBottomDialog {
            val exploreFilterByFileTypeBottomDialog = ExploreFilterByFileTypeBottomDialog()
            exploreFilterByFileTypeBottomDialog.item = item
            exploreFilterByFileTypeBottomDialog.mListenerByFileType = listenerByFileType
            return exploreFilterByFileTypeBottomDialog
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
        binding.tvTitle.text = getString(R.string.file_type_label)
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
        // When id matches a row, exactly one row ends up selected: tapping id 3 gives 1=false,
        // 2=false, 3=true. An id that matches no row clears them all.
        filters =
            filters.map {
                it.copy(isSelect = it.id == id)
            }
        addSortByView()
    }

    private fun buildFilters(): List<ItemViewFilterModel> {
        // Rows are preselected from the model. Any two-entry list, such as [Epub, Pdf], marks row
        // 1, and [Pdf] marks row 2. A null or empty list marks none, since null == 2 and 0 == 1
        // are both false.
        return listOf(
            ItemViewFilterModel(
                id = 1,
                name = getString(R.string.total_label),
                isSelect =
                item.anyFileTypes?.size == 2,
            ),
            ItemViewFilterModel(
                id = 2,
                name = getString(R.string.pdf_label),
                isSelect =
                item.anyFileTypes?.firstOrNull() ==
                    EbookFileType.Pdf &&
                    item.anyFileTypes?.size == 1,
            ),
            ItemViewFilterModel(
                id = 3,
                name = getString(R.string.epub_label),
                isSelect =
                item.anyFileTypes?.firstOrNull() ==
                    EbookFileType.Epub &&
                    item.anyFileTypes?.size == 1,
            ),
        )
    }

    private fun applyValue() {
        val selectedItem =
            filters.firstOrNull {
                it.isSelect
            }
        // With no row selected, no branch runs, so the model keeps its old types and the listener
        // receives an empty name.
        when (selectedItem?.id) {
            1 -> item.anyFileTypes = listOf(EbookFileType.Epub, EbookFileType.Pdf)
            2 -> item.anyFileTypes = listOf(EbookFileType.Pdf)
            3 -> item.anyFileTypes = listOf(EbookFileType.Epub)
        }
        mListenerByFileType?.onFilterByFileTypeSelected(
            ebooksFilter = item,
            nameSelected = selectedItem?.name ?: "",
        )
        dismiss()
    }
}
