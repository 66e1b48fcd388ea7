/*
 * Turns a list-of-values XML element into a ServerLov. The start element's attributes set the key
 * type, refresh time, object id and the LovProperties flags. The element's events are then walked
 * to its end, collecting column headers, members and chunk flags. Members come either from a
 * single VALUE element carrying a row index or from a ROW holding one VALUE per column. Both kinds
 * read the key type, hierarchical flag, column mapping index and earlier headers, so properties
 * must be parsed first and headers must precede rows. The isBics flag forces any-level selection
 * on.
 */
package com.sap.sl.sdk.parser.xml.lov;

import com.torvevia.sdk.core.logging.ILogger;
import com.torvevia.sdk.core.logging.Level;
import com.torvevia.sdk.core.logging.LoggerFactory;
import com.torvevia.sdk.core.server.internal.markup.xml.IXmlNameTable;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlEventType;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlException;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlReader;
import com.sap.sl.common.util.CommonFactory;
import com.sap.sl.lov.LovColumn;
import com.sap.sl.lov.LovFactory;
import com.sap.sl.lov.LovProperties;
import com.sap.sl.lov.LovValues;
import com.sap.sl.lov.impl.LovColumnImpl;
import com.sap.sl.lov.impl.LovInfoImpl;
import com.sap.sl.lov.impl.LovPropertiesImpl;
import com.sap.sl.lov.impl.LovValuesImpl;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberFactory;
import com.sap.sl.member.MemberProperty;
import com.sap.sl.resultset.ResultValueType;
import com.sap.sl.sdk.parser.data.lov.LovDisplayType;
import com.sap.sl.sdk.parser.data.lov.ServerLov;
import com.sap.sl.sdk.parser.data.lov.impl.ServerLovImpl;
import com.sap.sl.sdk.parser.xml.AbstractXMLParser;
import com.sap.sl.sdk.parser.xml.IEEnumLiteral;
import com.sap.sl.sdk.parser.xml.dataprovider.DPResultsDataParser;
import com.sap.sl.sdk.parser.xml.structure.LovStruct;
import com.sap.sl.sdk.parser.xml.util.ParserValueType;

import java.util.Date;

public final class LovParser extends AbstractXMLParser {
	/**
	 * When true, any-level selection is reported as supported whatever display type the element
	 * declares.
	 */
	private boolean isBics = false;
	private static final LovStruct TAGS = LovStruct.getInstance();
	private static final ILogger LOGGER = LoggerFactory.getLogger( LovParser.class );

	public LovParser( XmlReader reader ) {
		setReader( reader );
	}

	public LovParser(XmlReader reader, boolean isBics ) {
		setReader( reader );
		this.isBics = isBics;
	}

	public ServerLov parse() throws XmlException {
		// Leaves the reader on the LOV start element, which both steps below expect as the current
		// event.
		readToStartElement( TAGS.LOV );

		ServerLov serverLov = parseProperties();
		// The cast holds because the public parseProperties always constructs a ServerLovImpl.
		this.parseValuesAndChunkInfo( (ServerLovImpl) serverLov );

		return serverLov;
	}


	/**
	 * Reads attributes only and does not move the reader; it requires the reader to sit on the LOV
	 * start element.
	 */
	public ServerLov parseProperties() {
		ServerLovImpl serverLov = new ServerLovImpl();
		this.parseProperties(serverLov);
		return serverLov;
	}

	private void parseKeyType(ServerLovImpl serverLov) throws XmlException {
		String keyType = getAttrValue(TAGS.LOV_KEY_TYPE);
		// A missing or empty KEYTYPE leaves the key type unset; a type the converter rejects is
		// logged at ERROR and also leaves it unset instead of failing the parse.
		if ( keyType != null && !keyType.isEmpty() ) {
			try {
				ResultValueType keyValueType = DPResultsDataParser.xmlTypeToDataType( keyType );
				serverLov.setKeyType(keyValueType);
			} catch (Exception e) {
				if (LOGGER.isEnabled(Level.ERROR)) {
					String message = "LovParser.parseKeyType: KEYTYPE " + keyType + " is not valid, String will be used as default type";
					LOGGER.log(Level.ERROR, message );
				}
			}
		}

	}

	private void parseProperties( ServerLovImpl serverLov) throws XmlException {
		requireStartElement( TAGS.LOV );
		parseKeyType( serverLov );

		String objectKey = getAttrValue(TAGS.LOV_OBJECTKEY);
		String lovID = getAttrValue(TAGS.LOV_LOVID);
		serverLov.setLovID(lovID);
		boolean hasPrompt = getAttrBoolValue(TAGS.LOV_HASPROMPT);
		boolean refreshable = getAttrBoolValue(TAGS.LOV_REFRESHABLE);
		String formatedLastRefreshDate = getAttrValue(TAGS.LOV_REFRESHDATE);
		String refreshTime = getAttrValue(TAGS.LOV_REFRESHTIME);
		Date lastRefreshDate = null;
		if ( refreshTime != null) {
			try{
				// The attribute holds seconds, and Date wants milliseconds, e.g. "120" becomes
				// 120000 ms; a non-numeric value is logged at INFO and leaves the date null.
				lastRefreshDate = new Date(Long.parseLong(refreshTime)*1000);
			}
			catch (NumberFormatException exception) {
				if (LOGGER.isEnabled(Level.INFO)) {
					String message = String.format("LovParser.parseProperties: refresh Time [%1$s] is not valid", refreshTime);
					LOGGER.log(Level.INFO, message);
				}
			}
		}
		boolean delegated = getAttrBoolValue(TAGS.LOV_ISDELEGATED);
		String lovType = getAttrValue(TAGS.LOV_LOVTYPE);
		// A missing LOVTYPE means STANDARD.
		LovDisplayType lovDisplayType = lovType!=null?IEEnumLiteral.fromStr(LovDisplayType.class, lovType):LovDisplayType.STANDARD;
		// Any non-null type other than STANDARD counts as hierarchical; only
		// HIERARCHICAL_ANY_LEVEL also enables any-level selection, unless isBics overrides it
		// below.
		boolean isHierarchical = lovDisplayType!=null && lovDisplayType != LovDisplayType.STANDARD;		
        boolean anyLevelSelectionSupported = LovDisplayType.HIERARCHICAL_ANY_LEVEL.equals(lovDisplayType);
		if(isBics) {
		    anyLevelSelectionSupported = true;
		}
		boolean hasIndex = getAttrBoolValue(TAGS.LOV_HASINDEX);
		boolean allowUserDelegatedSearch = getAttrBoolValue(TAGS.LOV_ISALLOWUSERDELEGATESEARCH);
		boolean allowUserSearchOnKey = getAttrBoolValue(TAGS.LOV_ISALLOWUSERSEARCHONKEY);
		// Defaults to 0; this is the position of the ROW value that becomes the member caption,
		// and every other value becomes a property.
		int objectColumn = getAttrIntValue(TAGS.LOV_OBJECTCOLUMN,0);
		
		serverLov.setLastRefreshDate(lastRefreshDate);
		serverLov.setFormattedLastRefreshDate(formatedLastRefreshDate);
		
		//create empty objects
		LovInfoImpl lovInfo = (LovInfoImpl) LovFactory.eINSTANCE.createLovInfo();
		serverLov.setLovInfo(lovInfo);
		LovPropertiesImpl lovProperties = (LovPropertiesImpl) LovFactory.eINSTANCE.createLovProperties(); 
		serverLov.setLovProperties( lovProperties );// we will set more information later
		
		//set the basic information
		lovInfo.setObjectID( objectKey );
		lovProperties.setColumnMappingIndex( objectColumn );
		lovProperties.setDelegatedSearchMandatory( delegated );
		lovProperties.setHierarchical( isHierarchical );
        lovProperties.setAnyLevelSelectionSupported(anyLevelSelectionSupported);
		lovProperties.setUserDelegatedSearchAllowed(allowUserDelegatedSearch);
		lovProperties.setWithKeyValues(hasIndex);
		lovProperties.setWithParameters(hasPrompt);
		lovProperties.setRefreshable(refreshable);
		lovProperties.setUserSearchOnKeyAllowed(allowUserSearchOnKey);
	}

	private void parseValuesAndChunkInfo(ServerLovImpl serverLov ) throws XmlException {
		LovProperties lovProperties = serverLov.getLovProperties();
		 //we will fill the lov values
		LovValuesImpl lovValues = new LovValuesImpl();
		// Values are marked indexed exactly when the HASINDEX attribute was true.
		lovValues.setIndexed(lovProperties.isWithKeyValues());
		serverLov.setLovValues(lovValues);

		
		
		XmlEventType type = getReader().getEventType();
		// The first pass tests the LOV start itself, which matches no branch; the loop stops on an
		// end element whose name is the same String instance as the LOV tag name.
		do {
			if( isStartElement( TAGS.HEADER ) ) {
				requireStartElement(TAGS.HEADER);
				String valueType = getAttrValue(TAGS.HEADER_TYPE);

				// Reads the event after the header start directly to tell a text header from an
				// empty one.
				type = this.getReader().next();

				if (type == XmlEventType.TEXT) {
					//text header
					String header = this.reader.getText();
					ResultValueType resValueType = ResultValueType.STRING;
					// A header with no type attribute is treated as a STRING column.
					if (valueType!=null && valueType.length()>0) {
						resValueType = DPResultsDataParser.xmlTypeToDataType(valueType);
					}
					LovColumn lovColumn = new LovColumnImpl(header, null, header, resValueType );
					serverLov.getLovColumns()
							.add(lovColumn);
				} else {
					LovColumn lovColumn = null;
					// An empty header still adds a column, typed when a type is given and
					// otherwise with empty strings, so column positions stay aligned with ROW
					// values; a header followed by anything else adds no column.
					if (isEndElement(TAGS.HEADER)) {
						if (valueType !=null && valueType.length()>0) {
							ResultValueType resValueType = DPResultsDataParser.xmlTypeToDataType(valueType);
							lovColumn = new LovColumnImpl(null, null, resValueType );
						} else {
							lovColumn = new LovColumnImpl("", "");
						}
						serverLov.getLovColumns()
								.add(lovColumn);
					}
				}
			}
			else if (isStartElement(TAGS.VALUE)) {
				parseRowIndexedValue(serverLov);
			}
			else if (isStartElement(TAGS.ROW)) {
				parseRowValue(serverLov);
			}
			else if( isStartElement( TAGS.CHUNK ) ) {
				this.parseChunkInfo( lovValues );
			}
			type = this.next();

		} while( type != XmlEventType.END_ELEMENT || this.getReader().getName() != TAGS.LOV.getName() );
	}

	
	
	private void parseRowIndexedValue( ServerLov serverLov ) throws XmlException {
		
		// Whitespace ignoring is switched off while the value is read, so spaces inside a value
		// survive, and the previous setting is restored afterwards.
		boolean b = reader.isIgnoreWhiteSpace();
		reader.setIgnoreWhiteSpace(false);
		requireStartElement( TAGS.VALUE );
		String rowIndex = getAttrValue(TAGS.VALUE_ROW_INDEX);
		// When hasChild is absent, it defaults to whether the LOV is hierarchical.
		boolean hasChild = getAttrTrueFalseValue(TAGS.VALUE_HAS_CHILD, serverLov.getLovProperties().isHierarchical() );
		boolean isOverfetch = getAttrTrueFalseValue(TAGS.VALUE_IS_OVERFETCH, false);
		
		String value = this.parseValue(true);
		reader.setIgnoreWhiteSpace(b);
		// An indexed VALUE always fills column 0, and its row index becomes the member key.
		createMember(serverLov, value, rowIndex, hasChild, 0, isOverfetch );
	}		

	private void createMember( ServerLov serverLov, String value, String index, boolean hasChild, int column, boolean isOverfetch ) {
		Member member = MemberFactory.eINSTANCE.createMember();
		// The caption is typed by the header at the given column; without such a header it becomes
		// a plain field.
		if ( column < serverLov.getLovColumns().size() ) {
			member.setCaptionField( ParserValueType.createField( serverLov.getLovColumns().get( column ).getType(), value, true ) );
		}
		else {
			member.setCaptionField(CommonFactory.createField( value) );
		}
		// A missing or empty index leaves the member without a key field.
		if(index!=null && index.length()>0) {
			member.setKeyField( ParserValueType.createField( serverLov.getKeyType(), index) );
		}
		member.setWithChildren( hasChild );
		member.setLevelIndex( 0 );
		member.setLevelIdentifier( "" );
		// Every member gets an "overfetch" string property holding "true" or "false".
		MemberProperty prop = MemberFactory.eINSTANCE.createMemberProperty();
		prop.setName("overfetch");
		prop.setField(ParserValueType.createField(ResultValueType.STRING, isOverfetch? "true" : "false"));
		member.getProperties().add(prop);

		LovValues lovValues = serverLov.getLovValues();
		lovValues.getMembers().add( member );	
	}

	private void parseRowValue( ServerLov serverLov ) throws XmlException {
		
		requireStartElement( TAGS.ROW );
		String index = getAttrValue(TAGS.ROW_INDEX);

		Member member = MemberFactory.eINSTANCE.createMember();
		if(index!=null && index.length()>0) {
			member.setKeyField( ParserValueType.createField( serverLov.getKeyType(), index) );
		}
		// Taken from the properties parsed earlier, which is why parseProperties must run before
		// any ROW is read.
		int columnMappingIndex = serverLov.getLovProperties().getColumnMappingIndex();
		boolean defaultHasChild = serverLov.getLovProperties().isHierarchical();
		boolean hasChild = false;
		String value = null;
		// The counter i advances only on VALUE elements, so it is the column position, and the
		// loop returns on the ROW end element.
		for (int i = 0; !isEndElement(TAGS.ROW); next()) {
			if (isStartElement( TAGS.VALUE ) ) {
				boolean b = reader.isIgnoreWhiteSpace();
				reader.setIgnoreWhiteSpace(false);
				hasChild = getAttrTrueFalseValue(TAGS.VALUE_HAS_CHILD, defaultHasChild );
				value = this.parseValue(false);
				reader.setIgnoreWhiteSpace(b);
				// Example: with mapping index 1 and values A, B, C, B becomes the caption, while A
				// and C become properties named after the captions of headers 0 and 2.
				if( i == columnMappingIndex ) {
					// Each VALUE needs a header at the same position; get(i) throws
					// IndexOutOfBoundsException when a row has more values than headers.
					LovColumn lovColumn = serverLov.getLovColumns().get(i);
					member.setCaptionField( ParserValueType.createField( lovColumn.getType(), value, true ) );
					// withChildren is set only from the value at the mapping index; other values'
					// hasChild attributes are read but not used.
					member.setWithChildren(hasChild);
				}
				else {
					MemberProperty memberProperty = MemberFactory.eINSTANCE.createMemberProperty();
					LovColumn lovColumn = serverLov.getLovColumns().get(i);
					memberProperty.setName(lovColumn.getCaption());
					memberProperty.setField(ParserValueType.createField( lovColumn.getType(), value, true ));
					member.getProperties().add( memberProperty );
				}
				i++;
			}
		}
		member.setLevelIndex( 0 );	
		member.setLevelIdentifier( "" );
		LovValues lovValues = serverLov.getLovValues();		
		lovValues.getMembers().add( member );	
	}	
	
	private String parseValue(boolean useGet) {
		// The flags are read before next() because they are attributes of the VALUE start element.
		boolean isNull = getAttrTrueFalseValue( TAGS.VALUE_IS_NULL, false);
		boolean isEmpty = getAttrTrueFalseValue( TAGS.VALUE_IS_EMPTY, false);
		next();
		String value = null;
		// useGet takes the text of the current event, while readText lets the reader gather the
		// content.
		if(useGet) {
			value = this.reader.getText();
		}
		else {
			value = getReader().readText();
		}
		// isNull takes precedence over isEmpty, and missing text counts as empty, e.g. isNull with
		// text "x" gives null, and no flags with no text gives "".
		if (isNull) {
			value = null;
		}
		else {
			if (isEmpty) {
				value = "";
			}
			else {
				if (value==null) {
					value = "";
				}
			}
		}
		return value;
	}

	private void parseChunkInfo(LovValuesImpl lovValues) throws XmlException {
		requireStartElement( TAGS.CHUNK );
		
		// Reads only the attributes of the chunk element and leaves the reader where it is.
		boolean isPartial = getAttrBoolValue( TAGS.CHUNK_PARTIALRESULT );
		boolean isComplete = getAttrBoolValue( TAGS.CHUNK_ISCOMPLETE );
		
		lovValues.setPartialResult(isPartial);
		lovValues.setLast(isComplete);
	}

	@Override
	protected IXmlNameTable prepareNameTable(XmlReader xmlReader) {
		// Builds on the base class's name table and adds the five element names that the loops
		// compare.
		IXmlNameTable table = super.prepareNameTable(xmlReader);
        table.add(TAGS.LOV.getName());
        table.add(TAGS.HEADER.getName());
        table.add(TAGS.ROW.getName());
        table.add(TAGS.VALUE.getName());
        table.add(TAGS.CHUNK.getName());

		return table;
	}
}
