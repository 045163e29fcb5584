/*
 * Shows a full-height bottom sheet where the user picks a search sort order, a minimum star rating
 * and ebook filters, then hands the choice to a listener. newInstance copies the current filter
 * values and display flags into public fields before the fragment is shown. onViewCreated reads
 * those fields once to pre-check the widgets and to show or hide the sort, cartoon and file-type
 * sections. Confirm reads the widgets back into values, calls OnFilterByListener.onConfirmClick
 * and dismisses the sheet. Reset only clears widgets, and Close dismisses without calling the
 * listener.
 */
package co.obdedex.pinto.view.bottomdialog.search

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.widget.AppCompatRadioButton
import co.obdedex.core.extension.goneView
import co.obdedex.core.extension.visibleView
import co.obdedex.network.api.type.EbookFileType
import co.obdedex.network.api.type.EbookPriceType
import co.obdedex.network.api.type.EbookType
import co.obdedex.network.api.type.EbookWritingType
import co.obdedex.network.api.type.SearchEbooksSortBy
import co.obdedex.network.api.type.SortType
import co.obdedex.pinto.databinding.BottomDialogFilterRatingBinding
import co.obdedex.pinto.ui.explore.model.ItemViewFilterModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import core.R

class SearchResultFilterRatingBottomDialog : BottomSheetDialogFragment() {
   /**
    * Assigned in onCreateView, so it is only usable from onCreateView onward; every click handler
    * relies on it.
    */
   lateinit var binding: BottomDialogFilterRatingBinding
   /**
    * Receives the confirmed selection; when null, confirming just closes the sheet without
    * reporting anything.
    */
   var mListenerBy: OnFilterByListener? = null
   var searchEbooksSortBy: SearchEbooksSortBy? = null
   var sortType: SortType? = null
   /**
    * Minimum rating; only 1.0 to 4.0 select a star row, and any other value, including null, shows
    * "all".
    */
   var gteRating: Double? = null
   var ebookWritingType: List<EbookWritingType>? = null
   var anyPriceTypes: List<EbookPriceType>? = null
   var anyTypes: List<EbookType>? = null
   var ebookFileType: List<EbookFileType>? = null
   var isEnableEbookFileType = false
   var isFromExplore: Boolean = false
   var isHideCartoonLayout: Boolean = false
   lateinit var filters: List<ItemViewFilterModel>

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      // Recreated by the system: what newInstance set (listener, filters) is gone, so close
      // rather than show a sheet whose buttons would crash or do nothing.
      if (savedInstanceState != null) dismiss()
      setStyle(STYLE_NORMAL, R.style.BottomSheetExpanded)
   }

   override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?
   ): View {
      // Inflated with attachToRoot false because the fragment returns the root view itself.
      binding = BottomDialogFilterRatingBinding.inflate(inflater, container, false)
      // Hides the dialog title bar; it must run before the dialog's content is installed, which is
      // why it happens here rather than later.
      dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
      return binding.root
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      // setUpView must run before the user can interact because it copies the incoming fields into
      // the widgets, and applyValue later trusts the widgets as the source of truth.
      setUpView()
      setOnClickListener()
      setEnableView()
      // Stretches the content to the full display height so the expanded sheet covers the screen
      // instead of wrapping its content.
      binding.lnRoot.layoutParams.apply {
         height = screenHeight
         binding.lnRoot.layoutParams = this
      }
      // The behavior lives on the sheet container that wraps this view, so it is looked up from
      // the parent, which only exists after the view is attached.
      val bottomSheetBehavior = BottomSheetBehavior.from((requireView().parent as View))
      bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
      // With dragging off, the sheet cannot be swiped down, so the buttons are the way to leave
      // it.
      bottomSheetBehavior.isDraggable = false
   }

   /**
    * Each star row is a clickable container around its radio button, so a tap on the row selects
    * that row's button.
    */
   private fun setOnClickListener() {
      binding.rgLayout.llAllStar.setOnClickListener {
         setViewRadioButton(binding.rgLayout.rbAll)
      }
      binding.rgLayout.llFourStar.setOnClickListener {
         setViewRadioButton(binding.rgLayout.rbFourStar)
      }
      binding.rgLayout.llThreeStar.setOnClickListener {
         setViewRadioButton(binding.rgLayout.rbThreeStar)
      }
      binding.rgLayout.llTwoStar.setOnClickListener {
         setViewRadioButton(binding.rgLayout.rbTwoStar)
      }
      binding.rgLayout.llOneStar.setOnClickListener {
         setViewRadioButton(binding.rgLayout.rbOneStar)
      }
   }

   /**
    * Clears every button except the tapped one, because the rows are separate containers and do
    * not enforce single selection on their own; tapping the three-star row leaves only rbThreeStar
    * checked.
    */
   private fun setViewRadioButton(view: AppCompatRadioButton) {
      binding.rgLayout.rbAll.isChecked = binding.rgLayout.rbAll == view
      binding.rgLayout.rbFourStar.isChecked = binding.rgLayout.rbFourStar == view
      binding.rgLayout.rbThreeStar.isChecked = binding.rgLayout.rbThreeStar == view
      binding.rgLayout.rbTwoStar.isChecked = binding.rgLayout.rbTwoStar == view
      binding.rgLayout.rbOneStar.isChecked = binding.rgLayout.rbOneStar == view
   }

   private fun setUpView() {
      // The sort radios start from the incoming sort. Published or PriceThb with sortType null
      // falls to the descending button, Title ignores sortType, and null or Relevant checks
      // relevance.
      when (searchEbooksSortBy) {
         SearchEbooksSortBy.Published -> {
            if (sortType == SortType.Asc) {
               binding.rbPublishedAsc.isChecked = true
            } else {
               binding.rbPublishedDesc.isChecked = true
            }
         }
         SearchEbooksSortBy.Title -> {
            binding.rbCha.isChecked = true
         }
         SearchEbooksSortBy.PriceThb -> {
            if (sortType == SortType.Asc) {
               binding.rbPriceAsc.isChecked = true
            } else {
               binding.rbPriceDesc.isChecked = true
            }
         }
         else -> {
            binding.rbRelevance.isChecked = true
         }
      }
      when (gteRating) {
         1.0 -> binding.rgLayout.rbOneStar.isChecked = true
         2.0 -> binding.rgLayout.rbTwoStar.isChecked = true
         3.0 -> binding.rgLayout.rbThreeStar.isChecked = true
         4.0 -> binding.rgLayout.rbFourStar.isChecked = true
         else -> binding.rgLayout.rbAll.isChecked = true
      }
      // Only Bundle and Chapter map to checkboxes; other writing types are ignored and cannot be
      // shown or returned.
      ebookWritingType?.forEach {
         when (it) {
            EbookWritingType.Bundle -> {
               binding.checkBoxBookCartoon.isChecked = true
            }
            EbookWritingType.Chapter -> {
               binding.checkBoxChapterCartoon.isChecked = true
            }
            else -> {
            }
         }
      }

      anyTypes?.forEach {
         when (it) {
            EbookType.Thai -> {
               binding.checkBoxThaiEbook.isChecked = true
            }
            EbookType.TranslatedThai -> {
               binding.checkBoxTranslatedEbook.isChecked = true
            }
            else -> {
            }
         }
      }
      anyPriceTypes?.forEach {
         when (it) {
            EbookPriceType.Free -> {
               binding.checkBoxFreeEbook.isChecked = true
            }
            EbookPriceType.OnSale -> {
               binding.checkBoxDiscountEbook.isChecked = true
            }
            else -> {
            }
         }
      }
      // A file type other than Epub or Pdf unchecks both boxes, including one checked earlier in
      // the same loop, so list order affects the result.
      ebookFileType?.forEach {
         when (it) {
            EbookFileType.Epub -> {
               binding.checkBoxEpubEbook.isChecked = true
            }
            EbookFileType.Pdf -> {
               binding.checkBoxPdfEbook.isChecked = true
            }
            else -> {
               binding.checkBoxPdfEbook.isChecked = false
               binding.checkBoxEpubEbook.isChecked = false
            }
         }
      }

      binding.btnReset.setOnClickListener {
         setDefaultValue()
      }
      binding.btnClose.setOnClickListener {
         dismiss()
      }
      binding.btnConfirm.setOnClickListener {
         applyValue()
      }
      // From explore, the sort section is hidden, and applyValue then reports no sort at all.
      if (isFromExplore) {
         binding.layoutSortBy.goneView()
      } else {
         binding.layoutSortBy.visibleView()
      }
      if (isHideCartoonLayout) {
         binding.layoutCartoon.goneView()
      } else {
         binding.layoutCartoon.visibleView()
      }
   }

   /**
    * Only controls visibility. Checkboxes pre-checked by setUpView stay checked while hidden, and
    * applyValue still reads them.
    */
   private fun setEnableView() {
      if (isEnableEbookFileType) {
         binding.viewEbookFileType.visibleView()
         binding.tvEbookFileTypeTitle.visibleView()
         binding.checkBoxPdfEbook.visibleView()
         binding.checkBoxEpubEbook.visibleView()
      } else {
         binding.viewEbookFileType.goneView()
         binding.tvEbookFileTypeTitle.goneView()
         binding.checkBoxPdfEbook.goneView()
         binding.checkBoxEpubEbook.goneView()
      }
   }

   /**
    * Resets rating, price, language and file-type widgets only. Sort and cartoon choices stay as
    * they are, and nothing is reported until Confirm is pressed.
    */
   private fun setDefaultValue() {
      binding.rgLayout.rbAll.isChecked = true
      binding.rgLayout.rbOneStar.isChecked = false
      binding.rgLayout.rbTwoStar.isChecked = false
      binding.rgLayout.rbThreeStar.isChecked = false
      binding.rgLayout.rbFourStar.isChecked = false
      binding.checkBoxDiscountEbook.isChecked = false
      binding.checkBoxFreeEbook.isChecked = false
      binding.checkBoxThaiEbook.isChecked = false
      binding.checkBoxTranslatedEbook.isChecked = false
      binding.checkBoxPdfEbook.isChecked = false
      binding.checkBoxEpubEbook.isChecked = false
   }

   private fun applyValue() {
      // Checks run from one star upward and the first checked row wins; with none checked, or
      // "all" checked, the rating filter is null.
      gteRating = if (binding.rgLayout.rbOneStar.isChecked) {
         1.0
      } else if (binding.rgLayout.rbTwoStar.isChecked) {
         2.0
      } else if (binding.rgLayout.rbThreeStar.isChecked) {
         3.0
      } else if (binding.rgLayout.rbFourStar.isChecked) {
         4.0
      } else {
         null
      }

      // Each list starts empty, so it holds exactly the checked options in a fixed order. takeIf
      // turns an empty list into null, meaning "no filter"; for example, with only Free checked
      // the result is listOf(Free).
      anyPriceTypes = mutableListOf<EbookPriceType>().apply {
         if (binding.checkBoxFreeEbook.isChecked) {
            add(EbookPriceType.Free)
         } else {
            remove(EbookPriceType.Free)
         }
         if (binding.checkBoxDiscountEbook.isChecked) {
            add(EbookPriceType.OnSale)
         } else {
            remove(EbookPriceType.OnSale)
         }
      }.takeIf { it.isNotEmpty() }
      anyTypes = mutableListOf<EbookType>().apply {
         if (binding.checkBoxThaiEbook.isChecked) {
            add(EbookType.Thai)
         } else {
            remove(EbookType.Thai)
         }
         if (binding.checkBoxTranslatedEbook.isChecked) {
            add(EbookType.TranslatedThai)
         } else {
            remove(EbookType.TranslatedThai)
         }
      }.takeIf { it.isNotEmpty() }
      ebookFileType = mutableListOf<EbookFileType>().apply {
         if (binding.checkBoxPdfEbook.isChecked) {
            add(EbookFileType.Pdf)
         } else {
            remove(EbookFileType.Pdf)
         }
         if (binding.checkBoxEpubEbook.isChecked) {
            add(EbookFileType.Epub)
         } else {
            remove(EbookFileType.Epub)
         }
      }.takeIf { it.isNotEmpty() }
      // Both stay null when the sort section is hidden or no sort button is checked. Relevance and
      // Title set only the sort field, so the order stays null for them.
      var efSort: SearchEbooksSortBy? = null
      var efOrder: SortType? = null
      if (isFromExplore.not()) {
         if (binding.rbRelevance.isChecked) {
            efSort = SearchEbooksSortBy.Relevant
         } else {
            if (binding.rbPublishedAsc.isChecked) {
               efSort = SearchEbooksSortBy.Published
               efOrder = SortType.Asc
            } else if (binding.rbPublishedDesc.isChecked) {
               efSort = SearchEbooksSortBy.Published
               efOrder = SortType.Desc
            } else if (binding.rbPriceAsc.isChecked) {
               efSort = SearchEbooksSortBy.PriceThb
               efOrder = SortType.Asc
            } else if (binding.rbPriceDesc.isChecked) {
               efSort = SearchEbooksSortBy.PriceThb
               efOrder = SortType.Desc
            } else if (binding.rbCha.isChecked) {
               efSort = SearchEbooksSortBy.Title
            }
         }
      }
      // Unlike the other lists, this one is passed on empty rather than null when nothing is
      // checked or the cartoon section is hidden.
      val writingTypes = mutableListOf<EbookWritingType>().apply {
         if (isHideCartoonLayout.not()) {
            if (binding.checkBoxBookCartoon.isChecked) {
               add(EbookWritingType.Bundle)
            } else {
               remove(EbookWritingType.Bundle)
            }
            if (binding.checkBoxChapterCartoon.isChecked) {
               add(EbookWritingType.Chapter)
            } else {
               remove(EbookWritingType.Chapter)
            }
         }
      }
      // The reported values are also stored back into this fragment's fields, except the sort,
      // order and writing types, which are only passed to the listener.
      mListenerBy?.onConfirmClick(
         efSort,
         efOrder,
         writingTypes,
         anyPriceTypes,
         anyTypes,
         gteRating,
         ebookFileType
      )
      // Dismissing after the callback means the listener sees the selection before the sheet
      // starts closing.
      dismiss()
   }

   /**
    * Uses the system display metrics, so the value is the whole display height in pixels rather
    * than the height of this window.
    */
   private val screenHeight: Int
      get() {
         val displayMetrics = Resources.getSystem().displayMetrics
         return displayMetrics.heightPixels
      }

   /**
    * For the nullable lists and the rating, null means that filter is not applied. The
    * writing-type list arrives as a non-null, possibly empty list.
    */
   interface OnFilterByListener {
      fun onConfirmClick(
         searchEbooksSortBy: SearchEbooksSortBy?,
         sortType: SortType?,
         ebookWritingType: List<EbookWritingType>?,
         anyPriceTypes: List<EbookPriceType>?,
         anyTypes: List<EbookType>?,
         gteRating: Double?,
         ebookFileTypes: List<EbookFileType>?
      )
   }

   companion object {
      /**
       * Values are set as plain fields rather than fragment arguments, so they exist only on this
       * instance and must be passed on every new creation.
       */
      fun newInstance(
         searchEbooksSortBy: SearchEbooksSortBy?,
         sortType: SortType?,
         ebookWritingType: List<EbookWritingType>?,
         anyPriceTypes: List<EbookPriceType>?,
         anyTypes: List<EbookType>?,
         gteRating: Double?,
         ebookFileType: List<EbookFileType>?,
         listener: OnFilterByListener,
         isEnableEbookFileType: Boolean = false,
         isFromExplore: Boolean,
         isHideCartoonLayout: Boolean
      ): SearchResultFilterRatingBottomDialog {
         return SearchResultFilterRatingBottomDialog().apply {
            this.searchEbooksSortBy = searchEbooksSortBy
            this.sortType = sortType
            this.ebookWritingType = ebookWritingType
            this.anyPriceTypes = anyPriceTypes
            this.anyTypes = anyTypes
            this.gteRating = gteRating
            this.ebookFileType = ebookFileType
            this.isEnableEbookFileType = isEnableEbookFileType
            this.isFromExplore = isFromExplore
            this.isHideCartoonLayout = isHideCartoonLayout
            this.mListenerBy = listener
         }
      }
   }
}
