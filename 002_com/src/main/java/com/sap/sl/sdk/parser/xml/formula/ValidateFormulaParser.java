/*
 * Reads the text of the value child inside a formula element and returns it wrapped in a
 * ValidateFormulaResponse, leaving the reader on the formula's end element.
 */
package com.sap.sl.sdk.parser.xml.formula;

import com.torvevia.sdk.core.server.internal.markup.xml.IXmlNameTable;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlException;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlReader;
import com.sap.sl.sdk.parser.xml.AbstractXMLParser;
import com.sap.sl.sdk.parser.xml.structure.ReportDictionaryStruct;

public final class ValidateFormulaParser extends AbstractXMLParser {
    private static final ReportDictionaryStruct TAGS = ReportDictionaryStruct.getInstance();

    public ValidateFormulaParser(XmlReader reader) {
        setReader(reader);
    }

    public ValidateFormulaResponse parse() throws XmlException {
        readToStartElement(TAGS.FORMULA);
        // Step off the formula start so the value child can be required as the current start
        // element.
        next();
        readStartElement(TAGS.FORMULAVALUE);
        // The text comes from the current event right after readStartElement, before the reader
        // moves on to the value's end.
        String formula = getReader().getText();
        readToEndElement(TAGS.FORMULAVALUE);
        next();
        readToEndElement(TAGS.FORMULA);
        ValidateFormulaResponse validateFormulaResponse = new ValidateFormulaResponse();
        validateFormulaResponse.setFormulaText(formula);
        return validateFormulaResponse;
    }

    protected IXmlNameTable prepareNameTable(XmlReader reader) {
        IXmlNameTable table = reader.getNameTable();
        table.add(TAGS.FORMULA.getName());
        table.add(TAGS.FORMULAVALUE.getName());
        return table;
    }


    /**
     * Holds only the parsed formula text; because the constructor and setter are protected, code
     * outside the package can read it but cannot build or change it.
     */
    public static final class ValidateFormulaResponse {
        private String formulaText;

        protected ValidateFormulaResponse() {
        }

        public String getFormulaText() {
            return formulaText;
        }

        protected void setFormulaText(String formulatext) {
            this.formulaText = formulatext;
        }
    }
}
