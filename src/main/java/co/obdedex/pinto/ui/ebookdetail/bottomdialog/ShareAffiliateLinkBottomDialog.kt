/*
 * Shows a product's affiliate short link fetched by the view model, and copies it to the clipboard
 * or hands it to the listener for sharing. newInstance keeps the models and listener in plain
 * fields, so only the instance it built has them. onViewCreated sets the title, observes the view
 * model's loading and link LiveData, wires the buttons, and only then asks for the link. Every
 * action reads the link from the text view, not from a stored value, so a tap made before the link
 * arrives uses whatever that view holds at that moment.
 */
package co.obdedex.pinto.ui.ebookdetail.bottomdialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.obdedex.core.extension.goneView
import co.obdedex.core.extension.visibleView
import co.obdedex.network.api.type.ProductShortLinkProductType
import co.obdedex.network.model.bundle.BundleModel
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.network.model.productset.ProductSetModel
import co.obdedex.network.model.user.UserModel
import co.obdedex.pinto.databinding.BottomDialogShareAffLinkBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shows the seller's affiliate short link of one ebook, product set or bundle (the first one given
 * wins), to copy or to share.
 */
class ShareAffiliateLinkBottomDialog : BottomSheetDialogFragment() {

    /**
     * Each callback has an empty default body, so a listener overrides only the ones it needs;
     * share() calls both onShareClick and onClickShare on every share tap.
     */
    interface OnDialogClick {
        fun onClickCopy(str: String) {}
        fun onShareClick(link: String, platform: String) {}
        fun onClickShare(title: String, link: String) {}
    }

    private var userModel: UserModel? = null
    private var ebookModel: EbookModel? = null
    private var productSet: ProductSetModel? = null
    private var bundleModel: BundleModel? = null
    private var listener: OnDialogClick? = null
    private lateinit var binding: BottomDialogShareAffLinkBinding
    /**
     * Resolved lazily through Koin's viewModel delegate, so it is scoped to this fragment.
     */
    private val viewModel: ShareAffiliateLinkViewModel by viewModel()

    companion object {
        fun newInstance(
            userModel: UserModel?,
            ebookModel: EbookModel? = null,
            productSet: ProductSetModel? = null,
            bundleModel: BundleModel? = null,
            affiliateLinkListener: OnDialogClick
        ) = ShareAffiliateLinkBottomDialog().apply {
            this.userModel = userModel
            this.ebookModel = ebookModel
            this.productSet = productSet
            this.bundleModel = bundleModel
            this.listener = affiliateLinkListener
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system: what newInstance set (models, listener) is gone, so close
        // rather than show a sheet whose buttons would do nothing.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomDialogShareAffLinkBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title is chosen in the same order as the link request below: ebook, then product
        // set, then bundle. With none of them given, the title is empty. It also labels the clip
        // and is passed to onClickShare.
        val title = ebookModel?.title ?: productSet?.title ?: bundleModel?.title ?: ""
        binding.title.text = title
        viewModel.showLoadingEvent.observe(viewLifecycleOwner) { binding.loadingLayout.visibleView() }
        viewModel.goneLoadingEvent.observe(viewLifecycleOwner) { binding.loadingLayout.goneView() }
        viewModel.initShortLink.observe(viewLifecycleOwner) { binding.tvLink.text = it }
        binding.btnCancel.setOnClickListener { dismiss() }
        // Copies the text the link view shows, with the title as the clip's label, and then closes
        // the sheet.
        binding.btnConfirm.setOnClickListener {
            val link = binding.tvLink.text.toString()
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText(title, link))
            listener?.onClickCopy(link)
            dismiss()
        }
        binding.facebookButton.setOnClickListener { share(title, "facebook") }
        binding.lineButton.setOnClickListener { share(title, "line") }
        binding.twitterButton.setOnClickListener { share(title, "twitter") }
        // The general share button passes an empty platform, so the listener can tell it apart
        // from the three named platforms.
        binding.shareButton.setOnClickListener { share(title, "") }

        when {
            // Only the first non-null model is requested, so an ebook wins over a product set or
            // bundle that is also given. A null id is sent as an empty string. With no model at
            // all, no request is made.
            ebookModel != null -> viewModel.generateShortLink(ebookModel?.id.orEmpty(), ProductShortLinkProductType.Ebook)
            productSet != null -> viewModel.generateShortLink(productSet?.id.orEmpty(), ProductShortLinkProductType.ProductSet)
            bundleModel != null -> viewModel.generateShortLink(bundleModel?.id.orEmpty(), ProductShortLinkProductType.EbookBundle)
        }
    }

    /**
     * Runs both listener callbacks, first with link and platform, then with title and link, and
     * closes the sheet whatever the listener does.
     */
    private fun share(title: String, platform: String) {
        val link = binding.tvLink.text.toString()
        listener?.onShareClick(link, platform)
        listener?.onClickShare(title, link)
        dismiss()
    }
}
