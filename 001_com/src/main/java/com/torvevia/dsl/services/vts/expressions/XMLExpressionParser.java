package com.torvevia.dsl.services.vts.expressions;

import com.torvevia.dsl.services.vts.AndOr;
import com.torvevia.dsl.services.vts.DataProviderFilter;
import com.torvevia.dsl.services.vts.impl.DPFilterImpl;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.ParameterHelper;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

/**
 * Writes a filter tree as nested filter and value elements and reads it back. The type attribute
 * holds the AndOr name, and condition and identifier appear together.
 */
public class XMLExpressionParser {
	/**
	 * Created lazily on the first write or parse and then reused, so one instance is not safe to
	 * use from several threads at once.
	 */
	private XmlPullParserFactory factory;

	// XML Strings
	public static final String FILTER = "filter";

	public static final String CONDITION = "condition";

	public static final String IDENTIFIER = "identifier";

	public static final String TYPE = "type";

	public static final String VALUE_TYPE = "valueType";

	public static final String CAPTION = "caption";

	public static final String KEY = "key";

	public static final String VALUE = "value";

	/**
	 * Written between elements only to put each value and child on its own line. The parser skips
	 * text, so it has no effect on the result.
	 */
	public static final String NEW_LINE = "\n";

	/**
	 * Write out the DPFilter or collection of DPFilters as XML.
	 * 
	 * @param filter
	 *            The DPFilter object
	 * @param writer
	 *            The Writer to write the XML
	 * @throws Exception
	 *             If there is an Error
	 */
	public void write(DataProviderFilter filter, Writer writer)
			throws Exception {
		if (factory == null) {
			// A null class name from the system property lets XmlPullParserFactory find an
			// implementation on its own.
			factory = XmlPullParserFactory.newInstance(System
					.getProperty("org.xmlpull.v1.XmlPullParserFactory"),
					null);
			factory.setNamespaceAware(true);
		}
		XmlSerializer serializer = factory.newSerializer();
		serializer.setOutput(writer);
		serializer.startDocument("UTF-8", true);
		recurse(filter, serializer);
		serializer.endDocument();
	}

	/**
	 * Recurse an object of type DPFilter to extract all of the data.
	 * 
	 * @param filter
	 *            The Data Provider Filter with all the filter information
	 * @param xmlSerializer
	 *            The XML serializer to write the filter data
	 * @throws IllegalArgumentException
	 *             If there is an error
	 * @throws IllegalStateException
	 *             If there is an error
	 * @throws IOException
	 *             If there is an error
	 */
	private void recurse(DataProviderFilter filter, XmlSerializer xmlSerializer)
			throws IllegalArgumentException, IllegalStateException, IOException {
		xmlSerializer.startTag("", FILTER);
		if (filter.getTreeOperator() != null){
			xmlSerializer.attribute("", TYPE, filter.getTreeOperator()
				.toString());
		}
		if (filter.getIdentifier() != null) {
			// Needs a non-null operator whenever the identifier is set.
			xmlSerializer.attribute("", CONDITION, filter.getOperator().toString());
			xmlSerializer.attribute("", IDENTIFIER, filter.getIdentifier());
		}
		xmlSerializer.text(NEW_LINE);
		for (AnswerValue value : filter.getValues()) {
			xmlSerializer.startTag("", VALUE);
			// The caption field must be present. Only the key may be missing, and then it is
			// written as an empty string.
			xmlSerializer.attribute("", CAPTION, value.getCaptionField().getValue());
			xmlSerializer.attribute("", KEY, value.getKeyField() != null ? value.getKeyField().getValue() : "");
			xmlSerializer.endTag("", VALUE);
			xmlSerializer.text(NEW_LINE);
		}
		// Children are written after the values, nested inside this filter's element.
		for (DataProviderFilter kid : filter.getFilters()) {
			recurse(kid, xmlSerializer);
		}

		xmlSerializer.endTag("", FILTER);
	}

	/**
	 * Parse the XML string and build up the object DPFilter
	 * 
	 * @param reader
	 *            The reader supplying the XML
	 * @return The Data Provider Filter with all the filter information
	 * @throws Exception
	 *             If there is an error
	 */
	public DataProviderFilter parse(Reader reader) throws Exception {
		if (factory == null) {
			factory = XmlPullParserFactory.newInstance(System
					.getProperty("org.xmlpull.v1.XmlPullParserFactory"),
					null);
			factory.setNamespaceAware(true);
		}

		DataProviderFilter filter = null;

		XmlPullParser xpp = factory.newPullParser();
		xpp.setInput(reader);
		boolean loop = false;
		// Parse errors are passed on to the caller instead of returning a partly built or null
		// filter.
		do {
			// nextToken also reports comments and whitespace, and those are skipped.
			int eventType = xpp.nextToken();
			if (eventType == org.xmlpull.v1.XmlPullParser.END_DOCUMENT) {
				loop = true;
			} else if (eventType == org.xmlpull.v1.XmlPullParser.START_TAG) {
				// Only the first start tag starts a filter. The nested recurse uses up
				// everything up to its matching end tag, so on one-root input the next event
				// is END_DOCUMENT.
				filter = recurse(xpp);
			}
		} while (!loop);
		return filter;
	}

	/**
	 * Recurse rebuilds the object dpfilter
	 * 
	 * @param xpp
	 *            The XML pull parser positioned on a filter tag
	 * @return The Data Provider Filter with all the filter information
	 */
	private DataProviderFilter recurse(XmlPullParser xpp) {
		DataProviderFilter filter = new com.torvevia.dsl.services.vts.impl.DPFilterImpl();
		String operator = xpp.getAttributeValue("", CONDITION);
		String identifier = xpp.getAttributeValue("", IDENTIFIER);
		
		// The identifier is only kept when a condition is present, matching how write emits the
		// pair.
		if (operator != null) {
			filter.setCondition(operator);
			filter.setIdentifier(identifier);
		} 
		String name = xpp.getAttributeValue("", TYPE);
		if (name != null)
			filter.setTreeOperator(AndOr.valueOf(name));
		boolean loop = false;
		try {
			do {
				int eventType = xpp.nextToken();
				if (eventType == org.xmlpull.v1.XmlPullParser.END_DOCUMENT) {
					loop = true;
				} else if (eventType == org.xmlpull.v1.XmlPullParser.START_TAG) {
					// A nested filter tag recurses and adds the child. Its own end tag is used up
					// there, so this loop only ends on its own filter end tag.
					if (xpp.getName().equals(FILTER))
						filter.getFilters().add(recurse(xpp));
					else if (xpp.getName().equals(VALUE)) {
						String caption = xpp.getAttributeValue("", CAPTION);
						String key = xpp.getAttributeValue("", KEY);
						// A missing key attribute gives null here, while write produces an empty
						// string, so the two do not round-trip the same way.
						filter.getValues().add(ParameterHelper.createFlatValue(caption, key));
					}
				} else if (eventType == org.xmlpull.v1.XmlPullParser.END_TAG) {
					// Ends this level at the end of its filter element. The value end tags are
					// ignored.
					if (xpp.getName().equals(FILTER))
						loop = true;
				}
			} while (!loop);
		} catch (XmlPullParserException e) {
			throw new IllegalStateException(e);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return filter;
	}

}
