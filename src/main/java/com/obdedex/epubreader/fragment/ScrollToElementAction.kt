/*
 * Action that waits until the fragment's content has loaded and its DOM is ready. It then runs the
 * go_to_element script, filled with the tag "p", the element index, the escaped search text,
 * start, end and match index. Afterwards it clears the stored search result.
 */
package com.obdedex.epubreader.fragment

import android.util.Log

import com.obdedex.epubreader.R

class ScrollToElementAction(
    private val fragment: ChapterEpubFragment,
    private val index: Int,
    private val start: Int,
    private val end: Int,
    private val matchIndex: Int
) : () -> Unit {

    override fun invoke() {
        fragment.waitForContentToLoad {
            fragment.waitForDomReady {
                val highlightText = fragment.shareViewModel.textSearch ?: ""

                val jsCommand = fragment.getString(R.string.go_to_element).format(
                    "p",
                    index,
                    escapeForJsString(highlightText),
                    start,
                    end,
                    matchIndex
                )

                Log.d(
                    "EpubReaderFragment",
                    "Executing JS Command: $jsCommand"
                )

                fragment.mWebview?.evaluateJavascript(jsCommand) { result ->
                    Log.d("EpubReaderFragment", "JS Execution Result: $result")
                }

                fragment.shareViewModel.searchResultModel = null
            }
        }
    }

    private fun escapeForJsString(text: String): String {
        val sb = StringBuilder(text.length)
        for (c in text) {
            if (c.isLetterOrDigit() || c == ' ') sb.append(c)
            else sb.append(String.format("\\u%04x", c.code))
        }
        return sb.toString()
    }
}
