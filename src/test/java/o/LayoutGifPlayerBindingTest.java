/*
 * Inflates the GIF player layout, binds a GifMessageVM built from a media id, and reads both the
 * gif view's media and the root's second child, the text line.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.app.dream11Pro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The GIF player row of a chat GIF message: a known GIF shows, an unknown one shows the text line instead. */
@RunWith(RobolectricTestRunner.class)
public class LayoutGifPlayerBindingTest {

    private static LayoutGifPlayerBinding bind(String mediaId) {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.layout_gif_player, new FrameLayout(RuntimeEnvironment.getApplication()), false);
        LayoutGifPlayerBinding binding = new LayoutGifPlayerBinding(null, root);
        binding.setGifModel(new GifMessageVM(mediaId, 90, null, null));
        binding.executePendingBindings();
        // One pass alone would leave the text line's visibility from before the load.
        binding.executePendingBindings(); // the load's result (text line on or off) binds on the next pass
        return binding;
    }

    @Test
    public void knownGifShowsAndUnknownShowsTheTextLine() {
        LayoutGifPlayerBinding known = bind("gif-goal-1");
        assertEquals("Goal celebration", known.gifView.getMedia().getTitle());
        // With a known id the text line, child 1 of the root, stays GONE.
        assertEquals(View.GONE, ((FrameLayout) known.getRoot()).getChildAt(1).getVisibility());

        LayoutGifPlayerBinding unknown = bind("no-such-gif");
        // An id with no match leaves getMedia null, and the text line turns VISIBLE instead.
        assertNull(unknown.gifView.getMedia());
        assertEquals(View.VISIBLE, ((FrameLayout) unknown.getRoot()).getChildAt(1).getVisibility());
    }
}
