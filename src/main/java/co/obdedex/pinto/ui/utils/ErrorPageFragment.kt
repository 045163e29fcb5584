/*
 * Displays an error page whose header and detail text come from fragment arguments: newInstance
 * packs both strings into a bundle under the two keys, and initInstance reads them back into the
 * header and detail text views of the bound layout.
 */
package co.obdedex.pinto.ui.utils

import androidx.core.os.bundleOf
import co.obdedex.core.base.BaseFragment
import co.obdedex.pinto.R
import co.obdedex.pinto.databinding.FragmentPageErrorBinding

class ErrorPageFragment : BaseFragment<FragmentPageErrorBinding>() {
    companion object {
        const val EXTRA_ERROR_HEADER = "extra-error-header"
        const val EXTRA_ERROR_DETAIL = "extra-error-detail"

        fun newInstance(errorHeader: String, errorDetail: String) =
            ErrorPageFragment().apply {
                arguments = bundleOf(
                    EXTRA_ERROR_HEADER to errorHeader,
                    EXTRA_ERROR_DETAIL to errorDetail
                )
            }
    }

    override var layoutResource: Int = R.layout.fragment_page_error

    override fun initInstance() {
        super.initInstance()
        // If the arguments bundle or a key is absent, null is assigned, and a TextView shows null
        // text as empty.
        binding.tvErrorHeader.text = arguments?.getString(EXTRA_ERROR_HEADER)
        binding.tvErrorDetail.text = arguments?.getString(EXTRA_ERROR_DETAIL)
    }
}
