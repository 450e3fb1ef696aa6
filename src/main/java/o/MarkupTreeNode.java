/*
 * Base for tree nodes whose attributes live in jsoup's Attributes; subclasses supply the name, the
 * storage, the base URL and the children. The read, test and remove accessors check hasNodeValue
 * first, so on a node without attributes they never call getNodeValue and never set the attributes
 * up; setValue always calls it. Reads, tests and removals match keys ignoring case.
 */
package o;

import java.util.List;

import org.jsoup.helper.Validate;
import org.jsoup.internal.StringUtil;
import org.jsoup.nodes.Attributes;

/**
 * A node of a markup tree with named values (its attributes), a parent and child nodes (LeafNode
 * is the kind that never has children).
 */
abstract class MarkupTreeNode {
    /**
     * Package-private and assigned directly by code in this package; null marks a root.
     */
    MarkupTreeNode parent;

    /** The node's name; a leaf keeps its own text under it. */
    public abstract String getName();

    /** Whether the named values have been set up. */
    protected abstract boolean hasNodeValue();

    /** The named values, set up on first use. */
    public abstract Attributes getNodeValue();

    /** The value under key (any case), or "" when there is none. */
    public String getValue(String key) {
        // A null key throws from Validate.notNull even when the node has no attributes.
        Validate.notNull(key);
        if (!hasNodeValue()) {
            return "";
        }
        return getNodeValue().getIgnoreCase(key);
    }

    public MarkupTreeNode setValue(String key, String value) {
        getNodeValue().put(key, value);
        return this;
    }

    public boolean hasValue(String key) {
        Validate.notNull(key);
        return hasNodeValue() && getNodeValue().hasKeyIgnoreCase(key);
    }

    public MarkupTreeNode removeValue(String key) {
        Validate.notNull(key);
        if (hasNodeValue()) {
            getNodeValue().removeIgnoreCase(key);
        }
        return this;
    }

    /** The value under key as an absolute URL, resolved against the inherited base; "" when absent. */
    public String resolveValue(String key) {
        if (!hasValue(key)) {
            return "";
        }
        // StringUtil.resolve resolves a relative value against the base and returns an empty
        // string when no valid URL results.
        return StringUtil.resolve(getInheritedValue(), getValue(key));
    }

    /** The base URL the node inherits from its tree. */
    public abstract String getInheritedValue();

    public boolean hasParent() {
        return parent != null;
    }

    public MarkupTreeNode getParent() {
        return parent;
    }

    protected abstract List<MarkupTreeNode> getChildNodes();

    /** Sets the base URL of this node and its children. */
    protected abstract void updateInheritedValue(String baseUri);

    public abstract int childCount();
}
