/*
 * Shows one image full-screen in a dialog fragment with a close button. The fragment takes no
 * arguments, so newInstance and Builder.build store the listener and image URI in static companion
 * fields before returning an instance. setupView reads those fields once the view exists, which
 * means a later newInstance call replaces the values that any earlier instance will read.
 */
package com.obdedex.epubreader.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.obdedex.epubreader.R
import com.obdedex.epubreader.databinding.DialogShowImageBinding

class DialogShowImage : DialogFragment() {

    lateinit var binding: DialogShowImageBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Touches outside the image do not close the dialog; btnClose or the back key does.
        dialog?.setCanceledOnTouchOutside(false)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_show_image,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Window styling failures are caught and ignored, so setupView still runs and the close
        // button is still wired.
        try {
            dialog?.window?.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.bg_round_white
                )
            )
            if (dialog != null) {
                dialog?.window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        } catch (e: Exception) {
        }
        setupView()
    }

    private fun setupView() {
        binding.btnClose.setOnClickListener {
            listener?.onClickClose()
            dismiss()
        }

        // uri is read from the companion field, so it is whichever value was stored last.
        binding.image.setImageURI(uri)
    }

    companion object {

        var listener: DialogClickListener? = null
        var uri: Uri? = null

        fun newInstance(listener: DialogClickListener, uri: Uri): DialogShowImage {
            this.listener = listener
            this.uri = uri
            return DialogShowImage()
        }
    }

    class Builder {
        fun build(listener: DialogClickListener, uri: Uri): DialogShowImage {
            return newInstance(listener, uri)
        }
    }

    interface DialogClickListener {
        fun onClickClose()
    }
}
