/*
 * Named tree node whose child list is created on the first addChild; addChild appends and then
 * calls the child's onParentSet, while removeChild calls onParentRemoved before removing and does
 * nothing if no child was ever added.
 */
package o;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

abstract class TreeNode {
    int id = -1;
    int mark = 0;
    int position = 0;
    List<TreeNode> children;

    public final void addChild(TreeNode node) {
        if (children == null) {
            children = new ArrayList<>(1);
        }
        Objects.requireNonNull(children).add(node);
        node.onParentSet(this);
    }

    public final void removeChild(TreeNode node) {
        if (children == null) {
            return;
        }
        node.onParentRemoved(this);
        children.remove(node);
    }
    public void onParentSet(TreeNode parent) {
    }

    public void onParentRemoved(TreeNode parent) {
    }
    public void onReset() {}
    public abstract String name();

    /**
     * Each id is prefixed by a space, so children with ids 3 and 5 give "name children:  3 5" with
     * two spaces; no children gives just name().
     */
    public String describe() {
        String ids = "";
        if (children != null && children.size() > 0) {
            for (TreeNode node : children)
                ids = ids + " " + node.id;
        }
        return name() + (ids.length() > 0 ? " children: " + ids : "");
    }
}
