package com.app.dream11.chat.gif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.app.dream11.chat.viewmodels.GifBottomSheetVM;
import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.core.models.enums.MediaType;
import com.giphy.sdk.ui.GPHContentType;
import com.giphy.sdk.ui.pagination.GPHContent;
import com.giphy.sdk.ui.views.GiphyGridView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The GIF picker's view model over the Giphy replacement's grid (local media file). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GifPickerTest {
    private final List<String> calls = new ArrayList<>();
    private final GifBottomSheetVM.GifBottomSheetHandler handler = new GifBottomSheetVM.GifBottomSheetHandler() {
        @Override
        public void onSearchBackClicked() {
            calls.add("back");
        }

        @Override
        public void onGiphyItemSelected(Media media) {
            calls.add("picked " + media.getId());
        }

        @Override
        public void onSearchStart(String query) {
            calls.add("search " + query);
        }

        @Override
        public void onSearchMediaSuccess(String mediaType, String searchType, String query, int resultCount) {
            calls.add(mediaType + " " + searchType + " " + query + " " + resultCount);
        }
    };

    @Test
    public void quickTagSearchShowsResultsAndAnEmptySearchShowsTheEmptyState() {
        GifBottomSheetVM vm = new GifBottomSheetVM(handler);
        GiphyGridView grid = new GiphyGridView(RuntimeEnvironment.getApplication());
        grid.setCallback(vm.getGiphyCallback());

        vm.setSearchTagSelected(true);
        vm.setSelectedSearchTag("cricket");
        grid.setContent(GPHContent.search("cricket", MediaType.gif));
        assertEquals("gif quick cricket 2", calls.get(0));
        assertEquals(Boolean.TRUE, vm.getShouldShowGiphyView().get());

        vm.setTypedText("  zzz  ");
        assertEquals("search zzz", calls.get(1));
        vm.setSearchedText("zzz");
        grid.setContent(GPHContent.search("zzz", MediaType.gif));
        assertEquals(Boolean.TRUE, vm.getShouldShowEmptyState().get());
        assertEquals("gif manual zzz 0", calls.get(2));

        vm.getSelectedMediaType().set(GPHContentType.sticker);
        assertEquals(3, vm.getSpanCount());
        grid.setContent(GPHContent.search("cricket", MediaType.sticker));
        assertEquals("sticker-cheer-1", grid.shownMedia().get(0).getId());
        vm.getGiphyCallback().didSelectMedia(grid.shownMedia().get(0));
        assertTrue(calls.contains("picked sticker-cheer-1"));
    }
}
