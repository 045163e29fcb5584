/*
 * Two-button dialog listener: the left button only dismisses the dialog, while the right one
 * dismisses it and then passes the ebook's id to setEbookDeletedStatus on the fragment's view
 * model.
 */
package co.obdedex.pinto.ui.library

import androidx.appcompat.app.AppCompatDialog

import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.pinto.utils.DialogUtils

class RemoveEbookFromLibraryListener(
  private val fragment: LibraryMainComposableFragment,
  private val eBookModel: EbookModel
) : DialogUtils.Companion.DialogTwoButtonListener {
  override fun onButtonLeftClick(dialog: AppCompatDialog) {
    dialog.dismiss()
  }

  override fun onButtonRightClick(dialog: AppCompatDialog) {
    dialog.dismiss()
    // A null ebook id is sent as an empty string instead of skipping the call.
    fragment.viewModel.setEbookDeletedStatus(eBookModel.id ?: "")
  }
}
