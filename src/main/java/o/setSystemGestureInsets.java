/*
 * Gathers ten collaborators from the insets graph into final fields through one constructor. The
 * class has no methods, so its only effect is to hold references to them for as long as the
 * instance lives.
 */
package o;

/**
 * A part of InsetsComponent's graph that WindowInsetsCompat$BuilderImpl builds from setTappableElementInsets, getInsetsForType, WindowInsetsCompat.Impl, getRootStableInsets, isTypeVisible, VisibleInsets, WindowInsetsCompat.Impl28, WindowInsetsCompat.Type, applyInsetTypes, BuilderInsets29; no caller reads a member of it.
 */
public final class setSystemGestureInsets {
  /**
   * Field order matches the constructor's parameter order; each field is set once and, being
   * final, is never reassigned.
   */
  private final setTappableElementInsets setTappableElementInsetsValue;
  private final getInsetsForType getInsetsForTypeValue;
  private final WindowInsetsCompat$Impl windowInsetsCompatImpl;
  private final getRootStableInsets getRootStableInsetsValue;
  private final isTypeVisible isTypeVisibleValue;
  private final VisibleInsets visibleInsets;
  private final WindowInsetsCompat$Impl28 windowInsetsCompatImpl28;
  private final WindowInsetsCompat$Type windowInsetsCompatType;
  private final applyInsetTypes applyInsetTypesValue;
  private final BuilderInsets29 builderInsets29;

  /**
   * Each argument goes straight into its matching field without a null check, so a null is stored
   * as is. Adding a dependency means a new parameter, field and assignment here, plus the matching
   * change wherever this constructor is called.
   */
  public setSystemGestureInsets(setTappableElementInsets setTappableElementInsetsValue, getInsetsForType getInsetsForTypeValue, WindowInsetsCompat$Impl windowInsetsCompatImpl, getRootStableInsets getRootStableInsetsValue, isTypeVisible isTypeVisibleValue, VisibleInsets visibleInsets, WindowInsetsCompat$Impl28 windowInsetsCompatImpl28, WindowInsetsCompat$Type windowInsetsCompatType, applyInsetTypes applyInsetTypesValue, BuilderInsets29 builderInsets29) {
    this.setTappableElementInsetsValue = setTappableElementInsetsValue;
    this.getInsetsForTypeValue = getInsetsForTypeValue;
    this.windowInsetsCompatImpl = windowInsetsCompatImpl;
    this.getRootStableInsetsValue = getRootStableInsetsValue;
    this.isTypeVisibleValue = isTypeVisibleValue;
    this.visibleInsets = visibleInsets;
    this.windowInsetsCompatImpl28 = windowInsetsCompatImpl28;
    this.windowInsetsCompatType = windowInsetsCompatType;
    this.applyInsetTypesValue = applyInsetTypesValue;
    this.builderInsets29 = builderInsets29;
  }
}
