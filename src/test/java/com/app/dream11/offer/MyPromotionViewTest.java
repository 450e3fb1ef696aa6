package com.app.dream11.offer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.app.Activity;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import com.app.dream11.R;
import com.app.dream11.chat.chatlist.ChatListBannerVM;
import com.app.dream11.core.service.graphql.GraphQlEndpoint;
import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import common.BindingAdapter;
import o.AdapterChatListBannerBinding;
import standin.graphql.GraphQlStandInServer;

/** N5: the chat list's banner row loads the offers carousel from the promotions query; a card click opens its page. */
@RunWith(RobolectricTestRunner.class)
public class MyPromotionViewTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void chatBannerRowShowsTheOffersAndOpensAClickedOne() throws Exception {
        Files.write(new File(tmp.getRoot(), "MyPromotionsQuery.json").toPath(), ("{\"data\":{\"site\":{\"__typename\":\"Site\",\"promotionFeedBanners\":["
                + banner(7, "https://offers.example/7") + "," + banner(8, "https://offers.example/8") + "]}}}").getBytes(StandardCharsets.UTF_8));
        GraphQlStandInServer server = GraphQlStandInServer.start(0, tmp.getRoot());
        System.setProperty(GraphQlEndpoint.PROPERTY, server.url());
        try {
            Activity chatList = Robolectric.buildActivity(Activity.class).setup().get();
            chatList.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light);
            List<FlowState> opened = new ArrayList<>();
            ChatListBannerVM vm = new ChatListBannerVM(true, opened::add, 0);
            // the banner row as ChatListFragment adds it to the chat list
            RecyclerView list = new RecyclerView(chatList);
            list.setLayoutManager(new LinearLayoutManager(chatList));
            list.setAdapter(new BindingAdapter<>(R.layout.adapter_chat_list_banner, vm));
            chatList.setContentView(list);
            shadowOf(Looper.getMainLooper()).idle();
            AdapterChatListBannerBinding binding = DataBindingUtil.getBinding(list.getChildAt(0));
            assertEquals(View.GONE, binding.promotionView.getVisibility());

            vm.fetchPromotion(false);
            for (int i = 0; i < 400 && !Boolean.TRUE.equals(vm.getPromotionVisibility().get()); i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
            }
            binding.executePendingBindings();
            assertEquals(View.VISIBLE, binding.promotionView.getVisibility());
            assertEquals(2, binding.promotionView.getOffersViewPager().getCount());
            assertEquals(2, binding.promotionView.getPageIndicator().getTabCount());
            assertTrue(server.lastRequestBody(), server.lastRequestBody().contains("\"CHAT_BANNER\""));

            binding.promotionView.getOffersViewPager().getChildAt(0).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, opened.size());
            assertEquals(FlowStates.WEBVIEW, opened.get(0).getFlowState());
            assertEquals("https://offers.example/7", opened.get(0).getString("url"));
        } finally {
            System.clearProperty(GraphQlEndpoint.PROPERTY);
            server.stop();
        }
    }

    private static String banner(int id, String url) {
        return "{\"__typename\":\"PromotionFeedBanner\",\"id\":" + id + ",\"title\":\"Offer " + id + "\",\"isExternal\":false,"
                + "\"redirectionType\":\"EXT_INSIDEAPP\",\"redirectUrl\":\"" + url + "\",\"artwork\":[{\"__typename\":\"Artwork\",\"src\":\"https://offers.example/" + id + ".png\"}]}";
    }
}
