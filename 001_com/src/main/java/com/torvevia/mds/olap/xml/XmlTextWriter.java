/*
 * Builds an XML document in memory with an XmlPull serializer and returns it as a UTF-8 string.
 * The constructor sets three-space indentation and "\n" line breaks. It routes output through a
 * BufferedWriter and an OutputStreamWriter into a byte buffer. Callers obtain an instance from
 * CreateXmlTextWriter and call addDocument, then the element, attribute, text and comment methods
 * in document order, then endDocument. getBuffer comes last: it flushes, decodes and closes the
 * writer. Serializer argument, state and I/O errors are logged and rethrown wrapped in
 * OlapException.
 */
package com.torvevia.mds.olap.xml;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.util.StringHelper;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

/**
 * Very simplistic XML writer
 */
public class XmlTextWriter 
{
	private static GenericLogger logger = LoggingHelper.getLogger(XmlTextWriter.class);

	// Class variables
	private XmlSerializer _serializer;
	/**
	 * The OutputStreamWriter is kept so getBuffer can flush and close it; the BufferedWriter
	 * handed to the serializer is not kept.
	 */
	private Writer _writer;
	/**
	 * Receives the UTF-8 encoded bytes, which getBuffer decodes back into a String.
	 */
	private ByteArrayOutputStream _out;	
	/**
	 * Created by the first constructor and reused by every later instance; the check-and-create
	 * runs under a lock only when construction goes through CreateXmlTextWriter.
	 */
	private static XmlPullParserFactory factory = null;

	/**
	 * A null namespace makes startTag, endTag and attribute write plain, unprefixed names.
	 */
	private static final String ns = null;

	// Constructors, initializes a default buffer
	protected XmlTextWriter() throws OlapException
	{
		try
		{
			// Initializes the pull parser factory
			if (factory == null)
			{
				// The implementation class comes from the XmlPullParserFactory.PROPERTY_NAME
				// system property; when that is unset, the library's own lookup picks one.
				factory = XmlPullParserFactory.newInstance(System
						.getProperty(XmlPullParserFactory.PROPERTY_NAME), null);

				factory.setNamespaceAware(false);
			}
		
			// initialize the serializer with Indent values
            _serializer = factory.newSerializer();
            // A serializer that rejects these optional properties throws IllegalStateException,
            // which reaches the caller as OlapException.
            _serializer.setProperty("http://xmlpull.org/v1/doc/properties.html#serializer-indentation", "   ");
            _serializer.setProperty("http://xmlpull.org/v1/doc/properties.html#serializer-line-separator", "\n");
            
            // Initialize the buffer that will receive the result XML output.
            _out = new ByteArrayOutputStream();
            // This encoding must agree with the one declared by addDocument and the one used to
            // decode in getBuffer.
            _writer = new OutputStreamWriter(_out, "UTF-8");
            _serializer.setOutput(new BufferedWriter(_writer));
            
		}  catch (XmlPullParserException ex) {
			logger.logError(ex);			
			throw new OlapException(ex);
		} catch (IllegalArgumentException ex) {
			logger.logError(ex);
			throw new OlapException(ex);
		} catch (IllegalStateException ex) {
			logger.logError(ex);
			throw new OlapException(ex);
		} catch (IOException ex) {
			logger.logError(ex);
			throw new OlapException(ex);
		}
	}
	
	// CreateXmlTextWriter to synch the creation of the object
	public static synchronized XmlTextWriter CreateXmlTextWriter() throws OlapException
	{			
		return new XmlTextWriter();
	}

	// Document methods
	public void addDocument() throws OlapException
	{
		try {			
				// Writes the XML declaration with encoding UTF-8 and standalone set to yes, so it
				// must come before any element.
				_serializer.startDocument("UTF-8",true);			
		} catch (IllegalArgumentException ex) {
			logger.logError(ex);
			throw new OlapException(ex);
		} catch (IllegalStateException ex) {
			logger.logError(ex);
			throw new OlapException(ex);
		} catch (IOException ex) {
			logger.logError(ex);
			throw new OlapException(ex);
		}
	}
public void endDocument() throws OlapException
	{
		try {			
				// The serializer closes any start tags still open and flushes its output.
				_serializer.endDocument();			
		} catch (IllegalArgumentException ex) {
			logger.logError(ex);
			throw new OlapException(ex);
		} catch (IllegalStateException ex) {
			logger.logError(ex);
			throw new OlapException(ex);
		} catch (IOException ex) {
			logger.logError(ex);
			throw new OlapException(ex);
		}
	}	
	
	// Element methods
	public void addStartElement(String name) throws OlapException
	{
		// A null name is rejected here, before anything reaches the serializer.
		if (name == null)
			throw new OlapException("name for element can not be null");

		try {
				_serializer.startTag(ns, name);			
		} catch (IllegalArgumentException ex) {
			logger.logError(ex);
			throw new OlapException(ex);
		} catch (IllegalStateException ex) {
			logger.logError(ex);
			throw new OlapException(ex);
		} catch (IOException ex) {
			logger.logError(ex);
			throw new OlapException(ex);
		}
	}
	
	public void addEndElement(String name) throws OlapException
	{
		if (name == null)
			throw new OlapException("name for element can not be null");

		try {
				// Closes the innermost open start tag, so calls must nest in the reverse order of
				// addStartElement.
				_serializer.endTag(ns, name);			
		} catch (IllegalArgumentException ex) {
			logger.logError(ex);
			throw new OlapException(ex);
		} catch (IllegalStateException ex) {
			logger.logError(ex);
			throw new OlapException(ex);
		} catch (IOException ex) {
			logger.logError(ex);
			throw new OlapException(ex);
		}
	}	
	
	public void addElement(String name, String content) throws OlapException
	{
		if (name == null)
			throw new OlapException("name for element can not be null");

		try {
				_serializer.startTag(ns, name);
				// Null or empty content produces an element with no text between its start and end
				// tags.
				if (!StringHelper.StringIsNullOrEmpty(content))
					_serializer.text(content);
				_serializer.endTag(ns, name);				
		} catch (IllegalArgumentException ex) {
			logger.logError(ex);
			throw new OlapException(ex);
		} catch (IllegalStateException ex) {
			logger.logError(ex);
			throw new OlapException(ex);
		} catch (IOException ex) {
			logger.logError(ex);
			throw new OlapException(ex);
		}
	}	
	
	public void addContent(String content) throws OlapException {
		try {
			// Null or empty text is skipped; other text is escaped by the serializer.
			if (!StringHelper.StringIsNullOrEmpty(content))
				_serializer.text(content);
		} catch (IllegalArgumentException ex) {
			logger.logError(ex);
			throw new OlapException(ex);
		} catch (IllegalStateException ex) {
			logger.logError(ex);
			throw new OlapException(ex);
		} catch (IOException ex) {
			logger.logError(ex);
			throw new OlapException(ex);
		}
	}
	
	public void addComment(String comment) throws OlapException {
		try {
			if (!StringHelper.StringIsNullOrEmpty(comment))
				_serializer.comment(comment);
		} catch (IllegalArgumentException ex) {
			logger.logError(ex);
			throw new OlapException(ex);
		} catch (IllegalStateException ex) {
			logger.logError(ex);
			throw new OlapException(ex);
		} catch (IOException ex) {
			logger.logError(ex);
			throw new OlapException(ex);
		}
	}

	public void addAttribute(String name, String value) throws OlapException
	{
		if (name == null)
			throw new OlapException("name for attribute can not be null");

		try {
				// Must follow a start tag and precede any content or child element of it, or the
				// serializer rejects the call with IllegalStateException.
				_serializer.attribute(ns, name, value);
		} catch (IllegalArgumentException ex) {
			logger.logError(ex);
			throw new OlapException(ex);
		} catch (IllegalStateException ex) {
			logger.logError(ex);
			throw new OlapException(ex);
		} catch (IOException ex) {
			logger.logError(ex);
			throw new OlapException(ex);
		}
	}
	
	public String getBuffer() throws OlapException
	{
		try
		{
			// Flushing the serializer first and then the encoder pushes all pending characters
			// into _out before it is decoded.
			_serializer.flush();
			_writer.flush();
			// Read the data from the output stream
			return _out.toString("UTF-8");		
		} catch (IOException ex) {
			logger.logError(ex);	
			throw new OlapException(ex);
		} finally {
			try
			{
				// Closing happens even on failure, so a second getBuffer call fails when it
				// flushes the closed writer and throws OlapException.
				_writer.close();
			} catch (IOException ex) {
				logger.logError(ex);	
				throw new OlapException(ex);
			}
		}
	}
}
