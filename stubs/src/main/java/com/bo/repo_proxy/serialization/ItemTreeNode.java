// Stand-in for the repository server's proxy client: works on the in-memory repository.
package com.bo.repo_proxy.serialization;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of a tree of folders and items.
 */
public class ItemTreeNode {

    private final NodeObject nodeObject;
    private final boolean folder;
    private final List<ItemTreeNode> children = new ArrayList<ItemTreeNode>();

    public ItemTreeNode(NodeObject nodeObject, boolean folder) {
        this.nodeObject = nodeObject;
        this.folder = folder;
    }

    public void add(ItemTreeNode child) {
        this.children.add(child);
    }

    public boolean isFolder() {
        return this.folder;
    }

    public NodeObject getNodeObject() {
        return this.nodeObject;
    }

    public int getChildCount() {
        return this.children.size();
    }

    public ItemTreeNode getChildAt(int index) {
        return this.children.get(index);
    }
}
