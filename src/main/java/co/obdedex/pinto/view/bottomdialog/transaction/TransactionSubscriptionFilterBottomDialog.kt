/*
 * Shows a bottom sheet for choosing one subscription payment status filter and sends the choice to
 * a listener. The caller sets the current status and listener through newInstance, and
 * onViewCreated builds four rows from that status, with this dialog listening for taps on each.
 * Each tap swaps in a new filters list where only the tapped id is selected and redraws the rows.
 * Confirm turns the selected id into a SubscriptionTitlePaymentStatus, or null for the total row,
 * calls the listener with it and the row label, then dismisses.
 */
package co.obdedex.pinto.view.bottomdialog.transaction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.obdedex.network.api.type.SubscriptionTitlePaymentStatus
import co.obdedex.pinto.databinding.BottomDialogBaseFilterSelectedBinding
import co.obdedex.pinto.ui.explore.custom.FilterSelectedItemView
import co.obdedex.pinto.ui.explore.model.ItemViewFilterModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class TransactionSubscriptionFilterBottomDialog : BottomSheetDialogFragment(),
    FilterSelectedItemView.OnSortByItemListener {

    /**
     * Set in onCreateView; being lateinit, it throws if used before then.
     */
    lateinit var binding: BottomDialogBaseFilterSelectedBinding

    var mListenerByPaymentStatus: OnFilterBySubscriptionTitlePaymentStatusListener? = null
    /**
     * Status currently applied by the caller; null preselects the total row.
     */
    var item: SubscriptionTitlePaymentStatus? = null
    /**
     * Derived from item in onViewCreated and replaced with a fresh list on every tap, never
     * changed in place.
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
        // Each call rebuilds all rows from filters, so existing rows are removed first to avoid
        // showing a second copy after a tap.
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
            selectSort.setOnSortByItemListener(this@TransactionSubscriptionFilterBottomDialog)

            binding.layoutSortBy.addView(selectSort)
        }
    }

    private fun buildFilters(): List<ItemViewFilterModel> {
        // Ids 1 to 4 must match the when in applyValue, where 4 is Cancelled here rather than
        // Failed. If item equals none of the three listed statuses, no row starts selected.
        return listOf(
            ItemViewFilterModel(1, getString(core.R.string.total_label), item == null),
            ItemViewFilterModel(
                2,
                getString(core.R.string.status_successful_title),
                item == SubscriptionTitlePaymentStatus.Successful
            ),
            ItemViewFilterModel(
                3,
                getString(core.R.string.payment_status_pending_title),
                item == SubscriptionTitlePaymentStatus.Pending
            ),
            ItemViewFilterModel(
                4,
                getString(core.R.string.action_cancel),
                item == SubscriptionTitlePaymentStatus.Cancelled
            )
        )
    }

    private fun applyValue() {
        // At most one row is ever selected, so this yields the single choice or null.
        val filterSelect = filters.find { it.isSelect }

        val status = when (filterSelect?.id) {
            2 -> SubscriptionTitlePaymentStatus.Successful
            3 -> SubscriptionTitlePaymentStatus.Pending
            4 -> SubscriptionTitlePaymentStatus.Cancelled
            else -> null
        }

        // When nothing is selected the name defaults to the total label, consistent with sending a
        // null status. Example: id 2 selected sends Successful with the successful row's name.
        val name = filterSelect?.name ?: getString(core.R.string.total_label)
        mListenerByPaymentStatus?.onFilterByStatusSelected(status, name)

        dismiss()
    }

    override fun onSortByClick(id: Int) {
        // Marks only the tapped id as selected; an unknown id deselects every row. Example: with
        // row 1 selected, tapping 3 leaves 3 as the only selected row.
        filters = filters.map { it.copy(isSelect = it.id == id) }

        addSortByView()
    }

    companion object {
        fun newInstance(
            item: SubscriptionTitlePaymentStatus?, listenerByPaymentPaymentStatus: OnFilterBySubscriptionTitlePaymentStatusListener
        ): TransactionSubscriptionFilterBottomDialog {

            // Item and listener are plain fields, not fragment arguments, so they exist only on
            // this instance.
            val fragment = TransactionSubscriptionFilterBottomDialog()
            fragment.item = item
            fragment.mListenerByPaymentStatus = listenerByPaymentPaymentStatus
            return fragment
        }
    }

    interface OnFilterBySubscriptionTitlePaymentStatusListener {
        fun onFilterByStatusSelected(
            paymentStatus: SubscriptionTitlePaymentStatus?,
            nameSelected: String
        )
    }
}
