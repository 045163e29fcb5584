// Stand-in for TextDecorator (com.tuyenmonkey:textdecorator): colours each occurrence of given
// words in a TextView's text; only the members the app calls.
package com.tuyenmonkey.textdecorator

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView

class TextDecorator private constructor(private val textView: TextView, private val content: String) {
    private val spannable = SpannableString(content)

    fun setTextColor(colorRes: Int, vararg texts: String): TextDecorator {
        val color = textView.context.getColor(colorRes)
        for (text in texts) {
            if (text.isEmpty()) continue
            var start = content.indexOf(text)
            while (start >= 0) {
                spannable.setSpan(ForegroundColorSpan(color), start, start + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                start = content.indexOf(text, start + text.length)
            }
        }
        return this
    }

    fun build() {
        textView.text = spannable
    }

    companion object {
        @JvmStatic
        fun decorate(textView: TextView, content: String): TextDecorator = TextDecorator(textView, content)
    }
}
