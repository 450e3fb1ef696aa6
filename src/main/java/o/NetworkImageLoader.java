package o;

import java.io.InputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * An {@link ModelLoader} for translating a {@link Scheme} into
 * {@link InputStream} data using the OkHttp networking library.
 */
public class NetworkImageLoader implements ModelLoader<Scheme, InputStream> {
  private final Call.Factory factory;

  /**
   * The default factory for {@link NetworkImageLoader}s.
   */
  public static class Factory implements ModelLoaderFactory<Scheme, InputStream> {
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
    public ModelLoader<Scheme, InputStream> build(LoaderContext loaderContext) {
      return new NetworkImageLoader(factory);
    }
  }

  public NetworkImageLoader(Call.Factory factory) {
    this.factory = factory;
  }

  @Override
  public LoadData<InputStream> buildLoadData(Scheme scheme, int width, int height,
      Options options) {
    return new LoadData<>(scheme, new OkHttpFetcher(factory, scheme));
  }

  @Override
  public boolean handles(Scheme scheme) {
    return true;
  }
}
