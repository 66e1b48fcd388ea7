/*
 * Holds an ordered list of elements; getElements returns the live list, so callers add to it
 * directly.
 */
package com.sap.sl.sdk.parser.xml.util;

import java.util.ArrayList;
import java.util.List;

public class XmlGroup<T extends XmlElement>
{
    private List<T> elements = new ArrayList<T>();

    public List<T> getElements()
    {
        return elements;
    }

}
