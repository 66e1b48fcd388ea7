package com.sap.sl.sdk.parser.xml.datasource;

import com.torvevia.sdk.core.logging.ILogger;
import com.torvevia.sdk.core.logging.Level;
import com.torvevia.sdk.core.logging.LoggerFactory;
import com.torvevia.sdk.core.server.internal.markup.xml.IXmlNameTable;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlEventType;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlException;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlReader;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlReaderState;
import com.torvevia.sdk.core.server.internal.markup.xml.impl.Cmp;
import com.sap.sl.sdk.parser.xml.AbstractXMLParser;
import com.sap.sl.sdk.parser.xml.structure.DSOptionsStruct;

import java.util.HashMap;
import java.util.Map;

/**
 * Parses a special datasource item - dsOptions - to get various statistics.
 * Expected input XML example:<br>
 * <pre>
 * {@code
 * <output>
 * <dp dpid="0005AD8166751EEC8330B5A4B4F2C072" dpname="demo Report" dptype="dqt_ba" dpsubtype="dqt_ba">
 * <dsOptions>
 * <dsOption active="FALSE" name="MultipleDistinct" value="1"/>
 * <dsOption active="FALSE" name="RequestTimeout" value="0"/>
 * <dsOption active="FALSE" name="SynchronousRequest" value="1"/>
 * <dsOption active="TRUE" name="MaxRowFetchLimit" value="25000"/>
 * <dsOption active="FALSE" name="maxetchtimelimit" value="0"/>
 * </dsOptions>
 * </dp>
 * </output>
 * }
 * </pre>
 * <br>
 * Following methods are used to retrieve datasource statistics (max row & fetch limits):
 * {@link #parse()} to get all options,
 */
public class DSOptionsParser extends AbstractXMLParser
{
	/** The tags defined for the Component. */
	static final DSOptionsStruct TAGS = DSOptionsStruct.getInstance();

	private static final ILogger LOGGER = LoggerFactory.getLogger(DSOptionsParser.class);

	public DSOptionsParser(XmlReader reader)
	{
		super();
		setReader(reader);
	}

	/**
	 * Parses only datasource options from the whole xml output.<br>
	 * Returns all options as map.
	 */
	public Map<String, Integer> parse() throws XmlException
	{
		// Reads only the first DP; later DP elements are passed over by the read to the OUTPUT end
		// tag.
		this.readStartElement(TAGS.OUTPUT);
		this.readStartElement(TAGS.DP);

		Map<String, Integer> dsOptions = this.parseDSOptions();

		this.readToEndElement(TAGS.DP);
		this.readToEndElement(TAGS.OUTPUT);

		return dsOptions;
	}

	/**
	 * Parses only ds options from the list of options by filtering only the activated ones.<br>
	 * Returns all activated options as map.
	 */
	public Map<String, Integer> parseDSOptions() throws XmlException
	{
		this.requireStartElement(TAGS.DSOPTIONS);
		Map<String, Integer> dsOptions = new HashMap<String, Integer>();

		XmlReaderState state = new XmlReaderState(this.reader);
		while (state.next())
		{
			if (this.reader.getEventType() == XmlEventType.START_ELEMENT)
			{
				//avoid calling this.isStartElement which is unnecessarily slow
				String name = this.reader.getName();
				// Reference comparison relies on DSOPTION being interned in prepareNameTable.
				if (Cmp.equalsByReference(name, TAGS.DSOPTION.getName()))
				{
					//we are interested only in the active options
					if (this.getAttrTrueFalseValue(TAGS.DSOPTION_ACTIVE, false))
					{
						// Required attribute: an active option without a name fails the parse.
						String optionName = this.getReqAttrValue(TAGS.DSOPTION_NAME);

						//the options might be provided with any case, so the option name is compared ignoring case
						//TODO log warning of option name has unexpected case
						if ("maxrowfetchlimit".equalsIgnoreCase(optionName))
						{
							// Keys are stored in lower case whatever case the XML uses; a repeated
							// option overwrites the earlier value.
							dsOptions.put("maxrowfetchlimit", this.getAttrIntValue(TAGS.DSOPTION_VALUE));
						}
						else if ("maxfetchtimelimit".equalsIgnoreCase(optionName))
						{
							dsOptions.put("maxfetchtimelimit", this.getAttrIntValue(TAGS.DSOPTION_VALUE));
						}
						else if (LOGGER.isEnabled(Level.DEBUG))
						{
							LOGGER.log(Level.DEBUG, "Skipping unknown DS option: " + optionName);
						}

						//in any case we must skip for the rest of the attributes in the option
						this.skip();
					}
				}
				else
				{
					// Elements other than dsOption are skipped with their subtrees.
					this.skipUnknownElement();
				}
			}
		}
		// The loop leaves the reader on the DSOPTIONS end tag, which is checked here.
		this.requireEndElement(TAGS.DSOPTIONS);

		return dsOptions;
	}

	@Override
	protected IXmlNameTable prepareNameTable(XmlReader xmlReader)
	{
		IXmlNameTable table = super.prepareNameTable(xmlReader);
		table.add(TAGS.OUTPUT.getName());
		table.add(TAGS.DP.getName());

		table.add(TAGS.DSOPTIONS.getName());
		table.add(TAGS.DSOPTION.getName());

		return table;
	}
}
