/*
 * Per-span sampling contract, with a factory that picks an implementation from configuration.
 */
package o;

import com.datadog.trace.api.Config;

public interface Sampler {

  boolean sample(Span span);

  final class Factory {
    public static Sampler create(Config config) {
      // A null config falls back to sampling everything.
      if (config == null) {
        return new AllSampler();
      }

      if (config.isPrioritySamplingEnabled()) {
        return new ConfiguredSampler();
      }

      return new AllSampler();
    }
  }
}
