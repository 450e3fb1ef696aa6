/*
 * Acts as both host and view for one PromotionsPresenter. attach registers a banner view and makes
 * this region the presenter's view, bind turns promotion arguments into a BannerRequest load, and
 * detach disposes the presenter's work and drops the view. Presenter results reach the screen only
 * while a view is attached. Queries go out through an Apollo-backed client, and user and game data
 * come from a DeepLinkManager built on demand.
 */
package common;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Response;
import com.app.dream11.core.service.graphql.GraphQlEndpoint;
import com.app.dream11.core.service.graphql.api.FetchMatchInfoFromTourIdQuery;
import com.app.dream11.core.service.graphql.api.MyPromotionsQuery;
import com.app.dream11.model.DataHolderFactory;
import com.app.dream11.model.FlowState;
import com.app.dream11.model.GameConfig;
import com.app.dream11.model.NewEvents;
import com.app.dream11.offer.OfferVm;

import io.reactivex.Observable;
import o.ApolloGraphQlClient;
import o.GraphQlClient;
import o.PromotionArguments;

/**
 * Joins a banner view to a PromotionsPresenter: the view's promotion arguments become a promotions
 * query (the app's GraphQL API), the presenter's results go back to the view, and banner clicks
 * resolve their redirect through the deep-link rules. The presenter's host is this region.
 */
public final class PromotionRegion implements PromotionsInteractor, PromotionsView {
    /**
     * Created with this region as its interactor, so its fetches, tracking and screen name all
     * come back here.
     */
    private final PromotionsPresenter presenter = new PromotionsPresenter(this);
    private final GraphQlClient graphQl = new ApolloGraphQlClient<Throwable>(op -> GraphQlEndpoint.apolloClient(), op -> GraphQlEndpoint.apolloClient(), e -> e);
    private PromotionViewContract view;
    private PromotionCustomClickListener customClickListener;
    /**
     * Empty until setBannerSource runs; getCurrentScreenName reports this value.
     */
    private String bannerSource = "";

    /**
     * Results that arrive before attach find no view and are dropped, so attach must come before
     * bind.
     */
    public void attach(PromotionViewContract view) {
        this.view = view;
        presenter.setView(this);
    }

    public void bind(PromotionArguments arguments) {
        presenter.loadPromotions(new BannerRequest(arguments.getSize(), arguments.getTypes()));
    }

    /**
     * After detach every callback sees a null view and does nothing, so late results never reach a
     * screen that has gone.
     */
    public void detach() {
        presenter.disposeAll();
        view = null;
    }

    public void setCustomClickListener(PromotionCustomClickListener listener) {
        this.customClickListener = listener;
    }

    /** The screen the banners are on; it names the banner section in click events. */
    public void setBannerSource(String source) {
        this.bannerSource = source;
        presenter.setSectionTitle(source);
    }

    @Override
    public void setupView() {
        if (view != null) view.setupView();
    }

    /** A custom click listener hears each click first; the presenter then runs the redirect. */
    @Override
    public void showOffers(OfferVm offerVm) {
        // The handler is replaced only when both a custom listener and an original handler exist.
        // If there is no original handler, the custom listener is never called.
        OfferVm.Handler handler = offerVm.getHandler();
        if (customClickListener != null && handler != null) {
            offerVm.setHandler((promotion, position) -> {
                customClickListener.onPromotionClick(promotion, position);
                handler.onPromotionClick(promotion, position);
            });
        }
        if (view != null) view.onOffersLoaded(offerVm);
    }

    @Override
    public void showError(Throwable throwable) {
        if (view != null) view.onError(throwable);
    }

    @Override
    public void navigate(FlowState flowState) {
        if (view != null) view.onFlowState(flowState);
    }

    @Override
    public Observable<Response<MyPromotionsQuery.Data>> fetchPromotions(BannerRequest request) {
        // Only size and banner types are sent, as optional inputs, and the four remaining
        // arguments are left absent. The site slug may be empty.
        return graphQl.query(new MyPromotionsQuery(siteSlug(), Input.optional(request.getSize()), Input.optional(request.getBannerTypes()),
                Input.absent(), Input.absent(), Input.absent(), Input.absent()));
    }

    @Override
    public Observable<FetchMatchInfoFromTourIdQuery.Data> fetchMatchInfo(int tourId) {
        // RxJava's map does not accept null, so a response without data ends the stream with an
        // error.
        return graphQl.query(new FetchMatchInfoFromTourIdQuery(siteSlug(), tourId)).map(Response::getData);
    }

    @Override
    public String getCurrentScreenName() {
        return bannerSource;
    }

    @Override
    public int getUserId() {
        return dataManager().getUserId();
    }

    @Override
    public void trackEvent(NewEvents event) {
        new core.EventLogger().log(event);
    }

    @Override
    public Boolean isTourRedirectEnabled() {
        // Reports tour redirects as always enabled for this region's banners.
        return Boolean.TRUE;
    }

    /**
     * Builds a new DeepLinkManager on every call, over DataHolderFactory's provider; nothing is
     * kept between calls.
     */
    private static DeepLinkManager dataManager() {
        return new DeepLinkManager(DataHolderFactory.getInstance().getProvider(), new RepositoryProvider());
    }

    private static String siteSlug() {
        GameConfig game = dataManager().getActiveGameConfig();
        // Falls back to an empty slug when no game is active or the active game's WLS slug is
        // null.
        return game != null && game.getWLSSlug() != null ? game.getWLSSlug() : "";
    }
}
