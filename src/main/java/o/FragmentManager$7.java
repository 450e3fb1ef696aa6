package o;

/**
 * Marker interface of the components (AbstractComponent implements it); it adds no members.
 */
public interface FragmentManager$7 {
}
