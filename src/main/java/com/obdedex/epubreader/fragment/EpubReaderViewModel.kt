/*
 * Holds the state of an EPUB reader screen. LiveData and SingleLiveEvent fields carry UI commands
 * such as theme, font, line height and page changes. @JvmField fields with explicit getter and
 * setter pairs store position data such as the spine index, href, progress and page counts.
 * searchHtml reads the parsed nodes in listHtml, marks the first literal match in each node and
 * posts the matching nodes to searchResultListHtml. redirectTo posts a chosen result to
 * reDirectEvent, and both methods publish with postValue, so they may be called from background
 * threads.
 */
package com.obdedex.epubreader.fragment

import androidx.lifecycle.MutableLiveData
import com.obdedex.epubreader.base.EpubBaseViewModel
import com.obdedex.epubreader.extention.SingleLiveEvent
import com.obdedex.epubreader.model.ChildNoteModel
import com.obdedex.epubreader.model.LinkModel
import com.obdedex.epubreader.model.SearchModel
import com.obdedex.epubreader.model.locators.ReadLocator
import com.obdedex.epubreader.toJson

class EpubReaderViewModel : EpubBaseViewModel() {

    var goneLoading = MutableLiveData<Void?>()
    var changeThemeEvent = MutableLiveData<Void?>()
    var changeFontEvent = MutableLiveData<Void?>()
    var changeFontSizeEvent = MutableLiveData<Int>()
    var setTextToBoldEvent = MutableLiveData<Void?>()
    var setTextToNormalEvent = MutableLiveData<Void?>()
    var changeLineHeightEvent = MutableLiveData<Float>()
    var saveLastReadLocatorEvent = MutableLiveData<Void?>()
    var isLastPageHorizontalEvent = MutableLiveData<Boolean>()
    var changeChapter = MutableLiveData<Int?>()
    /**
     * Input for searchHtml; the matching node objects in it are returned themselves, not copies.
     */
    var listHtml: ArrayList<SearchModel> = arrayListOf()
    var linksHtml: ArrayList<LinkModel> = arrayListOf()
    @JvmField var innerHtml: String? = null
    @JvmField var mAnchorId: String? = null
    var isEpubFullPageImages = MutableLiveData<Boolean>()
    var changeVerticalPageEvent = MutableLiveData<Int>()
    var changeHorizontalPageEvent = MutableLiveData<Int>()
    var setPageEvent = MutableLiveData<Void>()
    var bookError = SingleLiveEvent<String>()
    var jobSearchError = SingleLiveEvent<String>()
    @JvmField var isSample = false
    var onClickWebView = MutableLiveData<Void?>()
    /**
     * Receives the nodes found by searchHtml, or an empty list when the search text is empty.
     */
    var searchResultListHtml: MutableLiveData<List<ChildNoteModel>> = MutableLiveData()
    var reDirectEvent: SingleLiveEvent<ChildNoteModel> = SingleLiveEvent()
    @JvmField var searchResultModel: ChildNoteModel? = null
    @JvmField var textSearch = ""
    var isLastPageOfTheBook: SingleLiveEvent<Boolean> = SingleLiveEvent()
    var lastPageOfTheBookEvent: MutableLiveData<Void?> = MutableLiveData()
    var fileNotFoundOrErrorEvent: SingleLiveEvent<Throwable> = SingleLiveEvent()
    @JvmField var lastReadLocator: ReadLocator? = null
    @JvmField var mIsPageReloaded: Boolean = false
    @JvmField var epubSpineIndex = 0
    @JvmField var epubSpineHref = ""
    @JvmField var epubSpineProgress = 0.0
    @JvmField var epubPageCount = 0
    @JvmField var epubTitleList: MutableList<Pair<Int, String>> = arrayListOf()
    @JvmField var epubHorizontalPageCount: MutableList<Pair<Int, Int>> = arrayListOf()
    @JvmField var epubAllTitle: List<Pair<String, String>> = arrayListOf()
    @JvmField var siblingIndex: Int? = null
    @JvmField var bookmarkProgress: Double? = null



    fun getInnerHtml(): String? {
        return innerHtml
    }

    fun setInnerHtml(innerHtml: String?) {
        this.innerHtml = innerHtml
    }

    fun getMAnchorId(): String? {
        return mAnchorId
    }

    fun setMAnchorId(mAnchorId: String?) {
        this.mAnchorId = mAnchorId
    }

    fun isSample(): Boolean {
        return isSample
    }

    fun setSample(sample: Boolean) {
        isSample = sample
    }

    fun getSearchResultModel(): ChildNoteModel? {
        return searchResultModel
    }

    fun setSearchResultModel(searchResultModel: ChildNoteModel?) {
        this.searchResultModel = searchResultModel
    }

    fun getLastReadLocator(): ReadLocator? {
        return lastReadLocator
    }

    fun setLastReadLocator(lastReadLocator: ReadLocator?) {
        this.lastReadLocator = lastReadLocator
    }

    /**
     * Serializes the stored locator with the toJson extension at each call, so the result reflects
     * whatever lastReadLocator holds at that moment.
     */
    fun getLastReadLocatorJson(): String {
        return lastReadLocator.toJson()
    }

    fun getMIsPageReloaded(): Boolean {
        return mIsPageReloaded
    }

    fun setMIsPageReloaded(mIsPageReloaded: Boolean) {
        this.mIsPageReloaded = mIsPageReloaded
    }

    fun getEpubSpineIndex(): Int {
        return epubSpineIndex
    }

    fun setEpubSpineIndex(epubSpineIndex: Int) {
        this.epubSpineIndex = epubSpineIndex
    }

    fun getEpubSpineHref(): String {
        return epubSpineHref
    }

    fun setEpubSpineHref(epubSpineHref: String) {
        this.epubSpineHref = epubSpineHref
    }

    fun getEpubSpineProgress(): Double {
        return epubSpineProgress
    }

    fun setEpubSpineProgress(epubSpineProgress: Double) {
        this.epubSpineProgress = epubSpineProgress
    }

    fun getEpubPageCount(): Int {
        return epubPageCount
    }

    fun setEpubPageCount(epubPageCount: Int) {
        this.epubPageCount = epubPageCount
    }

    fun getEpubTitleList(): List<Pair<Int, String>> {
        return epubTitleList
    }

    fun setEpubTitleList(epubTitleList: MutableList<Pair<Int, String>>) {
        this.epubTitleList = epubTitleList
    }

    fun getEpubHorizontalPageCount(): List<Pair<Int, Int>> {
        return epubHorizontalPageCount
    }

    fun setEpubHorizontalPageCount(epubHorizontalPageCount: MutableList<Pair<Int, Int>>) {
        this.epubHorizontalPageCount = epubHorizontalPageCount
    }

    fun getEpubAllTitle(): List<Pair<String, String>> {
        return epubAllTitle
    }

    fun setEpubAllTitle(epubAllTitle: List<Pair<String, String>>) {
        this.epubAllTitle = epubAllTitle
    }

    fun getSiblingIndex(): Int? {
        return siblingIndex
    }

    fun setSiblingIndex(siblingIndex: Int?) {
        this.siblingIndex = siblingIndex
    }

    fun getBookmarkProgress(): Double? {
        return bookmarkProgress
    }

    fun setBookmarkProgress(bookmarkProgress: Double?) {
        this.bookmarkProgress = bookmarkProgress
    }

    fun getTextSearch(): String {
        return textSearch
    }

    fun setTextSearch(textSearch: String) {
        this.textSearch = textSearch
    }

    /**
     * Matching is case-sensitive and records only the first match in each child node. Nodes
     * without a match are dropped, and result order follows listHtml, then each model's
     * childNodes.
     */
    fun searchHtml(text: String) {
        if (text.isEmpty()) {
            // Posting an empty list clears the results for observers rather than matching every
            // node.
            searchResultListHtml.postValue(ArrayList())
        } else {
            // the search text is matched literally, not as a pattern
            val pattern = Regex(Regex.escape(text))
            val searchResults = listHtml.flatMap { searchModel ->
                searchModel.childNodes.mapNotNull { childNodeModel ->
                    pattern.find(childNodeModel.text)?.let { result ->
                        childNodeModel.startRange = result.range.first
                        // Regex ranges are inclusive, so one is added to make the end exclusive.
                        // For "ab" in "xxabyy" the range is 2..3, giving startRange 2 and endRange
                        // 4.
                        childNodeModel.endRange = result.range.last + 1
                        // These writes change nodes held in listHtml, so a later search overwrites
                        // them, while nodes that stop matching keep their old values.
                        childNodeModel.matchIndex = result.range.first
                        childNodeModel
                    }
                }
            }
            // postValue hands the value to the main thread; if several posts occur before
            // delivery, observers receive only the last one.
            searchResultListHtml.postValue(searchResults)
        }
    }

    /**
     * Passes the selected search result to observers of reDirectEvent.
     */
    fun redirectTo(childNoteModel: ChildNoteModel) {
        reDirectEvent.postValue(childNoteModel)
    }
}
