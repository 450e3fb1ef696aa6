/*
 * Declares a Closeable subtype that adds nothing beyond the inherited close contract.
 */
package o;

import java.io.Closeable;

public interface CloseableResource extends Closeable
{
}
