// Stand-in for the repository server's proxy client: works on the in-memory repository.
package com.bo.repo_proxy.serialization;

/**
 * A tree of folders and items.
 */
public class ItemTree {

    private final ItemTreeNode root;

    public ItemTree(ItemTreeNode root) {
        this.root = root;
    }

    public ItemTreeNode getRoot() {
        return this.root;
    }
}
