/*
 * Abstract data-binding holder for a match video card. The constructor hands the binding
 * component, root view and local field count to ViewDataBinding, then stores final references to
 * each view in the card, so the references cannot be swapped for the life of the binding. Four
 * bindable variables hold the click actions, the match data and the loading and enabled flags, and
 * layout expressions can observe them. The fields are protected so that extending classes can
 * assign them.
 */
package app;

import com.alneren.livestream.MatchResponseQuery;

public abstract class MatchVideoBinding extends androidx.databinding.ViewDataBinding {

    @androidx.databinding.Bindable
    protected MatchVideoActions actions;

    @androidx.databinding.Bindable
    protected MatchResponseQuery.Match matchInfo;

    /**
     * Both flags are boxed Booleans, so they can be null as well as true or false.
     */
    @androidx.databinding.Bindable
    protected Boolean isLoading;

    @androidx.databinding.Bindable
    protected Boolean isEnabled;

    public final androidx.cardview.widget.CardView cardView;

    public final com.alneren.video.FCVideoPlayer player;

    public final android.widget.FrameLayout frame;

    public final android.widget.ImageView thumbnail;

    public final android.widget.ImageView badge;

    public final android.widget.ImageView overlayImage;

    public final androidx.appcompat.widget.AppCompatImageView icon;

    public final com.alneren.video.controls.views.FCPlayerControls controls;

    public final android.widget.ProgressBar progress;

    public final androidx.constraintlayout.widget.ConstraintLayout container;

    public final android.widget.TextView title;

    public final android.widget.TextView subtitle;

    public final android.widget.TextView price;

    public final android.widget.TextView description;

    public final android.widget.TextView status;

    public final android.view.View divider;

    public final android.view.View footer;

    protected MatchVideoBinding(java.lang.Object _bindingComponent, android.view.View _root,
        int _localFieldCount, androidx.cardview.widget.CardView cardView,
        com.alneren.video.FCVideoPlayer player, android.widget.FrameLayout frame,
        android.widget.ImageView thumbnail, android.widget.ImageView badge,
        android.widget.ImageView overlayImage, androidx.appcompat.widget.AppCompatImageView icon,
        com.alneren.video.controls.views.FCPlayerControls controls,
        android.widget.ProgressBar progress,
        androidx.constraintlayout.widget.ConstraintLayout container, android.widget.TextView title,
        android.widget.TextView subtitle, android.widget.TextView price,
        android.widget.TextView description, android.widget.TextView status, android.view.View divider,
        android.view.View footer) {
        // ViewDataBinding uses _localFieldCount to size its tracking of observed local fields.
        // Java requires this super call to come before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view field is final and is set only here, so every view reference must be supplied
        // when the binding is built.
        this.cardView = cardView;
        this.player = player;
        this.frame = frame;
        this.thumbnail = thumbnail;
        this.badge = badge;
        this.overlayImage = overlayImage;
        this.icon = icon;
        this.controls = controls;
        this.progress = progress;
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
        this.price = price;
        this.description = description;
        this.status = status;
        this.divider = divider;
        this.footer = footer;
    }
}
