/*
 * Shows a full-screen, non-cancelable progress dialog for one ebook's download. onCreate reads the
 * ebook id from the arguments and registers a local broadcast receiver for a progress action
 * specific to that id. Each broadcast's Download progress updates the bar and the label, and a
 * value of exactly 100 starts the view model's finish path. The view model's LiveData events
 * (offline, dismiss, finish) are passed on to the OnDialogDismiss listener together with the ebook
 * id.
 */
package co.obdedex.pinto.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import co.obdedex.pinto.R
import co.obdedex.pinto.databinding.DialogLoadingContentBinding
import co.obdedex.pinto.service.Download
import co.obdedex.pinto.view.viewmodel.LoadingContentViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoadingContentDialog : DialogFragment() {

    /**
     * This falls back to an empty string when the arguments have no id. The receiver's action is
     * built from it, so it must be set before registerReceiver runs in onCreate.
     */
    var ebookId: String? = null
    private val mViewModel: LoadingContentViewModel by viewModel()
    lateinit var binding: DialogLoadingContentBinding
    private var bManager: LocalBroadcastManager? = null
    /**
     * This is not kept in the arguments, so recreation loses it and onAttach finds it again.
     */
    var listener: OnDialogDismiss? = null

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    companion object {
        const val EBOOK_ID = "ebook_id"
        const val MESSAGE_PROGRESS = "message_progress"
        const val EXTRA_DOWNLOAD = "download"

        fun newInstance(dialogDismiss: OnDialogDismiss, mEbookId: String) =
            LoadingContentDialog().apply {
                arguments = Bundle().apply {
                    putString(EBOOK_ID, mEbookId)
                }
                listener = dialogDismiss
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // After recreation the listener is taken again from the host that implements it.
        if (listener == null) {
            listener = (parentFragment as? OnDialogDismiss) ?: (context as? OnDialogDismiss)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before registerReceiver, because the filter action is built from ebookId.
        ebookId = arguments?.getString(EBOOK_ID) ?: ""
        registerReceiver()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_loading_content, container, false)
        initDialog()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        subscribeLiveData()
    }

    private fun initView() {
        binding.btnClose.setOnClickListener {
            mViewModel.onDismiss()
        }
    }

    private fun registerReceiver() {
        // If the fragment has no activity yet, bManager stays null, no receiver is registered and
        // no progress arrives.
        bManager = activity?.let { LocalBroadcastManager.getInstance(it) }
        // Progress broadcasts are sent per ebook, so the action carries the ebook id
        val intentFilter = IntentFilter()
        intentFilter.addAction(MESSAGE_PROGRESS + ebookId)
        bManager?.registerReceiver(broadcastReceiver, intentFilter)
    }


    private fun initDialog() {
        dialog?.let {
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            it.setCanceledOnTouchOutside(false)
            it.setCancelable(false)
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    private fun subscribeLiveData() {
        // Only a false value notifies the listener; true values are ignored.
        mViewModel.observeIsOnline.observe(this, {
            if (!it) {
                listener?.onDismissNoInternet(ebookId ?: "")
            }
        })
        mViewModel.onDismissFinishEvent.observe(this, {
            listener?.onDismissFinish(ebookId ?: "")
        })
        // The close button reaches this through mViewModel.onDismiss(). The receiver is
        // unregistered here and again in onDestroy.
        mViewModel.onDismissEvent.observe(this, {
            listener?.onDismiss(ebookId ?: "")
            bManager?.unregisterReceiver(broadcastReceiver)
        })
    }

    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // This is the same id-specific action that registerReceiver put in the filter.
            if (intent.action == MESSAGE_PROGRESS + ebookId) {
                val download: Download? = intent.getParcelableExtra(EXTRA_DOWNLOAD)
                // For example, a progress of 42 sets the bar to 42 and the label to "42%", while
                // exactly 100 sets the label to "100%" and calls closeDialog. A missing Download
                // sets the bar to 0.
                binding.progressBar.progress = download?.progress ?: 0
                if (download?.progress == 100) {
                    binding.tvloadtext.text = "100%"
                    closeDialog()
                } else {
                    binding.tvloadtext.text = "${download?.progress}%"
                }
            }
        }
    }

    private fun closeDialog() {
        // The listener is told through onDismissFinishEvent, which is observed in
        // subscribeLiveData, rather than being called directly.
        mViewModel.onDismissFinish()
    }

    override fun onDestroy() {
        super.onDestroy()
        bManager?.unregisterReceiver(broadcastReceiver)
    }

    /**
     * The host implements this to receive the ebook id when the dialog reports going offline, a
     * close, or a completed download.
     */
    interface OnDialogDismiss {
        fun onDismissNoInternet(ebookId: String)
        fun onDismiss(ebookId: String)
        fun onDismissFinish(ebookId: String)
    }
}
