/*
 * Marker interface extending BaseApi and adding no members of its own.
 */
package o;

public interface LabelForApi extends BaseApi
{
}
