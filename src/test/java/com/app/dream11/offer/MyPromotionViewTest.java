package com.app.dream11.offer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream11.R;
import com.app.dream11.chat.JsChatScreen;
import com.app.dream11.core.service.graphql.GraphQlEndpoint;
import com.facebook.react.bridge.JSCallLog;
import com.sendbird.standin.ChatStandInServer;

import java.io.File;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import common.FlagManager;
import o.AdapterChatListBannerBinding;
import standin.graphql.GraphQlStandInServer;

/**
 * With the remote switch on, the chat list JS opens (NativeView "Chat" in the launcher) asks the GraphQL stand-in
 * for its chat-banner offers, shows them in its banner row's carousel, and a clicked offer opens its page in JS's web view.
 */
@RunWith(RobolectricTestRunner.class)
public class MyPromotionViewTest {
    private static GraphQlStandInServer graphQl;

    @BeforeClass
    public static void startServers() throws Exception {
        ChatStandInServer.startShared();
        graphQl = GraphQlStandInServer.start(0, new File("stubs/graphql-server/data"));
        System.setProperty(GraphQlEndpoint.PROPERTY, graphQl.url());
    }

    @After
    public void clearFlags() {
        FlagManager.clearFlags();
        JsChatScreen.closeAll();
    }

    @Test
    public void chatListShowsItsOffersWhenTheSwitchIsOn() throws Exception {
        // The flag is set before the screen opens, ahead of the list's loading.
        FlagManager.fetchFlags("{\"is_suggestions_enabled\":true}");
        RecyclerView rows = new JsChatScreen().open(4242, "Chat", null).requireView().findViewById(R.id.rvChatGroups);

        // A one-element array lets the polling lambda store the row it found, since a lambda
        // cannot assign a local variable.
        MyPromotionView[] carousel = new MyPromotionView[1];
        // Waits until the banner row is bound and visible and its pager has pages attached.
        JsChatScreen.await(() -> (carousel[0] = bannerRow(rows)) != null && carousel[0].getVisibility() == View.VISIBLE
                && carousel[0].getOffersViewPager().getChildCount() > 0);
        // The request log must show a MyPromotionsQuery asking for the CHAT_BANNER placement.
        assertTrue(graphQl.requestBodies().stream().anyMatch(b -> b.contains("MyPromotionsQuery") && b.contains("\"CHAT_BANNER\"")));
        // getCount is the adapter's total of two offers, whereas the child count above covers only
        // the attached pages.
        assertEquals(2, carousel[0].getOffersViewPager().getCount());

        // Cleared so that only the calls caused by the click are searched.
        JSCallLog.clear();
        carousel[0].getOffersViewPager().getChildAt(0).performClick();
        JsChatScreen.await(() -> JSCallLog.calls().stream().anyMatch(c -> c.toString().contains("RNWebView")
                && c.toString().contains("https://offers.example/1")));
    }

    private static MyPromotionView bannerRow(RecyclerView rows) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Rows are identified by their data binding type; a row without a binding gives null
            // and is skipped.
            ViewDataBinding row = DataBindingUtil.getBinding(rows.getChildAt(i));
            if (row instanceof AdapterChatListBannerBinding) return ((AdapterChatListBannerBinding) row).promotionView;
        }
        return null;
    }
}
