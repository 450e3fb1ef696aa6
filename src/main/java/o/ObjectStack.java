/*
 * Last-in first-out stack on an ArrayList that pushes and pops at the list's end; pop on an empty
 * stack throws IllegalStateException.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public final class ObjectStack<E>
{
  private final List<E> elements = (List)new ArrayList();
  
  public final void push(E elements)
  {
    this.elements.add(elements);
  }
  
  public final E pop()
  {
    if (isEmpty()) {
      throw new IllegalStateException("Stack is empty.".toString());
    }
    return this.elements.remove(this.elements.size() - 1);
  }
  
  public final boolean isEmpty()
  {
    return this.elements.isEmpty();
  }
}
