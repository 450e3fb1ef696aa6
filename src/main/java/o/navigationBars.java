/*
 * Builds ime objects on demand from eleven javax.inject providers. The factory is created once
 * with its providers, either by the constructor or by $values, and keeps them in final fields.
 * Each get() asks every provider for a value, in declaration order, and passes the eleven results
 * to newInstance, which calls the ime constructor. Callers that already hold the values can call
 * newInstance directly and bypass the providers.
 */
package o;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.ControllerListener;

/**
 * Dagger factory of {@link ime} (InsetsComponent's graph): each get() takes the current values of its
 * 11 providers and builds a new ime; the component caches it.
 */
public final class navigationBars implements Factory<ime> {
  /**
   * The provider fields are final and assigned only in the constructor. The objects a get()
   * receives depend entirely on what each provider returns at that call, whether fresh or shared.
   */
  private final Provider<statusBars> statusBarsValueProvider;
  private final Provider<setAppearanceLightNavigationBars> setAppearanceLightNavigationBarsValueProvider;
  private final Provider<WindowInsetsCompat$Type$InsetsType> windowInsetsCompatTypeInsetsTypeProvider;
  /**
   * The one provider typed with the app package's ControllerListener; like the rest, it is stored
   * here and queried only inside get().
   */
  private final Provider<ControllerListener> controllerListenerProvider;
  private final Provider<controlWindowInsetsAnimation> controlWindowInsetsAnimationValueProvider;
  private final Provider<WindowInsetsControllerCompat> windowInsetsControllerCompatProvider;
  private final Provider<removeOnControllableInsetsChangedListener> removeOnControllableInsetsChangedListenerValueProvider;
  private final Provider<showForType> showForTypeValueProvider;
  private final Provider<applyInsetTypes> applyInsetTypesValueProvider;
  private final Provider<mandatorySystemGestures> mandatorySystemGesturesValueProvider;
  private final Provider<CutoutInsets> cutoutInsetsProvider;

  /**
   * Stores the eleven providers and calls none of them, so constructing the factory builds no part
   * of the graph. A null provider is not rejected and would throw NullPointerException only on the
   * first get().
   */
  public navigationBars(Provider<statusBars> statusBarsValueProvider, Provider<setAppearanceLightNavigationBars> setAppearanceLightNavigationBarsValueProvider, Provider<WindowInsetsCompat$Type$InsetsType> windowInsetsCompatTypeInsetsTypeProvider, Provider<ControllerListener> controllerListenerProvider, Provider<controlWindowInsetsAnimation> controlWindowInsetsAnimationValueProvider, Provider<WindowInsetsControllerCompat> windowInsetsControllerCompatProvider, Provider<removeOnControllableInsetsChangedListener> removeOnControllableInsetsChangedListenerValueProvider, Provider<showForType> showForTypeValueProvider, Provider<applyInsetTypes> applyInsetTypesValueProvider, Provider<mandatorySystemGestures> mandatorySystemGesturesValueProvider, Provider<CutoutInsets> cutoutInsetsProvider) {
    this.statusBarsValueProvider = statusBarsValueProvider;
    this.setAppearanceLightNavigationBarsValueProvider = setAppearanceLightNavigationBarsValueProvider;
    this.windowInsetsCompatTypeInsetsTypeProvider = windowInsetsCompatTypeInsetsTypeProvider;
    this.controllerListenerProvider = controllerListenerProvider;
    this.controlWindowInsetsAnimationValueProvider = controlWindowInsetsAnimationValueProvider;
    this.windowInsetsControllerCompatProvider = windowInsetsControllerCompatProvider;
    this.removeOnControllableInsetsChangedListenerValueProvider = removeOnControllableInsetsChangedListenerValueProvider;
    this.showForTypeValueProvider = showForTypeValueProvider;
    this.applyInsetTypesValueProvider = applyInsetTypesValueProvider;
    this.mandatorySystemGesturesValueProvider = mandatorySystemGesturesValueProvider;
    this.cutoutInsetsProvider = cutoutInsetsProvider;
  }

  /**
   * Arguments are evaluated left to right, so the providers are asked in the listed order on each
   * call. If one throws, the later ones are never asked and no ime is built. Each call yields a
   * new ime, even if the providers return the same objects.
   */
  @Override
  public ime get() {
    return newInstance(statusBarsValueProvider.get(), setAppearanceLightNavigationBarsValueProvider.get(), windowInsetsCompatTypeInsetsTypeProvider.get(), controllerListenerProvider.get(), controlWindowInsetsAnimationValueProvider.get(), windowInsetsControllerCompatProvider.get(), removeOnControllableInsetsChangedListenerValueProvider.get(), showForTypeValueProvider.get(), applyInsetTypesValueProvider.get(), mandatorySystemGesturesValueProvider.get(), cutoutInsetsProvider.get());
  }

  /**
   * Static form of the constructor; each call returns a separate factory wrapping the given
   * providers.
   */
  public static navigationBars $values(Provider<statusBars> statusBarsValueProvider, Provider<setAppearanceLightNavigationBars> setAppearanceLightNavigationBarsValueProvider, Provider<WindowInsetsCompat$Type$InsetsType> windowInsetsCompatTypeInsetsTypeProvider, Provider<ControllerListener> controllerListenerProvider, Provider<controlWindowInsetsAnimation> controlWindowInsetsAnimationValueProvider, Provider<WindowInsetsControllerCompat> windowInsetsControllerCompatProvider, Provider<removeOnControllableInsetsChangedListener> removeOnControllableInsetsChangedListenerValueProvider, Provider<showForType> showForTypeValueProvider, Provider<applyInsetTypes> applyInsetTypesValueProvider, Provider<mandatorySystemGestures> mandatorySystemGesturesValueProvider, Provider<CutoutInsets> cutoutInsetsProvider) {
    return new navigationBars(statusBarsValueProvider, setAppearanceLightNavigationBarsValueProvider, windowInsetsCompatTypeInsetsTypeProvider, controllerListenerProvider, controlWindowInsetsAnimationValueProvider, windowInsetsControllerCompatProvider, removeOnControllableInsetsChangedListenerValueProvider, showForTypeValueProvider, applyInsetTypesValueProvider, mandatorySystemGesturesValueProvider, cutoutInsetsProvider);
  }

  /**
   * The only place this factory constructs an ime. get() delegates here, so the argument order of
   * ime's constructor is matched once, in this call.
   */
  public static ime newInstance(statusBars statusBarsValue, setAppearanceLightNavigationBars setAppearanceLightNavigationBarsValue, WindowInsetsCompat$Type$InsetsType windowInsetsCompatTypeInsetsType, ControllerListener controllerListener, controlWindowInsetsAnimation controlWindowInsetsAnimationValue, WindowInsetsControllerCompat windowInsetsControllerCompat, removeOnControllableInsetsChangedListener removeOnControllableInsetsChangedListenerValue, showForType showForTypeValue, applyInsetTypes applyInsetTypesValue, mandatorySystemGestures mandatorySystemGesturesValue, CutoutInsets cutoutInsets) {
    return new ime(statusBarsValue, setAppearanceLightNavigationBarsValue, windowInsetsCompatTypeInsetsType, controllerListener, controlWindowInsetsAnimationValue, windowInsetsControllerCompat, removeOnControllableInsetsChangedListenerValue, showForTypeValue, applyInsetTypesValue, mandatorySystemGesturesValue, cutoutInsets);
  }
}
