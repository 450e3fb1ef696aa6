/*
 * Immutable bundle of eleven objects from InsetsComponent's graph, among them the app package's
 * ControllerListener and a WindowInsetsControllerCompat. The constructor, called through
 * navigationBars.newInstance, fills one final field per argument, and no method exposes them. An
 * ime therefore only keeps these objects reachable for as long as it lives.
 */
package o;

import app.ControllerListener;

/**
 * A part of InsetsComponent's graph that navigationBars builds from statusBars, setAppearanceLightNavigationBars, WindowInsetsCompat.Type.InsetsType, ControllerListener, controlWindowInsetsAnimation, WindowInsetsControllerCompat, removeOnControllableInsetsChangedListener, showForType, applyInsetTypes, mandatorySystemGestures, CutoutInsets; no caller reads a member of it.
 */
public final class ime {
  /**
   * Every field here is final and assigned once, in the constructor; each holds the reference it
   * was handed, not a copy.
   */
  private final statusBars statusBarsValue;
  private final setAppearanceLightNavigationBars setAppearanceLightNavigationBarsValue;
  private final WindowInsetsCompat$Type$InsetsType windowInsetsCompatTypeInsetsType;
  private final ControllerListener controllerListener;
  private final controlWindowInsetsAnimation controlWindowInsetsAnimationValue;
  private final WindowInsetsControllerCompat windowInsetsControllerCompat;
  private final removeOnControllableInsetsChangedListener removeOnControllableInsetsChangedListenerValue;
  private final showForType showForTypeValue;
  private final applyInsetTypes applyInsetTypesValue;
  private final mandatorySystemGestures mandatorySystemGesturesValue;
  private final CutoutInsets cutoutInsets;

  /**
   * Receives its values in the order navigationBars lists its providers. No argument is validated,
   * so a null is stored unchanged in its field.
   */
  public ime(statusBars statusBarsValue, setAppearanceLightNavigationBars setAppearanceLightNavigationBarsValue, WindowInsetsCompat$Type$InsetsType windowInsetsCompatTypeInsetsType, ControllerListener controllerListener, controlWindowInsetsAnimation controlWindowInsetsAnimationValue, WindowInsetsControllerCompat windowInsetsControllerCompat, removeOnControllableInsetsChangedListener removeOnControllableInsetsChangedListenerValue, showForType showForTypeValue, applyInsetTypes applyInsetTypesValue, mandatorySystemGestures mandatorySystemGesturesValue, CutoutInsets cutoutInsets) {
    this.statusBarsValue = statusBarsValue;
    this.setAppearanceLightNavigationBarsValue = setAppearanceLightNavigationBarsValue;
    this.windowInsetsCompatTypeInsetsType = windowInsetsCompatTypeInsetsType;
    this.controllerListener = controllerListener;
    this.controlWindowInsetsAnimationValue = controlWindowInsetsAnimationValue;
    this.windowInsetsControllerCompat = windowInsetsControllerCompat;
    this.removeOnControllableInsetsChangedListenerValue = removeOnControllableInsetsChangedListenerValue;
    this.showForTypeValue = showForTypeValue;
    this.applyInsetTypesValue = applyInsetTypesValue;
    this.mandatorySystemGesturesValue = mandatorySystemGesturesValue;
    this.cutoutInsets = cutoutInsets;
  }
}
