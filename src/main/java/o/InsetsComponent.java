package o;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class InsetsComponent implements setTouchDelegateInfo {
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

  private Provider<addOnControllableInsetsChangedListener> controllableListener;

  private Provider<WindowInsetsAnimationControllerCompat$Impl30> animationControllerImpl;

  private Provider<getStableInsetBottom> stableInsetBottom;

  private Provider<statusBars> statusBarsInsets;

  private Provider<setRootWindowInsets> rootWindowInsets;

  private Provider<getVisibleInsets> visibleInsets;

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

  private Provider<getStableInsets> stableInsetsHolder;

  private Provider<replaceSystemWindowInsets> replaceInsets;

  private Provider<getActionSymbolicName> actionSymbolicName;

  private Provider<consumeSystemWindowInsets> consumedSystemWindowInsets;

  private Provider<setAppearanceLightNavigationBars> appearanceLightNavigation;

  private Provider<getHiddenStateInsets> hiddenStateInsets;

  private Provider<getSystemWindowInsetRight> systemWindowRight;

  private Provider<insetInsets> insets;

  InsetsComponent(byte b) {
    this();
  }

  private Provider<ime> imeProvider;

  private Provider<getShownStateInsets> shownStateInsets;

  private Provider<WindowInsetsCompat$Impl28> impl28;

  private InsetsComponent() {

    initialize();

  }

  public static setTouchDelegateInfo newInstance() {
    return Factory.create();
  }

  final class Builder implements setShowingHintText.values {
    private computeAnimationBounds bounds;

    public Builder setBounds(computeAnimationBounds bounds) {
      this.bounds = unregisterFrom.Instrument(bounds);
      return this;
    }

    @Override
    public setShowingHintText Instrument() {
      unregisterFrom.valueOf(bounds, computeAnimationBounds.class);
      return new Impl(bounds,(byte)0);
    }

    @Override
    public setShowingHintText.values InstrumentAction(
        computeAnimationBounds bounds) {
      return setBounds(bounds);
    }

    private Builder() {}

    Builder(byte b) {
      this();
    }

  }

  final class Impl implements setShowingHintText {
    private Provider<computeAnimationBounds> boundsProvider;

    private Provider<isContentInvalid> clickable;

    private Provider<setFocusable> focusable;

    private Provider<isDismissable> isDismissable;

    private Provider<getRecord> record;

    @Override
    public setRangeInfo.InstrumentAction Instrument() {
      return new InstanceBuilder((byte)0);
    }

    @Override
    public setFocusable valueOf() {
      return focusable.get();
    }

    @Override
    public isDismissable InstrumentAction() {
      return isDismissable.get();
    }

    Impl(computeAnimationBounds bounds, byte b) {
      this(bounds);
    }

    private Impl(computeAnimationBounds bounds) {

      initialize(bounds);


    }

    final class ScopedImpl implements setRangeInfo {
      private Provider<appendRecord> contentChangeTypes;

      private Provider<getError> error;

      private Provider<setPaneTitle> textEntryKey;

      private Provider<getMin> min;

      private Provider<wrapNonNullInstance> instanceProvider;

      private Provider<getWindowInsetsAnimationCompat> controlListenerCompat;

      private Provider<findAccessibilityNodeInfosByViewId> findAccessibilityNodeInfosByViewId;

      private Provider<AccessibilityManagerCompat$AccessibilityStateChangeListenerCompat> accessibilityStateChangeListener;

      private Provider<toWindowInsets> toWindowInsets;

      final Impl outerImpl = Impl.this;


      ScopedImpl(getMin min, wrapNonNullInstance instance, byte b) {
        this(min, instance);
      }

      private ScopedImpl(getMin min, wrapNonNullInstance instance) {

        initialize(min, instance);

      }

      private void initialize(final getMin min,
          final wrapNonNullInstance instance) {
        this.min = registerTo.valueOf(min);
        this.instanceProvider = registerTo.valueOf(instance);


        this.toWindowInsets = removeOnRebindCallback.valueOf(setDisplayCutout.$values(removeOnRebindCallback.valueOf(getLowerBounds.values(Impl.this.boundsProvider, outerImpl.component().imeProvider, InsetsComponent.getSystemGestures(outerImpl.component())))));
        this.controlListenerCompat = removeOnRebindCallback.valueOf(WindowInsetsAnimationControlListenerCompat.Instrument(removeOnRebindCallback.valueOf(createPlatformBounds.$values(Impl.this.boundsProvider, InsetsComponent.getStableInsetBottomProvider(outerImpl.component()), outerImpl.component().hiddenStateInsets)), Impl.this.boundsProvider, this.min));
        this.findAccessibilityNodeInfosByViewId = removeOnRebindCallback.valueOf(getCollectionItemInfo.Instrument(this.min, this.instanceProvider, Impl.this.boundsProvider, outerImpl.record, this.controlListenerCompat));
        this.error = removeOnRebindCallback.valueOf(getRoleDescription.Instrument(Impl.this.boundsProvider, outerImpl.record));
        final Provider delegatePair = removeOnRebindCallback.valueOf(extrasIntList.values(Impl.this.boundsProvider, this.min));
        this.accessibilityStateChangeListener = removeOnRebindCallback.valueOf(setTraversalBefore.Instrument(this.min, delegatePair, outerImpl.component().actionSymbolicName));
        this.textEntryKey = removeOnRebindCallback.valueOf(setTextEntryKey.valueOf(outerImpl.component().movementGranularities));
        this.contentChangeTypes = removeOnRebindCallback.valueOf(getContentChangeTypes.valueOf(Impl.this.boundsProvider, this.min, this.instanceProvider, this.toWindowInsets, this.findAccessibilityNodeInfosByViewId, this.error, this.accessibilityStateChangeListener, this.textEntryKey));
      }

      @Override public Converters Instrument(
          ) {
        return setTraversalAfter.Instrument(this.contentChangeTypes.get());
      }

    }

    final class InstanceBuilder implements setRangeInfo.InstrumentAction {
      private wrapNonNullInstance instanceValue;

      private getMin minValue;

      public InstanceBuilder setMin(getMin min) {
        this.minValue = unregisterFrom.Instrument(min);
        return this;
      }

      public InstanceBuilder setInstance(
          wrapNonNullInstance instance) {
        this.instanceValue = unregisterFrom.Instrument(instance);
        return this;
      }

      @Override
      public setRangeInfo.InstrumentAction valueOf(
          wrapNonNullInstance instance) {
        return setInstance(instance);
      }

      @Override
      public setRangeInfo Instrument() {
        unregisterFrom.valueOf(this.minValue, getMin.class);
        unregisterFrom.valueOf(this.instanceValue, wrapNonNullInstance.class);
        return new ScopedImpl(this.minValue, this.instanceValue,(byte)0);
      }

      @Override
      public setRangeInfo.InstrumentAction InstrumentAction(
          getMin min) {
        return setMin(min);
      }

      private InstanceBuilder() {}

      InstanceBuilder(byte b) {
        this();
      }

    }

    final InsetsComponent component() {
      return InsetsComponent.this;
    }

    private void initialize(final computeAnimationBounds bounds) {
      this.boundsProvider = registerTo.valueOf(bounds);
      this.clickable = removeOnRebindCallback.valueOf(isClickable.Instrument());
      this.focusable = removeOnRebindCallback.valueOf(setLabeledBy.valueOf(this.boundsProvider, this.clickable));
      this.isDismissable = removeOnRebindCallback.valueOf(isFocusable.values(this.boundsProvider, this.clickable));
      this.record = removeOnRebindCallback.valueOf(AccessibilityManagerCompat.InstrumentAction(this.focusable, this.isDismissable, removeOnRebindCallback.valueOf(removeChild.$values(this.boundsProvider))));
    }

    static Provider getBoundsProvider(
        Impl impl) {
      return impl.boundsProvider;
    }
  }

  static Provider getSystemGestures(
      InsetsComponent instance) {
    return instance.systemGestureInsets;
  }

  static Provider getStableInsetBottomProvider(
      InsetsComponent instance) {
    return instance.stableInsetBottom;
  }

  @Override
  public setShowingHintText.values Instrument(
      ) {
    return new Builder((byte)0);
  }

  public static final class Factory {
    public static setTouchDelegateInfo create() {  return new InsetsComponent((byte)0); }
  }

  private void initialize() {
    this.appearanceLightNavigation = removeOnRebindCallback.valueOf(isAppearanceLightStatusBars.$values());
    this.statusBarsInsets = removeOnRebindCallback.valueOf(systemBars.valueOf(appearanceLightNavigation));
    this.insetsType = removeOnRebindCallback.valueOf(systemGestures.Instrument());
    this.controllableListener = removeOnRebindCallback.valueOf(toWindowInsetsControllerCompat.$values());
    this.animationController = removeOnRebindCallback.valueOf(setAppearanceLightStatusBars.values());
    this.controlWindowInsets = removeOnRebindCallback.valueOf(getSystemBarsBehavior.Instrument());
    this.controllableInsetsListener = removeOnRebindCallback.valueOf(isAppearanceLightNavigationBars.Instrument());
    this.showForType = removeOnRebindCallback.valueOf(WindowInsetsControllerCompat$Impl.values());
    this.insetTypes = removeOnRebindCallback.valueOf(setSystemWindowInsets.$values());
    this.mandatoryGestures = removeOnRebindCallback.valueOf(WindowInsetsCompat$TypeImpl30.valueOf());
    Provider displayCutoutProvider = removeOnRebindCallback.valueOf(displayCutout.valueOf());
    this.imeProvider = removeOnRebindCallback.valueOf(navigationBars.$values(this.statusBarsInsets, this.appearanceLightNavigation, this.insetsType, this.controllableListener, this.animationController, this.controlWindowInsets, this.controllableInsetsListener, this.showForType, this.insetTypes, this.mandatoryGestures, displayCutoutProvider));
    this.tappableElementInsets = removeOnRebindCallback.valueOf(WindowInsetsCompat$BuilderImpl30.$values());
    this.insetsForType = removeOnRebindCallback.valueOf(WindowInsetsCompat$Impl21.values());
    this.insetsImpl = removeOnRebindCallback.valueOf(loadReflectionField.values());
    this.rootStableInsets = removeOnRebindCallback.valueOf(WindowInsetsCompat$Impl20.valueOf());
    this.typeVisible = removeOnRebindCallback.valueOf(WindowInsetsCompat$Impl29.values());
    this.visibleInsets = removeOnRebindCallback.valueOf(copyWindowDataInto.valueOf());
    this.impl28 = removeOnRebindCallback.valueOf(all.Instrument());
    this.windowInsetsType = removeOnRebindCallback.valueOf(captionBar.$values());
    Provider builderImpl29 = removeOnRebindCallback.valueOf(WindowInsetsCompat$BuilderImpl29.$values());
    this.systemGestureInsets = removeOnRebindCallback.valueOf(WindowInsetsCompat$BuilderImpl.$values(this.tappableElementInsets, this.insetsForType, this.insetsImpl, this.rootStableInsets, this.typeVisible, this.visibleInsets, this.impl28, this.windowInsetsType, this.insetTypes, builderImpl29));
    this.stableInsetsHolder = removeOnRebindCallback.valueOf(getSystemWindowInsetBottom.values());
    this.consumedInsets = removeOnRebindCallback.valueOf(hasSystemWindowInsets.Instrument());
    this.stableInsets = removeOnRebindCallback.valueOf(getTappableElementInsets.$values());
    this.systemWindowTop = removeOnRebindCallback.valueOf(isRound.values());
    this.replaceInsets = removeOnRebindCallback.valueOf(setOverriddenInsets.values());
    this.insetsPresent = removeOnRebindCallback.valueOf(getSystemWindowInsets.$values());
    this.rootWindowInsets = removeOnRebindCallback.valueOf(WindowInsetsCompat$Api21ReflectionHolder.values());
    this.rootViewData = removeOnRebindCallback.valueOf(setRootViewData.values());
    this.currentFraction = removeOnRebindCallback.valueOf(getTypes.valueOf());
    this.systemWindowRight = removeOnRebindCallback.valueOf(getSystemWindowInsetLeft.valueOf());
    Provider mandatorySystemGesture = removeOnRebindCallback.valueOf(getMandatorySystemGestureInsets.$values());
    this.stableInsetBottom = removeOnRebindCallback.valueOf(getStableInsetLeft.$values(this.stableInsetsHolder, this.consumedInsets, this.stableInsets, this.systemWindowTop, this.replaceInsets, this.insetsPresent, this.rootWindowInsets, this.rootViewData, this.currentFraction, this.systemWindowRight, mandatorySystemGesture));
    this.shownStateInsets = removeOnRebindCallback.valueOf(isReady.Instrument());
    this.insetsIgnoringVisibility = removeOnRebindCallback.valueOf(getInsetsIgnoringVisibility.$values());
    this.finishedState = removeOnRebindCallback.valueOf(WindowInsetsAnimationControllerCompat$Impl.valueOf());
    this.insets = removeOnRebindCallback.valueOf(WindowInsetsCompat.$values());
    this.consumedStableInsets = removeOnRebindCallback.valueOf(toWindowInsetsCompat.Instrument());
    this.animationControllerImpl = removeOnRebindCallback.valueOf(consumeDisplayCutout.values());
    this.consumedSystemWindowInsets = removeOnRebindCallback.valueOf(getInsets.valueOf());
    Provider stableInsetRight = removeOnRebindCallback.valueOf(getStableInsetRight.values());
    this.hiddenStateInsets = removeOnRebindCallback.valueOf(getCurrentInsets.valueOf(this.shownStateInsets, this.insetsIgnoringVisibility, this.finishedState, this.insets, this.consumedStableInsets, this.animationControllerImpl, this.consumedSystemWindowInsets, stableInsetRight, this.currentFraction));
    this.actionSymbolicName = removeOnRebindCallback.valueOf(getBooleanProperty.valueOf());
    this.movementGranularities = removeOnRebindCallback.valueOf(setMultiLine.Instrument());

  }
}
