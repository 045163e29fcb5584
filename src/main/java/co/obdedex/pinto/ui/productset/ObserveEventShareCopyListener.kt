/*
 * After the share dialog's copy action, asks the activity's view model to show a fixed success
 * toast; the copied text is ignored.
 */
package co.obdedex.pinto.ui.productset

import co.obdedex.pinto.ui.ebookdetail.bottomdialog.ShareAffiliateLinkBottomDialog

class ObserveEventShareCopyListener(private val activity: ProductSetComposableActivity) : ShareAffiliateLinkBottomDialog.OnDialogClick{
    override fun onClickCopy(str: String) {
        activity.viewModel.onShowToastSuccess("คัดลอกลิงก์เรียบร้อยแล้ว")
    }
}
