/*
 * Drives a GIF picker bottom sheet: it builds the view model, loads search tags, runs Giphy
 * content queries for the selected media tab and posts view events for the sheet to act on. Typed
 * text goes through a debounced subject into getGiphyContent, while tag and tab choices call it
 * directly. Each query replaces the one before it through searchDisposable, so only the latest
 * result reaches the view. Selections and search results are passed on to the optional
 * gifBottomSheetListener.
 */
package com.app.dream11.chat.presenters

import com.app.dream11.chat.gif.IGifBottomSheetListener
import com.app.dream11.chat.viewmodels.GifBottomSheetVM
import com.app.dream11.chat.viewmodels.SearchTagVM
import com.app.dream11.core.service.graphql.api.type.SearchTag
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.core.models.enums.MediaType
import com.giphy.sdk.core.models.enums.RatingType
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.Giphy
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import common.BasePresenter
import com.giphy.sdk.ui.pagination.GPHContent
import common.SocialFeature
import common.ViewEvent
import java.util.concurrent.TimeUnit

/**
 * Also serves as the view model's handler, so GifBottomSheetVM calls back into onSearchStart,
 * onSearchBackClicked and the media callbacks below.
 */
class GifBottomSheetPresenter(val socialFeature: SocialFeature) :
    BasePresenter<GifBottomSheetVM>(), GifBottomSheetVM.GifBottomSheetHandler {
    var gifBottomSheetListener: IGifBottomSheetListener? = null
    /**
     * Holds only the current content query, kept apart from compositeDisposable so a newer query
     * can cancel it alone.
     */
    private var searchDisposable: Disposable? = null
    /**
     * Receives raw typed text from onSearchStart; the debounce set up below turns bursts of
     * keystrokes into one query.
     */
    private val searchSubject: PublishSubject<String> = PublishSubject.create<String>()
    private val DEBOUNCE_TIME: Long = 500

    // Event codes posted to the view
    companion object {
        const val SET_SEARCH_TAG = 1
        const val SHOW_RECENT_EMOJI_TAB = 2
        const val HIDE_RECENT_EMOJI_TAB = 3
        const val DISMISS_DIALOG = 4
        const val SHOW_SEARCH_CONTENT = 5
        const val EXPAND_BOTTOM_SHEET = 6
    }

    /**
     * The new instance is handed to getSearchTags as a parameter rather than read from pageVM.
     */
    override fun initializeVM(): GifBottomSheetVM {
        val pageVM = GifBottomSheetVM(this)
        setUpSearchObservable()
        getSearchTags(pageVM)
        return pageVM
    }

    /**
     * Typing "cat" quickly and then pausing 500 ms emits only "cat", once, on the main thread;
     * forceAdd is true so the text can be stored as searchedText.
     */
    fun setUpSearchObservable() {
        compositeDisposable.add(
            searchSubject.debounce(
                DEBOUNCE_TIME,
                TimeUnit.MILLISECONDS
            ).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { searchText ->
                        getGiphyContent(searchText, true)
                    },
                    {
                    }
                )
        )
    }

    fun getSearchTags(pageVM: GifBottomSheetVM) {
        compositeDisposable.add(
            socialFeature.getSearchTags(SearchTag.GIF)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // A null tag list becomes an empty list in mapSearchTag.
                    mapSearchTag(it.getSearchTags?.values)
                }
                .subscribe({ tagList ->
                    onSearchTagSuccess(pageVM, tagList)
                }, {
                    // On failure no tags are added, but visibility is still refreshed.
                    pageVM.updateSearchTagsVisibility()
                })
        )
    }

    /**
     * Tags are appended, and the first tag is selected and loaded only when it differs from the
     * current selection, which avoids a repeat query.
     */
    fun onSearchTagSuccess(pageVM: GifBottomSheetVM, tagList: List<SearchTagVM>) {
        pageVM.searchTags.addAll(tagList)
        pageVM.updateSearchTagsVisibility()
        tagList.firstOrNull()?.let { firstSearchTag ->
            if (firstSearchTag.tagName != pageVM.selectedSearchTag) {
                pageVM.selectedSearchTag = firstSearchTag.tagName
                getGiphyContent(pageVM.selectedSearchTag, false)
            }
        }
        postViewEvent(ViewEvent(SET_SEARCH_TAG, tagList))
    }

    /**
     * A null list gives an empty result and null or blank entries are dropped, so ["funny", null,
     * " ", "wow"] gives two tags, "funny" and "wow".
     */
    fun mapSearchTag(searchTags: List<String?>?): List<SearchTagVM> {
        val tagList = mutableListOf<SearchTagVM>()
        searchTags?.let {
            it.filter { !it.isNullOrBlank() }.forEach {
                it?.let { tagList.add(SearchTagVM(it)) }
            }
        }
        return tagList
    }

    /**
     * In search mode, back clears any typed text and leaves search mode, bringing the tabs back;
     * otherwise it closes the dialog.
     */
    fun onBackPressed() {
        if (pageVM.shouldShowSearchBack.get() == true) {
            if (!pageVM.typingTextField.get().isNullOrBlank()) {
                pageVM.clearSearchText()
            }
            pageVM.shouldShowSearchBack.set(false)
            postViewEvent(ViewEvent(SHOW_RECENT_EMOJI_TAB, null))
        } else {
            postViewEvent(ViewEvent(DISMISS_DIALOG, null))
        }
    }

    override fun onSearchBackClicked() {
        pageVM.shouldShowSearchBack.set(false)
        postViewEvent(ViewEvent(SHOW_RECENT_EMOJI_TAB, null))
    }

    override fun onSearchStart(text: String) {
        searchSubject.onNext(text)
    }

    /**
     * Adding to Giphy recents lets the recents tab show this item later.
     */
    override fun onGiphyItemSelected(media: Media) {
        Giphy.recents.addMedia(media)
        gifBottomSheetListener?.onItemSelect(media)
        postViewEvent(ViewEvent(DISMISS_DIALOG, null))
    }

    override fun onSearchMediaSuccess(
        mediaType: String,
        searchType: String,
        searchKeyword: String,
        resultCount: Int
    ) {
        gifBottomSheetListener?.onMediaSearch(mediaType, searchType, searchKeyword, resultCount)
    }

    /**
     * Reloads for the new tab using the typed text, or the selected tag when nothing is typed.
     */
    fun onBottomTabSelect(selectedOption: GPHContentType) {
        gifBottomSheetListener?.onMediaTypeSelected(selectedOption.name)
        pageVM.selectedMediaType.set(selectedOption)
        pageVM.updateSearchTagsVisibility()
        pageVM.hideEmptyView()
        val typedText = pageVM.typedText
        getGiphyContent(
            if (typedText.isBlank()) pageVM.selectedSearchTag else typedText,
            false
        )
    }

    /**
     * Out-of-range positions are ignored.
     */
    fun onSearchTagSelected(tagPosition: Int) {
        if (tagPosition < pageVM.searchTags.size) {
            pageVM.selectedSearchTag = pageVM.searchTags[tagPosition].tagName
            pageVM.hideEmptyView()
            // Once set, later typed queries are no longer stored as searchedText in
            // getGiphyContent.
            pageVM.isSearchTagSelected = true
            getGiphyContent(pageVM.selectedSearchTag, false)
        }
    }

    fun getGiphyContent(searchText: String, forceAdd: Boolean = false) {
        // Cancelling the unfinished query first stops a slow earlier response from replacing newer
        // content.
        if (searchDisposable?.isDisposed == false) searchDisposable?.dispose()

        searchDisposable = getSearchObservable(searchText)
            .doOnSubscribe { pageVM.isLoading.set(true) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Only typed queries (forceAdd) are recorded, and only while no tag has been
                // selected.
                if (!pageVM.isSearchTagSelected && forceAdd) {
                    pageVM.searchedText = searchText
                }
            }
            .subscribe(
                {
                    postViewEvent(
                        ViewEvent(
                            SHOW_SEARCH_CONTENT,
                            it
                        )
                    )
                }, {
                    // Loading is cleared here when the query fails.
                    pageVM.isLoading.set(false)
                }
            )
    }

    /**
     * fromCallable defers building the content until subscription on the io thread. Emoji and
     * recents ignore searchText, stickers search stickers, and any other tab, including null,
     * searches GIFs.
     */
    private fun getSearchObservable(searchText: String): Observable<GPHContent> {
        return Observable.fromCallable {
            val searchObj = when (pageVM.selectedMediaType.get()) {
                GPHContentType.sticker -> {
                    GPHContent.search(searchText, MediaType.sticker)
                }
                GPHContentType.emoji -> {
                    GPHContent.emoji()
                }
                GPHContentType.recents -> {
                    GPHContent.recents()
                }
                else -> {
                    GPHContent.search(searchText, MediaType.gif)
                }
            }
            // Every content request, whichever tab, is limited to the g rating.
            searchObj.rating = RatingType.g
            searchObj
        }
    }

    val spanCount: Int
        get() = pageVM.getSpanCount()

    fun onKeyboardOpened() {
        // Search mode is entered and the tabs are hidden only on the first keyboard open, but the
        // sheet is expanded each time.
        if (pageVM.shouldShowSearchBack.get() == false) {
            pageVM.shouldShowSearchBack.set(true)
            postViewEvent(ViewEvent(HIDE_RECENT_EMOJI_TAB, null))
        }
        postViewEvent(ViewEvent(EXPAND_BOTTOM_SHEET, null))
    }

    override fun onDestroy() {
        // searchDisposable is not in compositeDisposable, so it is disposed here before the base
        // cleanup.
        if (searchDisposable?.isDisposed == false) searchDisposable?.dispose()
        super.onDestroy()
    }
}
