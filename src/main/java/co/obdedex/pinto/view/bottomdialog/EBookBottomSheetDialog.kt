/*
 * Builds and shows a modal bottom sheet of actions for one e-book, choosing which buttons appear
 * from the book model, the caller's flags and the size of any stored file. The flow runs in one
 * pass: it inflates the layout, sets visibility in stages (file state, file formats, purchase and
 * reading state, then tag-cloud overrides) and wires each button to a callback. Each action button
 * forwards the book or the caller's position to OnClickBookOption and then dismisses the sheet.
 * The later visibility stages run after the earlier ones, so they win wherever they touch the same
 * button.
 */
package co.obdedex.pinto.view.bottomdialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.Toast

import co.obdedex.core.extension.convertToKiloForFile
import co.obdedex.core.extension.goneView
import co.obdedex.core.extension.isBefore
import co.obdedex.core.extension.visibleView
import co.obdedex.core.utils.DateTimeJava8
import co.obdedex.core.utils.FileUtil
import co.obdedex.network.api.type.EbookFileType
import co.obdedex.network.api.type.EbookFreeType
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.pinto.databinding.BottomEbookLibraryDialogBinding

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import core.R

object EBookBottomSheetDialog {
    /**
     * Callbacks the sheet fires. Each action is reported through exactly one of these. The
     * position values are the position argument of showEBookBottomSheetDialog passed back
     * unchanged.
     */
    interface OnClickBookOption {
        fun clickChooseFinished(eBookModel: EbookModel, position: Int)
        fun clickChooseCurrentRead(eBookModel: EbookModel, position: Int)
        fun clickAddReview(eBookModel: EbookModel)
        fun clickEditReview(eBookModel: EbookModel)
        fun clickEbookDownload(eBookModel: EbookModel)
        fun clickEbookReadPDF(eBookModel: EbookModel)
        fun clickEbookReadEPUB(eBookModel: EbookModel)
        fun clickEbookDetail(eBookModel: EbookModel)
        fun clickPurchase(eBookModel: EbookModel)
        fun clickShareEbook(eBookModel: EbookModel)
        fun clickRemoveFromLibrary(eBookModel: EbookModel)
        fun clickMoveToLibrary(eBookModel: EbookModel)
        fun clickMoveToTagCloud(eBookModel: EbookModel)
        fun clickDownload(position: Int)
        fun clickRemove(eBbookID: String, position: Int)
    }

    /**
     * The nullable flags are compared with == true, so null behaves like false for isExample and
     * isTagCloud. finished has three states: null hides both reading-state buttons, false offers
     * the finished action, and true offers the current-read action.
     */
    fun showEBookBottomSheetDialog(
        context: Context,
        ebookModel: EbookModel,
        finished: Boolean?,
        listener: OnClickBookOption,
        isExample: Boolean?,
        isTagCloud:Boolean?,
        position: Int
    ) {
        val binding =
            BottomEbookLibraryDialogBinding.inflate(LayoutInflater.from(context), null, false)
        val dialog = BottomSheetDialog(context, R.style.BottomSheetDialog)
        dialog.setContentView(binding.root)

        binding.tvTitle.text = ebookModel.title


        // The lookup follows the model's own isExample, not the isExample argument. Only an
        // explicit false uses getFileSizeFromEbookId; true or null uses the simple variant. A
        // missing id is passed as an empty string.
        val fileSize: Int? = if (ebookModel.isExample == false){
            FileUtil().getFileSizeFromEbookId(ebookModel.id ?: "")
        }else{
            FileUtil().getSimpleFileSizeFromEbookId(ebookModel.id ?: "")
        }

        // A stored file larger than 1000 counts as already downloaded
        if ((fileSize ?: 0) > 1000) {
            binding.btnRemoveFile.visibleView()
            binding.btnDownload.goneView()
            val fileSizeShown = fileSize?.convertToKiloForFile()
            binding.tvRemoveFile.text =
                context.getString(R.string.text_delete_ebook_file_with_size_formatted,fileSizeShown)
            // Files are deleted before the listener is told. The caller gets both the id and the
            // position, so it can update its row after the file is already gone.
            binding.btnRemoveFile.setOnClickListener {
                FileUtil().deleteAllFile(ebookModel.id ?: "")
                Toast.makeText(context, "ลบไฟล์เรียบร้อยแล้ว", Toast.LENGTH_SHORT).show()
                listener.clickRemove(ebookModel.id ?: "", position)
                dialog.dismiss()
            }
        } else {
            binding.btnDownload.visibleView()
            binding.btnRemoveFile.goneView()
        }

        binding.btnMoveToLibrary.setOnClickListener {
            listener.clickMoveToLibrary(ebookModel)
            dialog.dismiss()
        }

        binding.btnMoveToTagCloud.setOnClickListener {
            listener.clickMoveToTagCloud(ebookModel)
            dialog.dismiss()
        }


        // Worked example: one file of type Pdf shows the PDF button and hides EPUB. Two files of
        // types Pdf and Epub show both buttons. Zero files, or three or more, hide both buttons.
        when (ebookModel.ebookFiles.size) {
            1 -> {
                ebookModel.ebookFiles.forEach {
                    if (it.type == EbookFileType.Pdf) {
                        binding.btnContinueReadEPUB.goneView()
                        binding.btnContinueReadPDF.visibleView()
                    } else if (it.type == EbookFileType.Epub) {
                        binding.btnContinueReadEPUB.visibleView()
                        binding.btnContinueReadPDF.goneView()
                    }
                }
            }

            2 -> {
                // This branch only turns buttons on and never hides them. A button whose type is
                // not in the list keeps the state it already had.
                ebookModel.ebookFiles.forEach {
                    if (it.type == EbookFileType.Pdf) {
                        binding.btnContinueReadPDF.visibleView()
                    } else if (it.type == EbookFileType.Epub) {
                        binding.btnContinueReadEPUB.visibleView()
                    }
                }
            }

            else -> {
                binding.btnContinueReadEPUB.goneView()
                binding.btnContinueReadPDF.goneView()
            }
        }


        if (isExample == true) {
            // A null price tier counts as 0.0. A sample with no THB price therefore has no buy
            // button.
            if ((ebookModel.googleOriginalPriceTier?.thb ?: 0.0) > 0.0) {
                binding.btnBuyThisBook.visibleView()
            } else {
                binding.btnBuyThisBook.goneView()
            }
            binding.btnRemoveFromLibrary.visibleView()
            binding.btnChooseCurrentRead.goneView()
            binding.btnChooseFinishedRead.goneView()
            binding.btnAddReview.goneView()
            binding.btnEditReview.goneView()
        } else {
            // isOnDiscount can only be true when either free type is Original and today is before
            // the discount end. For any other free type it is false without reading the discount.
            val today = DateTimeJava8.currentTimeZoneLondonDateType
            val isOnDiscount =
                if (ebookModel.googleFreeType == EbookFreeType.Original || ebookModel.freeType == EbookFreeType.Original) today.isBefore(
                    ebookModel.discount?.endedAt
                ) else false

            // Example: a book that is not purchased, is added to the library and has a thb of 99.0
            // shows both buy and remove-from-library and hides the reading-state buttons. The
            // review buttons below are still decided in both branches.
            if (!ebookModel.purchased && ebookModel.addedToLibrary == true && ebookModel.googleOriginalPriceTier?.thb != null && ebookModel.googleOriginalPriceTier?.thb != 0.0) {
                binding.btnBuyThisBook.visibleView()
                binding.btnRemoveFromLibrary.visibleView()
                binding.btnChooseCurrentRead.goneView()
                binding.btnChooseFinishedRead.goneView()
            } else {
                // Example: a purchased book hides buy. So does an unpurchased book that has either
                // free type set to Original, whether or not its discount is active.
                if (!isOnDiscount &&
                    !ebookModel.purchased &&
                    ebookModel.googleFreeType != EbookFreeType.Original &&
                    ebookModel.freeType != EbookFreeType.Original
                ) {
                    binding.btnBuyThisBook.visibleView()
                } else {
                    binding.btnBuyThisBook.goneView()
                }
                binding.btnRemoveFromLibrary.goneView()

                if (finished == null) {
                    binding.btnChooseCurrentRead.goneView()
                    binding.btnChooseFinishedRead.goneView()
                } else {
                    if (!finished) {
                        binding.btnChooseFinishedRead.visibleView()
                        binding.btnChooseCurrentRead.goneView()
                        // The click listeners for the reading-state buttons are attached only
                        // here, for the button made visible. The other button is left without a
                        // handler.
                        binding.btnChooseFinishedRead.setOnClickListener {
                            listener.clickChooseFinished(ebookModel, position)
                            dialog.dismiss()
                        }
                    } else {
                        binding.btnChooseCurrentRead.visibleView()
                        binding.btnChooseFinishedRead.goneView()
                        binding.btnChooseCurrentRead.setOnClickListener {
                            listener.clickChooseCurrentRead(ebookModel, position)
                            dialog.dismiss()
                        }
                    }
                }
            }

            if (ebookModel.reviewed) {
                binding.btnEditReview.visibleView()
                binding.btnAddReview.goneView()
            } else {
                binding.btnEditReview.goneView()
                binding.btnAddReview.visibleView()
            }
        }

        // These handlers are attached whatever visibility was chosen above. Whether a button does
        // anything for the user depends only on whether it ended up visible.
        binding.btnAddReview.setOnClickListener {
            listener.clickAddReview(ebookModel)
            dialog.dismiss()
        }
        binding.btnEditReview.setOnClickListener {
            listener.clickEditReview(ebookModel)
            dialog.dismiss()
        }
        binding.btnBuyThisBook.setOnClickListener {
            listener.clickPurchase(ebookModel)
            dialog.dismiss()
        }
        binding.btnRemoveFromLibrary.setOnClickListener {
            listener.clickRemoveFromLibrary(ebookModel)
            dialog.dismiss()
        }
        binding.btnBookDetail.setOnClickListener {
            listener.clickEbookDetail(ebookModel)
            dialog.dismiss()
        }

        binding.btnDownload.setOnClickListener {
            listener.clickDownload(position)
            dialog.dismiss()
        }

        binding.btnContinueReadEPUB.setOnClickListener {
            listener.clickEbookReadEPUB(ebookModel)
            dialog.dismiss()
        }
        binding.btnContinueReadPDF.setOnClickListener {
            listener.clickEbookReadPDF(ebookModel)
            dialog.dismiss()
        }
        binding.btnShareBook.setOnClickListener {
            listener.clickShareEbook(ebookModel)
            dialog.dismiss()
        }

        binding.btnClose.setOnClickListener {
            dialog.dismiss()
        }
        // The state is set on show so that the sheet opens fully expanded rather than at its
        // default height.
        dialog.setOnShowListener {
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        // This block runs after every earlier visibility decision. In tag-cloud mode it overrides
        // them, leaving only move-to-library, plus any button it does not list, such as close.
        if(isTagCloud == true){
            binding.btnMoveToLibrary.visibleView()
            binding.btnMoveToTagCloud.goneView()
            binding.btnBuyThisBook.goneView()
            binding.btnContinueReadPDF.goneView()
            binding.btnContinueReadEPUB.goneView()
            binding.btnDownload.goneView()
            binding.btnAddReview.goneView()
            binding.btnEditReview.goneView()
            binding.btnBookDetail.goneView()
            binding.btnChooseCurrentRead.goneView()
            binding.btnChooseFinishedRead.goneView()
            binding.btnRemoveFromLibrary.goneView()
            binding.btnRemoveFile.goneView()
            binding.btnShareBook.goneView()
        }else{
            binding.btnMoveToLibrary.goneView()
            binding.btnMoveToTagCloud.visibleView()
        }

        // This check runs after the tag-cloud block. A sample that is not in tag-cloud mode
        // therefore shows neither move button.
        if(isExample == true){
            binding.btnMoveToTagCloud.goneView()
        }



        // The sheet is shown only after every button's visibility and listener is set, so it never
        // appears half configured.
        dialog.show()

    }
}
