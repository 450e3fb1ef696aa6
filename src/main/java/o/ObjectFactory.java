/*
 * Its single method, InstrumentAction, returns an Object that the caller must cast.
 */
package o;

/** A factory that makes a new instance on each request (a generated injection factory). */
public interface ObjectFactory {
    Object InstrumentAction();
}
