/*
 * A Dagger factory for setSystemGestureInsets with ten dependencies. The constructor and the
 * static $values both store ten Providers, and get() resolves them at call time. newInstance then
 * passes the resolved values to setSystemGestureInsets's constructor in that same order. Adding,
 * removing or reordering a dependency means changing the fields, both factory parameter lists, the
 * get() call and newInstance together, keeping one order throughout. Nothing is cached here, so
 * each get() asks all ten providers again.
 */
package o;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory of {@link setSystemGestureInsets} (InsetsComponent's graph): each get() takes the current values of its
 * 10 providers and builds a new setSystemGestureInsets; the component caches it.
 */
public final class WindowInsetsCompat$BuilderImpl implements Factory<setSystemGestureInsets> {
  /**
   * One final Provider per constructor argument of setSystemGestureInsets, kept in its parameter
   * order and set only in the constructor.
   */
  private final Provider<setTappableElementInsets> setTappableElementInsetsValueProvider;
  private final Provider<getInsetsForType> getInsetsForTypeValueProvider;
  private final Provider<WindowInsetsCompat$Impl> windowInsetsCompatImplProvider;
  private final Provider<getRootStableInsets> getRootStableInsetsValueProvider;
  private final Provider<isTypeVisible> isTypeVisibleValueProvider;
  private final Provider<VisibleInsets> visibleInsetsProvider;
  private final Provider<WindowInsetsCompat$Impl28> windowInsetsCompatImpl28Provider;
  private final Provider<WindowInsetsCompat$Type> windowInsetsCompatTypeProvider;
  private final Provider<applyInsetTypes> applyInsetTypesValueProvider;
  private final Provider<BuilderInsets29> builderInsets29Provider;

  /**
   * Providers are stored as given and none is called here, so building the factory does no work; a
   * provider is first asked only in get().
   */
  public WindowInsetsCompat$BuilderImpl(Provider<setTappableElementInsets> setTappableElementInsetsValueProvider, Provider<getInsetsForType> getInsetsForTypeValueProvider, Provider<WindowInsetsCompat$Impl> windowInsetsCompatImplProvider, Provider<getRootStableInsets> getRootStableInsetsValueProvider, Provider<isTypeVisible> isTypeVisibleValueProvider, Provider<VisibleInsets> visibleInsetsProvider, Provider<WindowInsetsCompat$Impl28> windowInsetsCompatImpl28Provider, Provider<WindowInsetsCompat$Type> windowInsetsCompatTypeProvider, Provider<applyInsetTypes> applyInsetTypesValueProvider, Provider<BuilderInsets29> builderInsets29Provider) {
    this.setTappableElementInsetsValueProvider = setTappableElementInsetsValueProvider;
    this.getInsetsForTypeValueProvider = getInsetsForTypeValueProvider;
    this.windowInsetsCompatImplProvider = windowInsetsCompatImplProvider;
    this.getRootStableInsetsValueProvider = getRootStableInsetsValueProvider;
    this.isTypeVisibleValueProvider = isTypeVisibleValueProvider;
    this.visibleInsetsProvider = visibleInsetsProvider;
    this.windowInsetsCompatImpl28Provider = windowInsetsCompatImpl28Provider;
    this.windowInsetsCompatTypeProvider = windowInsetsCompatTypeProvider;
    this.applyInsetTypesValueProvider = applyInsetTypesValueProvider;
    this.builderInsets29Provider = builderInsets29Provider;
  }

  @Override
  public setSystemGestureInsets get() {
    // Java evaluates these ten calls left to right, so providers are asked in field order; if one
    // throws, the later ones are not called and no setSystemGestureInsets is made.
    return newInstance(setTappableElementInsetsValueProvider.get(), getInsetsForTypeValueProvider.get(), windowInsetsCompatImplProvider.get(), getRootStableInsetsValueProvider.get(), isTypeVisibleValueProvider.get(), visibleInsetsProvider.get(), windowInsetsCompatImpl28Provider.get(), windowInsetsCompatTypeProvider.get(), applyInsetTypesValueProvider.get(), builderInsets29Provider.get());
  }

  /**
   * A static twin of the constructor with the same parameter order, returning a new factory on
   * each call.
   */
  public static WindowInsetsCompat$BuilderImpl $values(Provider<setTappableElementInsets> setTappableElementInsetsValueProvider, Provider<getInsetsForType> getInsetsForTypeValueProvider, Provider<WindowInsetsCompat$Impl> windowInsetsCompatImplProvider, Provider<getRootStableInsets> getRootStableInsetsValueProvider, Provider<isTypeVisible> isTypeVisibleValueProvider, Provider<VisibleInsets> visibleInsetsProvider, Provider<WindowInsetsCompat$Impl28> windowInsetsCompatImpl28Provider, Provider<WindowInsetsCompat$Type> windowInsetsCompatTypeProvider, Provider<applyInsetTypes> applyInsetTypesValueProvider, Provider<BuilderInsets29> builderInsets29Provider) {
    return new WindowInsetsCompat$BuilderImpl(setTappableElementInsetsValueProvider, getInsetsForTypeValueProvider, windowInsetsCompatImplProvider, getRootStableInsetsValueProvider, isTypeVisibleValueProvider, visibleInsetsProvider, windowInsetsCompatImpl28Provider, windowInsetsCompatTypeProvider, applyInsetTypesValueProvider, builderInsets29Provider);
  }

  /**
   * Passes the ten values to the constructor in the same order as the parameters, with no null
   * checks, so keep this list and the constructor's aligned.
   */
  public static setSystemGestureInsets newInstance(setTappableElementInsets setTappableElementInsetsValue, getInsetsForType getInsetsForTypeValue, WindowInsetsCompat$Impl windowInsetsCompatImpl, getRootStableInsets getRootStableInsetsValue, isTypeVisible isTypeVisibleValue, VisibleInsets visibleInsets, WindowInsetsCompat$Impl28 windowInsetsCompatImpl28, WindowInsetsCompat$Type windowInsetsCompatType, applyInsetTypes applyInsetTypesValue, BuilderInsets29 builderInsets29) {
    return new setSystemGestureInsets(setTappableElementInsetsValue, getInsetsForTypeValue, windowInsetsCompatImpl, getRootStableInsetsValue, isTypeVisibleValue, visibleInsets, windowInsetsCompatImpl28, windowInsetsCompatType, applyInsetTypesValue, builderInsets29);
  }
}
