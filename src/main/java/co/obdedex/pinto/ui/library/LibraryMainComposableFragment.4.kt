package co.obdedex.pinto.ui.library

import co.obdedex.core.base.BaseComposableFragment
import co.obdedex.core.cache.Cache
import co.obdedex.core.enum_.LibraryFilterEnum
import co.obdedex.core.enum_.LibraryFilterTypeEnum
import co.obdedex.core.enum_.LibraryOrderEnum
import co.obdedex.pinto.view.bottomdialog.library.LibraryChangePriceNoticeDialog
import co.obdedex.pinto.view.bottomdialog.library.LibraryFilterBottomDialog
import co.obdedex.pinto.view.bottomdialog.library.LibraryOrderBottomDialog

/**
 * Acts as the price-change notice dialog's listener. The library screens share one view model, and
 * `position` selects the tab: 0 uses the library order and filter type, any other value uses the
 * sample ones.
 */
class LibraryMainComposableFragment : BaseComposableFragment(),
    LibraryChangePriceNoticeDialog.LibraryChangePriceNoticeDialogInterface {

    // 정렬 필터 다이얼로그 띄워줌
    private fun openOrderDialog() {
        LibraryOrderBottomDialog.showDialog(
            activity = requireActivity(),
            libraryOrderEnum = if (viewModel.position == 0) viewModel.libraryOrderEnum else viewModel.sampleLibraryOrderEnum,
            isEBook = viewModel.position == 1,
            onItemClick = object : LibraryOrderBottomDialog.OnItemClick {
                override fun filterLastedRead() {
                    if (viewModel.position == 0) {
                        // The name is written to Cache as well as to the view model, so the order
                        // is kept after the screen is left. The view model is set before
                        // `updateLocal()` so the list is rebuilt with the new order.
                        Cache.saveLibraryOrderEnum(LibraryOrderEnum.LAST_ACTIVITY_AT.name)
                        viewModel.libraryOrderEnum = LibraryOrderEnum.LAST_ACTIVITY_AT
                    } else {
                        Cache.saveSampleLibraryOrderEnum(LibraryOrderEnum.LAST_ACTIVITY_AT.name)
                        viewModel.sampleLibraryOrderEnum = LibraryOrderEnum.LAST_ACTIVITY_AT
                    }
                    // The list is updated first and `checkIsSelectFilterOrder` runs after it, for
                    // the same tab. Every order callback below keeps this order of steps.
                    viewModel.updateLocal()
                    viewModel.checkIsSelectFilterOrder(viewModel.position)
                }

                override fun orderByPurchaseDate() {
                    if (viewModel.position == 0) {
                        Cache.saveLibraryOrderEnum(LibraryOrderEnum.ORDER_BY_PURCHASED_AT.name)
                        viewModel.libraryOrderEnum = LibraryOrderEnum.ORDER_BY_PURCHASED_AT
                    } else {
                        Cache.saveSampleLibraryOrderEnum(LibraryOrderEnum.ORDER_BY_PURCHASED_AT.name)
                        viewModel.sampleLibraryOrderEnum = LibraryOrderEnum.ORDER_BY_PURCHASED_AT
                    }
                    viewModel.updateLocal()
                    viewModel.checkIsSelectFilterOrder(viewModel.position)
                }

                // This callback sorts by e-book title, not by a descending order.
                override fun orderByDSC() {
                    if (viewModel.position == 0) {
                        Cache.saveLibraryOrderEnum(LibraryOrderEnum.ORDER_BY_EBOOK_TITLE.name)
                        viewModel.libraryOrderEnum = LibraryOrderEnum.ORDER_BY_EBOOK_TITLE
                    } else {
                        Cache.saveSampleLibraryOrderEnum(LibraryOrderEnum.ORDER_BY_EBOOK_TITLE.name)
                        viewModel.sampleLibraryOrderEnum = LibraryOrderEnum.ORDER_BY_EBOOK_TITLE
                    }
                    viewModel.updateLocal()
                    viewModel.checkIsSelectFilterOrder(viewModel.position)
                }

                // This callback sorts by writer, using `ORDER_BY_WRITER_TITLE`.
                override fun orderByWriterNameDSC() {
                    if (viewModel.position == 0) {
                        Cache.saveLibraryOrderEnum(LibraryOrderEnum.ORDER_BY_WRITER_TITLE.name)
                        viewModel.libraryOrderEnum = LibraryOrderEnum.ORDER_BY_WRITER_TITLE
                    } else {
                        Cache.saveSampleLibraryOrderEnum(LibraryOrderEnum.ORDER_BY_WRITER_TITLE.name)
                        viewModel.sampleLibraryOrderEnum = LibraryOrderEnum.ORDER_BY_WRITER_TITLE
                    }
                    viewModel.updateLocal()
                    viewModel.checkIsSelectFilterOrder(viewModel.position)
                }

                override fun latestUpdate() {
                    if (viewModel.position == 0) {
                        Cache.saveLibraryOrderEnum(LibraryOrderEnum.FILE_UPDATED_AT.name)
                        viewModel.libraryOrderEnum = LibraryOrderEnum.FILE_UPDATED_AT
                    } else {
                        Cache.saveSampleLibraryOrderEnum(LibraryOrderEnum.FILE_UPDATED_AT.name)
                        viewModel.sampleLibraryOrderEnum = LibraryOrderEnum.FILE_UPDATED_AT
                    }
                    viewModel.updateLocal()
                    viewModel.checkIsSelectFilterOrder(viewModel.position)
                }
            }
        )
    }


    //필터 다이얼로그 띄우고 선택한 필터를 저장함
    private fun openFilterDialog() {
        LibraryFilterBottomDialog.showDialog(
            activity = requireActivity(),
            libraryFilterEnum = viewModel.libraryFilterEnum,
            libraryFilterTypeEnum = if (viewModel.position == 0) viewModel.libraryFilterTypeEnum else viewModel.sampleLibraryFilterTypeEnum,
            isEnableMultipleSelection = viewModel.position == 0,
            onItemClick = object : LibraryFilterBottomDialog.OnItemClick {
                override fun onClickConfirm(
                    resultLibraryFilterEnum: LibraryFilterEnum?,
                    resultLibraryFilterTypeEnum: LibraryFilterTypeEnum?
                ) {
                    // The filter enum is shared by both tabs and is saved no matter which tab is
                    // open. Only the filter type is split by tab. A null result keeps the current
                    // value.
                    resultLibraryFilterEnum?.let {
                        Cache.saveLibraryFilterEnum(it.name)
                        viewModel.libraryFilterEnum = it
                    }
                    resultLibraryFilterTypeEnum?.let {
                        if (viewModel.position == 0) {
                            Cache.saveLibraryFilterTypeEnum(it.name)
                            viewModel.libraryFilterTypeEnum = it
                        } else {
                            Cache.saveSampleLibraryFilterTypeEnum(it.name)
                            viewModel.sampleLibraryFilterTypeEnum = it
                        }
                    }
                    // The text and filter status are refreshed before `updateLocal()`, so both
                    // checks see the values just saved. That holds whether or not either result
                    // was null.
                    viewModel.checkTextStatus(viewModel.position)
                    viewModel.checkIsSelectFilterStatus(viewModel.position)
                    viewModel.updateLocal()
                }
            }
        )
    }
}
