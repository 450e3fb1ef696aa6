/*
 * Single-method callback that receives four strings and a PendingResult.
 */
package o;

public interface PathCallback
{
    void onResult(final String p0, final String p1, final String p2, final String p3, final PendingResult p4);
}
