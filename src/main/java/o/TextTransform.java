/*
 * A marker interface with no methods, so implementing it adds no behavior.
 */
package o;

public abstract interface TextTransform
{
}
