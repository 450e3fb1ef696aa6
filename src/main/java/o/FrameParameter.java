/*
 * One operation that applies itself to a given AttributeValues.
 */
package o;

public interface FrameParameter {
    void apply(AttributeValues attr);
}
