package common;

/**
 * Cached banners a screen shows instead of live ones; while a presenter holds one, its banners
 * are not clickable (PromotionsPresenter.onPromotionClick).
 */
public interface PromotionCache {
}
