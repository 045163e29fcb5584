/*
 * Groups small immutable value classes, each holding one to three read-only fields, so that every
 * class gets generated equals, hashCode, toString and copy from its constructor fields.
 */
package co.obdedex.pinto.bus.event

/**
 * The classes inside are nested, not inner, so they need no RxEvent instance and are built
 * directly, as in RxEvent.RefreshFeed(true).
 */
class RxEvent {
    data class RefreshFeed(val refresh: Boolean)
    data class ShowProgress(val refresh: Boolean)
    data class ShowError(val refresh: Boolean)
    data class RefreshProfile(val refresh: Boolean)
    data class RefreshMyProd(val refresh: Boolean)
    data class RefreshMyBook(val refresh: Boolean)
    data class RefreshMyEBook(val refresh: Boolean)
    data class CheckFeedPrefButton(val check: Boolean)
    data class RefreshLibraryEvent(val refresh: Boolean)
    data class OnClickSticker(val id:String, val url: String)
    data class SearchUser(val isSearch: Boolean, val searchStr: String)
    data class SearchEbook(val isSearch: Boolean, val searchStr: String)
    data class SearchBookChapter(val isSearch: Boolean, val searchStr: String)
    data class AddBookEvent(val isAdd: Boolean)
    /**
     * Generated equality compares both lists element by element, so two filters with equal
     * contents in the same order are equal.
     */
    data class FilterSearchEbook(val categoryIds: List<String>, val ncType: List<String>)
    data class SelectLibrary(val refresh: Boolean)
    /**
     * This has the same list fields as FilterSearchEbook plus isCompleted.
     */
    data class FilterSearchBookChapter(val categoryIds: List<String>, val ncType: List<String>, val isCompleted: Boolean)
    data class ExploreFilterEvent(val isBook:Boolean)
    data class loadingSuggestionTag(val loading: Boolean)
    data class tagList(val tagList: List<String>)
    data class OnClickFilterHorizontalAdapter(val position: Int)
}
