package co.obdedex.pinto.utils

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.widget.LinearLayout
import android.widget.TextView
import co.obdedex.network.model.contentrawstate.BlocksItem
import co.obdedex.network.model.contentrawstate.EntityMap

/**
 * Draws one block of a raw content state (the editor's JSON of the ebook description) as a text
 * view: headers bold and larger, list items with a bullet, links from the entity map clickable.
 */
object DisplayContentRawStateUtil {

    fun display(
        context: Context,
        layout: LinearLayout,
        block: BlocksItem,
        entityMap: Map<String, EntityMap>?
    ) {
        val text = when (block.type) {
            "unordered-list-item" -> "\u2022 " + block.text
            else -> block.text
        }
        val offset = text.length - block.text.length
        val spannable = SpannableString(text)
        block.entityRanges.forEach { range ->
            val entity = entityMap?.get(range.key)?.entityData ?: return@forEach
            val url = entity.data["url"] ?: entity.data["href"]
            val start = offset + range.offset
            val end = start + range.length
            if (entity.type.equals("LINK", true) && url != null && start >= 0 && end <= text.length) {
                spannable.setSpan(URLSpan(url), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        val textView = TextView(context)
        textView.text = spannable
        textView.movementMethod = LinkMovementMethod.getInstance()
        when (block.type) {
            "header-one" -> {
                textView.setTypeface(textView.typeface, Typeface.BOLD)
                textView.textSize = 20f
            }
            "header-two", "header-three" -> {
                textView.setTypeface(textView.typeface, Typeface.BOLD)
                textView.textSize = 18f
            }
            else -> textView.textSize = 16f
        }
        layout.addView(textView)
    }
}
