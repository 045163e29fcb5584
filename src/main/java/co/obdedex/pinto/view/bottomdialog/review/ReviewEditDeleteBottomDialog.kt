package co.obdedex.pinto.view.bottomdialog.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import co.obdedex.pinto.databinding.BottomDialogReviewEditDeleteBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Sheet with the edit and delete actions of one's own review or reply; the choice goes to the
 * listener with the id the sheet was opened for.
 */
class ReviewEditDeleteBottomDialog : BottomSheetDialogFragment() {

    enum class Type {
        REVIEW,
        REPLY,
    }

    lateinit var binding: BottomDialogReviewEditDeleteBinding
    var id: String = ""
    var type: Type = Type.REVIEW
    var mListener: OnDialogEditDeleteClick? = null

    companion object {
        fun newInstance(
            id: String,
            type: Type,
            listener: OnDialogEditDeleteClick
        ): ReviewEditDeleteBottomDialog {
            val fragment = ReviewEditDeleteBottomDialog()
            fragment.id = id
            fragment.type = type
            fragment.mListener = listener
            return fragment
        }
    }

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
    ): View {
        binding = BottomDialogReviewEditDeleteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imvClose.setOnClickListener { dismiss() }
        binding.tvEdit.setOnClickListener {
            dismiss()
            when (type) {
                Type.REVIEW -> mListener?.onDialogClickEditReview(id)
                Type.REPLY -> mListener?.onDialogClickEditReply(id)
            }
        }
        binding.tvDelete.setOnClickListener {
            dismiss()
            when (type) {
                Type.REVIEW -> mListener?.onDialogClickDeleteReview(id)
                Type.REPLY -> mListener?.onDialogClickDeleteReply(id)
            }
        }
    }

    interface OnDialogEditDeleteClick {
        fun onDialogClickEditReview(id: String)
        fun onDialogClickDeleteReview(id: String)
        fun onDialogClickEditReply(ebookReviewId: String)
        fun onDialogClickDeleteReply(ebookReviewId: String)
    }
}
