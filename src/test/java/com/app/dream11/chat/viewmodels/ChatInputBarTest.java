package com.app.dream11.chat.viewmodels;

import static org.junit.Assert.assertEquals;

import androidx.databinding.Observable;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.subjects.BehaviorSubject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The chat window's input bar: send is enabled only for non-blank text while connected. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ChatInputBarTest {

    @Test
    public void blankTextIsNotSendableAndSentTextIsTrimmed() {
        BehaviorSubject<Boolean> connected = BehaviorSubject.createDefault(true);
        List<String> sent = new ArrayList<>();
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
        ChatWindowInputBarVM bar = new ChatWindowInputBarVM(true, connected, handler, null);
        // the fields follow their streams while the screen observes them
        Observable.OnPropertyChangedCallback observer = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
            }
        };
        bar.isMessageSendingEnabled().addOnPropertyChangedCallback(observer);
        bar.isGifEnabled().addOnPropertyChangedCallback(observer);

        bar.setTypedText("   ");
        assertEquals(Boolean.FALSE, bar.isMessageSendingEnabled().get());
        bar.setTypedText("  Well played ");
        assertEquals(Boolean.TRUE, bar.isMessageSendingEnabled().get());
        assertEquals(Boolean.FALSE, bar.isGifEnabled().get());
        connected.onNext(false);
        assertEquals(Boolean.FALSE, bar.isMessageSendingEnabled().get());
        connected.onNext(true);

        bar.getOnSendButtonClicked().invoke();
        assertEquals(List.of("Well played"), sent);
        assertEquals("", bar.getTypedText());
        assertEquals(Boolean.FALSE, bar.isMessageSendingEnabled().get());
        assertEquals(Boolean.TRUE, bar.isGifEnabled().get());
    }
}
