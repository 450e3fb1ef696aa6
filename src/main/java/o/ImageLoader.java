/*
 * Static helpers that put remote, resource and local images into ImageViews or view backgrounds
 * through Glide. They support optional placeholder and error drawables, plus optional analytics
 * tracking once an image is delivered. Many loaders first call isMemoryAvailable, which measures
 * free JVM heap; at or below 5% it trims Glide and requests garbage collection, and the url-based
 * loaders then swap the real url for an empty string. The display* entry points classify the url
 * and the supplied drawables and route to the narrower load* methods, which build a Glide request
 * with DisplayOptions and often a listener, and log caught exceptions. clearCachesAsync zips two
 * background tasks into one Boolean result.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.app.dream11.dream11.DreamApplication;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.GlideException;

import java.io.File;

public class ImageLoader {
    private static TagLogger logger = new TagLogger(ImageLoader.class);

    /**
     * <ul>
     * <li>Load an image with the preferred Image loading library</li>
     * <ul>
     * @param url           An {@link String}
     * @param imageView     An {@link ImageView}
     */
    public static void load(String url, ImageView imageView) {
        // A null imageView fails at getContext() inside the try, so the NullPointerException is
        // logged instead of reaching the caller.
        try {
            // When heap is low, the real url is replaced before the request is built, so it is not
            // fetched. The memory check has already trimmed Glide as a side effect.
            if (!isMemoryAvailable(imageView.getContext())) {
                url = "";
            }
            Glide.$values(imageView.getContext())
                    .InstrumentAction(url)
                    .valueOf(imageView);
        } catch (Exception e) {
            Logger.logError(e);
        }
    }

    /**
     * Same request as load, plus a listener that records an analytics event keyed by the view's
     * content description when its resource callback runs.
     */
    public static void loadTracked(String url, final ImageView imageView, final Boolean track, final String category, final String action) {
        try {
            if (!isMemoryAvailable(imageView.getContext())) {
                url = "";
            }
            Glide.$values(imageView.getContext())
                    .InstrumentAction(url)
                    .Instrument(new grantUriPermissionToProvider() {
                        @Override
                        public boolean valueOf(Object resource, onExtraCommand target, boolean flag) {
                            return trackDescription();
                        }

                        public boolean trackDescription() {
                            // The content-description checks come first. The track Boolean is
                            // unboxed only for views with a non-empty description, and only then
                            // would a null track throw NullPointerException; views without a
                            // description are never tracked.
                            if (imageView.getContentDescription() != null && !imageView.getContentDescription().toString().isEmpty() && track) {
                                Tracker tracker = new Tracker();
                                tracker.track(String.valueOf(imageView.getContentDescription()), category, action);
                            }

                            // Returns false whether or not an event was recorded.
                            return false;
                        }

                        @Override
                        public boolean InstrumentAction(GlideException e, onExtraCommand target) {
                            return false;
                        }

                    }).valueOf(imageView);
        } catch (Exception e) {
            Logger.logError(e);
        }
    }

    /**
     * Same flow as loadTracked, except that label is passed as a fourth argument to Tracker.track.
     */
    public static void loadTrackedWithLabel(String url, final ImageView imageView, final Boolean track, final String category, final String action, final String label) {
        try {
            if (!isMemoryAvailable(imageView.getContext())) {
                url = "";
            }
            Glide.$values(imageView.getContext())
                    .InstrumentAction(url)
                    .Instrument(new grantUriPermissionToProvider() {
                        @Override
                        public boolean valueOf(Object resource, onExtraCommand target, boolean flag) {
                            return trackDescription();
                        }

                        public boolean trackDescription() {
                            if (imageView.getContentDescription() != null && !imageView.getContentDescription().toString().isEmpty() && track) {
                                Tracker tracker = new Tracker();
                                tracker.track(String.valueOf(imageView.getContentDescription()), category, action, label);
                            }

                            return false;
                        }

                        @Override
                        public boolean InstrumentAction(GlideException e, onExtraCommand target) {
                            return false;
                        }

                    }).valueOf(imageView);
        } catch (Exception e) {
            Logger.logError(e);
        }
    }

    /**
     * <ul>
     * <li>Loads a resource to an imageview.</li>
     * <ul>
     * @param context           An {@link Context} :
     * @param resourceId        An {@link Integer} : Resource as integer
     * @param imageView         An {@link ImageView}
     */
    public static void loadResource(Context context, int resourceId, ImageView imageView) {
        // Unlike the url loaders, a low-memory result leaves the view untouched instead of loading
        // a blank request, and a null context does nothing. An unknown resourceId makes
        // ContextCompat.getDrawable throw inside the try, and the exception is logged.
        try {
            if (context != null) {
                if (isMemoryAvailable(context)) {
                    imageView.setImageDrawable(ContextCompat.getDrawable(context, resourceId));
                }
            }
        } catch (Exception e) {
            Logger.logError(e);
        }
    }

    /**
     * <ul>
     * <li>Load an image with a placeholder with the preferred Image loading library</li>
     * <ul>
     * @param context               An {@link Context} :
     * @param url                   An {@link String}
     * @param imageView             An {@link ImageView}
     * @param placeHolderResource   An {@link Integer} : default image until the image is loaded
     */
    public static void loadWithPlaceholderRes(Context context, String url, ImageView imageView, int placeHolderResource) {
        // A null context skips everything silently with no log entry; only exceptions raised
        // inside the try are logged. The other context-taking loaders below follow the same rule.
        if (context != null) {
            try {
                if (!isMemoryAvailable(context)) {
                    url = "";
                }
                // placeHolderResource goes through placeholderRes as an int resource id, not a
                // Drawable.
                Glide.$values(context)
                        .InstrumentAction(url)
                        .valueOf(new DisplayOptions()
                                .placeholderRes(placeHolderResource))
                        .valueOf(imageView);
            } catch (Exception e) {
                Logger.logError(e);
            }
        }
    }

    /**
     * <ul>
     * <li>Load an image with a placeholder with the preferred Image loading library</li>
     * <ul>
     * @param context               An {@link Context} :
     * @param url                   An {@link String}
     * @param imageView             An {@link ImageView}
     * @param placeHolderDrawable   An {@link Drawable} : default image until the image is loaded
     */
    public static void loadWithPlaceholder(Context context, String url, ImageView imageView, android.graphics.drawable.Drawable placeHolderDrawable) {
        // Drawable-based counterpart of loadWithPlaceholderRes. It attaches no listener, so images
        // loaded here are never tracked.
        if (context != null) {
            try {
                if (!isMemoryAvailable(context)) {
                    url = "";
                }
                Glide.$values(context)
                        .InstrumentAction(url)
                        .valueOf(new DisplayOptions().placeholder(placeHolderDrawable))
                        .valueOf(imageView);
            } catch (Exception e) {
                Logger.logError(e);
            }
        }
    }

    /**
     * <ul>
     * <li>Preload image</li>
     * <ul>
     * @param context               An {@link Context} :
     * @param url                   An {@link String}
     */
    public static void preload(Context context, String url) {
        // Fetches the url with DrawableDefaults.DEFAULT_ERROR defaults and no ImageView. The chain
        // ends in getInitSettings instead of a view target.
        if (context != null) {
            try {
                if (!isMemoryAvailable(context)) {
                    url = "";
                }
                Glide.$values(context).ag$a().$values(url)
                        .valueOf(new DisplayOptions().defaults(DrawableDefaults.DEFAULT_ERROR))
                        .getInitSettings();
            } catch (Exception e) {
                Logger.logError(e);
            }
        }
    }
    /**
     * <ul>
     * <li>Load an image with an error image and track it once it is ready</li>
     * <ul>
     * @param context               An {@link Context} :
     * @param url                   An {@link String}
     * @param imageView             An {@link ImageView}
     * @param errorDrawable         An {@link Drawable} : error image to display if the image cannot be loaded
     * @param track                 An {@link Boolean}
     * @param category              An {@link String}
     * @param action                An {@link String}
     */
    public static void loadTrackedWithPlaceholder(Context context, String url, final ImageView imageView, android.graphics.drawable.Drawable errorDrawable, final Boolean track, final String category, final String action) {
        // Sets only an error drawable, with no placeholder, and always sets setCropCircle(true).
        // Every image loaded here, including those that displayImage routes here when only an
        // error image exists, gets the circle-crop option.
        if (context != null) {
            try {
                if (!isMemoryAvailable(context)) {
                    url = "";
                }
                Glide.$values(context)
                        .InstrumentAction(url)
                        .valueOf(new DisplayOptions()
                                .error(errorDrawable)
                                .setCropCircle(true)
                        )
                        .InstrumentAction(new grantUriPermissionToProvider() {
                            @Override
                            public boolean valueOf(Object resource, onExtraCommand target, boolean flag) {
                                return trackDescription();
                            }

                            public boolean trackDescription() {
                                // track is tested first. display() can therefore pass track=false
                                // with a null category, and the category check is never reached.
                                // Unlike loadTracked, an event here also needs a non-null
                                // category. A null track Boolean throws NullPointerException on
                                // unboxing at this point.
                                if (
                                        track &&
                                                imageView.getContentDescription() != null &&
                                                !imageView.getContentDescription().toString().isEmpty() &&
                                                category != null
                                ) {
                                    Tracker tracker = new Tracker();
                                    tracker.track(String.valueOf(imageView.getContentDescription()), category, action);
                                }

                                return false;
                            }

                            @Override
                            public boolean InstrumentAction(GlideException e, onExtraCommand target) {
                                return false;
                            }

                        }).valueOf(imageView);
            } catch (Exception e) {
                Logger.logError(e);
            }
        }
    }

    /**
     * Labelled variant of loadTrackedWithPlaceholder, with the same error drawable, circle crop
     * and check order; label is forwarded to Tracker.track.
     */
    public static void loadTrackedWithPlaceholderAndLabel(Context context, String url, final ImageView imageView, android.graphics.drawable.Drawable errorDrawable, final Boolean track, final String category, final String action, final String label) {
        if (context != null) {
            try {
                if (!isMemoryAvailable(context)) {
                    url = "";
                }
                Glide.$values(context)
                        .InstrumentAction(url)
                        .valueOf(new DisplayOptions()
                                .error(errorDrawable)
                                .setCropCircle(true)
                        )
                        .InstrumentAction(new grantUriPermissionToProvider() {
                            @Override
                            public boolean valueOf(Object resource, onExtraCommand target, boolean flag) {
                                return trackDescription();
                            }

                            public boolean trackDescription() {
                                if (
                                        track &&
                                                imageView.getContentDescription() != null &&
                                                !imageView.getContentDescription().toString().isEmpty() &&
                                                category != null
                                ) {
                                    Tracker tracker = new Tracker();
                                    tracker.track(String.valueOf(imageView.getContentDescription()), category, action, label);
                                }

                                return false;
                            }

                            @Override
                            public boolean InstrumentAction(GlideException e, onExtraCommand target) {
                                return false;
                            }

                        }).valueOf(imageView);
            } catch (Exception e) {
                Logger.logError(e);
            }
        }
    }

    /**
     * <ul>
     * <li>Load an image with placeholder and error images with the preferred Image loading library</li>
     * <ul>
     * @param context               An {@link Context} :
     * @param url                   An {@link String}
     * @param imageView             An {@link ImageView}
     * @param placeHolderResource   An {@link Integer} : default image until the image is loaded
     * @param errorRes              An {@link Integer} : error image to display if there is no image
     */
    public static void loadWithPlaceholderAndError(Context context, String url, ImageView imageView, int placeHolderResource, int errorRes) {
        // Both images are resource ids; placeholder and error are set on the same DisplayOptions
        // builder.
        if (context != null) {
            try {
                if (!isMemoryAvailable(context)) {
                    url = "";
                }
                Glide.$values(context)
                        .InstrumentAction(url)
                        .valueOf(new DisplayOptions()
                                .placeholderRes(placeHolderResource)
                                .errorRes(errorRes))
                        .valueOf(imageView);
            } catch (Exception e) {
                Logger.logError(e);
            }
        }
    }

    /**
     * <ul>
     * <li>Load an image with placeholder and error images with the preferred Image loading library</li>
     * <ul>
     * @param context               An {@link Context} :
     * @param url                   An {@link String}
     * @param imageView             An {@link ImageView}
     * @param placeHolderDrawable   An {@link Drawable} : default image until the image is loaded
     * @param errorDrawable         An {@link Drawable} : error image to display if there is no image
     * @param callback              An {@link ImageLoader.LoadCallback}
     */
    public static void loadWithCallback(Context context, String url, ImageView imageView, android.graphics.drawable.Drawable placeHolderDrawable, android.graphics.drawable.Drawable errorDrawable, final LoadCallback callback) {
        // callback may be null, as in display(); onLoaded is then skipped. onLoaded fires only
        // from the resource callback and never on failure, so a caller cannot learn about errors
        // through this method.
        if (context != null) {
            try {
                if (!isMemoryAvailable(context)) {
                    url = "";
                }
                Glide.$values(context)
                        .InstrumentAction(url)
                        .valueOf(new DisplayOptions()
                                .placeholder(placeHolderDrawable)
                                .error(errorDrawable))
                        .Instrument(new grantUriPermissionToProvider() {
                            @Override
                            public boolean valueOf(Object resource, onExtraCommand target, boolean flag) {
                                return onLoaded();
                            }

                            public boolean onLoaded() {
                                if (callback != null) {
                                    callback.onLoaded();
                                }
                                return false;
                            }

                            @Override
                            public boolean InstrumentAction(GlideException e, onExtraCommand target) {
                                return false;
                            }

                        }).valueOf(imageView);
            } catch (Exception e) {
                Logger.logError(e);
            }
        }
    }

    /**
     * <ul>
     * <li>This method check if there are sufficient free memory to execute a task</li>
     * <ul>
     * @param context An {@link Context}
     *
     * @return Boolean: true if there are enough memory or false otherwise
     */
    @Deprecated
    public static boolean isMemoryAvailable(Context context){
        // Pure delegate to hasEnoughMemory, so every caller also gets its trim-and-log side
        // effects on low heap.
        return hasEnoughMemory(context);
    }

    /**
     * This method checks if there are sufficient free memory to execute a task.
     *
     * @param context An {@link Context}
     * @return Boolean: true if there are enough memory or false otherwise
     */
    public static boolean hasEnoughMemory(Context context) {
        // Measures JVM heap from Runtime, not device RAM. Used memory is totalMemory minus
        // freeMemory, and free is maxMemory minus used, which also counts heap the VM has not yet
        // claimed.
        final long MAX_MEMORY = Runtime.getRuntime().maxMemory();
        final long ALLOCATED_MEMORY = (Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory());
        final long TOTAL_FREE_MEMORY = (MAX_MEMORY - ALLOCATED_MEMORY);
        // Rounds half up to a whole percent. For example, maxMemory 256 MB, totalMemory 200 MB and
        // freeMemory 20 MB give used 180 and free 76; 76*100/256 = 29.69, plus 0.5 is 30.19, and
        // the cast gives 30.
        int percentageMemoryAvailable = (int) (((TOTAL_FREE_MEMORY * 100.0) / MAX_MEMORY) + 0.5f);
        boolean isMemoryAvailabe = true;
        float LOW_MEMORY_THRESHOLD = 5.0f;

        // The threshold is inclusive: 5% or less counts as low. For example, a 100 MB max with 96
        // MB used gives 4.0 + 0.5 = 4.5, cast to 4, so the method trims, logs a warning and
        // returns false.
        if (percentageMemoryAvailable <= LOW_MEMORY_THRESHOLD) {
            isMemoryAvailabe = false;
            // Each low reading trims again, so repeated calls under memory pressure repeat both
            // the trim and the warning.
            trimMemory(context);
            Logger.logWarning(new Throwable("LOW MEMORY, ONLY " + percentageMemoryAvailable + "% AVAILABLE!"));
        }

        return isMemoryAvailabe;
    }

    private static void trimMemory(Context context) {
        // Calls onLowMemory on the Glide instance for this context, then requests a collection;
        // System.gc is only a hint to the VM.
        TagLogger.info("HANDLING LOW MEMORY");
        Glide.values(context).onLowMemory();
        System.gc();
    }

    /**
     * Clears the image caches and emits true once both clearing tasks have finished.
     */
    public static Task<Boolean> clearCachesAsync() {
        // Takes the context from the application class's static getter, so callers need not pass
        // one.
        final Context context = DreamApplication.getContext();
        Task<Boolean> clearMemoryCache = Task.fromCallable(() -> {
            // This work runs on a freshly started plain Thread. The callable returns true right
            // after start() and does not join that thread.
            new Thread(() -> Glide.values(context).valueOf()).start();
            return true;
        }).subscribeOn(getOperation.$values());
        // The disk-side call runs inside the callable on the subscribeOn scheduler, and its result
        // is delivered on the observeOn scheduler.
        Task<Boolean> clearDiskCache = Task.fromCallable(() -> {
            Glide.values(context).InstrumentAction();
            return true;
        }).subscribeOn(getOperation.$values())
                .observeOn(deleteSurroundingTextInCodePoints.Instrument());
        // zip pairs one emission from each task and combines them with and. Both callables return
        // true, so the emitted value is true.
        return Task.zip(clearMemoryCache, clearDiskCache, ImageLoader::and);
    }

    static Boolean and(Boolean b1, Boolean b2) throws Exception {
        // Both arguments are unboxed, so a null Boolean throws NullPointerException; b2 is not
        // read when b1 is false.
        return (b1 && b2);
    }

    public static void displayImage(ImageView imageView, String url, Drawable placeHolder, Drawable errorImage, boolean shouldTrack, String event, String section) {
        if (imageView.getContext() != null) {
            if (url == null || url.isEmpty()) {
                if (imageView.getContext() != null) {
                    if (placeHolder != null) {
                        // With an empty url and no placeholder, neither Glide nor the view is
                        // touched, so the view keeps whatever it showed before.
                        Glide.$values(imageView.getContext()).valueOf(imageView);
                        imageView.setImageDrawable(placeHolder);
                    }
                }
            } else {
                // Runs on the view before any new load in this branch, even when the url turns out
                // not to be http.
                Glide.$values(imageView.getContext()).valueOf(imageView);

                // This uses contains, not startsWith, so "http" anywhere qualifies; a path such as
                // /cache/http_img.png is treated as remote.
                if (url.contains("http") || url.startsWith("android.resource://")) {

                    Context context = imageView.getContext();
                    // With both drawables, loadWithCallback tracks in onLoaded. With only a
                    // placeholder, loadWithPlaceholder is used and never tracks. With only an
                    // error image, loadTrackedWithPlaceholder applies the circle crop. With
                    // neither, loadTracked is used.
                    if (placeHolder != null && errorImage != null) {
                        loadWithCallback(context, url, imageView, placeHolder, errorImage, new LoadCallback() {
                            @Override
                            public void onLoaded() {
                                // Tracking needs shouldTrack and a non-empty content description,
                                // and it is checked only after a successful load.
                                if (imageView.getContentDescription() != null && !imageView.getContentDescription().toString().isEmpty() && shouldTrack) {
                                    Tracker tracker = new Tracker();
                                    tracker.track(String.valueOf(imageView.getContentDescription()), event, section);
                                }
                            }
                        });
                    } else {
                        if (placeHolder != null) {
                            loadWithPlaceholder(context, url, imageView, placeHolder);
                        } else {
                            if (errorImage != null) {
                                loadTrackedWithPlaceholder(context, url, imageView, errorImage, shouldTrack, event, section);
                            } else {
                                loadTracked(url, imageView, shouldTrack, event, section);
                            }
                        }


                    }
                } else {
                    if (imageView.getContext() != null && errorImage != null) {
                        imageView.setImageDrawable(errorImage);
                    } else {
                        // Without an error drawable, the transparent resource replaces the view's
                        // previous image.
                        imageView.setImageResource(com.app.dream11Pro.R.drawable.transparent);
                    }
                }
            }
        } else {
            if (imageView.getContext() != null) {
                if (placeHolder != null) {
                    Glide.$values(imageView.getContext()).valueOf(imageView);
                    imageView.setImageDrawable(placeHolder);
                }
            }
        }
    }

    /**
     * Same routing as displayImage, but label is forwarded to the labelled tracking variants. The
     * placeholder-only branch still uses loadWithPlaceholder and never tracks.
     */
    public static void displayImageWithLabel(final ImageView imageView, String url, Drawable placeHolder, Drawable errorImage, boolean shouldTrack, String event, String section, String label) {
        if (imageView.getContext() != null) {
            if (url == null || url.isEmpty()) {
                if (imageView.getContext() != null) {
                    if (placeHolder != null) {
                        Glide.$values(imageView.getContext()).valueOf(imageView);
                        imageView.setImageDrawable(placeHolder);
                    }
                }
            } else {
                Glide.$values(imageView.getContext()).valueOf(imageView);

                if (url.contains("http") || url.startsWith("android.resource://")) {

                    Context context = imageView.getContext();
                    if (placeHolder != null && errorImage != null) {
                        loadWithCallback(context, url, imageView, placeHolder, errorImage, new LoadCallback() {
                            @Override
                            public void onLoaded() {
                                if (imageView.getContentDescription() != null && !imageView.getContentDescription().toString().isEmpty() && shouldTrack) {
                                    Tracker tracker = new Tracker();
                                    tracker.track(String.valueOf(imageView.getContentDescription()), event, section, label);
                                }
                            }
                        });
                    } else {
                        if (placeHolder != null) {
                            loadWithPlaceholder(context, url, imageView, placeHolder);
                        } else {
                            if (errorImage != null) {
                                // Only an error image was given, so this path gets the circle crop
                                // as well as the labelled tracking.
                                loadTrackedWithPlaceholderAndLabel(context, url, imageView, errorImage, shouldTrack, event, section, label);
                            } else {
                                loadTrackedWithLabel(url, imageView, shouldTrack, event, section, label);
                            }
                        }


                    }
                } else {
                    if (imageView.getContext() != null && errorImage != null) {
                        imageView.setImageDrawable(errorImage);
                    } else {
                        imageView.setImageResource(com.app.dream11Pro.R.drawable.transparent);
                    }
                }
            }
        } else {
            if (imageView.getContext() != null) {
                if (placeHolder != null) {
                    Glide.$values(imageView.getContext()).valueOf(imageView);
                    imageView.setImageDrawable(placeHolder);
                }
            }
        }
    }

    /**
     * Routes like displayImage, but never tracks and never touches Glide before loading. Non-http
     * strings go to displaySafe, which loads them as content URIs or file paths instead of showing
     * the error drawable.
     */
    public static void display(ImageView imageView, String url, Drawable placeHolder, Drawable errorPlaceHolder) {
        if (imageView.getContext() != null) {
            if (url == null || url.isEmpty()) {
                if (imageView.getContext() != null) {
                    if (placeHolder != null) {
                        imageView.setImageDrawable(placeHolder);
                    }
                }
            } else {
                if (url.contains("http") || url.startsWith("android.resource://")) {

                    Context context = imageView.getContext();
                    if (placeHolder != null && errorPlaceHolder != null) {
                        // The null callback means loadWithCallback skips onLoaded.
                        loadWithCallback(context, url, imageView, placeHolder, errorPlaceHolder, null);
                    } else {
                        if (placeHolder != null) {
                            loadWithPlaceholder(context, url, imageView, placeHolder);
                        } else {
                            if (errorPlaceHolder != null) {
                                // track=false short-circuits the tracking check before the null
                                // category is examined, so no event is recorded. The image is
                                // still circle-cropped.
                                loadTrackedWithPlaceholder(context, url, imageView, errorPlaceHolder, false, null, "");
                            } else {
                                load(url, imageView);
                            }
                        }
                    }
                } else {
                    // displaySafe checks memory, and loadUri then chooses between Uri.parse and
                    // Uri.fromFile.
                    displaySafe(imageView.getContext(), url, imageView, placeHolder, errorPlaceHolder);
                }
            }
        } else {
            if (imageView.getContext() != null) {
                if (placeHolder != null) {
                    imageView.setImageDrawable(placeHolder);
                }
            }
        }
    }

    /**
     * Unlike the other display methods, it sends every non-empty url, http or not, straight to
     * Glide. There is no memory check and no try/catch, so exceptions reach the caller.
     */
    public static void displayWithRadius(ImageView imageView, String url, Drawable placeHolder, Drawable errorPlaceHolder, int radius) {
        if (imageView.getContext() != null) {
            if (url == null || url.isEmpty()) {
                if (imageView.getContext() != null) {
                    if (placeHolder != null) {
                        Glide.$values(imageView.getContext()).valueOf(imageView);
                        imageView.setImageDrawable(placeHolder);
                    }
                }
            } else {
                Glide.$values(imageView.getContext()).valueOf(imageView);

                // The options start empty and gain only what was supplied: error, placeholder and
                // the radius entry.
                OptionsBuilder<DisplayOptions> options = new DisplayOptions();

                if (errorPlaceHolder != null) {
                    options.error(errorPlaceHolder);
                }

                if (placeHolder != null) {
                    options.placeholder(placeHolder);
                }

                // Only a positive radius adds the OptionKey/OptionValue pair; zero or a negative
                // radius leaves the options without that entry.
                if (radius > 0) {
                    options.set(new OptionKey(), new OptionValue(radius));
                }

                Glide.$values(imageView.getContext())
                        .InstrumentAction(url)
                        .valueOf(options)
                        .valueOf(imageView);
            }
        } else {
            if (imageView.getContext() != null) {
                if (placeHolder != null) {
                    Glide.$values(imageView.getContext()).valueOf(imageView);
                    imageView.setImageDrawable(placeHolder);
                }
            }
        }
    }

    /**
     * Validate memory before attempt to load internal and local images
     */
    public static void displaySafe(Context context, String imageUrl, ImageView imageView, Drawable placeHolder, Drawable errorPlaceHolder) {
        // A null context does nothing. The memory check runs here and again inside loadUri, which
        // loads only if that second check passes.
        if (context != null) {
            try {
                boolean hasEnoughMemory = isMemoryAvailable(context);

                String url;

                if (hasEnoughMemory) {
                    url = imageUrl;
                } else {
                    url = "";
                }

                // loadUri takes errorPlaceHolder before placeHolder, the reverse of this method's
                // parameter order, and this call follows loadUri's order.
                loadUri(imageView, url, errorPlaceHolder, placeHolder);
            } catch (Exception e) {
                Logger.logError(e);
            }
        }
    }

    /**
     * Set Background Image
     */
    public static void setBackgroundImage(final ImageView imageView, String imageUrl, final Drawable placeHolder, final Drawable errorPlaceHolder) {
        // Sets the view's background rather than its image content, so the result sits behind
        // whatever drawable the ImageView shows.
        try {
            // A null url sets the error placeholder, if any, as background and returns before the
            // memory check. An empty url still goes on to Glide.
            if (imageUrl == null) {
                if (errorPlaceHolder != null) {
                    imageView.setBackground(errorPlaceHolder);
                }
                return;
            }

            boolean hasEnoughMemory = ImageLoader.isMemoryAvailable(imageView.getContext());
            String url;

            if (hasEnoughMemory) {
                url = imageUrl;
            } else {
                url = "";
            }

            // The request uses the InstrumentAction() branch and a TiledBackgroundTarget, so the
            // resource arrives in onResourceReady as an Object that is cast to Bitmap.
            Glide.$values(imageView.getContext()).InstrumentAction()
                    .$values(url)
                    .valueOf(new TiledBackgroundTarget() {
                        @Override
                        public void onResourceReady(Object resource, onGetActiveNotifications notifications) {
                            setTiledBackground((Bitmap) resource);
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                            Drawable drawable = errorPlaceHolder;
                            if (drawable != null) {
                                imageView.setBackground(drawable);
                            }
                        }

                        @Override
                        public void onLoadFailed(Drawable placeholder) {
                            Drawable drawable = placeHolder;
                            if (drawable != null) {
                                imageView.setBackground(drawable);
                            }
                        }


                        public void setTiledBackground(Bitmap bitmap) {
                            BitmapDrawable bitmapDrawable = new BitmapDrawable(
                                    imageView.getContext().getResources(), bitmap);

                            // MIRROR on both axes repeats the bitmap across the background and
                            // flips alternate tiles, so a bitmap smaller than the view still fills
                            // it.
                            bitmapDrawable.setTileModeX(Shader.TileMode.MIRROR);
                            bitmapDrawable.setTileModeY(Shader.TileMode.MIRROR);

                            imageView.setBackground(bitmapDrawable);
                        }
                    });
        } catch (Exception e) {
            Logger.logError(e);
        }
    }

    /**
     * Helper method to load image from input string path
     */
    public static void loadUri(ImageView imageView, String imageUrl, Drawable errorPlaceHolder, Drawable placeHolder) {
        // Exceptions are swallowed without logging. A null imageView or low heap makes the method
        // return without touching the view.
        try {
            if (imageView != null && isMemoryAvailable(imageView.getContext())) {

                Uri imageUri;

                if (StringUtils.isContentUri(imageUrl)) {
                    imageUri = Uri.parse(imageUrl);
                } else {
                    imageUri = Uri.fromFile(new File(imageUrl));
                }

                OptionsBuilder<DisplayOptions> options = new DisplayOptions();

                if (errorPlaceHolder != null) {
                    options.error(errorPlaceHolder);
                }

                if (placeHolder != null) {
                    options.placeholder(placeHolder);
                }

                // Builds a new signature from the current time in milliseconds on each call, so
                // two loads of the same path made in different milliseconds carry different
                // signatures.
                options.setSignature(new TrustedWebActivityServiceConnection(String.valueOf(System.currentTimeMillis())));

                Glide.$values(imageView.getContext())
                        .InstrumentAction(imageUri)
                        .valueOf(options)
                        .valueOf(imageView);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns without calling back when context is null, memory is low, the url is empty or
     * callback is null. Unlike loadBitmap, the caller gets no failure notification in those cases.
     */
    public static void loadDrawable(Context context, String imageUrl, int size, final ResultCallback<Drawable> callback) {

        if (context == null || !isMemoryAvailable(context) || StringUtils.isEmpty((CharSequence) imageUrl) || callback == null) {
            return;
        }

        // size is passed for both arguments of the final call, and the result reaches the caller
        // only through callback.
        Glide.$values(context).InstrumentAction(imageUrl)
                .Instrument(new grantUriPermissionToProvider() {
                    @Override
                    public boolean valueOf(Object resource, onExtraCommand target, boolean flag) {
                        return notifySuccess((Drawable) resource);
                    }

                    @Override
                    public boolean InstrumentAction(GlideException e, onExtraCommand target) {
                        // A failure is reported through onDrawableLoadFailed with no error details
                        // passed along.
                        callback.onDrawableLoadFailed();
                        return false;
                    }

                    public boolean notifySuccess(Drawable resource) {
                        callback.onDrawableLoadSuccess(resource);
                        return false;
                    }

                }).InstrumentAction(size, size);

    }

    public static void loadBitmap(Context context, String imageUrl, final ResultCallback<Bitmap> callback) {
        // A null callback is the only silent exit. Every other precondition failure is reported
        // through onDrawableLoadFailed before returning.
        if (callback == null) {
            return;
        }

        if (context == null || !isMemoryAvailable(context) || StringUtils.isEmpty((CharSequence) imageUrl)) {
            callback.onDrawableLoadFailed();
            return;
        }
        // Requests through the InstrumentAction() branch with ImageSize.of(96) and no view target;
        // the chain ends in getInitSettings.
        Glide.$values(context).InstrumentAction()
                .$values(imageUrl)
                .InstrumentAction(ImageSize.of(96))
                .HaptikSDK$a()
                .Instrument(new grantUriPermissionToProvider() {
                    @Override
                    public boolean valueOf(Object resource, onExtraCommand target, boolean flag) {
                        return notifySuccess((Bitmap) resource);
                    }

                    @Override
                    public boolean InstrumentAction(GlideException e, onExtraCommand target) {
                        callback.onDrawableLoadFailed();
                        return false;
                    }

                    public boolean notifySuccess(Bitmap resource) {
                        callback.onDrawableLoadSuccess(resource);
                        return false;
                    }

                }).getInitSettings();

    }


    /**
     * Serves both Drawable and Bitmap loads; the method names say Drawable in both cases.
     */
    public interface ResultCallback<T> {
        void onDrawableLoadFailed();

        void onDrawableLoadSuccess(T t);
    }

    /**
     * Signals only success; loadWithCallback never calls it on failure.
     */
    public interface LoadCallback {
        void onLoaded();
    }

    /**
     * Uses plain Glide with/load/into, with no memory check, options or listener; failures are
     * dropped without logging.
     */
    public static void loadUrl(String str, ImageView imageView) {
        try {
            Glide.with(imageView.getContext())
                    .load(str)
                    .into(imageView);
        } catch (Exception e) {
            // Loading failures are ignored.
        }
    }

    public static void loadImage(ImageView imageView, String url) {
        if (imageView.getContext() != null && url != null && !url.isEmpty()) {
            Glide.with(imageView.getContext()).clear(imageView);
            if (url.contains("http") || url.startsWith("android.resource://")) {
                loadUrl(url, imageView);
            }
        }
    }
}
