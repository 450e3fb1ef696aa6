/*
 * Binds the chat-window error layout by hand with a null DataBindingComponent, under
 * android.app.Application so the app's own application class is not created. The retry listener is
 * then set through setVariable by its numeric id, bound, and fired by clicking the action text.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.app.dream11.R;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LayoutChatWindowErrorStateBindingTest {

    @Test
    public void retryListenerIsVariable68AndRunsFromTheActionText() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.layout_chat_window_error_state, null);
        LayoutChatWindowErrorStateBinding binding =
                new LayoutChatWindowErrorStateBinding((DataBindingComponent) null, root);
        AtomicInteger clicks = new AtomicInteger();

        // setVariable returns false for an id this layout does not declare, so the listener for 67
        // is dropped and never runs; only 68's is kept, which is why the count ends at 1, not 2.
        assertFalse(binding.setVariable(67, (View.OnClickListener) v -> clicks.incrementAndGet()));
        assertTrue(binding.setVariable(68, (View.OnClickListener) v -> clicks.incrementAndGet()));
        binding.executePendingBindings();
        // The click reaches the listener only because executePendingBindings has already attached
        // it.
        binding.actionText.performClick();

        assertEquals(1, clicks.get());
        assertFalse(binding.hasPendingBindings());
    }
}
