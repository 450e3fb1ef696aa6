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

import common.Cart;
import common.CartItem;
import common.CartRecord;
import common.CartResult;
import common.CommentLayerData;
import common.ItemStyling;
import common.PollLayerData;
import common.ProductItem;
import common.ProductListLayerData;
import common.QuizLayerData;
import common.ReactionPayload;
import common.SafeFrame;
import common.StorylyConfig;
import common.StorylyLayerItem;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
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

    private StorylyLayerContainerView container(List<AnalyticsEvent> events) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StorylyLayerContainerView container = new StorylyLayerContainerView(activity, new StorylyConfig(), new common.Config());
        activity.setContentView(container);
        container.setOnUserReaction((event, item, payload, json, done) -> {
            events.add(event);
            return Unit.INSTANCE;
        });
        return container;
    }

    private static StorylyLayerItem item(String id, common.StorylyLayerContent content) {
        return new StorylyLayerItem(id, "layer", 80f, 30f, new StorylyLayerItem.Position(100f, 300f), content);
    }

    @Test
    public void aQuizIsAnsweredOnceAndShownAnsweredWhenSeenAgain() {
        List<AnalyticsEvent> events = new ArrayList<>();
        StorylyLayerContainerView container = container(events);
        List<StorylyLayerItem> items = Collections.singletonList(item("quiz-1",
                new QuizLayerData("Who wins the toss?", Arrays.asList("India", "Australia"), null, 1, true, null, null)));
        SafeFrame frame = new SafeFrame(0f, 0f, 1080f, 1920f);
        container.showLayers(items, frame);
        QuizLayer quiz = (QuizLayer) container.getLayers().get(0);
        assertEquals(2, quiz.getOptionViews().size());

        quiz.getOptionViews().get(0).performClick();
        quiz.getOptionViews().get(1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(Collections.singletonList(AnalyticsEvent.QuizAnswered), events);
        assertEquals(1f, quiz.getOptionViews().get(1).overlayView().getAlpha(), 0f);

        container.showLayers(items, frame);
        QuizLayer again = (QuizLayer) container.getLayers().get(0);
        assertEquals(Integer.valueOf(0), again.getSelectedIndex());
        again.getOptionViews().get(1).performClick();
        assertEquals(1, events.size());
    }

    @Test
    public void aPollVoteShowsEachOptionsShareWithTheVoteCounted() {
        List<AnalyticsEvent> events = new ArrayList<>();
        StorylyLayerContainerView container = container(events);
        container.showLayers(Collections.singletonList(item("poll-1", new PollLayerData("Toss?", "Bat", "Bowl", 6, 3))),
                new SafeFrame(0f, 0f, 1080f, 1920f));
        PollLayer poll = (PollLayer) container.getLayers().get(0);

        poll.getFirstButton().performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));

        assertEquals(Collections.singletonList(AnalyticsEvent.PollAnswered), events);
        assertEquals("70%", poll.getFirstButton().getText().toString());
        assertEquals("30%", poll.getSecondButton().getText().toString());
    }

    @Test
    public void aProductListShowsARowPerProductAndReportsTheTappedOne() {
        List<AnalyticsEvent> events = new ArrayList<>();
        StorylyLayerContainerView container = container(events);
        List<ProductItem> clicked = new ArrayList<>();
        container.setOnProductClick(product -> {
            clicked.add(product);
            return Unit.INSTANCE;
        });
        ProductItem jersey = new ProductItem("p1", "Team jersey", 799f, "INR", 999f, null, null);
        ProductItem cap = new ProductItem("p2", "Cap", 299f, "INR", null, null, null);
        ItemStyling styling = new ItemStyling(null, null, null, null, null, "Buy", null, true, true);
        container.showLayers(Collections.singletonList(item("list-1", new ProductListLayerData(Arrays.asList(jersey, cap), styling))),
                new SafeFrame(0f, 0f, 1080f, 1920f));
        com.fentavio.storyly.storylypresenter.storylylayer.storylyProductList.ProductListLayer list =
                (com.fentavio.storyly.storylypresenter.storylylayer.storylyProductList.ProductListLayer) container.getLayers().get(0);

        assertEquals(2, list.getRows().size());
        assertNotNull(find(list.getRows().get(0), TextView.class, "Team jersey"));
        assertNotNull(find(list.getRows().get(0), TextView.class, "₹999.00"));
        list.getRows().get(1).performClick();
        assertEquals(Collections.singletonList(AnalyticsEvent.ProductClicked), events);
        assertEquals("p2", clicked.get(0).getProductId());
    }

    @Test
    public void theFooterSeeksToTheDraggedShareOfTheMediaAndKeepsTheLike() {
        StorylyLayerContainerView container = container(new ArrayList<>());
        container.showFooter("story-7", 60_000L, false);
        com.fentavio.storyly.storylypresenter.storylyfooter.FooterView footer = container.getFooter();
        List<Long> seeks = new ArrayList<>();
        footer.setOnUserSeek(position -> {
            seeks.add(position);
            return Unit.INSTANCE;
        });

        android.widget.SeekBar bar = footer.getSeekBar();
        shadowOf(bar).getOnSeekBarChangeListener().onStartTrackingTouch(bar);
        footer.setPosition(6_000L);
        assertEquals(0, bar.getProgress());
        bar.setProgress(50);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        assertEquals(Collections.singletonList(30_000L), seeks);
        footer.setPosition(6_000L);
        assertEquals(10, bar.getProgress());

        footer.getLikeButton().performClick();
        container.showFooter("story-7", null, true);
        assertTrue(footer.getLikeButton().isSelected());
    }

    @Test
    public void theCartSheetListsTheCartAndShowsTheShopsAnswerToAQuantityChange() {
        StorylyLayerContainerView container = container(new ArrayList<>());
        CartItem jersey = new CartItem("p1", "Team jersey", 799f, 2, null, null);
        CartItem cap = new CartItem("p2", "Cap", 299f, 1, null, null);
        List<Object> answers = new ArrayList<>();
        List<Integer> quantities = new ArrayList<>();
        container.setOnUpdateCart((item, quantity, onRecord, onResult) -> {
            quantities.add(quantity);
            if (quantity > 2) {
                onResult.invoke(new CartResult("Only 2 left"));
            } else {
                List<CartItem> items = Arrays.asList(jersey, new CartItem("p2", "Cap", 299f, quantity, null, null));
                onRecord.invoke(new CartRecord(items, new Cart(items, "INR")));
            }
            return Unit.INSTANCE;
        });
        View sheet = container.showCart(new Cart(Arrays.asList(jersey, cap), "INR"),
                new CartItem("labels", "Checkout", 0f, 0, null, "Total"), new common.CartSheetConfig());
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(find(sheet, TextView.class, "Team jersey"));
        assertNotNull(find(sheet, TextView.class, "\u20b91,897.00"));

        TextView plus = plusOf(find(sheet, TextView.class, "Cap"));
        plus.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertEquals(Collections.singletonList(2), quantities);
        assertNotNull(find(sheet, TextView.class, "\u20b92,196.00"));

        plusOf(find(sheet, TextView.class, "Cap")).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        TextView message = find(sheet, TextView.class, "Only 2 left");
        assertNotNull(message);
        assertEquals(View.VISIBLE, ((View) message.getParent()).getVisibility());
    }

    /** The plus button of the cart row whose name view is given. */
    private static TextView plusOf(TextView name) {
        ViewGroup row = (ViewGroup) name.getParent();
        return (TextView) row.getChildAt(row.getChildCount() - 1);
    }

    @Test
    public void aProductSheetAddsThePickedQuantityAndShowsAFailedAddsMessage() {
        StorylyLayerContainerView container = container(new ArrayList<>());
        ProductItem jersey = new ProductItem("p1", "Team jersey", 799f, "INR", null, null, null, Arrays.asList("S", "M"));
        List<Integer> quantities = new ArrayList<>();
        List<Boolean> added = new ArrayList<>();
        container.setOnProductAdded(() -> {
            added.add(true);
            return Unit.INSTANCE;
        });
        container.setOnAddToCart((product, quantity, onSuccess, onFailure) -> {
            quantities.add(quantity);
            if (quantities.size() == 1) {
                onFailure.invoke(new model.ActionResult("Size M is sold out"));
            } else {
                onSuccess.invoke(null);
            }
            return Unit.INSTANCE;
        });
        View sheet = container.showProductDetail(jersey);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(find(sheet, TextView.class, "Team jersey"));

        find(sheet, TextView.class, "M").performClick();
        TextView quantity = find(sheet, TextView.class, "1");
        ViewGroup quantityRow = (ViewGroup) quantity.getParent();
        quantityRow.getChildAt(2).performClick();
        TextView buy = find(sheet, TextView.class, "Add to cart");
        buy.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(Collections.singletonList(2), quantities);
        TextView message = find(sheet, TextView.class, "Size M is sold out");
        assertNotNull(message);
        assertEquals(View.VISIBLE, ((View) message.getParent()).getVisibility());

        buy.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(2, quantities.size());
        assertEquals(Collections.singletonList(true), added);
    }
}
