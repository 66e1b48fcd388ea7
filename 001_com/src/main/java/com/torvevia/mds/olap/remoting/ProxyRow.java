package com.torvevia.mds.olap.remoting;

import com.torvevia.mds.olap.common.IOlapProperties;
import com.torvevia.mds.olap.common.internal.OlapPropertiesImpl;
import com.torvevia.mds.olap.util.StringHelper;

import java.util.ArrayList;

/**
 * Representing a row from the ProxyServer.
 */
public class ProxyRow {
    /** The properties for this ProxyRow. */
    private IOlapProperties properties = new OlapPropertiesImpl(new ArrayList<>());

    /** The name within this ProxyRow. */
    private String name = "";

    /** The description within this ProxyRow. */
    private String description = "";

    /** The caption within this ProxyRow. */
    private String caption = "";

    /** The unique name within this ProxyRow. */
    private String uniqueName = "";

    /** The Xml within this ProxyRow. */
    private String xml = "";

    /** The uuid within this ProxyRow. */
    private long uuid = 0;

    /**
     * This method gets the properties for this ProxyRow.
     * 
     * @return The properties for this ProxyRow.
     */
    public IOlapProperties getProperties() {
        // The live properties object is returned. ProxyResponse fills it by adding to its list.
        return this.properties;
    }

    /**
     * This method gets the name within this ProxyRow.
     * 
     * @return The name within this ProxyRow.
     */
    public final String getName() {
        return this.name;
    }

    /**
     * This method gets the description within this ProxyRow.
     * 
     * @return The description within this ProxyRow.
     */
    public final String getDescription() {
        return this.description;
    }

    /**
     * This method gets the caption within this ProxyRow.
     * 
     * @return The caption within this ProxyRow.
     */
    public final String getCaption() {
        return this.caption;
    }

    /**
     * This method gets the unique name within this ProxyRow.
     * 
     * @return The unique name within this ProxyRow.
     */
    public final String getUniqueName() {
        return this.uniqueName;
    }

    /**
     * This method gets the uuid within this ProxyRow.
     * 
     * @return The uuid within this ProxyRow.
     */
    public long getUuid() {
        // This stays 0 unless set. Member and Cell rows never set a uuid.
        return this.uuid;
    }

    /**
     * This method add a name to this ProxyRow.
     * 
     * @param _name The name.
     */
    public void setName(String _name) {
        // The response parser uses "Member" and "Cell" here to tell raw-Xml rows apart from entity
        // rows.
        this.name = _name;
    }

    /**
     * This method add a description to this ProxyRow.
     * 
     * @param _description The description.
     */
    public void setDescription(String _description) {
        this.description = _description;
    }

    /**
     * This method add a caption to this ProxyRow.
     * 
     * @param _caption The caption.
     */
    public void setCaption(String _caption) {
        this.caption = _caption;
    }

    /**
     * This method add a unique name to this ProxyRow.
     * 
     * @param _uniqueName The unique name.
     */
    public void setUniqueName(String _uniqueName) {
        this.uniqueName = _uniqueName;
    }

    /**
     * This method add a uuid to this ProxyRow.
     * 
     * @param _uuid The uuid.
     */
    public void setUuid(long _uuid) {
        this.uuid = _uuid;
    }

    /**
     * This method add a xml to this ProxyRow.
     * 
     * @param _xml The xml.
     */
    public void setXml(String _xml) {
        // The value is stored as given. A null replaces the "" default, and getXml then returns
        // null.
        this.xml = _xml;
    }

    /**
     * This method gets the Xml within this ProxyRow.
     * 
     * @return The Xml within this ProxyRow.
     */
    public final String getXml() {
        return this.xml;
    }

    /**
     * This method checks if this ProxyRow has an Xml.
     * 
     * @return True if this ProxyRow has an Xml, false otherwise.
     */
    public boolean hasXml() {
        // Both null and empty count as no Xml. Entity rows never set Xml, so this returns false
        // for them.
        return !StringHelper.StringIsNullOrEmpty(this.xml);
    }
}
