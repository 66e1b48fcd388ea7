package com.sap.sl.sdk.parser.xml.formula;

import com.torvevia.sdk.core.server.internal.markup.xml.XmlException;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlReader;
import com.sap.sl.sdk.parser.xml.AbstractXMLParser;
import com.sap.sl.sdk.parser.xml.structure.ReportDictionaryStruct;

/**
 * ValidateFormulaParser is a XML parser for parsing the response data of a formula validation.
 */
public final class ValidateFormulaParser extends AbstractXMLParser {

    /**
     * The xml tags for this parser.
     */
    private static final ReportDictionaryStruct TAGS = ReportDictionaryStruct.getInstance();

    /**
     * Constructor that initializes the parser with XmlReader.
     * 
     * @param reader
     *          XmlReader as a data source.
     */
    public ValidateFormulaParser(final XmlReader reader) {
        setReader(reader);
    }

    /**
     * Returns the parsed data as {@link ValidateFormulaResponse}.
     * 
     * @return the {@link ValidateFormulaResponse} containing the formula text
     * @throws XmlException If there is a parsing error.
     */
    public ValidateFormulaResponse parse() throws XmlException {
        // <Formula>
        // <FormulaValue>CY( )</FormulaValue>
        // <ReferencedObjects> ...
        // <ReferencedValues> ...
        readToStartElement(TAGS.FORMULA);
        // Steps past the Formula start tag so that readStartElement can find FormulaValue as the
        // next element.
        next();
        // <FormulaValue>CY( )</FormulaValue>
        readStartElement(TAGS.FORMULAVALUE);
        // Only the text of FormulaValue is kept, for example "CY( )"; the referenced objects and
        // values are skipped.
        String formula = getReader().getText();
        readToEndElement(TAGS.FORMULAVALUE);
        next();
        // skip the rest, we are done with this parser
        readToEndElement(TAGS.FORMULA);

        final ValidateFormulaResponse validateFormulaResponse = new ValidateFormulaResponse();
        validateFormulaResponse.setFormulaText(formula);
        return validateFormulaResponse;
    }

    /**
     * Container class for one formula validation result.
     */
    public static final class ValidateFormulaResponse {

        /**
         * formulaText.
         */
        private String formulaText;

        /**
         * Default constructor.
         */
        protected ValidateFormulaResponse() {
            // default constructor
        }

        /**
         * Gets the formula text.
         * 
         * @return the formula text.
         */
        public String getFormulaText() {
            return formulaText;
        }

        /**
         * Sets the formula text.
         * 
         * @param formulatext
         *            The formula text.
         */
        protected void setFormulaText(final String formulatext) {
            formulaText = formulatext;
        }
    }
}
