package com.alneren.video.players.alneren;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.ui.AdViewProvider;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.video.VideoSize;

/**
 * A simple wrapper around {@link StyledPlayerView}.
 */
public final class ExoPlayerLayout extends FrameLayout {
    private final AspectRatioFrameLayout aspectRatioLayout;
    private final ViewGroup.LayoutParams matchParams;
    private final Context context;
    private final PlayerListener playerListener;

    private StyledPlayerView playerView;
    private ExoPlayer player;
    private boolean attachPending = true;

    /**
     * Instantiates a new instance.
     *
     * @param context  a context.
     * @param attributeSet  attribute set from constructor.
     * @param defStyleAttr  style attribute from constructor.
     */
    public ExoPlayerLayout(
            final Context context,
            final AttributeSet attributeSet,
            final int defStyleAttr
    ) {
        super(context, attributeSet, defStyleAttr);
        this.context = context;

        // Layout.
        matchParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );

        // Listener.
        playerListener = new PlayerListener();

        // Aspect ratio layout.
        final LayoutParams ratioLayoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        ratioLayoutParams.gravity = Gravity.CENTER;

        aspectRatioLayout = new AspectRatioFrameLayout(context);
        aspectRatioLayout.setLayoutParams(ratioLayoutParams);

        createPlayerView();
        // addViewInLayout adds the child without requesting a new layout from inside the
        // constructor.
        addViewInLayout(aspectRatioLayout, 0, ratioLayoutParams);
    }

    public ExoPlayerLayout(final Context context) {
        this(context, null);
    }

    public ExoPlayerLayout(final Context context, final AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * Creates the player view, replacing any previous one in the ratio layout.
     */
    public void createPlayerView() {
        playerView = new StyledPlayerView(context);
        playerView.setUseController(false);
        playerView.setLayoutParams(matchParams);
        // The ratio layout holds at most one child at index 0, and it is always the player view.
        if (aspectRatioLayout.getChildAt(0) != null) aspectRatioLayout.removeViewAt(0);
        aspectRatioLayout.addView(playerView, 0, matchParams);
    }

    /**
     * Puts a player view back into the ratio layout after clearPlayerViews, bound to the player.
     */
    public void prepareView() {
        if (aspectRatioLayout.getChildAt(0) != null) return;
        createPlayerView();
        attachPending = true;
        attachPlayer();
    }

    /**
     * Back to the state of a new layout: default aspect ratio.
     */
    public void reset() {
        resetAspectRatio();
    }

    /**
     * Drops the player view from ratio layout and removes the player view's children.
     */
    public void clearPlayerViews() {
        releasePlayer();
        if (aspectRatioLayout.getChildAt(0) != null) aspectRatioLayout.removeViewAt(0);
        playerView.removeAllViews();
    }

    /**
     * Detaches the current player from the player view.
     */
    public void releasePlayer() {
        if (player == null) return;
        player.removeListener(playerListener);
        // Both surface clear calls run so the player keeps no reference to the old view's surface.
        player.setVideoSurface(null);
        player.clearVideoSurface();
        playerView.setPlayer(null);
        // attachPlayer only binds when this flag is true, which keeps the listener from being
        // added twice.
        attachPending = true;
    }

    public void attachPlayer() {
        if (player == null) return;
        // Repeated calls while already attached do nothing.
        if (!attachPending) return;
        playerView.setPlayer(player);
        player.addListener(playerListener);
        attachPending = false;
    }

    /**
     * Attaches given player.
     *
     * @param newPlayer a new player.
     */
    public void setPlayer(final ExoPlayer newPlayer) {
        // The old player is unbound first so it stops sending video size events to this layout.
        releasePlayer();
        player = newPlayer;
        attachPlayer();
    }

    /**
     * @param resizeMode a new resize mode.
     */
    public void setResizeMode(final int resizeMode) {
        if (aspectRatioLayout.getResizeMode() != resizeMode) {
            aspectRatioLayout.setResizeMode(resizeMode);
            // Posted so the remeasure runs on the UI thread after the current pass, using the
            // view's current width and height.
            post(layoutRunnable);
        }
    }

    /**
     * Resets aspect ratio to default.
     */
    public void resetAspectRatio() {
        aspectRatioLayout.resetAspectRatio();
    }

    /**
     * @return  internal PlayerView
     */
    public AdViewProvider getPlayerView() {
        return playerView;
    }

    /**
     * Measures and lays out this view again with its current size.
     */
    private final Runnable layoutRunnable = () -> {
        // Forcing EXACTLY with the current size redoes measure and layout at once, without waiting
        // for the parent to request it.
        measure(
                MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY)
        );
        layout(getLeft(), getTop(), getRight(), getBottom());
    };

    /**
     * Updates the aspect ratio when the video size changes.
     */
    final class PlayerListener implements Player.Listener {
        @Override
        public void onVideoSizeChanged(final VideoSize videoSize) {
            // Read before the new ratio is set: the first ratio after a reset also posts a full
            // relayout, while later changes rely on the requestLayout in setAspectRatio.
            boolean postLayoutRequest = aspectRatioLayout.getAspectRatio() == 0;
            // A zero height would divide by zero, so the ratio falls back to 1. Example: 1440x1080
            // with pixel ratio 4/3 gives 1920/1080, about 1.78.
            final float aspectRatio = videoSize.height == 0
                    ? 1
                    : videoSize.width * videoSize.pixelWidthHeightRatio / videoSize.height;
            aspectRatioLayout.setAspectRatio(aspectRatio);
            if (postLayoutRequest) post(layoutRunnable);
        }

        @Override
        public void onCues(final CueGroup cueGroup) {
        }
    }
}
