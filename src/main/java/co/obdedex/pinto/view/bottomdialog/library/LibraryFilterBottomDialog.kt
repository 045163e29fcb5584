/*
 * Shows a bottom-sheet dialog where the user picks a reading-status filter and a content-type
 * filter, then returns both through a callback when they confirm. The two current choices live in
 * mutable fields on this singleton and are shared by every call. showDialog seeds them from its
 * arguments and paints the initial state. Each button click then runs a state-color method that
 * rewrites the matching field and repaints its button group, and the confirm button reads the
 * fields. Because the state is global to the object, opening a second dialog overwrites the
 * selection tracked for the first.
 */
package co.obdedex.pinto.view.bottomdialog.library

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import co.obdedex.core.enum_.LibraryFilterEnum
import co.obdedex.core.enum_.LibraryFilterTypeEnum
import co.obdedex.core.extension.goneView
import co.obdedex.core.extension.visibleView
import co.obdedex.core.utils.ScreenUtil
import co.obdedex.pinto.databinding.BottomDialogLibraryFilterBinding

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import core.R

/**
 * A singleton object, so the selection fields and helper methods are shared by every dialog it
 * opens rather than owned by one instance.
 */
object LibraryFilterBottomDialog {

    /**
     * Current reading-status choice. It is written by setAllItemStateColor,
     * setCurrentReadStateColor and setFinishedStateColor, and read by the type methods and by the
     * confirm listener.
     */
    var mLibraryFilterEnum: LibraryFilterEnum? = null
    /**
     * Current content-type choice. It is written by the four setType…StateColor methods and passed
     * to the listener on confirm.
     */
    var mLibraryFilterTypeEnum: LibraryFilterTypeEnum? = null

    /**
     * Builds and shows a new sheet on every call. Button clicks only change the two fields and the
     * colours; the caller hears nothing until confirm, and closing the sheet reports nothing.
     */
    fun showDialog(
        context: Context,
        libraryFilterEnum: LibraryFilterEnum,
        libraryFilterTypeEnum: LibraryFilterTypeEnum,
        isShowStatusLayout: Boolean,
        listener: OnItemClick
    ) {
        // Seeded before any painting, because the type methods read mLibraryFilterEnum to decide
        // how to colour the status buttons.
        mLibraryFilterEnum = libraryFilterEnum
        mLibraryFilterTypeEnum = libraryFilterTypeEnum
        val dialog = BottomSheetDialog(context, R.style.BottomSheetDialog)
        val binding =
            BottomDialogLibraryFilterBinding.inflate(LayoutInflater.from(context), null, false)
        dialog.setContentView(binding.root)

        val displayMetrics = context.resources.displayMetrics
        // Converts the pixel width to dp. For example, 1080px at density 2.625 gives about 411dp,
        // so the sheet fills the width. 1600px at density 2.0 gives 800dp, so the sheet is capped
        // at 450dp.
        val screenWidthDp = displayMetrics.widthPixels / displayMetrics.density

        // Keep the sheet at most 450dp wide on wide screens
        if (screenWidthDp > 450F) {
            // The cap is converted back to pixels, because Window.setLayout takes pixel sizes.
            dialog.window?.setLayout(ScreenUtil.dpToPx(450F), ViewGroup.LayoutParams.MATCH_PARENT)
        } else {
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        dialog.window?.setGravity(Gravity.BOTTOM)

        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation

        // Opens the sheet fully expanded rather than letting the behaviour choose a partial peek
        // height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        // Status is painted before type on purpose. setTypeProductSetStateColor then overrides the
        // status buttons, disabling two of them and highlighting all items. Reversing the order
        // would let the status painting undo that override.
        when (libraryFilterEnum) {
            LibraryFilterEnum.ALL_ITEMS -> {
                setAllItemStateColor(binding, context)
            }
            LibraryFilterEnum.CURRENT_READ -> {
                setCurrentReadStateColor(binding, context)
            }
            LibraryFilterEnum.FINISHED_READ -> {
                setFinishedStateColor(binding, context)
            }
            else -> {
                // Any other constant falls back to all items, which also resets mLibraryFilterEnum
                // to ALL_ITEMS.
                setAllItemStateColor(binding, context)
            }
        }

        // Runs after the status field is final, so setButtonEnable and the all-items check inside
        // each type method see the right status.
        when(libraryFilterTypeEnum) {
            LibraryFilterTypeEnum.ALL_TYPE -> setTypeTotalStateColor(binding, context)
            LibraryFilterTypeEnum.ONLY_EBOOK -> setTypeBookStateColor(binding, context)
            LibraryFilterTypeEnum.ONLY_PRODUCT_SET -> setTypeProductSetStateColor(binding, context)
            // Any type not listed falls back to the total type, which also resets
            // mLibraryFilterTypeEnum to ALL_TYPE.
            LibraryFilterTypeEnum.DOWNLOADED -> setTypeDownloadedStateColor(binding, context)
            else -> setTypeTotalStateColor(binding, context)
        }

        // Dismisses without calling the listener. Choices made so far stay in the fields but are
        // not reported.
        binding.btnClose.setOnClickListener {
            dialog.dismiss()
        }

        binding.btnTypeTotal.setOnClickListener {
            setTypeTotalStateColor(binding, context)
        }

        binding.btnTypeBook.setOnClickListener {
            setTypeBookStateColor(binding, context)
        }

        binding.btnTypeProductset.setOnClickListener {
            setTypeProductSetStateColor(binding, context)
        }

        binding.btnAllItems.setOnClickListener {
            setAllItemStateColor(binding, context)
        }

        binding.btnCurrentRead.setOnClickListener {
            setCurrentReadStateColor(binding, context)
        }

        binding.btnFinishedRead.setOnClickListener {
            setFinishedStateColor(binding, context)
        }

        // btnDownloaded belongs to the type group, so it calls a type method even though it is
        // wired after the status buttons.
        binding.btnDownloaded.setOnClickListener {
            setTypeDownloadedStateColor(binding, context)
        }

        // Sends the fields as they stand after every click, then closes the sheet. A cancelled
        // earlier dialog does not leak into this one, because showDialog reseeded the fields
        // first.
        binding.btnConfirm.setOnClickListener {
            listener.onClickConfirm(mLibraryFilterEnum, mLibraryFilterTypeEnum)
            dialog.dismiss()
        }

        // Only controls visibility. The status buttons are still painted and their field still set
        // while the layout is hidden.
        if (isShowStatusLayout) {
            showStatusLayout(binding)
        } else {
            goneStatusLayout(binding)
        }

        dialog.show()
    }

    /**
     * Re-enables the current-read and finished buttons and restores their text colour from
     * mLibraryFilterEnum: red for the selected one, secondary for the rest. Backgrounds are not
     * touched. For example, with status FINISHED_READ, btnFinishedRead gets red text and
     * btnCurrentRead gets secondary text.
     */
    fun setButtonEnable(binding: BottomDialogLibraryFilterBinding, context: Context) {
        binding.btnCurrentRead.isEnabled = true
        if (mLibraryFilterEnum == LibraryFilterEnum.CURRENT_READ) {
            binding.btnCurrentRead.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.red_01_primary
                )
            )
        } else {
            binding.btnCurrentRead.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.warm_black_02_label_secondary
                )
            )
        }
        
        binding.btnFinishedRead.isEnabled = true
        if (mLibraryFilterEnum == LibraryFilterEnum.FINISHED_READ) {
            binding.btnFinishedRead.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.red_01_primary
                )
            )
        } else {
            binding.btnFinishedRead.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.warm_black_02_label_secondary
                )
            )
        }
    }

    /**
     * Disables the two status buttons and greys their text, which leaves only the all-items button
     * clickable while this state holds. It is called only from setTypeProductSetStateColor.
     */
    fun setButtonDisable(binding: BottomDialogLibraryFilterBinding, context: Context) {
        binding.btnCurrentRead.isEnabled = false
        binding.btnCurrentRead.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.warm_black_04_label_quaternary
            )
        )

        binding.btnFinishedRead.isEnabled = false
        binding.btnFinishedRead.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.warm_black_04_label_quaternary
            )
        )
    }

    /**
     * Marks the total type as selected, resets the other three type buttons to the neutral style,
     * and re-enables the status buttons.
     */
    fun setTypeTotalStateColor(binding: BottomDialogLibraryFilterBinding, context: Context) {
        mLibraryFilterTypeEnum = LibraryFilterTypeEnum.ALL_TYPE

        binding.btnTypeTotal.background =
            ContextCompat.getDrawable(context, R.drawable.button_red_05_radius20)
        binding.btnTypeTotal.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.red_01_primary
            )
        )

        binding.btnTypeBook.background =
            ContextCompat.getDrawable(context, R.drawable.button_black_05_radius20)
        binding.btnTypeBook.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.warm_black_02_label_secondary
            )
        )

        binding.btnTypeProductset.background =
            ContextCompat.getDrawable(context, R.drawable.button_black_05_radius20)
        binding.btnTypeProductset.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.warm_black_02_label_secondary
            )
        )

        binding.btnDownloaded.background =
            ContextCompat.getDrawable(context, R.drawable.button_black_05_radius20)
        binding.btnDownloaded.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.warm_black_02_label_secondary
            )
        )

        // Undoes the disable that a prior product-set choice may have applied. It must run after
        // the field write so the text colours match the current status.
        setButtonEnable(binding, context)

        // Product-set selection paints the all-items button red regardless of status. When the
        // real status is something else, that highlight is cleared here. If the status is
        // ALL_ITEMS, the button keeps its red look.
        if (mLibraryFilterEnum != LibraryFilterEnum.ALL_ITEMS) {
            binding.btnAllItems.background =
                ContextCompat.getDrawable(context, R.drawable.button_black_05_radius20)
            binding.btnAllItems.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.warm_black_02_label_secondary
                )
            )
        }
    }

    /**
     * Same sequence as setTypeTotalStateColor, but it highlights the ebook button and stores
     * ONLY_EBOOK.
     */
    fun setTypeBookStateColor(binding: BottomDialogLibraryFilterBinding, context: Context) {
        mLibraryFilterTypeEnum = LibraryFilterTypeEnum.ONLY_EBOOK

        binding.btnTypeTotal.background =
            ContextCompat.getDrawable(context, R.drawable.button_black_05_radius20)
        binding.btnTypeTotal.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.warm_black_02_label_secondary
            )
        )

        binding.btnTypeBook.background =
            ContextCompat.getDrawable(context, R.drawable.button_red_05_radius20)
        binding.btnTypeBook.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.red_01_primary
            )
        )

        binding.btnTypeProductset.background =
            ContextCompat.getDrawable(context, R.drawable.button_black_05_radius20)
        binding.btnTypeProductset.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.warm_black_02_label_secondary
            )
        )

        binding.btnDownloaded.background =
            ContextCompat.getDrawable(context, R.drawable.button_black_05_radius20)
        binding.btnDownloaded.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.warm_black_02_label_secondary
            )
        )

        setButtonEnable(binding, context)

        // Clears any all-items highlight left by a product-set choice when the status is not
        // ALL_ITEMS.
        if (mLibraryFilterEnum != LibraryFilterEnum.ALL_ITEMS) {
            binding.btnAllItems.background =
                ContextCompat.getDrawable(context, R.drawable.button_black_05_radius20)
            binding.btnAllItems.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.warm_black_02_label_secondary
                )
            )
        }
    }

    /**
     * Highlights the product-set button, greys the other three type buttons, disables the
     * current-read and finished buttons, and paints all items as selected. Unlike the other type
     * methods, it does not write mLibraryFilterEnum, so the status sent on confirm is whatever was
     * last set.
     */
    fun setTypeProductSetStateColor(binding: BottomDialogLibraryFilterBinding, context: Context) {
        mLibraryFilterTypeEnum = LibraryFilterTypeEnum.ONLY_PRODUCT_SET

        binding.btnTypeTotal.background =
            ContextCompat.getDrawable(context, R.drawable.button_black_05_radius20)
        binding.btnTypeTotal.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.warm_black_02_label_secondary
            )
        )

        binding.btnTypeBook.background =
            ContextCompat.getDrawable(context, R.drawable.button_black_05_radius20)
        binding.btnTypeBook.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.warm_black_02_label_secondary
            )
        )

        binding.btnDownloaded.background =
            ContextCompat.getDrawable(context, R.drawable.button_black_05_radius20)
        binding.btnDownloaded.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.warm_black_02_label_secondary
            )
        )

        binding.btnTypeProductset.background =
            ContextCompat.getDrawable(context, R.drawable.button_red_05_radius20)
        binding.btnTypeProductset.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.red_01_primary
            )
        )

        // Runs before the all-items repaint, and greys both status buttons whether or not one was
        // selected.
        setButtonDisable(binding, context)

        binding.btnAllItems.background =
            ContextCompat.getDrawable(context, R.drawable.button_red_05_radius20)
        binding.btnAllItems.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.red_01_primary
            )
        )
    }

    /**
     * Same sequence as setTypeTotalStateColor, but it highlights the downloaded button and stores
     * DOWNLOADED.
     */
    fun setTypeDownloadedStateColor(binding: BottomDialogLibraryFilterBinding, context: Context) {
        mLibraryFilterTypeEnum = LibraryFilterTypeEnum.DOWNLOADED

        binding.btnTypeTotal.background =
            ContextCompat.getDrawable(context, R.drawable.button_black_05_radius20)
        binding.btnTypeTotal.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.warm_black_02_label_secondary
            )
        )

        binding.btnTypeBook.background =
            ContextCompat.getDrawable(context, R.drawable.button_black_05_radius20)
        binding.btnTypeBook.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.warm_black_02_label_secondary
            )
        )

        binding.btnDownloaded.background =
            ContextCompat.getDrawable(context, R.drawable.button_red_05_radius20)
        binding.btnDownloaded.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.red_01_primary
            )
        )

        binding.btnTypeProductset.background =
            ContextCompat.getDrawable(context, R.drawable.button_black_05_radius20)
        binding.btnTypeProductset.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.warm_black_02_label_secondary
            )
        )

        setButtonEnable(binding, context)

        // Same all-items cleanup as in the other non-product-set type methods.
        if (mLibraryFilterEnum != LibraryFilterEnum.ALL_ITEMS) {
            binding.btnAllItems.background =
                ContextCompat.getDrawable(context, R.drawable.button_black_05_radius20)
            binding.btnAllItems.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.warm_black_02_label_secondary
                )
            )
        }
    }

    /**
     * Selects all items and resets the other two status buttons to neutral. The type buttons and
     * the enabled flags are left unchanged.
     */
    fun setAllItemStateColor(binding: BottomDialogLibraryFilterBinding, context: Context) {
        mLibraryFilterEnum = LibraryFilterEnum.ALL_ITEMS

        binding.btnAllItems.background =
            ContextCompat.getDrawable(context, R.drawable.button_red_05_radius20)
        binding.btnAllItems.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.red_01_primary
            )
        )

        binding.btnCurrentRead.background =
            ContextCompat.getDrawable(context, R.drawable.button_black_05_radius20)
        binding.btnCurrentRead.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.warm_black_02_label_secondary
            )
        )

        binding.btnFinishedRead.background =
            ContextCompat.getDrawable(context, R.drawable.button_black_05_radius20)
        binding.btnFinishedRead.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.warm_black_02_label_secondary
            )
        )
    }

    /**
     * Selects current read and greys the other two status buttons. It cannot be reached by a click
     * while product set is chosen, because the button is then disabled.
     */
    fun setCurrentReadStateColor(binding: BottomDialogLibraryFilterBinding, context: Context) {
        mLibraryFilterEnum = LibraryFilterEnum.CURRENT_READ

        binding.btnAllItems.background =
            ContextCompat.getDrawable(context, R.drawable.button_black_05_radius20)
        binding.btnAllItems.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.warm_black_02_label_secondary
            )
        )

        binding.btnCurrentRead.background =
            ContextCompat.getDrawable(context, R.drawable.button_red_05_radius20)
        binding.btnCurrentRead.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.red_01_primary
            )
        )

        binding.btnFinishedRead.background =
            ContextCompat.getDrawable(context, R.drawable.button_black_05_radius20)
        binding.btnFinishedRead.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.warm_black_02_label_secondary
            )
        )
    }

    /**
     * Selects finished and greys the other two status buttons. Like current read, it cannot be
     * clicked while the product-set type has disabled it.
     */
    fun setFinishedStateColor(binding: BottomDialogLibraryFilterBinding, context: Context) {
        mLibraryFilterEnum = LibraryFilterEnum.FINISHED_READ

        binding.btnAllItems.background =
            ContextCompat.getDrawable(context, R.drawable.button_black_05_radius20)
        binding.btnAllItems.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.warm_black_02_label_secondary
            )
        )

        binding.btnCurrentRead.background =
            ContextCompat.getDrawable(context, R.drawable.button_black_05_radius20)
        binding.btnCurrentRead.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.warm_black_02_label_secondary
            )
        )

        binding.btnFinishedRead.background =
            ContextCompat.getDrawable(context, R.drawable.button_red_05_radius20)
        binding.btnFinishedRead.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.red_01_primary
            )
        )
    }

    /**
     * Switches the status label, its button layout and its divider line together, so they show as
     * one group.
     */
    fun showStatusLayout(binding: BottomDialogLibraryFilterBinding) {
        binding.tvStatus.visibleView()
        binding.statusLayout.visibleView()
        binding.statusLine.visibleView()
    }

    /**
     * The counterpart of showStatusLayout. It hides the same three views together.
     */
    fun goneStatusLayout(binding: BottomDialogLibraryFilterBinding) {
        binding.tvStatus.goneView()
        binding.statusLayout.goneView()
        binding.statusLine.goneView()
    }

    /**
     * The callback for the confirmed choices. Both parameters are nullable because the fields are.
     * Within showDialog they are always set before confirm can be pressed.
     */
    interface OnItemClick {
        fun onClickConfirm(resultLibraryFilterEnum: LibraryFilterEnum?, resultLibraryFilterTypeEnum: LibraryFilterTypeEnum?)
    }
}
