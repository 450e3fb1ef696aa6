/*
 * Static binding adapters for chat message rows, GIF views and the contact sync screen; the class
 * holds no state and cannot be instantiated. Each adapter takes a view plus values from the layout
 * and applies them. Most treat a null or zero input as clearing that listener, drawable or
 * setting. Listeners that must be replaced when a view is rebound are kept in view tags, so a new
 * bind first removes the earlier one. Several adapters only delegate to another adapter here, or
 * to VisibilityBindingAdapters or ImageBindingAdapters.
 */
package o;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.app.dream11.chat.gif.IGifMediaListener;
import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.chat.viewmodels.IMessageViewTouchListener;
import com.app.dream11.core.service.graphql.api.type.UserType;
import com.app.dream11.model.NewEvents;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.app.dream11.ui.LinkableCustomTextView;
import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.ui.Giphy;
import com.giphy.sdk.ui.views.GPHGridCallback;
import com.giphy.sdk.ui.views.GifView;
import com.giphy.sdk.ui.views.GiphyGridView;

import java.util.NoSuchElementException;

import common.AnimationEndListener;
import common.TaggedViewEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The app's binding adapters that the chat layouts' bindings call. */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** A tap on the view runs the action; a null action removes the click. */
    public static void bindClick(View view, Function0<Unit> action) {
        // With no action, the view must also stop being clickable, because a null listener alone
        // leaves the clickable state as it was.
        if (action == null) {
            view.setOnClickListener(null);
            view.setClickable(false);
        } else {
            // setOnClickListener turns clickable back on, so a view cleared by an earlier null
            // binding responds again.
            view.setOnClickListener(v -> action.invoke());
        }
    }

    /** Same as bindClick, for the secondary action views (follow, chat ...). */
    public static void setOnClickAction(View view, Function0<Unit> action) {
        bindClick(view, action);
    }

    /**
     * Celebrities and pages show their own name in place of the team name, with the verified
     * badge (badgeSize pixels square) after it; other users keep the team name.
     */
    public static void setUserTypeBadge(TextView view, UserType userType, String userTeamName, float badgeSize) {
        // Only CELEBRITY and PAGE count as verified; a null userType is not verified.
        boolean verified = userType == UserType.CELEBRITY || userType == UserType.PAGE;
        Drawable badge = null;
        if (verified) {
            // A null name leaves the current text in place rather than blanking it.
            if (userTeamName != null) {
                view.setText(userTeamName);
            }
            badge = AppCompatResources.getDrawable(view.getContext(), com.app.dream11Pro.R.drawable.ic_user_type_badge);
            if (badge != null) {
                // setCompoundDrawablesRelative draws a drawable at its existing bounds, so the
                // bounds must be set here. The float size is truncated to whole pixels, e.g. 18.7
                // becomes 18.
                badge.setBounds(0, 0, (int) badgeSize, (int) badgeSize);
            }
        }
        // Null start, top and bottom slots also remove any drawables there. Non-verified users get
        // null at the end too, which drops a badge left by an earlier binding.
        view.setCompoundDrawablesRelative(null, null, badge, null);
    }

    /** Long presses and double taps on a message row go to its listener; a null listener removes them. */
    public static void setLongPressListener(View view, IMessageViewTouchListener listener) {
        if (listener == null) {
            view.setOnTouchListener(null);
            return;
        }
        // onDown returns true so the down event is consumed. That keeps the rest of the gesture
        // flowing to the detector for long press and double tap, even on a view that is not
        // clickable.
        GestureDetector detector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                listener.onMessageLongPressed(e);
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                listener.onMessageDoubleTapped(e);
                return true;
            }
        });
        // When the detector reports an event as handled, the listener consumes it, and the view's
        // own onTouchEvent is skipped for that event.
        view.setOnTouchListener((v, event) -> detector.onTouchEvent(event));
    }

    /** The row's view keeps its message model under the model's tag key (0: none). */
    public static void setMessageTag(View view, ChatMessageVM vm, int tagId) {
        // A zero key is skipped because setTag(int, Object) rejects keys that are not resource
        // ids.
        if (tagId != 0) {
            view.setTag(tagId, vm);
        }
    }

    /**
     * A highlighted row (when its model wants highlights) flashes from the first color to the second
     * over duration ms, then gets its own background back (highlightBackground, 0: none); the
     * listener hears the flash's start and end.
     */
    public static void setMessageHighlight(View view, int fromColor, int toColor, long duration, boolean highlightNeeded,
            Animator.AnimatorListener listener, boolean highlighted, int highlightBackground) {
        // Both flags must be true; otherwise the row keeps its current background and the listener
        // hears nothing.
        if (!highlightNeeded || !highlighted) {
            return;
        }
        // ofArgb blends each color channel, so the background fades through mixed colors instead
        // of jumping; a duration of 600 runs for 600 ms.
        ValueAnimator animator = ValueAnimator.ofArgb(fromColor, toColor);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> view.setBackgroundColor((Integer) a.getAnimatedValue()));
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // ValueAnimator also calls onAnimationEnd after a cancel, so the background is
                // restored however the flash stops.
                if (highlightBackground != 0) {
                    view.setBackgroundResource(highlightBackground);
                } else {
                    view.setBackground(null);
                }
            }
        });
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.start();
    }

    /** The sender's team name shows above messages that start a run of one sender. */
    public static void setShowUserTeamName(TextView view, boolean show) {
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public static void setOnLinkClickListener(LinkableCustomTextView view, LinkableCustomTextView.LinkClickListener listener) {
        view.setOnLinkClickListener(listener);
    }

    /** The GIF player's height in dp (0 keeps the layout's height). */
    public static void bindMediaValue(View view, int heightDp) {
        // Zero or negative values keep the layout's own height.
        if (heightDp <= 0) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Converts dp to pixels: 200 dp at density 2.75 gives 550 px, rounded to the nearest
        // pixel.
        int height = Math.round(heightDp * view.getResources().getDisplayMetrics().density);
        // A view with no layout params yet gets new ones, with the width wrapping its content.
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);
        } else {
            params.height = height;
        }
        view.setLayoutParams(params);
    }

    public static void bindTouchListener(View view, IMessageViewTouchListener listener) {
        setLongPressListener(view, listener);
    }

    /**
     * Shows the GIF of the given id (looked up in the Giphy replacement's media); the listener hears
     * the id with no error, or with NoSuchElementException when no media has it. A null id clears the view.
     */
    public static void bindGifMedia(GifView view, String mediaId, Object renditionType, IGifMediaListener listener) {
        // A null id clears the media, and the listener is not called.
        if (mediaId == null) {
            view.setMedia(null);
            return;
        }
        Media found = null;
        // Linear scan of the library in order; the first media with an equal id wins, and a miss
        // leaves found null, which clears the view.
        for (Media media : Giphy.INSTANCE.getLibrary()) {
            if (mediaId.equals(media.getId())) {
                found = media;
                break;
            }
        }
        view.setMedia(found);
        if (listener != null) {
            // The error argument is null on success, so listeners tell the outcomes apart by it
            // and not by the id.
            listener.onMediaResponse(mediaId, found != null ? null : new NoSuchElementException("no media " + mediaId));
        }
    }

    /** A playing GIF's view is activated; a paused one is not. */
    public static void bindGifState(View view, boolean playing) {
        view.setActivated(playing);
    }

    /** Shown for true, gone for false or null. */
    public static void bindVisibility(View view, Boolean visible) {
        VisibilityBindingAdapters.setVisible(view, visible);
    }

    /** The picture at url, round; the default picture while it loads or when there is none. */
    public static void setProfileImage(ImageView view, String url, int defaultRes) {
        // A zero resource gives no placeholder; the same drawable fills both drawable arguments of
        // loadImage.
        Drawable placeholder = defaultRes != 0 ? AppCompatResources.getDrawable(view.getContext(), defaultRes) : null;
        ImageBindingAdapters.loadImage(view, url, placeholder, placeholder, true, null, null, null);
    }

    /** The callback hears true when the view is attached to its window and false when it is detached. */
    public static void setViewAttachedCallback(View view, ViewAttachedCallback<Boolean, CallbackResult> callback, Object unused) {
        // The listener is kept under this tag so that a rebind can remove it first. Otherwise each
        // bind would add another listener and repeat every callback.
        Object old = view.getTag(com.app.dream11Pro.R.id.view_attached_callback);
        if (old instanceof View.OnAttachStateChangeListener) {
            view.removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) old);
        }
        // A null callback only clears the old listener; no new one is added.
        if (callback == null) {
            view.setTag(com.app.dream11Pro.R.id.view_attached_callback, null);
            return;
        }
        View.OnAttachStateChangeListener listener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                callback.onViewAttached(Boolean.TRUE);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                callback.onViewAttached(Boolean.FALSE);
            }
        };
        view.setTag(com.app.dream11Pro.R.id.view_attached_callback, listener);
        view.addOnAttachStateChangeListener(listener);
        // A view that is already attached never gets an attach event, so TRUE is sent at once.
        if (view.isAttachedToWindow()) {
            callback.onViewAttached(Boolean.TRUE);
        }
    }

    /** Shown for true, gone for false or null. */
    public static void setVisible(View view, Boolean visible) {
        VisibilityBindingAdapters.setVisible(view, visible);
    }

    /** The GIF grid reports picks and content updates to the callback. */
    public static void setGiphyCallback(GiphyGridView view, GPHGridCallback callback) {
        view.setCallback(callback);
    }

    /** A tagged view reports its tag as a "viewed" event to the handler each time it comes on screen. */
    public static void setTaggedViewEvent(View view, String tag, TaggedViewEventHandler handler) {
        // Same tag pattern as the attach callback, so a rebind replaces the old listener instead
        // of adding a second one.
        Object old = view.getTag(com.app.dream11Pro.R.id.tagged_view_event);
        if (old instanceof View.OnAttachStateChangeListener) {
            view.removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) old);
        }
        // A null tag or handler leaves the view with no listener.
        if (tag == null || handler == null) {
            view.setTag(com.app.dream11Pro.R.id.tagged_view_event, null);
            return;
        }
        View.OnAttachStateChangeListener listener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Sent on every attach, not just the first. With tag "banner", "banner_viewed"
                // goes out each time the view joins a window after this bind.
                handler.onTaggedViewEvent(new NewEvents(tag + "_viewed"));
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        };
        view.setTag(com.app.dream11Pro.R.id.tagged_view_event, listener);
        view.addOnAttachStateChangeListener(listener);
    }

    /** Unless hidden, the view plays the animation after offset ms; the listener hears its end. */
    public static void setFadeInAnimation(View view, int animRes, boolean hidden, AnimationEndListener listener, Long offset) {
        // A zero animRes counts as no animation: nothing is loaded and the listener is not called.
        if (hidden || animRes == 0) {
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), animRes);
        // A null offset means the animation starts at once.
        animation.setStartOffset(offset != null ? offset : 0L);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
            }

            @Override
            public void onAnimationEnd(Animation a) {
                if (listener != null) {
                    listener.onAnimationEnd();
                }
            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }
        });
        view.startAnimation(animation);
    }

    /** The icon (a drawable resource) before the text; null removes it. */
    public static void setMessageDrawable(TextView view, Integer drawableRes) {
        // Null and zero both mean no icon. The top, end and bottom drawables are cleared as well.
        Drawable icon = drawableRes != null && drawableRes != 0 ? AppCompatResources.getDrawable(view.getContext(), drawableRes) : null;
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
    }

    /** The shimmer runs while loading and stops after. */
    public static void setShimmerLoading(ShimmerFrameLayout view, boolean loading) {
        if (loading) {
            view.startShimmer();
        } else {
            view.stopShimmer();
        }
    }

    /** The contact sync screen once its contacts are synced: shown in its activated (synced) state. */
    public static void bindSync(View view, Boolean synced) {
        // Only Boolean.TRUE activates the view; null counts as not synced.
        view.setActivated(Boolean.TRUE.equals(synced));
    }

    /** The contact sync screen's message is what it announces. */
    public static void bindSync(View view, String message, SyncInfo syncInfo) {
        view.setContentDescription(message);
    }

    /** The sync title cannot be clicked again while a sync is on. */
    public static void bindSync(TextView view, Boolean syncing) {
        // A null value leaves the title enabled.
        view.setEnabled(!Boolean.TRUE.equals(syncing));
    }
}
