/*
 * Loads promotion banners through the host interactor, wraps them in an OfferVm shown on the view,
 * and handles banner clicks. A click resolves a redirect FlowState, records the click, and then
 * navigates. Generic tour links instead fetch the tour's next active match and navigate with its
 * round id. Every subscription is collected in one list that disposeAll disposes. setView must be
 * called before loads or clicks, since all results go to the view.
 */
package common;

import com.app.dream11.core.service.graphql.api.FetchMatchInfoFromTourIdQuery;
import com.app.dream11.core.service.graphql.api.MyPromotionsQuery;
import com.app.dream11.core.service.graphql.api.MyPromotionsQuery.PromotionFeedBanner;
import com.app.dream11.core.service.graphql.api.type.FeedBannerType;
import com.app.dream11.model.EventCategory;
import com.app.dream11.model.FlowState;
import com.app.dream11.model.NewEvents;
import com.app.dream11.offer.OfferVm;

import java.util.ArrayList;
import java.util.List;

import com.apollographql.apollo.api.Response;

import internal.CollectionUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PromotionsPresenter implements OfferVm.Handler {

  PromotionsView view;
  private final PromotionsInteractor host;
  private PromotionCache cache;
  private FeedBannerType feedBannerType;
  /**
   * disposeAll disposes each entry that is not already disposed.
   */
  private List<Disposable> disposables = new ArrayList<>();
  ScreenLoadTracer loadTracer = ScreenLoadTracer.getInstance();
  /**
   * onRedirect sets this to the last resolved state, and onTourLoaded navigates only while it is
   * non-null.
   */
  FlowState pendingState = null;
  /**
   * The first OfferVm built gets false here and every later one gets true.
   */
  private boolean hasLoaded = false ;
  private String sectionTitle = "";


  public PromotionsPresenter(PromotionsInteractor host) {
    this.host = host;
  }

  public void setView(PromotionsView view) {
    this.view = view;
    view.setupView();
  }

  public void setCache(PromotionCache cache) {
    this.cache = cache;
  }

  public void setSectionTitle(String sectionTitle) {
    this.sectionTitle = sectionTitle;
  }

  public void loadPromotions(BannerRequest feedBannerTypeList) {
    // Disposing earlier work first keeps a late response from an older load away from the view.
    disposeAll();
    updateFeedBannerType(feedBannerTypeList);
    loadTracer.start(host.getCurrentScreenName());
    disposables.add(host
        .fetchPromotions(feedBannerTypeList)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map(response -> createOffer(response.getData().getSite().getPromotionFeedBanners()))
        .compose(new ResponseTransformer())
        .doFinally(() -> loadTracer.stop(host.getCurrentScreenName()))
        .subscribe(vm -> view.showOffers(vm), e -> view.showError(e)));
  }

  /**
   * Does the same mapping as loadPromotions after casting the data to the promotions query type,
   * and it also sets hasLoaded.
   */
  OfferVm toOffers(Response res) throws Exception {
    return createOffer(((MyPromotionsQuery.Data) res.getData()).getSite().getPromotionFeedBanners());
  }

  public void loadTourMatch(int tourId) {
    disposables.add(
        host
            .fetchMatchInfo(tourId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(data -> onTourLoaded(data, tourId), e -> {}));
  }

  private void onTourLoaded(FetchMatchInfoFromTourIdQuery.Data data, int tourId) {
    // Navigation happens only when a redirect is pending, at least one tour came back, and the
    // first tour has a next active match.
    if ((pendingState != null)
        && (data.getTours().size() > 0)
        && (data.getTours().get(0).getNextActiveMatchDetails() != null)) {
      int roundId = data.getTours().get(0).getNextActiveMatchDetails().getId();
      // A next match with id 42 adds the extra "roundID" = 42 before the view navigates.
      pendingState.putExtra("roundID", roundId);
      view.navigate(pendingState);
      trackTourRedirect(roundId, tourId);
    }
  }

  private void trackTourRedirect(int roundId, int tourId) {
    // The event is built and sent on a background task, and the callable returns null.
    TaskRunner.runInBackground(
        () -> {
          NewEvents event = new NewEvents("GenericTourURLRedirection", EventCategory.$UNKNOWN);
          event.addProperty("tourId", tourId);
          event.addProperty("roundid", roundId);
          event.addProperty("timestamp", ClockSettings.now());
          event.addProperty("userId", host.getUserId());
          host.trackEvent(event);
          return null;
        });
  }

  private void updateFeedBannerType(BannerRequest feedBannerTypeList) {
    // Only the first banner type is kept, and a null or empty request leaves the previous value in
    // place.
    if (feedBannerTypeList != null && CollectionUtils.isNotEmpty(feedBannerTypeList.getBannerTypes())) {
      feedBannerType = feedBannerTypeList.getBannerTypes().get(0);
    }
  }

  private OfferVm createOffer(List<PromotionFeedBanner> promotionFeedBannerArrayList) {
    OfferVm offerVM = new OfferVm(hasLoaded);
    offerVM.setResponse(promotionFeedBannerArrayList);
    offerVM.setHandler(this);
    hasLoaded = true;
    return offerVM;
  }

  public void disposeAll() {
    for (Disposable disposable : disposables) {
      if (disposable != null && !disposable.isDisposed()) {
        disposable.dispose();
      }
    }
  }

  @Override
  public void onPromotionClick(PromotionFeedBanner promotion, int position) {
    // Clicks act only when no cache is set, so with a cache a click does nothing.
    if (cache == null) {
      RedirectionUrlUseCase redirectionUrlUseCase = new RedirectionUrlUseCase();
      disposables.add(
          redirectionUrlUseCase
              .resolve(promotion)
              .take(1L)
              .observeOn(AndroidSchedulers.mainThread())
              .doOnComplete(() -> trackBannerClick(promotion, position))
              .map(state -> putRedirectUrl(promotion, state))
              .subscribe(this::onRedirect));
    }
  }

  /**
   * Writes the banner's redirect URL under "url" into the given state and returns that same state.
   */
  static FlowState putRedirectUrl(PromotionFeedBanner promotion, FlowState state) throws Exception {
    state.putExtra("url", promotion.getRedirectUrl());
    return state;
  }

  void trackBannerClick(PromotionFeedBanner promotion, int position) {
    // A null redirect URL is tracked as an empty string.
    String redirectUrl = promotion.getRedirectUrl() != null ? promotion.getRedirectUrl() : "";
    String altText = sectionTitle;
    // A weekly leaderboard banner type replaces the section title with a fixed name.
    if (feedBannerType==FeedBannerType.WEEKLY_LEADERBOARD_BANNER)
      altText = "Weekly Leaderboard";
    host.trackEvent(new PromotionClickEvent(
        new PromotionId(promotion.getId() + ""),
        new CreativeId(promotion.getId() + ""),
        new CreativeUrl(promotion.getArtwork().get(0).getSrc()),
        new RedirectUrl(redirectUrl),
        new BannerPosition(position + 1),
        new SectionName(altText),
        new ExtraInfo("")));
  }

  void onRedirect(FlowState state) {
    pendingState = state;
    // Generic tour links first look up the tour's next active match before navigating.
    if (state.containsKey("tourID")
        && state.getBoolean("genericRedirectionUrl")) {
      if(canOpenTour()) {
        loadTourMatch(getTourId(pendingState));
      }
    } else {
      view.navigate(state);
    }
  }

  protected int getTourId(FlowState state){
    // Returns -1 when the key is absent, but onRedirect calls this only after checking that
    // "tourID" exists.
    return state.getInt("tourID", -1);
  }

  /**
   * The boxed result from the host is unboxed by the if in onRedirect.
   */
  public Boolean canOpenTour(){
    return host.isTourRedirectEnabled();
  }

  static boolean alwaysTrue() throws Exception {
    return true;
  }
}
