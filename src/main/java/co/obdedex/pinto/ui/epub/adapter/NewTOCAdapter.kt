/*
 * Shows an EPUB table of contents as an indented, expandable RecyclerView list whose rows come
 * from the MultiLevelExpIndListAdapter base through getItemAt. Each bind sets the row's caret,
 * title and left indent from the TOCLinkWrapper's indentation level. It then picks background,
 * title and caret colours from the reader mode in EpubModuleCache.getNightMode(), and for the
 * "invert" and "default" modes also from the system night setting. The row whose link href equals
 * the stored current-chapter href gets an orange fill. Caret taps and row taps go to a TOCCallBack
 * as adapter positions, so callers set the callback and current chapter, then refresh the list to
 * repaint.
 */
package co.obdedex.pinto.ui.epub.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView

import co.obdedex.core.extension.invisibleView
import co.obdedex.core.extension.visibleView
import co.obdedex.pinto.R

import com.obdedex.epubreader.cache.EpubModuleCache
import com.obdedex.epubreader.model.TOCLinkWrapper
import com.obdedex.epubreader.util.MultiLevelExpIndListAdapter

/**
 * The context is kept for colour resources and display density, and the wrapper list goes straight
 * to the base adapter, which owns the rows.
 */
class NewTOCAdapter(
    private val mContext: Context,
    tocLinkWrappers: ArrayList<TOCLinkWrapper>
) : MultiLevelExpIndListAdapter(
    tocLinkWrappers
) {
    /**
     * Read at click time by the view holders, so it can be set or replaced after rows exist; while
     * it is null, taps do nothing.
     */
    private var callback: TOCCallBack? = null
    /**
     * The current chapter's href; every bind compares it with the row's link href to decide
     * whether to highlight that row.
     */
    private var href: String = ""

    fun setCallback(callback: TOCCallBack?) {
        this.callback = callback
    }

    /**
     * The row is inflated with attachToRoot false because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_table_of_contents, parent, false)
        return TOCRowViewHolder(view)
    }

    /**
     * Views are recycled, so every branch below sets background, title colour and caret tint
     * again; a skipped setter would leave the colours of whatever row used this view before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val tocRowViewHolder: TOCRowViewHolder = holder as TOCRowViewHolder
        // The cast assumes the base list holds only TOCLinkWrapper items.
        val record: TOCLinkWrapper = getItemAt(position) as TOCLinkWrapper
        // The caret shows only for entries with at least one child; a null or empty child list
        // hides it.
        if (record.children != null && !record.children.isEmpty()) {
            visibleView(tocRowViewHolder.children)
        } else {
            invisibleView(tocRowViewHolder.children)
        }
        tocRowViewHolder.sectionTitle.text = record.tocLink.title
        // Group entries get the down caret and all other entries the up caret.
        if (record.isGroup) {
            tocRowViewHolder.children.setImageResource(com.obdedex.epubreader.R.drawable.icon_caret_down)
        } else {
            tocRowViewHolder.children.setImageResource(com.obdedex.epubreader.R.drawable.icon_caret_up)
        }
        // 15 dp becomes pixels once per bind; at density 2.0 that is (15 × 2.0 + 0.5).toInt() = 30
        // px, and a record at indentation 2 gets 60 px of left padding.
        val indentPixels: Int = getPaddingPixels(mContext, LEVEL_ONE_PADDING_PIXEL)
        val paddingPixels = indentPixels * record.indentation
        // Top, right and bottom padding are reset to zero on every bind, and only the left side
        // carries the indent.
        tocRowViewHolder.view.setPadding(paddingPixels, 0, 0, 0)

        // Mode strings "night", "sepia" and "gray" map to fixed palettes. "invert" and "default"
        // depend on the system night flag, and any other value falls to the light palette in the
        // else branch.
        when (EpubModuleCache.getNightMode()) {
            "night" -> {
                // Every record's link must have an href, because the !! throws
                // NullPointerException on null. A match selects the dark orange fill, and any
                // other row gets the dark grouped background.
                if (href.equals(record.tocLink.href!!) || record.tocLink.href!!.equals(href)) {
                    tocRowViewHolder.container.setBackgroundColor(
                        mContext.resources.getColor(
                            com.obdedex.epubreader.R.color.fills_orange_4_quaternary_chapter_dark_mode
                        )
                    )
                } else {
                    tocRowViewHolder.container.setBackgroundColor(
                        mContext.resources.getColor(
                            core.R.color.backgrounds_grouped_secondary_chapter_dark_mode
                        )
                    )
                }
                tocRowViewHolder.sectionTitle.setTextColor(
                    mContext.resources.getColor(
                        com.obdedex.epubreader.R.color.labels_1_primary_chapter_dark_mode
                    )
                )
                ImageViewCompat.setImageTintList(
                    tocRowViewHolder.children, ColorStateList.valueOf(
                        mContext.resources.getColor(
                            com.obdedex.epubreader.R.color.labels_2_secondary_no_alpha_chapter_dark_mode
                        )
                    )
                )
            }
            "sepia" -> {
                if (href.equals(record.tocLink.href!!) || record.tocLink.href!!.equals(href)) {
                    tocRowViewHolder.container.setBackgroundColor(
                        mContext.resources.getColor(
                            com.obdedex.epubreader.R.color.fills_orange_4_quaternary_chapter_sepia_mode
                        )
                    )
                } else {
                    tocRowViewHolder.container.setBackgroundColor(
                        mContext.resources.getColor(
                            com.obdedex.epubreader.R.color.backgrounds_grouped_primary_chapter_sepia_mode
                        )
                    )
                }
                tocRowViewHolder.sectionTitle.setTextColor(
                    mContext.resources.getColor(
                        com.obdedex.epubreader.R.color.labels_1_primary_chapter_sepia_mode
                    )
                )
                ImageViewCompat.setImageTintList(
                    tocRowViewHolder.children, ColorStateList.valueOf(
                        mContext.resources.getColor(
                            com.obdedex.epubreader.R.color.labels_2_secondary_no_alpha_chapter_sepia_mode
                        )
                    )
                )
            }
            "gray" -> {
                if (href.equals(record.tocLink.href!!) || record.tocLink.href!!.equals(href)) {
                    tocRowViewHolder.container.setBackgroundColor(
                        mContext.resources.getColor(
                            com.obdedex.epubreader.R.color.fills_orange_4_quaternary_chapter_white_mode
                        )
                    )
                } else {
                    tocRowViewHolder.container.setBackgroundColor(
                        mContext.resources.getColor(
                            core.R.color.backgrounds_grouped_secondary_chapter_gray_mode
                        )
                    )
                }
                tocRowViewHolder.sectionTitle.setTextColor(
                    mContext.resources.getColor(
                        com.obdedex.epubreader.R.color.labels_1_primary_chapter_gray_mode
                    )
                )
                // In gray mode the caret tint reuses the primary label colour rather than a
                // secondary colour.
                ImageViewCompat.setImageTintList(
                    tocRowViewHolder.children, ColorStateList.valueOf(
                        mContext.resources.getColor(
                            com.obdedex.epubreader.R.color.labels_1_primary_chapter_gray_mode
                        )
                    )
                )
            }
            "invert" -> {
                // Inverted: the system dark theme gets the light palette and vice versa.
                when (mContext.getResources().getConfiguration().uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                    // Only UI_MODE_NIGHT_NO and UI_MODE_NIGHT_YES are handled, so any other masked
                    // value leaves the row's colours as they were.
                    Configuration.UI_MODE_NIGHT_NO -> {
                        if (href.equals(record.tocLink.href!!) || record.tocLink.href!!.equals(href)) {
                            tocRowViewHolder.container.setBackgroundColor(
                                mContext.resources.getColor(
                                    com.obdedex.epubreader.R.color.fills_orange_4_quaternary_chapter_dark_mode
                                )
                            )
                        } else {
                            tocRowViewHolder.container.setBackgroundColor(
                                mContext.resources.getColor(
                                    core.R.color.backgrounds_grouped_secondary_chapter_dark_mode
                                )
                            )
                        }
                        tocRowViewHolder.sectionTitle.setTextColor(
                            mContext.resources.getColor(
                                com.obdedex.epubreader.R.color.labels_1_primary_chapter_dark_mode
                            )
                        )
                        ImageViewCompat.setImageTintList(
                            tocRowViewHolder.children, ColorStateList.valueOf(
                                mContext.resources.getColor(
                                    com.obdedex.epubreader.R.color.labels_2_secondary_no_alpha_chapter_dark_mode
                                )
                            )
                        )
                    }
                    Configuration.UI_MODE_NIGHT_YES -> {
                        if (href.equals(record.tocLink.href!!) || record.tocLink.href!!.equals(href)) {
                            tocRowViewHolder.container.setBackgroundColor(
                                mContext.resources.getColor(
                                    com.obdedex.epubreader.R.color.fills_orange_4_quaternary_chapter_white_mode
                                )
                            )
                        } else {
                            tocRowViewHolder.container.setBackgroundColor(
                                mContext.resources.getColor(
                                    core.R.color.white
                                )
                            )
                        }
                        tocRowViewHolder.sectionTitle.setTextColor(
                            mContext.resources.getColor(
                                com.obdedex.epubreader.R.color.labels_1_primary_chapter_white_mode
                            )
                        )
                        ImageViewCompat.setImageTintList(
                            tocRowViewHolder.children, ColorStateList.valueOf(
                                mContext.resources.getColor(
                                    com.obdedex.epubreader.R.color.labels_2_secondary_no_alpha_chapter_white_mode
                                )
                            )
                        )
                    }
                }
            }
            "default" -> {
                // Here the palette follows the system: night gives the dark colours and day gives
                // the white-mode colours, the reverse of "invert". Other masked values again
                // change nothing.
                when (mContext.getResources().getConfiguration().uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                    Configuration.UI_MODE_NIGHT_YES -> {
                        if (href.equals(record.tocLink.href!!) || record.tocLink.href!!.equals(href)) {
                            tocRowViewHolder.container.setBackgroundColor(
                                mContext.resources.getColor(
                                    com.obdedex.epubreader.R.color.fills_orange_4_quaternary_chapter_dark_mode
                                )
                            )
                        } else {
                            tocRowViewHolder.container.setBackgroundColor(
                                mContext.resources.getColor(
                                    core.R.color.backgrounds_grouped_secondary_chapter_dark_mode
                                )
                            )
                        }
                        tocRowViewHolder.sectionTitle.setTextColor(
                            mContext.resources.getColor(
                                com.obdedex.epubreader.R.color.labels_1_primary_chapter_dark_mode
                            )
                        )
                        ImageViewCompat.setImageTintList(
                            tocRowViewHolder.children, ColorStateList.valueOf(
                                mContext.resources.getColor(
                                    com.obdedex.epubreader.R.color.labels_2_secondary_no_alpha_chapter_dark_mode
                                )
                            )
                        )
                    }
                    Configuration.UI_MODE_NIGHT_NO -> {
                        if (href.equals(record.tocLink.href!!) || record.tocLink.href!!.equals(href)) {
                            tocRowViewHolder.container.setBackgroundColor(
                                mContext.resources.getColor(
                                    com.obdedex.epubreader.R.color.fills_orange_4_quaternary_chapter_white_mode
                                )
                            )
                        } else {
                            tocRowViewHolder.container.setBackgroundColor(
                                mContext.resources.getColor(
                                    core.R.color.white
                                )
                            )
                        }
                        tocRowViewHolder.sectionTitle.setTextColor(
                            mContext.resources.getColor(
                                com.obdedex.epubreader.R.color.labels_1_primary_chapter_white_mode
                            )
                        )
                        ImageViewCompat.setImageTintList(
                            tocRowViewHolder.children, ColorStateList.valueOf(
                                mContext.resources.getColor(
                                    com.obdedex.epubreader.R.color.labels_2_secondary_no_alpha_chapter_white_mode
                                )
                            )
                        )
                    }
                }
            }
            else -> {
                // An unrecognised mode string gets the light treatment: the white-mode orange
                // highlight for the current chapter, plain white otherwise, and white-mode label
                // colours.
                if (href.equals(record.tocLink.href!!) || record.tocLink.href!!.equals(href)) {
                    tocRowViewHolder.container.setBackgroundColor(
                        mContext.resources.getColor(
                            com.obdedex.epubreader.R.color.fills_orange_4_quaternary_chapter_white_mode
                        )
                    )
                } else {
                    tocRowViewHolder.container.setBackgroundColor(
                        mContext.resources.getColor(
                            core.R.color.white
                        )
                    )
                }
                tocRowViewHolder.sectionTitle.setTextColor(
                    mContext.resources.getColor(
                        com.obdedex.epubreader.R.color.labels_1_primary_chapter_white_mode
                    )
                )
                ImageViewCompat.setImageTintList(
                    tocRowViewHolder.children, ColorStateList.valueOf(
                        mContext.resources.getColor(
                            com.obdedex.epubreader.R.color.labels_2_secondary_no_alpha_chapter_white_mode
                        )
                    )
                )
            }
        }

        // Caret visibility is set again after theming with the same rule, children present means
        // visible, so the row ends in that state whatever the colour branches did.
        if (record.children != null && !record.children.isEmpty()) {
            visibleView(tocRowViewHolder.children)
        } else {
            invisibleView(tocRowViewHolder.children)
        }
    }

    /**
     * Only stores the href and does not notify the adapter, so the caller must trigger a rebind
     * before the highlight moves.
     */
    fun setCurrentChapter(href: String) {
        this.href = href
    }

    /**
     * Inner, so its click lambdas read the adapter's current callback when clicked rather than the
     * one present at creation.
     */
    inner class TOCRowViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var children: ImageView = itemView.findViewById(R.id.children)
        var sectionTitle: TextView = itemView.findViewById(R.id.section_title)
        val container: LinearLayout = itemView.findViewById(R.id.container)

        init {
            // adapterPosition can be RecyclerView.NO_POSITION (-1) if the holder has no bound
            // position when tapped, and that value is passed on as is.
            children.setOnClickListener { callback?.onExpanded(adapterPosition) }
            // A tap anywhere on the row reports onTocClicked, while a tap on the caret view
            // reports onExpanded.
            view.setOnClickListener { callback?.onTocClicked(adapterPosition) }
        }
    }

    /**
     * Both methods receive an adapter position, which the receiver maps back to a TOC entry.
     */
    interface TOCCallBack {
        fun onExpanded(position: Int)
        fun onTocClicked(position: Int)
    }

    companion object {
        private const val LEVEL_ONE_PADDING_PIXEL: Int = 15
        /**
         * Rounds half up by adding 0.5 before truncating; at density 1.5, 15 dp gives 22.5 + 0.5 =
         * 23 px.
         */
        private fun getPaddingPixels(context: Context, dpValue: Int): Int {
            val scale: Float = context.resources.displayMetrics.density
            return (dpValue * scale + 0.5f).toInt()
        }
    }
}
