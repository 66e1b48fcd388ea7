/*
 * Execute-request property set that starts with Format "Multidimensional" and AxisFormat
 * "TupleFormat" and writes AxisFormat, MDXSupport and StateSupport through the superclass property
 * writer.
 */
package com.torvevia.mds.olap.protocol.xmla.internal;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.xml.XmlTextWriter;

public class XMLAExecuteProperties extends XMLAProperties
{
    private String cube;
    /**
     * Default axis format, kept unless setAxisFormat replaces it before the properties are
     * written.
     */
    private String axisFormat = "TupleFormat";
    private String stateSupport;
    private String mdxSupport;

    public XMLAExecuteProperties()
    {
	    setFormat( "Multidimensional" );
    }
    
    public String getCube()
    {
	    return cube;
    }

    public void setCube( String cube )
    {
	    this.cube = cube;
    }

    public String getAxisFormat()
    {
	    return axisFormat;
    }

    public void setAxisFormat( String axisFormat )
    {
	    this.axisFormat = axisFormat;
    }

    public String getMdxSupport()
    {
	    return mdxSupport;
    }

    public void setMdxSupport( String mdxSupport )
    {
	    this.mdxSupport = mdxSupport;
    }

    public String getStateSupport()
    {
	    return stateSupport;
    }

    public void setStateSupport( String stateSupport )
    {
	    this.stateSupport = stateSupport;
    }
    
	/**
	 * Writes the three properties in a fixed order; the cube and the format set in the constructor
	 * are not emitted by this override.
	 */
	@Override
	protected void writePropertyListXML( XmlTextWriter xmlTextWriter ) throws OlapException
    {
		writePropertyXML( xmlTextWriter, "AxisFormat", getAxisFormat() );
		writePropertyXML( xmlTextWriter, "MDXSupport", getMdxSupport() );
		writePropertyXML( xmlTextWriter, "StateSupport", getStateSupport() );
    }
}
