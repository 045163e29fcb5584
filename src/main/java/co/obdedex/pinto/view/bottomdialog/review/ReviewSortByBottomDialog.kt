/*
 * Builds four order rows, marking the one equal to the field selected, which starts as the value
 * passed to newInstance. A tapped row calls onSortByClick, which replaces selected and rebuilds
 * the rows so the mark moves. Confirm hands selected to the listener even if no row was tapped, so
 * the starting value comes back unchanged. Close hands nothing back. The listener and starting
 * value exist only on the instance newInstance built.
 */
package co.obdedex.pinto.view.bottomdialog.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import co.obdedex.pinto.databinding.BottomDialogReviewSortByBinding
import co.obdedex.pinto.ui.review.custom.ReviewSortByItemView
import co.obdedex.pinto.ui.review.model.UiReviewFilter
import co.obdedex.pinto.ui.review.model.UiReviewSortByModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import core.R

/**
 * Sheet for choosing the order of the reviews; the choice is only handed on when Confirm is
 * pressed.
 */
class ReviewSortByBottomDialog : BottomSheetDialogFragment(), ReviewSortByItemView.OnSortByItemListener {

    lateinit var binding: BottomDialogReviewSortByBinding
    /**
     * UNKNOWN equals none of the four rows, so a sheet created without newInstance shows no row as
     * chosen.
     */
    var selected: UiReviewFilter = UiReviewFilter.UNKNOWN
    var mListener: OnReviewSortByConfirm? = null

    companion object {
        fun newInstance(current: UiReviewFilter, listener: OnReviewSortByConfirm): ReviewSortByBottomDialog {
            val fragment = ReviewSortByBottomDialog()
            fragment.selected = current
            fragment.mListener = listener
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system: what newInstance set (listener, item) is gone, so close
        // rather than show a sheet whose buttons would crash or do nothing.
        if (savedInstanceState != null) dismiss()
        // Called in onCreate, before the dialog exists, so the dialog is built with the
        // BottomSheetDialog theme.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomDialogReviewSortByBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = getString(R.string.sort_by)
        binding.imvClose.setOnClickListener { dismiss() }
        binding.btnConfirm.setOnClickListener {
            mListener?.onReviewSortByConfirm(selected)
            dismiss()
        }
        addSortByView()
    }

    private fun addSortByView() {
        // Rebuilt on each selection so the check mark follows the chosen row.
        binding.layoutSortBy.removeAllViews()
        // The row order is fixed. A row is marked when its filter equals selected; for example,
        // selected = LIKE marks only the second row.
        listOf(
            UiReviewFilter.CREATED to getString(R.string.newest_label),
            UiReviewFilter.LIKE to getString(R.string.number_of_likes),
            UiReviewFilter.RATING_DESC to getString(R.string.sort_by_rating_desc),
            UiReviewFilter.RATING_ASC to getString(R.string.sort_by_rating_asc),
        ).forEach { (type, title) ->
            val itemView = ReviewSortByItemView(requireContext())
            itemView.fillData(UiReviewSortByModel(type, title, type == selected))
            // Row taps come back to this fragment through onSortByClick.
            itemView.setOnSortByItemListener(this)
            binding.layoutSortBy.addView(itemView)
        }
    }

    /**
     * Tapping the row that is already chosen changes nothing, but the rows are still rebuilt.
     */
    override fun onSortByClick(filter: UiReviewFilter) {
        selected = filter
        addSortByView()
    }

    interface OnReviewSortByConfirm {
        fun onReviewSortByConfirm(filter: UiReviewFilter)
    }
}
