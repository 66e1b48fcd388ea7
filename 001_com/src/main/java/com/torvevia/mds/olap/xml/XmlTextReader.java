package com.torvevia.mds.olap.xml;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.util.StringHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Very simplistic XML reader
 */
public class XmlTextReader 
{
	private static GenericLogger logger = LoggingHelper.getLogger(XmlTextReader.class);

	// Class variables
	private XmlPullParser _parser = null;
	/**
	 * The factory is shared by all readers and built once, on first construction.
	 */
	private static XmlPullParserFactory factory = null;

	/**
	 * A null namespace makes attribute lookups match on the bare name, fitting the
	 * namespace-unaware factory.
	 */
	private static final String ns = null;

	public static enum XmlNodeType
	{		
		None,
		Attribute,
		CDATA,
		Comment,
		Document,
		DocumentFragment,
		DocumentType,
		EndDocument,
		Element,
		EndElement,
		EndEntity,
		Entity,
		EntityReference,
		Notation,
		ProcessingInstruction,
		SignificantWhitespace,
		IgnorableWhitespace,
		Text,
		Whitespace,
		XmlDeclaration
	}
	
	// Constructors, initializes from a Reader
	protected XmlTextReader(Reader DataReader) throws OlapException
	{
		try {
			// Initializes the pull parser factory
			if (factory == null)
			{
				// Reading the factory class name from the system property lets a deployment pick
				// the parser implementation.
				factory = XmlPullParserFactory.newInstance(System
						.getProperty(XmlPullParserFactory.PROPERTY_NAME), null);

				// Namespace awareness is off, so prefixed names come back whole, like "a:b".
				factory.setNamespaceAware(false);
			}
			_parser = factory.newPullParser();
			_parser.setInput(DataReader);
		}  catch (XmlPullParserException ex) {
			logger.logError(ex);			
			throw new OlapException(ex);
		} catch (IllegalArgumentException ex) {
			logger.logError(ex);
			throw new OlapException(ex);
		} catch (IllegalStateException ex) {
			logger.logError(ex);
			throw new OlapException(ex);
		}
	}
	
	// CreateXmlTextReader to synch the creation of the object
	public static synchronized XmlTextReader CreateXmlTextReader(InputStream DataStream) throws OlapException
	{		
	    InputStreamReader isr;
		try {
			// The stream is always decoded as UTF-8, whatever the XML declaration says.
			isr = new InputStreamReader(DataStream, "UTF-8");
		} catch (UnsupportedEncodingException ex) {
			logger.logError(ex);
			throw new OlapException(ex);
		}
		BufferedReader reader = new BufferedReader(isr);
		return new XmlTextReader(reader);
	}

	// Method to move within the reader
	public boolean read() throws OlapException
	{
		try {
			// nextToken, not next, so comments, entity references and ignorable whitespace each
			// show up as their own event.
			int eventtype = _parser.nextToken();		
			if (eventtype != XmlPullParser.END_DOCUMENT)
				return true;
			return false;
		} catch (XmlPullParserException ex) {
			logger.logError(ex);
			throw new OlapException(ex);
		} catch (IOException ex) {
			logger.logError(ex);
			throw new OlapException(ex);
		}		
	}	
	
	// Method to get the name from where we are.
	public String getName() throws OlapException
	{
		try {
			return Iso9075Decode(_parser.getName());
		} catch (Exception ex) {
			logger.logError(ex);
			throw new OlapException(ex);
		}
	}
	
	// Detects if an element is empty
	public boolean isEmptyElement() throws OlapException
	{
		try
		{
			return _parser.isEmptyElementTag();
		} catch (XmlPullParserException ex) {
			logger.logError(ex);
			throw new OlapException(ex);
		}
	}	
	
	// Read a simple string
	public String readString() throws OlapException
    {
		String result;
		try {
			// nextText must be called on a start tag and leaves the parser on the matching end
			// tag.
			result = _parser.nextText();
		} catch (XmlPullParserException ex) {
			logger.logError(ex);
			throw new OlapException(ex);
		} catch (IOException ex) {
			logger.logError(ex);
			throw new OlapException(ex);
		}			        
        return result;
    }	
	
	public String readText() throws OlapException {
 		return _parser.getText();		
	}
	
	// Returns the node where we are
	public XmlNodeType getNodeType() throws OlapException
    {
		int eventtype;    	
		try {
			eventtype = _parser.getEventType();
		} catch (XmlPullParserException ex) {
			logger.logError(ex);
			throw new OlapException(ex);
		}
    	// Events with no mapping here, such as CDATA or processing instructions, come back as
    	// None.
    	if (eventtype==XmlPullParser.START_TAG) return XmlNodeType.Element;    		
    	else if (eventtype==XmlPullParser.END_TAG) return XmlNodeType.EndElement;
    	else if (eventtype==XmlPullParser.COMMENT) return XmlNodeType.Comment;
    	else if (eventtype==XmlPullParser.TEXT) return XmlNodeType.Text;
    	else if (eventtype==XmlPullParser.ENTITY_REF) return XmlNodeType.EntityReference;
    	else if (eventtype==XmlPullParser.IGNORABLE_WHITESPACE) return XmlNodeType.IgnorableWhitespace;
    	else if (eventtype==XmlPullParser.END_DOCUMENT) return XmlNodeType.EndDocument;
    	else return XmlNodeType.None;    		

	}    	

	// Return the number of attributes
	public int getAttributeCount() throws OlapException
	{
		try {
			return _parser.getAttributeCount();			
		} catch (Exception ex) {
			logger.logError(ex);
			throw new OlapException(ex);
		}
	}
	
	// Return if this node has attribute
	public boolean hasAttributes() throws OlapException
	{
		try {
			return (getAttributeCount() > 0);
			
		} catch (Exception ex) {
			logger.logError(ex);
			throw new OlapException(ex);
		}
	}

	
	// Get the value of a string attribute
	public String getAttributeValue(String attributename) throws OlapException
	{
		try {
			return _parser.getAttributeValue(ns, attributename);
		} catch (Exception ex) {
			logger.logError(ex);
			throw new OlapException(ex);
		}
	}
	
	public String getAttributeValue(int index) throws OlapException
	{
		try
		{
			return _parser.getAttributeValue(index);
		} catch (Exception ex) {
			logger.logError(ex);
			throw new OlapException(ex);
		}
	}

	public String getAttributeName(int index) throws OlapException
	{
		try
		{
			return _parser.getAttributeName(index);
		} catch (Exception ex) {
			logger.logError(ex);
			throw new OlapException(ex);
		}
	}
	
	// Find a node on the xml stream
    public void findNode(String nodename) throws OlapException 
    {
        // Consumes the stream up to and including the matching start tag; if nothing matches, it
        // is left at end of document.
        while (read())
        {
            if ((getNodeType() == XmlNodeType.Element) && (getName().compareTo(nodename) == 0))
            	return;
        }
        throw new OlapException("Node '" + nodename + "' not found.");
    }    
	
    // Detects if a node have a specific first child node.
	public boolean firstChildNode(String nodename) throws OlapException
	{
		boolean hasFoundChildNode = false;
 
		// Process on the first valid child node
		while(read())
		{
			XmlNodeType nodetype = getNodeType();

			// Text, comments and end tags before the first element are skipped.
			if (nodetype != XmlNodeType.Element)
				continue; 
			
			// If the name of same node then we found the first child
			if (getName().compareTo(nodename) == 0)
				hasFoundChildNode = true;
			// The first element found ends the search
			break;
		}

		return hasFoundChildNode;
	 }	
	
	// Iso9075Decode routine
	private final static Pattern ENCODE_PATTERN = Pattern.compile("_x\\p{XDigit}{4}_");

	private static String Iso9075Decode(String name)
	{
		// Specific case 
		if (StringHelper.StringIsNullOrEmpty(name)) return "";
		
		// Check that the string contains a _x sequence
		if (name.indexOf("_x") < 0)
		{
			// a leading _ is converted to a name between brackets
			if (name.startsWith("_"))
				return "[" + name.substring(1) + "]";
			
			// Normal string
			return name;					
		}
			
		StringBuffer  sb = new StringBuffer();

		// Build the pattern matcher
		Matcher m =	ENCODE_PATTERN.matcher(name);
		
		// while we have something to decode
		while (m.find())
		{
			// Get the char represented by the number
			char ch = (char) Integer.parseInt (m.group().substring(2, 6), 16);

			// Escape $ and \ for compatibility with appendReplacement
			if ((ch == '$') || (ch == '\\')) 
			{
				// appendReplacement treats $ and backslash as special, so each is escaped to come
				// out literally.
				m.appendReplacement(sb, "\\" + ch);
			}
			else
			{
				// Replace the string
				m.appendReplacement(sb, Character.toString(ch));
			}		
		}
        // Copies the text after the last escape; an "_x" with no valid escape comes through
        // unchanged.
        m.appendTail(sb);
		return sb.toString();
	}
}
