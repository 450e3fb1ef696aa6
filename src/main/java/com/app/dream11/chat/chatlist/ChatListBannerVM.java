/*
 * Holds the state for the chat list's banner row. When banners are enabled, fetchPromotion builds
 * a request for small chat-banner promotions and emits it, with a refresh flag, on
 * fetchPromotions. Whatever subscribes to that stream loads the promotion and reports the outcome
 * through promotionListener. The listener writes that outcome into promotionVisibility for data
 * binding. Visibility starts false, so nothing shows until a fetch completes.
 */
package com.app.dream11.chat.chatlist;

import android.util.Pair;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.app.dream11.core.service.graphql.api.type.FeedBannerType;
import com.app.dream11.core.service.graphql.api.type.Size;
import com.app.dream11.offer.MyPromotionView;

import io.reactivex.subjects.BehaviorSubject;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import o.BannerListener;
import o.PromotionArguments;

public final class ChatListBannerVM extends BaseObservable {
    /**
     * When false, fetchPromotion emits nothing, so promotionVisibility stays false unless
     * something else sets it.
     */
    private final boolean shouldShowBanners;
    private final BannerListener listener;
    private final long scrollDuration;
    private ObservableField<Boolean> promotionVisibility;
    private final String source;
    private final BehaviorSubject<Pair<Boolean, PromotionArguments>> fetchPromotions;
    private final MyPromotionView.Listener promotionListener;

    public final boolean getShouldShowBanners() {
        return this.shouldShowBanners;
    }

    public final BannerListener getListener() {
        return this.listener;
    }

    public final long getScrollDuration() {
        return this.scrollDuration;
    }

    public final ObservableField<Boolean> getPromotionVisibility() {
        return this.promotionVisibility;
    }

    /**
     * The listener reads the field through the getter each time it is called back, so after
     * replacement its results go into the new instance.
     */
    public final void setPromotionVisibility(ObservableField<Boolean> observableField) {
        this.promotionVisibility = observableField;
    }

    public final String getSource() {
        return this.source;
    }

    public final BehaviorSubject<Pair<Boolean, PromotionArguments>> getFetchPromotions() {
        return this.fetchPromotions;
    }

    public final MyPromotionView.Listener getPromotionListener() {
        return this.promotionListener;
    }

    public ChatListBannerVM(boolean shouldShowBanners, BannerListener listener, long scrollDuration) {
        this.shouldShowBanners = shouldShowBanners;
        this.listener = listener;
        this.scrollDuration = scrollDuration;
        this.promotionVisibility = new ObservableField<>(false);
        // This is a fixed tag exposed through getSource that neither constructor can change.
        this.source = "chat_tab";
        // Fetch requests are pushed into this stream, and its subscriber performs the actual
        // promotion load. The latest request is kept: the banner row subscribes when it is bound,
        // after the screen's start has asked.
        BehaviorSubject<Pair<Boolean, PromotionArguments>> create = BehaviorSubject.create();
        this.fetchPromotions = create;
        this.promotionListener = new MyPromotionView.Listener() {
            @Override
            public void onPromotionFetchComplete(boolean hidePromotion, boolean showPromotion) {
                // The row is visible only when the fetch says to show and not to hide: show=true
                // with hide=false gives true, and any hide=true gives false.
                ChatListBannerVM.this.getPromotionVisibility().set(Boolean.valueOf(showPromotion && !hidePromotion));
            }
        };
    }

    // Default-arguments constructor: bits 2 and 4 of the mask select the defaults for listener and scrollDuration.
    public ChatListBannerVM(boolean shouldShowBanners, BannerListener listener, long scrollDuration, int mask, DefaultConstructorMarker marker) {
        this(shouldShowBanners, (mask & 2) != 0 ? null : listener, (mask & 4) != 0 ? 0 : scrollDuration);
    }

    public final void fetchPromotion(boolean refresh) {
        if (getShouldShowBanners()) {
            // The request is limited to small chat banners and is rebuilt on every call.
            PromotionArguments build = PromotionArguments.builder().size(Size.SMALL).types(CollectionsKt.listOf(FeedBannerType.CHAT_BANNER)).build();
            // The Boolean in the pair carries the refresh flag. Because the subject replays its
            // latest value, a subscriber that arrives later still receives this request.
            this.fetchPromotions.onNext(new Pair<>(Boolean.valueOf(refresh), build));
        }
    }
}
