/*
 * Shows a video in-app message as a view added on top of an activity's decor view, played by
 * ExoPlayer, that switches between a full-screen layout and a small draggable picture-in-picture
 * box and logs analytics events for each user action. show() resets state, measures the window,
 * builds the views and player, attaches them and then wires the controls through setupControls;
 * setMinimised animates between the two modes and recomputes the pip size each time. While
 * minimised, onTouch drags the box, snaps it to a side and can drop it on a drag-to-close target,
 * which ends in dismiss. dismiss(true) logs the summary, releases the player and clears all fields
 * through resetState, while pauseOnBackground uses dismiss(false) to detach the views but keep
 * state so reattachViews can re-add them to another activity. A background thread started by
 * startProgressUpdates polls the player and posts progress and timer updates to the main thread.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.videoinapp;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtelin.androidsdk.core.IxtelinDynamicConfig;
import com.ixtelin.androidsdk.core.IxtelinSDK;
import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.realtimeui.R;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;
import com.ixtelin.androidsdk.plugins.realtimeui.VideoInAppConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.dynamic.ActionHandler;
import com.ixtelin.androidsdk.plugins.realtimeui.dynamic.ActionItem;
import com.ixtelin.androidsdk.plugins.realtimeui.dynamic.ControlsConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.AnimationEndListener;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.RealtimeUiUtils;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.ui.TimeBar;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import java.io.File;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.Objects;

import o.ReflectionHelper;

/**
 * One instance holds the state of a single shown in-app; it is also the touch listener that show()
 * installs on the video container, so dragging goes through onTouch below.
 */
public class VideoInAppView implements View.OnTouchListener {

    /**
     * Log tag passed to Logger.e in show().
     */
    public static final String TAG;
    /**
     * Byte table read by decode; entry 31 also supplies the seeds passed to decode at its call
     * sites.
     */
    public static final byte[] encodedBytes;
    public static final int ENCODED_KEY;
    /**
     * Last player position in milliseconds, written on the main thread by the progress poller and
     * read by the poller thread to pace its updates.
     */
    public long currentPosition;
    /**
     * Player duration in milliseconds as last posted by the poller; resetState sets it back to 0.
     */
    public long duration;
    // Fields for tracking VideoInApp state
    private final Rect visibleFrame = new Rect();
    /**
     * Only right and bottom are set, from the real display size in saveWindowState; left and top
     * stay 0, so bottom serves as the full screen height.
     */
    private final Rect screenRect = new Rect();
    /**
     * Scratch rectangles for the drag-to-close overlap test; closeRect is also reused in onTouch
     * to hold the container's current bounds.
     */
    private final Rect containerRect = new Rect();
    private final Rect closeRect = new Rect();
    /**
     * Shared output buffer for getLocationOnScreen in computeScreenRect, reused to avoid
     * allocating per touch event.
     */
    private final int[] locationBuffer = new int[2];
    /**
     * Covers the player until the player reports STATE_READY, when it fades out.
     */
    private ImageView thumbnailView;
    // UI Components
    private SimpleExoPlayer player;
    private LinearLayout videoContainer;
    private LinearLayout dragCloseLayout;
    private Button redirectButton;
    private ImageView closeButton;
    private ImageView audioButton;
    private ImageView minimizeButton;
    private ImageView playPauseButton;
    private ImageView muteButton;
    private ImageView pipPlayPauseButton;
    /**
     * Scrubbing is disabled and the scrubber hidden in pip mode; setMinimised switches it back on
     * when expanding.
     */
    private DefaultTimeBar progressBar;
    private TextView timerView;
    /**
     * Overlay holding the pip-mode close, expand, mute and play buttons; shown for a few seconds
     * after a tap on the pip box.
     */
    private View transparentControlView;

    // Campaign Data
    private String campaignId;
    private String campaignName;

    // Configuration Fields
    private int videoWidth;
    private int videoHeight;
    /**
     * Position sets for the control icons; each may report no positions, in which case the layout
     * defaults are kept.
     */
    private ControlsConfig pipConfig;
    private ControlsConfig fullScreenConfig;
    /**
     * Updated only at the end of setMinimised, so code that runs inside it still sees the mode
     * being left.
     */
    private boolean minimised;
    private float cornerRadius;
    private boolean draggable;
    /**
     * Guards showDragClose so a second touch-down does not restart the show animation.
     */
    private boolean dragCloseVisible;

    // Screen Points and Dimensions
    private float startX;
    private float startY;
    /**
     * Pip box size in pixels, produced by AspectRatio.fitSize in setMinimised.
     */
    private float pipWidth;
    private float pipHeight;
    private int marginX;
    private int marginY;
    /**
     * Duration in milliseconds given to each of the four animators in createTransitionAnimator.
     */
    private long animationDuration;
    /**
     * Size of the visible content frame, refreshed in saveWindowState and at the start of every
     * setMinimised call.
     */
    private int screenWidth;
    private int screenHeight;
    private long playbackPosition;
    /**
     * Pixel point the box shrinks towards when close(false) animates it out.
     */
    private float endX;
    private float endY;


    /**
     * Corner code for the pip box: "bl", "tl" and "tr" are handled in setMinimised, any other
     * value keeps the bottom-right position.
     */
    private String pipPosition = "br"; // Default position

    // Window Management
    private int savedWindowFlags;
    private int savedSystemUiVisibility;
    /**
     * Heights from the platform dimension resources; each stays 0 when the resource is not found.
     */
    private int statusBarHeight;
    private int navigationBarHeight;
    /**
     * Reason string sent as dismissType or closeButtonName; callers set it before calling
     * trackEvent or dismiss.
     */
    private String closeReason;
    /**
     * Held weakly so this object does not keep a finished activity's window reachable;
     * applyFullscreenFlag dereferences it, so it must be set before that call.
     */
    private WeakReference<Window> windowRef;
    // Misc Fields
    private int durationMinimised;
    private int durationMaximised;
    /**
     * Incremented on each automatic replay and multiplied by the duration in
     * getTotalDurationWatched.
     */
    private int replayCount;
    private int minimiseCount;
    private int maximiseCount;
    private int volumeClickCount;
    /**
     * Whether the overlay's mute and play/pause buttons are shown and wired in setupControls.
     */
    private boolean hasVolumeControl;
    private boolean hasPipPlayControl;

    // Flags for playback
    private boolean playing;
    private boolean muted = false;
    private boolean isShown;
    /**
     * While true, onTouch consumes touches without acting on them.
     */
    private boolean isAnimating;
    /**
     * Set when the overlay hide task is posted and cleared when it runs, so repeated taps do not
     * stack hide tasks.
     */
    private boolean hideScheduled = false;
    /**
     * Touch-down point relative to the container, subtracted from raw coordinates during a move to
     * get the new translation.
     */
    private int touchDownX;
    private int touchDownY;
    /**
     * -1 means the box has not been dragged yet; setMinimised and close choose their start points
     * by testing for this value.
     */
    private int targetX = -1;
    private int targetY = -1;
    /**
     * Sets the drag-close layout's final visibility from the last setShowing call once a show or
     * hide animation ends, so a fading layout stays visible until its fade completes.
     */
    private final AnimationEndListener dragCloseAnimationListener = new AnimationEndListener() {
        @Override
        public void onAnimationEnd(Animator animation) {
            if (dragCloseLayout != null) {
                dragCloseLayout.setVisibility(showing ? View.VISIBLE : View.INVISIBLE);
            }
        }
    };

    static {
        // Field initialisers are placed in the static block so TAG and the byte table are ready
        // before any instance method runs.
        TAG = "b";
        encodedBytes = new byte[]{69, 23, -117, -91, -5, 5, -19, 11, -26, 19, 11, -4, -11, 24, -54, 44, 6, -7, 6, 3, 3,
                -7, -23, 33, 5, -51, 53, -21, 8, 3, -11, 1, 10, -7};
        ENCODED_KEY = 151;
    }

    // Rebuilds a string from the encoded byte table
    private static String decode(short indexSeed, short lengthSeed, int valueSeed) {
        // The three seeds are mapped linearly to a start index into the table, an output length
        // and a first byte value; each later byte is the previous one plus the next table entry.
        int index = 19 - indexSeed * 15;
        byte[] data = encodedBytes;
        int length = 16 - lengthSeed * 3;
        int value = valueSeed * 14 + 102;
        byte[] out = new byte[length];
        int position = -1;
        int last = length - 1;
        if (data == null) {
            value = index + last;
            index++;
        }
        while (true) {
            position++;
            out[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int) constructor with a high byte of 0 turns each byte into a
                // char whose upper eight bits are zero.
                return new String(out, 0);
            }
            value += data[index];
            index++;
        }
    }

    /**
     * Picks the horizontal edge nearer to x; a tie goes to the left. Example with screenWidth
     * 1080, marginX 40, pipWidth 300: x=600 gives distances 440 to the right edge and 560 to the
     * left, so the result is 1040-300=740; x=200 gives 840 and 160, so 40.
     */
    private float snapX(float x) {
        float rightEdge = screenWidth - marginX;
        return (Math.abs(rightEdge - x) >= Math.abs(x - marginX))
                ? marginX
                : rightEdge - pipWidth;
    }

    /**
     * All fixed dp margins and config offsets pass through RealtimeUiUtils.densityScale here.
     */
    private int dpToPx(int dp) {
        return RealtimeUiUtils.densityScale(dp);
    }

    /**
     * Builds one set that plays width, height, x and y animators together for animationDuration;
     * width and height go to the container's layout params, x and y to setX and setY. The set is
     * returned unstarted so callers can add end listeners.
     */
    private AnimatorSet createTransitionAnimator(float startX, float endX, float startY, float endY,
                                                 int widthFrom, int heightFrom, int widthTo, int heightTo) {

        ValueAnimator widthAnimator = ValueAnimator.ofInt(widthFrom, widthTo);
        widthAnimator.setDuration(animationDuration);
        // Each update re-reads videoContainer because resetState may null it while an animation is
        // still running.
        widthAnimator.addUpdateListener(animation -> {
            if (videoContainer != null) {
                videoContainer.getLayoutParams().width = (int) animation.getAnimatedValue();
                videoContainer.requestLayout();
            }
        });
        ValueAnimator heightAnimator = ValueAnimator.ofInt(heightFrom, heightTo);
        heightAnimator.addUpdateListener(animation -> {
            if (videoContainer != null) {
                videoContainer.getLayoutParams().height = (int) animation.getAnimatedValue();
                videoContainer.requestLayout();
            }
        });
        heightAnimator.setDuration(animationDuration);

        ValueAnimator xAnimator = ValueAnimator.ofFloat(startX, endX);
        xAnimator.addUpdateListener(animation -> {
            if (videoContainer != null) {
                videoContainer.setX((float) animation.getAnimatedValue());
                videoContainer.requestLayout();
            }
        });
        xAnimator.setDuration(animationDuration);
        ValueAnimator yAnimator = ValueAnimator.ofFloat(startY, endY);
        yAnimator.addUpdateListener(animation -> {
            if (videoContainer != null) {
                videoContainer.setY((float) animation.getAnimatedValue());
                videoContainer.requestLayout();
            }
        });
        yAnimator.setDuration(animationDuration);
        // play().with() chains all four animators into one group so they start at the same moment.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(widthAnimator)
                .with(heightAnimator)
                .with(xAnimator)
                .with(yAnimator);
        return animatorSet;
    }

    /**
     * Whole seconds as minutes and seconds: 125000 ms becomes 125 s and "02:05"; minutes are not
     * capped, so 6000000 ms gives "100:00".
     */
    private String formatTime(long timeMs) {
        int totalSecs = (int) (timeMs / 1000);
        return String.format("%02d:%02d", totalSecs / 60, totalSecs % 60);
    }

    /**
     * Wires every click and scrub listener; it needs the views, player and configs that show() has
     * already set, which is why show() calls it only after the try block succeeds.
     */
    private void setupControls(Activity activity, VideoInAppConfig config, ActionItem actionItem) {

        transparentControlView = videoContainer.findViewById(R.id.apx_transparent_control_view);

        ImageView closeButtonFullScreenView = transparentControlView.findViewById(R.id.apx_tcv_close);
        closeButtonFullScreenView.setColorFilter(Color.WHITE);

        View pipView = transparentControlView.findViewById(R.id.apx_tcv_full_screen);

        muteButton = transparentControlView.findViewById(R.id.apx_tcv_mute_unmute);
        muteButton.setColorFilter(Color.WHITE);

        pipPlayPauseButton = transparentControlView.findViewById(R.id.apx_tcv_play_pause);
        pipPlayPauseButton.setColorFilter(Color.WHITE);

        // Overlay buttons take positions from the full-screen config when it provides them;
        // otherwise the layout's own gravity is kept.
        if (fullScreenConfig.hasPositions()) {
            positionViewInContainer(pipPlayPauseButton, fullScreenConfig.getPlayPausePosition());
            positionViewInContainer(closeButtonFullScreenView, fullScreenConfig.getClosePosition());
            positionViewInContainer(pipView, fullScreenConfig.getSizeTogglePosition());
            positionViewInContainer(muteButton, fullScreenConfig.getVolumePosition());
            positionViewInContainer(pipPlayPauseButton, fullScreenConfig.getPlayPausePosition());
        }

        // The overlay's size-toggle button expands the pip box back to full screen.
        pipView.setOnClickListener(v -> setMinimised(false));

        // close(false) animates the box out first and dismisses when the animation ends.
        closeButtonFullScreenView.setOnClickListener(v -> {
            IxtelinSDK.logAppEvent("apx_video_inapp_on_close");
            close(false);
        });

        // The full-screen close button dismisses at once with its own reason, after logging the
        // close event.
        closeButton.setOnClickListener(v -> {
            IxtelinSDK.logAppEvent("apx_video_inapp_on_close");
            closeReason = "full_screen_x_icon_clicked";
            trackEvent("apx_video_inapp_close_button_clicked");
            dismiss(true);
        });

        // Logs the button event with watch statistics, dismisses, then hands the action to
        // RealtimeUiUtils.handleClick; campaignId and campaignName survive resetState, so they are
        // still set for that call.
        redirectButton.setOnClickListener(v -> {
            IxtelinSDK.logAppEvent("apx_video_inapp_on_close");
            ActionHandler actionHandler = actionItem.getAction();
            Attributes attributes = new Attributes();
            attributes.putAttribute("buttonName", redirectButton.getText().toString());
            attributes.putAttribute("redirection", actionHandler.isDeepLink() ? "deepLink" : "activity");
            attributes.putAttribute("replayCount", replayCount);
            attributes.putAttribute("totalDurationWatched", getTotalDurationWatched());
            attributes.putAttribute("totalDurationWatchedSlot", formatDurationRange(getTotalDurationWatched()));
            UIManager.getInstance().logEventWithAttributes("apx_video_inapp_button_clicked", campaignId, campaignName, attributes);
            if (v != null) {
                closeReason = "buttonRedirection";
                dismiss(true);
                RealtimeUiUtils.handleClick(false, campaignId, campaignName, actionItem.getTextConfig().getText(), activity.getApplicationContext(), actionHandler, null);
            }
        });

        // Toggles mute by setting player volume to 0 or to the device volume, updates the icon and
        // logs the action with watch statistics.
        audioButton.setOnClickListener(view -> {
            volumeClickCount++;
            String clickText;
            if (muted) {
                muted = false;
                audioButton.setImageResource(R.drawable.apx_unmute_button);
                player.setVolume(player.getDeviceVolume());
                clickText = "unmute";
            } else {
                muted = true;
                audioButton.setImageResource(R.drawable.apx_mute_button);
                player.setVolume(0);
                clickText = "mute";
            }
            // Keeps the overlay mute icon in step with the full-screen audio button when the
            // overlay control is enabled.
            if (hasVolumeControl) {
                if (!muted) {
                    muteButton.setImageResource(R.drawable.apx_unmute_button);
                    player.setVolume(player.getDeviceVolume());
                } else {
                    muteButton.setImageResource(R.drawable.apx_mute_button);
                    player.setVolume(0);
                }
            }
            Attributes attributes = new Attributes();
            attributes.putAttribute("actionPerformed", clickText);
            attributes.putAttribute("totalDurationWatchedSlot", formatDurationRange(getTotalDurationWatched()));
            attributes.putAttribute("totalDurationWatched", getTotalDurationWatched());
            UIManager.getInstance().logEventWithAttributes("apx_video_inapp_volume_button_clicked", campaignId, campaignName, attributes);
        });

        // The new state is the inverse of what the player reports, so the button stays correct
        // even if playback stopped by itself; pausing also records playbackPosition.
        playPauseButton.setOnClickListener(view -> {
            if (player == null) {
                return;
            }

            // Toggling the playing status based on the current state
            playing = !player.isPlaying(); // Toggle playing status

            if (!playing) {
                player.pause();
                playbackPosition = player.getCurrentPosition();
                playPauseButton.setImageResource(R.drawable.apx_play_button);
                pipPlayPauseButton.setImageResource(R.drawable.apx_play_button_pip);
            } else {
                player.play();
                playPauseButton.setImageResource(R.drawable.apx_pause_button);
                pipPlayPauseButton.setImageResource(R.drawable.apx_pause_button_pip);
            }


            Attributes attributes = new Attributes();
            attributes.putAttribute("actionPerformed", playing ? "pause" : "play");
            attributes.putAttribute("totalDurationWatchedSlot", formatDurationRange(getTotalDurationWatched()));
            attributes.putAttribute("totalDurationWatched", getTotalDurationWatched());
            UIManager.getInstance().logEventWithAttributes(playing ? "apx_video_inapp_play_button_clicked" : "apx_video_inapp_pause_button_clicked", campaignId, campaignName, attributes);
        });

        minimizeButton.setOnClickListener(view -> {
            if (config.isMinimiseEnabled()) {
                setMinimised(true);
            }
        });

        // Scrubbing acts only in full-screen mode: playback pauses when a drag starts, follows the
        // thumb while it moves and resumes on release if it was playing.
        progressBar.addListener(new TimeBar.OnScrubListener() {
            @Override
            public void onScrubStart(TimeBar timeBar, long position) {
                if (!minimised) {
                    if (player == null) return;
                    if (playing) {
                        player.pause();
                    }
                }
            }

            @Override
            public void onScrubMove(TimeBar timeBar, long position) {
                if (!minimised) {
                    if (player == null) return;
                    player.seekTo(position);
                }
            }

            // The player null check comes first here because the stop callback can arrive after
            // dismiss has cleared the player.
            @Override
            public void onScrubStop(TimeBar timeBar, long position, boolean canceled) {
                if (player == null) return;
                if (!minimised) {
                    player.seekTo(position);
                    if (playing) {
                        player.play();
                    }
                }
            }
        });

        // The overlay mute button updates both icons and the volume itself, mirroring the
        // full-screen audio button.
        if (hasVolumeControl) {
            muteButton.setVisibility(View.VISIBLE);
            if (muted) {
                muteButton.setImageResource(R.drawable.apx_mute_button);
            } else {
                muteButton.setImageResource(R.drawable.apx_unmute_button);
            }
            muteButton.setOnClickListener(v -> {
                if (player == null) return;
                if (muted) {
                    muted = false;
                    audioButton.setImageResource(R.drawable.apx_unmute_button);
                    muteButton.setImageResource(R.drawable.apx_unmute_button);
                    player.setVolume(player.getDeviceVolume());
                } else {
                    muted = true;
                    audioButton.setImageResource(R.drawable.apx_mute_button);
                    muteButton.setImageResource(R.drawable.apx_mute_button);
                    player.setVolume(0);
                }
                Attributes attributes = new Attributes();
                attributes.putAttribute("actionPerformed", muted ? "mute" : "unmute");
                attributes.putAttribute("totalDurationWatchedSlot", formatDurationRange(getTotalDurationWatched()));
                attributes.putAttribute("totalDurationWatched", getTotalDurationWatched());
                UIManager.getInstance().logEventWithAttributes("apx_video_inapp_volume_button_clicked", campaignId, campaignName, attributes);
            });
        }

        // The overlay play/pause button uses the same toggle rule as the full-screen one and
        // updates both icons.
        if (hasPipPlayControl) {
            pipPlayPauseButton.setVisibility(View.VISIBLE);
            if (!playing) {
                pipPlayPauseButton.setImageResource(R.drawable.apx_play_button_pip);
            } else {
                pipPlayPauseButton.setImageResource(R.drawable.apx_pause_button_pip);
            }
            pipPlayPauseButton.setOnClickListener(view -> {
                if (player == null) return;
                // Toggling the playing status based on the current state
                playing = !player.isPlaying(); // Toggle playing status
                if (!playing) {
                    player.pause();
                    playbackPosition = player.getCurrentPosition();
                    pipPlayPauseButton.setImageResource(R.drawable.apx_play_button_pip);
                    playPauseButton.setImageResource(R.drawable.apx_play_button);
                } else {
                    player.play();
                    pipPlayPauseButton.setImageResource(R.drawable.apx_pause_button_pip);
                    playPauseButton.setImageResource(R.drawable.apx_pause_button);
                }
                Attributes attributes = new Attributes();
                attributes.putAttribute("actionPerformed", playing ? "pause" : "play");
                attributes.putAttribute("totalDurationWatchedSlot", formatDurationRange(getTotalDurationWatched()));
                attributes.putAttribute("totalDurationWatched", getTotalDurationWatched());
                UIManager.getInstance().logEventWithAttributes(playing ? "apx_video_inapp_play_button_clicked" : "apx_video_inapp_pause_button_clicked", campaignId, campaignName, attributes);
            });
        }
    }

    /**
     * getHitRect gives the view's size in its parent's coordinates; offsetting it to
     * getLocationOnScreen makes it comparable across views with different parents.
     */
    private void computeScreenRect(View view, Rect outRect) {
        view.getHitRect(outRect);
        view.getLocationOnScreen(locationBuffer);
        outRect.offsetTo(locationBuffer[0], locationBuffer[1]);
    }

    /**
     * Places a full-screen control by corner code: "bl", "tl", "tr1" and "tr2", with "tr1" set
     * 72dp from the right so it sits beside "tr2" at 16dp. The view must have FrameLayout params
     * or the cast fails; an unrecognised code keeps the old gravity, and null changes nothing.
     */
    private void placeIconAtCorner(View view, String position) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        if (position != null) {
            switch (position) {
                case "bl":
                    layoutParams.gravity = Gravity.START | Gravity.BOTTOM;
                    layoutParams.bottomMargin = dpToPx(44);
                    layoutParams.leftMargin = dpToPx(16);
                    break;
                case "tl":
                    layoutParams.gravity = Gravity.START | Gravity.TOP;
                    layoutParams.topMargin = dpToPx(12);
                    layoutParams.leftMargin = dpToPx(16);
                    break;
                case "tr1":
                    layoutParams.gravity = Gravity.END | Gravity.TOP;
                    layoutParams.topMargin = dpToPx(12);
                    layoutParams.rightMargin = dpToPx(72);
                    break;
                case "tr2":
                    layoutParams.gravity = Gravity.END | Gravity.TOP;
                    layoutParams.topMargin = dpToPx(12);
                    layoutParams.rightMargin = dpToPx(16);
                    break;
            }
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Clipping children to the outline makes the rounded corners cut through the player surface
     * and the overlay, not only the container background.
     */
    private void setRoundedOutline(ViewGroup view, ViewOutlineProvider provider) {
        view.setOutlineProvider(provider);
        view.setClipChildren(true);
        view.setClipToOutline(true);
    }

    /**
     * Styles the redirect button from the action item; Color.parseColor throws on an unparseable
     * text color, and this runs outside show's try block.
     */
    private void styleRedirectButton(ActionItem actionItem, Context context) {
        redirectButton.setBackgroundColor(actionItem.getBackgroundColor());
        int textColor = Color.parseColor(actionItem.getTextConfig().getColor());
        redirectButton.setTextColor(textColor);
        redirectButton.setTextSize(actionItem.getTextConfig().getSize());

        Typeface typeface = RealtimeUiUtils.loadTypeface(actionItem.getTextConfig().getFontFamily(), context);
        redirectButton.setTypeface(typeface);
        redirectButton.setText(RealtimeUiUtils.applyFontStyle(actionItem.getTextConfig().getText(), actionItem.getTextConfig().getStyle()));

        GradientDrawable background = RealtimeUiUtils.createBackground(actionItem);
        background.setCornerRadius(actionItem.getBorder().getRadius());
        background.setStroke(actionItem.getBorder().getWidth(), actionItem.getBorder().getColor());
        redirectButton.setBackground(background);
    }

    /**
     * Sends watch time, its range bucket and the current closeReason under the given event name;
     * callers set closeReason first.
     */
    private void trackEvent(String event) {
        Attributes attributes = new Attributes();
        attributes.putAttribute("totalDurationWatched", getTotalDurationWatched());
        attributes.putAttribute("totalDurationWatchedSlot", formatDurationRange(getTotalDurationWatched()));
        attributes.putAttribute("closeButtonName", closeReason);
        UIManager.getInstance().logEventWithAttributes(event, campaignId, campaignName, attributes);
    }

    /**
     * Tests whether the pip box overlaps the drag-to-close target and, when asked to act,
     * dismisses. The target is the first child of the first child of the drag-close layout.
     */
    private void handleDragClose(boolean hideDragClose) {
        computeScreenRect(videoContainer, containerRect);
        // Compute bounds of all needed views
        LinearLayout container = (LinearLayout) dragCloseLayout.getChildAt(0);
        ImageView dragCloseTcvCloseView = (ImageView) container.getChildAt(0);
        computeScreenRect(dragCloseTcvCloseView, closeRect);
        // Calculate intersection between container and close view
        boolean intersects = containerRect.intersect(closeRect);
        // Rect.intersect overwrites containerRect with the overlap. On finger-up, hideDragClose
        // runs first but the layout becomes invisible only when its animation ends, so it still
        // reads VISIBLE here.
        if (intersects && dragCloseLayout.getVisibility() == View.VISIBLE && hideDragClose) {
            IxtelinSDK.logAppEvent("apx_video_inapp_on_close");
            closeReason = "pip_drag_drop_removed";
            trackEvent("apx_video_inapp_pip_drag_drop_removed");
            videoContainer.animate().alpha(0f).setDuration(400).start();
            dismiss(true);
        }
    }

    /**
     * The in-app is usable only while both views exist and are attached; any other state is torn
     * down on the spot.
     */
    private boolean isInvalidState() {
        boolean invalid = videoContainer == null || dragCloseLayout == null ||
                videoContainer.getParent() == null || dragCloseLayout.getParent() == null;

        if (invalid) {
            resetOnInvalidState();
        }
        return invalid;
    }

    /**
     * Leaves y alone unless the box crosses the top margin or reaches the bottom band, then snaps
     * to the nearer edge. Example with screenHeight 2000, marginY 50, pipHeight 200: y=1000 stays
     * 1000; y=1800 is at least 1750, and 150 to the bottom against 1750 to the top gives 1750.
     */
    private float snapY(float y) {
        float bottomEdge = screenHeight - marginY;
        float topEdge = marginY;
        return (y >= bottomEdge - pipHeight || y <= topEdge)
                ? ((Math.abs(bottomEdge - y) >= Math.abs(y - topEdge))
                ? marginY
                : bottomEdge - pipHeight)
                : y;
    }

    /**
     * Buckets seconds into analytics ranges: 0 to 10 return the number itself, 45 gives "41-50",
     * 40 gives "31-40", 250 gives "201-300", 300 gives "201-300", 1000 gives "901-1000" and 1500
     * gives "1000+".
     */
    private String formatDurationRange(int seconds) {
        if (seconds > 10) {
            if (seconds != 1000 && seconds / 1000 >= 1) {
                return "1000" + "+";
            } else if (seconds == 100 || seconds / 100 >= 1) {
                if (seconds == 100) {
                    return "91" + "-" + "100";
                } else {
                    int hundreds = seconds / 100;
                    // An exact multiple of 100 closes its own range
                    if (seconds % 100 == 0) {
                        return (seconds - 100 + 1) + "-" + seconds;
                    }
                    int upperBound = (hundreds + 1) * 100; // Round up to nearest 100
                    return hundreds * 100 + 1 + "-" + upperBound;
                }
            } else {
                int decade = seconds / 10;
                int endRange = (seconds % 10 == 0) ? decade * 10 : (decade + 1) * 10;
                int startRange = endRange - 9;
                return startRange + "-" + endRange;
            }
        } else {
            return seconds + "";
        }
    }

    /**
     * Clears the showing flag in UIManager, releases the player and wipes every field, so a later
     * show() starts clean.
     */
    private void resetOnInvalidState() {
        UIManager.getInstance().setActionShowing("IN_APP", false);
        releasePlayer();
        resetState();
        IxtelinSDK.logAppEvent("apx_video_inapp_on_close");
        Logger.e("", "Invalid or corrupted Video InApp state", null);
        return;
    }

    /**
     * Creates the container that will hold the inflated player layout, and the drag-to-close
     * layout, which starts GONE until a drag begins.
     */
    private void createViews(Activity activity) {
        videoContainer = new LinearLayout(activity);

        LayoutInflater inflater = LayoutInflater.from(activity);
        dragCloseLayout = (LinearLayout) inflater.inflate(R.layout.apx_p_drag_drop_close_layout, null, false);
        LinearLayout dragCloseTcvCloseView = dragCloseLayout.findViewById(R.id.apx_drag_tcv_close);
        ImageView dragCloseIconImageView = dragCloseLayout.findViewById(R.id.apx_drag_icon);
        dragCloseTcvCloseView.getBackground().setColorFilter(dragCloseTcvCloseView.getResources().getColor(android.R.color.holo_red_light), PorterDuff.Mode.SRC_IN);
        dragCloseIconImageView.setColorFilter(android.R.color.holo_red_light);
        dragCloseLayout.setVisibility(View.GONE);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );

        // The drag target's strip is 150dp tall and anchored bottom-centre of the decor view.
        int bottomMarginPixels = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                150, // 150dp
                activity.getResources().getDisplayMetrics()
        );

        layoutParams.height = bottomMarginPixels;
        layoutParams.gravity = (Gravity.CENTER_HORIZONTAL) | Gravity.BOTTOM;
        dragCloseLayout.setGravity(Gravity.CENTER);
        dragCloseLayout.setLayoutParams(layoutParams);
        dragCloseLayout.setTranslationY(0);
    }

    /**
     * Places an overlay control by corner code "tl", "tr", "br", "bl" or "c", with 8dp side
     * margins and 18dp above the bottom edge; unknown codes keep the old gravity.
     */
    private void positionViewInContainer(View view, String position) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        if (position != null) {
            switch (position) {
                case "tl":
                    layoutParams.gravity = Gravity.START | Gravity.TOP;
                    layoutParams.setMargins(dpToPx(8), dpToPx(8), 0, 0);
                    break;
                case "tr":
                    layoutParams.gravity = Gravity.END | Gravity.TOP;
                    layoutParams.setMargins(0, dpToPx(8), dpToPx(8), 0);
                    break;
                case "br":
                    layoutParams.gravity = Gravity.END | Gravity.BOTTOM;
                    layoutParams.setMargins(0, 0, dpToPx(8), dpToPx(18));
                    break;
                case "bl":
                    layoutParams.gravity = Gravity.START | Gravity.BOTTOM;
                    layoutParams.setMargins(dpToPx(8), 0, 0, dpToPx(18));
                    break;
                case "c":
                    layoutParams.gravity = Gravity.CENTER;
                    layoutParams.setMargins(0, 0, 0, 0);
                    break;
            }
            view.setLayoutParams(layoutParams);
            videoContainer.requestLayout();
        }
    }

    /**
     * Detaches both views; with true it also logs the dismissal summary, releases the player and
     * resets all state, while false keeps state for reattachViews.
     */
    private void dismiss(boolean isDismiss) {
        if (isInvalidState()) return;
        if (isDismiss) {
            Attributes attributes = new Attributes();
            attributes.putAttribute("totalDurationWatched", getTotalDurationWatched());
            // The replay count is stored under a key built by decode.
            attributes.putAttribute(decode((byte) (encodedBytes[31]), (byte) (encodedBytes[31] - 1), (byte) (encodedBytes[31])), replayCount);
            attributes.putAttribute("dismissType", closeReason);
            attributes.putAttribute("totalMaximiseCount", maximiseCount);
            attributes.putAttribute("totalMinimiseCount", minimiseCount);
            attributes.putAttribute("volumeClickedCount", volumeClickCount);
            attributes.putAttribute("inappType", "PIPInapp");
            // Reads player directly, so a true dismiss needs the player still set; the duration is
            // converted to whole seconds.
            long videoDuration = player.getDuration() / 1000;
            attributes.putAttribute("VideoDuration", videoDuration);
            // Completion compares total watched seconds, replays included, against one run of the
            // video.
            attributes.putAttribute("apx_completed", getTotalDurationWatched() >= videoDuration);
            attributes.putAttribute("totalDurationWatchedSlot", formatDurationRange(getTotalDurationWatched()));
            UIManager.getInstance().logEventWithAttributes("inapp_dismissed", campaignId, campaignName, attributes);
            UIManager.getInstance().setActionShowing("IN_APP", false);
            // Re-adds FLAG_FULLSCREEN while windowRef is still set; resetState below clears it.
            applyFullscreenFlag();
            releasePlayer();
        }
        if (dragCloseLayout != null && videoContainer != null) {
            ViewGroup parent1 = (ViewGroup) videoContainer.getParent();
            if (parent1 != null) {
                parent1.removeView(videoContainer);
            }
            ViewGroup parent2 = (ViewGroup) dragCloseLayout.getParent();
            if (parent2 != null) {
                parent2.removeView(dragCloseLayout);
            }
            // A view with no parent means it was detached elsewhere, which is treated as a broken
            // state and fully reset.
            if (parent1 == null || parent2 == null) {
                resetOnInvalidState();
            }
            if (isDismiss) {
                resetState();
            }
        } else {
            resetOnInvalidState();
        }
    }

    /**
     * The radius is in dp and converted at outline time with the view's display metrics; the
     * effect applies only from API 21.
     */
    private void applyRoundedCorners(float cornerRadius) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ViewOutlineProvider provider = new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    float radiusPx = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            cornerRadius,
                            view.getResources().getDisplayMetrics()
                    );
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radiusPx);
                }
            };
            setRoundedOutline(videoContainer, provider);
            setRoundedOutline(videoContainer.findViewById(R.id.player_view), provider);
            setRoundedOutline(videoContainer.findViewById(R.id.apx_transparent_control_view), provider);
        }
    }

    /**
     * Snapshots window flags, system UI visibility and bar heights, records the real display size
     * in screenRect and the content area in screenWidth and screenHeight.
     */
    private void saveWindowState(Activity activity) {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        savedWindowFlags = activity.getWindow().getAttributes().flags;
        savedSystemUiVisibility = decorView.getSystemUiVisibility();
        final Resources res = activity.getResources();
        windowRef = new WeakReference<>(activity.getWindow());
        statusBarHeight = 0;
        // Bar heights come from platform dimension resources looked up by name; a missing resource
        // leaves the height at 0.
        int statusBarHeightId = res.getIdentifier("status_bar_height", "dimen", "android");
        if (statusBarHeightId > 0) {
            statusBarHeight = res.getDimensionPixelSize(statusBarHeightId);
        }

        navigationBarHeight = 0;
        int navigationBarHeightId = res.getIdentifier("navigation_bar_height", "dimen", "android");
        if (navigationBarHeightId > 0) {
            navigationBarHeight = res.getDimensionPixelSize(navigationBarHeightId);
        }

        // getRealMetrics includes system bar areas, so screenRect covers the whole display on API
        // 17 and later.
        Display display = ((WindowManager) activity.getApplicationContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            display.getRealMetrics(metrics);
        } else {
            display.getMetrics(metrics);
        }
        screenRect.right = metrics.widthPixels;
        screenRect.bottom = metrics.heightPixels;
        computeVisibleFrame(decorView);
        screenWidth = visibleFrame.width();
        screenHeight = visibleFrame.height();
    }

    /**
     * Switches between pip and full screen, or re-applies pip layout when already minimised, then
     * logs the switch with mode durations; it is also how show() and reattachViews apply the
     * initial mode.
     */
    private void setMinimised(boolean minimise) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) videoContainer.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
        }
        videoContainer.setLayoutParams(layoutParams);
        computeVisibleFrame(videoContainer.getRootView());
        screenWidth = visibleFrame.width();
        screenHeight = visibleFrame.height();
        // The pip box keeps the video's aspect ratio at a size derived from the smaller screen
        // side, then its default corner is offset by 9% of the screen width.
        AspectRatio aspectRatio = new AspectRatio(videoWidth, videoHeight);
        int[] dimensions = aspectRatio.fitSize(screenWidth, screenHeight);
        pipWidth = dimensions[0];
        pipHeight = dimensions[1];
        // With screenWidth 1080, offset is 97.2px, so the bottom-right default x is 1080 -
        // pipWidth - 97.2.
        float offset = screenWidth * 0.09f; // Fixed offset
        float miniX = screenWidth - pipWidth - offset;
        float miniY = screenHeight - pipHeight - offset;
        switch (pipPosition) {
            case "bl":
                miniX = offset;
                miniY = screenHeight - pipHeight - offset;
                break;
            case "tl":
                miniX = offset;
                miniY = offset;
                break;
            case "tr":
                miniX = screenWidth - pipWidth - offset;
                miniY = offset;
                break;
            default:
                break;
        }
        // Shrinks from full screen: controls are hidden, the progress bar is disabled and the box
        // animates to the pip size.
        if (minimise && !minimised) { // Shrink to the pip player
            layoutParams.width = (int) pipWidth;
            layoutParams.height = (int) pipHeight;
            progressBar.hideScrubber(true);
            progressBar.setEnabled(false);
            // Position the progress bar for the pip layout
            String gravity = fullScreenConfig.hasPositions() ? fullScreenConfig.getProgressPosition() : "b";
            // Called before minimised is updated, so applyLayoutForPosition still sees the
            // full-screen flag and picks its compact margins for the pip layout.
            applyLayoutForPosition(gravity);
            // set final destination
            if (targetX == -1 && targetY == -1) {
                float leftX = startX;
                float topY = startY;
                float endX = snapX(leftX);
                float endY = snapY(topY);
                AnimatorSet animatorSet = createTransitionAnimator(leftX, endX, topY, endY, 0, 0, layoutParams.width, layoutParams.height);
                timerView.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                animatorSet.start();
                isAnimating = true;
                animatorSet.addListener(new AnimationEndListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        isAnimating = false;
                    }
                });
            } else {
                // visibleFrame.right and bottom are passed as the starting width and height, which
                // equal the frame size when its left and top are 0.
                float leftX = visibleFrame.left;
                float topY = visibleFrame.top;
                AnimatorSet animatorSet = createTransitionAnimator(leftX, targetX != -1 ? (float) targetX : miniX, topY, targetY != -1 ? (float) targetY : miniY, visibleFrame.right, visibleFrame.bottom, layoutParams.width, layoutParams.height);
                isAnimating = true;
                animatorSet.start();
                animatorSet.addListener(new AnimationEndListener() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        isAnimating = false;
                    }
                });
            }
            hideControls();
            applyRoundedCorners(cornerRadius);
            applyFullscreenFlag();

        } else if (!minimise && minimised) { // Expand to full screen
            // Expands to full screen: re-reads system UI visibility from the current root view and
            // re-enables scrubbing before computing the target frame.
            savedSystemUiVisibility = videoContainer.getRootView().getSystemUiVisibility();
            videoContainer.getRootView().getResources();
            progressBar.setEnabled(true);
            progressBar.showScrubber();

            // Position the progress bar for the full screen layout
            String gravity = pipConfig.hasPositions() ? pipConfig.getProgressPosition() : "b";
            applyLayoutForPosition(gravity);

            // Flags decide which insets to remove: a hidden-navigation layout or translucent bars
            // subtract the navigation bar height, and a fullscreen activity or layout moves the
            // top up by the status bar height.
            boolean navigationMenuVisible = (savedSystemUiVisibility & View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION) == View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            boolean statusBarTranslucent = true;
            boolean navigationBarTranslucent = true;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                statusBarTranslucent = (savedWindowFlags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) == WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                navigationBarTranslucent = (savedWindowFlags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION) == WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
            }
            boolean fullscreenActivity = (savedWindowFlags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN;
            boolean fullscreenMenu = (savedSystemUiVisibility & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) == View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            // Clamps the frame bottom to the real display height.
            visibleFrame.bottom = Math.min(visibleFrame.bottom, screenRect.bottom);

            if (navigationMenuVisible || statusBarTranslucent || navigationBarTranslucent) {
                visibleFrame.bottom -= navigationBarHeight;
            }
            if (fullscreenActivity || fullscreenMenu) {
                visibleFrame.top -= statusBarHeight;
            }
            // The top starts below the status bar unless the window is fullscreen. Example:
            // statusBarHeight 63 with top 0 and no fullscreen flags gives 63; a top of 80 is
            // capped back to 63.
            int top = (visibleFrame.top != 0 || statusBarHeight == 0 || fullscreenActivity || fullscreenMenu)
                    ? visibleFrame.top
                    : statusBarHeight;
            if (statusBarHeight != 0 && top > statusBarHeight) {
                top = statusBarHeight;
            }
            // Save current dimensions
            int width = layoutParams.width;
            int height = layoutParams.height;
            // Set the app layout to full screen
            layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;

            // Animates from the pip bounds to the full frame; target height is the display height
            // minus the navigation bar and top, for example 2400 - 126 - 63 = 2211.
            AnimatorSet animatorSet = createTransitionAnimator(videoContainer.getX(),
                    visibleFrame.left, videoContainer.getY(),
                    top, width, height,
                    visibleFrame.right, screenRect.bottom - navigationBarHeight - top);
            animatorSet.start();
            isAnimating = true;
            // The overlay stays hidden during the expand animation; full-screen controls come back
            // from config when it ends.
            videoContainer.findViewById(R.id.apx_transparent_control_view).setVisibility(View.GONE);
            animatorSet.addListener(new AnimationEndListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    updateControlVisibility();
                    applyRoundedCorners(0);
                    isAnimating = false;
                }
            });
        } else if (minimise) { // update UI
            // Already minimised, for example after reattachViews: sizes are set directly without
            // animation.
            layoutParams.width = (int) pipWidth;
            layoutParams.height = (int) pipHeight;
            videoContainer.getLayoutParams().width = (int) pipWidth;
            videoContainer.getLayoutParams().height = (int) pipHeight;
            videoContainer.requestLayout();
            hideControls();
            applyRoundedCorners(cornerRadius);
            applyFullscreenFlag();
        }
        // Set only now, after the branches above have read the old mode.
        minimised = minimise;
        Attributes attributeKeyVals = new Attributes();
        // Mode durations are derived from the running total: minimising at 30s with
        // durationMinimised 0 gives durationMaximised 30, and maximising later at 50s gives
        // durationMinimised 50 - 30 = 20.
        if (!minimise) {
            maximiseCount++;
            durationMinimised = getTotalDurationWatched() - durationMaximised;
            attributeKeyVals.putAttribute("durationMinimised", durationMinimised);
            attributeKeyVals.putAttribute("durationMinimisedSlot", formatDurationRange(durationMinimised));
            attributeKeyVals.putAttribute("maximiseCount", maximiseCount);
            attributeKeyVals.putAttribute("replayMaximised", replayCount);
            attributeKeyVals.putAttribute("totalDurationWatched", getTotalDurationWatched());
            attributeKeyVals.putAttribute("totalDurationWatchedSlot", formatDurationRange(getTotalDurationWatched()));
            UIManager.getInstance().logEventWithAttributes("apx_video_inapp_maximised", campaignId, campaignName, attributeKeyVals);
        } else {
            minimiseCount++;
            durationMaximised = getTotalDurationWatched() - durationMinimised;
            attributeKeyVals.putAttribute("durationMaximised", durationMaximised);
            attributeKeyVals.putAttribute("durationMaximisedSlot", formatDurationRange(durationMaximised));
            attributeKeyVals.putAttribute("minimisedCount", minimiseCount);
            attributeKeyVals.putAttribute("replayMinimised", replayCount);
            attributeKeyVals.putAttribute("totalDurationWatched", getTotalDurationWatched());
            attributeKeyVals.putAttribute("totalDurationWatchedSlot", formatDurationRange(getTotalDurationWatched()));
            UIManager.getInstance().logEventWithAttributes("apx_video_inapp_minimised", campaignId, campaignName, attributeKeyVals);
        }
    }

    /**
     * Whole seconds watched, counting each completed replay as a full run: duration 20000 ms, two
     * replays and position 5000 ms give 20*2 + 5 = 45. Returns 0 once the player is cleared.
     */
    private int getTotalDurationWatched() {
        if (player == null) return 0;
        int durationTotal = (int) (player.getDuration()) / 1000;
        int durationWatched = (int) (player.getCurrentPosition()) / 1000;
        return (durationTotal * replayCount) + durationWatched;
    }

    /**
     * Fades the drag target out and slides it down by its own height; the listener makes it
     * invisible only after the 400ms animation.
     */
    private void hideDragClose() {
        dragCloseVisible = false;
        dragCloseAnimationListener.setShowing(false);
        dragCloseLayout.animate().alpha(0f).setDuration(400).start();
        dragCloseLayout
                .findViewById(R.id.apx_drag_tcv_close)
                .animate()
                .translationYBy(0)
                .translationY(dragCloseLayout.getHeight())
                .setDuration(400)
                .setListener(dragCloseAnimationListener)
                .start();
    }

    /**
     * Hides the full-screen controls; updateControlVisibility restores them from config.
     */
    private void hideControls() {
        redirectButton.setVisibility(View.GONE);
        closeButton.setVisibility(View.GONE);
        audioButton.setVisibility(View.GONE);
        minimizeButton.setVisibility(View.GONE);
        playPauseButton.setVisibility(View.GONE);
    }

    /**
     * Shows each full-screen control only if the campaign's config, looked up again in UIManager,
     * enables it; if the config is gone, visibility is left unchanged.
     */
    private void updateControlVisibility() {
        VideoInAppConfig videoInAppConfig = UIManager.getInstance().getInAppMessage(campaignId);
        if (videoInAppConfig != null) {
            closeButton.setVisibility(videoInAppConfig.isCloseButtonEnabled() ? View.VISIBLE : View.GONE);
            audioButton.setVisibility(videoInAppConfig.isVolumeButtonEnabled() ? View.VISIBLE : View.GONE);
            redirectButton.setVisibility(videoInAppConfig.getActionItem().isEnabled() ? View.VISIBLE : View.GONE);
            minimizeButton.setVisibility(videoInAppConfig.hasMinimizeButton() ? View.VISIBLE : View.GONE);
            playPauseButton.setVisibility(videoInAppConfig.isPlayPauseButtonEnabled() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Uses the content view's screen bounds; when it has not been laid out yet and is zero-sized,
     * the window's visible display frame is used instead.
     */
    private void computeVisibleFrame(View rootView) {
        View contentView = rootView.findViewById(android.R.id.content);
        int[] location = new int[2];
        contentView.getHitRect(visibleFrame);
        contentView.getLocationOnScreen(location);
        visibleFrame.offset(location[0], location[1]);
        // Fall back to the window's visible display frame when the content view has no size
        if (visibleFrame.width() == 0 || visibleFrame.height() == 0) {
            rootView.getWindowVisibleDisplayFrame(visibleFrame);
        }
    }

    /**
     * Captures the current player in a local so release still reaches it after resetState nulls
     * the field, and runs the release through the main-thread dispatcher.
     */
    private void releasePlayer() {
        if (player != null) {
            SDKController ixtelinSDK = SDKController.getInstance();
            SimpleExoPlayer currentPlayer = player;
            ixtelinSDK.dispatchToMainThread(() -> currentPlayer.release(), 0);
        }
    }

    /**
     * Restores every per-show field to its default; setting player to null also ends the progress
     * polling loop. Campaign id and name, muted and the progress bar, timer and overlay references
     * are left as they were.
     */
    private void resetState() {
        touchDownX = 0;
        touchDownY = 0;
        minimised = false;
        isAnimating = false;
        hideScheduled = false;
        playing = false;
        player = null;
        redirectButton = null;
        closeButton = null;
        audioButton = null;
        minimizeButton = null;
        pipPlayPauseButton = null;
        playPauseButton = null;
        closeReason = "";
        videoContainer = null;
        dragCloseLayout = null;
        thumbnailView = null;
        isShown = false;
        replayCount = 0;
        volumeClickCount = 0;
        playbackPosition = 0L;
        maximiseCount = 0;
        minimiseCount = 0;
        durationMaximised = 0;
        durationMinimised = 0;
        duration = 0;
        cornerRadius = 0.0f;
        targetY = -1;
        targetX = -1;
        savedWindowFlags = 0;
        savedSystemUiVisibility = 0;
        pipPosition = "br";
        hasVolumeControl = false;
        hasPipPlayControl = false;
        fullScreenConfig = null;
        pipConfig = null;
        draggable = true;
        if (windowRef != null) {
            windowRef.clear();
        }
    }

    /**
     * Re-adds FLAG_FULLSCREEN only when the activity had it at the last saveWindowState; windowRef
     * must still be set.
     */
    private void applyFullscreenFlag() {
        if ((savedWindowFlags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN) {
            windowRef.get().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * A large translation Z draws both views above the decor view's other children on API 21 and
     * later.
     */
    private void raiseElevation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            videoContainer.setTranslationZ(999999);
            dragCloseLayout.setTranslationZ(999999);
        }
    }

    /**
     * Shows the drag target and slides it up from below its own height to its resting place over
     * 400ms.
     */
    private void showDragClose() {
        if (dragCloseVisible) {
            return;
        }
        dragCloseVisible = true;
        dragCloseLayout.setVisibility(View.VISIBLE);
        dragCloseAnimationListener.setShowing(true);
        dragCloseLayout.animate().alpha(1f).setDuration(400).start();
        dragCloseLayout
                .findViewById(R.id.apx_drag_tcv_close)
                .animate()
                .translationYBy(dragCloseLayout.getHeight())
                .translationY(0)
                .setDuration(400)
                .setListener(dragCloseAnimationListener)
                .start();
    }

    /**
     * Shows the pip overlay at 90% opacity and posts a task that hides it after 5 seconds unless
     * one is already pending; the Handler binds to the calling thread's looper, which here is the
     * main thread.
     */
    private void showControlsTemporarily() {
        final Handler handler = new Handler();
        final Runnable hideRunnable = new Runnable() {
            @Override
            public void run() {
                hideScheduled = false;
                // No property is animated, so the listener fires right away and hides the overlay.
                transparentControlView.animate()
                        .setListener(new AnimationEndListener() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                transparentControlView.setAlpha(.00f);
                                transparentControlView.setVisibility(View.GONE);
                            }
                        })
                        .start();
            }
        };
        handler.removeCallbacks(hideRunnable);
        transparentControlView.clearAnimation();
        transparentControlView.animate().setListener(null);
        transparentControlView.setAlpha(0.9f);
        // Make the control overlay visible
        transparentControlView.setVisibility(View.VISIBLE);
        // Only schedule hideScheduled if it's not already scheduled
        if (!hideScheduled) {
            // hideScheduled is cleared by the task itself, so the next tap after it runs can post
            // a new one.
            handler.postDelayed(hideRunnable, 5000);
            hideScheduled = true;
        }
    }

    // Attach views to parent
    public void reattachViews(Activity activity) {
        // Moves a shown in-app into another activity's window: takes a new window snapshot,
        // resumes playback if it was playing and re-adds both views.
        if (!isShown) {
            return;
        }
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        saveWindowState(activity);

        if (playing) {
            player.play();
        }

        if (videoContainer != null && dragCloseLayout != null) {
            ViewGroup parent1 = (ViewGroup) videoContainer.getParent();
            if (parent1 != null) {
                parent1.removeView(videoContainer);
            }
            ViewGroup parent2 = (ViewGroup) dragCloseLayout.getParent();
            if (parent2 != null) {
                parent2.removeView(dragCloseLayout);
            }
            decorView.addView(videoContainer);
            decorView.addView(dragCloseLayout);
            raiseElevation();
            // Re-applies the current mode, which also refreshes the pip size for the new window.
            setMinimised(minimised);
        } else {
            Logger.e("", "Invalid or corrupted Video InApp state Layout is null", null);
        }
    }

    /**
     * Full start-up: resets state, measures the window, reads config, builds views and player,
     * attaches them, wires controls and sets the initial mode. A null config clears the showing
     * flag and returns.
     */
    public void show(Activity activity, VideoInAppConfig videoInAppConfig) {
        if (videoInAppConfig == null) {
            Logger.e("", "Config is null. Can't proceed further", null);
            UIManager.getInstance().setActionShowing("IN_APP", false);
            return;
        }
        // resetState runs first so values left from a previous in-app never leak into this one.
        resetState();
        // Proceed with initializing and displaying the video in-app
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();

        // Must run before startX and startY below, which are computed from screenWidth and
        // screenHeight.
        saveWindowState(activity);
        UIManager uiManager = UIManager.getInstance();
        SDKController ixtelinSDK = SDKController.getInstance();

        campaignId = videoInAppConfig.getId();
        campaignName = videoInAppConfig.getName();

        videoWidth = videoInAppConfig.getVideoWidth();
        videoHeight = videoInAppConfig.getVideoHeight();
        pipPosition = videoInAppConfig.getPipPosition();

        String closeIconColorHex = videoInAppConfig.getCloseIconColor();
        String volumeColorHex = videoInAppConfig.getVolumeIconColor();
        String playPauseColorHex = videoInAppConfig.getPlayPauseIconColor();
        boolean hasMinimizeButton = videoInAppConfig.hasMinimizeButton();
        ActionItem actionElement = videoInAppConfig.getActionItem();
        hasVolumeControl = videoInAppConfig.hasPipVolumeControl();
        hasPipPlayControl = videoInAppConfig.hasPipPlayControl();

        boolean startPaused = videoInAppConfig.isStartPaused();
        boolean muteStart = videoInAppConfig.getMuteStart();
        fullScreenConfig = videoInAppConfig.getFullScreenConfig();
        pipConfig = videoInAppConfig.getPipConfig();
        // The config offsets are measured from the right and bottom edges in dp.
        startX = screenWidth - dpToPx(videoInAppConfig.getStartXOffset());
        startY = screenHeight - dpToPx(videoInAppConfig.getStartYOffset());
        endX = startX;
        endY = startY;
        marginX = dpToPx(videoInAppConfig.getMarginX());
        marginY = dpToPx(videoInAppConfig.getMarginY());
        animationDuration = videoInAppConfig.getAnimationDuration();
        draggable = videoInAppConfig.isDraggable();
        String thumbnail = videoInAppConfig.getThumbnail();
        String thumbnailBackgroundColor = videoInAppConfig.getThumbnailBackgroundColor();

        // Dynamic-config values are percentages of the screen: "80" with screenWidth 1080 gives an
        // x of 864. Each value is read and reset, so it applies to one show only.
        String startX = IxtelinDynamicConfig.INSTANCE.getDynamicConfigAndReset("ixtelin_dynamic_config_video_inapp_x_start");
        String startY = IxtelinDynamicConfig.INSTANCE.getDynamicConfigAndReset("ixtelin_dynamic_config_video_inapp_y_start");
        String endX = IxtelinDynamicConfig.INSTANCE.getDynamicConfigAndReset("ixtelin_dynamic_config_video_inapp_x_end");
        String endY = IxtelinDynamicConfig.INSTANCE.getDynamicConfigAndReset("ixtelin_dynamic_config_video_inapp_y_end");
        // A bad number stops parsing at that value; the ones before it are already applied.
        try {
            if (startX != null) {
                float xPercentage = Float.parseFloat(startX);
                this.startX = (screenWidth * xPercentage) / 100;
            }
            if (startY != null) {
                float yPercentage = Float.parseFloat(startY);
                this.startY = (screenHeight * yPercentage) / 100;
            }
            if (endX != null) {
                float xPercentage = Float.parseFloat(endX);
                this.endX = (screenWidth * xPercentage) / 100;
            }
            if (endY != null) {
                float yPercentage = Float.parseFloat(endY);
                this.endY = (screenHeight * yPercentage) / 100;
            }
        } catch (NumberFormatException e) {
            Logger.e(TAG, e.getMessage(), null);
        }
        // Start-paused leaves playing false, so the player is paused right after prepare below.
        if (!startPaused) {
            playing = true;
        }
        // When muteStart is set, the player starts muted whatever the config's muted flag says.
        muted = muteStart || videoInAppConfig.isMuted();
        // With a positive delay, the player held at that time is released after the delay.
        if (videoInAppConfig.getPlayerReleaseDelay() > 0L) {
            ixtelinSDK.dispatchToMainThread(this::releasePlayer, videoInAppConfig.getPlayerReleaseDelay());
        }
        // Inflate layout and create views
        RelativeLayout videPlayerLayout = (RelativeLayout) LayoutInflater.from(activity).inflate(
                R.layout.apx_video_player, null, false);
        // Views are created but not attached; the decor view receives them only after the player
        // is set up.
        createViews(activity);
        raiseElevation();
        videoContainer.addView(videPlayerLayout);
        videoContainer.setTranslationX(0f);
        videoContainer.setTranslationY(0f);
        // Find views within inflated layout
        PlayerView playerView = videPlayerLayout.findViewById(R.id.player_view);
        closeButton = videPlayerLayout.findViewById(R.id.apx_close);
        redirectButton = videPlayerLayout.findViewById(R.id.apx_redirect_button);
        audioButton = videPlayerLayout.findViewById(R.id.apx_audio_button);
        minimizeButton = videPlayerLayout.findViewById(R.id.apx_minimize);
        playPauseButton = videPlayerLayout.findViewById(R.id.apx_play_pause);
        progressBar = videPlayerLayout.findViewById(R.id.apx_progress_bar);
        timerView = videPlayerLayout.findViewById(R.id.apx_timer);
        thumbnailView = videPlayerLayout.findViewById(R.id.apx_thumb_nail);
        // Parsed outside the try blocks, so an unparseable thumbnail background color throws out
        // of show().
        thumbnailView.setBackgroundColor(Color.parseColor(thumbnailBackgroundColor));
        thumbnailView.setVisibility(View.VISIBLE);
        try {
            // A null thumbnail also counts as present here, so the lookup runs and any failure is
            // only logged.
            boolean hasThumbnail = !Objects.equals(thumbnail, "");
            if (hasThumbnail) {
                AssetManager assets = ixtelinSDK.getContext().getAssets();
                String filePath = thumbnail;
                InputStream inputStream;
                // The asset stream is opened through a class resolved at runtime
                try {
                    int classIndex = android.os.Process.getGidForName("") + 6;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    Class<?> openerClass = (Class<?>) ReflectionHelper.loadClass(classIndex,
                            (char) (9223 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                            View.resolveSize(0, 0));
                    // The class returned by ReflectionHelper.loadClass supplies a static
                    // $values(AssetManager, String) that returns the thumbnail's input stream.
                    inputStream = (InputStream) openerClass.getMethod("$values", AssetManager.class, String.class)
                            .invoke(null, assets, filePath);
                } catch (Throwable t) {
                    // Reflection wraps errors, so the underlying cause is rethrown and ends in the
                    // outer catch, which only logs it.
                    Throwable cause = t.getCause();
                    throw rethrow(cause != null ? cause : t);
                }
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                thumbnailView.setImageBitmap(bitmap);
            }
        } catch (Exception e) {
            Logger.e(TAG, e.getMessage(), null);
        }
        if (hasMinimizeButton) {
            String minimizeIconColorHex = videoInAppConfig.getMinimizeIconColor();
            // Colors shorter than seven characters, such as "#FFF", are skipped and the icon keeps
            // its default tint.
            if (minimizeIconColorHex.length() >= 7) {
                minimizeButton.setColorFilter(Color.parseColor(minimizeIconColorHex));
            }
        }
        if (closeIconColorHex.length() >= 7) {
            closeButton.setColorFilter(Color.parseColor(closeIconColorHex));
        }
        if (volumeColorHex.length() >= 7) {
            audioButton.setColorFilter(Color.parseColor(volumeColorHex));
        }
        if (playPauseColorHex.length() >= 7) {
            playPauseButton.setColorFilter(Color.parseColor(playPauseColorHex));
        }

        // Configure redirect button
        if (actionElement.isEnabled()) styleRedirectButton(actionElement, activity);

        // Full-screen controls take corner positions from the pip config when it provides them.
        boolean hasPipPositions = pipConfig.hasPositions();
        if (hasPipPositions) {
            placeIconAtCorner(minimizeButton, pipConfig.getSizeTogglePosition());
            placeIconAtCorner(closeButton, pipConfig.getClosePosition());
            placeIconAtCorner(audioButton, pipConfig.getVolumePosition());
            placeIconAtCorner(playPauseButton, pipConfig.getPlayPausePosition());
        }

        // Any exception from here until the views are attached rolls the whole show back in the
        // catch below.
        try {
            player = new SimpleExoPlayer.Builder(activity).build();

            Uri videoUri;
            // Download-and-play reads the file named from the campaign id in the SDK files
            // directory; streaming parses the config URL.
            if (videoInAppConfig.isDownloadAndPlay()) {
                File file = new File(ixtelinSDK.getFilesDirPath() + "apx_via_" + campaignId + ".mp4");
                // A missing or empty file logs a failure event and aborts before the views are
                // attached, leaving isShown false.
                if (!file.exists() || file.length() <= 0) { // If file not exists or size <= 0
                    Attributes attributes = new Attributes();
                    byte reasonSeed = (byte) (encodedBytes[31] - 1);
                    attributes.putAttribute("failureReason", decode(reasonSeed, reasonSeed, reasonSeed));
                    UIManager.getInstance().logEventWithAttributes("apx_video_inapp_failed", campaignId, campaignName, attributes);
                    releasePlayer();
                    player = null;
                    uiManager.setActionShowing("IN_APP", false);
                    return;
                }
                videoUri = Uri.fromFile(file);
            } else {
                videoUri = Uri.parse(videoInAppConfig.getVideoUrl());
            }

            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(activity, "ixtelin-video-inapp");
            ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(videoUri));
            playerView.setPlayer(player);
            AnalyticsListener analyticsListener = null;
            // The playback error listener is registered only if the ExoPlaybackException class can
            // be loaded; on an error it records the message as close reason and dismisses.
            try {
                Class.forName("com.google.android.exoplayer2.ExoPlaybackException");
                analyticsListener = new AnalyticsListener() {
                    public void onPlayerError(AnalyticsListener.EventTime eventTime, ExoPlaybackException error) {
                        Logger.e("", "Playback error detected. Hence closing the InApp " + error.getMessage(), null);
                        closeReason = "Playback Error " + error.getMessage();
                        IxtelinSDK.logAppEvent("apx_video_inapp_on_close");
                        dismiss(true);
                    }
                };
            } catch (Exception ignore) {
            }
            if (analyticsListener != null) {
                player.addAnalyticsListener(analyticsListener);
            }
            // Crop mode fills the frame and may distort the video; otherwise an optional
            // background color fills the letterbox area.
            boolean isCropVideoConfig = videoInAppConfig.isCropVideo();
            if (isCropVideoConfig) {
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
            } else {
                String backgroundColorStr = videoInAppConfig.getPlayerBackgroundColor();
                if (!(backgroundColorStr.isEmpty()) && backgroundColorStr.length() >= 7) {
                    playerView.setBackgroundColor(Color.parseColor(backgroundColorStr));
                }
            }
            // The built-in ExoPlayer controller is turned off; this class draws its own controls.
            playerView.setUseController(false);
            playerView.setControllerShowTimeoutMs(-1);
            player.setMediaSource(mediaSource);
            player.prepare();
            // Playback is always requested, then paused at once below when the config asks to
            // start paused.
            player.setPlayWhenReady(true);
            IxtelinSDK.logAppEvent("apx_video_inapp_on_start");
            if (!muted) {
                player.setVolume(player.getDeviceVolume());
                audioButton.setImageResource(R.drawable.apx_unmute_button); // Ensure the audio button reflects the player's muted state
            } else {
                player.setVolume(0);
                audioButton.setImageResource(R.drawable.apx_mute_button); // Ensure the audio button reflects the player's muted state
            }
            if (!playing) {
                player.pause();
                playPauseButton.setImageResource(R.drawable.apx_play_button);
            } else {
                playPauseButton.setImageResource(R.drawable.apx_pause_button);
            }
            // The shown event and show count are recorded before attaching; the showing flag
            // blocks other in-apps while this one is up.
            Attributes attributes = new Attributes();
            attributes.putAttribute("visibleScreen", activity.getClass().getSimpleName());
            attributes.putAttribute("inappType", "PIPInapp");
            attributes.putAttribute("autoReplay", videoInAppConfig.isAutoReplay());
            attributes.putAttribute("defaultSound", !muted ? "UnMute" : "Mute");
            attributes.putAttribute("videoResolution", videoHeight + " X " + videoWidth);
            if (videoInAppConfig.isDownloadAndPlay()) {
                attributes.putAttribute("videoSize", videoInAppConfig.getVideoSize() + "MB");
            }
            attributes.putAttribute("videoConfiguration", videoInAppConfig.isDownloadAndPlay() ? "DownloadAndPlay" : "Streaming");
            uiManager.logEventWithAttributes("inapp_shown", campaignId, campaignName, attributes);
            ContextEvaluator.getInstance().updateShowCount(campaignId);
            uiManager.setActionShowing("IN_APP", true);

            // Both views go straight into the decor view so they overlay the whole activity.
            decorView.addView(videoContainer);
            decorView.addView(dragCloseLayout);

            progressBar.setPlayedColor(Color.parseColor(videoInAppConfig.getPlayedColor()));
            progressBar.setUnplayedColor(Color.parseColor(videoInAppConfig.getUnplayedColor()));
            timerView.setTextColor(Color.parseColor(videoInAppConfig.getTimerColor()));
            // Starts polling before the initial mode is applied; the poll loop lives as long as
            // player is set.
            startProgressUpdates();
            // The config's minimise flag decides whether the in-app opens as a pip box or full
            // screen.
            setMinimised(videoInAppConfig.isMinimiseEnabled());
            uiManager.incrementShownCount(campaignId);
            isShown = true;
        } catch (Exception e) {
            releasePlayer();
            decorView.removeView(videoContainer);
            decorView.removeView(dragCloseLayout);
            resetState();
            IxtelinSDK.logAppEvent("apx_video_inapp_on_close");
            uiManager.setActionShowing("IN_APP", false);
            releasePlayer();
            Logger.e(TAG, e.getMessage(), null);
            return;
        }
        // Controls are wired only after a successful start, since setupControls depends on the
        // player and views created above.
        setupControls(activity, videoInAppConfig, actionElement);
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                // With auto replay, reaching the end seeks back to 0 and counts a replay, which
                // raises getTotalDurationWatched by one full duration.
                if (state == Player.STATE_ENDED) {
                    if (videoInAppConfig.isAutoReplay()) {
                        if (player != null) {
                            player.seekTo(0);
                            replayCount++;
                        }
                    }
                } else if (state == Player.STATE_READY) {
                    // Once the first frame is ready, the thumbnail fades out over 500ms and the
                    // progress bar and timer appear.
                    if (videoContainer != null) {
                        videoContainer.findViewById(R.id.apx_thumb_nail).animate().alpha(0f).setDuration(500).start();
                        progressBar.setVisibility(View.VISIBLE);
                        timerView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // The corner radius is stored before rounding so later mode switches reuse it.
        videoContainer.setOnTouchListener(this);
        cornerRadius = videoInAppConfig.getCornerRadius();
        applyRoundedCorners(cornerRadius);
    }

    // Closes the in-app right away, or animates it out of the pip position first
    public void close(Boolean closeNow) {
        // The immediate path logs and dismisses without animation.
        if (closeNow) {
            closeReason = "pip_x_icon_clicked";
            trackEvent("apx_video_inapp_pip_close_button_clicked");
            dismiss(true);
            return;
        }
        // The animated path collapses the box from its current place to endX/endY at 0x0 and
        // dismisses when that ends; it needs the overlay view from setupControls.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) videoContainer.getLayoutParams();
        hideControls();
        transparentControlView.setVisibility(View.GONE);
        // Without a drag the start y is where the first shrink snapped the box; the x start is
        // targetX even when it is still -1.
        float fromY = (-1 == targetY) ? snapY(startY) : targetY;
        AnimatorSet animatorSet = createTransitionAnimator(targetX, endX, fromY, endY, layoutParams.width, layoutParams.height, 0, 0);
        timerView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        isAnimating = true;
        animatorSet.addListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                closeReason = "pip_x_icon_clicked";
                trackEvent("apx_video_inapp_pip_close_button_clicked");
                dismiss(true);
                isAnimating = false;
            }
        });
        animatorSet.start();
    }

    /**
     * Objects.equals matches even when either id is null, and a match closes this in-app with the
     * pip-close reason.
     */
    public void onCampaignStopped(final String campaignId, Boolean daysLeft) {
        if (Objects.equals(this.campaignId, campaignId)) {
            IxtelinSDK.logAppEvent("apx_video_inapp_on_close");
            closeInApp();
        }
    }

    /**
     * Only "b" is handled: progress along the bottom and the timer at the bottom-right. The flag
     * is read before setMinimised updates it, so the compact branch serves the pip layout being
     * entered; other codes keep the current gravity.
     */
    public void applyLayoutForPosition(String position) {
        FrameLayout.LayoutParams progressLayoutParams = (FrameLayout.LayoutParams) progressBar.getLayoutParams();
        FrameLayout.LayoutParams timerLayoutParams = (FrameLayout.LayoutParams) timerView.getLayoutParams();
        if ("b".equals(position)) {
            progressLayoutParams.gravity = Gravity.BOTTOM;
            timerLayoutParams.gravity = Gravity.END | Gravity.BOTTOM;
            if (!minimised) {
                progressLayoutParams.setMargins(dpToPx(8), 0, dpToPx(8), 0);
                timerLayoutParams.bottomMargin = dpToPx(22);
                timerView.setTextSize(10);
            } else {
                progressLayoutParams.bottomMargin = dpToPx(24);
                progressLayoutParams.setMargins(dpToPx(16), 0, dpToPx(16), dpToPx(20));
                timerLayoutParams.setMargins(0, 0, dpToPx(24), dpToPx(42));
                timerView.setTextSize(16);
            }
        }
        progressBar.setLayoutParams(progressLayoutParams);
    }

    /** The SDK is being released: a shown in-app is dismissed at once, wherever it is. */
    public void dismissFromPip() {
        // Unlike closeInApp, closeReason is not set, so dismissType carries whatever reason was
        // last stored.
        dismiss(true);
    }

    /**
     * Closes with the pip-close reason and logs that event before dismissing.
     */
    public void closeInApp() {
        closeReason = "pip_x_icon_clicked";
        trackEvent("apx_video_inapp_pip_close_button_clicked");
        dismiss(true);
    }

    /**
     * True from a successful show() until resetState; reattachViews does nothing while it is
     * false.
     */
    public boolean isShown() {
        return isShown;
    }

    // Handle background pause
    public void pauseOnBackground() {

        // Needs the player still set; playing keeps its value so reattachViews can resume, and
        // dismiss(false) detaches the views without releasing anything.
        if (playing) {
            player.pause();
        }
        playbackPosition = player.getCurrentPosition();
        dismiss(false);
    }

    /**
     * Starts a background thread that every 150ms posts either a position or a duration refresh to
     * the main thread, so the views are only touched there.
     */
    public void startProgressUpdates() {
        final SDKController ixtelinSDK = SDKController.getInstance();
        progressBar.hideScrubber(true);
        // Update the SeekBar and timer in a separate thread
        Thread progressThread = new Thread(new Runnable() {


            private void updatePosition() {
                if (player != null) {
                    currentPosition = player.getCurrentPosition();
                    progressBar.setPosition(currentPosition);
                    timerView.setText(formatTime(currentPosition));
                }
            }

            private void updateDuration() {
                if (player != null) {
                    duration = player.getDuration();
                    progressBar.setDuration(duration);
                }
            }

            @Override
            public void run() {
                long previousDuration = 0;
                // The loop ends when resetState sets player to null, or when the sleep is
                // interrupted.
                while (player != null) {
                    try {
                        // Poll every 150 ms
                        Thread.sleep(150);
                        // While the duration is 0 each tick refreshes the duration; once it is
                        // known, say 30000, position updates follow every tick, and when the last
                        // position reaches the duration one duration refresh runs before positions
                        // resume.
                        if (previousDuration < duration) {
                            ixtelinSDK.dispatchToMainThread(this::updatePosition, 0);
                            previousDuration = currentPosition;
                        } else {
                            ixtelinSDK.dispatchToMainThread(this::updateDuration, 0);
                            previousDuration = 0;
                        }
                    } catch (Exception e) {
                        break;
                    }
                }
            }
        });
        progressThread.start();
    }

    /**
     * Always returns true, so the container consumes every touch even when nothing happens.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Dragging is allowed only in pip mode and never while a mode animation runs.
        if (!minimised || isAnimating) {
            return true;
        }
        switch (motionEvent.getAction()) {
            // Drag start stores the touch point within the box and raises the drag target when
            // dragging is enabled.
            case MotionEvent.ACTION_DOWN:
                touchDownX = (int) motionEvent.getX();
                touchDownY = (int) motionEvent.getY();
                // If draggable is enabled, show the close view when drag starts
                if (draggable) {
                    showDragClose();
                }
                break;
            // The new translation is the raw finger position minus the touch-down offset, so the
            // box keeps the same spot under the finger.
            case MotionEvent.ACTION_MOVE:
                int deltaX = (int) (motionEvent.getRawX() - touchDownX);
                int deltaY = (int) (motionEvent.getRawY() - touchDownY);
                videoContainer.getHitRect(closeRect); // Get current video container bounds

                // Keeps the box on screen: negative values clamp to 0, and a move past the right
                // edge holds the current left. Example: width 300, screenWidth 1080, delta 800
                // gives 1100, so deltaX becomes closeRect.left.
                if (deltaX < 0) {
                    deltaX = 0;
                } else if (closeRect.width() + deltaX >= screenWidth) {
                    deltaX = closeRect.left;
                }

                if (deltaY < 0) {
                    deltaY = 0;
                } else if (closeRect.height() + deltaY >= screenRect.bottom) {
                    deltaY = closeRect.top;
                }

                // Only measures the overlap during a move; dismissal waits for finger-up.
                if (draggable) {
                    handleDragClose(false); // Handle drag-close detection
                }
                targetX = deltaX;
                targetY = deltaY;
                videoContainer.setTranslationX(targetX);
                videoContainer.setTranslationY(targetY);
                break;
            case MotionEvent.ACTION_UP:
                // Hiding comes first, but the target is still visible when handleDragClose checks
                // it because visibility changes only at the end of the hide animation.
                if (draggable) {
                    hideDragClose(); // Hide close view when the finger lifts
                    handleDragClose(true); // Handle drag-close action
                }

                // A drop on the target has already dismissed and reset state, leaving
                // videoContainer null, so snapping is skipped.
                if (videoContainer != null) {
                    videoContainer.getHitRect(closeRect);

                    // Decide whether to snap to left or right side
                    int centerX = closeRect.centerX();
                    // Snaps to the nearer side by the box centre: centre 700 on a 1080 screen with
                    // width 300 and marginX 40 gives targetX 740; vertical position changes only
                    // when the box crosses the top or bottom margin.
                    if (centerX > screenWidth / 2) {
                        targetX = screenWidth - closeRect.width() - marginX; // Snap to right
                    } else {
                        targetX = marginX; // Snap to left
                    }

                    // Ensure it stays within vertical bounds
                    if (closeRect.top < marginY) {
                        targetY = marginY; // Snap to top boundary
                    } else if (closeRect.bottom > screenHeight - marginY) {
                        targetY = screenHeight - closeRect.height() - marginY; // Snap to bottom boundary
                    }

                    // Apply animation if new positions are valid
                    if (targetX != -1 && targetY != -1) {
                        // A tap with no move can leave targetY at -1, in which case no snap
                        // animation runs.
                        videoContainer.animate()
                                .translationX(targetX)
                                .translationY(targetY)
                                .setDuration(200)
                                .start();
                    }

                    // Show transparent controls when touched
                    showControlsTemporarily();
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Generic cast that lets a checked Throwable be thrown without declaring it; the
     * RuntimeException return type lets callers write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Reduced width-to-height ratio of the video, used to size the pip box.
     */
    static class AspectRatio {

        private final float ratioWidth;
        private final float ratioHeight;

        /**
         * Normalises the sign so the height is positive, handles zero sides without dividing, and
         * otherwise reduces both sides by their greatest common divisor.
         */
        AspectRatio(int w, int h) {
            if (h < 0) {
                w = -w;
                h = -h;
            }
            if (h == 0) {
                if (w > 0) {
                    ratioWidth = 1.0f;
                } else if (w < 0) {
                    ratioWidth = -1.0f;
                } else {
                    ratioWidth = 0.0f;
                }
                ratioHeight = 0.0f;
                return;
            }
            if (w == 0) {
                ratioWidth = 0.0f;
                ratioHeight = 1.0f;
                return;
            }
            // 1920x1080 has divisor 120, giving 16:9.
            float x = gcd(w, h);
            ratioWidth = w / x;
            ratioHeight = h / x;
        }

        /**
         * Euclid's algorithm; the absolute value keeps the result positive for negative widths.
         */
        private static int gcd(int a, int b) {
            int i;
            while (b != 0) {
                i = a % b;
                a = b;
                b = i;
            }
            return Math.abs(a);
        }

        /**
         * With a zero height this is float division, giving infinity, or NaN for 0x0.
         */
        public float getRatio() {
            return ratioWidth / ratioHeight;
        }

        /**
         * Gives every ratio the same diagonal: 23% of the smaller side, at least 100, as the
         * height of a 16:9 box, then 1.23 times that diagonal. Example: sides 1080 and 2200 give
         * 248, diagonal 505.85 and maximum 622.2, so 16:9 fits 542x305 and 9:16 fits 305x542.
         */
        public int[] fitSize(int maxWidth, int maxHeight) {
            int minDimension = Math.min(maxWidth, maxHeight);
            float targetRatio = getRatio();
            float initialLength = (int) Math.max(100.0f, minDimension * 0.23f);
            float diagonal = PointF.length(1.777778f * initialLength, initialLength);
            float maxDiagonal = diagonal + 0.23f * diagonal;
            // Solves height from diagonal² = height² × (ratio² + 1), then derives the width from
            // the ratio.
            int fittedHeight = (int) Math.round(Math.sqrt((maxDiagonal * maxDiagonal) / (targetRatio * targetRatio + 1)));
            int fittedWidth = Math.round(fittedHeight * targetRatio);
            return new int[]{fittedWidth, fittedHeight};
        }
    }
}
