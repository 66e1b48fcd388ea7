/*
 * Reads the attributes of one server-object start element into a new ServerObject: qualification,
 * role, identifiers, name, usability, data type, list-of-values mode, aggregation and
 * result/filter/sort restrictions. parse reads only attributes and leaves the reader on that start
 * element, so the caller decides how to move past it. parserServerObjectDesc is a separate entry
 * point that consumes a whole DESCRIPTION element and stores its text as a custom property on an
 * ItemNode's data source element. The name table inherited from the base parser is extended with
 * the DESCRIPTION tag name.
 */
package com.sap.sl.sdk.parser.xml;

import com.torvevia.sdk.core.exception.ExceptionBuilder;
import com.torvevia.sdk.core.logging.ILogger;
import com.torvevia.sdk.core.logging.Level;
import com.torvevia.sdk.core.logging.LoggerFactory;
import com.torvevia.sdk.core.server.internal.markup.xml.IXmlNameTable;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlEventType;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlException;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlReader;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlUtilities;
import com.sap.sl.datasource.DataSourceElement;
import com.sap.sl.datasource.DataType;
import com.sap.sl.datasource.DatasourceFactory;
import com.sap.sl.datasource.ItemNode;
import com.sap.sl.datasource.Property;
import com.sap.sl.datasource.TreeNode;
import com.sap.sl.sdk.parser.data.server.ServerObject;
import com.sap.sl.sdk.parser.data.server.ServerObjectQualification;
import com.sap.sl.sdk.parser.xml.structure.ServerObjectStruct;

import java.io.Serializable;
import java.util.Locale;

/**
 * A parser that converts infoobjects parsed from xml to infoobjects defined inside the universe SL SDK
 * 
 */
public class ServerObjectParser extends AbstractXMLParser {

	/**
	 * Shared tag singleton that supplies every element and attribute name this parser reads.
	 */
	final static ServerObjectStruct TAGS = ServerObjectStruct.getInstance();

	private final static ILogger LOGGER = LoggerFactory
			.getLogger(ServerObjectParser.class);
	
	// Description property
	private static final Object SI_LINEAGE_DESC = "LineageDesc";
	/**
	 * Each description name is paired with the property key it is stored under; getPropertyKey
	 * compares them with equals, so the description constants match incoming String names even
	 * though they are declared as Object.
	 */
	private static final String SI_LINEAGE_KEY = "SI_LINEAGE";
	private static final Object SI_MAPPING_DESC = "MappingDesc";
	private static final String SI_MAPPING_KEY = "SI_MAPPING";
	private static final Object SI_TECHNICAL_INFORMATION_DESC = "TechnicalDesc";
	private static final String SI_TECHNICAL_INFORMATION_KEY = "SI_TECHNICAL_INFORMATION";

	/**
	 * Constructor, specify the xml reader used to parse all data
	 * 
	 * @param reader
	 *            - the xml reader, which is used to configure the parser
	 */
	public ServerObjectParser(XmlReader reader) {
		setReader(reader);
	}

	/**
	 * Parses object information from an xml file
	 * 
	 * @return a java object to be used further as data structures.
	 * @throws XmlException
	 *             will be thrown if xml elements are ill-formed, or not well
	 *             formed
	 */
	public ServerObject parse() throws XmlException {
		requireStartElement((String) null);
		ServerObject serverObject = new ServerObject();

		// Qualification
		int qualifValue = getAttrIntValue(TAGS.SO_QUALIF, -1);
		// SO_QUALIF defaults to -1 when absent, and in that case getQualification falls back to
		// the current element's name to pick the qualification.
		serverObject.setQualification(getQualification(qualifValue, reader
				.getName()));

		// The role attribute can override the qualification: "hierarchy" gives HIERARCHY and
		// "level" gives LEVEL, while any other value keeps the qualification set just above.
		String role = getAttrValue(TAGS.SO_ROLE);
		if (role != null) {
			if (role.equals("hierarchy")) { //$NON-NLS-1$
				serverObject.setQualification((ServerObjectQualification.HIERARCHY));
			} else {
				if (role.equals("level")) { //$NON-NLS-1$
					serverObject.setQualification((ServerObjectQualification.LEVEL));
				}
			}
		}

		// Identifier
		serverObject.setId(getAttrValue(TAGS.SO_KEY));

		// Name
		serverObject.setName(getAttrValue(TAGS.SO_CAPTION).intern());

		// Usable
		String strUsable = getAttrValue(TAGS.SO_USABLE);
		// An absent usable attribute means usable; Boolean.valueOf returns true only for "true" in
		// any case, so a value such as "Y" gives false.
		if (strUsable != null) {
			serverObject.setUsable(Boolean.valueOf(strUsable));
		} else {
			serverObject.setUsable(true);
		}

		// Snap Name
		serverObject.setSnapName(parseSnapName());

		// Optional description - for client help functionality
		serverObject.setHelp(getAttrValue(TAGS.SO_HELP));

		serverObject.setType(toType(getAttrValue(TAGS.SO_TYPE)));
		serverObject.setFormat(getAttrValue(TAGS.SO_FORMAT));
		// The source key is set first, and a non-empty UUID then replaces it, so the UUID wins
		// whenever both are present.
		serverObject.setDataSourceObjectID(getAttrValue(TAGS.SO_SRCKEY));

		// UUID
		String uuid = getAttrValue(TAGS.SO_UUID);
		if (uuid != null && uuid.length() > 0) {
			serverObject.setDataSourceObjectID(uuid);
		}

		// Parent Dimension Object id
		serverObject.setDimObjectID(getAttrValue(TAGS.SO_DIMKEY));

		// LOV modes are encoded by the first and optional second letter:
		// 'Y' : with LOV, not delegated
		// 'N' : without LOV
		// 'D' : with delegated LOV
		// 'H' : with hidden LOV

		String isWithLovMode = getAttrValue(TAGS.SO_ISWITHLOV);
		// The aggregation flag is read as "Y"/"N" and defaults to false when the attribute is
		// absent.
		boolean isAggregationObject = XmlUtilities.getBooleanAttribute(reader,
				null, TAGS.SO_ISAGGREGATED.getName(), "Y", "N", false); //$NON-NLS-1$//$NON-NLS-2$
		String aggFunction = getAttrValue(TAGS.SO_AGGFUNC);
		boolean isWithLov = false;
		boolean hasDelegatedLov = false;
		// The second letter, when present, can only raise the flags set by the first. For example
		// "ND" first gives false/false from 'N', then true/true from 'D'. 'H' sets only isWithLov
		// and leaves hasDelegatedLov at its initial false, and unknown letters change nothing.
		if (isWithLovMode != null) {
			// checking the first letter of the attribute
			switch (isWithLovMode.charAt(0)) {
			case 'Y':
				isWithLov = true;
				hasDelegatedLov = false;
				break;
			case 'N':
				isWithLov = false;
				hasDelegatedLov = false;
				break;
			case 'D':
				isWithLov = true;
				hasDelegatedLov = true;
				break;
			case 'H':
				isWithLov = true;
				break;
			}
			if (isWithLovMode.length() > 1) {
				// if there is additional string in Attribute , checking the
				// 2nd letter also
				switch (isWithLovMode.charAt(1)) {
				case 'D':
					isWithLov = true;
					hasDelegatedLov = true;
					break;
				case 'H':
					isWithLov = true;
					break;
				}
			}
		}
		serverObject.setHasLov(isWithLov);
		serverObject.setHasDelegatedLov(hasDelegatedLov);

		serverObject.setIsAggregation(isAggregationObject);
		serverObject.setAggregationFuncName(aggFunction);
		serverObject.setHasIndexAware(XmlUtilities.getBooleanAttribute(reader,
				null, "HASINDEXAWARE", "Y", "N", false)); //$NON-NLS-1$//$NON-NLS-2$

		// Restrictions
		Integer restrictionAttribute = XmlUtilities.getIntOptionalAttribute(reader, (String) null, 
                TAGS.SO_ATTR.getName());
		// Each set bit removes one use: bit 1 result, bit 2 filter, bit 4 sort. For example 5 (1 +
		// 4) gives forResult false, forFilter true, forSort false, and an absent attribute (0)
		// allows all three.
		int restrictionFlags = restrictionAttribute == null ? 0 : restrictionAttribute.intValue();
		serverObject.setForResult((restrictionFlags & 1) == 0);
		serverObject.setForFilter((restrictionFlags & 2) == 0);
		serverObject.setForSort((restrictionFlags & 4) == 0);

		// Don't read next event or end element for object

		return serverObject;
	}

    /**
     * The name attribute is required. Consecutive TEXT events are joined into one string, and the
     * loop stops on the first non-text event, which must be the DESCRIPTION end element checked at
     * the end. For a node that is not an ItemNode, the text is still consumed but discarded.
     */
    public void parserServerObjectDesc(
            TreeNode node) 
            throws XmlException {
        requireStartElement(TAGS.DESCRIPTION);
        
        // Read attributes
        String name = getReqAttrValue(TAGS.DESCRIPTION_NAME);

        // Read inner text
        StringBuilder text = new StringBuilder();
        while(reader.next() == XmlEventType.TEXT) {
            text.append(reader.getText());
        }
        if (node instanceof ItemNode) {
            ItemNode itemNode = (ItemNode) node;
            DataSourceElement dataSourceElement = itemNode.getItem();
            Property property = DatasourceFactory.eINSTANCE.createProperty();
            // Known description names become fixed keys, such as "LineageDesc" to "SI_LINEAGE";
            // any other name is used as the key unchanged.
            property.setKey(getPropertyKey(name));
            property.setValue(text.toString());
            dataSourceElement.getCustomProperties().add(property);
        }
        requireEndElement(TAGS.DESCRIPTION);
    }

    private String getPropertyKey(String propertyName) {
        if(SI_LINEAGE_DESC.equals(propertyName)) {
            return SI_LINEAGE_KEY;
        }
        else if (SI_MAPPING_DESC.equals(propertyName)) {
            return SI_MAPPING_KEY;
        }
        else if (SI_TECHNICAL_INFORMATION_DESC.equals(propertyName)) {
            return SI_TECHNICAL_INFORMATION_KEY;
        }
        else {
            return propertyName;
        }
    }
    
	/**
	 * SO_SNAP is preferred and SO_SNAME is the fallback; the result stays null when both are
	 * absent.
	 */
	private String parseSnapName() {
		String snapName = getAttrValue(TAGS.SO_SNAP);
		if (snapName == null) {
			snapName = getAttrValue(TAGS.SO_SNAME);
		}

		return snapName;
	}

	private DataType toType(String value) {
		if (value == null) {
			return DataType.DATA_UNKNOWN;
		}
		// Lower-casing with Locale.ENGLISH keeps the matches below independent of the default
		// locale. Each type has two accepted spellings, for example "Text" and "STRING" both map
		// to STRING.
		String lower = value.toLowerCase(Locale.ENGLISH);
		if (lower.equals("string") || lower.equals("text")) { //$NON-NLS-1$//$NON-NLS-2$
			return DataType.STRING;
		} else if (lower.equals("number") || lower.equals("numeric")) { //$NON-NLS-1$//$NON-NLS-2$
			return DataType.NUMERIC;
		} else if (lower.equals("date") || lower.equals("time")) { //$NON-NLS-1$//$NON-NLS-2$
			return DataType.DATE_TIME;
		}

		// Unrecognised type names are logged at error level and still return DATA_UNKNOWN instead
		// of failing the parse.
		if (LOGGER.isEnabled(Level.ERROR)) {
			LOGGER.log(Level.ERROR, "Unknown data type \"" + value + "\""); //$NON-NLS-1$//$NON-NLS-2$
		}

		return DataType.DATA_UNKNOWN;
	}

	private ServerObjectQualification getQualification(int qualifValue,
			String qualification) {

		// Here -1 means the attribute was absent. The codes 0, 1 and 2 map to measure, dimension
		// and detail, and any other number throws an IllegalArgumentException built by
		// ExceptionBuilder.
		if (qualifValue != -1) {
			switch (qualifValue) {
			case 0:
				return ServerObjectQualification.MEASURE;
			case 1:
				return ServerObjectQualification.DIMENSION;
			case 2:
				return ServerObjectQualification.DETAIL;
			default:
                String bugMsg = "Unknown qualification: " + qualifValue; //$NON-NLS-1$
                throw (com.torvevia.sdk.core.exception.common.IllegalArgumentException) ExceptionBuilder.make(
                        com.torvevia.sdk.core.exception.common.IllegalArgumentException.class,
                        new Serializable[] { bugMsg });
			}
		}

		return IEEnumLiteral.fromStr(ServerObjectQualification.class,
				qualification);
	}

    @Override
    protected IXmlNameTable prepareNameTable(XmlReader xmlReader) {
        // Adds the description tag name to the table the base parser prepares, so it is registered
        // along with the base names.
        IXmlNameTable table = super.prepareNameTable(xmlReader);
        table.add(TAGS.DESCRIPTION.getName());
        return table;
    }
}
