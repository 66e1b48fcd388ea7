// Stand-in for the OLAP server (a business warehouse system reached over RFC): a hierarchy of the
// members of a characteristic. Nodes are members of the characteristic, or text nodes that only
// group other nodes.
package com.sap.conn.jco.standin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BwHierarchy {

    private final BwCharacteristic characteristic;

    private final String name;

    private final String text;

    private final String version;

    private final List<BwNode> roots = new ArrayList<BwNode>();

    private final Map<String, BwNode> nodes = new LinkedHashMap<String, BwNode>();

    private final List<String> levelTexts = new ArrayList<String>();

    BwHierarchy(BwCharacteristic characteristic, String name, String text, String version) {
        this.characteristic = characteristic;
        this.name = name;
        this.text = text;
        this.version = version == null ? "" : version;
    }

    public BwCharacteristic getCharacteristic() {
        return characteristic;
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }

    public String getVersion() {
        return version;
    }

    /** The name and, when there is one, the version: "NAME VERSION". */
    public String getUniqueName() {
        return version.length() == 0 ? name : name + " " + version;
    }

    /**
     * Adds a node under the node of key parentKey, or as a root when parentKey is null. A key that
     * is no member of the characteristic makes a text node, whose text is given.
     */
    public BwHierarchy addNode(String parentKey, String key, String nodeText) {
        final BwNode parent = parentKey == null ? null : nodes.get(parentKey);
        if (parentKey != null && parent == null) {
            throw new IllegalArgumentException("No node " + parentKey + " in hierarchy " + name);
        }
        final boolean textNode = !characteristic.hasMember(key);
        final String text = textNode ? nodeText : characteristic.getMemberText(key);
        final BwNode node = new BwNode(this, key, text, textNode, parent);
        nodes.put(key, node);
        if (parent == null) {
            roots.add(node);
        } else {
            parent.addChild(node);
        }
        return this;
    }

    /** Names the levels, from the top level down. */
    public BwHierarchy setLevelTexts(String... texts) {
        levelTexts.clear();
        Collections.addAll(levelTexts, texts);
        return this;
    }

    public List<BwNode> getRoots() {
        return Collections.unmodifiableList(roots);
    }

    public BwNode getNode(String key) {
        return nodes.get(key);
    }

    public List<BwNode> getNodes() {
        return Collections.unmodifiableList(new ArrayList<BwNode>(nodes.values()));
    }

    /** The number of levels: the depth of the deepest node plus one. */
    public int getLevelCount() {
        int count = 0;
        for (BwNode node : nodes.values()) {
            count = Math.max(count, node.getLevel() + 1);
        }
        return count;
    }

    public String getLevelText(int level) {
        return level < levelTexts.size() ? levelTexts.get(level) : "Level " + String.format("%02d", level + 1);
    }
}
