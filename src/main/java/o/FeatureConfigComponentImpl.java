/*
 * Builds the FeatureConfig graph from a FeatureFlagModule. The nested builder collects the module,
 * and build() checks it and constructs the component. The constructor wires one provider chain,
 * and get() reads from it.
 */
package o;

import com.dream.sports.feature.di.FeatureFlagModule;

import javax.inject.Provider;

public final class FeatureConfigComponentImpl implements FeatureConfigComponent {
    private Provider<FeatureConfig> provider;

    static final class BuilderImpl implements FeatureConfigComponent.Builder {
        private FeatureFlagModule featureFlagModule;

        private BuilderImpl() {
        }

        @Override
        public BuilderImpl module(FeatureFlagModule module) {
            this.featureFlagModule = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public FeatureConfigComponent build() {
            Preconditions.checkBuilderRequirement(this.featureFlagModule, FeatureFlagModule.class);
            return new FeatureConfigComponentImpl(this.featureFlagModule);
        }
    }

    private FeatureConfigComponentImpl(FeatureFlagModule featureFlagModule) {
        initialize(featureFlagModule);
    }

    public static FeatureConfigComponent.Builder builder() {
        return new BuilderImpl();
    }

    private void initialize(FeatureFlagModule featureFlagModule) {
        // The chain is built inside out: PathPercent feeds MaxAcceleration, which feeds Staggered,
        // which feeds MoveWhenScrollAtTop. Each stage gets the module and is wrapped by
        // Singletons.singleton, and the outermost stage becomes the FeatureConfig provider.
        this.provider = Singletons.singleton(MoveWhenScrollAtTopFactory.provide(featureFlagModule, Singletons.singleton(StaggeredFactory.provide(featureFlagModule, Singletons.singleton(MaxAccelerationFactory.provide(featureFlagModule, Singletons.singleton(PathPercentFactory.provide(featureFlagModule))))))));
    }

    @Override
    public FeatureConfig get() {
        return this.provider.get();
    }
}
