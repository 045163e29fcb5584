package co.obdedex.pinto.ui.bundledetail

import co.obdedex.pinto.ui.ebookdetail.bottomdialog.ShareAffiliateLinkBottomDialog

/**
 * Copying the bundle's affiliate link shows the success snackbar.
 */
internal class ShareAffiliateLinkListener(
    private val activity: BundleDetailActivity
) : ShareAffiliateLinkBottomDialog.OnDialogClick {
    override fun onClickCopy(str: String) {
        // The copied text is ignored; every copy shows the same fixed message.
        activity.viewModel.onShowToastSuccess("คัดลอกลิงก์เรียบร้อยแล้ว")
    }
}
