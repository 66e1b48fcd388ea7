package com.sap.sl.sdk.parser.xml.function;

import com.torvevia.sdk.core.server.internal.markup.xml.IXmlNameTable;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlException;
import com.torvevia.sdk.core.server.internal.markup.xml.XmlReader;
import com.sap.sl.function.FormulaOperator;
import com.sap.sl.function.Function;
import com.sap.sl.function.FunctionCategory;
import com.sap.sl.function.FunctionCategoryType;
import com.sap.sl.function.FunctionFactory;
import com.sap.sl.function.FunctionType;
import com.sap.sl.function.OperatorType;
import com.sap.sl.function.util.FunctionManager;
import com.sap.sl.sdk.parser.xml.AbstractXMLParser;
import com.sap.sl.sdk.parser.xml.structure.FunctionStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Parses the function list into a FunctionManager; functions are collected by numeric ID so a
 * function listed under several categories becomes one shared object.
 */
public final class FunctionParser extends AbstractXMLParser {

    /**
     * The xml tags for this parser.
     */
    static final FunctionStruct TAGS = FunctionStruct.getInstance();

    /**
     * idToFunction.
     */
    protected Map<Integer, Function> idToFunction = new HashMap<Integer, Function>();

    /**
     * Constructor that initializes the parser with XmlReader.
     * 
     * @param reader
     *            XmlReader as a data source.
     */
    public FunctionParser(final XmlReader reader) {
        setReader(reader);
    }

    /**
     * Parses all the information about available functions.
     * Returns the function container which is the root element and gives you access to functions, categories and operators.
     * 
     * <pre>
     * &lt;LIST&gt;
     * ...
     *     &lt;FUNCT_CAT NAME=&quot;Aritmetic&quot; ID=&quot;1&quot;&gt;
     *         &lt;FUNCT ID=&quot;101&quot; NAME=&quot;Sample&quot; HINT=&quot;Hint String...&quot; SYNTAX=&quot;Sample xyz( 1 )&quot; RTYPE=&quot;$&quot; VISIBLE=&quot;Yes&quot; GUID=&quot;constant *guid&quot;/&gt;
     *         &lt;FUNCT ID=&quot;102&quot; NAME=&quot;Sample2&quot; HINT=&quot;Hint String...&quot; SYNTAX=&quot;Sample2 xyz( 1 )&quot; RTYPE=&quot;#&quot; VISIBLE=&quot;No&quot; GUID=&quot;constant&quot;/&gt;
     *     &lt;/FUNCT_CAT&gt;
     * ...
     *     &lt;OP_CAT&gt;
     *     ...
     *       &lt;OP ID=&quot;1&quot; NAME=&quot;And&quot; HINT=&quot;Hint String...&quot; SYNTAX=&quot;$ op1( ) AND $ op2( )&quot; RTYPE=&quot;$&quot;/&gt;
     *     ...
     *     &lt;/OP_CAT&gt;
     * &lt;/LIST&gt;
     * </pre>
     * 
     * @return FunctionManager the whole container
     * @throws XmlException
     *             If there is a parsing error.
     */
    public FunctionManager parse() throws XmlException {
        // The flag passed here is kept as is; after this call the reader is positioned on the LIST
        // start tag that the loop below walks from.
        readToStartElement(TAGS.LIST, true);

        final FunctionManager container = new FunctionManager();

        while (!isEndElement(TAGS.LIST)) {
            if (isStartElement(TAGS.FUNCT_CAT)) {
                final FunctionCategory funcCat = parseFunctionCategory();
                container.addCategory(funcCat);
            } else if (isStartElement(TAGS.OP_CAT)) {
                // Operators are read inline instead of through a helper, and each OP is added as
                // it is found; OP_CAT itself carries no attributes that are read.
                while (!isEndElement(TAGS.OP_CAT)) {
                    if (isStartElement(TAGS.OP)) {
                        final FormulaOperator formOp = parseFormulaOperator();
                        container.addOperator(formOp);
                    }

                    reader.next();
                }
            }
            reader.next();
        }

        // Functions are added once each from the ID cache after all categories are read, so a
        // duplicate ID across categories is not added twice; HashMap order means insertion order
        // is not preserved.
        final Iterator<Function> itFunctions = idToFunction.values().iterator();
        while (itFunctions.hasNext()) {
            final Function crtFunc = itFunctions.next();
            container.addFunction(crtFunc);
        }

        requireEndElement(TAGS.LIST);

        return container;
    }

    /**
     * This parses a function category with its functions. Good for intermediate parsers which have already found the element.
     * 
     * @return FunctionCategory
     * @throws XmlException
     *             If there is a parsing error.
     */
    public FunctionCategory parseFunctionCategory() throws XmlException {
        requireStartElement(TAGS.FUNCT_CAT);

        final FunctionCategory funcCat = FunctionFactory.eINSTANCE.createFunctionCategory();
        // The category type comes from the numeric ID attribute, for example ID="1"; the NAME
        // attribute becomes the caption.
        funcCat.setType(FunctionCategoryType.get(getAttrIntValue(TAGS.FUNCT_CAT_ID)));
        funcCat.setName(getAttrValue(TAGS.FUNCT_CAT_CAPTION));
        final List<Function> functions = new ArrayList<Function>();

        // Advances before testing, so the FUNCT_CAT start tag itself is never mistaken for a
        // child; an empty category ends on the first step.
        do {
            reader.next();
            if (isStartElement(TAGS.FUNCT)) {
                final Function funct = parseFunction();
                functions.add(funct);
                // parseFunction leaves the reader on the FUNCT end tag, which this check confirms
                // before the next advance.
                requireEndElement(TAGS.FUNCT);
            }
        } while (!isEndElement(TAGS.FUNCT_CAT));

        funcCat.getFunctions().addAll(functions);

        requireEndElement(TAGS.FUNCT_CAT);

        return funcCat;
    }

    /**
     * This parses a operator without knowing the ID. Good for intermediate parsers which have already found the element.
     * 
     * &lt;OP ID=&quot;1&quot; NAME=&quot;And&quot; HINT=&quot;Hint String...&quot; SYNTAX=&quot;$ op1( ) AND $ op2( )&quot; RTYPE=&quot;$&quot; /&gt;
     * 
     * @return FormulaOperator
     * @throws XmlException If there is a parsing error.
     */
    public FormulaOperator parseFormulaOperator() throws XmlException {
        requireStartElement(TAGS.OP);

        final FormulaOperator op = FunctionFactory.eINSTANCE.createFormulaOperator();
        op.setType(OperatorType.get(getAttrIntValue(TAGS.OP_ID)));
        op.setName(getAttrValue(TAGS.OP_CAPTION));
        op.setHint(getAttrValue(TAGS.OP_HINT));
        op.setSyntax(getAttrValue(TAGS.OP_SYNTAX));
        op.setReturnType(getAttrValue(TAGS.OP_RTYPE));

        // Skips any content of OP so the reader ends on its end tag, including for a self-closing
        // element.
        readToEndElement(TAGS.OP);
        requireEndElement(TAGS.OP);

        return op;
    }

    /**
     * This parses a function without knowing the ID. Good for intermediate parsers which have already found the element.
     * 
     * @return Function
     * @throws XmlException If there is a parsing error.
     */
    public Function parseFunction() throws XmlException {
        requireStartElement(TAGS.FUNCT);

        Function func = null;

        final int funcId = getAttrIntValue(TAGS.FUNCT_ID);
        // When the ID is already cached the attributes of this occurrence are ignored and the
        // first definition wins, for example a second FUNCT ID="101" with another HINT.
        func = idToFunction.get(Integer.valueOf(funcId));
        if (func == null) {
            func = FunctionFactory.eINSTANCE.createFunction();
            func.setType(FunctionType.get(funcId));
            func.setName(getAttrValue(TAGS.FUNCT_NAME));
            func.setHint(getAttrValue(TAGS.FUNCT_HINT));
            func.setSyntax(getAttrValue(TAGS.FUNCT_SYNTAX));
            func.setReturnType(getAttrValue(TAGS.FUNCT_RTYPE));
            func.setVisible(getAttrYesNoValue(TAGS.FUNCT_VISIBLE));
            func.setGuid(getAttrValue(TAGS.FUNCT_GUID));

            idToFunction.put(Integer.valueOf(funcId), func);
        }

        // Runs for both cached and new functions so the reader position after the call is the same
        // either way.
        readToEndElement(TAGS.FUNCT);
        requireEndElement(TAGS.FUNCT);

        return func;
    }

    @Override
    protected IXmlNameTable prepareNameTable(final XmlReader xmlReader) {
        final IXmlNameTable table = xmlReader.getNameTable();
        table.add(TAGS.FUNCT.getName());
        table.add(TAGS.LIST.getName());
        table.add(TAGS.FUNCT_CAT.getName());
        table.add(TAGS.OP_CAT.getName());
        table.add(TAGS.OP.getName());

        return table;
    }
}
