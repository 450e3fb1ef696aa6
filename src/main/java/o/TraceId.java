/*
 * Immutable wrapper around a non-null trace id string whose equals, hashCode and toString depend
 * only on that string. The constructor rejects null through Kotlin's checkNotNull, so getTraceId
 * never returns null.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class TraceId
{
  private final String traceId;
  
  public TraceId(String traceId)
  {
    Intrinsics.checkNotNull(traceId, "value");
    this.traceId = traceId;
  }
  
  public final String getTraceId()
  {
    return this.traceId;
  }
  
  @Override
  public String toString()
  {
    return "_Trace_Id_String_(value=" + this.traceId + ")";
  }
  
  @Override
  public int hashCode()
  {
    return this.traceId.hashCode();
  }
  
  @Override
  public boolean equals(Object paramObject)
  {
    if (this != paramObject)
    {
      if (!(paramObject instanceof TraceId)) {
        return false;
      }
      TraceId traceId = (TraceId)paramObject;
      if (!Intrinsics.areEqual(this.traceId, traceId.traceId)) {
        return false;
      }
    }
    return true;
  }
}
