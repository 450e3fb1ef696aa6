/*
 * Glide model loader for java.net.URL models. It wraps each URL in a GlideUrl and delegates to the
 * GlideUrl-to-InputStream loader that the factory takes from Glide's registry.
 */
package o;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.net.URL;

public class UrlLoader implements ModelLoader<URL, InputStream> {
    private final ModelLoader<GlideUrl, InputStream> streamLoader;

    public UrlLoader(ModelLoader<GlideUrl, InputStream> streamLoader) {
        this.streamLoader = streamLoader;
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(URL model, int width, int height, @NonNull Options options) {
        // Width, height and options pass through unchanged; only the model's type is converted.
        return streamLoader.buildLoadData(new GlideUrl(model), width, height, options);
    }

    @Override
    public boolean handles(URL model) {
        // Every URL is claimed here; whether it can actually be loaded is left to the delegate
        // loader.
        return true;
    }

    public static class Factory implements ModelLoaderFactory<URL, InputStream> {
        @Override
        public ModelLoader<URL, InputStream> build(@NonNull MultiModelLoaderFactory loaderContext) {
            // The delegate is looked up again on each build, so it reflects whichever GlideUrl
            // loader is registered at that moment.
            return new UrlLoader(loaderContext.build(GlideUrl.class, InputStream.class));
        }

        // Glide's ModelLoaderFactory also asks for teardown; this factory holds nothing to release.
        @Override
        public void teardown() {
        }
    }
}
