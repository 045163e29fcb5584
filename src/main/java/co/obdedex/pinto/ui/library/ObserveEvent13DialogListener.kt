/*
 * On the dialog's one button, resets the library view model's cursor, calls the library service
 * afresh, then dismisses the dialog.
 */
package co.obdedex.pinto.ui.library

import androidx.appcompat.app.AppCompatDialog

import co.obdedex.pinto.utils.DialogUtils

class ObserveEvent13DialogListener(private val fragment: LibraryProductSetComposableFragment) :
  DialogUtils.Companion.DialogOneButtonListener {
  override fun onButtonClick(dialog: AppCompatDialog) {
    fragment.viewModel.clearCursorLibrary()
    fragment.viewModel.callServiceLibrary()
    dialog.dismiss()
  }

}
