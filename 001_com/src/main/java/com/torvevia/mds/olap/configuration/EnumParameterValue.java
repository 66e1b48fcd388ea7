/*
 * Read-only view of one enumerated parameter value: text fields plus an integer index.
 */
package com.torvevia.mds.olap.configuration;

public interface EnumParameterValue {
    public String getId();

    public String getName();

    public String getCaption();

    public String getDescription();

    public int getIndex();
}
