/*
 * Shows a progress dialog that cannot be cancelled and follows local broadcasts with action
 * message_progress, copying the Download progress they carry into a bar and a text line. The
 * receiver is registered in onCreate and unregistered in onDestroy. At progress 100 the dialog
 * does not dismiss itself; after a 500 ms delay it passes the file name to the listener.
 */
package com.obdedex.epubreader.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.obdedex.epubreader.R
import com.obdedex.epubreader.service.Download

class LoadingContentDialog : DialogFragment() {

    companion object {
        /**
         * Kept in the companion, so they are shared by every instance, and each newInstance call
         * overwrites the values set by earlier ones.
         */
        lateinit var listener: OnDialogDismiss
        lateinit var name: String

        fun newInstance(dialogDismiss: OnDialogDismiss, fileName: String) : LoadingContentDialog {
            val dialog = LoadingContentDialog()
            name = fileName
            listener = dialogDismiss
            return dialog
        }
    }

    interface OnDialogDismiss{
        fun ondismiss(name: String)
    }

    /**
     * Left empty without calling super, so nothing is written to outState.
     */
    override fun onSaveInstanceState(outState: Bundle) { }
    val MESSAGE_PROGRESS = "message_progress"
    var header = "ดาวน์โหลด E-Book"
    var Msg = "กำลังดาวน์โหลด...0"
    lateinit var tvLoad: TextView
    lateinit var tvHeader: TextView
    lateinit var progressBar: ProgressBar
    var bManager : LocalBroadcastManager? = null
    var count = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerReceiver()
    }

    private fun registerReceiver() {
        // Null while the fragment has no activity; then no receiver is registered and the
        // unregister in onDestroy is skipped as well.
        bManager = activity?.let { LocalBroadcastManager.getInstance(it) }
        val intentFilter = IntentFilter()
        intentFilter.addAction(MESSAGE_PROGRESS)
        bManager?.registerReceiver(broadcastReceiver, intentFilter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.processing_dialog, container, false)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(false)
        // Neither touching outside nor the back key closes the dialog.
        dialog?.setCancelable(false)

        initInstance(view)
        return view
    }

    private fun initInstance(view: View) {
        tvLoad = (view.findViewById(R.id.tvloadtext))
        tvHeader = (view.findViewById(R.id.tvloadhead))
        progressBar = view.findViewById(R.id.progressBar)

        tvLoad.text = Msg
        tvHeader.text = header
    }

    fun cloaseDialog(){
        // Handler() binds to the calling thread's looper; the receiver calls this on the main
        // thread, so the callback runs there 500 ms later.
        Handler().postDelayed({
            listener.ondismiss(name)
            // Counts how many times this instance has notified the listener, for the log line
            // below.
            count += 1

            Log.e("count_dialog", count.toString())
        }, 500)
    }

    override fun onDestroy() {
        super.onDestroy()
        bManager?.unregisterReceiver(broadcastReceiver)
    }

    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == MESSAGE_PROGRESS) {
                val download = intent.getParcelableExtra<Download>("download")
                // A missing download extra sets the bar to 0.
                progressBar.progress = download?.progress ?: 0

                // Every broadcast that carries progress 100 schedules another listener call.
                if (download != null && download.progress == 100) {
                    tvLoad.text = "ดาวน์โหลดเสร็จสิ้น"
                    cloaseDialog()
                } else {
                    tvLoad.text = "กำลังดาวน์โหลด...${download?.progress}"
                }
            }
        }
    }
}
