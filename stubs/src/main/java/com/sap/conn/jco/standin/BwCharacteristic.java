// Stand-in for the OLAP server (a business warehouse system reached over RFC): a characteristic
// (dimension) of an InfoProvider, with its members, their attributes and its hierarchies.
package com.sap.conn.jco.standin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BwCharacteristic {

    /** Kind of values of the member keys. */
    public enum KeyType {
        CHAR, DATS, NUMC
    }

    private final BwCube cube;

    private final String name;

    private final String text;

    private KeyType keyType = KeyType.CHAR;

    private final Map<String, String> members = new LinkedHashMap<String, String>();

    private final Map<String, BwAttribute> attributes = new LinkedHashMap<String, BwAttribute>();

    private final List<BwHierarchy> hierarchies = new ArrayList<BwHierarchy>();

    BwCharacteristic(BwCube cube, String name, String text) {
        this.cube = cube;
        this.name = name;
        this.text = text;
    }

    public BwCube getCube() {
        return cube;
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }

    public KeyType getKeyType() {
        return keyType;
    }

    public BwCharacteristic setKeyType(KeyType keyType) {
        this.keyType = keyType;
        return this;
    }

    /** Adds a member (key and text); members keep the order they were added in. */
    public BwCharacteristic addMember(String key, String text) {
        members.put(key, text);
        return this;
    }

    public List<String> getMemberKeys() {
        return Collections.unmodifiableList(new ArrayList<String>(members.keySet()));
    }

    public boolean hasMember(String key) {
        return members.containsKey(key);
    }

    /** The text of the member, or null when there is no such member. */
    public String getMemberText(String key) {
        return members.get(key);
    }

    /** The index of the member in the order of the members, or -1. */
    public int indexOfMember(String key) {
        int index = 0;
        for (String k : members.keySet()) {
            if (k.equals(key)) {
                return index;
            }
            index++;
        }
        return -1;
    }

    public BwAttribute addAttribute(String attributeName, String attributeText) {
        final BwAttribute attribute = new BwAttribute(this, attributeName, attributeText);
        attributes.put(attributeName, attribute);
        return attribute;
    }

    public List<BwAttribute> getAttributes() {
        return Collections.unmodifiableList(new ArrayList<BwAttribute>(attributes.values()));
    }

    public BwAttribute getAttribute(String attributeName) {
        return attributes.get(attributeName);
    }

    public BwHierarchy addHierarchy(String hierarchyName, String hierarchyText, String version) {
        final BwHierarchy hierarchy = new BwHierarchy(this, hierarchyName, hierarchyText, version);
        hierarchies.add(hierarchy);
        return hierarchy;
    }

    public List<BwHierarchy> getHierarchies() {
        return Collections.unmodifiableList(hierarchies);
    }

    /** The hierarchy of that unique name (name, or name and version), or null. */
    public BwHierarchy getHierarchy(String uniqueName) {
        for (BwHierarchy hierarchy : hierarchies) {
            if (hierarchy.getUniqueName().equals(uniqueName) || hierarchy.getName().equals(uniqueName)) {
                return hierarchy;
            }
        }
        return null;
    }
}
