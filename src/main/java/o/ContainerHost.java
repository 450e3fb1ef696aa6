package o;

/**
 * Marker for hosts of containers (base of FragmentContainerHost); it adds no members.
 */
public interface ContainerHost {
}
