/*
 * Reads a formula-members XML element into a map. Each dictionary object's key attribute maps to a
 * map from member formula attribute to member text. parse moves the reader to the outer start
 * element, and parserObjects walks its events up to the matching end element. Each dictionary
 * object start goes to parseObject, which consumes events through that object's end. The outer
 * loop ends on a reference comparison of names, so it relies on the reader returning the same
 * String instance that the name table holds for the outer tag.
 */
package com.sap.sl.sdk.parser.xml.formula;

import com.torvevia.sdk.core.server.internal.markup.xml.IXmlNameTable;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlEventType;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlException;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlReader;
import com.sap.sl.sdk.parser.xml.AbstractXMLParser;
import com.sap.sl.sdk.parser.xml.structure.FormulaMembersStruct;

import java.util.HashMap;
import java.util.Map;

public class FormulaMemberParser extends AbstractXMLParser {
    private static final FormulaMembersStruct TAGS = FormulaMembersStruct.getInstance();

    public FormulaMemberParser(XmlReader reader) {
        setReader(reader);
    }

    public Map<String,Map<String,String>> parse() throws XmlException {
        Map<String,Map<String,String>> formulaMembers = new HashMap<String,Map<String,String>>();
        readToStartElement(TAGS.FORMULA_MEMBERS);
        parserObjects(formulaMembers);
        return formulaMembers;
    }

    private void parserObjects(Map<String,Map<String,String>> formulaMembers) {
        // The do-while tests the current event before its first next(), so the outer start element
        // is checked once.
        requireStartElement(TAGS.FORMULA_MEMBERS);
        XmlEventType type = this.getReader().getEventType();
        do {
            if (isStartElement(TAGS.DICT_OBJECT)) {
                // parseObject returns on the object's end element, and the next() below steps past
                // it.
                parseObject(formulaMembers);
            }
            type = next();
        } while (type != XmlEventType.END_ELEMENT || this.getReader().getName() != TAGS.FORMULA_MEMBERS.getName());
    }

    private void parseObject(Map<String,Map<String,String>> formulaMembers) {
        requireStartElement(TAGS.DICT_OBJECT);
        String key = getAttrValue(TAGS.DICT_OBJECT_KEY);
        HashMap<String,String> mappings = new HashMap<String,String>();
        // The map is stored before it is filled, so an object with no members still gets an empty
        // map; a repeated key replaces the earlier object's map.
        formulaMembers.put(key, mappings);
        do {
            if (isStartElement(TAGS.MEMBER)) {
                String memberFormula = getAttrValue(TAGS.MEMBER_FORMULA);
                // Step off the member start element so readText reads the member's content; a
                // repeated formula within one object keeps the last value.
                next();
                String memberValue = getReader().readText();
                mappings.put(memberFormula, memberValue);
            }
            next();
        } while (!isEndElement(TAGS.DICT_OBJECT));
    }

    protected IXmlNameTable prepareNameTable(XmlReader reader) {
        IXmlNameTable table = reader.getNameTable();
        table.add(TAGS.FORMULA_MEMBERS.getName());
        table.add(TAGS.MEMBER.getName());
        table.add(TAGS.DICT_OBJECT.getName());
        table.add(TAGS.DICT_OBJECT_KEY.getName());
        return table;
    }
}
