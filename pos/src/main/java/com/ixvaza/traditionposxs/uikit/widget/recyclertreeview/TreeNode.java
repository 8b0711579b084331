/*
 * Holds one tree item with its children and an expanded flag; addChild sets the parent link that
 * getHeight follows up to the root.
 */
package com.ixvaza.traditionposxs.uikit.widget.recyclertreeview;

import java.util.ArrayList;
import java.util.List;

/**
 * 树的一个节点：内容、子节点、是否展开
 */
public class TreeNode<T extends LayoutItemType> {

    private final T content;
    private TreeNode parent;
    private final List<TreeNode> childList = new ArrayList<>();
    private boolean isExpand;

    public TreeNode(T content) {
        this.content = content;
    }

    public T getContent() {
        return content;
    }

    public TreeNode addChild(TreeNode node) {
        // Overwrites the parent but does not remove the node from an earlier parent's list.
        node.parent = this;
        childList.add(node);
        return this;
    }

    public List<TreeNode> getChildList() {
        return childList;
    }

    public TreeNode getParent() {
        return parent;
    }

    public boolean isLeaf() {
        return childList.isEmpty();
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void expand() {
        isExpand = true;
    }

    public void collapse() {
        isExpand = false;
    }

    public boolean toggle() {
        isExpand = !isExpand;
        return isExpand;
    }

    /** 层级：根为 0 */
    public int getHeight() {
        // Walks parent links on each call, e.g. a root's grandchild returns 2.
        return parent == null ? 0 : parent.getHeight() + 1;
    }
}
