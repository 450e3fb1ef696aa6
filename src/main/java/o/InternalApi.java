/*
 * Documented marker annotation with no elements, kept at runtime and itself marked
 * isOverlapAllowed.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@isOverlapAllowed
public @interface InternalApi {
}
