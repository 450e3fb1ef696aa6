/*
 * Marker interface that adds no members to ContainerHost.
 */
package o;

public interface FragmentContainerHost extends ContainerHost {

}
