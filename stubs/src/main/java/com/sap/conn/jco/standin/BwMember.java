// Stand-in for the OLAP server (a business warehouse system reached over RFC): a member of a
// hierarchy as the MDX provider names it (see BapiFunctions), with the keys of the
// characteristic's members it stands for.
package com.sap.conn.jco.standin;

import com.sap.conn.jco.JCoException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class BwMember {

    private final String uniqueName;

    private final String name;

    private final String caption;

    private final int level;

    private final String levelUniqueName;

    private final BwMember parent;

    private final List<BwMember> children = new ArrayList<BwMember>();

    private final BwCharacteristic characteristic;

    private final Set<String> memberKeys;

    private final BwKeyFigure keyFigure;

    private BwMember(String uniqueName, String name, String caption, int level, String levelUniqueName, BwMember parent,
            BwCharacteristic characteristic, Set<String> memberKeys, BwKeyFigure keyFigure) {
        this.uniqueName = uniqueName;
        this.name = name;
        this.caption = caption;
        this.level = level;
        this.levelUniqueName = levelUniqueName;
        this.parent = parent;
        this.characteristic = characteristic;
        this.memberKeys = memberKeys;
        this.keyFigure = keyFigure;
        if (parent != null) {
            parent.children.add(this);
        }
    }

    /** The members of a hierarchy ([Measures], [C] or [C.H]), each followed by its descendants. */
    static List<BwMember> members(BwCube cube, String hierarchyUniqueName) throws JCoException {
        final List<BwMember> result = new ArrayList<BwMember>();
        if (hierarchyUniqueName.equals(BapiFunctions.MEASURES)) {
            for (BwKeyFigure keyFigure : cube.getKeyFigures()) {
                result.add(new BwMember(BapiFunctions.MEASURES + ".[" + keyFigure.getName() + "]", keyFigure.getName(), keyFigure.getText(), 0,
                        BapiFunctions.MEASURES + ".[MEASURES]", null, null, null, keyFigure));
            }
            return result;
        }
        final BwCharacteristic characteristic = BapiFunctions.characteristic(cube, hierarchyUniqueName);
        final BwHierarchy hierarchy = BapiFunctions.hierarchy(characteristic, hierarchyUniqueName);
        if (hierarchy == null) {
            final String dimension = "[" + characteristic.getName() + "]";
            final BwMember all = new BwMember(dimension + ".[All]", "All", "All " + characteristic.getText(), 0,
                    BapiFunctions.levelUniqueName(dimension, 0), null, characteristic, null, null);
            result.add(all);
            for (String key : characteristic.getMemberKeys()) {
                result.add(new BwMember(dimension + ".[" + key + "]", key, characteristic.getMemberText(key), 1,
                        BapiFunctions.levelUniqueName(dimension, 1), all, characteristic, Collections.singleton(key), null));
            }
            return result;
        }
        final String unique = BapiFunctions.hierarchyUniqueName(hierarchy);
        for (BwNode root : hierarchy.getRoots()) {
            addNode(result, root, null, unique, characteristic);
        }
        return result;
    }

    private static void addNode(List<BwMember> result, BwNode node, BwMember parent, String hierarchyUniqueName, BwCharacteristic characteristic) {
        final BwMember member = new BwMember(hierarchyUniqueName + ".[" + node.getKey() + "]", node.getKey(), node.getText(), node.getLevel(),
                BapiFunctions.levelUniqueName(hierarchyUniqueName, node.getLevel() + 1), parent, characteristic, node.getMemberKeys(), null);
        result.add(member);
        for (BwNode child : node.getChildren()) {
            addNode(result, child, member, hierarchyUniqueName, characteristic);
        }
    }

    static BwMember find(List<BwMember> members, String uniqueName) {
        for (BwMember member : members) {
            if (member.uniqueName.equalsIgnoreCase(uniqueName)) {
                return member;
            }
        }
        return null;
    }

    /** The members related to this one by the tree operations of the mask (children 1, siblings 2, parent 4, self 8, descendants 16, ancestors 32). */
    List<BwMember> related(List<BwMember> all, int treeOp) {
        final Set<BwMember> result = new LinkedHashSet<BwMember>();
        if ((treeOp & 32) != 0) {
            final List<BwMember> ancestors = new ArrayList<BwMember>();
            for (BwMember p = parent; p != null; p = p.parent) {
                ancestors.add(0, p);
            }
            result.addAll(ancestors);
        }
        if ((treeOp & 4) != 0 && parent != null) {
            result.add(parent);
        }
        if ((treeOp & 2) != 0) {
            for (BwMember m : all) {
                if (m != this && m.parent == parent && m.level == level) {
                    result.add(m);
                }
            }
        }
        if ((treeOp & 8) != 0) {
            result.add(this);
        }
        if ((treeOp & 1) != 0) {
            result.addAll(children);
        }
        if ((treeOp & 16) != 0) {
            addDescendants(result);
        }
        return new ArrayList<BwMember>(result);
    }

    private void addDescendants(Set<BwMember> result) {
        for (BwMember child : children) {
            result.add(child);
            child.addDescendants(result);
        }
    }

    String getUniqueName() {
        return uniqueName;
    }

    String getName() {
        return name;
    }

    String getCaption() {
        return caption;
    }

    int getLevel() {
        return level;
    }

    String getLevelUniqueName() {
        return levelUniqueName;
    }

    BwMember getParent() {
        return parent;
    }

    List<BwMember> getChildren() {
        return Collections.unmodifiableList(children);
    }

    boolean isAll() {
        return characteristic != null && memberKeys == null;
    }

    boolean isMeasure() {
        return keyFigure != null;
    }

    BwKeyFigure getKeyFigure() {
        return keyFigure;
    }

    BwCharacteristic getCharacteristic() {
        return characteristic;
    }

    /** The keys of the characteristic's members the member stands for; null for a top member (no restriction). */
    Set<String> getMemberKeys() {
        return memberKeys;
    }
}
