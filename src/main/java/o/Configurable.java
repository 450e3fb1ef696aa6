/*
 * Contract for objects that accept a ContentConfig through apply and report a count.
 */
package o;

public interface Configurable {
   void apply(ContentConfig config);

   int count();
}
