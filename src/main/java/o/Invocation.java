/*
 * Records a reflective call: the Method and its arguments. The arguments are held as an
 * unmodifiable view, so holders can read them but not change them, while changes to the caller's
 * list still show through.
 */
package o;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

public final class Invocation {
  private final Method method;
  private final List<?> parameters;

  Invocation(Method method, List<?> parameters) {
    this.method = method;
    this.parameters = Collections.unmodifiableList(parameters);
  }

  public Method getMethod() {
    return this.method;
  }

  @Override
  public String toString() {
    return String.format(
        "",
        method.getDeclaringClass().getName(), method.getName(), parameters
    );
  }
}
