/*
 * Applies choices from the PDF reader's settings sheet. Direction choices update the view model,
 * write the resulting direction to cache and reload the file. Colour choices store the mode name,
 * set the PDF view's colour mode, redraw the view, recolour the hidden-mode bottom bar in most
 * cases and then call checkTheme. Hand choices write the same setting to both the app cache and
 * the epub module cache, each through its own enum.
 */
package co.obdedex.pinto.ui.reader

import android.content.res.Configuration

import androidx.core.content.ContextCompat

import co.obdedex.core.cache.Cache
import co.obdedex.core.enum_.HandSettingENUM
import co.obdedex.pinto.view.bottomdialog.reader.PdfReaderSettingBottomDialog

import com.obdedex.epubreader.cache.EPubHandSettingENUM
import com.obdedex.epubreader.cache.EpubModuleCache

import core.R

class PdfReaderSettingClickListener(private val activity: PdfReaderActivity): PdfReaderSettingBottomDialog.OnItemClick {
    /**
     * A plain item click changes nothing here.
     */
    override fun itemClick() {
    }

    override fun onVerticalModeClick() {
        activity.viewModel.setIsHorizontal(false)
        // The cached value is read back from the model's current value instead of being passed as
        // a literal. If that value is null, the comparison gives false and false is stored.
        activity.viewModel.setCacheEbookHorizontal(activity.viewModel.uiPdfReaderModel.value?.isHorizontal == true)
        // Reload runs after both setters, so the file is reopened with the new direction.
        activity.viewModel.onInitFile()
    }

    override fun onHolizontalModeClick() {
        activity.viewModel.setIsHorizontal(true)
        // As with vertical mode, the cache gets whatever the model value reports, and a null model
        // value stores false.
        activity.viewModel.setCacheEbookHorizontal(
            activity.viewModel.uiPdfReaderModel.value?.isHorizontal == true
        )
        activity.viewModel.onInitFile()
    }

    override fun onDefaultModeClick() {
        activity.viewModel.onSetCachePDFColorMode("default")
        // Default mode follows the system night setting. Night gives the view's dark mode with a
        // black bar and white text. Day gives day mode with a white bar and black text. Any other
        // masked value, such as undefined, changes nothing on screen, although "default" is still
        // cached.
        when (activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> {
                activity.binding.pdfView.setColorMode("dark")
                // invalidate forces a redraw so the new colour mode shows at once, not only on the
                // next draw.
                activity.binding.pdfView.invalidate()
                activity.binding.bottomBarHideMode.setBackgroundColor(ContextCompat.getColor(activity, R.color.black))
                activity.binding.tvBottomBarHideMode.setTextColor(ContextCompat.getColor(activity, com.obdedex.epubreader.R.color.textWhite))
                activity.checkTheme()
            }
            Configuration.UI_MODE_NIGHT_NO -> {
                activity.binding.pdfView.setColorMode("day")
                activity.binding.pdfView.invalidate()
                activity.binding.bottomBarHideMode.setBackgroundColor(ContextCompat.getColor(activity, R.color.white))
                activity.binding.tvBottomBarHideMode.setTextColor(ContextCompat.getColor(activity, com.obdedex.epubreader.R.color.text_black))
                activity.checkTheme()
            }
        }

    }

    override fun onNightModeClick() {
        // Night mode ignores the system setting and always uses the view's night mode with a black
        // bar and white text.
        activity.viewModel.onSetCachePDFColorMode("night")
        activity.binding.pdfView.setColorMode("night")
        activity.binding.pdfView.invalidate()
        activity.binding.bottomBarHideMode.setBackgroundColor(ContextCompat.getColor(activity, R.color.black))
        activity.binding.tvBottomBarHideMode.setTextColor(ContextCompat.getColor(activity, com.obdedex.epubreader.R.color.textWhite))
        activity.checkTheme()
    }

    override fun onSepiaModeClick() {
        // Sepia uses the sepia background for the bar with black text, whatever the system
        // setting.
        activity.viewModel.onSetCachePDFColorMode("sepia")
        activity.binding.pdfView.setColorMode("sepia")
        activity.binding.pdfView.invalidate()
        activity.binding.bottomBarHideMode.setBackgroundColor(ContextCompat.getColor(activity,
            com.obdedex.epubreader.R.color.colorSepiaBackground2
        ))
        activity.binding.tvBottomBarHideMode.setTextColor(ContextCompat.getColor(activity, com.obdedex.epubreader.R.color.text_black))
        activity.checkTheme()
    }

    override fun onGrayModeClick() {
        // Gray mode does not recolour the bottom bar, so the bar keeps the colours set by the
        // previous mode.
        activity.viewModel.onSetCachePDFColorMode("gray")
        activity.binding.pdfView.setColorMode("gray")
        activity.binding.pdfView.invalidate()
        activity.checkTheme()
    }

    override fun onInvertModeClick() {
        activity.viewModel.onSetCachePDFColorMode("invert")
        // Invert uses the opposite of the system setting. A night system gives day rendering with
        // a white bar and black text. A day system gives dark rendering with a black bar and white
        // text. An undefined setting changes nothing visible, but "invert" is still cached.
        when (activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> {
                activity.binding.pdfView.setColorMode("day")
                activity.binding.pdfView.invalidate()
                activity.binding.bottomBarHideMode.setBackgroundColor(ContextCompat.getColor(activity, R.color.white))
                activity.binding.tvBottomBarHideMode.setTextColor(ContextCompat.getColor(activity, com.obdedex.epubreader.R.color.text_black))
                activity.checkTheme()
            }
            Configuration.UI_MODE_NIGHT_NO -> {
                activity.binding.pdfView.setColorMode("dark")
                activity.binding.pdfView.invalidate()
                activity.binding.bottomBarHideMode.setBackgroundColor(ContextCompat.getColor(activity, R.color.black))
                activity.binding.tvBottomBarHideMode.setTextColor(ContextCompat.getColor(activity, com.obdedex.epubreader.R.color.textWhite))
                activity.checkTheme()
            }
        }
    }

    override fun onLeftHandClick() {
        // The hand setting is written to both caches, so each of them holds the same choice.
        Cache.setHandSetting(HandSettingENUM.LEFTHAND)
        EpubModuleCache.setHandSetting(EPubHandSettingENUM.LEFTHAND)
    }

    override fun onRightHandClick() {
        Cache.setHandSetting(HandSettingENUM.RIGHTHAND)
        EpubModuleCache.setHandSetting(EPubHandSettingENUM.RIGHTHAND)
    }

    override fun onBothHandClick() {
        Cache.setHandSetting(HandSettingENUM.BOTHHAND)
        EpubModuleCache.setHandSetting(EPubHandSettingENUM.BOTHHAND)
    }
}
