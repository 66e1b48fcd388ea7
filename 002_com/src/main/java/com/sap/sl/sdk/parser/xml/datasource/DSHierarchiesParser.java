package com.sap.sl.sdk.parser.xml.datasource;

import com.torvevia.sdk.core.logging.ILogger;
import com.torvevia.sdk.core.logging.LoggerFactory;
import com.torvevia.sdk.core.server.internal.markup.xml.IXmlNameTable;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlEventType;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlException;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlReader;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlReaderState;
import com.torvevia.sdk.core.server.internal.markup.xml.impl.Cmp;
import com.sap.sl.datasource.DataType;
import com.sap.sl.datasource.DatasourceFactory;
import com.sap.sl.datasource.Dimension;
import com.sap.sl.datasource.Hierarchy;
import com.sap.sl.datasource.HierarchyType;
import com.sap.sl.datasource.Level;
import com.sap.sl.sdk.parser.xml.AbstractXMLParser;
import com.sap.sl.sdk.parser.xml.structure.DSHierarchyStruct;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * The DSHierarchiesParser is used to retrieve the hierarchies from an SDK2 response.<br>
 * The method {@link #parse()} will parse the given XmlReader until the end of the hierarchy component <br/>
 * and return a list of Hierarchies.
 * </p>
 */
public class DSHierarchiesParser extends AbstractXMLParser
{
	/**
	 * Define the given tags for this component.
	 */
	final static DSHierarchyStruct TAGS = DSHierarchyStruct.getInstance();

	private static final ILogger LOGGER = LoggerFactory.getLogger(DSHierarchiesParser.class);

	/**
	 * Define the constructor. <br/>
	 *
	 * @param reader
	 *        is the Xmlreader that is used to parse the xml response.
	 */
	public DSHierarchiesParser(XmlReader reader, Map<String, Object> context)
	{
		super();
		setReader(reader);
		setContext(context);
	}

	/**
	 * Read the whole SDK2 response and search for hierarchy components. <br/>
	 * It will then use the method {@link #parseDSHierarchies()} to build the Hierarchy objects. Each Hierarchy will be<br/>
	 * added to a list and after all Hierarchy objects have been built, this method will return the list. <br/>
	 *
	 * @throws XmlException
	 *         : can be thrown by the reader if there is a problem while reading the XML response.
	 * @return: the list with the generated {@link Hierarchy} Objects.
	 */
	public List<Hierarchy> parse() throws XmlException
	{
		// Each pass below handles one DP; a DP without HIERARCHIES makes readToStartElement run on
		// past it.
		this.readStartElement(TAGS.OUTPUT);
		List<Hierarchy> hierarchies = new ArrayList<Hierarchy>();

		while (!this.isEndElement(TAGS.OUTPUT))
		{
			/* each DP can have any number of hierarchies (obviously) and also just one data source*/
			this.readToStartElement(TAGS.DP);
			this.readToStartElement(TAGS.HIERARCHIES);
			hierarchies.addAll(this.parseDSHierarchies());
			// Moves past the HIERARCHIES end tag that parseDSHierarchies stops on, so
			// readToEndElement then finds the DP end tag.
			this.readEndElement(TAGS.HIERARCHIES); //one DP maybe has more than one TAGS.Hierarchy
			this.readToEndElement(TAGS.DP);
			// Steps off the DP end tag so the loop condition sees either the next DP or the OUTPUT
			// end tag.
			this.next();
		}
		this.requireEndElement(TAGS.OUTPUT);
		return hierarchies;
	}

	/**
	 * Search for the <b>BOHierarchies</b> component. <br/>
	 * Each found component will be send to the {@link #buildDSHierarchy()} method to build Hierarchy objects.<br/>
	 * Every generated Hierarchy object will be added to a list and this list will be returned after the reader has reached the end of <br/>
	 * the Hierarchies component. <br/>
	 *
	 * @throws XmlException
	 *         is thrown by the reader if there is a problem while reading the XML response.
	 * @see #buildDSHierarchy()
	 */
	public List<Hierarchy> parseDSHierarchies() throws XmlException
	{
		this.requireStartElement(TAGS.HIERARCHIES);
		List<Hierarchy> hierarchies = new ArrayList<Hierarchy>();
		// The state's next() returns false once the reader leaves the current HIERARCHIES subtree,
		// which leaves the reader on its end tag.
		XmlReaderState state = new XmlReaderState(this.reader);
		while (state.next())
		{
			// Other children are passed over by the loop without being read.
			if (this.isStartElement(TAGS.BOHIERARCHY))
				hierarchies.add(this.buildDSHierarchy());
		}
		this.requireEndElement(TAGS.HIERARCHIES);
		return hierarchies;
	}

	/**
	 * Build the Hierarchy object for the found BOHierarchy component. <br/>
	 * After the reader has found the BOHierarchy component, it will read its attributes to create a new <br/>
	 * Hierarchy object, setting its name, identifier, data type, type and levels.<br/>
	 *
	 * @throws XmlException
	 *         is thrown by the reader if there is a problem while reading the XML response.
	 * @return the hierarchy that has been set up.
	 */
	protected Hierarchy buildDSHierarchy() throws XmlException
	{
		this.requireStartElement(TAGS.BOHIERARCHY);
		Hierarchy hierarchy = DatasourceFactory.eINSTANCE.createHierarchy();
		hierarchy.setName(getAttrValue(TAGS.BOHIERARCHY_NAME));
		String key = getAttrValue(TAGS.BOHIERARCHY_KEY);
		hierarchy.setIdentifier(key);
		hierarchy.setDataType(DataType.STRING);
		hierarchy.setType(HierarchyType.LEVEL_BASED);

		// Reads the BOLevel children until the BOHierarchy end tag, which is then required below.
		hierarchy.getLevels().addAll(this.retrieveObjectsInHierarchy(key));

		this.requireEndElement(TAGS.BOHIERARCHY);

		return hierarchy;
	}

	/**
	 * Read the BOLevel elements of the current hierarchy and, for each one whose key matches<br/>
	 * a dimension of the context, build a level from that dimension. <br/>
	 *
	 * @throws XmlException
	 *         is thrown by the reader if there is a problem while reading the XML response.
	 * @return a list with the found levels.
	 */
	private List<Level> retrieveObjectsInHierarchy(String hierarchyKey) throws XmlException
	{
		List<Level> levels = new ArrayList<Level>();
		XmlReaderState state = new XmlReaderState(this.reader);
		while (state.next())
		{
			if (this.reader.getEventType() == XmlEventType.START_ELEMENT)
			{
				String name = this.reader.getName();

				// Reference comparison works only because the name table in prepareNameTable
				// interns BOLEVEL.
				if (Cmp.equalsByReference(name, TAGS.BOLEVEL.getName()))
				{
					//TODO: remove context key dependency
					if (this.getContext() != null)
					{
						// Required attribute: a BOLevel without a key fails the parse even when no
						// dimension would match.
						String key = this.getReqAttrValue(TAGS.BOLEVEL_KEY);
						Object value = this.getContext().get("CTXKEY_DATASOURCE_ELEMENTS");
						if (value instanceof List<?>)
						{
							List<Dimension> dimensions = (List<Dimension>) value;
							for (Dimension dimension : dimensions)
							{
								if (key.equals(dimension.getIdentifier()))
								{
									Level level = DatasourceFactory.eINSTANCE.createLevel();
									// For example, hierarchy key H1 and level key D2 give
									// identifier "H1.D2".
									level.setIdentifier(String.format("%s.%s", hierarchyKey, key));
									level.setDimension(dimension);
									level.setName(dimension.getName());
									level.setDataType(dimension.getDataType());
									level.setDescription(dimension.getDescription());
									level.setForResult(dimension.isForResult());
									level.setForFilter(dimension.isForFilter());
									level.setForSort(dimension.isForSort());
									level.setWithListOfValues(dimension.isWithListOfValues());
									levels.add(level);
									// Only the first dimension with a matching identifier is used.
									break;
								}
							}
						}
					}
				}
				else
				{
					// Any element other than BOLevel is skipped together with its subtree.
					this.skipUnknownElement();
				}
			}
		}
		return levels;
	}

	@Override
	protected IXmlNameTable prepareNameTable(XmlReader xmlReader)
	{
		// Passes this.reader, not the xmlReader argument, to the super method.
		IXmlNameTable table = super.prepareNameTable(this.reader);
		table.add(TAGS.OUTPUT.getName());
		table.add(TAGS.DP.getName());
		table.add(TAGS.HIERARCHIES.getName());
		table.add(TAGS.BOHIERARCHY.getName());
		table.add(TAGS.BOLEVEL.getName());
		return table;
	}
}
