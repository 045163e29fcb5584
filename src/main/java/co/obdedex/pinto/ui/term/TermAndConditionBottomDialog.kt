package co.obdedex.pinto.ui.term

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.obdedex.core.extension.goneView
import co.obdedex.core.extension.invisibleView
import co.obdedex.core.extension.visibleView
import co.obdedex.network.model.term.RegulationItem
import co.obdedex.network.model.term.RegulationModel
import co.obdedex.pinto.databinding.FragmentTermAndConditionBinding
import co.obdedex.pinto.ui.ebookdetail.adapter.ContentRawStateAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class TermAndConditionBottomDialog : BottomSheetDialogFragment() {

    lateinit var binding: FragmentTermAndConditionBinding

    private val viewModel: TermAndConViewModel by viewModel()

    lateinit var listener : TernAndConditionBottomDialogListener

    var regulationItem : RegulationItem? = null

    interface TernAndConditionBottomDialogListener {
        fun onConfirmTermAndCondition()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system: what newInstance set (listener, item) is gone, so close
        // rather than show a sheet whose buttons would crash or do nothing.
        if (savedInstanceState != null) dismiss()
        setStyle(STYLE_NORMAL, core.R.style.BottomSheetExpanded)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTermAndConditionBinding.inflate(inflater, container, false)
        // Not cancelable, so back press and outside taps cannot close it; it only closes through
        // its own buttons.
        isCancelable = false
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpView()
        subscribeLiveData()
        val root = binding.lnRoot
        val layoutParams = root.layoutParams as FrameLayout.LayoutParams
        // Root height is set to the full screen height in pixels so the expanded sheet fills the
        // display.
        layoutParams.height = getScreenHeight()
        root.layoutParams = layoutParams

        // The sheet behavior lives on the parent of this fragment's view, so it is only reachable
        // after the view is attached.
        val bs = requireView().parent as View
        val b = BottomSheetBehavior.from(bs)
        b.state = BottomSheetBehavior.STATE_EXPANDED
        // Dragging is disabled so the user cannot swipe the sheet away without confirming.
        b.isDraggable = false

        // Without a given item the content is fetched through the view model; with one it is shown
        // directly and no request is made.
        if (regulationItem == null) {
            viewModel.getRegulationTermAndPrivacyUpdate()
        } else {
            setupAdapterFromRegulationItem(regulationItem!!)
            binding.btnClose.invisibleView()
            // The hidden close button does nothing while a regulation item is shown
            binding.btnClose.setOnClickListener {
            }
        }
    }

    private fun subscribeLiveData() {
        viewModel.showLoading.observe(viewLifecycleOwner) {
            binding.llLoading.visibleView()
            binding.rvTermAndCon.goneView()
            binding.loading.spin()
        }

        viewModel.goneLoading.observe(viewLifecycleOwner) {
            binding.llLoading.goneView()
            binding.rvTermAndCon.visibleView()
        }

        viewModel.regulationModel.observe(viewLifecycleOwner) {
            it?.let { regulationModel ->
                setUpAdapterFromRegulationModel(regulationModel)
            }
        }
    }

    private fun setUpView() {
        binding.btnClose.setOnClickListener {
            dismiss()
        }

        binding.btnConfirmTerm.setOnClickListener {
            // The listener is lateinit and set only by newInstance; a dialog created any other way
            // throws here.
            dismiss()
            listener.onConfirmTermAndCondition()
        }

        // Confirm stays disabled until the list can't scroll further.
        binding.btnConfirmTerm.isEnabled = false

        binding.rvTermAndCon.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(1) is false at the bottom edge; once enabled, the button is
                // never disabled again here. onScrolled also fires after a layout, so content
                // that fits without scrolling enables the button too.
                if (!recyclerView.canScrollVertically(1)) {
                    binding.btnConfirmTerm.isEnabled = true
                }
            }
        })

    }

    private fun setUpAdapterFromRegulationModel(regulationModel : RegulationModel) {
        val layoutManger = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        val adapter = ContentRawStateAdapter(requireContext(), regulationModel.content)
        binding.rvTermAndCon.adapter = adapter
        binding.rvTermAndCon.layoutManager = layoutManger
    }

    private fun setupAdapterFromRegulationItem(regulationItem: RegulationItem) {
        binding.tvTitle.text = regulationItem.title
        // Only these two type strings change the button label; any other type keeps the layout's
        // default text.
        if (regulationItem.type == "terms-and-conditions") {
            binding.btnConfirmTerm.text = requireContext().getString(core.R.string.accept_label)
        } else if (regulationItem.type == "privacy") {
            binding.btnConfirmTerm.text = requireContext().getString(core.R.string.informed_label)
        }
        val layoutManger = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // With null content no adapter is set and the list stays empty.
        regulationItem.content?.let {
            val adapter = ContentRawStateAdapter(requireContext(), it)
            binding.rvTermAndCon.adapter = adapter
            binding.rvTermAndCon.layoutManager = layoutManger
            binding.rvTermAndCon.visibleView()
        }
    }

    /**
     * System resources give the whole display height, not the size of this window.
     */
    private fun getScreenHeight() : Int = Resources.getSystem().displayMetrics.heightPixels

    companion object {

        /**
         * This function use for Terms and Conditions.
         * @param listener Listener when user click accept and want to close the dialog.
         * */
        fun newInstance(listener : TernAndConditionBottomDialogListener) : TermAndConditionBottomDialog {
            val instance = TermAndConditionBottomDialog()
            instance.listener = listener
            return instance
        }

        /**
         * This function use for showing a given Terms and Conditions or Privacy policy.
         * @param listener Listener when user click accept and want to close the dialog.
         * @param regulationItem the terms and conditions or Privacy Policy.
         * */
        fun newInstance(listener : TernAndConditionBottomDialogListener, regulationItem : RegulationItem) : TermAndConditionBottomDialog {
            val instance = TermAndConditionBottomDialog()
            instance.listener = listener
            instance.regulationItem = regulationItem
            return instance
        }
    }
}
