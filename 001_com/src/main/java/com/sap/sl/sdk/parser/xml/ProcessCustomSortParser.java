/*
 * Reads custom sort results from server XML into one CustomSortResponse. parse visits each
 * CUSTOMSORTS element in turn. Unless its command is SET or REMOVE, parseCustomSort reads an
 * optional run of VALUE elements, each turned into a CustomSortValue and appended, followed by a
 * required INFO element that sets the custom sort flags. Element names are compared with ==, which
 * relies on the name-table instances registered in prepareNameTable.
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
		final CustomSortResponse customSortResponse = new CustomSortResponse();
		// Repeats while the reader sits on another CUSTOMSORTS element, so several commands
		// accumulate into one response: values are appended, and each INFO replaces the custom
		// sort set before it.
		while (getReader().getName() == CUSTOMSORTS) {
			// The CNAME attribute is turned into the command enum, which decides whether this
			// element carries any content to read.
			final CustomSortCommandOption.CName commandName = IEEnumLiteral.fromStr(
					CustomSortCommandOption.CName.class, getAttrValue(CNAME));
			switch (commandName) {
			case SET:
			case REMOVE:
				// No custom sort content to read for these commands
				break;
			default:
				parseCustomSort(customSortResponse);
				break;
			}
			// Skips any remaining content up to the end tag, then steps past it so the loop
			// condition sees the next sibling.
			readToEndElement(CUSTOMSORTS);
			getReader().next();
		}
		return customSortResponse;
	}

	private void parseCustomSort(CustomSortResponse customSortResponse) throws XmlException {
		readToStartElement(CUSTOMSORT);
		// Steps into the first child; VALUE elements are optional, but an INFO element must follow
		// them.
		getReader().next();
		if (getReader().getName() == VALUE)
			parseCustomSortValues(customSortResponse);

		parseCustomSortInfo(customSortResponse);
		readEndElement(CUSTOMSORT);
	}

	private void parseCustomSortValues(CustomSortResponse customSortResponse) {
		while (getReader().getName() == VALUE) {
			CustomSortValue customSortValue = parseCustomSortValue();
			customSortResponse.getCustomSortValues().add(customSortValue);
			// Moves past each value to test whether the next node is another VALUE; the loop stops
			// at the first node with a different name.
			getReader().next();
		}
	}

	private void parseCustomSortInfo(CustomSortResponse customSortResponse) {
		requireStartElement(INFO);
		// The factory result is cast to the implementation class because the flags are set through
		// its setters.
		final CustomSortImpl customSort = (CustomSortImpl) DictionaryFactory.eINSTANCE.createCustomSort();
		// The boolean passed with each attribute is true for ALLOWED and false for ACTIVE and
		// CANADDUSERDEFINED.
		customSort.setCustomSortAvailable(getAttrTrueFalseValue(ALLOWED, true));
		customSort.setCustomSortDefined(getAttrTrueFalseValue(ACTIVE, false));
		customSort.setUserValuesAvailable(getAttrTrueFalseValue(CANADDUSERDEFINED, false));
		customSortResponse.setCustomSort(customSort);
		readToEndElement(INFO, true);
	}

	@Override
	protected IXmlNameTable prepareNameTable(XmlReader xmlReader) {
		final IXmlNameTable table = xmlReader.getNameTable();
		table.add(CUSTOMSORTS);
		table.add(VALUE);
		table.add(INFO);
		return table;
	}

	private CustomSortValue parseCustomSortValue() throws XmlException {
		requireStartElement(VALUE);
		// USED is inverted: USED="false" gives userValueDefined true, while USED="true" gives
		// false, and true is passed with USED.
		final boolean userValueDefined = !getAttrTrueFalseValue(USED, true);
		final String key = getAttrValue(KEY);
		// Moves onto the element's content so getText returns the value text before the reader
		// skips to the end tag.
		getReader().next();
		final String value = getReader().getText();
		readToEndElement(VALUE);
		final CustomSortValueImpl customSortValue = (CustomSortValueImpl) DictionaryFactory.eINSTANCE
				.createCustomSortValue();
		// The key is set only when the attribute is present; otherwise the factory's default stays
		// in place.
		if (key != null)
			customSortValue.setKey(key);
		customSortValue.setValue(value);
		customSortValue.setUserValueDefined(userValueDefined);
		return customSortValue;
	}

}
