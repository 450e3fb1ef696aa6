/*
 * Shows promotions as a paged carousel that can scroll itself, with a tab strip as the page
 * indicator, a shimmer placeholder while loading and an error frame for failures. attach must be
 * called first: it inflates the layout, looks up the child views and attaches the PromotionRegion,
 * whose callbacks (setupView, onOffersLoaded, onError, onFlowState) are implemented here and use
 * those views. Arguments reach the region either directly through setPromotionArguments or through
 * the stream given to observe. That stream's subscription is held in a CompositeDisposable that
 * clearPromotion clears while also detaching the region. Each outcome of a fetch is reported to
 * the Listener as a pair of flags.
 */
package com.app.dream11.offer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.app.dream11.core.ui.D11ErrorFrameLayout;
import com.app.dream11.model.FlowState;
import com.app.dream11.ui.LoopingViewPager;
import com.app.dream11.utils.FlowStates;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.Collection;
import java.util.LinkedHashMap;

import common.ErrorMapper;
import common.ListenerDefaults;
import common.PresenterFactory;
import common.PromotionCustomClickListener;
import common.PromotionPagerAdapter;
import common.PromotionRegion;
import common.PromotionViewContract;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import o.BannerListener;
import o.PromotionArguments;

public final class MyPromotionView extends RelativeLayout implements PromotionViewContract, LoopingViewPager.Callback {
    /**
     * Derived in initView: true only when the interval passed to attach is positive.
     */
    private boolean autoScroll;
    private long autoScrollInterval;
    public D11ErrorFrameLayout d11ErrorFrameLayout;
    private ErrorMapper errorMapper;
    private BannerListener flowStateListener;
    /**
     * When true, setShimmerVisible hides the shimmer even when asked to show it.
     */
    private boolean forceStopShimmer;
    private Listener fetchListener;
    public LoopingViewPager offersViewPager;
    public TabLayout pageIndicator;
    private PromotionPagerAdapter promotionAdapter;
    /**
     * Created by the factory in every constructor; every use still null-checks it.
     */
    private PromotionRegion region;
    public ShimmerFrameLayout shimmerFrameLayout;

    public final void setForceStopShimmer(boolean z) {
        this.forceStopShimmer = z;
    }

    /**
     * Like the other getters here, this throws UninitializedPropertyAccessException if read before
     * initView has assigned the view, and the matching setter rejects null.
     */
    public final LoopingViewPager getOffersViewPager() {
        LoopingViewPager loopingViewPager = this.offersViewPager;
        if (loopingViewPager != null) {
            return loopingViewPager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("offersViewPager");
        return null;
    }

    public final void setOffersViewPager(LoopingViewPager loopingViewPager) {
        Intrinsics.checkNotNullParameter(loopingViewPager, "<set-?>");
        this.offersViewPager = loopingViewPager;
    }

    public final TabLayout getPageIndicator() {
        TabLayout tabLayout = this.pageIndicator;
        if (tabLayout != null) {
            return tabLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pageIndicator");
        return null;
    }

    public final void setPageIndicator(TabLayout tabLayout) {
        Intrinsics.checkNotNullParameter(tabLayout, "<set-?>");
        this.pageIndicator = tabLayout;
    }

    public final ShimmerFrameLayout getShimmerFrameLayout() {
        ShimmerFrameLayout shimmerFrameLayout = this.shimmerFrameLayout;
        if (shimmerFrameLayout != null) {
            return shimmerFrameLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("shimmerFrameLayout");
        return null;
    }

    public final void setShimmerFrameLayout(ShimmerFrameLayout shimmerFrameLayout) {
        Intrinsics.checkNotNullParameter(shimmerFrameLayout, "<set-?>");
        this.shimmerFrameLayout = shimmerFrameLayout;
    }

    

    public final void setD11ErrorFrameLayout(D11ErrorFrameLayout d11ErrorFrameLayout) {
        Intrinsics.checkNotNullParameter(d11ErrorFrameLayout, "<set-?>");
        this.d11ErrorFrameLayout = d11ErrorFrameLayout;
    }

    public final D11ErrorFrameLayout getD11ErrorFrameLayout() {
        D11ErrorFrameLayout d11ErrorFrameLayout = this.d11ErrorFrameLayout;
        if (d11ErrorFrameLayout != null) {
            return d11ErrorFrameLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("d11ErrorFrameLayout");
        return null;
    }

    /**
     * Holds at most the one subscription made by observe, because observe clears it before adding
     * a new one.
     */
    private CompositeDisposable disposable;

    public MyPromotionView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        new LinkedHashMap();
        this.region = PresenterFactory.getInstance().createPromotionRegion();
        this.disposable = new CompositeDisposable();
    }

    

    public MyPromotionView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
        new LinkedHashMap();
        this.region = PresenterFactory.getInstance().createPromotionRegion();
        this.disposable = new CompositeDisposable();
    }

    public MyPromotionView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
        new LinkedHashMap();
        this.region = PresenterFactory.getInstance().createPromotionRegion();
        this.disposable = new CompositeDisposable();
    }

    /**
     * The long is the auto-scroll interval. For example, 3000 turns auto-scroll on, while 0 or a
     * negative value turns it off and starts with the page indicator hidden. errorView becomes the
     * root for the error frame's snackbar.
     */
    public final void attach(BannerListener flowStateListener, View view, long j) {
        Intrinsics.checkNotNullParameter(flowStateListener, "iFlowStateListener");
        Intrinsics.checkNotNullParameter(view, "errorView");
        initView(view, j);
        this.flowStateListener = flowStateListener;
    }

    /**
     * Order matters: the inflate must come before the view look-ups, which must come before any
     * getter, and the region is attached only after the views exist, so its callbacks such as
     * setupView can reach them.
     */
    private final void initView(View view, long j) {
        LayoutInflater.from(getContext()).inflate(2131558846, this, true);
        this.autoScrollInterval = j;
        // For example, j = 3000 gives true, and j = 0 gives false.
        this.autoScroll = j > 0;
        this.d11ErrorFrameLayout = findViewById(com.app.dream11.R.id.d11ErrorFrameLayout);
        this.offersViewPager = findViewById(com.app.dream11.R.id.offersViewPager);
        this.pageIndicator = findViewById(com.app.dream11.R.id.pageIndicator);
        this.shimmerFrameLayout = findViewById(com.app.dream11.R.id.shimmerFrameLayout);
        this.errorMapper = new ErrorMapper();
        getD11ErrorFrameLayout().setVisibility(View.VISIBLE);
        getD11ErrorFrameLayout().setRootViewForSnackbar(view);
        // The indicator starts hidden without auto-scroll, but onOffersLoaded makes it visible
        // whenever offers arrive.
        getPageIndicator().setVisibility(this.autoScroll ? View.VISIBLE : View.GONE);
        PromotionRegion promotionRegion = this.region;
        if (promotionRegion != null) {
            promotionRegion.attach((PromotionViewContract) this);
        }
        // The shimmer stays hidden here if forceStopShimmer was set before attach.
        setShimmerVisible(true);
    }

    /**
     * Does nothing if no region exists. Otherwise the region reacts to these arguments through the
     * view callbacks below.
     */
    public final void setPromotionArguments(PromotionArguments promotionArguments) {
        Intrinsics.checkNotNullParameter(promotionArguments, "promotionArguments");
        PromotionRegion promotionRegion = this.region;
        if (promotionRegion != null) {
            promotionRegion.bind(promotionArguments);
        }
    }

    @Override
    public void onError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "throwable");
        setShimmerVisible(false);
        ErrorMapper errorMapper2 = this.errorMapper;
        getD11ErrorFrameLayout().setErrorResponse(errorMapper2 != null ? errorMapper2.map(th) : null);
        Listener promotionFetchListener = this.fetchListener;
        if (promotionFetchListener != null) {
            promotionFetchListener.onPromotionFetchComplete(true, false);
        }
    }

    /**
     * Clearing first disposes any earlier stream, so only the latest observable drives this view.
     * clearPromotion stops it without a replacement.
     */
    public final void observe(Observable<Pair<Boolean, PromotionArguments>> pairObservable) {
        Intrinsics.checkNotNullParameter(pairObservable, "listener");
        CompositeDisposable disposableHolder = this.disposable;
        disposableHolder.clear();
        disposableHolder.add(pairObservable.subscribe((Consumer<Pair<Boolean, PromotionArguments>>) pair -> handlePair(this, pair)));
    }

    /**
     * Only the second element is forwarded. The Boolean in first is checked to be non-null and
     * otherwise ignored, and a null in either element throws inside the subscriber.
     */
    private static final void handlePair(MyPromotionView myPromotionView, Pair<Boolean, PromotionArguments> pair) {
        Intrinsics.checkNotNullParameter(myPromotionView, "this$0");
        Intrinsics.checkNotNullExpressionValue(pair.first, "it.first");
        PromotionArguments promotionArguments = pair.second;
        Intrinsics.checkNotNullExpressionValue(promotionArguments, "it.second");
        myPromotionView.setPromotionArguments(promotionArguments);
    }

    /**
     * Shares the field with setPromotionListner. This one accepts null to remove the listener,
     * while the other rejects null.
     */
    public final void setListener(Listener promotionFetchListener) {
        this.fetchListener = promotionFetchListener;
    }

    public final void setPromotionListner(Listener promotionFetchListener) {
        Intrinsics.checkNotNullParameter(promotionFetchListener, "listener");
        this.fetchListener = promotionFetchListener;
    }

    @Override
    public void setupView() {
        getOffersViewPager().setAutoScroll(this.autoScroll);
        if (this.autoScroll) {
            getOffersViewPager().setAutoScrollTimeInterval(this.autoScrollInterval);
        }
        this.promotionAdapter = new PromotionPagerAdapter();
        getOffersViewPager().setAdapter(this.promotionAdapter);
        getOffersViewPager().setCallback(this);
    }

    @Override
    public void onOffersLoaded(OfferVm offerVm) {
        boolean z;
        Collection response = offerVm != null ? offerVm.getResponse() : null;
        if (response == null || response.isEmpty()) {
            z = true;
        } else {
            z = false;
        }
        if (!z) {
            setVisibility(View.VISIBLE);
            setShimmerVisible(false);
            PromotionPagerAdapter promotionPagerAdapter = this.promotionAdapter;
            // Throws if setupView has not yet created the adapter.
            Intrinsics.checkNotNull(promotionPagerAdapter);
            promotionPagerAdapter.bind(offerVm);
            getPageIndicator().setVisibility(View.VISIBLE);
            Listener promotionFetchListener = this.fetchListener;
            if (promotionFetchListener != null) {
                ListenerDefaults.notifyFetch$default(promotionFetchListener, false, false, 2, (Object) null);
            }
            // One indicator tab per page of the pager
            getPageIndicator().removeAllTabs();
            // Uses the pager's count after binding. For example, a count of 3 creates tabs 0 to 2,
            // which onPageSelected can then select.
            int count = getOffersViewPager().getCount();
            for (int i = 0; i < count; i++) {
                getPageIndicator().addTab(getPageIndicator().newTab());
            }
            // Refresh runs after the adapter is bound and the tabs rebuilt, so the pager shows the
            // new pages.
            getOffersViewPager().refresh();
            getD11ErrorFrameLayout().showContent();
            return;
        }
        Listener promotionFetchListener2 = this.fetchListener;
        if (promotionFetchListener2 != null) {
            promotionFetchListener2.onPromotionFetchComplete(true, true);
        }
        hide();
    }

    @Override
    public void onFlowState(FlowState flowState) {
        Intrinsics.checkNotNullParameter(flowState, "flowState");
        if (flowState.getFlowState() != FlowStates.DEEPLINK_OUTSIDE_APP || !flowState.containsKey("url") || flowState.getString("url") == null) {
            BannerListener flowStateListener2 = this.flowStateListener;
            if (flowStateListener2 != null) {
                flowStateListener2.performFlowOperation(flowState);
            }
        } else {
            // Links that lead outside the app are opened with an external viewer
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(String.valueOf(flowState.getExtra("url"))));
            Context context = getContext();
            context.startActivity(intent);
        }
    }

    /**
     * After this the region no longer drives the view. Calling observe again resubscribes, but the
     * region is only reattached by initView.
     */
    public final void clearPromotion() {
        this.disposable.clear();
        PromotionRegion promotionRegion = this.region;
        if (promotionRegion != null) {
            promotionRegion.detach();
        }
    }

    /**
     * Hides both this view and the shimmer. Also used when a load returns no offers.
     */
    public void hide() {
        setVisibility(View.GONE);
        setShimmerVisible(false);
    }

    @Override
    public void onPageSelected(int i) {
        TabLayout.Tab tabAt = getPageIndicator().getTabAt(i);
        if (tabAt != null) {
            tabAt.select();
        }
    }

    public final void setShimmerVisible(boolean z) {
        // Shows the shimmer only when asked to and forceStopShimmer is false. The other three
        // combinations hide it.
        if (z && !this.forceStopShimmer) {
            getShimmerFrameLayout().setVisibility(View.VISIBLE);
        } else {
            getShimmerFrameLayout().setVisibility(View.GONE);
        }
    }

    public final void setPromotionCustomClickListener(PromotionCustomClickListener promotionCustomClickListener) {
        Intrinsics.checkNotNullParameter(promotionCustomClickListener, "listener");
        PromotionRegion promotionRegion = this.region;
        if (promotionRegion != null) {
            promotionRegion.setCustomClickListener(promotionCustomClickListener);
        }
    }

    public final void setPromotionBannerSource(String str) {
        PromotionRegion promotionRegion = this.region;
        if (promotionRegion != null) {
            // A null source is passed to the region as an empty string. Without a region the call
            // does nothing.
            if (str == null) {
                str = "";
            }
            promotionRegion.setBannerSource(str);
        }
    }

    /**
     * Called with (true, false) after an error and with (true, true) when no offers arrive. After
     * a successful load it is called through ListenerDefaults with false as the first flag.
     */
    public interface Listener {
        void onPromotionFetchComplete(boolean z, boolean z2);
    }
}
