/*
 * Shows one image in a full-screen, borderless, transparent dialog that has a close button.
 * newInstance and Builder.build, which delegates to it, store the image source on the companion
 * object rather than in the fragment's arguments, and setupView reads it once the view exists. If
 * loadImage throws, a placeholder drawable is shown instead.
 */
package co.obdedex.pinto.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import co.obdedex.core.extension.loadImage
import co.obdedex.pinto.databinding.PopupImageViewerBinding
import com.obdedex.epubreader.R

class ImageViewerDialog : DialogFragment() {

    lateinit var binding: PopupImageViewerBinding

    class Builder constructor() {
        fun build(source: String?): ImageViewerDialog {
            return newInstance(source)
        }
    }

    companion object {
        /**
         * This lives on the companion, so it is shared by every instance: each newInstance call
         * replaces the source that any dialog reads in setupView.
         */
        var source: String? = null

        fun newInstance(source: String?): ImageViewerDialog {
            val popUpImageViewerFragment = ImageViewerDialog()
            this.source = source
            return popUpImageViewerFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A window feature only takes effect if it is requested before the window's content is
        // set, so this runs here, before the returned view is attached.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = PopupImageViewerBinding.inflate(LayoutInflater.from(context), null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The dialog window is shown by onStart, so the size is set here to make the transparent
        // window fill the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun setupView() {
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        try {
            binding.imageViewer.loadImage(source)
        } catch (e: Exception) {
            binding.imageViewer.loadImage(R.drawable.blank_cover_book)
        }
    }

}
