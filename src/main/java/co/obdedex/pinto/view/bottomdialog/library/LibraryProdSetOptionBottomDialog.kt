/*
 * Builds and shows a bottom-sheet menu of actions for a set of ebooks, and routes each tapped
 * button to a caller-supplied OnItemClick callback. showDialog inflates the layout and sizes the
 * window. It then runs a chain of visibility blocks in which later blocks override earlier ones:
 * read-state buttons first, then the download-or-remove-files choice, then example mode, then
 * tag-cloud mode. File sizes are looked up per ebook id through FileUtil to choose between
 * download and remove. Nothing is kept between calls, and each call builds a fresh dialog.
 */
package co.obdedex.pinto.view.bottomdialog.library

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import co.obdedex.core.extension.convertToKiloForFile
import co.obdedex.core.extension.goneView
import co.obdedex.core.extension.visibleView
import co.obdedex.core.utils.FileUtil
import co.obdedex.core.utils.ScreenUtil
import co.obdedex.pinto.databinding.BottomDialogLibraryProdsetOptionBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import core.R

object LibraryProdSetOptionBottomDialog {
    /**
     * Callbacks the host implements; most button handlers here call one of these and then dismiss
     * the dialog.
     */
    interface OnItemClick {
        fun setFinish()
        fun setUnFinish()
        fun goToProdSetDetail()
        fun downloadAllSet()
        fun removeAllSet()
        fun shareProdSet()
        fun moveToLibrary(ebookIds: List<String>)
        fun moveToTagCloud(ebookIds: List<String>, title: String)
        fun removeProdSetFromLibrary(ebookIds: List<String>)
    }

    /**
     * ebookIds is passed through to the move and remove callbacks and also drives the file-size
     * scan; the two count strings only appear in labels.
     */
    fun showDialog(
            context: Context,
            title: String,
            ebookTotalCount: String,
            ebookUnFinishCount: String,
            isFinised: Boolean,
            ebookIds: List<String>,
            isShowDownloadButton: Boolean,
            isExample: Boolean,
            isTagCloud: Boolean,
            listener: OnItemClick
    ) {
        val dialog = BottomSheetDialog(context, R.style.BottomSheetDialog)
        val inflater = LayoutInflater.from(context)
        val binding = BottomDialogLibraryProdsetOptionBinding.inflate(inflater, null, false)
        dialog.setContentView(binding.root)
        val dm = context.resources.displayMetrics
        // Width in dp. For example, 1200 px at density 2.0 is 600 dp, which is over 450, so the
        // sheet is capped at 450 dp; a 360 dp screen gets full width.
        val dpWidth = dm.widthPixels / dm.density
        if (dpWidth > 450f) {
            dialog.window?.setLayout(ScreenUtil.dpToPx(450f), ViewGroup.LayoutParams.MATCH_PARENT)
        } else {
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        val window = dialog.window
        window?.setGravity(Gravity.BOTTOM)
        window?.attributes?.windowAnimations = R.style.DialogAnimation

        binding.tvTitle.text = title
        binding.btnClose.setOnClickListener {
            dialog.dismiss()
        }
        binding.tvMoveToLibrary.text = "ย้ายหนังสือกลับเข้าชั้น ($ebookTotalCount เล่ม)"
        binding.tvMoveToTagCloud.text = "ย้ายเข้าคลังเก็บอีบุ๊ก ($ebookTotalCount เล่ม)"

        // isFinised picks which one of the two read-state buttons shows; the example and tag-cloud
        // blocks below can still hide both.
        if (isFinised) {
            binding.btnSetUnfinised.visibleView()
            binding.btnSetFinised.goneView()
            binding.tvSetUnfinised.text = "อ่านค้างอยู่ ($ebookUnFinishCount เล่ม)"
            binding.btnSetUnfinised.setOnClickListener {
                listener.setUnFinish()
                dialog.dismiss()
            }
        } else {
            binding.btnSetUnfinised.goneView()
            binding.btnSetFinised.visibleView()
            binding.tvSetFinised.text = "อ่านจบแล้ว ($ebookUnFinishCount เล่ม)"
            binding.btnSetFinised.setOnClickListener {
                listener.setFinish()
                dialog.dismiss()
            }
        }

        binding.btnProdSetDetail.setOnClickListener {
            listener.goToProdSetDetail()
            dialog.dismiss()
        }

        binding.btnShare.setOnClickListener {
            listener.shareProdSet()
            dialog.dismiss()
        }


        // Sums the sizes of files larger than 1000. A single file at or below that, or with a null
        // size, clears the flag so that the download button shows instead. With an empty ebookIds
        // the flag stays true, and the remove button shows with a total of 0.
        if (isShowDownloadButton) {
            var totalSize = 0
            var isAllFilesOver1MB = true
            ebookIds.forEach {

                // Example sets read their sample file sizes instead of the full ones.
                val fileSize = if (isExample) {
                    FileUtil().getSimpleFileSizeFromEbookId(it)
                } else {
                    FileUtil().getFileSizeFromEbookId(it)
                }

                if ((fileSize ?: 0) > 1000) {
                    totalSize += fileSize ?: 0
                } else {
                    isAllFilesOver1MB = false
                }

            }
            if (isAllFilesOver1MB) {
                binding.btnDownloadAllSet.goneView()
                binding.btnRemoveFileAll.visibleView()
                binding.tvRemoveFile.text = context.getString(R.string.text_delete_ebook_file_with_size_formatted, totalSize.convertToKiloForFile())
                binding.btnRemoveFileAll.setOnClickListener {
                    listener.removeAllSet()
                    dialog.dismiss()
                }
            } else {
                if (isExample) {
                    binding.tvDownloadAllSet.text = "ดาวน์โหลดไฟล์ตัวอย่างทั้งหมดในเซ็ต"
                } else {
                    binding.tvDownloadAllSet.text = "ดาวน์โหลดไฟล์ทั้งหมดในเซ็ต"
                }
                binding.btnDownloadAllSet.visibleView()
                binding.btnRemoveFileAll.goneView()
                binding.btnDownloadAllSet.setOnClickListener {
                    listener.downloadAllSet()
                    dialog.dismiss()
                }
            }
        } else {
            binding.btnDownloadAllSet.goneView()
            binding.btnRemoveFileAll.goneView()
        }

        // Runs after the read-state block, so example sets lose both finish buttons whatever
        // isFinised was.
        if (isExample) {
            binding.btnRemoveProdSet.visibleView()
            binding.btnRemoveProdSet.setOnClickListener {
                listener.removeProdSetFromLibrary(ebookIds)
            }

            binding.btnSetFinised.goneView()
            binding.btnSetUnfinised.goneView()
        } else {
            binding.btnRemoveProdSet.goneView()
        }

        // Tag-cloud mode hides every action except moving back to the library, overriding all
        // earlier visibility choices.
        if (isTagCloud) {
            binding.btnMoveToLibrary.visibleView()
            binding.btnMoveToTagCloud.goneView()
            binding.btnDownloadAllSet.goneView()
            binding.btnRemoveProdSet.goneView()
            binding.btnRemoveFileAll.goneView()
            binding.btnShare.goneView()
            binding.btnSetFinised.goneView()
            binding.btnSetUnfinised.goneView()
            binding.btnProdSetDetail.goneView()
        } else {
            binding.btnMoveToLibrary.goneView()
            binding.btnMoveToTagCloud.visibleView()
        }
        // Listeners are set on both move buttons regardless of visibility; only the visible one
        // can be tapped.
        binding.btnMoveToLibrary.setOnClickListener {
            listener.moveToLibrary(ebookIds)
            dialog.dismiss()
        }

        binding.btnMoveToTagCloud.setOnClickListener {
            listener.moveToTagCloud(ebookIds, title)
            dialog.dismiss()
        }
        // Must stay after the tag-cloud block, whose else branch would otherwise make this button
        // visible again for example sets.
        if (isExample) {
            binding.btnMoveToTagCloud.goneView()
        }

        dialog.show()
    }
}
