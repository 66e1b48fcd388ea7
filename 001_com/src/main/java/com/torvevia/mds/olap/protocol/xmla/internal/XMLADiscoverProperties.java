/*
 * Holds the Cube, ProviderName, ProviderVersion and StateSupport values of an XMLA Discover
 * request and emits them through the base class's writePropertyXML when the property list is
 * written.
 */
package com.torvevia.mds.olap.protocol.xmla.internal;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.xml.XmlTextWriter;

public class XMLADiscoverProperties extends XMLAProperties
{
    
    public String getCube()
    {
        return cube;
    }
    public void setCube(String cube)
    {
        this.cube = cube;
    }
    private String cube;
    public String getProviderName()
    {
        return providerName;
    }
    public void setProviderName(String providerName)
    {
        this.providerName = providerName;
    }
    public String getProviderVersion()
    {
        return providerVersion;
    }
    public void setProviderVersion(String providerVersion)
    {
        this.providerVersion = providerVersion;
    }
    private String providerName;
    private String providerVersion;
    /**
     * @param stateSupport
     */
    public void setStateSupport( String stateSupport)
    {
        this.stateSupport = stateSupport;
    }
    public String getStateSupport()
    {
        return stateSupport;
    }
    /**
     * Kept as raw text; unlike XMLAConnection.setStateSupport, nothing parses or case-folds it
     * here.
     */
    private String stateSupport;

    /**
     * Appends property lists xml text for Properties object.
     * @param xmlTextWriter xmlTextWriter object where the property list xml text has to be appended.
     * @throws OlapException
     */
    @Override
    protected void writePropertyListXML(XmlTextWriter xmlTextWriter) throws OlapException
    {
        // Cube Property
        writePropertyXML( xmlTextWriter, "Cube",                getCube());
        // Properties are written in a fixed order: Cube, ProviderName, ProviderVersion,
        // StateSupport. Each value is passed as is, so writePropertyXML decides how unset (null)
        // ones are rendered.
        writePropertyXML( xmlTextWriter, "ProviderName",        getProviderName() );
        writePropertyXML( xmlTextWriter, "ProviderVersion",     getProviderVersion() );
        writePropertyXML( xmlTextWriter, "StateSupport",        getStateSupport() );
        
    }
}
