/*
 * Describes one XML tag: its non-null name, its attributes and its child tags. Both lists start
 * null unless given, and are created on the first addAttribute or addChild, which only code in
 * this package can call. setAttrs and setChildren instead install a whole list, and only while the
 * field is still null. Getters return a read-only view, or null when nothing was added.
 */
package com.sap.sl.sdk.parser.xml.util;

import com.torvevia.sdk.core.contract.Check;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class XmlTag implements XmlElement {

    private String name;

    private List<XmlAttr> attrs;

    private List<XmlTag> children;

    public XmlTag(String name) {
        this(name, null);
    }

    public XmlTag(String name, List<XmlAttr> attrs) {
        Check.isNotNull(name, "name");
        this.name = name;
        this.attrs = attrs;
    }

    public String getName() {
        return name;
    }

    public List<XmlAttr> getAttrs() {
        if (attrs != null) {
            return Collections.unmodifiableList(attrs);
        }
        return attrs;
    }

    public List<XmlTag> getChildren() {
        if (children != null) {
            return Collections.unmodifiableList(children);
        }
        return children;
    }

    /**
     * Duplicates are not checked; adding the same attribute twice lists it twice.
     */
    void addAttribute(XmlAttr attr) {
        Check.isNotNull(attr, "attr");
        if (attrs == null) {
            attrs = new ArrayList<XmlAttr>();
        }
        attrs.add(attr);
    }

    void addChild(XmlTag tag) {
        Check.isNotNull(tag, "tag");
        if (children == null) {
            children = new ArrayList<XmlTag>();
        }
        children.add(tag);
    }

    /**
     * The given list becomes the tag's own, so later addAttribute calls append to the caller's
     * list; passing null leaves the field unset and allows another call.
     */
    public void setAttrs(List<XmlAttr> attributes) {
        if (attrs == null) {
            attrs = attributes;
        } else {
            throw new IllegalStateException("Attributes are already initialized");
        }
    }

    public void setChildren(List<XmlTag> tags) {
        if (children == null) {
            children = tags;
        } else {
            throw new IllegalStateException("Children are already initialized");
        }
    }

    /**
     * StructUtils relies on this to print the tag name.
     */
    public String toString() {
        return getName();
    }
}
