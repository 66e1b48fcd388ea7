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

/**
 * XML Parser for list of values.
 */
public final class LovParser extends AbstractXMLParser {

    /**
     * The xml tags for this parser.
     */
    private static final LovStruct TAGS = LovStruct.getInstance();

    /**
     * The logger.
     */
    private static final ILogger LOGGER = LoggerFactory.getLogger(LovParser.class);

    /**
     * isBics.
     */
    private boolean isBics = false;

    /**
     * Constructor that initializes the parser with XmlReader.
     * 
     * @param reader
     *            XmlReader as a data source.
     */
    public LovParser(final XmlReader reader) {
        setReader(reader);
    }

    /**
     * Constructor that initializes the parser with XmlReader.
     * 
     * @param reader
     *            XmlReader as a data source.
     * @param isBics
     *            Is this a BICS connection
     */
    public LovParser(final XmlReader reader, final boolean isBics) {
        setReader(reader);
        this.isBics = isBics;
    }

    /**
     * Parses a LOV from input and returns the model association.
     * 
     * @return the {@link ServerLov} model object
     * @throws XmlException
     *             If there is a parsing error.
     */
    public ServerLov parse() throws XmlException {
        readToStartElement(TAGS.LOV);
        ServerLov serverLov = parseProperties();
        // The cast holds because parseProperties always builds a ServerLovImpl.
        parseValuesAndChunkInfo((ServerLovImpl) serverLov);
        return serverLov;
    }

    /**
     * Parses a LOV from input and returns a partial model
     * without the LOV values.
     *
     * @return the {@link ServerLov} model object
     */
    public ServerLov parseProperties() {
        ServerLovImpl serverLov = new ServerLovImpl();
        parseProperties(serverLov);
        return serverLov;
    }

    /**
     * Fills the passed {@link ServerLovImpl} with parsed LOV properties.
     * 
     * @param serverLov The {@link ServerLovImpl} model object into which the parsed properties shall be filled
     * @throws XmlException If there is a parsing error.
     */
    private void parseProperties(final ServerLovImpl serverLov) throws XmlException {
        // <LOV ObjectKey="3239336" LOVID="39332356" HasPrompt="false" Refreshable="true"
        // RefreshDate="02.03.2011 11:15" RefreshTime="1299026133" IsDelegated="false"
        // LOVType="2" HasIndex="true" IsAllowUserDelegateSearch="false"
        // IsAllowUserSearchOnKey="false" ObjectColumn="0">
        requireStartElement(TAGS.LOV);
        
        // Unlike LOVID, the object key goes to the LovInfo rather than to the ServerLov itself.
        String objectKey = getAttrValue(TAGS.LOV_OBJECTKEY);
        
        String lovID = getAttrValue(TAGS.LOV_LOVID);
        serverLov.setLovID(lovID);
        
        boolean hasPrompt = getAttrBoolValue(TAGS.LOV_HASPROMPT);
        boolean refreshable = getAttrBoolValue(TAGS.LOV_REFRESHABLE);
        String formattedLastRefreshDate = getAttrValue(TAGS.LOV_REFRESHDATE);

        // convert the RefreshTime to date
        String refreshTime = getAttrValue(TAGS.LOV_REFRESHTIME);
        Date lastRefreshDate = null;
        if (refreshTime != null) {
            try {
                // RefreshTime is read as seconds and scaled to milliseconds, for example
                // 1299026133 becomes 1299026133000 ms; a non-numeric value only logs at INFO and
                // leaves the date null.
                lastRefreshDate = new Date(Long.parseLong(refreshTime) * 1000);
            } catch (NumberFormatException exception) {
                if (LOGGER.isEnabled(Level.INFO)) {
                    String message =
                        String.format(
                            "LovParser.parseProperties: refresh Time [%1$s] is not valid",
                            refreshTime);
                    LOGGER.log(Level.INFO, message);
                }

            }
        }

        boolean delegated = getAttrBoolValue(TAGS.LOV_ISDELEGATED);

        // fill the LOV properties
        String lovType = getAttrValue(TAGS.LOV_LOVTYPE);
        // A missing LOVType counts as STANDARD; an unrecognised value may give null, which then
        // counts as not hierarchical.
        LovDisplayType lovDisplayType =
            (lovType != null) ? IEEnumLiteral.fromStr(LovDisplayType.class, lovType)
                : LovDisplayType.STANDARD;
        boolean isHierarchical =
            (lovDisplayType != null ? (lovDisplayType != LovDisplayType.STANDARD) : false);
        // Any-level selection comes from the LOV type, but a BICS connection forces it on
        // regardless.
        boolean anyLevelSelectionSupported =
            LovDisplayType.HIERARCHICAL_ANY_LEVEL.equals(lovDisplayType);

        if (isBics) {
            // concatenated keys -> any level members
            anyLevelSelectionSupported = true;
        }

        boolean hasIndex = getAttrBoolValue(TAGS.LOV_HASINDEX);
        boolean allowUserDelegatedSearch = getAttrBoolValue(TAGS.LOV_ISALLOWUSERDELEGATESEARCH);
        boolean allowUserSearchOnKey = getAttrBoolValue(TAGS.LOV_ISALLOWUSERSEARCHONKEY);
        // ObjectColumn defaults to 0 and selects which row value becomes the member caption; the
        // others become properties.
        int objectColumn = getAttrIntValue(TAGS.LOV_OBJECTCOLUMN, 0);

        // set refresh date
        serverLov.setLastRefreshDate(lastRefreshDate);
        serverLov.setFormattedLastRefreshDate(formattedLastRefreshDate);

        // set the info
        LovInfoImpl lovInfo = (LovInfoImpl) LovFactory.eINSTANCE.createLovInfo();
        serverLov.setLovInfo(lovInfo);
        lovInfo.setObjectID(objectKey);

        // set the properties
        LovPropertiesImpl lovProperties = (LovPropertiesImpl) LovFactory.eINSTANCE
                .createLovProperties();
        serverLov.setLovProperties(lovProperties);
        lovProperties.setColumnMappingIndex(objectColumn);
        lovProperties.setDelegatedSearchMandatory(delegated);
        lovProperties.setHierarchical(isHierarchical);
        lovProperties.setAnyLevelSelectionSupported(anyLevelSelectionSupported);
        lovProperties.setUserDelegatedSearchAllowed(allowUserDelegatedSearch);
        lovProperties.setWithKeyValues(hasIndex);
        lovProperties.setWithParameters(hasPrompt);
        lovProperties.setRefreshable(refreshable);
        lovProperties.setUserSearchOnKeyAllowed(allowUserSearchOnKey);
    }

    /**
     * Parses the passed {@link ServerLovImpl} and fills it with parsed LOV values.
     *
     * @param serverLov The {@link ServerLovImpl} model object into which the parsed values shall be filled
     * @throws XmlException If there is a parsing error.
     */
    private void parseValuesAndChunkInfo(final ServerLovImpl serverLov) throws XmlException {

        LovProperties lovProperties = serverLov.getLovProperties();
        LovValuesImpl lovValues = new LovValuesImpl();
        // The indexed flag mirrors HasIndex so the values know whether members carry key fields.
        lovValues.setIndexed(lovProperties.isWithKeyValues());
        serverLov.setLovValues(lovValues);
        // This value is overwritten before it is tested; the loop condition uses the event
        // returned by next.
        XmlEventType type = getReader().getEventType();

        do {
            // <HEADER Type="12" MaxLen="255">old car</HEADER>
            if (isStartElement(TAGS.HEADER)) {
                requireStartElement(TAGS.HEADER);

                String valueType = getAttrValue(TAGS.HEADER_TYPE);

                // Reads the event after the HEADER start tag: text gives a named column, while an
                // immediate end tag gives an empty column, so column positions still line up with
                // row values.
                type = getReader().next();
                if (type == XmlEventType.TEXT) {
                    String header = reader.getText();
                    ResultValueType resValueType = ResultValueType.STRING;
                    // A missing or empty Type keeps the column as STRING.
                    if (valueType != null && valueType.length() > 0) {
                        resValueType = DPResultsDataParser.xmlTypeToDataType(valueType);                        
                    }
                    LovColumn lovColumn = new LovColumnImpl(header, null, header, resValueType);
                    serverLov.getLovColumns().add(lovColumn);
                } else if (isEndElement(TAGS.HEADER)) {
                    // An empty header gets no value type, unlike the text branch.
                    LovColumn lovColumn = new LovColumnImpl("", "");
                    serverLov.getLovColumns().add(lovColumn);
                }

            } else if (isStartElement(TAGS.VALUE)) {
                // <VALUE ROWINDEX="ZN00428292[-]1234" HASCHILD="F">
                // exactly one alpha data value
                parseRowIndexedValue(serverLov);
            } else if (isStartElement(TAGS.ROW)) {
                // <ROW Index=1>
                parseRowValue(serverLov);
            } else if (isStartElement(TAGS.CHUNK)) {
                parseChunkInfo(lovValues);
            }

            // The loop ends only on the LOV end tag, compared by name reference, so nested end
            // tags do not stop it.
            type = next();
        } while (type != XmlEventType.END_ELEMENT
                || getReader().getName() != TAGS.LOV.getName());

    }

    /**
     * Parse a single row with only one value field. Generally using key values.
     * 
     * @param serverLov
     *            the configuration where the values will be added to.
     * @throws XmlException If there is a parsing error.
     */
    private void parseRowIndexedValue(final ServerLov serverLov) throws XmlException {
        // <VALUE ROWINDEX="ZN00428292[-]1234" HASCHILD="F">

        // exactly one alpha data value
        requireStartElement(TAGS.VALUE);
        String rowIndex = getAttrValue(TAGS.VALUE_ROW_INDEX);
        // A VALUE without HASCHILD falls back to whether the LOV is hierarchical; IsOverfetch
        // defaults to false.
        boolean hasChild =
            getAttrTrueFalseValue(TAGS.VALUE_HAS_CHILD, serverLov.getLovProperties()
                .isHierarchical());
        boolean isOverfetch = getAttrTrueFalseValue(TAGS.VALUE_IS_OVERFETCH, false);

        next();
        String value = getReader().readText();
        // Column 0 is passed, so the caption type comes from the first header when there is one.
        createMember(serverLov, value, rowIndex, hasChild, 0, isOverfetch);
    }

    /**
     * Create the member and a corresponding member property for overfetch.
     *
     * @param serverLov The model object to which this LOV should be added
     * @param value The label of the LOV element
     * @param index The key field value of index value of the LOV element
     * @param hasChild does the member has children?
     * @param column The column index of the member value
     * @param isOverfetch whether the member is overfetch or not
     */
    private void createMember(ServerLov serverLov, String value, String index, boolean hasChild,
            int column, boolean isOverfetch) {
        Member member = MemberFactory.eINSTANCE.createMember();
        // Without a matching header column the caption is created as a plain field with no type
        // conversion.
        if (column < serverLov.getLovColumns().size()) {
            member.setCaptionField(ParserValueType.createField(serverLov.getLovColumns().get(column)
                    .getType(), value, true));
        } else {
            member.setCaptionField(CommonFactory.createField(value));
        }
        // A null or empty index gives a member with no key field.
        if (index != null && index.length() > 0) {
            member.setKeyField(CommonFactory.createField(index));
        }

        member.setWithChildren(hasChild);
        member.setLevelIndex(0);
        member.setLevelIdentifier("");
        MemberProperty prop = MemberFactory.eINSTANCE.createMemberProperty();
        // Every member created here carries an "overfetch" property holding the text "true" or
        // "false".
        prop.setName("overfetch");
        prop.setField(ParserValueType.createField(ResultValueType.STRING, (isOverfetch) ? "true"
                : "false"));
        member.getProperties().add(prop);
        LovValues lovValues = serverLov.getLovValues();
        lovValues.getMembers().add(member);
    }

    /**
     * Parse a single row with multiple value fields. Generally the label and additional properties.
     * 
     * @param serverLov
     *            the configuration where the values will be added to.
     * @throws XmlException If there is a parsing error.
     */
    private void parseRowValue(final ServerLov serverLov) throws XmlException {

        requireStartElement(TAGS.ROW);

        String index = getAttrValue(TAGS.ROW_INDEX);
        Member member = MemberFactory.eINSTANCE.createMember();
        // Note: the Index attribute is not always contained.
        if (index != null && index.length() > 0) {
            member.setKeyField(CommonFactory.createField(index));
        }
        // Values are matched to headers by position: value number i uses column i, so a row with
        // more values than headers makes the get call throw.
        int columnMappingIndex = serverLov.getLovProperties().getColumnMappingIndex();
        boolean defaultHasChild = serverLov.getLovProperties().isHierarchical();

        LovColumn lovColumn;
        boolean hasChild = false;
        String value = null;

        int i = 0;
        do {
            // <VALUE HASCHILD="F" INDEX="<i" >22836</VALUE>
            // <VALUE HASCHILD="F" INDEX="<i" ></VALUE>
            if (isStartElement(TAGS.VALUE)) {
                // Default HASCHILD is the LOV's hierarchical flag; only the value at the mapping
                // column sets the member's children flag.
                hasChild = getAttrTrueFalseValue(TAGS.VALUE_HAS_CHILD, defaultHasChild);
                next();
                value = getReader().readText();

                // For example with ObjectColumn 1, the second VALUE becomes the caption and the
                // first and third become properties named after their header captions.
                if (i == columnMappingIndex) {
                    lovColumn = serverLov.getLovColumns().get(i);
                    member.setCaptionField(ParserValueType.createField(lovColumn.getType(), value,
                            true));
                    member.setWithChildren(hasChild);
                } else {
                    MemberProperty memberProperty = MemberFactory.eINSTANCE
                            .createMemberProperty();
                    lovColumn = serverLov.getLovColumns().get(i);
                    memberProperty.setName(lovColumn.getCaption());
                    memberProperty.setField(ParserValueType
                            .createField(lovColumn.getType(), value));
                    member.getProperties().add(memberProperty);
                }
                // Only VALUE elements advance the column counter, so other child nodes do not
                // shift the mapping.
                i++;
            }
            next();
        } while (!isEndElement(TAGS.ROW));
        member.setLevelIndex(0);
        member.setLevelIdentifier("");
        LovValues lovValues = serverLov.getLovValues();
        lovValues.getMembers().add(member);
    }

    /**
     * Parse the chunk info, which is returned with the LOV.
     * 
     * @param lovValues
     *            The existing LOV informations.
     * @throws XmlException If there is a parsing error.
     */
    private void parseChunkInfo(final LovValuesImpl lovValues) throws XmlException {
        // Only the attributes are read; the reader stays on the CHUNK start tag and the caller's
        // loop advances past it.
        requireStartElement(TAGS.CHUNK);
        boolean isPartial = getAttrBoolValue(TAGS.CHUNK_PARTIALRESULT);
        boolean isComplete = getAttrBoolValue(TAGS.CHUNK_ISCOMPLETE);
        lovValues.setPartialResult(isPartial);
        // IsComplete is stored as the last flag, marking that no further chunk follows.
        lovValues.setLast(isComplete);
    }

    @Override
    protected IXmlNameTable prepareNameTable(final XmlReader xmlReader) {
        // Unlike FunctionParser, this adds to the base class table, so the names it registers are
        // kept.
        final IXmlNameTable table = super.prepareNameTable(xmlReader);
        table.add(TAGS.LOV.getName());
        table.add(TAGS.HEADER.getName());
        table.add(TAGS.ROW.getName());
        table.add(TAGS.VALUE.getName());
        table.add(TAGS.CHUNK.getName());
        return table;
    }

}
