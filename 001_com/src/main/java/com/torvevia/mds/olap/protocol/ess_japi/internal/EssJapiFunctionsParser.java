/*
 * Turns a functions XML document into a collection of database-function entities. getFunctions()
 * pulls tokens and tracks the current group from each group element's first attribute. On each
 * function start tag it hands the same parser to createFunction(), which consumes tokens up to
 * that function's end tag and so leaves the outer loop positioned after it. createFunction()
 * gathers the name, syntax and comment children and derives a parameter list from the syntax. A
 * single static parser factory, created on first use, supplies a new parser for each call.
 */
package com.torvevia.mds.olap.protocol.ess_japi.internal;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.OlapEntityFactory;
import com.torvevia.mds.olap.metadata.IDatabaseFunction;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class EssJapiFunctionsParser {
	
	public final static String GROUP_TAG = "group";
	public final static String FUNCTION_TAG = "function";
	/**
	 * Created lazily by getNewParser() and then reused by every later call.
	 */
	private static XmlPullParserFactory factory = null;
	
	/**
	 * Parses a functions XML document (group elements containing function elements)
	 * into database function entities.
	 */
	public static IOlapCollection<IDatabaseFunction> getFunctions(EssJapiClient pEssbaseClient, String data) throws EssJapiException {	
		
		// Tokens outside function elements are skipped, and a function that comes before any group
		// element gets an empty group name. Parse and read errors become EssJapiException, and the
		// reader is closed either way.
		IOlapCollection<IDatabaseFunction> functions = OlapEntityFactory.createOlapCollection();
		StringReader reader = null;
		
		try {
			XmlPullParser xpp = getNewParser();
			reader = new StringReader(data);
			xpp.setInput(reader);
			boolean done = false;
			String groupName = "";
			do {
			    int eventType = xpp.nextToken();
			    if (eventType == XmlPullParser.END_DOCUMENT) {
			        done = true; // Entire Document Parsed 
			    } else if (eventType == XmlPullParser.START_TAG) {
			        if ( xpp.getName().equals(GROUP_TAG) ) {
			        	// Uses attribute index 0, so the group name must be the element's first
			        	// attribute.
			        	groupName = xpp.getAttributeValue(0);
			        } else if ( xpp.getName().equals(FUNCTION_TAG) ) {
			        	// createFunction() advances the shared parser past this function's end
			        	// tag, so this loop resumes after it.
			        	IDatabaseFunction function = createFunction(pEssbaseClient, xpp, groupName);
			        	functions.add(function);
			        }
			    }
			} while (!done );
			
		} catch (XmlPullParserException e) {
			throw new EssJapiException(e);
		} catch (IOException e) {
			throw new EssJapiException(e);
		} finally {
			if ( reader != null ) {
				reader.close();
			}
		}
		
		return functions;
	}
	
	private static IDatabaseFunction createFunction(EssJapiClient pEssbaseClient, XmlPullParser xpp, String functionGroup) throws EssJapiException {
		boolean done = false;
		String currentTag = "";
		String text = "";
		StringBuilder sb;
		try {
			
			// Create the Function item
			String functionName="";
			// Children that are absent keep these empty defaults.
			String functionSyntax="";
			String functionComment = "";
			
			sb = new StringBuilder();
			// Text, CDATA and entity-reference tokens are appended to one buffer. When a child
			// element ends, the trimmed buffer is stored under that child's name (matched
			// case-insensitively) and the buffer is cleared. Children with other names are
			// dropped.
			do {
			    int eventType = xpp.nextToken();
			    if ( eventType == XmlPullParser.START_TAG ) {			    	
			        if ( !xpp.getName().equals(FUNCTION_TAG) ){
			        	currentTag = xpp.getName(); 
			        }
			    } else if ( eventType == XmlPullParser.CDSECT ) {     
			    	text = xpp.getText();
			    	sb.append(text);
			    } else if (eventType == XmlPullParser.ENTITY_REF) {
			    	text = xpp.getText();
			    	sb.append(text);
			    } else if (eventType == XmlPullParser.TEXT) {
			    	text = xpp.getText();
			    	sb.append(text);
			    } else if ( eventType == XmlPullParser.END_TAG ){
			    	if ( currentTag.length() != 0 ) {
			    		text = sb.toString().trim();
			    		sb.setLength(0);
			    		if (currentTag.equalsIgnoreCase("name") ) {
				        	functionName = text;
				        } else if (currentTag.equalsIgnoreCase("syntax") ) {
				        	functionSyntax = text;
				        } else if (currentTag.equalsIgnoreCase("comment") ) {
				        	functionComment = text;
				        }
			    		currentTag = "";
			    	}
			    	// Only the closing function tag ends the loop; other end tags just flush the
			    	// collected text.
			    	if ( xpp.getName().equals(FUNCTION_TAG) ) {
			    		done = true;
			    	}
			    }
			} while (!done );
			
			List<IOlapProperty> properties = new ArrayList<IOlapProperty>();
			properties.add(OlapEntityFactory.createOlapProperty("FUNCTION_NAME", functionName));
			properties.add(OlapEntityFactory.createOlapProperty("CAPTION", functionName));
			properties.add(OlapEntityFactory.createOlapProperty("DESCRIPTION", functionComment));
			// The caption repeats the name, and the enclosing group becomes INTERFACE_NAME.
			String parameterList = GetParameterList(functionSyntax);
			properties.add(OlapEntityFactory.createOlapProperty("PARAMETER_LIST", parameterList));
			properties.add(OlapEntityFactory.createOlapProperty("INTERFACE_NAME", functionGroup));
			
			return OlapEntityFactory.createOlapEntity(IDatabaseFunction.class,
													   pEssbaseClient,
													   null,
													   properties,
													   functionName,
													   functionComment,
													   functionName,
													   functionName);
			
		} catch (XmlPullParserException e) {
			throw new EssJapiException(e);
		} catch (IOException e) {
			throw new EssJapiException(e);
		} catch (OlapException e) {
			throw new EssJapiException(e);
		}
	}
	
	private static String GetParameterList(String functionSyntax){
		String parameterList = "";
		
		int beginIndex = functionSyntax.indexOf("(");
		int endIndex = (beginIndex < 0)? -1 : functionSyntax.indexOf(")", beginIndex);
		if ( (beginIndex > 0) && (endIndex > 0) ) {
			beginIndex ++;
			parameterList = functionSyntax.substring(beginIndex, endIndex);
        }
		
		return parameterList;
	}
	
	private static XmlPullParser getNewParser() throws EssJapiException {
		try {
			if ( factory == null ){
				// The class names to try come from the XmlPullParserFactory.PROPERTY_NAME system
				// property. Namespaces are off, so tag names compare exactly as written.
				factory = XmlPullParserFactory.newInstance(System.getProperty(XmlPullParserFactory.PROPERTY_NAME), null);
		        factory.setNamespaceAware(false);
			}
			return factory.newPullParser();
		} catch (XmlPullParserException e) {
			throw new EssJapiException(e);
		}
	}

}
