/*
 * Holds an XML attribute name, which the constructor checks is not null, and an optional list of
 * allowed values; getAuthorizedValues returns an unmodifiable view of that list, or null when none
 * was given.
 */
package com.sap.sl.sdk.parser.xml.util;

import com.torvevia.sdk.core.contract.Check;

import java.util.Collections;
import java.util.List;

public class XmlAttr implements XmlElement {
	private String name;
	private List<String> authorizedValues;

	public XmlAttr(String name) {
		this(name, null);
	}

	public XmlAttr(String name, List<String> values) {
		Check.isNotNull(name, "name"); //$NON-NLS-1$
		this.name = name;
		this.authorizedValues = values;
	}

	public String getName() {
		return name;
	}

	public List<String> getAuthorizedValues() {
		if (authorizedValues != null) {
			return Collections.unmodifiableList(authorizedValues);
		}
		return authorizedValues;
	}
}
