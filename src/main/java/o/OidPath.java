/*
 * The constructor checks every id against a regex: the first arc must be 0 to 2, there must be at
 * least two arcs, and no arc may have a leading zero. child builds through the same constructor,
 * so a child of "1.2" with arc "03" throws.
 */
package o;

/**
 * A dotted object identifier such as "1.3.6.1.4.1.3029"; child(..) appends one more arc.
 */
public class OidPath {
    private final String id;

    public OidPath(String id) {
        if (!id.matches("[0-2](\\.(0|[1-9][0-9]*))+")) {
            throw new IllegalArgumentException("string " + id + " not an OID");
        }
        this.id = id;
    }

    public OidPath child(String arc) {
        return new OidPath(id + "." + arc);
    }

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return id;
    }
}
