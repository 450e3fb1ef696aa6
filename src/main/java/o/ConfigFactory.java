/*
 * Builds the tracing feature's storage and uploader and registers the feature as "tracing". The
 * overrides narrow the generic configuration to its Tracing form and forward to static builders,
 * which take every collaborator except the context and configuration from ServiceLocator or
 * SdkCoreProvider. INSTANCE is the only instance, as the constructor is private.
 */
package o;

import android.content.Context;

import java.util.concurrent.ExecutorService;

import okhttp3.Call;

public final class ConfigFactory extends FeatureFactory {
   public static final ConfigFactory INSTANCE = new ConfigFactory();

   private ConfigFactory() {
   }

   @Override
   public Storage createStorage(Context context, FeatureConfig.Configuration configuration) {
      // The cast throws ClassCastException for any non-Tracing configuration, so only tracing
      // configurations may reach this factory.
      return createTracingStorage(context, (FeatureConfig.Configuration.Tracing)configuration);
   }

   @Override
   public HyperSpline$Cubic createUploader(FeatureConfig.Configuration configuration) {
      return createTracingUploader((FeatureConfig.Configuration.Tracing)configuration);
   }

   public static Storage<CurrentState> createTracingStorage(Context context, FeatureConfig.Configuration.Tracing configuration) {
      NullChecks.checkParameter(context, "context");
      NullChecks.checkParameter(configuration, "configuration");
      IoDispatcher ioDispatcher = ServiceLocator.getIoDispatcher();
      ExecutorService executorService = ServiceLocator.getExecutorService();
      Key key = ServiceLocator.getKey();
      Serializer serializer = ServiceLocator.getSerializer();
      // Of the configuration, only its logging settings reach the storage.
      return (Storage)(new TransitionStorage(ioDispatcher, context, executorService, key, serializer, (FloatValue)ServiceLocator.getFloatValue(), ServiceLocator.getAnimationPath(), ServiceLocator.getSource(), SdkCoreProvider.get(), configuration.getLoggingConfig(), ServiceLocator.getTransitionHandler()));
   }

   public static HyperSpline$Cubic createTracingUploader(FeatureConfig.Configuration.Tracing configuration) {
      NullChecks.checkParameter(configuration, "configuration");
      // Here the endpoint is the one value taken from the configuration.
      HyperSpline$Cubic uploader = (HyperSpline$Cubic)(new TransitionUploader(configuration.getEndpoint(), ServiceLocator.getClientId(), ServiceLocator.getApplicationId(), ServiceLocator.getVariant(), (Call.Factory)ServiceLocator.getCallFactory(), ServiceLocator.getKeyFrameInfo()));
      return uploader;
   }

   @Override
   public void initialize(Context context) {
      NullChecks.checkParameter(context, "context");
      // Registration uses the same SdkCoreProvider core that the storage receives.
      register(context, "tracing", SdkCoreProvider.get());
   }
}
