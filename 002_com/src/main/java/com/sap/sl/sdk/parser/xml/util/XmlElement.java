/*
 * Common name contract for tag and attribute descriptors.
 */
package com.sap.sl.sdk.parser.xml.util;

public interface XmlElement
{
    public String getName();
}
