/*
 * Walks one axis of an XMLA response as a forward-only sequence of tuples. The first next() call
 * moves the reader to the Axis element whose name attribute matches the axis name. Each later call
 * reads forward to the next Tuple start tag, raises the ordinal and resets the member cursor for
 * that tuple. Reaching the closing Axis or Tuples tag sets an end flag, after which calls return
 * false without reading.
 */
package com.torvevia.mds.olap.protocol.xmla.internal;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.query.IMemberCursor;
import com.torvevia.mds.olap.query.ITupleCursor;
import com.torvevia.mds.olap.xml.XmlTextReader;

public class XMLATupleCursor implements ITupleCursor
{

	protected XMLATupleCursor (XmlTextReader reader, 
							   XMLAMemberCursor cursor,
							   int axisId, 
							   int numDims, 
							   int numTuples ) 
	{		
		memberCursor = cursor;		
		xmlTextReader = reader;
		
		this.axisId = axisId;
		// An axis id of 1 gives "Axis1", the value compared against each Axis element's name
		// attribute.
		this.axisName = String.format ("Axis%d", this.axisId) ;

		axisDimensions = numDims;
		axisTuples = numTuples;
		
		if ( logger.isDebug() )
			logger.logDebug ( String.format ("XMLATupleCursor::XMLATupleCursor() -> AxisId=%d Dimensions=%d Coordinates=%d",
											 this.axisId, this.axisDimensions, this.axisTuples));
	}
	
	@Override
	public IMemberCursor getMemberCursor()
	{
		//return the member cursor for tuples
		return memberCursor;
	}
	
	/**
	 * tupleOrdinal starts at -1 and becomes 0 on the first successful next(), so the first tuple
	 * reports 1, and a cursor not yet advanced reports 0.
	 */
	@Override
	public int getOrdinal()
	{
		// return the absolute position of the tuple
		return tupleOrdinal + 1;
	}
	
// cursor navigation support
	
	@Override
	public boolean next() throws XMLAException
	{
		boolean res = false;
		
		// not found first axis node
		if (!findAxis)
		{					
			// Set before the search so the axis lookup runs only once, even when it fails.
			findAxis = true;
			
			try
			{
				//	find axis by name	
				do {
					// Skips Axis elements of other axes; the loop stops at the first Axis that has
					// no attributes or has a matching name.
					xmlTextReader.findNode ( TAG_AXIS );		
				}
				while ((xmlTextReader.hasAttributes ()) && 
					   (xmlTextReader.getAttributeValue (TAG_ATTRIBUTE_NAME).compareTo (axisName)!= 0 ));
			}
			catch (OlapException e)
			{
				logger.logError (e);
				// A failed axis search ends the cursor by returning false instead of throwing,
				// unlike read errors further down.
				isEOF = true;				
				
				return false;
			}
		}
		
		// no more tuples
		if (isEOF)
		{
			res = false;
			return res;
		}
		
		try	
		{			
			while (xmlTextReader.read () )
			{							
				//check for different ending tags 
				if (( xmlTextReader.getNodeType() == XmlTextReader.XmlNodeType.EndElement ) && (xmlTextReader.getName().equals(TAG_AXIS)) )
				{
					// A closing Axis or Tuples tag means no more tuples follow on this axis.
					isEOF = true;
					return false;
				}
				if (( xmlTextReader.getNodeType() == XmlTextReader.XmlNodeType.EndElement ) && (xmlTextReader.getName().compareTo (TAG_TUPLES)) == 0  )
				{
					isEOF = true;
					return false;
				}
				// Only start tags are examined; text and any other end tags are skipped.
				if ( xmlTextReader.getNodeType() != XmlTextReader.XmlNodeType.Element )
					continue;
							
				// start parsing 
				String currentTag = xmlTextReader.getName();				
				if ( currentTag.compareTo(TAG_TUPLE) == 0)
				{					
					isEOF = false;
					tupleOrdinal++;						
					// Each new tuple gets a freshly reset member cursor so its members are read
					// from the start.
					memberCursor.reset();
					res = true;
					
					break;
				}				
			}	
			
			// Returns false when the reader runs out without finding another Tuple.
			return res;
		}
		catch (OlapException e)
		{
			logger.logError (e);
			
			// Read errors are logged and rethrown wrapped in XMLAException; isEOF is left
			// unchanged.
			throw new XMLAException (e); 
		}
	}
	
// private members

	private int tupleOrdinal = -1;	
	/**
	 * Once true, next() returns false without touching the reader again.
	 */
	private boolean isEOF = false;
	private boolean findAxis = false;		
	
	private XmlTextReader xmlTextReader;
	private int axisId;
	private String axisName;
	private XMLAMemberCursor memberCursor = null;
	
	private int axisDimensions;
	private int axisTuples;
	
// constants
	private static GenericLogger logger = LoggingHelper.getLogger (XMLATupleCursor.class);	
	
	private static final String TAG_AXIS = "Axis";	
	private static final String TAG_TUPLE = "Tuple";
	private static final String TAG_TUPLES = "Tuples";	
	private static final String TAG_ATTRIBUTE_NAME = "name";
}
