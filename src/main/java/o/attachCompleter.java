package o;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;

import java.security.MessageDigest;

public class attachCompleter implements BrowserActionsFallbackMenuUi$2<launchBrowserSiteSettings> {
    private final BrowserActionsFallbackMenuUi$2<Bitmap> transformation;

    public attachCompleter(BrowserActionsFallbackMenuUi$2<Bitmap> transformation) {
        this.transformation = TrustedWebActivityServiceConnectionPool.valueOf(transformation);
    }

    @Override
    public setToolbarColor<launchBrowserSiteSettings> Instrument(Context context, setToolbarColor<launchBrowserSiteSettings> resource, int outWidth, int outHeight) {
        launchBrowserSiteSettings gifDrawable = resource.valueOf();
        newPendingSession factory = Glide.values(context).Instrument();
        Bitmap firstFrame = gifDrawable.Instrument();
        setToolbarColor<Bitmap> frameResource = new CustomTabsSession$PendingSession(firstFrame, factory);
        setToolbarColor<Bitmap> transform = this.transformation.Instrument(context, frameResource, outWidth, outHeight);
        // ag$a is called on the frame resource only when the transformation returned a different
        // one; when it returned the same resource, that resource is still used below.
        if (!frameResource.equals(transform)) {
            frameResource.ag$a();
        }
        gifDrawable.Instrument(this.transformation, transform.valueOf());
        return resource;
    }

    /**
     * Equality, hash and key bytes depend only on the wrapped transformation, so wrappers over
     * equal transformations match.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof attachCompleter) {
            return this.transformation.equals(((attachCompleter) o).transformation);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.transformation.hashCode();
    }

    @Override
    public void $values(MessageDigest messageDigest) {
        this.transformation.$values(messageDigest);
    }
}
