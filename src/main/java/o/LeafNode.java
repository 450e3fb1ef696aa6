package o;

import java.util.List;

import org.jsoup.helper.Validate;
import org.jsoup.nodes.Attributes;

/**
 * Holds a raw String until a keyed operation needs a map. It then converts to
 * Attributes, keeping the old string under this node's name. Never has
 * children.
 */
abstract class LeafNode extends MarkupTreeNode {

    /**
     * Either the raw String value stored under this node's name, or the
     * Attributes it has been expanded into.
     */
    Object value;

    @Override
    protected final boolean hasNodeValue() {
        // A null value counts as not yet expanded.
        return value instanceof Attributes;
    }

    @Override
    public final Attributes getNodeValue() {
        ensureNode();
        return (Attributes) value;
    }

    /**
     * If the value has not been set to Attributes then we need to make it so before
     * continuing.
     */
    private void ensureNode() {
        if (!hasNodeValue()) {
            Object currentValue = value;
            value = new Attributes();
            // A null string is not copied, so the new map starts empty.
            if (currentValue != null) {
                ((Attributes) value).put(getName(), (String) currentValue);
            }
        }
    }

    String getCurrentValue() {
        return getValue(getName());
    }

    @Override
    public String getValue(String key) {
        Validate.notNull(key);
        if (!hasNodeValue()) {
            // Before expansion, only this node's own name returns the stored string, which may be
            // null; any other key returns "".
            String result = key.equals(getName()) ?
                    (String) value : "";
            return result;
        } else {
            return super.getValue(key);
        }
    }

    @Override
    public MarkupTreeNode setValue(String childKey,
                                                         String newValue) {
        // Writes under the node's own name keep the raw form. Any other key forces expansion,
        // after which even the own name goes through super.
        if (!hasNodeValue() && childKey.equals(getName())) {
            value = newValue;
        } else {
            ensureNode();
            super.setValue(childKey, newValue);
        }
        return this;
    }

    @Override
    public boolean hasValue(String childKey) {
        // Even read-only queries expand the node, and it stays expanded.
        ensureNode();
        return super.hasValue(childKey);
    }

    @Override
    public MarkupTreeNode removeValue(String childKey) {
        ensureNode();
        return super.removeValue(childKey);
    }

    @Override
    public String resolveValue(String key) {
        ensureNode();
        return super.resolveValue(key);
    }

    @Override
    public String getInheritedValue() {
        // A node with no parent inherits "".
        return !hasParent() ? "" : getParent().getInheritedValue();
    }

    @Override
    protected List<MarkupTreeNode> getChildNodes() {
        // Callers should use childCount(), which always returns 0.
        throw new UnsupportedOperationException("Leaf Nodes do not have child nodes.");
    }

    @Override
    protected void updateInheritedValue(String childKey) {
    }

    @Override
    public int childCount() {
        return 0;
    }
}
