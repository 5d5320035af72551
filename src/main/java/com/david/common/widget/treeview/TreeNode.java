/*
 * One node of an expandable tree. It holds a LayoutItemType content, its children in the order
 * they were added, a link to its parent and whether it is expanded; a new node starts collapsed.
 * addChild links both ways and returns this node, so calls can be chained and subtrees built
 * bottom-up. The height (depth below the root) is read through the parent links, so it stays
 * right when a finished subtree is attached under another node later.
 */
package com.david.common.widget.treeview;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TreeNode {
    private final LayoutItemType content;
    private final List<TreeNode> childList = new ArrayList<>();
    private TreeNode parent;
    private boolean isExpand;

    public TreeNode(LayoutItemType content) {
        this.content = content;
    }

    public LayoutItemType getContent() {
        return content;
    }

    /**
     * Read-only view of the children, in insertion order.
     */
    public List<TreeNode> getChildList() {
        return Collections.unmodifiableList(childList);
    }

    /**
     * Appends child and makes this node its parent. A child that already hangs under another node
     * is moved, so a node is never listed twice.
     *
     * @return this node, for chaining
     */
    public TreeNode addChild(TreeNode child) {
        if (child.parent != null) {
            child.parent.childList.remove(child);
        }
        child.parent = this;
        childList.add(child);
        return this;
    }

    /**
     * A node without children; it has nothing to expand.
     */
    public boolean isLeaf() {
        return childList.isEmpty();
    }

    public boolean isExpand() {
        return isExpand;
    }

    /**
     * Flips the expanded flag. Descendants keep their own flags, so reopening a node shows its
     * subtree as it was left.
     */
    public void toggle() {
        isExpand = !isExpand;
    }

    /**
     * Depth of this node: 0 for a root, 1 for its children, and so on.
     */
    public int getHeight() {
        int height = 0;
        for (TreeNode node = parent; node != null; node = node.parent) {
            height++;
        }
        return height;
    }
}
