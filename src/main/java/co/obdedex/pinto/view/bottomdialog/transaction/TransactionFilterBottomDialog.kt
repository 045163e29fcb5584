/*
 * Shows a bottom sheet where the user picks one payment status filter and reports the pick to a
 * listener. newInstance stores the current status and listener as fields, and onViewCreated turns
 * that status into five selectable rows that each call back into this dialog. A row tap replaces
 * filters so only the tapped id is selected and redraws all rows. Confirm maps the selected id to
 * a PaymentStatus, or null for the total row, passes it with its label to the listener and
 * dismisses.
 */
package co.obdedex.pinto.view.bottomdialog.transaction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.obdedex.network.api.type.PaymentStatus
import co.obdedex.pinto.databinding.BottomDialogBaseFilterSelectedBinding
import co.obdedex.pinto.ui.explore.custom.FilterSelectedItemView
import co.obdedex.pinto.ui.explore.model.ItemViewFilterModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class TransactionFilterBottomDialog : BottomSheetDialogFragment(),
    FilterSelectedItemView.OnSortByItemListener {

    /**
     * Assigned in onCreateView; it is lateinit, so any access before that throws.
     */
    lateinit var binding: BottomDialogBaseFilterSelectedBinding

    var mListenerByPaymentStatus: OnFilterByPaymentStatusListener? = null
    /**
     * Status the caller already applied; null means the total row starts selected.
     */
    var item: PaymentStatus? = null
    /**
     * Rebuilt from item in each onViewCreated, then swapped for a new list on every row tap
     * instead of being changed in place.
     */
    lateinit var filters: List<ItemViewFilterModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system: what newInstance set (listener, item) is gone, so close
        // rather than show a sheet whose buttons would crash or do nothing.
        if (savedInstanceState != null) dismiss()
        setStyle(STYLE_NORMAL, core.R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            BottomDialogBaseFilterSelectedBinding.inflate(inflater, container, false)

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
        binding.tvTitle.text = getString(core.R.string.filter_status_title)

        binding.imvClose.setOnClickListener {
            dismiss()
        }

        binding.btnConfirm.setOnClickListener {
            applyValue()
        }
    }

    private fun addSortByView() {
        // Rows are recreated from filters on each call, so the old rows must go first or every tap
        // would stack a duplicate set.
        binding.layoutSortBy.removeAllViews()

        filters.forEach { filterModel ->
            val selectSort = FilterSelectedItemView(requireContext())
            selectSort.fillData(
                ItemViewFilterModel(
                    filterModel.id,
                    filterModel.name,
                    filterModel.isSelect
                )
            )
            selectSort.setOnSortByItemListener(this@TransactionFilterBottomDialog)

            binding.layoutSortBy.addView(selectSort)
        }
    }

    private fun buildFilters(): List<ItemViewFilterModel> {
        // Ids 1 to 5 must stay in step with the when in applyValue. If item equals none of the
        // four listed statuses, no row starts selected.
        return listOf(
            ItemViewFilterModel(1, getString(core.R.string.total_label), item == null),
            ItemViewFilterModel(
                2,
                getString(core.R.string.status_successful_title),
                item == PaymentStatus.Successful
            ),
            ItemViewFilterModel(
                3,
                getString(core.R.string.payment_status_pending_title),
                item == PaymentStatus.Pending
            ),
            ItemViewFilterModel(
                4,
                getString(core.R.string.payment_status_fail_title),
                item == PaymentStatus.Failed
            ),
            ItemViewFilterModel(
                5,
                getString(core.R.string.action_cancel),
                item == PaymentStatus.Cancelled
            )
        )
    }

    private fun applyValue() {
        // Takes the first selected row; buildFilters and onSortByClick each leave at most one
        // selected, so this is the single pick or null.
        val filterSelect = filters.find { it.isSelect }

        val status = when (filterSelect?.id) {
            2 -> PaymentStatus.Successful
            3 -> PaymentStatus.Pending
            4 -> PaymentStatus.Failed
            5 -> PaymentStatus.Cancelled
            else -> null
        }

        // With nothing selected the label falls back to the total text, which matches the null
        // status. Example: with id 4 selected the listener gets Failed and that row's name.
        val name = filterSelect?.name ?: getString(core.R.string.total_label)
        mListenerByPaymentStatus?.onFilterByStatusSelected(status, name)

        dismiss()
    }

    override fun onSortByClick(id: Int) {
        // Selects exactly the tapped id and clears the rest; an id not in the list clears every
        // row. Example: rows 1 to 5 with 3 selected, tapping 4 leaves only 4 selected.
        filters = filters.map {
            it.copy(isSelect = it.id == id)
        }

        addSortByView()
    }

    companion object {
        fun newInstance(
            item: PaymentStatus?, listenerByPaymentPaymentStatus: OnFilterByPaymentStatusListener
        ): TransactionFilterBottomDialog {

            val fragment = TransactionFilterBottomDialog()
            fragment.item = item
            fragment.mListenerByPaymentStatus = listenerByPaymentPaymentStatus
            return fragment
        }
    }

    interface OnFilterByPaymentStatusListener {
        fun onFilterByStatusSelected(
            paymentStatus: PaymentStatus?,
            nameSelected: String
        )
    }
}
