/*
 * newInstance puts the url in the arguments, and onCreateView inflates whatever layoutResource
 * names, so a subclass can swap the layout. onViewCreated wires the close button and loads the url
 * into web_view, and onStart stretches the dialog window to the whole screen.
 */
package co.obdedex.pinto.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import co.obdedex.pinto.R

/**
 * Full-screen dialog that shows a web page (terms, membership, links from the feed) inside the
 * app, with a close button.
 */
open class WebViewDialogFragment : DialogFragment() {

    companion object {
        const val EXTRA_URL = "extra_url"

        fun newInstance(url: String): WebViewDialogFragment {
            val fragment = WebViewDialogFragment()
            fragment.arguments = Bundle().apply { putString(EXTRA_URL, url) }
            return fragment
        }
    }

    /**
     * A subclass's layout must contain a WebView with id web_view, because onViewCreated requires
     * it; btnClose may be absent.
     */
    open val layoutResource: Int = R.layout.dialog_fragment_webview

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(layoutResource, container, false)

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btnClose)?.setOnClickListener { dismiss() }
        val webView = ViewCompat.requireViewById<WebView>(view, R.id.web_view)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // Links open inside the dialog rather than in a browser.
        webView.webViewClient = WebViewClient()
        webView.loadUrl(arguments?.getString(EXTRA_URL) ?: "")
    }

    override fun onStart() {
        super.onStart()
        // This is done in onStart because the dialog's window exists only once the dialog has been
        // created. The size is applied again each time the fragment starts.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
