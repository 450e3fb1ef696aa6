/*
 * Binds the views of the gph_attribution_view layout to typed fields. inflate creates the layout
 * and passes its root to bind. bind looks up each required child by ID and builds the binding only
 * if every one is found. The root must be a ConstraintLayout and serves both as root and as
 * attributionLayout. All fields are assigned once in the private constructor, so callers read the
 * views directly afterwards.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.giphy.sdk.ui.views.GifView;

public final class GphAttributionViewBinding implements ViewBinding {
    public final ConstraintLayout attributionLayout;
    public final LinearLayout attributionBackLayout;
    public final ImageView backArrow;
    public final TextView backText;
    public final GifView channelAvatarView;
    public final ConstraintLayout channelView;
    public final TextView channelNameView;
    public final GifView gifView;
    public final TextView giphyHandleView;
    /**
     * The same object as attributionLayout; getRoot and getRootLayout both return it.
     */
    private final ConstraintLayout root;
    public final Button selectGifButton;
    public final ImageView verifiedBadge;

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return getRootLayout();
    }

    private GphAttributionViewBinding(ConstraintLayout root, ConstraintLayout attributionLayout, GifView channelAvatarView, TextView channelNameView, TextView giphyHandleView, LinearLayout attributionBackLayout, ImageView backArrow, TextView backText, ConstraintLayout channelView, GifView gifView, Button selectGifButton, ImageView verifiedBadge) {
        this.root = root;
        this.attributionLayout = attributionLayout;
        this.channelAvatarView = channelAvatarView;
        this.channelNameView = channelNameView;
        this.giphyHandleView = giphyHandleView;
        this.attributionBackLayout = attributionBackLayout;
        this.backArrow = backArrow;
        this.backText = backText;
        this.channelView = channelView;
        this.gifView = gifView;
        this.selectGifButton = selectGifButton;
        this.verifiedBadge = verifiedBadge;
    }

    public ConstraintLayout getRootLayout() {
        return this.root;
    }

    public static GphAttributionViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the parent only supplies layout parameters, then
        // adds the view itself on request; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.gph_attribution_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GphAttributionViewBinding bind(View rootView) {
        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        ConstraintLayout attributionLayout = (ConstraintLayout) rootView;
        // i always holds the ID being looked up, so a null result lets the nested checks fall
        // through with i naming the missing view. Example: if channelName is absent, i equals
        // R.id.channelName and the exception below names that resource.
        int i = R.id.channelAvatar;
        GifView channelAvatar = (GifView) rootView.findViewById(i);
        if (channelAvatar != null) {
            i = R.id.channelName;
            TextView channelName = (TextView) rootView.findViewById(i);
            if (channelName != null) {
                i = R.id.giphyHandle;
                TextView giphyHandle = (TextView) rootView.findViewById(i);
                if (giphyHandle != null) {
                    i = R.id.gphAttributionBack;
                    LinearLayout attributionBack = (LinearLayout) rootView.findViewById(i);
                    if (attributionBack != null) {
                        i = R.id.gphBackArrow;
                        ImageView backArrow = (ImageView) rootView.findViewById(i);
                        if (backArrow != null) {
                            i = R.id.gphBackText;
                            TextView backText = (TextView) rootView.findViewById(i);
                            if (backText != null) {
                                i = R.id.gphChannelView;
                                ConstraintLayout channelView = (ConstraintLayout) rootView.findViewById(i);
                                if (channelView != null) {
                                    i = R.id.gphGifView;
                                    GifView gifView = (GifView) rootView.findViewById(i);
                                    if (gifView != null) {
                                        i = R.id.gphSelectGifBtn;
                                        Button selectGifButton = (Button) rootView.findViewById(i);
                                        if (selectGifButton != null) {
                                            i = R.id.topHandle;
                                            ImageView topHandle = (ImageView) rootView.findViewById(i);
                                            if (topHandle != null) {
                                                i = R.id.verifiedBadge;
                                                ImageView verifiedBadge = (ImageView) rootView.findViewById(i);
                                                if (verifiedBadge != null) {
                                                    // Reached only when all eleven child lookups
                                                    // succeed; rootView is passed twice, as root and as
                                                    // attributionLayout.
                                                    return new GphAttributionViewBinding((ConstraintLayout) rootView, attributionLayout, channelAvatar, channelName, giphyHandle, attributionBack, backArrow, backText, channelView, gifView, selectGifButton, verifiedBadge);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the stored ID into its resource name for the message. Because the
        // lookups run in a fixed order, a layout missing several views reports only the first one
        // in that order.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
