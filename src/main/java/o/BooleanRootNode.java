/*
 * Specializes ValueNode to Boolean values, passing idx straight to the parent.
 */
package o;

public class BooleanRootNode
  extends ValueNode<Boolean>
{
  public BooleanRootNode(String idx)
  {
    super(idx);
  }
}
