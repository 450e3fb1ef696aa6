/*
 * Binds a carousel inbox message into a recycled list row. The first content item sets the title,
 * text and colors, a ViewPager gets an image adapter, and one dot per content item is drawn below
 * it. A page listener, replaced on every bind, moves the selected dot and switches the title and
 * text to the content item of the page shown. Clicks on the body go to an InboxClickListener that
 * receives the pager.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.ViewPager;

import com.clevertap.android.sdk.inbox.CTCarouselViewPager;
import com.clevertap.android.sdk.inbox.CTInboxListViewFragment;
import com.clevertap.android.sdk.inbox.CTInboxMessage;
import com.clevertap.android.sdk.inbox.CTInboxMessageContent;

class CarouselViewHolder extends InboxMessageViewHolder {
    private final CTCarouselViewPager carouselViewPager;
    private final LinearLayout sliderDots;
    private final TextView titleView;
    private final TextView textView;
    private final TextView timestampView;
    private final RelativeLayout bodyLayout;
    /**
     * Listener added by the previous bind, kept so the next bind can detach it before attaching a
     * new one.
     */
    private ViewPager.OnPageChangeListener boundPageChangeListener;

    /**
     * Holds its own dots and message, so it stays tied to the bind that created it while it writes
     * into the holder's title and text views.
     */
    class CarouselPageChangeListener implements ViewPager.OnPageChangeListener {
        private final ImageView[] dots;
        private final CTInboxMessage message;
        private final Context context;
        private final CarouselViewHolder holder;

        CarouselPageChangeListener(Context mContext, CarouselViewHolder holder, ImageView[] imageViews, CTInboxMessage inboxMessage) {
            this.context = mContext;
            this.holder = holder;
            this.dots = imageViews;
            this.message = inboxMessage;

            // Page 0 is shown first, so its dot starts selected.
            dots[0].setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ct_selected_dot, null));
        }

        @Override
        public void onPageScrolled(int i, float v, int i1) {
        }

        @Override
        public void onPageSelected(int position) {
            // Every dot is reset, then the dot for the new page is selected; with 3 items and
            // position 2, dots 0 to 2 turn unselected and dots[2] turns selected again.
            for (ImageView dot : dots) {
                dot.setImageDrawable(
                        ResourcesCompat.getDrawable(context.getResources(), R.drawable.ct_unselected_dot, null));
            }
            dots[position].setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ct_selected_dot, null));

            //update message title & text on scroll between multiple images
            holder.titleView.setText(message.InstrumentAction().get(position).ah$a());
            // Color.parseColor throws IllegalArgumentException if the stored color string cannot
            // be parsed.
            holder.titleView.setTextColor(Color.parseColor(message.InstrumentAction().get(position).HaptikSDK$c()));
            holder.textView.setText(message.InstrumentAction().get(position).ag$a());
            holder.textView.setTextColor(Color.parseColor(message.InstrumentAction().get(position).HaptikSDK$a()));
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    }

    CarouselViewHolder(View itemView) {
        super(itemView);
        carouselViewPager = itemView.findViewById(R.id.image_carousel_viewpager);
        sliderDots = itemView.findViewById(R.id.sliderDots);
        titleView = itemView.findViewById(R.id.messageTitle);
        textView = itemView.findViewById(R.id.messageText);
        timestampView = itemView.findViewById(R.id.timestamp);
        bodyLayout = itemView.findViewById(R.id.body_linear_layout);
    }

    @Override
    void bind(final CTInboxMessage message, final CTInboxListViewFragment fragment, final int position) {
        super.bind(message, fragment, position);

        final CTInboxListViewFragment listViewFragment = getListFragment();
        // The application context, not the activity, is passed to the adapter and to the page
        // listener.
        final Context context = fragment.getActivity().getApplicationContext();
        // The first content item sets the starting title, text and colors, matching page 0 of the
        // pager.
        CTInboxMessageContent content = message.InstrumentAction().get(0);

        titleView.setVisibility(View.VISIBLE);
        textView.setVisibility(View.VISIBLE);
        titleView.setText(content.ah$a());
        titleView.setTextColor(Color.parseColor(content.HaptikSDK$c()));

        textView.setText(content.ag$a());
        textView.setTextColor(Color.parseColor(content.HaptikSDK$a()));

        // Both branches set visibility because the row may be reused from a message in the other
        // state.
        if (message.HaptikSDK$d()){
            statusIndicator.setVisibility(View.GONE);
        }else {
            statusIndicator.setVisibility(View.VISIBLE);
        }
        timestampView.setVisibility(View.VISIBLE);
        String date = formatDate(message.values());
        timestampView.setText(date);
        timestampView.setTextColor(Color.parseColor(content.HaptikSDK$c()));
        bodyLayout.setBackgroundColor(Color.parseColor(message.Instrument()));

        // This cast needs the pager's parent to be a LinearLayout; the params are handed to the
        // adapter.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) carouselViewPager.getLayoutParams();

        CarouselImageAdapter carouselAdapter = new CarouselImageAdapter(context, fragment, message, layoutParams, position);
        carouselViewPager.setAdapter(carouselAdapter);

        final int totalCarouselImages = message.InstrumentAction().size();

        // A recycled row still holds the previous message's dots, which would otherwise pile up.
        if (sliderDots.getChildCount() > 0) {
            sliderDots.removeAllViews();
        }

        // One dot per content item; dots[0] is read below, so the content list must not be empty.
        ImageView[] dots = new ImageView[totalCarouselImages];

        //add dots to slider
        addDots(dots, totalCarouselImages, context, sliderDots);
        dots[0].setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ct_selected_dot, null));

        ViewPager.OnPageChangeListener pageChangeListener = new CarouselPageChangeListener(fragment.getActivity().getApplicationContext(), this, dots, message);
        // Without removing the earlier listener, page changes would also drive the dots and text
        // of the row's previous message.
        if (boundPageChangeListener != null) {
            carouselViewPager.removeOnPageChangeListener(boundPageChangeListener);
        }
        boundPageChangeListener = pageChangeListener;
        carouselViewPager.addOnPageChangeListener(pageChangeListener);

        // A new listener is built on each bind so clicks report the current position and message.
        bodyLayout.setOnClickListener(new InboxClickListener(position, message, null, listViewFragment, carouselViewPager, true));
        onMessageBound(message, position);
    }
}
