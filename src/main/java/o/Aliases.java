/*
 * Annotation for methods, kept at run time so reflection can read it, whose value holds
 * alternative names for the annotated method.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Aliases {
    /**
     * @return an array of name aliases.
     */
    String[] value();
}
