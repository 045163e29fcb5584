/*
 * Shows a footnote's HTML text in a bottom sheet styled to match the reader's cached display
 * settings. The companion object keeps the most recent sheet in one static field:
 * showFootNoteDialog builds and shows a new sheet and stores it there, and dismissDialog closes
 * whatever that field holds. Colours and backgrounds come from EpubModuleCache.getNightMode(), and
 * two of its modes also read the system night flag. Body size and typeface come from the cached
 * text size and font. Closing is reported back through DialogFootNoteListener.onClose.
 */
package com.obdedex.epubreader.view

import android.content.Context
import android.content.res.Configuration
import android.graphics.Typeface
import android.text.Html
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obdedex.epubreader.R
import com.obdedex.epubreader.cache.EpubModuleCache
import com.obdedex.epubreader.databinding.FragmentDialogFootnoteBinding

/**
 * Has no instance state; callers use the companion functions without creating an instance.
 */
class DialogFootNote {

    companion object {

        /**
         * Holds only the sheet from the latest showFootNoteDialog call, because each call
         * overwrites the earlier reference, so dismissDialog can reach only the most recent sheet.
         * The field is not cleared after dismissal.
         */
        private var dialog: BottomSheetDialog? = null

        /**
         * Does nothing when no sheet has been created yet or when the stored sheet is already
         * hidden, so calling it twice dismisses at most once. A dismissal here still fires the
         * dismiss listener set in showFootNoteDialog, which calls onClose.
         */
        fun dismissDialog() {
            if (dialog != null) {
                dialog?.let {
                    if (it.isShowing) {
                        it.dismiss()
                    }
                }
            }
        }

        /**
         * Builds the sheet in a fixed order: inflate and attach the layout, pick colours from the
         * night mode, set the body size and font, set the title font, fill the text, wire close
         * handling, then show. mActivity supplies the theme, colours and assets, and must be able
         * to host a window, such as an Activity. Content is parsed as HTML, so markup in the
         * footnote renders as styling rather than as literal tags.
         */
        fun showFootNoteDialog(
            mActivity: Context, content: String?,
            listener: DialogFootNoteListener,
        ) {
            // A new sheet is created on every call and stored in the shared field before anything
            // else, so dismissDialog targets this sheet even while it is still being set up.
            dialog = BottomSheetDialog(mActivity, R.style.BottomSheetDialog)
            dialog?.let {
                // Inflated with a null parent and attachToRoot false because setContentView on the
                // next line supplies the container.
                val dialogBinding: FragmentDialogFootnoteBinding =
                    FragmentDialogFootnoteBinding.inflate(
                        LayoutInflater.from(mActivity), null, false
                    )
                it.setContentView(dialogBinding.root)
                // Being cancelable lets the back key or an outside tap dismiss the sheet, and that
                // dismissal still reaches listener.onClose through the dismiss listener.
                it.setCancelable(true)
                // Each named mode sets the same five properties: body and title text colour, the
                // outer llMain background, the header background and the body background. Matching
                // is exact and case-sensitive, so any unlisted value falls to the else branch and
                // gets the white style.
                when (EpubModuleCache.getNightMode()) {
                    "dark" -> {
                        dialogBinding.tvContent.setTextColor(
                            ContextCompat.getColor(
                                mActivity, R.color.labels_1_primary_chapter_dark_mode
                            )
                        )
                        dialogBinding.tvTitle.setTextColor(
                            ContextCompat.getColor(
                                mActivity, R.color.labels_1_primary_chapter_dark_mode
                            )
                        )
                        // llMain takes a whole drawable resolved from the dialog's own context
                        // rather than a flat colour.
                        dialogBinding.llMain
                            .background = ContextCompat.getDrawable(
                            it.context, R.drawable.shape_button_dark_small_corner
                        )
                        dialogBinding.llHeader.setBackgroundColor(
                            ContextCompat.getColor(
                                mActivity, R.color.backgrounds_grouped_secondary_chapter_dark_mode_2
                            )
                        )
                        // In dark mode the header and the body share one background colour
                        // resource.
                        dialogBinding.tvContent.setBackgroundColor(
                            ContextCompat.getColor(
                                mActivity, R.color.backgrounds_grouped_secondary_chapter_dark_mode_2
                            )
                        )
                    }

                    "night" -> {
                        dialogBinding.tvContent.setTextColor(
                            ContextCompat.getColor(
                                mActivity, R.color.labels_1_primary_chapter_night_mode
                            )
                        )
                        dialogBinding.tvTitle.setTextColor(
                            ContextCompat.getColor(
                                mActivity, R.color.labels_1_primary_chapter_night_mode
                            )
                        )
                        dialogBinding.llMain
                            .background = ContextCompat.getDrawable(
                            it.context, R.drawable.shape_button_night_small_corner
                        )
                        dialogBinding.llHeader.setBackgroundColor(
                            ContextCompat.getColor(
                                mActivity, R.color.backgrounds_grouped_secondary_chapter_night_mode_2
                            )
                        )
                        dialogBinding.tvContent.setBackgroundColor(
                            ContextCompat.getColor(
                                mActivity, R.color.backgrounds_grouped_secondary_chapter_night_mode_2
                            )
                        )
                    }

                    "sepia" -> {
                        dialogBinding.tvContent.setTextColor(
                            ContextCompat.getColor(
                                mActivity, R.color.labels_1_primary_chapter_sepia_mode
                            )
                        )
                        dialogBinding.tvTitle.setTextColor(
                            ContextCompat.getColor(
                                mActivity, R.color.labels_1_primary_chapter_sepia_mode
                            )
                        )
                        dialogBinding.llMain
                            .background = ContextCompat.getDrawable(
                            it.context, R.drawable.shape_button_sepia_small_corner
                        )
                        // Unlike dark and night, sepia sets the header from a drawable instead of
                        // a plain colour; gray and the white styles do the same.
                        dialogBinding.llHeader.background = ContextCompat.getDrawable(
                            it.context, R.drawable.bg_sepia_bottomsheet
                        )
                        dialogBinding.tvContent.setBackgroundColor(
                            ContextCompat.getColor(
                                mActivity, R.color.backgrounds_grouped_secondary_chapter_sepia_mode
                            )
                        )
                    }

                    "gray" -> {
                        dialogBinding.tvContent.setTextColor(
                            ContextCompat.getColor(
                                mActivity, R.color.labels_1_primary_chapter_gray_mode
                            )
                        )
                        dialogBinding.tvTitle.setTextColor(
                            ContextCompat.getColor(
                                mActivity, R.color.labels_1_primary_chapter_gray_mode
                            )
                        )
                        dialogBinding.llMain
                            .background = ContextCompat.getDrawable(
                            it.context, R.drawable.shape_button_grey_small_corner
                        )
                        dialogBinding.llHeader.background = ContextCompat.getDrawable(
                            it.context, R.drawable.bg_grey_bottomsheet
                        )
                        dialogBinding.tvContent.setBackgroundColor(
                            ContextCompat.getColor(
                                mActivity, R.color.backgrounds_grouped_secondary_chapter_gray_mode
                            )
                        )
                    }

                    "invert" -> {
                        // Invert picks the opposite of the system setting. uiMode is masked with
                        // UI_MODE_NIGHT_MASK (0x30), so a uiMode of 0x11 (NIGHT_NO plus
                        // TYPE_NORMAL) gives 0x10 and the dark style, while 0x21 gives 0x20 and
                        // the white style. An undefined night value (0x00) matches neither branch
                        // and leaves the layout's own colours.
                        when (it.context.resources.configuration.uiMode
                                and Configuration.UI_MODE_NIGHT_MASK) {
                            // System is in light mode, show the dark style
                            Configuration.UI_MODE_NIGHT_NO -> {
                                dialogBinding.tvContent.setTextColor(
                                    ContextCompat.getColor(
                                        mActivity, R.color.labels_1_primary_chapter_dark_mode
                                    )
                                )
                                dialogBinding.tvTitle.setTextColor(
                                    ContextCompat.getColor(
                                        mActivity, R.color.labels_1_primary_chapter_dark_mode
                                    )
                                )
                                dialogBinding.llMain
                                    .background = ContextCompat.getDrawable(
                                    it.context, R.drawable.shape_button_dark_small_corner
                                )
                                dialogBinding.llHeader.setBackgroundColor(
                                    ContextCompat.getColor(
                                        mActivity,
                                        R.color.backgrounds_grouped_secondary_chapter_dark_mode_2
                                    )
                                )
                                dialogBinding.tvContent.setBackgroundColor(
                                    ContextCompat.getColor(
                                        mActivity,
                                        R.color.backgrounds_grouped_secondary_chapter_dark_mode_2
                                    )
                                )
                            }
                            // System is in night mode, show the white style
                            Configuration.UI_MODE_NIGHT_YES -> {
                                dialogBinding.tvContent.setTextColor(
                                    ContextCompat.getColor(
                                        mActivity, R.color.labels_1_primary_chapter_white_mode
                                    )
                                )
                                dialogBinding.tvTitle.setTextColor(
                                    ContextCompat.getColor(
                                        mActivity, R.color.labels_1_primary_chapter_white_mode
                                    )
                                )
                                dialogBinding.llMain
                                    .background = ContextCompat.getDrawable(
                                    it.context, R.drawable.shape_button_white_small_corner
                                )
                                dialogBinding.llHeader.background = ContextCompat.getDrawable(
                                    it.context, R.drawable.bg_bottomsheet
                                )
                                dialogBinding.tvContent.setBackgroundColor(
                                    ContextCompat.getColor(
                                        mActivity,
                                        R.color.backgrounds_grouped_secondary_chapter_white_mode
                                    )
                                )
                            }
                        }
                    }

                    "default" -> {
                        // Default follows the system setting instead: a masked night value of 0x20
                        // gives the dark style and 0x10 gives the white style, the reverse of
                        // invert. As with invert, an undefined value applies no colours.
                        when (it.context.resources.configuration.uiMode
                                and Configuration.UI_MODE_NIGHT_MASK) {
                            // System is in night mode, show the dark style
                            Configuration.UI_MODE_NIGHT_YES -> {
                                dialogBinding.tvContent.setTextColor(
                                    ContextCompat.getColor(
                                        mActivity, R.color.labels_1_primary_chapter_dark_mode
                                    )
                                )
                                dialogBinding.tvTitle.setTextColor(
                                    ContextCompat.getColor(
                                        mActivity, R.color.labels_1_primary_chapter_dark_mode
                                    )
                                )
                                dialogBinding.llMain
                                    .background = ContextCompat.getDrawable(
                                    it.context, R.drawable.shape_button_dark_small_corner
                                )
                                dialogBinding.llHeader.setBackgroundColor(
                                    ContextCompat.getColor(
                                        mActivity,
                                        R.color.backgrounds_grouped_secondary_chapter_dark_mode_2
                                    )
                                )
                                dialogBinding.tvContent.setBackgroundColor(
                                    ContextCompat.getColor(
                                        mActivity,
                                        R.color.backgrounds_grouped_secondary_chapter_dark_mode_2
                                    )
                                )
                            }
                            // System is in light mode, show the white style
                            Configuration.UI_MODE_NIGHT_NO -> {
                                dialogBinding.tvContent.setTextColor(
                                    ContextCompat.getColor(
                                        mActivity, R.color.labels_1_primary_chapter_white_mode
                                    )
                                )
                                dialogBinding.tvTitle.setTextColor(
                                    ContextCompat.getColor(
                                        mActivity, R.color.labels_1_primary_chapter_white_mode
                                    )
                                )
                                dialogBinding.llMain
                                    .background = ContextCompat.getDrawable(
                                    it.context, R.drawable.shape_button_white_small_corner
                                )
                                dialogBinding.llHeader.background = ContextCompat.getDrawable(
                                    it.context, R.drawable.bg_bottomsheet
                                )
                                dialogBinding.tvContent.setBackgroundColor(
                                    ContextCompat.getColor(
                                        mActivity,
                                        R.color.backgrounds_grouped_secondary_chapter_white_mode
                                    )
                                )
                            }
                        }
                    }

                    else -> {
                        // Applied for any unlisted mode string without reading the system flag; it
                        // uses the same resources as default does under a light system.
                        dialogBinding.tvContent.setTextColor(
                            ContextCompat.getColor(
                                mActivity, R.color.labels_1_primary_chapter_white_mode
                            )
                        )
                        dialogBinding.tvTitle.setTextColor(
                            ContextCompat.getColor(
                                mActivity, R.color.labels_1_primary_chapter_white_mode
                            )
                        )
                        dialogBinding.llMain
                            .background = ContextCompat.getDrawable(
                            it.context, R.drawable.shape_button_white_small_corner
                        )
                        dialogBinding.llHeader.background = ContextCompat.getDrawable(
                            it.context, R.drawable.bg_bottomsheet
                        )
                        dialogBinding.tvContent.setBackgroundColor(
                            ContextCompat.getColor(
                                mActivity, R.color.backgrounds_grouped_secondary_chapter_white_mode
                            )
                        )
                    }
                }

                // The Kotlin textSize setter calls setTextSize(float), which treats the value as
                // sp, so a cached 18 shows as 18sp. Only the body is resized; the title keeps its
                // layout size.
                dialogBinding.tvContent.textSize = EpubModuleCache.getTextSize().toFloat()

                // Font names are matched exactly, so an unknown or differently cased name loads
                // the same Thongterm asset as "Thongterm" does. Each call reads the font file from
                // assets again, with no caching here.
                when (EpubModuleCache.getTextFont()) {
                    "Thongterm" -> {
                        val customFont: Typeface = Typeface.createFromAsset(
                            mActivity.assets, "fonts/thongterm/thongterm_regular.ttf"
                        )
                        dialogBinding.tvContent.typeface = customFont
                    }

                    "Sarabun" -> {
                        val customFont: Typeface = Typeface.createFromAsset(
                            mActivity.assets, "fonts/sarabun/sarabun-light.ttf"
                        )
                        dialogBinding.tvContent.typeface = customFont
                    }

                    "Lanna" -> {
                        val customFont: Typeface = Typeface.createFromAsset(
                            mActivity.assets, "fonts/lanna/mn_lanna.ttf"
                        )
                        dialogBinding.tvContent.typeface = customFont
                    }

                    "MNPaethai" -> {
                        val customFont: Typeface = Typeface.createFromAsset(
                            mActivity.assets, "fonts/paethai/mn_paethai_bystorylog_regular.ttf"
                        )
                        dialogBinding.tvContent.typeface = customFont
                    }

                    else -> {
                        val customFont: Typeface = Typeface.createFromAsset(
                            mActivity.assets, "fonts/thongterm/thongterm_regular.ttf"
                        )
                        dialogBinding.tvContent.typeface = customFont
                    }
                }

                // The title always gets this one asset, whatever font the reader chose for the
                // body.
                val light: Typeface = Typeface.createFromAsset(
                    mActivity.assets, "fonts/opun_semibold_family.ttf"
                )
                dialogBinding.tvTitle.typeface = light
                // A null content is shown as empty text.
                dialogBinding.tvContent.text = Html.fromHtml(content ?: "")
                // Calls onClose first, then dismisses; the dismissal also runs the dismiss
                // listener set below.
                dialogBinding.btnClose.setOnClickListener { _ ->
                    listener.onClose()
                    it.dismiss()
                }

                // Runs for every way the sheet closes, including the back key, an outside tap, a
                // swipe down or dismissDialog, so callers learn of closes that bypass btnClose.
                it.setOnDismissListener {
                    listener.onClose()
                }

                // Shown only after all styling and listeners are set, so the sheet already has the
                // chosen theme when it first appears.
                it.show()
            }
        }
    }

    /**
     * Callback a caller passes to showFootNoteDialog; onClose carries no data, only the fact that
     * the sheet is closing.
     */
    interface DialogFootNoteListener {
        fun onClose();
    }

}
