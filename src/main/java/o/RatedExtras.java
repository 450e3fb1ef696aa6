/*
 * Single type combining the Rating and Extras interfaces, declaring nothing of its own.
 */
package o;

public interface RatedExtras extends Rating, Extras {}
