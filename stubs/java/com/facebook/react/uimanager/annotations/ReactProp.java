/* Stand-in for React Native (not served here; its runtime needs Android-only native libraries): a plain Java
 * replacement of the members the app calls, written for this build. */
package com.facebook.react.uimanager.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a view manager setter (view, value) for the JS prop of this name. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ReactProp {
    /**
     * React Native's annotation also has customType (for example "Color"); this stub has none.
     */
    String name();

    double defaultDouble() default 0.0;

    float defaultFloat() default 0.0f;

    int defaultInt() default 0;

    boolean defaultBoolean() default false;
}
