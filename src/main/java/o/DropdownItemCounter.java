package o;

/** Argument of the no-op consumers StaticLayoutMeasurer(Pre16); they read nothing from it. */
public interface DropdownItemCounter {
}
