/*
 * Reuses the parent's page loading and changes only the layout and the title, both of which
 * newInstance sets up.
 */
package co.obdedex.pinto.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import co.obdedex.pinto.R

/**
 * The web page dialog with a title bar above the page.
 */
class WebViewHaveTitleDialogFragment : WebViewDialogFragment() {

    companion object {
        const val EXTRA_TITLE = "extra_title"

        fun newInstance(title: String, url: String): WebViewHaveTitleDialogFragment {
            val fragment = WebViewHaveTitleDialogFragment()
            fragment.arguments = Bundle().apply {
                putString(EXTRA_TITLE, title)
                putString(EXTRA_URL, url)
            }
            return fragment
        }
    }

    /**
     * This layout must also hold a web_view for the parent's onViewCreated.
     */
    override val layoutResource: Int = R.layout.dialog_fragment_webview_have_title

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super, so the page has already started loading. A missing title argument
        // sets an empty title.
        view.findViewById<TextView>(R.id.tvTitle)?.text = arguments?.getString(EXTRA_TITLE) ?: ""
    }
}
