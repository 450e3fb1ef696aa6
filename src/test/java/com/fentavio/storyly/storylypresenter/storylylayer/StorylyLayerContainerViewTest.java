package com.fentavio.storyly.storylypresenter.storylylayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fentavio.storyly.analytics.AnalyticsEvent;
import com.fentavio.storyly.util.ui.CommentEditText;

import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.react.JsSide;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.JSCallLog;
import com.facebook.react.bridge.ReadableMap;

import common.Cart;
import common.CartItem;
import common.CartRecord;
import common.CartResult;
import common.ItemStyling;
import common.ProductItem;
import common.ProductListLayerData;
import common.QuizLayerData;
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
import org.robolectric.RuntimeEnvironment;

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

    /** The story view JS creates by name ("STStoryly", the stories library's view the app links) with a story item. */
    private static View storyView(Activity activity, String storyItem) {
        ReactInstanceManager host = JsSide.start(((DreamApplication) RuntimeEnvironment.getApplication()).getReactNativeHost().getReactInstanceManager());
        JSCallLog.clear();
        View view = JsSide.createView(host, activity, "STStoryly", Collections.singletonMap("storyItem", JsSide.parse(storyItem)));
        activity.setContentView(view);
        return view;
    }

    /** The "event" of each onStorylyUserInteracted event sent to JS, in order. */
    private static List<String> interactions() {
        List<String> events = new ArrayList<>();
        for (JSCallLog.Call call : JSCallLog.calls()) {
            if ("receiveEvent".equals(call.method) && "onStorylyUserInteracted".equals(call.args.get(1))) {
                events.add(((ReadableMap) call.args.get(2)).getString("event"));
            }
        }
        return events;
    }

    @Test
    public void aCommentLayerShowsItsMessageOpensOnTapAndSendsTheTrimmedCommentToJs() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View story = storyView(activity, "{\"id\":\"story-1\",\"layers\":[{\"id\":\"layer-1\",\"type\":\"comment\","
                + "\"w\":60,\"h\":20,\"x\":40,\"y\":400,\"text\":\"What did you think?\",\"placeholder\":\"Type something\"}]}");

        CommentLayer layer = find(story, CommentLayer.class, null);
        assertNotNull(find(layer, TextView.class, "What did you think?"));
        assertNotNull(find(layer, TextView.class, "Type something"));
        assertEquals(Math.round(story.getResources().getDisplayMetrics().widthPixels * 0.6f), layer.getLayoutParams().width);

        layer.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("CommentInputFocus", interactions().get(0));
        CommentEditText input = find(story, CommentEditText.class, null);
        assertNotNull(input);
        assertTrue(input.hasFocus());

        input.setText("  great match\nwell played ");
        layer.sendComment(42f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        List<String> events = interactions();
        assertEquals("CommentSent", events.get(events.size() - 1));
        JSCallLog.Call sent = JSCallLog.calls().get(JSCallLog.calls().size() - 1);
        assertEquals("layer-1", ((ReadableMap) sent.args.get(2)).getString("layerId"));
        assertEquals("{\"response\":\"great match well played\"}", ((ReadableMap) sent.args.get(2)).getString("payload"));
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
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View story = storyView(activity, "{\"id\":\"story-3\",\"layers\":[{\"id\":\"poll-1\",\"type\":\"poll\",\"x\":40,"
                + "\"y\":520,\"w\":80,\"h\":20,\"question\":\"Toss?\",\"options\":[\"Bat\",\"Bowl\"],\"votes\":[6,3]}]}");
        PollLayer poll = find(story, PollLayer.class, null);

        poll.getFirstButton().performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));

        assertEquals(Collections.singletonList("PollAnswered"), interactions());
        assertEquals("70%", poll.getFirstButton().getText().toString());
        assertEquals("30%", poll.getSecondButton().getText().toString());
        for (View shown : Arrays.asList(poll.getFirstButton(), poll.getMiddleButton(), poll.getSecondButton())) {
            assertEquals(View.VISIBLE, shown.getVisibility());
        }
    }

    @Test
    public void aProductListShowsARowPerProductAndATappedOneOpensItsSheet() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View story = storyView(activity, "{\"id\":\"story-2\",\"layers\":[{\"id\":\"list-1\",\"type\":\"product_list\","
                + "\"w\":80,\"h\":30,\"x\":100,\"y\":300,\"products\":[{\"id\":\"p1\",\"title\":\"Team jersey\",\"price\":799,"
                + "\"currency\":\"INR\",\"oldPrice\":999},{\"id\":\"p2\",\"title\":\"Cap\",\"price\":299,\"currency\":\"INR\"}]}]}");
        com.fentavio.storyly.storylypresenter.storylylayer.storylyProductList.ProductListLayer list =
                find(story, com.fentavio.storyly.storylypresenter.storylylayer.storylyProductList.ProductListLayer.class, null);

        assertEquals(2, list.getRows().size());
        assertNotNull(find(list.getRows().get(0), TextView.class, "Team jersey"));
        list.getRows().get(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("ProductClicked"), interactions());
        com.fentavio.storyly.storylypresenter.product.productdetail.ProductDetailView sheet =
                find(story, com.fentavio.storyly.storylypresenter.product.productdetail.ProductDetailView.class, null);
        assertNotNull(find(sheet, TextView.class, "Cap"));
    }

    @Test
    public void aProductRowShowsItsPriceAndTheOldPriceStruckThrough() {
        StorylyLayerContainerView container = container(new ArrayList<>());
        ProductListLayerData list = new ProductListLayerData(Collections.singletonList(new ProductItem("p1", "Team jersey", 799f, "USD", 999f)),
                new ItemStyling(null, null, null, null, null, null, null, true, true));
        container.showLayers(Collections.singletonList(item("list-1", list)), new SafeFrame(0f, 0f, 1080f, 1920f));

        assertEquals(0, find(container, TextView.class, "$799.00").getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);
        assertEquals(Paint.STRIKE_THRU_TEXT_FLAG, find(container, TextView.class, "$999.00").getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /** The texts of the struck-through price lines shown under the view. */
    private static List<String> shownStruckThrough(View view, List<String> texts) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE
                && (((TextView) view).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shownStruckThrough(((ViewGroup) view).getChildAt(i), texts);
            }
        }
        return texts;
    }

    @Test
    public void aCartWithoutDiscountShowsItsTotalWithoutAStruckThroughPrice() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ReactInstanceManager host = JsSide.start(((DreamApplication) RuntimeEnvironment.getApplication()).getReactNativeHost().getReactInstanceManager());
        JsSide.call(host, "UIManager", "createView", (List<Object>) JsSide.parse("[8,\"STStoryly\",1,{\"storyItem\":{\"id\":\"story-5\","
                + "\"layers\":[],\"cart\":{\"currency\":\"INR\",\"checkout\":\"Checkout\","
                + "\"items\":[{\"id\":\"p2\",\"title\":\"Cap\",\"price\":299,\"quantity\":2}]}}}]"));
        View story = ((com.facebook.react.uimanager.UIManagerModule) host.getNativeModule("UIManager")).resolveView(8);
        activity.setContentView(story);
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = find(story, com.fentavio.storyly.storylypresenter.cart.sheet.CartSheetView.class, null);
        assertNotNull(find(sheet, TextView.class, "\u20b9598.00"));
        assertEquals(Collections.emptyList(), shownStruckThrough(sheet, new ArrayList<>()));
    }

    /** The "responseId" of the last onStorylyCartUpdate event sent to JS for this cart event. */
    private static int responseId(String event) {
        int id = -1;
        for (JSCallLog.Call call : JSCallLog.calls()) {
            if ("receiveEvent".equals(call.method) && "onStorylyCartUpdate".equals(call.args.get(1))
                    && event.equals(((ReadableMap) call.args.get(2)).getString("event"))) {
                id = ((ReadableMap) call.args.get(2)).getInt("responseId");
            }
        }
        return id;
    }

    @Test
    public void addToCartIsAnsweredByJsAndTheStoryItemsCartAndFooterOpen() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ReactInstanceManager host = JsSide.start(((DreamApplication) RuntimeEnvironment.getApplication()).getReactNativeHost().getReactInstanceManager());
        JSCallLog.clear();
        JsSide.call(host, "UIManager", "createView", (List<Object>) JsSide.parse("[7,\"STStoryly\",1,{\"storyItem\":{\"id\":\"story-4\","
                + "\"layers\":[{\"id\":\"list-1\",\"type\":\"product_list\",\"w\":80,\"h\":30,\"x\":100,\"y\":300,"
                + "\"products\":[{\"id\":\"p1\",\"title\":\"Team jersey\",\"price\":799,\"currency\":\"INR\"}]}],"
                + "\"footer\":{\"duration\":60000},\"cart\":{\"currency\":\"INR\",\"checkout\":\"Checkout\","
                + "\"items\":[{\"id\":\"p2\",\"title\":\"Cap\",\"price\":299,\"quantity\":2}]}}}]"));
        View story = ((com.facebook.react.uimanager.UIManagerModule) host.getNativeModule("UIManager")).resolveView(7);
        activity.setContentView(story);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(find(story, com.fentavio.storyly.storylypresenter.cart.sheet.CartSheetView.class, null));
        assertNotNull(find(story, TextView.class, "\u20b9598.00"));
        assertNotNull(find(story, android.widget.SeekBar.class, null));

        find(story, com.fentavio.storyly.storylypresenter.storylylayer.storylyProductList.ProductListLayer.class, null)
                .getRows().get(0).performClick();
        View sheet = find(story, com.fentavio.storyly.storylypresenter.product.productdetail.ProductDetailView.class, null);
        TextView buy = find(sheet, TextView.class, "Add to cart");
        buy.performClick();
        JsSide.call(host, "UIManager", "dispatchViewManagerCommand",
                Arrays.asList(7, "rejectCartChange", Arrays.asList(responseId("AddToCart"), "Sold out")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.VISIBLE, ((View) find(sheet, TextView.class, "Sold out").getParent()).getVisibility());

        buy.performClick();
        JsSide.call(host, "UIManager", "dispatchViewManagerCommand",
                Arrays.asList(7, "approveCartChange", Arrays.asList(responseId("AddToCart"))));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertNull(sheet.getParent());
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
    public void aStoryWithTheFooterBelowTakesAwayTheOverlayFooterOfTheStoryBefore() {
        StorylyLayerContainerView container = container(new ArrayList<>());
        container.showFooter("story-8", 60_000L, true);
        container.showFooter("story-9", 60_000L, false);
        assertNull(container.getFooter().getSecondaryFooter().getParent());
        assertEquals(container, container.getFooter().getPrimaryFooter().getParent());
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
