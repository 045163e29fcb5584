/*
 * Binds one search result row of an EPUB reader. setResource cuts the matched text down to an
 * excerpt, sets the row click to send the listener a ChildNoteModel copy of the item, and then
 * calls setTheme. setTheme reads the shared EpubModuleCache.nightMode setting, and for "default"
 * and "invert" also the system night flag, to pick one of four palette methods. Each palette
 * method colors the row background, the divider and the title, then colors the search text inside
 * the title and the excerpt with the primary label color.
 */
package co.obdedex.pinto.ui.epub.adapter.viewholder

import android.content.Context
import android.content.res.Configuration
import androidx.recyclerview.widget.RecyclerView
import co.obdedex.core.Contextor
import co.obdedex.pinto.databinding.RowSearchOfContentsBinding
import co.obdedex.pinto.ui.epub.adapter.SearchAdapter
import co.obdedex.pinto.ui.epub.model.UiSearchItem
import com.obdedex.epubreader.cache.EpubModuleCache
import com.obdedex.epubreader.model.ChildNoteModel
import com.tuyenmonkey.textdecorator.TextDecorator
import core.R

/**
 * The context passed in is used only to read the system night flag; the colors are read through
 * Contextor.getContext() instead.
 */
class SearchViewHolder(
    val binding: RowSearchOfContentsBinding,
    val context: Context,
    val listener: SearchAdapter.SearchItemListener,
    ) :
    RecyclerView.ViewHolder(binding.root) {

    fun setResource(
        item: UiSearchItem,
        searchText: String,
    ) {
        // Keep the text starting from the first word that contains the search text
        var text = ""
        var isStartText = false
        // Start index in item.text of the current word. It grows by the word length plus one for
        // the space that split removed, and it only grows until a starting word is chosen.
        var offset = 0
        // For "the red fox" with search "red fox", matchStart is 4. "the" spans 0..3 and "red"
        // spans 4..7, so the excerpt is "red fox". The range includes its end, so " red"
        // (matchStart 3) starts the excerpt at "the".
        val matchStart = item.text.indexOf(searchText)
        item.text.split(" ").forEach { value ->
            when {
                isStartText.not() -> {
                    // The match is case-sensitive. A search text with spaces starts the excerpt at
                    // the word where its first match begins. If there is no match, the
                    // excerpt stays empty. An empty search text matches the first word, so the
                    // whole text is kept.
                    if (value.contains(searchText) ||
                        (searchText.contains(" ") && matchStart in offset..offset + value.length)) {
                        text += value
                        isStartText = true
                    }
                    // Empty words left by double spaces still add one here, so offset stays in
                    // line with matchStart.
                    offset += value.length + 1
                }
                else -> text += " $value"
            }
        }

        // Each bind replaces the listener, so a recycled holder reports the item it shows now.
        binding.container.setOnClickListener {
            val data = ChildNoteModel(
                siblingIndex = item.siblingIndex,
                text = item.text,
                href = item.href,
                htmlText = item.htmlText,
                title = item.title,
                chapterNumber = item.chapterNumber,
                startRange = item.startRange,
                endRange = item.endRange,
                matchIndex = item.matchIndex
            )
            // adapterPosition is read when the click happens, not when the row is bound.
            listener.onClickItem(adapterPosition ,data)
        }
        // The theme runs after the loop because it decorates the trimmed excerpt, not item.text.
        setTheme(item.title, text, searchText)
    }

    fun setTheme(
        title: String,
        textDes: String,
        searchText: String,
    ) {
        // Any nightMode value not listed here, null included, falls through to the grey palette.
        when {
            EpubModuleCache.nightMode == "default" -> {
                // If the system reports neither YES nor NO, no palette method runs and the row
                // keeps the colors of its last bind.
                when (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                    Configuration.UI_MODE_NIGHT_YES -> {
                        setNightModeView(title, textDes, searchText)
                    }
                    Configuration.UI_MODE_NIGHT_NO -> {
                        setDayModeView(title, textDes, searchText)
                    }
                }
            }
            // "invert" swaps the two cases of "default": a night system gets the day palette and a
            // day system gets the night palette.
            EpubModuleCache.nightMode == "invert" -> {
                when (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                    Configuration.UI_MODE_NIGHT_YES -> {
                        setDayModeView(title, textDes, searchText)
                    }
                    Configuration.UI_MODE_NIGHT_NO -> {
                        setNightModeView(title, textDes, searchText)
                    }
                }
            }
            EpubModuleCache.nightMode == "sepia" -> {
                setSepiaModeView(title, textDes, searchText)
            }
            EpubModuleCache.nightMode == "night" -> {
                setNightModeView(title, textDes, searchText)
            }
            else -> {
                setGreyModeView(title, textDes, searchText)
            }
        }
    }

    private fun setDayModeView(title: String, textDes: String, searchText: String) {
        // If Contextor has no context, each color falls back to 0, which Android reads as
        // transparent.
        binding.container.setBackgroundColor(Contextor.getContext()?.getColor(R.color.bg_base_day_mode) ?: 0)
        binding.line.setBackgroundColor(Contextor.getContext()?.getColor(R.color.warm_black_05_fill_primary_day_mode) ?: 0)
        binding.title.setTextColor(Contextor.getContext()?.getColor(R.color.warm_black_02_label_secondary_day_mode) ?: 0)

        // The title's base color is the secondary label color, so its matches stand out in the
        // primary color. The des view's base color is not set here and comes from its layout.
        TextDecorator.decorate(binding.title, title)
            .setTextColor(R.color.warm_black_01_label_primary_day_mode, searchText)
            .build()

        TextDecorator.decorate(binding.des, textDes)
            .setTextColor(R.color.warm_black_01_label_primary_day_mode, searchText)
            .build()
    }

    /**
     * These are the same steps as the day palette, using the sepia color resources.
     */
    private fun setSepiaModeView(title: String, textDes: String, searchText: String) {
        binding.container.setBackgroundColor(Contextor.getContext()?.getColor(R.color.bg_base_sepia_mode) ?: 0)
        binding.line.setBackgroundColor(Contextor.getContext()?.getColor(R.color.warm_black_05_fill_primary_sepia_mode) ?: 0)
        binding.title.setTextColor(Contextor.getContext()?.getColor(R.color.warm_black_02_label_secondary_sepia_mode) ?: 0)

        TextDecorator.decorate(binding.title, title)
            .setTextColor(R.color.warm_black_01_label_primary_sepia_mode, searchText)
            .build()

        TextDecorator.decorate(binding.des, textDes)
            .setTextColor(R.color.warm_black_01_label_primary_sepia_mode, searchText)
            .build()
    }

    /**
     * These are the same steps as the day palette, using the dark color resources. Both night
     * branches of setTheme call this method.
     */
    private fun setNightModeView(title: String, textDes: String, searchText: String) {
        binding.container.setBackgroundColor(Contextor.getContext()?.getColor(R.color.bg_base_dark_mode) ?: 0)
        binding.line.setBackgroundColor(Contextor.getContext()?.getColor(R.color.warm_black_05_fill_primary_dark_mode) ?: 0)
        binding.title.setTextColor(Contextor.getContext()?.getColor(R.color.warm_black_02_label_secondary_dark_mode) ?: 0)

        TextDecorator.decorate(binding.title, title)
            .setTextColor(R.color.warm_black_01_label_primary_dark_mode, searchText)
            .build()

        TextDecorator.decorate(binding.des, textDes)
            .setTextColor(R.color.warm_black_01_label_primary_dark_mode, searchText)
            .build()
    }

    /**
     * These are the same steps as the day palette, using the grey resources. This is the fallback
     * for unlisted nightMode values.
     */
    private fun setGreyModeView(title: String, textDes: String, searchText: String) {
        binding.container.setBackgroundColor(Contextor.getContext()?.getColor(R.color.bg_base_grey_mode) ?: 0)
        binding.line.setBackgroundColor(Contextor.getContext()?.getColor(R.color.warm_black_05_fill_primary_grey_mode) ?: 0)
        binding.title.setTextColor(Contextor.getContext()?.getColor(R.color.warm_black_02_label_secondary_grey_mode) ?: 0)

        TextDecorator.decorate(binding.title, title)
            .setTextColor(R.color.warm_black_01_label_primary_grey_mode, searchText)
            .build()

        TextDecorator.decorate(binding.des, textDes)
            .setTextColor(R.color.warm_black_01_label_primary_grey_mode, searchText)
            .build()
    }
}
