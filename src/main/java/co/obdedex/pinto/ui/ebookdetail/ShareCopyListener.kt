/*
 * Handles the copy action of the affiliate link share dialog by showing a fixed success toast; the
 * copied string itself is not used.
 */
package co.obdedex.pinto.ui.ebookdetail

import co.obdedex.pinto.ui.ebookdetail.bottomdialog.ShareAffiliateLinkBottomDialog

class ShareCopyListener(private val activity:EbookDetailComposableActivity) : ShareAffiliateLinkBottomDialog.OnDialogClick {
    override fun onClickCopy(str: String) {
        activity.viewModel.onShowToastSuccess("คัดลอกลิงก์เรียบร้อยแล้ว")
    }
}
