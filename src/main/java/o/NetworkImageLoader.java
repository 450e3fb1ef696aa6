package o;

import com.bumptech.glide.integration.okhttp3.OkHttpStreamFetcher;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * An {@link ModelLoader} for translating a {@link GlideUrl} into
 * {@link InputStream} data using the OkHttp networking library.
 */
public class NetworkImageLoader implements ModelLoader<GlideUrl, InputStream> {
  private final Call.Factory factory;

  /**
   * The default factory for {@link NetworkImageLoader}s.
   */
  public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
    private static volatile Call.Factory client;
    private final Call.Factory factory;

    private static Call.Factory defaultClient() {
      if (client == null) {
        synchronized (Factory.class) {
          if (client == null) {
            client = new OkHttpClient();
          }
        }
      }

      return client;
    }

    /**
     * Default constructor that uses a shared, lazily created {@link OkHttpClient}.
     */
    public Factory() {
      this(defaultClient());
    }

    public Factory(Call.Factory factory) {
      this.factory = factory;
    }

    @Override
    public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory loaderContext) {
      return new NetworkImageLoader(factory);
    }

    @Override
    public void teardown() {
      // The shared client is kept for other loaders.
    }
  }

  public NetworkImageLoader(Call.Factory factory) {
    this.factory = factory;
  }

  @Override
  public LoadData<InputStream> buildLoadData(GlideUrl scheme, int width, int height,
      Options options) {
    return new LoadData<>(scheme, new OkHttpStreamFetcher(factory, scheme));
  }

  @Override
  public boolean handles(GlideUrl scheme) {
    return true;
  }
}
