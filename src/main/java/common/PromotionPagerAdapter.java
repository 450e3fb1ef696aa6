/*
 * Feeds the offers carousel. bind stores the OfferVm and its banner list and refreshes the pager.
 * Each page inflates an offer card whose binding gets the position, the view model, its click
 * callback and that page's banner. Each page is identified by its own root view.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.app.dream11.core.service.graphql.api.MyPromotionsQuery.PromotionFeedBanner;
import com.app.dream11.offer.OfferVm;

import java.util.Collections;
import java.util.List;

import databinding.OfferCardBinding;

import app.OfferBannerBinding;

/** The pages of the offers carousel: one offer card (layout offer_card) per banner of the bound load. */
public final class PromotionPagerAdapter extends PagerAdapter {
    private OfferVm offerVm;
    /**
     * Starts empty, so the count is 0 and no page is built before bind supplies an OfferVm.
     */
    private List<PromotionFeedBanner> banners = Collections.emptyList();

    public void bind(OfferVm offerVm) {
        this.offerVm = offerVm;
        // A load without a response shows no pages instead of failing on a null list.
        this.banners = offerVm.getResponse() != null ? offerVm.getResponse() : Collections.emptyList();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated without attaching, because the card is added to the container explicitly after
        // binding and removed in destroyItem.
        View card = LayoutInflater.from(container.getContext()).inflate(com.app.dream11.R.layout.offer_card, container, false);
        OfferBannerBinding binding = new OfferCardBinding(null, card);
        binding.setPosition(position);
        binding.setOfferVm(offerVm);
        binding.setOfferCallback(offerVm::onOfferClick);
        binding.setPromotionBanner(banners.get(position));
        // Applies the bindings at once, so the card is filled before it is added and shown.
        binding.executePendingBindings();
        container.addView(card);
        return card;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /** Pages are rebuilt whenever a new load is bound. */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
