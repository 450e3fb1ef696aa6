package com.fentavio.storyly.storylypresenter.storylylayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fentavio.storyly.analytics.AnalyticsEvent;
import com.fentavio.storyly.util.ui.CommentEditText;

import common.CommentLayerData;
import common.ReactionPayload;
import common.SafeFrame;
import common.StorylyConfig;
import common.StorylyLayerItem;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StorylyLayerContainerViewTest {

    private static <T extends View> T find(View view, Class<T> type, String text) {
        if (type.isInstance(view) && (text == null || ((TextView) view).getText().toString().equals(text))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aCommentLayerShowsItsMessageOpensOnTapAndSendsTheTrimmedComment() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StorylyLayerContainerView container = new StorylyLayerContainerView(activity, new StorylyConfig());
        activity.setContentView(container);
        List<AnalyticsEvent> events = new ArrayList<>();
        List<ReactionPayload> payloads = new ArrayList<>();
        container.setOnUserReaction((event, item, payload, json, done) -> {
            events.add(event);
            if (payload != null) payloads.add(payload);
            return Unit.INSTANCE;
        });
        CommentLayerData comment = new CommentLayerData("What did you think?", "Type something", "", 1, false,
                false, false, null, null, null, null, 0.1f, null, 0.2f, null, null, null, null, null, null);
        StorylyLayerItem item = new StorylyLayerItem("layer-1", "comment", 60f, 20f,
                new StorylyLayerItem.Position(40f, 400f), comment);

        container.showLayers(Collections.singletonList(item), new SafeFrame(0f, 0f, 1080f, 1920f));

        CommentLayer layer = (CommentLayer) container.getLayers().get(0);
        assertNotNull(find(layer, TextView.class, "What did you think?"));
        assertNotNull(find(layer, TextView.class, "Type something"));
        assertEquals(648, layer.getLayoutParams().width);

        layer.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(AnalyticsEvent.CommentInputFocus, events.get(0));
        CommentEditText input = find(container, CommentEditText.class, null);
        assertNotNull(input);
        assertTrue(input.hasFocus());

        input.setText("  great match\nwell played ");
        layer.sendComment(42f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        assertEquals(AnalyticsEvent.CommentSent, events.get(events.size() - 1));
        assertEquals("great match well played", payloads.get(0).getData().get("response").toString().replace("\"", ""));
    }
}
