/*
 * Immutable wrapper around an int count with value equality: two instances are equal exactly when
 * their counts match. The hash is the count itself, so new ReactionCount(5).hashCode() is 5, and
 * getValue returns the same number as getCount.
 */
package o;

public final class ReactionCount
{
  private final int count;
  
  public ReactionCount(int count)
  {
    this.count = count;
  }
  
  public final int getCount()
  {
    return this.count;
  }
  
  @Override
  public String toString()
  {
    return "_Reaction_Count_Int_(value=" + this.count + ")";
  }
  
  @Override
  public int hashCode()
  {
    return this.count;
  }
  
  @Override
  public boolean equals(Object paramObject)
  {
    if (this != paramObject)
    {
      if (!(paramObject instanceof ReactionCount)) {
        return false;
      }
      ReactionCount reaction = (ReactionCount)paramObject;
      if (this.count != reaction.count) {
        return false;
      }
    }
    return true;
  }

    /** The value, under the name the events read it by. */
    public final int getValue() {
        return getCount();
    }
}
