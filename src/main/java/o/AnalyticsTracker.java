/*
 * Builds flat key/value parameter maps that describe a payment product-listing screen, and sends
 * each one as a named analytics event. Every method reads match, tour, sport and status fields
 * from the payment-passes query result. Methods that need them also add product and price fields.
 * Each then merges the caller's context map last and passes the result to the shared
 * AnalyticsEventTracker instance under a PaymentEvent value. The class keeps no state, and every
 * method is static.
 */
package o;

import com.alneren.payment.GetPaymentPassesQuery;
import com.alneren.payment.interfaces.PaymentEvent;
import com.alneren.payment.type.MatchStatus;
import com.alneren.payment.type.PaymentEntityType;
import com.alneren.payment.type.StreamingStatus;

import java.util.HashMap;
import java.util.Map;

public final class AnalyticsTracker {
  /**
   * Sole instance, since the constructor is private; callers can still use every method without it
   * because all of them are static.
   */
  public static final AnalyticsTracker INSTANCE = new AnalyticsTracker();
  
  private AnalyticsTracker() {}
  
  /**
   * Sends PRODUCT_LISTING_LOADED with source fixed to watchlive. Each match, tour and sport field
   * is read through a null-guarded chain, so a null productsRes, match, tour or sport gives null
   * under that key rather than an exception. A null product likewise gives null selected-product
   * fields.
   */
  public static final void trackWatchLive(GetPaymentPassesQuery.PaymentPasses productsRes, PaymentProduct product, Map<String, String> analyticsContextParams) {
    HashMap<String, Object> hashMap = new HashMap<String, Object>();
    hashMap.put("source", "watchlive");
    GetPaymentPassesQuery.Match match;
    Integer matchId;
    if (productsRes != null && (match = productsRes.getMatch()) != null) {
      matchId = match.getId();
    } else {
      matchId = null;
    } 
    hashMap.put("matchId", matchId);
    String matchName;
    if (productsRes != null && (match = productsRes.getMatch()) != null) {
      matchName = match.getName();
    } else {
      matchName = null;
    } 
    hashMap.put("matchName", matchName);
    GetPaymentPassesQuery.Tour tour;
    Integer tourId;
    // Both match and tour must be non-null here; for example, a match with no tour still sends its
    // matchId but sends tourId as null.
    if (productsRes != null && (match = productsRes.getMatch()) != null && (tour = match.getTour()) != null) {
      tourId = tour.getId();
    } else {
      tourId = null;
    } 
    hashMap.put("tourId", tourId);
    String tourName;
    if (productsRes != null && (match = productsRes.getMatch()) != null && (tour = match.getTour()) != null) {
      tourName = tour.getName();
    } else {
      tourName = null;
    } 
    hashMap.put("tourName", tourName);
    // loggedIn is sent as true in every call; nothing in this method checks a session.
    hashMap.put("loggedIn", Boolean.TRUE);
    StreamingStatus streamingStatus;
    if (productsRes != null && (match = productsRes.getMatch()) != null) {
      streamingStatus = match.getStreamingStatus();
    } else {
      streamingStatus = null;
    } 
    hashMap.put("streamStatus", streamingStatus);
    MatchStatus matchStatus;
    if (productsRes != null && (match = productsRes.getMatch()) != null) {
      matchStatus = match.getStatus();
    } else {
      matchStatus = null;
    } 
    hashMap.put("matchStatus", matchStatus);
    GetPaymentPassesQuery.Sport sport;
    String sportName;
    if (productsRes != null && (match = productsRes.getMatch()) != null && (sport = match.getSport()) != null) {
      sportName = sport.getName();
    } else {
      sportName = null;
    } 
    hashMap.put("sportName", sportName);
    hashMap.put("selectedProduct", product != null ? product.getProductId() : null);
    hashMap.put("selectedProductType", product != null ? product.getProductType() : null);
    hashMap.put("selectedProductName", product != null ? product.getProductName() : null);
    // Merged last, so any caller key equal to one set above, such as source or matchId, replaces
    // the computed value. The map must be non-null, or HashMap.putAll throws NullPointerException.
    hashMap.putAll(analyticsContextParams);
    AnalyticsEventTracker.Companion.getInstance().track(new AnalyticsEvent(PaymentEvent.PRODUCT_LISTING_LOADED.getValue(), (Map)hashMap));
  }
  
  /**
   * Sends PRODUCT_SELECTED with product id, type, prices and choice tag, plus the same
   * null-tolerant match context as trackWatchLive. No source key is set here.
   */
  public static final void trackProductSelected(GetPaymentPassesQuery.PaymentPasses productsRes, PaymentProduct product, Map<String, String> analyticsContextParams) {
    HashMap<String, Object> hashMap = new HashMap<String, Object>();
    hashMap.put("productId", product != null ? product.getProductId() : null);
    hashMap.put("producttype", product != null ? product.getProductType() : null);
    ProductPricing pricing;
    ProductPricing.ActualPrice actualPrice;
    ProductPricing.ActualPrice.Amount actualAmount;
    Money actualValue;
    // Walks product, pricing, actual price and amount in turn; the first null link makes
    // actualValue null, and that null is still handed to PriceFormatter.format.
    if (product != null && (pricing = product.getPricing()) != null && (actualPrice = pricing.getActualPrice()) != null
        && (actualAmount = actualPrice.getAmount()) != null) {
      actualValue = actualAmount.getValue();
    } else {
      actualValue = null;
    } 
    hashMap.put("actualPrice", PriceFormatter.format(actualValue));
    ProductPricing.Discount discount;
    ProductPricing.DiscountedPrice discountedPrice;
    ProductPricing.DiscountedPrice.Amount discountedAmount;
    Money discountedValue;
    // The discounted price is reached through pricing.getDiscount(). A product with no discount
    // therefore gets a null discountedValue even when its actual price is present.
    if (product != null && (pricing = product.getPricing()) != null && (discount = pricing.getDiscount()) != null
        && (discountedPrice = discount.getDiscountedPrice()) != null && (discountedAmount = discountedPrice.getAmount()) != null) {
      discountedValue = discountedAmount.getValue();
    } else {
      discountedValue = null;
    } 
    hashMap.put("discountedPrice", PriceFormatter.format(discountedValue));
    // discountType is the constant percent, whatever the pricing data holds.
    hashMap.put("discountType", "percent");
    hashMap.put("productname", product != null ? product.getProductType() : null);
    hashMap.put("choicetag", product != null ? product.getChoiceTag() : null);
    GetPaymentPassesQuery.Match match;
    Integer matchId;
    if (productsRes != null && (match = productsRes.getMatch()) != null) {
      matchId = match.getId();
    } else {
      matchId = null;
    } 
    hashMap.put("matchId", matchId);
    String matchName;
    if (productsRes != null && (match = productsRes.getMatch()) != null) {
      matchName = match.getName();
    } else {
      matchName = null;
    } 
    hashMap.put("matchName", matchName);
    GetPaymentPassesQuery.Tour tour;
    Integer tourId;
    if (productsRes != null && (match = productsRes.getMatch()) != null && (tour = match.getTour()) != null) {
      tourId = tour.getId();
    } else {
      tourId = null;
    } 
    hashMap.put("tourId", tourId);
    String tourName;
    if (productsRes != null && (match = productsRes.getMatch()) != null && (tour = match.getTour()) != null) {
      tourName = tour.getName();
    } else {
      tourName = null;
    } 
    hashMap.put("tourName", tourName);
    hashMap.put("loggedIn", Boolean.TRUE);
    StreamingStatus streamingStatus;
    if (productsRes != null && (match = productsRes.getMatch()) != null) {
      streamingStatus = match.getStreamingStatus();
    } else {
      streamingStatus = null;
    } 
    hashMap.put("streamStatus", streamingStatus);
    MatchStatus matchStatus;
    if (productsRes != null && (match = productsRes.getMatch()) != null) {
      matchStatus = match.getStatus();
    } else {
      matchStatus = null;
    } 
    hashMap.put("matchStatus", matchStatus);
    // Same null-tolerant lookup written as nested ifs; sportName stays null at the first missing
    // link.
    String sportName = null;
    if (productsRes != null) {
      GetPaymentPassesQuery.Match sportMatch = productsRes.getMatch();
      if (sportMatch != null) {
        GetPaymentPassesQuery.Sport sport = sportMatch.getSport();
        if (sport != null) {
          sportName = sport.getName();
        } 
      } 
    } 
    hashMap.put("sportName", sportName);
    // Caller context overrides any matching key computed above.
    hashMap.putAll(analyticsContextParams);
    AnalyticsEventTracker.Companion.getInstance().track(new AnalyticsEvent(PaymentEvent.PRODUCT_SELECTED.getValue(), (Map)hashMap));
  }
  
  /**
   * Sends ORDER_INITIATED with product and price fields guarded against a null product, plus
   * entityId. The match fields are read without guards, so productsRes, its match and that match's
   * tour must all be non-null, or a NullPointerException is thrown; only sport may be null.
   * entityType is accepted but not put in the map.
   */
  public static final void trackOrderInitiated(GetPaymentPassesQuery.PaymentPasses productsRes, PaymentProduct product, String entityId, PaymentEntityType entityType, Map<String, String> analyticsContextParams) {
    HashMap<String, Object> hashMap = new HashMap<String, Object>();
    hashMap.put("productId", product != null ? product.getProductId() : null);
    hashMap.put("producttype", product != null ? product.getProductType() : null);
    hashMap.put("productname", product != null ? product.getProductType() : null);
    hashMap.put("choicetag", product != null ? product.getChoiceTag() : null);
    ProductPricing pricing;
    ProductPricing.ActualPrice actualPrice;
    ProductPricing.ActualPrice.Amount actualAmount;
    Money actualValue;
    if (product != null && (pricing = product.getPricing()) != null && (actualPrice = pricing.getActualPrice()) != null
        && (actualAmount = actualPrice.getAmount()) != null) {
      actualValue = actualAmount.getValue();
    } else {
      actualValue = null;
    } 
    hashMap.put("actualPrice", PriceFormatter.format(actualValue));
    ProductPricing.Discount discount;
    ProductPricing.DiscountedPrice discountedPrice;
    ProductPricing.DiscountedPrice.Amount discountedAmount;
    Money discountedValue;
    if (product != null && (pricing = product.getPricing()) != null && (discount = pricing.getDiscount()) != null
        && (discountedPrice = discount.getDiscountedPrice()) != null && (discountedAmount = discountedPrice.getAmount()) != null) {
      discountedValue = discountedAmount.getValue();
    } else {
      discountedValue = null;
    } 
    hashMap.put("discountedPrice", PriceFormatter.format(discountedValue));
    hashMap.put("discountType", "percent");
    hashMap.put("entityId", entityId);
    hashMap.put("matchId", productsRes.getMatch().getId());
    hashMap.put("matchName", productsRes.getMatch().getName());
    hashMap.put("tourId", productsRes.getMatch().getTour().getId());
    hashMap.put("tourName", productsRes.getMatch().getTour().getName());
    hashMap.put("loggedIn", Boolean.TRUE);
    hashMap.put("streamStatus", productsRes.getMatch().getStreamingStatus());
    hashMap.put("matchStatus", productsRes.getMatch().getStatus());
    GetPaymentPassesQuery.Sport sport = productsRes.getMatch().getSport();
    hashMap.put("sportName", sport != null ? sport.getName() : null);
    // orderId is stored as an explicit null entry, so the key is present with no value unless
    // analyticsContextParams supplies one.
    hashMap.put("orderId", null);
    hashMap.putAll(analyticsContextParams);
    String str = PaymentEvent.ORDER_INITIATED.getValue();
    AnalyticsEventTracker.Companion.getInstance().track(new AnalyticsEvent(str, (Map)hashMap));
  }
  
  /**
   * Sends PRODUCT_DETAILS_CLICKED without price fields. product may be null, but productsRes, its
   * match and its tour must be non-null, as in trackOrderInitiated.
   */
  public static final void trackProductDetailsClicked(GetPaymentPassesQuery.PaymentPasses productsRes, PaymentProduct product, Map<String, String> analyticsContextParams) {
    HashMap<String, Object> hashMap = new HashMap<String, Object>();
    hashMap.put("productId", product != null ? product.getProductId() : null);
    hashMap.put("producttype", product != null ? product.getProductType() : null);
    hashMap.put("productname", product != null ? product.getProductType() : null);
    hashMap.put("matchId", productsRes.getMatch().getId());
    hashMap.put("matchName", productsRes.getMatch().getName());
    hashMap.put("tourId", productsRes.getMatch().getTour().getId());
    hashMap.put("tourName", productsRes.getMatch().getTour().getName());
    hashMap.put("loggedIn", Boolean.TRUE);
    hashMap.put("streamStatus", productsRes.getMatch().getStreamingStatus());
    hashMap.put("matchStatus", productsRes.getMatch().getStatus());
    GetPaymentPassesQuery.Sport sport = productsRes.getMatch().getSport();
    hashMap.put("sportName", sport != null ? sport.getName() : null);
    hashMap.putAll(analyticsContextParams);
    AnalyticsEventTracker.Companion.getInstance().track(new AnalyticsEvent(PaymentEvent.PRODUCT_DETAILS_CLICKED.getValue(), (Map)hashMap));
  }
  
  /**
   * Sends TNC_CLICKED with pagename fixed to productlistingpage and only the match context;
   * productsRes, its match and its tour must be non-null.
   */
  public static final void trackTncClicked(GetPaymentPassesQuery.PaymentPasses productsRes, Map<String, String> analyticsContextParams) {
    HashMap<String, Object> hashMap = new HashMap<String, Object>();
    hashMap.put("pagename", "productlistingpage");
    hashMap.put("matchId", productsRes.getMatch().getId());
    hashMap.put("matchName", productsRes.getMatch().getName());
    hashMap.put("tourId", productsRes.getMatch().getTour().getId());
    hashMap.put("tourName", productsRes.getMatch().getTour().getName());
    hashMap.put("loggedIn", Boolean.TRUE);
    hashMap.put("streamStatus", productsRes.getMatch().getStreamingStatus());
    hashMap.put("matchStatus", productsRes.getMatch().getStatus());
    GetPaymentPassesQuery.Sport sport = productsRes.getMatch().getSport();
    hashMap.put("sportName", sport != null ? sport.getName() : null);
    hashMap.putAll(analyticsContextParams);
    String str = PaymentEvent.TNC_CLICKED.getValue();
    AnalyticsEventTracker.Companion.getInstance().track(new AnalyticsEvent(str, (Map)hashMap));
  }
  
  /**
   * Sends FAQ_CLICKED with the same fields as trackTncClicked, except that the page is recorded
   * under source rather than pagename.
   */
  public static final void trackFaqClicked(GetPaymentPassesQuery.PaymentPasses productsRes, Map<String, String> analyticsContextParams) {
    HashMap<String, Object> hashMap = new HashMap<String, Object>();
    hashMap.put("source", "productlistingpage");
    hashMap.put("matchId", productsRes.getMatch().getId());
    hashMap.put("matchName", productsRes.getMatch().getName());
    hashMap.put("tourId", productsRes.getMatch().getTour().getId());
    hashMap.put("tourName", productsRes.getMatch().getTour().getName());
    hashMap.put("loggedIn", Boolean.TRUE);
    hashMap.put("streamStatus", productsRes.getMatch().getStreamingStatus());
    hashMap.put("matchStatus", productsRes.getMatch().getStatus());
    GetPaymentPassesQuery.Sport sport = productsRes.getMatch().getSport();
    hashMap.put("sportName", sport != null ? sport.getName() : null);
    // Merged last as in the other methods, so a caller-supplied source replaces
    // productlistingpage.
    hashMap.putAll(analyticsContextParams);
    String str = PaymentEvent.FAQ_CLICKED.getValue();
    AnalyticsEventTracker.Companion.getInstance().track(new AnalyticsEvent(str, (Map)hashMap));
  }
}
