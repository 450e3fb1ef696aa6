/*
 * Drives a Giphy picker bottom sheet through bindable flags. Writing typedText pushes the trimmed
 * text into typingTextField, refreshes the tag and empty-state flags, and asks the handler to
 * search. selectedMediaType feeds the derived search, emoji-or-sticker and grid-span values.
 * giphyCallback turns each result count into loading, empty-state and grid flags. It also reports
 * a successful search when isSearchTagSelected or searchedText is set, then clears both so each
 * search is reported once.
 */
package com.app.dream11.chat.viewmodels

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import com.app.dream11.BR
import com.app.dream11.ui.databinding.RxObservableField
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.Giphy
import com.giphy.sdk.ui.views.GPHGridCallback

class GifBottomSheetVM(val handler: GifBottomSheetHandler?) : BaseObservable() {
  var isSearchTagSelected = false
  var selectedSearchTag = "Playzone"
  var searchTags = arrayListOf<SearchTagVM>()
  var searchedText = ""
  val selectedMediaType = RxObservableField(GPHContentType.gif)

  //<editor-fold desc="UI States">
  @get:Bindable
  var typedText = ""
    set(value) {
      field = value
      notifyPropertyChanged(BR.typedText)
      // Blank input counts as empty, so the handler searches the selected tag instead; for
      // example, typing only spaces starts a search for "Playzone" by default.
      val trimmedText = value.trim()
      typingTextField.set(trimmedText)
      updateSearchTagsVisibility()
      hideEmptyView()
      handler?.onSearchStart(if (trimmedText.isNotEmpty()) trimmedText else selectedSearchTag)
    }
  val typingTextField = RxObservableField("")
  val showCloseField = RxObservableField(
    typingTextField.asObservable().map {
      // The emitted value is ignored, so the close state follows the untrimmed typedText.
      typedText.isNotEmpty()
    }, null
  )

  //</editor-fold>

  //<editor-fold desc="UI Visibility">
  val shouldShowSearch = RxObservableField(
    selectedMediaType.asObservable().map {
      // Search is offered only for gif and sticker types.
      it == GPHContentType.gif || it == GPHContentType.sticker
    }, null
  )
  val shouldShowSearchTags = ObservableField(false)
  val shouldShowSearchBack = ObservableField(false)
  val shouldShowRecentEmptyState = ObservableField(false)
  val shouldShowEmptyState = ObservableField(false)
  val shouldShowGiphyView = ObservableField(false)
  val isLoading = ObservableField(false)
  val isEmojiORStickerSelected = RxObservableField(
    selectedMediaType.asObservable().map {
      it == GPHContentType.emoji || it == GPHContentType.sticker
    }, null
  )
  //</editor-fold>


  val onSearchBackClick: (() -> Unit) = {
    shouldShowSearchBack.set(false)
    if (typingTextField.get().isNullOrBlank().not()) {
      clearSearchText()
    }
    handler?.onSearchBackClicked()
  }

  val onSearchCancelClick: (() -> Unit) = {
    clearSearchText()
  }

  val giphyCallback = object : GPHGridCallback {
    override fun contentDidUpdate(resultCount: Int) {
      isLoading.set(false)
      val mediaType = selectedMediaType.get()
      if (mediaType == GPHContentType.recents) {
        // The recents empty state uses the stored recents count, not the result count.
        shouldShowRecentEmptyState.set(Giphy.recents.count == 0)
      } else {
        shouldShowEmptyState.set(resultCount == 0)
      }
      // A flag that is null counts as not shown, so the grid appears unless an empty state is
      // true.
      shouldShowGiphyView.set(shouldShowRecentEmptyState.get() != true && shouldShowEmptyState.get() != true)

      //track only success case
      if (isSearchTagSelected || searchedText.isNotEmpty()) {
        // A selected tag reports as "quick" with selectedSearchTag; otherwise it reports "manual"
        // with searchedText.
        val searchType = if (isSearchTagSelected) "quick" else "manual"
        val searchQuery = if (isSearchTagSelected) selectedSearchTag else searchedText
        // A null media type is reported as the gif type name.
        handler?.onSearchMediaSuccess(selectedMediaType.get()?.name ?: GPHContentType.gif.name, searchType, searchQuery, resultCount)
        isSearchTagSelected = false
        searchedText = ""
      }
    }

    override fun didSelectMedia(media: Media) {
      handler?.onGiphyItemSelected(media)
    }

  }

  fun getSpanCount(): Int {
    // Emoji and sticker grids use 3 columns, and all other types use 2.
    return if (selectedMediaType.get() == GPHContentType.emoji || selectedMediaType.get() == GPHContentType.sticker) {
      3
    } else {
      2
    }
  }

  fun updateSearchTagsVisibility() {
    // Tags show only when nothing is typed, at least one tag exists, and the type is gif or
    // sticker.
    shouldShowSearchTags.set(
      typedText.isEmpty() && searchTags.isNotEmpty() && (selectedMediaType.get() == GPHContentType.gif || selectedMediaType.get() == GPHContentType.sticker)
    )
  }

  fun hideEmptyView() {
    if (shouldShowEmptyState.get() == true) {
      shouldShowEmptyState.set(false)
    }
    if (shouldShowRecentEmptyState.get() == true) {
      shouldShowRecentEmptyState.set(false)
    }
  }

  fun clearSearchText() {
    // Going through the setter also notifies bindings and asks the handler to search the selected
    // tag.
    typedText = ""
  }

  interface GifBottomSheetHandler {
    fun onSearchBackClicked()
    fun onGiphyItemSelected(media: Media)
    fun onSearchStart(query: String)
    fun onSearchMediaSuccess(mediaType: String, searchType: String, query: String, resultCount: Int)
  }
}
