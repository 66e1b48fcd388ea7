// Stand-in for the OLAP server (a business warehouse system reached over RFC): a node of a
// hierarchy.
package com.sap.conn.jco.standin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class BwNode {

    private final BwHierarchy hierarchy;

    private final String key;

    private final String text;

    private final boolean textNode;

    private final BwNode parent;

    private final List<BwNode> children = new ArrayList<BwNode>();

    BwNode(BwHierarchy hierarchy, String key, String text, boolean textNode, BwNode parent) {
        this.hierarchy = hierarchy;
        this.key = key;
        this.text = text;
        this.textNode = textNode;
        this.parent = parent;
    }

    void addChild(BwNode child) {
        children.add(child);
    }

    public BwHierarchy getHierarchy() {
        return hierarchy;
    }

    public String getKey() {
        return key;
    }

    public String getText() {
        return text;
    }

    /** A node that is no member of the characteristic and only groups other nodes. */
    public boolean isTextNode() {
        return textNode;
    }

    public BwNode getParent() {
        return parent;
    }

    public List<BwNode> getChildren() {
        return Collections.unmodifiableList(children);
    }

    /** The depth of the node: 0 for a root. */
    public int getLevel() {
        return parent == null ? 0 : parent.getLevel() + 1;
    }

    public boolean isDescendantOf(BwNode ancestor) {
        for (BwNode p = parent; p != null; p = p.parent) {
            if (p == ancestor) {
                return true;
            }
        }
        return false;
    }

    /** The member keys the node stands for: its own (for a member node) and those below it. */
    public Set<String> getMemberKeys() {
        final Set<String> keys = new LinkedHashSet<String>();
        collect(keys);
        return keys;
    }

    private void collect(Set<String> keys) {
        if (!textNode) {
            keys.add(key);
        }
        for (BwNode child : children) {
            child.collect(keys);
        }
    }
}
