/*
 * Inflates the real input-bar layout, binds a ChatWindowInputBarVM to it, and plays a short typing
 * session on the views. After each step it checks whether send is enabled and whether the GIF
 * button is visible. A BehaviorSubject feeds the connection state, and the handler only records
 * the texts passed to onSendTextMessageRequested. Every change is followed by
 * executePendingBindings, because data binding applies updates later and the asserted view state
 * would otherwise lag one step behind.
 */
package com.app.dream11.chat.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.R;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.subjects.BehaviorSubject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The chat window's input bar as the user meets it: send is offered only for non-blank text while connected, the GIF
 * button only while the box is empty, and what is sent is the typed text trimmed, the box then empty.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ChatInputBarTest {

    @Test
    public void blankTextIsNotSendableAndSentTextIsTrimmed() {
        // A BehaviorSubject hands its latest value to new subscribers, so the view model sees
        // "connected" at once, and later onNext calls toggle send.
        BehaviorSubject<Boolean> connected = BehaviorSubject.createDefault(true);
        List<String> sent = new ArrayList<>();
        // Only send requests matter to the assertions, so the other callbacks do nothing.
        IChatInputBarHandler handler = new IChatInputBarHandler() {
            @Override
            public void onSendTextMessageRequested(String text, o.LinkPreview preview) {
                sent.add(text);
            }

            @Override
            public void onAddImageClick() {
            }

            @Override
            public void onUserMessageTyping(CharSequence messageText) {
            }

            @Override
            public void onCreateContestClick() {
            }

            @Override
            public void onAddGIFClick() {
            }
        };
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()),
                R.layout.layout_chat_input_bar, null, false);
        // The view model must be set on the binding and then flushed before the views are read, or
        // they keep their layout defaults.
        binding.setVariable(36, new ChatWindowInputBarVM(true, connected, handler, null));
        binding.executePendingBindings();
        EditText box = binding.getRoot().findViewById(R.id.input_chat_message);
        View send = binding.getRoot().findViewById(R.id.btn_send_message);
        View gif = binding.getRoot().findViewById(R.id.iv_add_gif);

        // Three spaces count as blank, so send stays disabled. Text with real content enables send
        // and hides the GIF button, because the box is no longer empty.
        type(binding, box, "   ");
        assertFalse(send.isEnabled());
        type(binding, box, "  Well played ");
        assertTrue(send.isEnabled());
        assertEquals(View.GONE, gif.getVisibility());
        // Losing the connection disables send even while text is present; the connection is
        // restored before the click so that the send goes through.
        connected.onNext(false);
        binding.executePendingBindings();
        assertFalse(send.isEnabled());
        connected.onNext(true);
        binding.executePendingBindings();

        // The click hands over the text trimmed, so "  Well played " becomes "Well played", and
        // clears the box. The empty box then turns send off and brings the GIF button back.
        send.performClick();
        binding.executePendingBindings();
        assertEquals(List.of("Well played"), sent);
        assertEquals("", box.getText().toString());
        assertFalse(send.isEnabled());
        assertEquals(View.VISIBLE, gif.getVisibility());
    }

    /**
     * One typing step: set the text, then flush the bindings so the enabled and visibility states
     * reflect this text rather than the previous one.
     */
    private static void type(ViewDataBinding binding, EditText box, String text) {
        box.setText(text);
        binding.executePendingBindings();
    }
}
