/*
 * Runtime retention lets code read the name by reflection while the app runs; the annotation can
 * only be put on types.
 */
package core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The analytics name of a screen, when it differs from the class name.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ScreenName {
    String value();
}
