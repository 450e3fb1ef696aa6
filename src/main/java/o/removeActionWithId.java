/*
 * Runtime-retained field annotation with two boolean flags, both true unless a use sets them
 * otherwise.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ ElementType.FIELD })
@Retention(RetentionPolicy.RUNTIME)
public @interface removeActionWithId {
    boolean required() default true;
    boolean nullable() default true;
}
