package com.sap.sl.sdk.parser.xml.formula;

import com.torvevia.sdk.core.server.internal.markup.xml.XmlEventType;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlException;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlReader;
import com.sap.sl.sdk.parser.xml.AbstractXMLParser;
import com.sap.sl.sdk.parser.xml.structure.FormulaMembersStruct;

import java.util.HashMap;
import java.util.Map;

/**
 * XML Parser for formula members.
 */
public class FormulaMemberParser extends AbstractXMLParser {

    /**
     * The xml tags for this parser.
     */
    private static final FormulaMembersStruct TAGS = FormulaMembersStruct.getInstance();

    /**
     * Constructor that initializes the parser with XmlReader.
     * 
     * @param reader
     *          XmlReader as a data source.
     */
    public FormulaMemberParser(XmlReader reader) {
        setReader(reader);
    }

    /**
     * Parses formula members from input and
     * returns the formula members map.
     *
     * @return the Map<String, Map<String, String>> containing all the dict container objects
     * @throws XmlException If there is a parsing error.
     */
    public Map<String, Map<String, String>> parse() throws XmlException {
        // Keys are DICT_OBJECT key attributes; a repeated key replaces the earlier inner map, so
        // only the last object with that key survives.
        final Map<String, Map<String, String>> formulaMembers = new HashMap<String, Map<String, String>>();

        readToStartElement(TAGS.FORMULA_MEMBERS);
        parserObjects(formulaMembers);

        return formulaMembers;
    }

    /**
     * Parses formula members object XML elements.
     *
     * @param formulaMembers the configuration objects that the parser awaits to get filled
     */
    private void parserObjects(final Map<String, Map<String, String>> formulaMembers) {
        // The reader must already sit on the FORMULA_MEMBERS start tag, which is why parse calls
        // readToStartElement first.
        requireStartElement(TAGS.FORMULA_MEMBERS);
        XmlEventType type = getReader().getEventType();

        // The loop stops on the end tag named FORMULA_MEMBERS; names are compared by reference, so
        // they must come from the reader's shared name table.
        do {
            if (isStartElement(TAGS.DICT_OBJECT)) {
                parseObject(formulaMembers);
            }
            type = next();
        } while (type != XmlEventType.END_ELEMENT
                || getReader().getName() != TAGS.FORMULA_MEMBERS.getName());
    }

    /**
     * Parses the formula members object XML element.
     *
     * @param formulaMembers the configuration objects that the parser awaits to get filled
     */
    private void parseObject(final Map<String, Map<String, String>> formulaMembers) {
        requireStartElement(TAGS.DICT_OBJECT);
        final String key = getAttrValue(TAGS.DICT_OBJECT_KEY);
        final HashMap<String, String> mappings = new HashMap<String, String>();
        // The map is registered before it is filled, so an object with no Member children still
        // yields an empty entry.
        formulaMembers.put(key, mappings);

        do {
            // <Member Formula="\Population\Women\Victoria\Victoria">Scheme/Query/Women-Victoria</Member>
            if (isStartElement(TAGS.MEMBER)) {
                final String memberFormula = getAttrValue(TAGS.MEMBER_FORMULA);
                // Moves from the Member start tag onto its content so readText returns the element
                // text, for example "Scheme/Query/Women-Victoria".
                next();
                final String memberValue = getReader().readText();

                // A repeated Formula attribute inside one object overwrites the earlier value.
                mappings.put(memberFormula, memberValue);
            }
            next();
        } while (!isEndElement(TAGS.DICT_OBJECT));
    }

}
