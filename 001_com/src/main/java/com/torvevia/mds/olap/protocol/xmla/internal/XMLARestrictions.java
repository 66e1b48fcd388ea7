package com.torvevia.mds.olap.protocol.xmla.internal;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.xml.XmlTextWriter;

/**
 * Base for XMLA restriction sets; subclasses supply the individual restriction elements, the base
 * wraps them.
 */
public abstract class XMLARestrictions 
{
	
	
	// must be implemented by derived classes 
	protected abstract void writeRestrictionListXML ( XmlTextWriter xmlTextWriter ) throws OlapException;
	
	/**
	 * Always emits Restrictions/RestrictionList, even when the subclass writes no restriction, so
	 * the list may be empty.
	 */
	public void writeXML ( XmlTextWriter xmlTextWriter ) throws OlapException 
	{		
		xmlTextWriter.addStartElement ("Restrictions");
		xmlTextWriter.addStartElement ("RestrictionList");
		
		writeRestrictionListXML (xmlTextWriter);
		
		xmlTextWriter.addEndElement ("RestrictionList");
		xmlTextWriter.addEndElement ("Restrictions");
	}
	
	protected void writeRestrictionXML ( XmlTextWriter xmlTextWriter, 
										 String restrictionName,
										 Object restrictionValue ) throws OlapException
	{		
		// Values of any type other than String or Integer are never written.
		Boolean writeValue = false;		
		String strValue = "";
		
		// cast input value to proper type and check validity
		// write value only if not default or nil
		if ( restrictionValue == null )
		{
			writeValue = false;	
		}
		else if ( restrictionValue instanceof String )
		{	
			strValue = (String) restrictionValue;
			// A blank or whitespace-only string counts as unset and is skipped.
			writeValue = (strValue.trim().length() > 0) ? true : false;
		}
		else if ( restrictionValue instanceof Integer )
		{
			Integer intValue = (Integer) restrictionValue; 
			// Negative integers are treated as unset; zero is still written, e.g. 0 gives "0".
			writeValue = (intValue >= 0) ? true : false;
			strValue = intValue.toString();
		}
		
		// write value if immediate condition is valid
		if ( writeValue )
		{
			xmlTextWriter.addElement (restrictionName, strValue.trim());
		}
	}
}
