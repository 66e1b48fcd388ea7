package com.sap.sl.sdk.parser.xml.util;

import com.torvevia.sdk.core.contract.Check;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Named XML element. The attribute and child lists are created lazily and may be null until the
 * first add or set.
 */
public class XmlTag implements XmlElement {
	private String name;
	private List<XmlAttr> attrs;
	private List<XmlTag> children;

	public XmlTag(String name) {
		this(name, null);
	}

	public XmlTag(String name, List<XmlAttr> attrs) {
		Check.isNotNull(name, "name"); //$NON-NLS-1$
		this.name = name;
		this.attrs = attrs;
	}

	public String getName() {
		return name;
	}

	public List<XmlAttr> getAttrs() {
		if (attrs != null) {
			// The wrapped list is discarded, so callers receive the mutable internal list or null.
			Collections.unmodifiableList(attrs);
		}
		return attrs;
	}

	public List<XmlTag> getChildren() {
		if (children != null) {
			Collections.unmodifiableList(children);
		}
		return children;
	}

	/**
	 * Adds an attribute to this tag.
	 * 
	 * @param attr
	 */
	void addAttribute(XmlAttr attr) {
		Check.isNotNull(attr, "attr"); //$NON-NLS-1$
		if (attrs == null) {
			attrs = new ArrayList<XmlAttr>();
		}
		attrs.add(attr);
	}

	/**
	 * Adds a child tag to this tag.
	 * 
	 * @param tag
	 */
	void addChild(XmlTag tag) {
		Check.isNotNull(tag, "tag");//$NON-NLS-1$
		if (children == null) {
			children = new ArrayList<XmlTag>();
		}
		this.children.add(tag);
	}

	/**
	 * Sets the attributes; fails if they are already initialized.
	 * 
	 * @param attributes
	 */
	public void setAttrs(List<XmlAttr> attributes) {
		// The list can be assigned only while it is unset. A second call fails even if the first
		// set null, because null counts as unset.
		if (attrs == null) {
			attrs = attributes;
		} else {
			throw new IllegalStateException("Attributes are already initialized"); //$NON-NLS-1$
		}
	}

	/**
	 * Sets the children; fails if they are already initialized.
	 * 
	 * @param tags
	 */
	public void setChildren(List<XmlTag> tags) {
		if (children == null) {
			children = tags;
		} else {
			throw new IllegalStateException("Children are already initialized"); //$NON-NLS-1$
		}
	}

	@Override
	public String toString() {
		return getName();
	}
}
