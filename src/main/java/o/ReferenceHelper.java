/*
 * Static helpers that apply Netty reference counting to any object and leave objects that are not
 * ReferenceCounted unchanged.
 */
package o;

import io.netty.util.ReferenceCounted;
import io.netty.util.ResourceLeakDetector;
import io.netty.util.internal.logging.InternalLogger;
import io.netty.util.internal.logging.InternalLoggerFactory;

public final class ReferenceHelper
{
  private static final InternalLogger logger = InternalLoggerFactory.getInstance(ReferenceHelper.class);
  
  static
  {
    // Registers this class's touch method with the leak detector's exclusions, so leak records can
    // leave out this wrapper's frame.
    String[] exclusions = new String[1];
    exclusions[0] = "touch";
    ResourceLeakDetector.addExclusions(ReferenceHelper.class, exclusions);
  }
  
  public static <T> T retain(T msg)
  {
    if ((msg instanceof ReferenceCounted)) {
      return (T) ((ReferenceCounted)msg).retain();
    }
    return msg;
  }
  
  public static <T> T touch(T msg, Object hint)
  {
    if ((msg instanceof ReferenceCounted)) {
      return (T) ((ReferenceCounted)msg).touch(hint);
    }
    return msg;
  }
  
  public static boolean release(Object msg)
  {
    if ((msg instanceof ReferenceCounted)) {
      return ((ReferenceCounted)msg).release();
    }
    // Objects that are not reference-counted report false, the same as a counted object that was
    // not freed.
    return false;
  }
  
  public static void safeRelease(Object msg)
  {
    try
    {
      release(msg);
      return;
    }
    catch (Throwable e)
    {
      // Any Throwable from release is logged as a warning and not rethrown, so callers never see a
      // failure from this call.
      logger.warn("Failed to release a message: {}", msg, e);
    }
  }

  private ReferenceHelper()
  {
  }
}
