/*
 * Names one XML attribute, with an optional list of allowed values. The name must not be null; a
 * null list means none were given.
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
        Check.isNotNull(name, "name");
        this.name = name;
        this.authorizedValues = values;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns a read-only view over the list passed in, so later changes to that list still show
     * here; null stays null.
     */
    public List<String> getAuthorizedValues() {
        if (authorizedValues != null) {
            return Collections.unmodifiableList(authorizedValues);
        }
        return authorizedValues;
    }
}
