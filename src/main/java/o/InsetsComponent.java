/*
 * Builds a three-level graph of memoized providers. The root wires its window-inset providers in
 * its constructor. A Builder given an AnimationBounds creates an Impl tied to that root. An Impl's
 * InstanceBuilder given getMin and wrapNonNullInstance creates a ScopedImpl, which combines
 * providers from all three levels. Each provider is wrapped in DoubleCheck, which calls the
 * wrapped factory on the first get() and returns that cached object afterwards, so each object is
 * made once per owning instance. Callers go newInstance(), then Instrument() for the bounds
 * builder, then build downward.
 */
package o;

import app.ControllerListener;
import app.ControllerListenerFactory;
import app.StableInsets;
import app.StableInsetsFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root providers live in private fields, and inner Impl and ScopedImpl instances reach them
 * through component() and the static accessors below. This way they share the root's cached
 * objects instead of making their own.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class InsetsComponent implements InsetsRootComponent {
  // Every provider field of this class is assigned exactly once in initialize() and holds a
  // DoubleCheck, so repeated get() calls on one field return the same object.
  private Provider<WindowInsetsCompat$Type$InsetsType> insetsType;

  private Provider<removeOnControllableInsetsChangedListener> controllableInsetsListener;

  private Provider<isFinished> finishedState;

  private Provider<getRootStableInsets> rootStableInsets;

  private Provider<getCurrentFraction> currentFraction;

  private Provider<setTappableElementInsets> tappableElementInsets;

  private Provider<hasStableInsets> stableInsets;

  private Provider<hasInsets> insetsPresent;

  private Provider<setStableInsets> rootViewData;

  private Provider<getDisplayCutout> insetsIgnoringVisibility;

  private Provider<setSystemGestureInsets> systemGestureInsets;

  private Provider<WindowInsetsCompat$Impl> insetsImpl;

  private Provider<ControllerListener> controllableListener;

  private Provider<InsetsImpl30> animationControllerImpl;

  private Provider<getStableInsetBottom> stableInsetBottom;

  private Provider<statusBars> statusBarsInsets;

  private Provider<setRootWindowInsets> rootWindowInsets;

  private Provider<VisibleInsets> visibleInsets;

  private Provider<controlWindowInsetsAnimation> animationController;

  private Provider<WindowInsetsControllerCompat> controlWindowInsets;

  private Provider<mandatorySystemGestures> mandatoryGestures;

  private Provider<isConsumed> consumedInsets;

  private Provider<showForType> showForType;

  private Provider<setMovementGranularities> movementGranularities;

  private Provider<consumeStableInsets> consumedStableInsets;

  private Provider<getSystemWindowInsetTop> systemWindowTop;

  private Provider<getInsetsForType> insetsForType;

  private Provider<WindowInsetsCompat$Type> windowInsetsType;

  private Provider<applyInsetTypes> insetTypes;

  private Provider<isTypeVisible> typeVisible;

  private Provider<StableInsets> stableInsetsHolder;

  private Provider<replaceSystemWindowInsets> replaceInsets;

  private Provider<getActionSymbolicName> actionSymbolicName;

  private Provider<consumeSystemWindowInsets> consumedSystemWindowInsets;

  private Provider<setAppearanceLightNavigationBars> appearanceLightNavigation;

  private Provider<getHiddenStateInsets> hiddenStateInsets;

  private Provider<getSystemWindowInsetRight> systemWindowRight;

  private Provider<insetInsets> insets;

  // Used by Factory. The byte value is ignored; it only gives this package-visible constructor a
  // different signature from the private one that does the work.
  InsetsComponent(byte b) {
    this();
  }

  // Declared among the constructors but still assigned in initialize(). ScopedImpl reads it
  // directly through component() when building toWindowInsets.
  private Provider<ime> imeProvider;

  private Provider<getShownStateInsets> shownStateInsets;

  private Provider<WindowInsetsCompat$Impl28> impl28;

  // initialize() runs inside the constructor, so all root providers exist before newInstance()
  // returns and before any Builder can be obtained.
  private InsetsComponent() {

    initialize();

  }

  // Each call yields a separate root with its own caches. Objects cached by one root are never
  // handed to another.
  public static InsetsRootComponent newInstance() {
    return Factory.create();
  }

  // A non-static inner class, so each Builder belongs to the root whose Instrument() made it, and
  // the Impl it builds has that root as its enclosing instance.
  final class Builder implements InsetsBoundsComponent.Builder {
    private AnimationBounds bounds;

    /**
     * checkNotNull throws on null, so bounds is never null once set; a second call replaces the
     * earlier value.
     */
    public Builder setBounds(AnimationBounds bounds) {
      this.bounds = Preconditions.checkNotNull(bounds);
      return this;
    }

    @Override
    public InsetsBoundsComponent Instrument() {
      // Throws IllegalStateException if bounds was never set. Each call builds a new Impl, so two
      // builds from one Builder give two Impls with separate caches over the same bounds.
      Preconditions.checkBuilderRequirement(bounds, AnimationBounds.class);
      return new Impl(bounds,(byte)0);
    }

    /**
     * Alias for setBounds with the same null rejection.
     */
    @Override
    public InsetsBoundsComponent.Builder InstrumentAction(
        AnimationBounds bounds) {
      return setBounds(bounds);
    }

    private Builder() {}

    Builder(byte b) {
      this();
    }

  }

  // Second level, one per AnimationBounds. It caches objects built from the bounds and hands out
  // the cached Focusable and isDismissable.
  final class Impl implements InsetsBoundsComponent {
    private Provider<AnimationBounds> boundsProvider;

    private Provider<ContentInvalid> clickable;

    private Provider<Focusable> focusable;

    private Provider<isDismissable> isDismissable;

    private Provider<EventRecord> record;

    /**
     * Returns a fresh InstanceBuilder each time, so every ScopedImpl gets its own caches while
     * sharing this Impl's and the root's cached objects.
     */
    @Override
    public InsetsConvertersComponent.Builder Instrument() {
      return new InstanceBuilder((byte)0);
    }

    /**
     * The first call creates the Focusable through its factory and caches it; later calls return
     * that same object.
     */
    @Override
    public Focusable valueOf() {
      return focusable.get();
    }

    /**
     * Cached like valueOf(). Its factory takes the same clickable provider as the Focusable's, so
     * both see one clickable object.
     */
    @Override
    public isDismissable InstrumentAction() {
      return isDismissable.get();
    }

    Impl(AnimationBounds bounds, byte b) {
      this(bounds);
    }

    /**
     * Providers are wired during construction, so valueOf() and InstrumentAction() can be called
     * right after build.
     */
    private Impl(AnimationBounds bounds) {

      initialize(bounds);


    }

    /**
     * Third level. Its providers mix getMin and wrapNonNullInstance with this Impl's bounds and
     * record and with root providers reached via component().
     */
    final class ScopedImpl implements InsetsConvertersComponent {
      private Provider<appendRecord> contentChangeTypes;

      private Provider<AnimationController> error;

      private Provider<setPaneTitle> textEntryKey;

      private Provider<getMin> min;

      private Provider<wrapNonNullInstance> instanceProvider;

      private Provider<getWindowInsetsAnimationCompat> controlListenerCompat;

      private Provider<findAccessibilityNodeInfosByViewId> findAccessibilityNodeInfosByViewId;

      private Provider<AccessibilityManagerCompat$AccessibilityStateChangeListenerCompat> accessibilityStateChangeListener;

      private Provider<toWindowInsets> toWindowInsets;

      /**
       * Field initializers run before the constructor body, so outerImpl is already set when
       * initialize() uses it. It is the same object as Impl.this.
       */
      final Impl outerImpl = Impl.this;


      ScopedImpl(getMin min, wrapNonNullInstance instance, byte b) {
        this(min, instance);
      }

      private ScopedImpl(getMin min, wrapNonNullInstance instance) {

        initialize(min, instance);

      }

      private void initialize(final getMin min,
          final wrapNonNullInstance instance) {
        // InstanceFactory wraps the supplied objects as providers of exactly those objects. These
        // two lines must come first because later factories take them as arguments.
        this.min = InstanceFactory.create(min);
        this.instanceProvider = InstanceFactory.create(instance);


        // Factories receive provider fields, not their objects, so a field read before assignment
        // would be passed as null; this order keeps each provider ahead of its users, e.g.
        // controlListenerCompat before findAccessibilityNodeInfosByViewId. The inner DoubleCheck
        // around LowerBoundsFactory is reachable only through toWindowInsets.
        this.toWindowInsets = DoubleCheck.provider(setDisplayCutout.$values(DoubleCheck.provider(LowerBoundsFactory.values(Impl.this.boundsProvider, outerImpl.component().imeProvider, InsetsComponent.getSystemGestures(outerImpl.component())))));
        this.controlListenerCompat = DoubleCheck.provider(WindowInsetsAnimationControlListenerCompat.Instrument(DoubleCheck.provider(PlatformBoundsFactory.create(Impl.this.boundsProvider, InsetsComponent.getStableInsetBottomProvider(outerImpl.component()), outerImpl.component().hiddenStateInsets)), Impl.this.boundsProvider, this.min));
        this.findAccessibilityNodeInfosByViewId = DoubleCheck.provider(getCollectionItemInfo.Instrument(this.min, this.instanceProvider, Impl.this.boundsProvider, outerImpl.record, this.controlListenerCompat));
        this.error = DoubleCheck.provider(AnimationControllerFactory.create(Impl.this.boundsProvider, outerImpl.record));
        // Kept as a local, so only accessibilityStateChangeListener holds this cached object.
        final Provider delegatePair = DoubleCheck.provider(IntExtrasFactory.create(Impl.this.boundsProvider, this.min));
        this.accessibilityStateChangeListener = DoubleCheck.provider(setTraversalBefore.Instrument(this.min, delegatePair, outerImpl.component().actionSymbolicName));
        this.textEntryKey = DoubleCheck.provider(setTextEntryKey.valueOf(outerImpl.component().movementGranularities));
        // Assigned last because it takes the bounds provider plus seven providers set earlier in
        // this method.
        this.contentChangeTypes = DoubleCheck.provider(getContentChangeTypes.valueOf(Impl.this.boundsProvider, this.min, this.instanceProvider, this.toWindowInsets, this.findAccessibilityNodeInfosByViewId, this.error, this.accessibilityStateChangeListener, this.textEntryKey));
      }

      @Override public InsetsConverters Instrument(
          ) {
        // contentChangeTypes.get() returns the cached object after the first call, but
        // setTraversalAfter.Instrument runs on every call to this method.
        return setTraversalAfter.Instrument(this.contentChangeTypes.get());
      }

    }

    /**
     * Collects the two inputs ScopedImpl needs. Both setters reject null, and a repeat call
     * replaces the earlier value.
     */
    final class InstanceBuilder implements InsetsConvertersComponent.Builder {
      private wrapNonNullInstance instanceValue;

      private getMin minValue;

      public InstanceBuilder setMin(getMin min) {
        this.minValue = Preconditions.checkNotNull(min);
        return this;
      }

      public InstanceBuilder setInstance(
          wrapNonNullInstance instance) {
        this.instanceValue = Preconditions.checkNotNull(instance);
        return this;
      }

      /**
       * Alias for setInstance.
       */
      @Override
      public InsetsConvertersComponent.Builder valueOf(
          wrapNonNullInstance instance) {
        return setInstance(instance);
      }

      @Override
      public InsetsConvertersComponent Instrument() {
        // If both inputs are missing, the getMin failure is reported first, since it is checked
        // first.
        Preconditions.checkBuilderRequirement(this.minValue, getMin.class);
        Preconditions.checkBuilderRequirement(this.instanceValue, wrapNonNullInstance.class);
        return new ScopedImpl(this.minValue, this.instanceValue,(byte)0);
      }

      /**
       * Alias for setMin.
       */
      @Override
      public InsetsConvertersComponent.Builder InstrumentAction(
          getMin min) {
        return setMin(min);
      }

      private InstanceBuilder() {}

      InstanceBuilder(byte b) {
        this();
      }

    }

    /**
     * Exposes the enclosing root so ScopedImpl can read private root fields such as imeProvider,
     * hiddenStateInsets and movementGranularities.
     */
    final InsetsComponent component() {
      return InsetsComponent.this;
    }

    private void initialize(final AnimationBounds bounds) {
      // boundsProvider comes first, and clickable comes before focusable and isDismissable,
      // because those factories take them. record comes last since it needs focusable and
      // isDismissable. ChildBoundsFactory's DoubleCheck is held only inside record.
      this.boundsProvider = InstanceFactory.create(bounds);
      this.clickable = DoubleCheck.provider(ClickableContentFactory.Instrument());
      this.focusable = DoubleCheck.provider(FocusableFactory.of(this.boundsProvider, this.clickable));
      this.isDismissable = DoubleCheck.provider(isFocusable.values(this.boundsProvider, this.clickable));
      this.record = DoubleCheck.provider(FocusEventRecordFactory.InstrumentAction(this.focusable, this.isDismissable, DoubleCheck.provider(ChildBoundsFactory.$values(this.boundsProvider))));
    }

    /**
     * Returns the provider built from the AnimationBounds given to the Builder.
     */
    static Provider getBoundsProvider(
        Impl impl) {
      return impl.boundsProvider;
    }
  }

  // Lets ScopedImpl pass the root's systemGestureInsets provider into LowerBoundsFactory.
  static Provider getSystemGestures(
      InsetsComponent instance) {
    return instance.systemGestureInsets;
  }

  // Lets ScopedImpl pass the root's stableInsetBottom provider into PlatformBoundsFactory.
  static Provider getStableInsetBottomProvider(
      InsetsComponent instance) {
    return instance.stableInsetBottom;
  }

  @Override
  public InsetsBoundsComponent.Builder Instrument(
      ) {
    // Each call gives a new Builder tied to this root.
    return new Builder((byte)0);
  }

  public static final class Factory {
    /**
     * Each create() runs the whole root initialize() again.
     */
    public static InsetsRootComponent create() {  return new InsetsComponent((byte)0); }
  }

  // Leaf providers are assigned before the composite that takes them: eleven feed imeProvider and
  // ten feed systemGestureInsets. currentFraction is built before both stableInsetBottom and
  // hiddenStateInsets, which share its cached object.
  private void initialize() {
    this.appearanceLightNavigation = DoubleCheck.provider(isAppearanceLightStatusBars.$values());
    // Both this and imeProvider take appearanceLightNavigation, so they share one cached object.
    this.statusBarsInsets = DoubleCheck.provider(systemBars.valueOf(appearanceLightNavigation));
    this.insetsType = DoubleCheck.provider(systemGestures.Instrument());
    this.controllableListener = DoubleCheck.provider(ControllerListenerFactory.getInstance());
    this.animationController = DoubleCheck.provider(setAppearanceLightStatusBars.values());
    this.controlWindowInsets = DoubleCheck.provider(getSystemBarsBehavior.Instrument());
    this.controllableInsetsListener = DoubleCheck.provider(isAppearanceLightNavigationBars.Instrument());
    this.showForType = DoubleCheck.provider(WindowInsetsControllerCompat$Impl.values());
    this.insetTypes = DoubleCheck.provider(setSystemWindowInsets.$values());
    this.mandatoryGestures = DoubleCheck.provider(WindowInsetsCompat$TypeImpl30.valueOf());
    // Locals such as this one, builderImpl29, mandatorySystemGesture and stableInsetRight are
    // captured only by the composite built from them and are not stored in any field.
    Provider displayCutoutProvider = DoubleCheck.provider(CutoutInsetsFactory.create());
    this.imeProvider = DoubleCheck.provider(navigationBars.$values(this.statusBarsInsets, this.appearanceLightNavigation, this.insetsType, this.controllableListener, this.animationController, this.controlWindowInsets, this.controllableInsetsListener, this.showForType, this.insetTypes, this.mandatoryGestures, displayCutoutProvider));
    this.tappableElementInsets = DoubleCheck.provider(WindowInsetsCompat$BuilderImpl30.$values());
    this.insetsForType = DoubleCheck.provider(WindowInsetsCompat$Impl21.values());
    this.insetsImpl = DoubleCheck.provider(loadReflectionField.values());
    this.rootStableInsets = DoubleCheck.provider(WindowInsetsCompat$Impl20.valueOf());
    this.typeVisible = DoubleCheck.provider(WindowInsetsCompat$Impl29.values());
    this.visibleInsets = DoubleCheck.provider(InsetsFactory.create());
    this.impl28 = DoubleCheck.provider(WindowInsetsImpl28Factory.create());
    this.windowInsetsType = DoubleCheck.provider(WindowInsetsTypeFactory.create());
    Provider builderImpl29 = DoubleCheck.provider(WindowInsetsCompat$BuilderImpl29.$values());
    // insetTypes goes here as well as to imeProvider, so both composites share its cached object.
    this.systemGestureInsets = DoubleCheck.provider(WindowInsetsCompat$BuilderImpl.$values(this.tappableElementInsets, this.insetsForType, this.insetsImpl, this.rootStableInsets, this.typeVisible, this.visibleInsets, this.impl28, this.windowInsetsType, this.insetTypes, builderImpl29));
    this.stableInsetsHolder = DoubleCheck.provider(StableInsetsFactory.getInstance());
    this.consumedInsets = DoubleCheck.provider(hasSystemWindowInsets.Instrument());
    this.stableInsets = DoubleCheck.provider(getTappableElementInsets.$values());
    this.systemWindowTop = DoubleCheck.provider(isRound.values());
    this.replaceInsets = DoubleCheck.provider(setOverriddenInsets.values());
    this.insetsPresent = DoubleCheck.provider(getSystemWindowInsets.$values());
    this.rootWindowInsets = DoubleCheck.provider(WindowInsetsCompat$Api21ReflectionHolder.values());
    this.rootViewData = DoubleCheck.provider(setRootViewData.values());
    this.currentFraction = DoubleCheck.provider(getTypes.valueOf());
    this.systemWindowRight = DoubleCheck.provider(getSystemWindowInsetLeft.valueOf());
    Provider mandatorySystemGesture = DoubleCheck.provider(MandatoryGestureInsetsFactory.$values());
    this.stableInsetBottom = DoubleCheck.provider(getStableInsetLeft.$values(this.stableInsetsHolder, this.consumedInsets, this.stableInsets, this.systemWindowTop, this.replaceInsets, this.insetsPresent, this.rootWindowInsets, this.rootViewData, this.currentFraction, this.systemWindowRight, mandatorySystemGesture));
    this.shownStateInsets = DoubleCheck.provider(isReady.Instrument());
    this.insetsIgnoringVisibility = DoubleCheck.provider(getInsetsIgnoringVisibility.$values());
    this.finishedState = DoubleCheck.provider(WindowInsetsAnimationControllerCompat$Impl.valueOf());
    this.insets = DoubleCheck.provider(WindowInsetsCompat.$values());
    this.consumedStableInsets = DoubleCheck.provider(toWindowInsetsCompat.Instrument());
    this.animationControllerImpl = DoubleCheck.provider(CutoutProvider.getInstance());
    this.consumedSystemWindowInsets = DoubleCheck.provider(getInsets.valueOf());
    Provider stableInsetRight = DoubleCheck.provider(StableInsetsProvider.getInstance());
    // Takes currentFraction, the same cached provider already given to stableInsetBottom.
    this.hiddenStateInsets = DoubleCheck.provider(getCurrentInsets.valueOf(this.shownStateInsets, this.insetsIgnoringVisibility, this.finishedState, this.insets, this.consumedStableInsets, this.animationControllerImpl, this.consumedSystemWindowInsets, stableInsetRight, this.currentFraction));
    // Neither this nor movementGranularities is used in this method. ScopedImpl reads both through
    // component().
    this.actionSymbolicName = DoubleCheck.provider(getBooleanProperty.valueOf());
    this.movementGranularities = DoubleCheck.provider(setMultiLine.Instrument());

  }
}
