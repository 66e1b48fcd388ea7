/*
 * Reads a custom-sort XML response into a CustomSortResponse. parse walks each CUSTOMSORTS element
 * and, unless its CNAME names SET or REMOVE, passes it to parseCustomSort. parseCustomSort reads
 * optional VALUE children into the response's value list and then the required INFO element into
 * its custom sort. All methods share one reader, so each step starts where the previous one left
 * it.
 */
package com.sap.sl.sdk.parser.xml;

import com.torvevia.sdk.core.server.internal.markup.xml.IXmlNameTable;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlException;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlReader;
import com.sap.sl.dictionary.CustomSortValue;
import com.sap.sl.dictionary.DictionaryFactory;
import com.sap.sl.dictionary.impl.CustomSortImpl;
import com.sap.sl.dictionary.impl.CustomSortValueImpl;

public class ProcessCustomSortParser extends AbstractXMLParser {

    private static final String CUSTOMSORTS = "CUSTOMSORTS";
    private static final String CUSTOMSORT = "CUSTOMSORT";
    private static final String VALUE = "VALUE";
    private static final String VALUE_IS_EMPTY = "ISEMPTY";
    private static final String VALUE_IS_NULL = "ISNULL";
    private static final String INFO = "INFO";
    private static final String CNAME = "CNAME";
    private static final String ALLOWED = "ALLOWED";
    private static final String ACTIVE = "ACTIVE";
    private static final String CANADDUSERDEFINED = "CANADDUSERDEFINED";
    private static final String USED = "USED";
    private static final String KEY = "KEY";

    public ProcessCustomSortParser(XmlReader reader) {
        setReader(reader);
    }

    public CustomSortResponse parse() throws XmlException {
        readToStartElement(CUSTOMSORTS);
        CustomSortResponse customSortResponse = new CustomSortResponse();
        // Names are compared by reference, relying on the reader returning the instances
        // registered in prepareNameTable. The reader is moved past each end tag, so the loop
        // continues only while the next sibling is another CUSTOMSORTS.
        while (getReader().getName() == CUSTOMSORTS) {
            CustomSortCommandOption.CName commandName = IEEnumLiteral
                    .fromStr(CustomSortCommandOption.CName.class, getAttrValue(CNAME));
            switch (commandName) {
                case SET:
                case REMOVE:
                    {
                        // skipping the contents of custom sort create and update response
                        break;
                    }
                default:
                    {
                        parseCustomSort(customSortResponse);
                        break;
                    }
            }
            readToEndElement(CUSTOMSORTS);
            getReader().next();
        }
        return customSortResponse;
    }

    private void parseCustomSort(CustomSortResponse customSortResponse) throws XmlException {
        readToStartElement(CUSTOMSORT);
        // Steps from the CUSTOMSORT start tag to its first child; VALUE children are optional but
        // INFO must follow them.
        getReader().next();
        if (getReader().getName() == VALUE) {
            parseCustomSortValues(customSortResponse);
        }
        parseCustomSortInfo(customSortResponse);
        readEndElement(CUSTOMSORT);// assert end
    }

    private void parseCustomSortValues(CustomSortResponse customSortResponse) {
        while (getReader().getName() == VALUE) {
            CustomSortValue customSortValue = parseCustomSortValue();
            // Values accumulate in document order across every CUSTOMSORTS element that gets
            // parsed.
            customSortResponse.getCustomSortValues().add(customSortValue);
            getReader().next();
        }
    }

    private void parseCustomSortInfo(CustomSortResponse customSortResponse) {
        requireStartElement(INFO);
        CustomSortImpl customSort = (CustomSortImpl) DictionaryFactory.eINSTANCE.createCustomSort();
        customSort.setCustomSortAvailable(getAttrTrueFalseValue(ALLOWED, true));
        customSort.setCustomSortDefined(getAttrTrueFalseValue(ACTIVE, false));
        customSort.setUserValuesAvailable(getAttrTrueFalseValue(CANADDUSERDEFINED, false));
        // Replaces any custom sort set by an earlier CUSTOMSORTS element, so the last INFO parsed
        // wins.
        customSortResponse.setCustomSort(customSort);
        readToEndElement(INFO, true);
    }

    @Override
    protected IXmlNameTable prepareNameTable(XmlReader xmlReader) {
        IXmlNameTable table = xmlReader.getNameTable();

        // CUSTOMSORTS and VALUE are the names tested with == in the loops above.
        table.add(CUSTOMSORTS);
        table.add(VALUE);
        table.add(INFO);

        return table;
    }

    private CustomSortValue parseCustomSortValue() throws XmlException {
        requireStartElement(VALUE);
        // Whitespace is kept so spaces inside the value text survive; the saved setting is
        // restored before moving to the end tag.
        boolean ignoreWhiteSpace = getReader().isIgnoreWhiteSpace();
        getReader().setIgnoreWhiteSpace(false);
        // USED and KEY are read while the reader is still on the VALUE start tag, before
        // parseValue advances into the text. A missing USED reads as true, so such a value is not
        // user-defined.
        boolean userValueDefined = !getAttrTrueFalseValue(USED, true);
        String key = getAttrValue(KEY);
        String value = parseValue();

        getReader().setIgnoreWhiteSpace(ignoreWhiteSpace);
        readToEndElement(VALUE);
        CustomSortValueImpl customSortValue = (CustomSortValueImpl) DictionaryFactory.eINSTANCE
                .createCustomSortValue();

        if (key != null) {
            customSortValue.setKey(key);
        }
        customSortValue.setValue(value);
        customSortValue.setUserValueDefined(userValueDefined);
        return customSortValue;
    }

    private String parseValue() {
        boolean isNull = getAttrTrueFalseValue(VALUE_IS_NULL, false);
        boolean isEmpty = getAttrTrueFalseValue(VALUE_IS_EMPTY, false);

        // there is value inside the node
        getReader().next();
        String value = getReader().getText();
        // ISNULL wins over ISEMPTY: with both true the result is null; with neither flag and no
        // text it is an empty string.
        if (isNull) {
            value = null;
        } else if (isEmpty) {
            value = "";
        } else if (value == null) {
            value = "";
        }

        return value;
    }
}
