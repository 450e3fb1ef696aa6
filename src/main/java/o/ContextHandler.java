/*
 * The contract a handler implements to hear when it is added to or removed from a HandlerContext,
 * and when an exception reaches it. The nested Sharable marker is kept at runtime and inherited by
 * subclasses, so reflection can read it.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public interface ContextHandler {

    void handlerAdded(HandlerContext ctx) throws Exception;

    void handlerRemoved(HandlerContext ctx) throws Exception;

    @Deprecated
    void exceptionCaught(HandlerContext ctx, Throwable cause) throws Exception;

    @Inherited
    @Documented
    @Target(ElementType.TYPE)
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Sharable {

    }

}
